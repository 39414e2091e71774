/*
 * Entry point for creating popups. Each Builder owns one PopupInfo: every option setter writes
 * into it and returns the Builder for chaining. Each as...() method creates a popup, configures it
 * through the popup's own chained setters, and hands it to asCustom, which attaches that same
 * PopupInfo. The instance is shared, not copied. So option calls made after an as...() call still
 * change that popup, provided they come before it is shown, and all popups from one Builder share
 * the same options.
 */
package com.tormenix.common.xpopup;

import android.content.Context;
import android.view.View;

import com.tormenix.common.xpopup.core.BasePopupView;
import com.tormenix.common.xpopup.core.PopupInfo;
import com.tormenix.common.xpopup.impl.BottomBtnAndListPopupView;
import com.tormenix.common.xpopup.impl.ConfirmPopupView;
import com.tormenix.common.xpopup.impl.ListPopupView;
import com.tormenix.common.xpopup.interfaces.OnCancelListener;
import com.tormenix.common.xpopup.interfaces.OnConfirmListener;
import com.tormenix.common.xpopup.interfaces.OnInputConfirmListener;
import com.tormenix.common.xpopup.interfaces.OnSelectAndClickListener;
import com.tormenix.common.xpopup.interfaces.OnSelectListener;
import com.tormenix.module.entity.ReportBean;

import java.util.List;

/**
 * Builds popups: a Builder collects the options, an as...() call makes the popup, show() shows it.
 */
public class XPopup {

    public static class Builder {
        /**
         * Created once per Builder and never replaced, so every popup this Builder makes receives
         * this same object.
         */
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            popupInfo.hasStatusBarShadow = hasStatusBarShadow;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            popupInfo.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        /**
         * Applies to clicks on the dimmed area outside the clickable content.
         */
        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            popupInfo.isDismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            popupInfo.isDismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        /**
         * After show(), opens the keyboard on the first EditText found in the popup's view tree.
         */
        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            popupInfo.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public Builder isSkinByConfirm(boolean isSkinByConfirm) {
            popupInfo.isSkinByConfirm = isSkinByConfirm;
            return this;
        }

        public Builder isDarkTheme(boolean isDarkTheme) {
            popupInfo.isDarkTheme = isDarkTheme;
            return this;
        }

        /**
         * Read as pixels by the built-in popups when their content is first built.
         */
        public Builder borderRadius(float borderRadius) {
            popupInfo.borderRadius = borderRadius;
            return this;
        }

        /**
         * A positive value caps the content's height in show(); 0 leaves it uncapped.
         */
        public Builder maxHeight(int maxHeight) {
            popupInfo.maxHeight = maxHeight;
            return this;
        }

        public Builder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        /**
         * Overwrites the popup's own default PopupInfo with the Builder's; any BasePopupView
         * subclass can be passed and is returned as the same object.
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            // The hint is null because a plain confirm has no input field.
            ConfirmPopupView popupView = new ConfirmPopupView(context)
                    .setTitleContent(title, content, null)
                    .setButtons(cancelBtnText, confirmBtnText, isHideCancel)
                    .setListener(confirmListener, cancelListener);
            // The cast holds because asCustom returns the very object it was given.
            return (ConfirmPopupView) asCustom(popupView);
        }

        public ConfirmPopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence hint,
                                               CharSequence inputContent, CharSequence cancelBtnText,
                                               CharSequence confirmBtnText, OnInputConfirmListener confirmListener,
                                               OnCancelListener cancelListener, int bindLayoutId) {
            // Cancel is always shown here and the plain confirm listener is null; the confirm
            // button reports through the input listener, with the field's text, instead.
            ConfirmPopupView popupView = new ConfirmPopupView(context)
                    .setTitleContent(title, content, hint)
                    .setButtons(cancelBtnText, confirmBtnText, false)
                    .setListener(null, cancelListener)
                    .setInput(inputContent, confirmListener);
            return (ConfirmPopupView) asCustom(popupView);
        }

        public ConfirmPopupView asIconConfirm(int iconRes, CharSequence iconText, CharSequence title,
                                              CharSequence content, CharSequence cancelBtnText,
                                              CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                              OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
            // asConfirm has already attached the options, so only the icon is added on top.
            ConfirmPopupView popupView = asConfirm(title, content, cancelBtnText, confirmBtnText, confirmListener,
                    cancelListener, isHideCancel);
            return popupView.setIcon(iconRes, iconText);
        }

        /** A bottom sheet with an icon, a title, a message and one button. */
        public ConfirmPopupView asBottomBounce(CharSequence title, CharSequence content, CharSequence buttonText,
                                               int iconRes, OnConfirmListener confirmListener) {
            // Null cancel text with isHideCancel true leaves the confirm button alone, with no
            // cancel listener; setAtBottom then swaps the centred placement for the window's
            // bottom edge.
            return asConfirm(title, content, null, buttonText, confirmListener, null, true)
                    .setIcon(iconRes, null)
                    .setAtBottom(true);
        }

        public ListPopupView asCenterList(CharSequence title, String[] data, OnSelectListener selectListener) {
            // Centred list with a title and no icons.
            return (ListPopupView) asCustom(new ListPopupView(context, false)
                    .setStringData(title, data, null).setOnSelectListener(selectListener));
        }

        /**
         * Same as asCenterList, except that true anchors the list to the bottom with square lower
         * corners.
         */
        public ListPopupView asBottomList(CharSequence title, String[] data, OnSelectListener selectListener) {
            return (ListPopupView) asCustom(new ListPopupView(context, true)
                    .setStringData(title, data, null).setOnSelectListener(selectListener));
        }

        public ListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            // No title; iconIds[i] goes beside data[i], and the list is centred like asCenterList.
            return (ListPopupView) asCustom(new ListPopupView(context, false)
                    .setStringData(null, data, iconIds).setOnSelectListener(selectListener));
        }

        public BottomBtnAndListPopupView asBottomBtnList(CharSequence title, List<ReportBean> data, ReportBean lastReport,
                                                         int checkedPosition, OnSelectAndClickListener selectListener) {
            // Sets the title, report data, lastReport and pre-checked row through the popup's own
            // setters before asCustom attaches the shared options.
            BottomBtnAndListPopupView popupView = new BottomBtnAndListPopupView(context, 0, 0)
                    .setStringData(title, data, lastReport, null)
                    .setCheckedPosition(checkedPosition)
                    .setOnSelectListener(selectListener);
            return (BottomBtnAndListPopupView) asCustom(popupView);
        }
    }
}
