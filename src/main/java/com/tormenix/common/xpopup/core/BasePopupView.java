/*
 * Base for the popups. show() finds the host activity, builds the content once, caps its height,
 * then adds itself full screen to the activity's decor view; dismiss() removes it again.
 * Subclasses supply the content by layout id or createImplView() and place it with
 * getImplLayoutParams(). This view is itself the backdrop: clicks that miss the clickable content
 * reach its click listener. The back key reaches its key listener because show() requests focus.
 */
package com.tormenix.common.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.tormenix.common.xpopup.util.KeyboardUtils;

/**
 * A popup laid over the whole activity window: a dimmed background and, in it, the content
 * inflated from {@link #getImplLayoutId()}. {@link #show()} adds it to the window,
 * {@link #dismiss()} removes it.
 */
public abstract class BasePopupView extends FrameLayout {

    /**
     * Replaced by the Builder's shared instance in asCustom; it is read at show time and on each
     * click, so later changes to it take effect.
     */
    public PopupInfo popupInfo = new PopupInfo();
    private View implView;
    /**
     * Guards the one-time initPopupContent/onCreate pair and is never reset, so a popup shown
     * again skips them.
     */
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setClickable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (popupInfo.isDismissOnBackPressed) dismiss();
                // Only the back key's up event is consumed, even when back-dismissal is off, in
                // which case the popup just ignores it.
                return true;
            }
            return false;
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Where the content sits in the window. */
    protected abstract FrameLayout.LayoutParams getImplLayoutParams();

    /** Builds the content in code when there is no layout id. */
    protected View createImplView() {
        return null;
    }

    protected void addInnerContent() {
        if (implView != null) return;
        // A non-zero layout id wins over createImplView(); inflating without attaching lets
        // addView below apply the subclass's params.
        implView = getImplLayoutId() != 0
                ? LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false)
                : createImplView();
        if (implView == null) return;
        implView.setClickable(true);
        addView(implView, getImplLayoutParams());
    }

    public View getPopupImplView() {
        return implView;
    }

    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    /** Finds the views of the content; runs once, before {@link #onCreate()}. */
    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void applyDarkTheme() {
    }

    protected void applyLightTheme() {
    }

    private Activity activity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity appears; if none is found it returns
        // null, and show() then does nothing.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public BasePopupView show() {
        Activity activity = activity();
        if (activity == null || isShow()) return this;
        addInnerContent();
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        if (implView != null && getMaxHeight() > 0) {
            // Measures with the decor width as an upper bound and unlimited height to get the
            // natural height; with maxHeight 600 and a measured 900, the height is set to 600.
            implView.measure(MeasureSpec.makeMeasureSpec(activity.getWindow().getDecorView().getWidth(), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (implView.getMeasuredHeight() > getMaxHeight()) implView.getLayoutParams().height = getMaxHeight();
        }
        // Half-transparent black behind the content, or nothing.
        setBackgroundColor(popupInfo.hasShadowBg ? Color.parseColor("#7F000000") : Color.TRANSPARENT);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Focus lets the key listener receive the back key.
        requestFocus();
        onShow();
        if (popupInfo.autoOpenSoftInput) {
            EditText editText = findEditText(this);
            if (editText != null) KeyboardUtils.showSoftInput(editText);
        }
        return this;
    }

    private EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Being shown means having a parent; show() and dismiss() use this to ignore repeated calls.
     */
    public boolean isShow() {
        return getParent() != null;
    }

    public void dismiss() {
        if (!isShow()) return;
        // Hides the keyboard before detaching, while the window token is still valid.
        KeyboardUtils.hideSoftInput(this);
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }
}
