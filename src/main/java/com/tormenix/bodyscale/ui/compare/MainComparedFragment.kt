/*
 * Shows the change between two body-scale readings: setBodyScaleList treats the first list entry
 * as the earlier reading and the second as the later one. It writes the absolute weight, BMI and
 * body-fat differences into the layout, each with an up or down icon, and sets up a button that
 * opens ComparedDetailActivity with both record ids. The binding is created in onCreateView, so
 * setBodyScaleList must run after the view exists.
 */
package com.tormenix.bodyscale.ui.compare

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.FragmentMainComparedBinding
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.common.utils.onePoint
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.TimeUtils
import kotlin.math.abs

class MainComparedFragment : Fragment() {

    private lateinit var binding: FragmentMainComparedBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= FragmentMainComparedBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The list needs at least two entries, and any extra entries are ignored; requireContext below
     * also needs the fragment to be attached.
     */
    fun setBodyScaleList(bodyScaleList:List<BodyScale>,user:User){
        val scaleBefore=bodyScaleList[0]
        val scaleAfter=bodyScaleList[1]
        // Only the later reading's time is shown, with its stored timestamp multiplied by 1000
        // before formatting.
        binding.textView69.text=TimeUtils.formatSportTime1(scaleAfter.timeStamp.times(1000))
        // Only the magnitude is displayed, so 70.5 and 68.0 give 2.5; the icon below carries the
        // direction.
        var weightDiff=abs(scaleBefore.weight.minus(scaleAfter.weight))
        binding.textView82.text=Html.fromHtml(getRealWeightDisplay(user.weightUnit,weightDiff))
        // fat_up is set when the earlier value is larger and fat_down when it is smaller; on
        // equality the icon keeps whatever it showed before.
        if(scaleBefore.weight.minus(scaleAfter.weight)>0){
            binding.imageView17.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.mipmap.fat_up))
        }else if(scaleBefore.weight==scaleAfter.weight){
            // equal values leave the icon unchanged
        }else{
            binding.imageView17.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.mipmap.fat_down))
        }
        // A zero on either side skips this row, leaving its views unchanged.
        if(scaleBefore.bmi!= 0f&&scaleAfter.bmi!=0f){
            val bmiDiff=onePoint(abs(scaleBefore.bmi.minus(scaleAfter.bmi)))
            val result = bmiDiff+ "<font color = \"" + "#333333" + "\"><small><small></small></small></font>"
            binding.textView83.text=Html.fromHtml(result)
            if(scaleBefore.bmi>scaleAfter.bmi){
                binding.imageView18.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.fat_up))
            }else if(scaleBefore.bmi==scaleAfter.bmi){
                // equal values leave the icon unchanged
            }else{
                binding.imageView18.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.mipmap.fat_down))
            }
        }


        if(scaleBefore.bodyfat!=0f&&scaleAfter.bodyfat!=0f){
            // For example, 22.3 then 23.0 gives 0.7 with a small grey percent sign, and fat_down
            // because the earlier value is lower.
            val fatDiff=onePoint(abs(scaleBefore.bodyfat.minus(scaleAfter.bodyfat)))
            val result = fatDiff+ "<font color = \"" + "#333333" + "\"><small><small><small>%</small></small></small></font>"
            binding.textView84.text=Html.fromHtml(result)
            if(scaleBefore.bodyfat>scaleAfter.bodyfat){
                binding.imageView19.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.mipmap.fat_up))
            }else if(scaleBefore.bodyfat==scaleAfter.bodyfat){
                // equal values leave the icon unchanged
            }else{
                binding.imageView19.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.mipmap.fat_down))
            }
        }
        // The list is ordered earlier id, later id, then the earlier record's bUserId; each call
        // replaces the previous listener.
        binding.detailBtn.setOnClickListener{
            startActivity(Intent(requireContext(),ComparedDetailActivity::class.java).apply {
                putStringArrayListExtra("ids", arrayListOf<String>().apply {
                    add("${scaleBefore.id}")
                    add("${scaleAfter.id}")
                    add("${scaleBefore.bUserId}")
                })
            })
        }
    }
}
