/*
 * Builds a row in code with an 18dp icon and a grey 12sp label to its right, and shows one of
 * three post privacy scopes in it. The two children are not held in fields; setPrivacyScopeState
 * finds them again by string tags. It maps an Int state through the two private lookups to an
 * image resource and a text. A state that matches no scope leaves both children as they were
 * rather than clearing them.
 */
package com.tormenix.module_community.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.module.base.getString
import com.tormenix.module_community.R
import com.tormenix.module_community.viewmodel.PostPrivacyScope

class PostPrivacyScopeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


   /**
    * These tags are how setPrivacyScopeState finds the children, so no other child of this view
    * may carry the same tag.
    */
   private val tagTypeIv = "tag_type_iv"
   private val tagTypeTv = "tag_type_tv"



   init {

        val iv = AppCompatImageView(context).apply {
            tag = tagTypeIv
            // A generated id is needed because the label's constraints refer to the icon by id.
            id = View.generateViewId()

        }


        val tv = AppCompatTextView(context).apply {
            tag = tagTypeTv
            setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }

        val iconSize = ConvertUtils.dp2px(18f)
        val iconLP =  LayoutParams(iconSize, iconSize).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
        }

       // The label is centred vertically on the icon and sits 4dp after its end.
       val tvLP =  LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
           topToTop = iv.id
           bottomToBottom = iv.id
           startToEnd = iv.id
           marginStart = ConvertUtils.dp2px(4f)

       }

       addView(iv, iconLP)
       addView(tv, tvLP)

    }

    /**
     * For null or an unknown state both lookups return null, so the earlier icon and text stay.
     */
    fun setPrivacyScopeState(state: Int?) {
        findViewWithTag<AppCompatImageView>(tagTypeIv)?.also {
            getScopeIconId(state)?.also { resId ->
                it.setImageResource(resId)
            }
        }
        findViewWithTag<AppCompatTextView>(tagTypeTv)?.also {
            getScopeStringId(state)?.also { resId ->
                it.text = resId
            }
        }
    }

   @DrawableRes
   private fun getScopeIconId(state: Int?): Int? {
        // Each branch compares against an enum entry's value; passing
        // PostPrivacyScope.FRIENDS.value yields the friends icon.
        return when (state) {
            PostPrivacyScope.EVERYONE.value -> R.mipmap.ic_post_scope_everyone
            PostPrivacyScope.FRIENDS.value -> R.mipmap.ic_post_scope_friends
            PostPrivacyScope.MYSELF.value -> R.mipmap.ic_post_scope_myself
            else -> null
        }
   }


    private fun getScopeStringId(state: Int?): String? {
        return when (state) {
            PostPrivacyScope.EVERYONE.value -> getString(R.string.key_everyone)
            PostPrivacyScope.FRIENDS.value -> getString(R.string.key_friends)
            PostPrivacyScope.MYSELF.value -> getString(R.string.key_myself)
            else -> null
        }
    }

}
