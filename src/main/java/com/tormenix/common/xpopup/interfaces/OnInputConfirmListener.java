/*
 * Receives the input field's text when a confirm popup's confirm is pressed.
 */
package com.tormenix.common.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
