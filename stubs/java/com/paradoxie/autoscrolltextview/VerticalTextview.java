// Stand-in for com.paradoxie autoscrolltextview, which no registry here serves: a one-line text
// view that shows the lines of its list in turn, each for the still time, sliding the next one in
// from below over the animation time.
package com.paradoxie.autoscrolltextview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * This is a plain TextView that replaces its own text, whereas the library's view is a
 * TextSwitcher that animates between two child views.
 */
public class VerticalTextview extends TextView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (textList != null && !textList.isEmpty()) {
                index = (index + 1) % textList.size();
                setText(textList.get(index));
                setTranslationY(getHeight());
                animate().translationY(0).setDuration(animTime);
            }
            handler.postDelayed(this, stillTime);
        }
    };
    private ArrayList<String> textList;
    private int index;
    private long stillTime;
    private long animTime;

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
    }

    /**
     * Text size in sp, the same padding on every side, and text color.
     */
    public void setText(float textSize, int padding, int textColor) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        setPadding(padding, padding, padding, padding);
        setTextColor(textColor);
    }

    public void setTextStillTime(long time) {
        stillTime = time;
    }

    public void setAnimTime(long time) {
        animTime = time;
    }

    /**
     * Shows the first line now; the others follow while auto scroll runs.
     */
    public void setTextList(ArrayList<String> list) {
        textList = list;
        index = 0;
        setText(list.get(0));
    }

    public void startAutoScroll() {
        handler.removeCallbacks(next);
        handler.postDelayed(next, stillTime);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(next);
    }
}
