/*
 * Binds each procedure pattern item into a recycled row: the difficulty level picks one of five
 * icons, the two names fill text views, and the item's drawable id becomes the row background.
 */
package com.example.module_running_machine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.ProcedurePatternItem
import com.example.module_running_machine.databinding.ItemProcedurePatternBinding

class ProcedurePatternAdapter :
    BaseQuickAdapter<ProcedurePatternItem, BaseDataBindingHolder<ItemProcedurePatternBinding>>(R.layout.item_procedure_pattern){
    override fun convert(
        holder: BaseDataBindingHolder<ItemProcedurePatternBinding>,
        item: ProcedurePatternItem
    ) {
        // Returns with the row left unbound if the holder has no data binding.
        val binding = holder.dataBinding ?: return


        // Levels 1 to 5 map to the icons in order; any other value sets nothing, so the icon keeps
        // the background it already had.
        when (item.difficulty){
            1 -> binding.itemProcedureDifficultyIv.setBackgroundResource(R.mipmap.difficulty_one)
            2 -> binding.itemProcedureDifficultyIv.setBackgroundResource(R.mipmap.difficulty_two)
            3 -> binding.itemProcedureDifficultyIv.setBackgroundResource(R.mipmap.difficulty_three)
            4 -> binding.itemProcedureDifficultyIv.setBackgroundResource(R.mipmap.difficulty_four)
            5 -> binding.itemProcedureDifficultyIv.setBackgroundResource(R.mipmap.difficulty_five)
        }

        binding.itemProcedureNameTv.text = item.name
        binding.itemProcedurePatternTv.text = item.procedureName

        binding.itemProcedureBg.setBackgroundResource(item.img)
    }

}
