/*
 * Click callback for a FlowTagLayout item, giving its view and position.
 */
package com.tormenix.module_connect.listener;

import android.view.View;

import com.tormenix.module_connect.view.FlowTagLayout;

public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
