/*
 * Binds each answer option to one questionnaire row, with the label built as "option. text". The
 * text comes from the string resource named by languageKey when that key resolves, and from title
 * otherwise. The item's selectStatus then sets both the typeface and the text color of the same
 * TextView.
 */
package com.tormenix.health.ui.questionnaire.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R
import com.tormenix.health.ui.questionnaire.entity.QuestionAnswer
import com.tormenix.module.utils.FontUnit

class QuestionnaireAdapter(list: MutableList<QuestionAnswer>?) :
    BaseQuickAdapter<QuestionAnswer, BaseViewHolder>(R.layout.item_questionnaire, list) {

    override fun convert(holder: BaseViewHolder, item: QuestionAnswer) {
        if (!TextUtils.isEmpty(item.languageKey)) {
            var resId: Int = context.resources.getIdentifier(
                item.languageKey,
                "string", context.packageName
            )
            // getIdentifier returns 0 when this package has no string resource of that name, so an
            // unknown key falls back to title just like an empty key does. A null title prints as
            // nothing after the option prefix.
            if (resId != 0) {
                holder.setText(R.id.tv_option, item.option + ". " + context.getString(resId))
            } else {
                holder.setText(R.id.tv_option, item.option + ". " + (item.title ?: ""))
            }
        } else {
            holder.setText(R.id.tv_option, item.option + ". " + (item.title ?: ""))
        }
        var textView = holder.getView<TextView>(R.id.tv_option)
        // Selected items get typeface variant 1 and unselected ones variant 0, and the color below
        // follows the same flag.
        if (item.selectStatus) {
            textView.typeface = FontUnit.getTypeFace(context, 1)
        } else {
            textView.typeface = FontUnit.getTypeFace(context, 0)
        }
        holder.setTextColorRes(
            R.id.tv_option,
            if (item.selectStatus) R.color.color_0a79c3 else R.color.color333333
        )
    }
}
