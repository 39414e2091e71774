/*
 * Renders the pages of a new-version guide, one list per page, each showing a single header view
 * and no items. convert picks the page kind from guideType: Common pages show the title, text and
 * image from guideCommonData, and the Last page shows the old-version and new-version choices.
 * Both kinds build a fresh NewVersionGuideChildAdapter and set an inflated header as its only
 * content. Each header's height is set to the sum of RHScreenUtils.getAppUsableScreenHeight() and
 * the status bar height. The two constructor lambdas are invoked only from the Last page's click
 * handlers.
 */
package com.tormenix.bodyscale.refactor.ui.adapter.newVersionGuide

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemNewVersionGuideBinding
import com.tormenix.common.refactor.bean.GuideCommonData
import com.tormenix.common.refactor.bean.GuideType
import com.tormenix.common.refactor.bean.NewVersionGuideBean
import com.tormenix.common.refactor.manager.BodyFatScaleVersionDecideManager
import com.tormenix.module.base.getString
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter
import com.tormenix.module.utils.RHScreenUtils

class NewVersionGuideAdapter(
    private val selectOldVersion: () -> Unit,
    private val selectNewVersion: () -> Unit
) :
    BaseQuickAdapter<NewVersionGuideBean, BaseDataBindingHolder<ItemNewVersionGuideBinding>>(
        R.layout.item_new_version_guide
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemNewVersionGuideBinding>,
        item: NewVersionGuideBean
    ) {
        holder.dataBinding?.run {
            // A new LayoutManager is assigned on every bind, so a recycled holder never keeps the
            // previous one.
            itemNewVersionGuideRv.layoutManager = LinearLayoutManager(context)
            when (item.guideType) {
                GuideType.Common -> {
                    // A Common item with null guideCommonData returns from convert before any
                    // adapter is set.
                    commonUi(itemNewVersionGuideRv, item.guideCommonData ?: return)
                }

                GuideType.Last -> {
                    lastUi(itemNewVersionGuideRv)
                }

                else -> {
                }
            }
        }
    }


    /**
     * The header's title gets a status-bar-height margin, so its text starts below the status bar.
     */
    private fun commonUi(rv: RecyclerView, guideCommonData: GuideCommonData) {
        val adapter = NewVersionGuideChildAdapter()
        rv.adapter = adapter

        // Inflated with a null parent, so the view has no layout params until setHeaderView
        // attaches it.
        val head = View.inflate(rv.context, R.layout.item_header_new_version_guide_common, null)
        val title = head.findViewById<TextView>(R.id.item_header_guide_common_title_tv)
        title.text = guideCommonData.title
        head.findViewById<TextView>(R.id.item_header_guide_common_content_tv).text =
            guideCommonData.content
        head.findViewById<ImageView>(R.id.item_header_guide_common_iv)
            .setImageResource(guideCommonData.img)
        adapter.setHeaderView(head)
        // This read must come after setHeaderView; done earlier, layoutParams would still be null
        // and this line would throw.
        val lp = (head.layoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"))
        lp.height = RHScreenUtils.getAppUsableScreenHeight() + BarUtils.getStatusBarHeight()
        head.layoutParams = lp
        CommonViewBindingAdapter.setMarginStatusBarHeight(title, need = true)
    }

    private fun lastUi(rv: RecyclerView) {
        val adapter = NewVersionGuideChildAdapter()
        rv.adapter = adapter

        val head = View.inflate(rv.context, R.layout.item_header_new_version_guide_last, null)
        head.findViewById<TextView>(R.id.item_header_guide_content_tv).text =
            getString(R.string.key_new_version_benefit) + " " + getString(R.string.key_new_version_benefit_invite)
        head.findViewById<TextView>(R.id.item_header_guide_last_old_tv).run {
            // Underline is added to the existing paint flags rather than replacing them.
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                selectOldVersion.invoke()
            }

            // When the new version is forced, the old-version link is removed from layout, leaving
            // only the new-version choice.
            visibility = if (BodyFatScaleVersionDecideManager.isForceToNewVersion()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        head.findViewById<TextView>(R.id.item_header_guide_last_new_tv).setOnClickListener {
            selectNewVersion.invoke()
        }
        adapter.setHeaderView(head)
        val lp = (head.layoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"))
        lp.height = RHScreenUtils.getAppUsableScreenHeight() + BarUtils.getStatusBarHeight()
        head.layoutParams = lp

        // Here the margin goes on the header image rather than on a title.
        CommonViewBindingAdapter.setMarginStatusBarHeight(
            head.findViewById(R.id.item_header_guide_last_iv),
            need = true
        )
    }

}
