/*
 * Provides a dialog styled with R.style.DialogStyle, assembled by a nested Builder that collects a
 * title, a message, the message gravity, an optional custom content view and two buttons, then
 * wires them into the layout in create(). Any text left null hides its view. A button appears only
 * when it has both text and a listener, except a lone positive button without a listener, which
 * just closes the dialog. show() sets the window width to 70% of the screen width after the dialog
 * is shown.
 */
package com.xxx.ysyp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.xxx.ysyp.R;
import com.xxx.ysyp.util.DeviceUtil;

/**
 * 仿IOS提示窗,简单封装
 */
public class iOSAlertDialog extends Dialog {

    public iOSAlertDialog(Context context) {
        super(context);
    }

    public iOSAlertDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
        // The window attributes are resized only after super.show(), once the dialog window is
        // displayed, and any failure is ignored so the dialog still appears at its default size.
        // For example, a width of 1080 gives 1080 * 0.7 = 756 pixels, and 1081 gives 756.7, which
        // is truncated to 756.
        super.show();
        try {
            WindowManager.LayoutParams windowParams = getWindow().getAttributes();
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            windowParams.width = (int) (DeviceUtil.getScreenWidth() * 0.7);
            getWindow().setAttributes(windowParams);
        } catch (Exception e) {
        }
    }

    /**
     * Each setter stores a value and returns this so that calls can be chained; no view is touched
     * until create().
     */
    public static class Builder {

        private Context context;
        private String positiveButtonText;
        private String negativeButtonText;
        private String message;
        private String title;
        private View contentView;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        /**
         * Applied to the message view even when no message is set.
         */
        private int messageGravity = Gravity.CENTER;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 设置message
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 设置message显示位置
         */
        public Builder setMessageGravity(int gravity) {
            this.messageGravity = gravity;
            return this;
        }

        /**
         * 设置dialog标题
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 设置dialog内容View
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * 设置确定按钮和按钮点击事件
         *
         * @param positiveButtonText 文字内容
         * @param listener           点击事件
         */
        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }


        /**
         * 设置取消按钮和按钮点击事件
         *
         * @param negativeButtonText 文字内容
         * @param listener           点击事件
         */
        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * 创建自定义样式的dialog
         */
        public iOSAlertDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            // instantiate the dialog with the custom Theme
            final iOSAlertDialog dialog = new iOSAlertDialog(context, R.style.DialogStyle);
            // A custom content view must still contain views with the ids title, message,
            // positiveButton and negativeButton; each is looked up below, and a missing one leaves
            // a null reference that the following calls dereference.
            View layout = contentView != null ? contentView : inflater.inflate(R.layout.layout_ios_alert_dialog, null);

            TextView titleView = layout.findViewById(R.id.title);
            if (null == title) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(title);
            }

            TextView messageView = layout.findViewById(R.id.message);
            if (null == message) {
                messageView.setVisibility(View.GONE);
            } else {
                messageView.setText(message);
            }
            messageView.setGravity(messageGravity);

            // set the confirm button
            Button positiveButton = layout.findViewById(R.id.positiveButton);
            // Both the text and the listener are required; if either is missing the button is
            // hidden, though the lone-positive check further down may show it again.
            if (positiveButtonText != null && positiveButtonClickListener != null) {
                positiveButton.setText(positiveButtonText);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the listener runs, so the listener finds
                        // it already closed and need not dismiss it.
                        dialog.dismiss();
                        positiveButtonClickListener.onClick(dialog, Dialog.BUTTON_POSITIVE);
                    }
                });
            } else {
                positiveButton.setVisibility(View.GONE);
            }
            // set the cancel button
            Button negativeButton = layout.findViewById(R.id.negativeButton);
            if (negativeButtonText != null && negativeButtonClickListener != null) {
                negativeButton.setText(negativeButtonText);
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        negativeButtonClickListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
                    }
                });
            } else {
                negativeButton.setVisibility(View.GONE);
            }

            // 只有确定按钮文字而没有点击事件时，点击仅关闭dialog
            if (this.positiveButtonText != null && this.negativeButtonText == null && positiveButtonClickListener == null) {
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(this.positiveButtonText);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }

            // Must come before setContentView, because a window feature cannot be requested once
            // content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            return dialog;
        }
    }


}
