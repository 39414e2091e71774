/*
 * Centered popup offered when no gateway is available, letting the user cancel or choose a wired
 * or wireless gateway setup. Either choice loads a JSON scheme through Constants, keyed by a
 * string resource, and parses it into a SchemeItem. It then stores that item in the
 * ConnectDataManager singleton and starts ConnectTipActivity with a gateway_type extra.
 */
package com.tormenix.module_connect.view;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.tormenix.common.xpopup.core.CenterPopupView;
import com.tormenix.module_connect.R;
import com.tormenix.module_connect.activity.ConnectTipActivity;
import com.tormenix.module_connect.bean.SchemeItem;
import com.tormenix.module_connect.common.Constants;
import com.tormenix.module_connect.manage.ConnectDataManager;

public class NoGatewayPop extends CenterPopupView {

    /**
     * 没有网关提示dialog
     */
    public NoGatewayPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_show_no_gateway;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tvCancel).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.tvWired).setOnClickListener(view -> {
            dismiss();
            // The wired path logs the raw JSON and parses it with Gson, then passes gateway_type
            // 1.
            String json = new Constants().getJson(getContext().getString(R.string.wired_zigbee));
            LogUtils.e(json);
            SchemeItem localSchemeItem = new Gson().fromJson(json, SchemeItem.class);
            ConnectDataManager.getInstance().setSchemeItem(localSchemeItem);
            getContext().startActivity(new Intent(getContext(), ConnectTipActivity.class).putExtra("gateway_type", 1));
        });

        findViewById(R.id.tvWireless).setOnClickListener(view -> {
            dismiss();
            // The wireless path parses its scheme with fastjson instead and passes gateway_type 2;
            // the scheme is stored before the activity starts, in both paths.
            SchemeItem localSchemeItem = JSON.parseObject(new Constants().getJson(getContext().getString(R.string.wireless_zigbee)), SchemeItem.class);
            ConnectDataManager.getInstance().setSchemeItem(localSchemeItem);
            getContext().startActivity(new Intent(getContext(), ConnectTipActivity.class).putExtra("gateway_type", 2));
        });
    }
}
