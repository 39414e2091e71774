/*
 * Binds SchemeItem entries to product list rows, showing an icon loaded from the item's URL and
 * the item's name.
 */
package com.tormenix.module_connect.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormenix.module.imp.ImageLoader;
import com.tormenix.module_connect.R;
import com.tormenix.module_connect.bean.SchemeItem;

public class NewSelectDeviceAdapter extends BaseQuickAdapter<SchemeItem, BaseViewHolder> {
    public NewSelectDeviceAdapter() {
        super(R.layout.item_add_product_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SchemeItem item) {
        // The icon view is cast to ImageView because ImageLoader binds into that type.
        ImageLoader.getInstance().bindImageUrl(item.getIcon(), (ImageView) holder.getView(R.id.ivLogo));
        holder.setText(R.id.tvName, item.getName());
    }
}
