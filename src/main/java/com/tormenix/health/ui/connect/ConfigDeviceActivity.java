/*
 * Reuses the Tuya SDK's device-pairing activity unchanged except for its resume step, which
 * recolours the title and forces the toolbar title view to be visible.
 */
package com.tormenix.health.ui.connect;

import android.view.View;

import com.tormenix.health.R;
import com.tuya.smart.deviceconfig.base.activity.ConfigAllDMSActivity;

public class ConfigDeviceActivity extends ConfigAllDMSActivity {

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * 配网首页需要增加标题，在 onResume 里修改
     */
    @Override
    protected void onResume() {
        super.onResume();
        setTitleColor(getResources().getColor(R.color.titleColor));   //标题颜色
        // This runs on every resume, so the title is shown again each time the activity comes back
        // to the foreground.
        mToolBar.findViewById(R.id.toolbar_title).setVisibility(View.VISIBLE);
    }
}
