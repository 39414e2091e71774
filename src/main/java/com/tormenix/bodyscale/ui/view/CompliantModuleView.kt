/*
 * Shows an achieved count above a vertical list built from CompliantModuleData, with every input
 * passed through the constructor. The init block inflates the layout and looks up both views
 * before init() fills them, so that order is needed. The list adapter also receives the range and
 * state models, method and the user's area region.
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
import com.tormenix.bodyscale.ui.view.adapter.CompliantModuleAdapter
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.api.bean.CompliantModuleData
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.module.utils.setFontStyle

class CompliantModuleView @JvmOverloads constructor(context: Context, val datas: List<CompliantModuleData>, val size:Int,
                                                    val rangeModel: BiaModel.Bia_range, val stateModel: BiaModel.Bia_state, val method:Int, attr: AttributeSet? = null, defStyle:Int=0):
    FrameLayout(context,attr,defStyle){

    private lateinit var recyclerView:RecyclerView
    private lateinit var sizeTextView: TextView
    init {
        LayoutInflater.from(context).inflate(R.layout.view_compliant_module, this)
        recyclerView=findViewById(R.id.recyclerView)
        sizeTextView=findViewById(R.id.textView9)
        init()
    }

    private fun init(){
        // Replaces XXX, ignoring case, with size; for a size of 5, every XXX in the string becomes
        // 5.
        sizeTextView.text = context.getString(R.string.key_achieved_number).replace("XXX",size.toString(),true)
        sizeTextView.setFontStyle(context, Typeface.BOLD)
        // Tells RecyclerView that changes to the adapter content do not change its own size.
        recyclerView.setHasFixedSize(true)
        val mLinearLayoutManager= MyLinearLayoutManager(context, false)
        mLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = mLinearLayoutManager
        val userAreaRegion = UserAreaUtils.getUserAreaRegion()
        val adapter = CompliantModuleAdapter(datas,rangeModel,stateModel,method,userAreaRegion)
        recyclerView.adapter = adapter

    }

}
