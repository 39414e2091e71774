/*
 * Keeps one map area as a Path plus a Region built from it. It draws the area onto a Canvas in a
 * plain or a selected style, using a Paint the caller owns, and it hit-tests touch points.
 * setPath1 must run before isOnTouch or getRegion, which throw otherwise, and drawPath needs path
 * set or its non-null assertions throw. Only setPath1 rebuilds region, so assigning path directly
 * leaves the hit-test area as it was.
 */
package com.tormenix.health.rn.viewmanager.paceViewManager

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region

import java.io.Serializable

//地区模型
class RegionItem : Serializable {
    /**
     * 地区名称
     */
    var type: String? = null

    /**
     * 地区坐标集合
     */
    var path: Path? = null

    /**
     * 地区坐标转成的区域
     */
    private var region: Region? = null

    /**
     * 地区填充色
     */
    var fillColor = 0

    /**
     * 地区边框色
     */
    var strokeColor = 0

    /**
     * 选中时的地区填充色
     */
    private val selectFillColor = Color.BLACK

    /**
     * 是否被选中
     */
    private var isSelect = false

    /**
     * 转换成path路径
     */
    fun setPath1(path: Path) {
        this.path = path
        region = Region()
        val rectF = RectF()
        path.computeBounds(rectF, true)
        // The clip is the path's bounds truncated by toInt: bounds 10.7..20.3 give a clip of
        // 10..20, so the strip from 20 to 20.3 falls outside the region.
        region!!.setPath(path, Region(rectF.left.toInt(), rectF.top.toInt(), rectF.right.toInt(), rectF.bottom.toInt()))
    }

    /**
     * 设置是否选中
     */
    fun setSelect(isSelect: Boolean) {
        this.isSelect = isSelect
    }

    /**
     * 画路径
     *
     * @param canvas  地区画布
     * @param mPaint  地区画笔
     * @param isSelected 未使用,选中状态由setSelect决定
     */
    fun drawPath(canvas: Canvas, mPaint: Paint, isSelected: Boolean) {
        // Selection comes from the isSelect flag set by setSelect. The Paint stays changed after
        // either branch: FILL, black and width 2 after a selected draw, or STROKE at width 1
        // otherwise. Callers sharing it must set what they need.
        if (isSelect) {
            mPaint.style = Paint.Style.STROKE
            mPaint.setShadowLayer(8f, 0f, 0f, Color.BLACK) //设置阴影

            mPaint.color = selectFillColor
            mPaint.strokeWidth = 2f
            canvas.drawPath(path!!, mPaint)

            // The shadow is cleared before the fill so only the outline casts it; the fill reuses
            // the same black colour.
            mPaint.clearShadowLayer()
            mPaint.style = Paint.Style.FILL
            canvas.drawPath(path!!, mPaint)
        } else {
            mPaint.style = Paint.Style.FILL
            mPaint.color = fillColor
            canvas.drawPath(path!!, mPaint)
            mPaint.style = Paint.Style.STROKE
            mPaint.color = strokeColor
            mPaint.strokeWidth = 1f
            canvas.drawPath(path!!, mPaint)
        }
    }

    /**
     * 检测是否点击在该地区
     *
     * @param x 触摸点坐标x
     * @param y 触摸点坐标y
     * @return true:点击在该地区内
     */
    fun isOnTouch(x: Float, y: Float): Boolean {
        if (region == null) {
            throw RuntimeException("path has not set")
        }
        // Touch coordinates are truncated, so x = 10.9 tests pixel column 10.
        return region!!.contains(x.toInt(), y.toInt())
    }

    fun getRegion(): Region {
        if (region == null) {
            throw RuntimeException("path has not set")
        }
        return region as Region
    }
}
