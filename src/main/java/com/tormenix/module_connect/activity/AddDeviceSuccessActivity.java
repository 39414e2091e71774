/*
 * Shows the devices just added, in an adapter that also receives the home's room list, and handles
 * the Done button and the back key. With exactly one new device, Done saves its id and opens the
 * matching panel for a foot machine or an air purifier. Otherwise it resets the saved page
 * selection and finishes the connect flow, first removing unwanted devices when segment mode is
 * stored. In every case ConnectDataManager's connect listener and device list are then cleared and
 * an AddDeviceBean of type 1 is posted on EventBus.
 */
package com.tormenix.module_connect.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import com.tormenix.common.manager.DeviceBindPanelManger;
import com.tormenix.common.tuya.utils.DeviceUtils;
import com.tormenix.module.base.BaseActivity;
import com.tormenix.module.constant.PanelTypeCategory;
import com.tormenix.module.event.AddDeviceBean;
import com.tormenix.module.utils.MMKVUtils;
import com.tormenix.module.utils.SharedPreferenceUtil;
import com.tormenix.module_connect.adapter.AddSuccessAdapter;
import com.tormenix.module_connect.databinding.ActivityAddDeviceSuccessBinding;
import com.tormenix.module_connect.manage.ConnectDataManager;
import com.tormenix.module_connect.utils.AppManagerUtils;
import com.tormenix.module_connect.viewmodel.ConnectSuccessViewModel;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类 说 明：添加设备成功页面
 */
public class AddDeviceSuccessActivity extends BaseActivity<ActivityAddDeviceSuccessBinding, ConnectSuccessViewModel> {
    private AddSuccessAdapter addSuccessAdapter;
    private List<DeviceBean> deviceBeans;
    /**
     * Read from shared preferences in init; when true, finishData drops devices whose product id
     * is not in productIds.
     */
    private boolean isSegment;
    /**
     * Comma-separated product ids that removeSegmentOther keeps; an empty value means nothing is
     * removed.
     */
    private String productIds;
    @Override
    public void init() {

        addSuccessAdapter = new AddSuccessAdapter( TuyaHomeSdk.getDataInstance().getHomeRoomList(mViewModel.getHomeId()));

        deviceBeans = ConnectDataManager.getInstance().getDeviceBeans();
        addSuccessAdapter.setNewInstance(deviceBeans);
        binding.recyclerView.setAdapter(addSuccessAdapter);

        isSegment = SharedPreferenceUtil.getInstance().get("isSegment",false);
        productIds = SharedPreferenceUtil.getInstance().get("productId","");

        binding.btnDone.setOnClickListener(v -> {
            // A single device that is neither a foot machine nor an air purifier only has its id
            // saved; no panel opens and finishData is not called.
            if (deviceBeans!=null && deviceBeans.size() ==1){
                MMKVUtils.INSTANCE.putString("device_id", deviceBeans.get(0).getDevId());
                if ( DeviceUtils.isFootMachine(deviceBeans.get(0))){
                    DeviceBindPanelManger.getInstance().setJumpPanel(PanelTypeCategory.PANEL_TYPE_FOOT_MACHINE, this);
                }else if ( DeviceUtils.isAirPurifier(deviceBeans.get(0))){
                    DeviceBindPanelManger.getInstance().setJumpPanel(PanelTypeCategory.PANEL_TYPE_AIR_PURIFIER, this);
                }
            }else {
                MMKVUtils.INSTANCE.putInt("selectPageName",-1);
                finishData();
            }

            // Runs after finishData, whose removeSegmentOther reads the device list, so that list
            // is still filled when it is read.
            ConnectDataManager.getInstance().removeConnectListener();
            ConnectDataManager.getInstance().clearDeviceList();
            AddDeviceBean addDeviceBean = new AddDeviceBean();
            addDeviceBean.setType(1);
            EventBus.getDefault().post(addDeviceBean);
        });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Refreshes the list only once init has created the adapter.
        if (addSuccessAdapter !=null) {
            deviceBeans = ConnectDataManager.getInstance().getDeviceBeans();
            addSuccessAdapter.setNewInstance(deviceBeans);
        }
    }

    private void finishData(){
        if (isSegment){
            removeSegmentOther();
        }
        AppManagerUtils.finishConnectActivity();
    }

    @Override
    public ActivityAddDeviceSuccessBinding getBinding(LayoutInflater inflater) {
        return  ActivityAddDeviceSuccessBinding.inflate(inflater);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finishData();
        }
        // finishData runs on back, and the event still goes on to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    private void removeSegmentOther(){
        List<DeviceBean> list = ConnectDataManager.getInstance().getDeviceBeans();
        if (TextUtils.isEmpty(productIds)){
            return;
        }
        String [] ids;
        // A value without a comma becomes a one-element array, e.g. "p1" gives ["p1"] while
        // "p1,p2" gives ["p1", "p2"].
        if (productIds.contains(",")) {
             ids = productIds.split(",");
        }else {
            ids = new String[1];
            ids[0] = productIds;
        }
        boolean isRemove = false;
        if (list!=null && !list.isEmpty() && ids.length > 0){
            for (DeviceBean it : list ){
                isRemove =false;
                for (String id: ids) {
                    if (TextUtils.equals(it.getProductId(),id)){
                       isRemove = true;
                       break;
                    }
                }
                // Example: with productIds "a,b", devices of products a and c lead to only the c
                // device being passed to mViewModel.remove.
                if (isRemove == false) {
                    mViewModel.remove(it);
                }
            }
        }
    }
}
