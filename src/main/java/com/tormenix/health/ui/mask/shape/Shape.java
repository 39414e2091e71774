package com.tormenix.health.ui.mask.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.tormenix.health.ui.mask.HollowInfo;

/**
 * 镂空 Layer 使用的形状接口，可添加自定义图形。
 */
public interface Shape {

    /**
     * 绘制形状
     *
     * @param canvas     指定 Layer 的画布
     * @param paint      指定 Layer 的画笔
     * @param hollowInfo 当前引导页镂空信息 {@link HollowInfo}
     */
    void drawShape(Canvas canvas, Paint paint, HollowInfo hollowInfo);
}
