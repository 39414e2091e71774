/*
 * Binds DisplayEntry items to four layouts chosen by view type: a title header, two rows with
 * nothing to bind, and display rows. The title row shows a tip ending in a tappable notice icon
 * built by getCustomContentTip. Display rows take their background shape from backGroundType, and
 * their icons and text colour from isSelectAble and selectState. Taps on a row's start image go to
 * onMoveAndClickListener. An entry's changed state shows only after the host rebinds that row.
 */
package com.tormenix.common.ui.adaper

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.R
import com.tormenix.common.beans.DisplayEntry
import com.tormenix.common.webview.ThirdWebActivity
import com.tormenix.module.base.getString
import com.tormenix.module.utils.getLanguage
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil

class DisplayAdapter : BaseMultiItemQuickAdapter<DisplayEntry, BaseViewHolder>(null) {
    /**
     * Set by the host to receive start-image taps; taps do nothing while it is null.
     */
    var onMoveAndClickListener: MoveAndClickListener? = null

    /**
     * Registers one layout per DisplayItemType code, so an entry's item type should be one of
     * these four codes.
     */
    init {
        addItemType(DisplayItemType.TitleType.type, R.layout.item_display_top)
        addItemType(DisplayItemType.MidType.type, R.layout.item_display_mid)
        addItemType(DisplayItemType.DisplayType.type, R.layout.item_display)
        addItemType(DisplayItemType.BottomType.type, R.layout.item_display_bottom)

    }

    override fun convert(holder: BaseViewHolder, item: DisplayEntry) {
        // Any view type other than title, mid or bottom, including DisplayType, is bound as a
        // display row in the else branch.
        when (holder.itemViewType) {
            DisplayItemType.TitleType.type -> {
                // The explain text needs LinkMovementMethod so that the ClickableSpan on its last
                // character receives taps.
                holder.setText(
                    R.id.displayExplain,
                    getCustomContentTip()
                )
                    .getView<TextView>(R.id.displayExplain).movementMethod =
                    LinkMovementMethod.getInstance()
                // The title row's number text is taken from the entry's indicatorName.
                holder.setText(R.id.displayNum, item.indicatorName)

            }
            DisplayItemType.MidType.type -> {//nothing to bind
            }
            DisplayItemType.BottomType.type -> {
                //nothing to bind

            }
            else -> {
                // backGroundType 1 rounds the top corners and 2 rounds the bottom corners. Any
                // other value gives a plain white background.
                when (item.backGroundType) {
                    1 -> {
                        //顶部圆角
                        holder.setBackgroundResource(
                            R.id.displayItem,
                            R.drawable.shape_white_12_corner_top
                        )
                    }
                    2 -> {
                        //底部圆角
                        holder.setBackgroundResource(
                            R.id.displayItem,
                            R.drawable.shape_white_12_corner_bottom
                        )
                    }
                    else -> {
                        holder.setBackgroundColor(R.id.displayItem, Color.WHITE)
                    }
                }

                // Selectable and selected shows icon_reduce, selectable but unselected shows
                // tft_add, and not selectable shows icon_sub. For example, isSelectAble=true with
                // selectState=false gives tft_add. The end image stays hidden in that case,
                // because it shows only when both flags are true.
                holder.setImageResource(
                    R.id.startImg,

                    when (item.isSelectAble) {
                        true ->
                            when (item.selectState) {
                                true -> R.mipmap.icon_reduce
                                else -> R.mipmap.tft_add
                            }
                        else -> R.mipmap.icon_sub
                    }
                )
                    .setImageResource(R.id.indicatorImg, item.indicatorId)
                    .setGone(R.id.endImg, !(item.isSelectAble && item.selectState))
                    .setText(R.id.indicatorName, item.indicatorName)
                    .setTextColorRes(
                        R.id.indicatorName,
                        when (item.isSelectAble) {
                            // Selectable rows use color_333333 and non-selectable rows use
                            // color_999999.
                            true -> R.color.color_333333
                            else -> R.color.color_999999
                        }
                    )
                // The divider is hidden on the top-rounded row and shown on every other display
                // row.
                holder.setGone(R.id.view_divider, item.backGroundType == 1)
                // The listener is set again on each bind, so it captures the entry currently bound
                // to this recycled holder.
                holder.getView<ImageView>(R.id.startImg).setOnClickListener { view ->
                    onMoveAndClickListener?.onAddClick(item)
                }
                holder.getView<ImageView>(R.id.endImg).setOnClickListener {

                }
            }
        }

    }


    /**
     * Callback for taps on a display row's start image; it receives the bound entry.
     */
    interface MoveAndClickListener {
        fun onAddClick(displayBean: DisplayEntry)
    }

    /**
     * Builds the title tip from localized text plus " #", then turns the trailing "#" into the
     * notice drawable and makes it clickable. Any exception is printed, and the text is returned
     * with whatever spans were already set.
     */
    private fun getCustomContentTip(): SpannableString {
        val tip = getString(R.string.key_customize_screen_title) + " #"

        val spanTip = SpannableString(tip)
        try {
            var drawable: Drawable? =
                ContextCompat.getDrawable(context, R.mipmap.icon_notice)
            // ImageSpan draws within the drawable's bounds, and intrinsic size keeps the icon at
            // its natural size.
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)


            var imgSpan: ImageSpan? =
                drawable?.let {
                    ImageSpan(
                        it,
                        ImageSpan.ALIGN_BASELINE
                    )
                }
            // If the drawable did not load, neither span is added and the tip stays plain text.
            imgSpan?.let {
                // Both spans cover only the last character, from tip.length - 1 to tip.length. For
                // a 10-character tip that is index 9, the "#".
                spanTip.setSpan(it, tip.length - 1, tip.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                val clickableSpan1: ClickableSpan =
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // With no network, a toast is shown and no page is opened.
                            if (!NetWorkUtils.isNetworkAvailable(context)) {
                                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                                return
                            }
                            val intent =
                                Intent(context, ThirdWebActivity::class.java)
                            RetrofitUtils.requestEnvironmentStatus.type
                            // Passes the page address under the OPEN_THIRD_EXPLAIN key, with the
                            // current language appended as the language query parameter.
                            intent.putExtra(
                                "OPEN_THIRD_EXPLAIN",
                                "https://html.vendor.example/scaleTips/index.html#/?language=${getLanguage()}"
                            )
                            context.startActivity(intent)
                        }
                    }
                spanTip.setSpan(
                    clickableSpan1,
                    tip.length - 1,
                    tip.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return spanTip
    }
}
