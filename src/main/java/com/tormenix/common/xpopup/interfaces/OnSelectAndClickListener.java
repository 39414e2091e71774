package com.tormenix.common.xpopup.interfaces;

import com.tormenix.module.entity.ReportBean;

/**
 * Told when a row's check box is toggled and when the submit button is pressed.
 */
public interface OnSelectAndClickListener {
    void onSelect(ReportBean reportBean);

    void onSubmit();
}
