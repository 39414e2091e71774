/*
 * Receives the tapped list row's index and text, before the popup closes.
 */
package com.tormenix.common.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
