package com.xxx.ysyp.ui.widget.bottomdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.xxx.ysyp.R;

/**
 * 底部弹出的菜单对话框，菜单项来自menu资源
 */
public class BottomDialog {

    private Context context;
    private Dialog dialog;
    private TextView titleView;
    private LinearLayout container;

    public BottomDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(R.layout.layout_bottom_dialog);
        titleView = dialog.findViewById(R.id.title);
        container = dialog.findViewById(R.id.container);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = Utils.getScreenWidth(context);
        window.setAttributes(params);
    }

    public BottomDialog title(String title) {
        titleView.setText(title);
        return this;
    }

    /**
     * 0 列表，1 宫格；两者都按列表显示
     */
    public BottomDialog layout(int layout) {
        return this;
    }

    /**
     * 列表方向，只有竖直一种
     */
    public BottomDialog orientation(int orientation) {
        return this;
    }

    public BottomDialog inflateMenu(int menuRes, final OnItemClickListener listener) {
        // PopupMenu only lends its empty Menu for the inflater to fill.
        Menu menu = new PopupMenu(context, new View(context)).getMenu();
        new MenuInflater(context).inflate(menuRes, menu);
        int iconSize = context.getResources().getDimensionPixelSize(R.dimen.bottom_dialog_left_icon);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            final Item item = new Item(menuItem.getItemId());
            TextView view = new TextView(context);
            view.setText(menuItem.getTitle());
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setPadding(iconSize / 2, iconSize / 2, iconSize / 2, iconSize / 2);
            view.setCompoundDrawablePadding(iconSize / 2);
            Drawable icon = menuItem.getIcon();
            if (icon != null) {
                icon.setBounds(0, 0, iconSize, iconSize);
                view.setCompoundDrawables(icon, null, null, null);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.click(item);
                }
            });
            container.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
