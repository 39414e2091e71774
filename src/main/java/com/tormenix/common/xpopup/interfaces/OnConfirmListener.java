/*
 * Called by ConfirmPopupView's confirm button, before the input callback and dismissal.
 */
package com.tormenix.common.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
