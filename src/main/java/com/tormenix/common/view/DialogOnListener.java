/*
 * Callback a dialog's host implements to react when the user confirms or cancels.
 */
package com.tormenix.common.view;

public interface DialogOnListener {
    void onConfirm();

    void onCancel();
}
