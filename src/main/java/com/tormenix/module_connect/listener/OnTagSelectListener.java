/*
 * Selection callback for a FlowTagLayout, giving the list of selected positions.
 */
package com.tormenix.module_connect.listener;

import com.tormenix.module_connect.view.FlowTagLayout;

import java.util.List;

public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
