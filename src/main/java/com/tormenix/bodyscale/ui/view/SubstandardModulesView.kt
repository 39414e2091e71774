/*
 * Inflates view_substandard_module into itself, then fills it once in init: the heading gets the
 * count, and a vertical list gets the entries of datas through SubstandardModuleAdapter. The
 * adapter also receives the range and state models, method and the user's area region.
 */
package com.tormenix.bodyscale.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.ui.view.adapter.SubstandardModuleAdapter
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.api.bean.SubStandardModuleData
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.module.utils.setFontStyle

/**
 * The report section listing the metrics outside their standard range, the counterpart of
 * CompliantModuleView. Like it, it is created in code only.
 */
class SubstandardModulesView @JvmOverloads constructor(context: Context, val datas: List<SubStandardModuleData>, val size: Int,
                                                       val rangeModel: BiaModel.Bia_range, val stateModel: BiaModel.Bia_state, val method: Int, attr: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attr, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_substandard_module, this)
        val sizeTextView = findViewById<TextView>(R.id.textView9)
        // The count replaces each "XXX" in the string, upper or lower case alike, so with size 3
        // the heading shows 3 where the placeholder stood.
        sizeTextView.text = context.getString(R.string.key_unachieved_number).replace("XXX", size.toString(), true)
        sizeTextView.setFontStyle(context, Typeface.BOLD)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // Tells the list that adapter changes do not alter its own size, so it need not re-measure
        // itself when the items change.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = MyLinearLayoutManager(context, false).apply { orientation = LinearLayoutManager.VERTICAL }
        recyclerView.adapter = SubstandardModuleAdapter(datas, rangeModel, stateModel, method, UserAreaUtils.getUserAreaRegion())
    }
}
