/*
 * Callback that answers, per position, whether that item starts selected.
 */
package com.tormenix.module_connect.listener;

public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
