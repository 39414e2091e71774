/*
 * Binds each DataSourceBean to an item_data_source row, showing its description text and showing
 * imageView2 only when the bean's type equals its card's selected function category.
 */
package com.tormenix.health.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormenix.health.R;

import java.util.List;

public class DataSourceAdapter extends BaseQuickAdapter<DataSourceBean, BaseViewHolder> {
    public DataSourceAdapter(List<DataSourceBean> data) {
        super(R.layout.item_data_source, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataSourceBean item) {
        helper.setText(R.id.textView5, item.localSource);
        // setGone with false shows the marker, so rows of any other type have it hidden.
        if (item.type == item.cardBean.selectFunctionCategory) {
            helper.setGone(R.id.imageView2, false);
        } else {
            helper.setGone(R.id.imageView2, true);
        }
    }
}
