// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: a
// dialog listing the options; choosing one reports its index as options1 and closes the dialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String titleText;
    private final String cancelText;
    private final int selectOption;
    private final boolean outSideCancelable;
    private List<String> options;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String titleText,
            String cancelText, int selectOption, boolean outSideCancelable) {
        this.context = context;
        this.listener = listener;
        this.titleText = titleText;
        this.cancelText = cancelText;
        this.selectOption = selectOption;
        this.outSideCancelable = outSideCancelable;
    }

    public void setPicker(List<String> options) {
        this.options = options;
    }

    public void show() {
        // A plain single-choice list dialog stands in for the library's wheel, so a tap reports at
        // once without the library's confirm step.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(titleText)
                .setSingleChoiceItems(options.toArray(new String[0]), selectOption,
                        (d, which) -> {
                            d.dismiss();
                            listener.onOptionsSelect(which, 0, 0, null);
                        })
                .setNegativeButton(cancelText, null)
                .create();
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.show();
    }
}
