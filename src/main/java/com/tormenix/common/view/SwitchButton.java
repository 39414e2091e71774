package com.tormenix.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * 开关按钮: 点击或拖动切换选中状态, 状态变化回调 OnCheckedChangeListener(buttonView, isChecked)
 */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 换肤: 选中时滑块和轨道用皮肤色, 未选中保持默认色 */
    public void setSkinColor(int color) {
        int[][] states = {{android.R.attr.state_checked}, {}};
        ColorStateList thumb = getThumbTintList();
        ColorStateList track = getTrackTintList();
        setThumbTintList(new ColorStateList(states, new int[]{color, thumb != null ? thumb.getDefaultColor() : 0xFFFFFFFF}));
        setTrackTintList(new ColorStateList(states, new int[]{color, track != null ? track.getDefaultColor() : 0xFFCCCCCC}));
    }
}
