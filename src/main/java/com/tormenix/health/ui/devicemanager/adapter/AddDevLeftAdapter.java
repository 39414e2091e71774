/*
 * Binds AddDevLeftBean items into item_add_dev_left rows, showing each item's name and colouring
 * the row by whether the item is marked chosen.
 */
package com.tormenix.health.ui.devicemanager.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormenix.database.api.bean.AddDevLeftBean;
import com.tormenix.health.R;

import java.util.List;

public class AddDevLeftAdapter extends BaseQuickAdapter<AddDevLeftBean, BaseViewHolder> {

    public AddDevLeftAdapter(List<AddDevLeftBean> data) {
        super(R.layout.item_add_dev_left, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddDevLeftBean item) {
        helper.setText(R.id.textView225,item.getName());
        // Both branches set a colour because rows are recycled; a row showing an unchosen item
        // would otherwise keep the chosen colour from an earlier item.
        if(item.isChose()){
            helper.itemView.setBackgroundColor(Color.parseColor("#F8FAFF"));
        }else{
            helper.itemView.setBackgroundColor(Color.parseColor("#F1F5FE"));
        }
    }

}
