/*
 * Builds a body shape report with a list of nine shape choices, the given shape highlighted, an
 * explanation with a tip appended, and an "about" heading. The shape code is passed in at
 * construction and used only during init. There, initData turns it into BodyShapeBean items, and
 * these are handed to a lazily created BodyShapeAdapter before the adapter is attached to the
 * RecyclerView. No constructor takes only a context and attributes, so the view is created in code
 * with a shape code.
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
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.module.base.getString

class BodyShapeReportView constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    bodyShape: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Created on first access in init, so it exists before the list is set.
     */
    private val adapter by lazy { BodyShapeAdapter() }
    private var recyclerView: RecyclerView? = null
    private var tipTv: TextView? = null
    private var aboutTv: TextView? = null

    /**
     * Both secondary constructors forward with defStyleAttr 0.
     */
    constructor(context: Context, bodyShape: Int) : this(context, null, 0, bodyShape)
    constructor(context: Context, attrs: AttributeSet?, bodyShape: Int) : this(
        context,
        attrs,
        0,
        bodyShape
    )

    init {
        LayoutInflater.from(context).inflate(R.layout.view_body_shape_report, this)
        recyclerView = findViewById(R.id.rvShapeType)

        val data = initData(context, bodyShape)
        // The data goes to the adapter through setList, and the adapter is attached afterwards.
        adapter.setList(data)
        recyclerView?.adapter = adapter

        tipTv = findViewById(R.id.item_body_type_tip_tv)
        aboutTv = findViewById(R.id.item_body_type_about_title_tv)

        // The shape's explanation and the tip string are joined by a line break, and each is
        // followed by a space.
        tipTv?.text = "${getShapeExplain(context, bodyShape)} \n${context.getString(R.string.key_tip_body_type)} "
        // key_about_metrics is a format string whose placeholder is filled with the name string of
        // VariousType.Figure.
        aboutTv?.text = String.format(getString(R.string.key_about_metrics), getString(VariousType.Figure.nameId))
    }

    /**
     * Returns nine items in the fixed order 6, 7, 8, 3, 4, 5, 0, 1, 2, with titles taken from the
     * given context. An item is selected only when its code equals shapeType, so shapeType 4
     * selects only the fifth item, and a code outside 0 to 8 leaves every item unselected.
     */
    fun initData(context: Context, shapeType: Int) = mutableListOf(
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
        )
    )
}
