// Stand-in for SmartRefreshLayout 1.x, which no registry here serves: the text shown at the top
// of a SmartRefreshLayout while it refreshes.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        setPadding(0, 24, 0, 24);
        // The text never changes here, while SmartRefreshLayout's ClassicsHeader switches it with
        // the pull and refresh state and also shows the last update time.
        setText("正在刷新...");
    }
}
