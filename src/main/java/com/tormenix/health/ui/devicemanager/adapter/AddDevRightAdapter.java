/*
 * Binds AddDevRightBean items into item_add_dev_right rows.
 */
package com.tormenix.health.ui.devicemanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormenix.database.api.bean.AddDevRightBean;
import com.tormenix.health.R;

import java.util.List;

public class AddDevRightAdapter extends BaseQuickAdapter<AddDevRightBean, BaseViewHolder> {

    public AddDevRightAdapter(List<AddDevRightBean> data) {
        super(R.layout.item_add_dev_right, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddDevRightBean item) {
        helper.setText(R.id.textView226,item.getName());
        // Each row shows two texts: the item's name and its type name.
        helper.setText(R.id.textView7,item.getTypeName());
    }

}
