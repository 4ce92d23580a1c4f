// Stand-in for SmartRefreshLayout 1.x, which no registry here serves: the text shown at the
// bottom of a SmartRefreshLayout while it loads more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        setPadding(0, 24, 0, 24);
        // The text never changes here, while SmartRefreshLayout's ClassicsFooter switches it with
        // the load state and also shows an arrow and a progress icon.
        setText("正在加载...");
    }
}
