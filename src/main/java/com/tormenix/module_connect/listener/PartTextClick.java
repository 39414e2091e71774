/*
 * Single-method click callback that receives the clicked View.
 */
package com.tormenix.module_connect.listener;

import android.view.View;

public interface PartTextClick {
    void onClick(View v);
}
