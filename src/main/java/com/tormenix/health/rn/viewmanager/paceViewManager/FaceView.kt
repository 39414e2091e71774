/*
 * Draws a map of regions read from vector path data in a raw XML resource and turns taps into
 * region selections. Construction starts a background parse. The parse builds a RegionItem for
 * every path element and records the combined bounds of the paths, then swaps in the new list and
 * asks for a redraw. onDraw scales all items uniformly so the bounds fit the measured size, and
 * taps are mapped back through the same scale. A tap selects every item that shares the hit item's
 * type and reports that type to the listener, while drawPart selects by type from outside.
 */
package com.tormenix.health.rn.viewmanager.paceViewManager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import androidx.core.graphics.PathParser
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.tormenix.health.R
import java.io.IOException
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.w3c.dom.Element
import org.xml.sax.SAXException

class FaceView : View {
    @Volatile private var regionItems: ArrayList<RegionItem>

    private val mPaint: Paint
    /**
     * onTouchEvent divides touch points by this value, so it must hold the scale of the last draw.
     */
    private var scale = 1.3f

    private var svgWidth = 0f
    private var svgHeight = 0f

    private var listen:((String)->Unit)?=null

    private var rawId = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        regionItems = ArrayList()
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        init(context)
    }

    private fun init(context: Context) {
        rawId = R.raw.ic_humana
        parseXML()
    }

    /**
     * Parsing runs on the IO dispatcher. The regions are read into a new list off the main thread,
     * which replaces regionItems once it is full, and postInvalidate then redraws.
     */
    private fun parseXML() = GlobalScope.launch(Dispatchers.IO) {
        val `is` = context.resources.openRawResource(rawId)
        try {
            val dbf = DocumentBuilderFactory.newInstance()

            // 初始化解析器
            val db = dbf.newDocumentBuilder()
            val document = db.parse(`is`)
            val root = document.documentElement // 获取根元素
            val nodeList = root.getElementsByTagName("path")
            val items = ArrayList<RegionItem>(nodeList.length)
            // -1 marks a bound that is not yet set, so the first path's box seeds all four values.
            var minX = -1f
            var maxX = -1f
            var minY = -1f
            var maxY = -1f
            for (i in 0 until nodeList.length) {
                // 获取节点
                val node = nodeList.item(i) as Element
                val item = RegionItem()
                val path = PathParser.createPathFromPathData(node.getAttribute("android:pathData"))
                item.setPath1(path)
                item.fillColor = Color.parseColor(node.getAttribute("android:fillColor"))
                item.strokeColor = Color.parseColor(node.getAttribute("android:strokeColor"))
                // The strokeAlpha attribute serves as the region's group key. Items with equal
                // values are selected together, and "-1" makes an item ignore taps.
                item.type = node.getAttribute("android:strokeAlpha")
                val rectF: Rect = item.getRegion().bounds
                if (minX > rectF.left || minX == -1f) {
                    minX = rectF.left.toFloat()
                }
                if (maxX < rectF.right || maxX == -1f) {
                    maxX = rectF.right.toFloat()
                }
                if (minY > rectF.top || minY == -1f) {
                    minY = rectF.top.toFloat()
                }
                if (maxY < rectF.bottom || maxY == -1f) {
                    maxY = rectF.bottom.toFloat()
                }
                items.add(item)
            }
            // Only the extent is kept; a box from x 20 to 320 gives svgWidth 300.
            svgWidth = maxX - minX
            svgHeight = maxY - minY
            // The list is built privately and published in one assignment, so drawing never
            // iterates a half-filled list.
            regionItems = items
            postInvalidate()
        } catch (e: ParserConfigurationException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: SAXException) {
            e.printStackTrace()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The smaller of the two ratios fits both axes. A width of 390 over 300 gives 1.3 and a
        // height of 400 over 400 gives 1.0, so 1.0 is used.
        scale = measuredWidth / svgWidth
        scale = scale.coerceAtMost(measuredHeight / svgHeight)
        canvas.save()
        canvas.scale(scale, scale)
        for (item in regionItems) {
            item.drawPath(canvas, mPaint, false)
        }
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Claiming the down event makes the view receive the matching up event.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                var selectItem:RegionItem?=null
                // Selection is cleared on every item first. If several items are hit, the last one
                // in list order becomes selectItem.
                for (item in regionItems) {
                    item.setSelect(false)
                    if (item.isOnTouch(event.x / scale, event.y / scale)&&item.type!="-1") {
                        item.setSelect(true)
                        selectItem = item
                    }
                }
                selectItem?.let{ selected ->
                    regionItems.forEach {
                        if(it.type==selected.type){
                            it.setSelect(true)
                        }
                    }
                    selected.type?.let{
                        listen?.invoke(it)
                    }
                    postInvalidate()
                }
            }
        }
        return super.onTouchEvent(event)
    }

    fun setListen(listen:((String)->Unit)){
        this.listen = listen
    }
    /**
     * Clears all selections and selects the items whose type equals the given string; an unknown
     * type leaves nothing selected.
     */
    fun drawPart(type:String){
        for (item in regionItems) {
            item.setSelect(false)
            if(type == item.type){
                item.setSelect(true)
            }
        }
        postInvalidate()
    }
}
