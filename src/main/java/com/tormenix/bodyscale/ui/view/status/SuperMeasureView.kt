/*
 * Builds a row of measurement views from a stored body-scale record. initBodyScale decodes the
 * record's JSON state and range fields with Gson and, for type 0, appends one WeightView fed with
 * the weight, its standard range, its state, the unit and the method.
 */
package com.tormenix.bodyscale.ui.view.status

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.google.gson.Gson
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.daoEntity.BodyScale

class SuperMeasureView @JvmOverloads constructor(
    context: Context,
    bodyScale: BodyScale,
    type: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : LinearLayout(context) {

    fun initBodyScale(bodyScale: BodyScale, type: Int) {
        // Both JSON fields are decoded on every call, even when the type adds no view.
        val state: BiaModel.Bia_state = Gson().fromJson(bodyScale.stateModel, BiaModel.Bia_state::class.java)
        val ranger: BiaModel.Bia_range = Gson().fromJson(bodyScale.rangeModel, BiaModel.Bia_range::class.java)
        // Any other type leaves the layout without children.
        if (type == 0) {
            addView(
                WeightView(
                    context,
                    bodyScale.weight.toString(),
                    ranger.weight_stand_range,
                    state.weight_state,
                    bodyScale.weightUnit,
                    bodyScale.method
                )
            )
        }
    }
}
