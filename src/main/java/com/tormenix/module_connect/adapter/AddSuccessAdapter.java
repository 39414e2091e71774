/*
 * Binds newly added devices to rows with a name, an icon and a row of room tags built from the
 * room list shared by all rows. Picking a tag adds that device to the matching room through the
 * home SDK. Tapping the name area opens an input dialog that renames the device on the server, and
 * the row and bean update only when the rename succeeds.
 */
package com.tormenix.module_connect.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormenix.common.view.DialogUtil;
import com.tormenix.module.imp.ImageLoader;
import com.tormenix.module_connect.R;
import com.tormenix.module_connect.view.FlowTagLayout;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public class AddSuccessAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    /**
     * A selected tag index is looked up directly in this list, so it relies on the same order that
     * was used to build the tags.
     */
    List<RoomBean> roomBeans;

    public AddSuccessAdapter(List<RoomBean> roomBeans) {
        super(R.layout.item_add_success);
        this.roomBeans = roomBeans;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceBean item) {
        FlowTagLayout flowTagView = (FlowTagLayout) holder.getView(R.id.flowTagView);
        holder.setText(R.id.tvName, item.getName());
        ImageView ivLogo = holder.getView(R.id.ivLogo);
        ImageLoader.getInstance().bindImageUrl(item.getIconUrl(), ivLogo);


        flowTagView.setTagCheckedMode(1);
        // Every bind creates a fresh tag adapter that holds its own copy of the rooms, so tag
        // views never carry state from a previous row.
        TagAdapter tagAdapter = new TagAdapter<RoomBean>(getContext());

        tagAdapter.clearAndAddAll(roomBeans);
        flowTagView.setAdapter(tagAdapter);
        flowTagView.setOnTagSelectListener((parent, selectedList) -> {
            // An empty selection is ignored and only the first selected index is used. For
            // example, picking the third tag gives [2], which maps to roomBeans.get(2) and its
            // room id.
            if (selectedList.size() == 0) {
                return;
            }

            int index = selectedList.get(0);
            RoomBean roomBean = roomBeans.get(index);
            addDeviceToRoom(roomBean.getRoomId(), item.getDevId());
        });

        holder.getView(R.id.llName).setOnClickListener(v -> {
            renameDevice(item, holder);
        });
    }

    private void renameDevice(DeviceBean deviceBean, BaseViewHolder holder) {
        DialogUtil.showInputDialog(getContext(),
                getContext().getString(R.string.key_rename), deviceBean.getName(), "",
                name -> {
                    // Empty or null input ends here without any server call.
                    if (TextUtils.isEmpty(name)) {
                        return;
                    }

                    TuyaHomeSdk.newDeviceInstance(deviceBean.getDevId()).renameDevice(name, new IResultCallback() {
                        @Override
                        public void onSuccess() {
                            // The row text and the bean both change, so later rebinds of this row
                            // keep showing the new name. On error, neither changes.
                            holder.setText(R.id.tvName, name);
                            deviceBean.setName(name);

                        }

                        @Override
                        public void onError(String errorCode, String errorMsg) {

                        }
                    });
                });
    }

    private void addDeviceToRoom(long roomId, String devickeId) {
        // Neither result callback touches the UI, so the chosen tag is all that shows the
        // assignment.
        TuyaHomeSdk.newRoomInstance(roomId).addDevice(devickeId, new IResultCallback() {
            @Override
            public void onError(String code, String error) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }
}
