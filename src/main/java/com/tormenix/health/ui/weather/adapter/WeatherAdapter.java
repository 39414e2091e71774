/*
 * Binds each WeatherDataBean to an item_weahter row: the name, and the value with its unit
 * appended, where a null unit adds nothing. The icon is loaded through ImageLoader. A right arrow
 * is shown only on the "temp" row, which is also the one row WeatherActivity makes clickable.
 */
package com.tormenix.health.ui.weather.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormenix.database.api.bean.WeatherDataBean;
import com.tormenix.health.R;
import com.tormenix.module.imp.ImageLoader;

import java.util.List;

public class WeatherAdapter extends BaseQuickAdapter<WeatherDataBean, BaseViewHolder> {
    public WeatherAdapter(List<WeatherDataBean> data) {
        super(R.layout.item_weahter,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeatherDataBean item) {
        helper.setText(R.id.tvName,item.getName());
        helper.setText(R.id.tvDes,item.getValue()+(item.getUnit()==null?"":item.getUnit()));
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        ImageLoader.getInstance().bindImageResource(item.getIconResId(),ivIcon);
        helper.setGone(R.id.ivRightArrow,!item.getFieldName().equals("temp"));
    }
}
