/*
 * Shows a centered popup listing gateway devices in a RecyclerView and remembers the row the user
 * taps. On confirm it closes and hands that device to the listener. The tapped DeviceBean is kept
 * in a field between the item-click handler and the confirm handler, so confirming before any tap
 * closes the popup without a callback.
 */
package com.tormenix.module_connect.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.xpopup.core.CenterPopupView;
import com.tormenix.module_connect.R;
import com.tormenix.module_connect.adapter.GatewaySelectAdapter;
import com.tormenix.module_connect.listener.OnSelectDeviceListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public class GatewayListPop extends CenterPopupView {
    private List<DeviceBean> list;
    private OnSelectDeviceListener onSelectDeviceListener;
    /**
     * Stays null until a row is tapped; the confirm handler skips the listener while it is null.
     */
    private DeviceBean deviceBean;

    /**
     * 显示列表dialog
     */
    public GatewayListPop(Context context, List<DeviceBean> list, OnSelectDeviceListener onSelectDeviceListener) {
        super(context);
        this.list = list;
        this.onSelectDeviceListener = onSelectDeviceListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_select_gateway;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tvCancel).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            dismiss();
            if (onSelectDeviceListener != null && deviceBean != null) {
                onSelectDeviceListener.onSelectDevice(deviceBean);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        GatewaySelectAdapter gatewaySelectAdapter = new GatewaySelectAdapter(list);
        recyclerView.setAdapter(gatewaySelectAdapter);
        gatewaySelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter keeps the highlight, while the chosen device is looked up by position in
            // the same list the adapter was built from.
            gatewaySelectAdapter.setSelectIndex(position);
            deviceBean = list.get(position);
        });
    }
}
