// Stand-in for the TitleBar library's TitleBar view (not served by Maven Central): a bar with a
// back button on the left, a centred title and a right view, each click handed to the listener.
// It reads app:title, app:leftTitle, app:rightTitle, app:leftIcon and app:rightIcon from the layout;
// the left view shows a back arrow unless setLeftIcon(null) is called; an empty view is not shown.
package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        leftView = new TextView(context);
        titleView = new TextView(context);
        rightView = new TextView(context);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setMinimumHeight(4 * pad);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        rightView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setPadding(pad, 0, pad, 0);
        rightView.setPadding(pad, 0, pad, 0);
        titleView.setTextSize(17);
        titleView.setTextColor(0xFF333333);
        leftView.setTextColor(0xFF333333);
        rightView.setTextColor(0xFF333333);
        setLeftIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        // Only these five attributes are read, matched by name alone whatever their namespace,
        // while the TitleBar library reads many more, such as colours and sizes, through its own
        // styleable attributes.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int res = attrs.getAttributeResourceValue(i, 0);
            CharSequence text = res != 0 ? null : attrs.getAttributeValue(i);
            if ("title".equals(name)) titleView.setText(res != 0 ? context.getText(res) : text);
            else if ("leftTitle".equals(name)) leftView.setText(res != 0 ? context.getText(res) : text);
            else if ("rightTitle".equals(name)) rightView.setText(res != 0 ? context.getText(res) : text);
            else if ("leftIcon".equals(name)) setLeftIcon(res);
            else if ("rightIcon".equals(name)) setRightIcon(res);
        }
        leftView.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(this); });
        titleView.setOnClickListener(v -> { if (listener != null) listener.onTitleClick(this); });
        rightView.setOnClickListener(v -> { if (listener != null) listener.onRightClick(this); });
    }

    /** The bar spans the width it is given; a view with no word and no icon is not shown. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (TextView v : new TextView[]{leftView, titleView, rightView}) {
            boolean empty = v.getText().length() == 0 && v.getCompoundDrawablesRelative()[0] == null && v.getCompoundDrawablesRelative()[2] == null;
            v.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST)
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setLeftIcon(int id) {
        return setLeftIcon(id == 0 ? null : getContext().getDrawable(id));
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        if (drawable != null) drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        leftView.setCompoundDrawablesRelative(drawable, null, null, null);
        return this;
    }

    /**
     * This method is private in the stub, so only the layout's app:rightIcon reaches it, while the
     * TitleBar library offers setRightIcon publicly.
     */
    private void setRightIcon(int id) {
        Drawable drawable = id == 0 ? null : getContext().getDrawable(id);
        if (drawable != null) drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        rightView.setCompoundDrawablesRelative(null, null, drawable, null);
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }
}
