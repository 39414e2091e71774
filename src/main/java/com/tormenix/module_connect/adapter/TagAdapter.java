/*
 * Holds its own list of items for an AdapterView-style tag layout, and renders String items as-is
 * and RoomBean items by name. The select field, 0 by default, is what isSelectedPosition reports,
 * so the first tag counts as selected at first. setSelect changes it and redraws.
 */
package com.tormenix.module_connect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tormenix.module_connect.R;
import com.tormenix.module_connect.listener.OnInitSelectedPosition;
import com.tuya.smart.home.sdk.bean.RoomBean;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    private final Context mContext;
    private final List<T> mDataList;
    private int select = 0;


    public TagAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();

    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public T getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is ignored. Passing a null root
        // means the layout params from tag_item's root are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tag_item, null);
        TextView tv_tag = (TextView) view.findViewById(R.id.tv_tag);
        T data = mDataList.get(position);
        // Items of any other type leave the text as the layout's default.
        if (data instanceof String) {
            tv_tag.setText((String) data);
        } else if (data instanceof RoomBean) {
            tv_tag.setText(((RoomBean) data).getName());
        }
        return view;
    }

    public void onlyAddAll(List<T> dataList) {
        // Appends without clearing, so calling this twice with the same list shows duplicate tags.
        // clearAndAddAll replaces the contents instead.
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }


    public void clearAndAddAll(List<T> dataList) {
        mDataList.clear();
        onlyAddAll(dataList);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return select == position;
    }

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }
}
