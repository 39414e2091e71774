/*
 * Called by ConfirmPopupView's cancel button, just before it dismisses.
 */
package com.tormenix.common.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
