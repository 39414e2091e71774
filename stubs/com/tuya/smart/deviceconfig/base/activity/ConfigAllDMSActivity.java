// Stand-in for the IoT SDK's ConfigAllDMSActivity (com.tuya.smart.deviceconfig.base.activity): the pairing bundle's main screen: a plain screen with a toolbar holding a "toolbar_title" text.
package com.tuya.smart.deviceconfig.base.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ConfigAllDMSActivity extends AppCompatActivity {
    protected FrameLayout mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBar = new FrameLayout(this);
        TextView title = new TextView(this);
        title.setId(getResources().getIdentifier("toolbar_title", "id", getPackageName()));
        mToolBar.addView(title);
        setContentView(mToolBar);
        initView();
    }

    protected void initView() {
    }
}
