/*
 * Holds a tab list of strings with one selected position, which starts at 0. setSelectPosition
 * redraws every row so the old and new tabs restyle together.
 */
package com.tormenix.module_connect.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormenix.module_connect.R;

public class ProductTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectPosition = 0;

    public ProductTabAdapter() {
        super(R.layout.item_product_tab);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tvName, item);
        // A selected tab gets theme-colored text on white. The rest get 333333 text on
        // product_left_bg.
        boolean select = selectPosition == holder.getAdapterPosition();
        holder.setTextColor(R.id.tvName, getContext().getResources().getColor(select ? R.color.main_theme_color : R.color.color_333333));
        holder.itemView.setBackgroundColor(getContext().getResources().getColor(select ? R.color.white : R.color.product_left_bg));
    }
}
