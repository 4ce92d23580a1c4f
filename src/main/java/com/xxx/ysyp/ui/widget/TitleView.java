/*
 * Builds a title bar by inflating a fixed layout into this LinearLayout, applying optional XML
 * attributes for title text and color, left and right icons, background and icon visibility, and
 * then routing icon clicks. The constructor applies the attributes once; after that, the setters
 * change only the title text, the title color and the two click callbacks. A left click runs the
 * left callback if one is set and otherwise pops the ActivityStackManager stack, while a right
 * click does nothing unless a right callback is set.
 */
package com.xxx.ysyp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xxx.ysyp.R;
import com.xxx.ysyp.util.ActivityStackManager;

/**
 * 标题视图
 * <p>
 * 你可以在布局xml文件中设置标题文字、标题颜色、左右图片和背景
 * 你可以在布局xml文件中设置左右侧按钮的可见设置
 * 你可以在activity或者fragment中为左右点击区设置点击回调，如果不设左侧点击回调，默认关闭当前页面
 */
public class TitleView extends LinearLayout implements View.OnClickListener {

    private int titleColor = -1;
    /**
     * Kept beside titleColor because -1 is a valid color (0xFFFFFFFF, opaque white), so the color
     * value alone cannot tell whether the attribute was given.
     */
    private boolean hasTitleColor = false;
    private String titleText = null;
    private Drawable leftImage = null;
    private Drawable rightImage = null;
    /**
     * Holds a resource id, with -1 meaning no background attribute; it is checked before
     * setBackgroundResource so that the layout's own background is kept otherwise.
     */
    private int background = -1;
    /**
     * The left icon shows by default and the right icon is hidden, matching the attribute defaults
     * read in the constructor.
     */
    private boolean showLeft = true;
    private boolean showRight = false;

    ImageView left;
    TextView title;
    ImageView right;
    RelativeLayout rootLayout;

    private OnClickListener onLeftClickedCallback;
    private OnClickListener onRightClickedCallback;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates with this view as parent so the children are attached directly; the
        // findViewById calls below rely on that.
        LayoutInflater.from(context).inflate(R.layout.layout_title_view, this);

        left = findViewById(R.id.title_view_left_icon);
        title = findViewById(R.id.title_view_title);
        right = findViewById(R.id.title_view_right_icon);
        rootLayout = findViewById(R.id.root_layout);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        if (typedArray != null) {
            titleColor = typedArray.getColor(R.styleable.TitleView_title_color, -1);
            hasTitleColor = typedArray.hasValue(R.styleable.TitleView_title_color);
            titleText = typedArray.getString(R.styleable.TitleView_title_text);
            leftImage = typedArray.getDrawable(R.styleable.TitleView_left_image);
            rightImage = typedArray.getDrawable(R.styleable.TitleView_right_image);
            background = typedArray.getResourceId(R.styleable.TitleView_background, -1);
            showLeft = typedArray.getBoolean(R.styleable.TitleView_show_left, true);
            showRight = typedArray.getBoolean(R.styleable.TitleView_show_right, false);
            // Recycled only after every value has been copied out, because the TypedArray must not
            // be read after this call.
            typedArray.recycle();
        }

        if (hasTitleColor)
            title.setTextColor(titleColor);
        if (titleText != null)
            title.setText(titleText);
        if (leftImage != null)
            left.setImageDrawable(leftImage);
        if (rightImage != null)
            right.setImageDrawable(rightImage);
        if (background != -1)
            rootLayout.setBackgroundResource(background);

        // INVISIBLE rather than GONE keeps a hidden icon's space in the layout.
        left.setVisibility(showLeft ? VISIBLE : INVISIBLE);
        right.setVisibility(showRight ? VISIBLE : INVISIBLE);

        left.setOnClickListener(this);
        right.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two icons are given this listener, so any id other than the left icon is
        // handled as the right icon.
        if (v.getId() == R.id.title_view_left_icon) {
            if (onLeftClickedCallback != null) {
                onLeftClickedCallback.onClick(v);
            } else {
                ActivityStackManager.getInstance().pop();
            }
        } else {
            if (onRightClickedCallback != null) {
                onRightClickedCallback.onClick(v);
            }
        }
    }

    public void setTitle(String titleText) {
        title.setText(titleText);
    }

    public void setTitleColor(int color) {
        title.setTextColor(color);
    }

    public void setLeftClickCallback(OnClickListener callback) {
        this.onLeftClickedCallback = callback;
    }

    public void setRightClickCallback(OnClickListener callback) {
        this.onRightClickedCallback = callback;
    }

    public ImageView getRightView() {
        return right;
    }
}
