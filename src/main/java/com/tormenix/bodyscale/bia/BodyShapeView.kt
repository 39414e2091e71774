/*
 * Shows nine body shape choices as a picker, with the given shape highlighted and its explanation
 * below. The shape code is used once, at construction. initData maps it to a selection flag on
 * each BodyShapeBean, and the adapter is attached to the RecyclerView before receiving that list
 * through setNewInstance. The explanation TextView is then filled from getShapeExplain. No field
 * keeps the code, so showing a different shape takes a new view.
 */
package com.tormenix.bodyscale.bia

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.bean.BodyShapeBean
import com.tormenix.bodyscale.ui.adapter.BodyShapeAdapter
import com.tormenix.common.functions.getShapeExplain

class BodyShapeView constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    bodyShape: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Created lazily and first touched when it is attached in init.
     */
    private val adapter by lazy { BodyShapeAdapter() }
    private var recyclerView: RecyclerView? = null
    private var tvExplain: TextView? = null

    /**
     * Both secondary constructors forward with defStyleAttr 0, and every constructor needs a shape
     * code.
     */
    constructor(context: Context, bodyShape: Int) : this(context, null, 0, bodyShape)
    constructor(context: Context, attrs: AttributeSet?, bodyShape: Int) : this(
        context,
        attrs,
        0,
        bodyShape
    )

    init {
        LayoutInflater.from(context).inflate(R.layout.view_body_shape, this)
        recyclerView = findViewById(R.id.rvShapeType)

        val data = initData(context, bodyShape)
        // Here the adapter is attached first and receives its list afterwards, the reverse of the
        // order in the report view.
        recyclerView?.adapter = adapter
        adapter.setNewInstance(data)

        tvExplain = findViewById(R.id.tvShapeExplain)
        // Only the explanation is shown here, without the tip line that the report view appends.
        tvExplain?.text = getShapeExplain(context, bodyShape)
    }

    /**
     * Builds a new list on each call, with the same nine items in the same order as the report
     * view: 6, 7, 8, 3, 4, 5, 0, 1, 2. isSelect is true only where the code equals shapeType, so
     * shapeType 0 selects the seventh item, and a code outside 0 to 8 selects none.
     */
    fun initData(context: Context, shapeType: Int): MutableList<BodyShapeBean> {
        return mutableListOf(
            BodyShapeBean(
                R.mipmap.body_shape_06,
                context.getString(R.string.key_body_type_6),
                isSelect = shapeType == 6
            ),
            BodyShapeBean(
                R.mipmap.body_shape_07,
                context.getString(R.string.key_body_type_7),
                isSelect = shapeType == 7
            ),
            BodyShapeBean(
                R.mipmap.body_shape_08,
                context.getString(R.string.key_body_type_8),
                isSelect = shapeType == 8
            ),
            BodyShapeBean(
                R.mipmap.body_shape_03,
                context.getString(R.string.key_body_type_3),
                isSelect = shapeType == 3
            ),
            BodyShapeBean(
                R.mipmap.body_shape_04,
                context.getString(R.string.key_body_type_4),
                isSelect = shapeType == 4
            ),
            BodyShapeBean(
                R.mipmap.body_shape_05,
                context.getString(R.string.key_body_type_5),
                isSelect = shapeType == 5
            ),
            BodyShapeBean(
                R.mipmap.body_shape_00,
                context.getString(R.string.key_body_type_0),
                isSelect = shapeType == 0
            ),
            BodyShapeBean(
                R.mipmap.body_shape_01,
                context.getString(R.string.key_body_type_1),
                isSelect = shapeType == 1
            ),
            BodyShapeBean(
                R.mipmap.body_shape_02,
                context.getString(R.string.key_body_type_2),
                isSelect = shapeType == 2
            ),
        )
    }
}
