/*
 * Holds text, icon, input and listener settings set through chained setters, then builds its whole
 * view in code on first show, since it has no layout id. The build happens once, so setters called
 * after the first show do not change what is displayed. Cancel runs the cancel listener and
 * dismisses. Confirm runs the plain confirm listener, then the input listener with the field's
 * text, then dismisses.
 */
package com.tormenix.common.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tormenix.common.xpopup.core.CenterPopupView;
import com.tormenix.common.xpopup.interfaces.OnCancelListener;
import com.tormenix.common.xpopup.interfaces.OnConfirmListener;
import com.tormenix.common.xpopup.interfaces.OnInputConfirmListener;
import com.tormenix.common.xpopup.util.XPopupUtils;

/**
 * A centred message with a title, an optional icon, an optional input field and cancel/confirm
 * buttons. Either button closes it.
 */
public class ConfirmPopupView extends CenterPopupView {

    CharSequence title, content, hint, inputContent, cancelText, confirmText;
    int iconRes;
    CharSequence iconText;
    boolean atBottom;
    boolean isHideCancel;
    /**
     * Set only by setInput; decides whether createImplView adds the EditText.
     */
    boolean withInput;
    OnConfirmListener confirmListener;
    OnInputConfirmListener inputConfirmListener;
    OnCancelListener cancelListener;
    /**
     * Null until the view is built, and stays null when withInput is false.
     */
    EditText editText;

    public ConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setButtons(CharSequence cancelText, CharSequence confirmText, boolean isHideCancel) {
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.isHideCancel = isHideCancel;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    /**
     * Marks the popup as having an input field; the plain confirm listener is left as it was.
     */
    public ConfirmPopupView setInput(CharSequence inputContent, OnInputConfirmListener inputConfirmListener) {
        this.withInput = true;
        this.inputContent = inputContent;
        this.inputConfirmListener = inputConfirmListener;
        return this;
    }

    public ConfirmPopupView setIcon(int iconRes, CharSequence iconText) {
        this.iconRes = iconRes;
        this.iconText = iconText;
        return this;
    }

    /** Shows it along the bottom of the window instead of in the middle. */
    public ConfirmPopupView setAtBottom(boolean atBottom) {
        this.atBottom = atBottom;
        return this;
    }

    @Override
    protected android.widget.FrameLayout.LayoutParams getImplLayoutParams() {
        // Bottom placement drops the centred parent's side margins and fills the full width.
        return atBottom ? new android.widget.FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
                : super.getImplLayoutParams();
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    protected View createImplView() {
        Context context = getContext();
        // 20dp of padding on three sides; the bottom gets half, 10dp.
        int pad = XPopupUtils.dp2px(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        // All four corners use popupInfo.borderRadius as pixels, so the default 15 gives 15px
        // corners.
        root.setBackground(XPopupUtils.createDrawable(Color.WHITE, popupInfo.borderRadius, popupInfo.borderRadius,
                popupInfo.borderRadius, popupInfo.borderRadius));
        // An icon id of 0 means no icon, and the icon caption appears only together with an icon.
        if (iconRes != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconRes);
            root.addView(icon, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            if (!TextUtils.isEmpty(iconText)) root.addView(text(iconText, 13, Gravity.CENTER));
        }
        // A null or empty title or content is skipped, so its row disappears.
        if (!TextUtils.isEmpty(title)) root.addView(text(title, 18, Gravity.CENTER));
        if (!TextUtils.isEmpty(content)) root.addView(text(content, 15, Gravity.CENTER));
        if (withInput) {
            editText = new EditText(context);
            editText.setHint(hint);
            editText.setText(inputContent);
            root.addView(editText);
        }
        LinearLayout buttons = new LinearLayout(context);
        // Cancel and confirm share the row by equal weight at 44dp high; with cancel hidden,
        // confirm takes the full width.
        if (!isHideCancel) {
            TextView cancel = text(cancelText, 15, Gravity.CENTER);
            cancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, XPopupUtils.dp2px(context, 44), 1f));
        }
        TextView confirm = text(confirmText, 15, Gravity.CENTER);
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            // inputConfirmListener is only set together with withInput, so editText exists by the
            // time this runs; when both listeners are set, both fire.
            if (inputConfirmListener != null) inputConfirmListener.onConfirm(editText.getText().toString());
            dismiss();
        });
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, XPopupUtils.dp2px(context, 44), 1f));
        root.addView(buttons);
        return root;
    }

    /**
     * Builds a centred text row: size in sp, 6dp of vertical padding.
     */
    private TextView text(CharSequence value, int sizeSp, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(sizeSp);
        view.setGravity(gravity);
        view.setPadding(0, XPopupUtils.dp2px(getContext(), 6), 0, XPopupUtils.dp2px(getContext(), 6));
        return view;
    }
}
