package com.xxx.ysyp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.xxx.ysyp.R;
import com.xxx.ysyp.databinding.LayoutLoadingDialogContentBinding;

/**
 * 加载提示框
 */
public class ProgressDialog {

    public static class Builder {

        private Context context;
        private boolean cancelable = true;
        private String text;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * null keeps the layout's own text.
         */
        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Dialog build() {
            Dialog dialog = new Dialog(context, R.style.progress_dialog);
            LayoutLoadingDialogContentBinding binding = LayoutLoadingDialogContentBinding.inflate(LayoutInflater.from(context));
            if (text != null) {
                binding.idTvLoadingmsg.setText(text);
            }
            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
