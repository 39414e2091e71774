/*
 * Drives a card management list in which each row is a CardData card that can be switched on or
 * off, and most cards also show their child Prop entries in a nested RecyclerView. A row starts
 * collapsed, listing only the props in use through RemoveCardChildDataAdapter. Tapping the expand
 * area swaps in CardChildDataAdapter, which lists all props with the used ones first. Toggling a
 * card moves it within the outer list by adjacent swaps so that used cards stay ahead of unused
 * ones, and toggling a prop moves it inside the nested list in a similar way. Changes are reported
 * through AddStatusChangeListener, and the Prop objects being edited are the same objects held in
 * each card's childProps.
 */
package com.tormenix.health.ui.card.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.ui.customize.BanVerticallyScrollLinearLayoutManager
import com.tormenix.database.daoEntity.Prop
import com.tormenix.health.CardData
import com.tormenix.health.R
import com.tormenix.module.utils.MaxLineLinearLayoutManager
import me.jessyan.autosize.AutoSizeCompat
import java.util.Collections

/**
 * addStatusChangeListener may be null; in that case the lists still change but nothing is
 * reported.
 */
class ICardManageAdapter(val addStatusChangeListener: AddStatusChangeListener?) :
    BaseQuickAdapter<CardData, BaseViewHolder>(R.layout.item_card_manage_multi) {
    init {
        // Only these two child views reach the click handler below.
        addChildClickViewIds(R.id.csl_expand, R.id.tv_item_status)
        setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.csl_expand -> {
                    // The tag holds whether the child list is currently expanded
                    val tag = (view.tag ?: false) as Boolean
                    view.tag = !tag
                    // A true tag means the row was expanded, so this branch collapses it back to
                    // the used-only list; the else branch expands it.
                    if (tag) {
                        (adapter.getViewByPosition(
                            position,
                            R.id.img_expand
                        ) as? AppCompatImageView)?.setImageResource(R.mipmap.icon_arrow_down_gray)
                        (adapter.getViewByPosition(
                            position,
                            R.id.tv_show_more
                        ) as? TextView)?.setText(R.string.key_show_more)
                        getItem(position).run {
                            childProps
                                .filter {
                                    // && binds tighter than ||, so every prop passes unless the
                                    // card type is nutritionScale, in which case props with
                                    // initSort 0 are dropped.
                                    cardType == "nutritionScale" && it.initSort != 0 || cardType != "nutritionScale"
                                }
                                .filter { it.isUse == 1 }
                                .sortedBy { it.innerSort }
                        }.let { copyList ->
                            adapter.getViewByPosition(
                                position,
                                R.id.csl_child_card
                            )?.isVisible = copyList.isNotEmpty()
                            (adapter.getViewByPosition(position, R.id.rv_item_data) as? RecyclerView)?.run {
                                when (copyList.isNotEmpty()) {
                                    true -> {
                                        // Uses the same layout manager and arguments as convert,
                                        // so a row collapsed here looks the same as a freshly
                                        // bound one.
                                        layoutManager =
                                            MaxLineLinearLayoutManager(this@ICardManageAdapter.context, 1, false, 3)
                                        this.adapter =
                                            RemoveCardChildDataAdapter(getItem(position).cardType,
                                                arrayListOf<Prop>().apply {
                                                    // A fresh list is passed, so removals in the nested
                                                    // adapter leave childProps itself unchanged,
                                                    // although the Prop objects are shared.
                                                    addAll(copyList)
                                                }) {
                                                // Fires after each removal; true means no used props
                                                // remain, so the whole child area is hidden.
                                                if (it) {
                                                    adapter.getViewByPosition(
                                                        position,
                                                        R.id.csl_child_card
                                                    )?.isVisible = false
                                                }
                                            }
                                    }
                                    else -> {}
                                }
                            }
                        }
                    } else {
                        (adapter.getViewByPosition(
                            position,
                            R.id.img_expand
                        ) as? AppCompatImageView)?.setImageResource(R.mipmap.icon_arrow_up_gray)
                        (adapter.getViewByPosition(
                            position,
                            R.id.tv_show_more
                        ) as? TextView)?.setText(R.string.key_show_less)
                        // Expanding keeps unused props as well, so the child area is always shown
                        // in this branch.
                        getItem(position).run {
                            childProps
                                .filter {
                                    cardType == "nutritionScale" && it.initSort != 0 || cardType != "nutritionScale"
                                }
                        }.let { copyList ->
                            adapter.getViewByPosition(
                                position,
                                R.id.csl_child_card
                            )?.isVisible = true
                            (adapter.getViewByPosition(position, R.id.rv_item_data) as? RecyclerView)?.run {
                                layoutManager =
                                    BanVerticallyScrollLinearLayoutManager(this@ICardManageAdapter.context)
                                this.adapter =
                                    CardChildDataAdapter(getItem(position).cardType,
                                        copyList.run {
                                            arrayListOf<Prop>().apply {
                                                // isUse is grouped as an Int and only keys 1 and 0
                                                // are read below, so props with any other isUse
                                                // value are left out of the expanded list.
                                                val propMap = copyList.groupBy {
                                                    it.isUse
                                                }
                                                // Used props come first in innerSort order, then
                                                // unused ones in initSort order. For example, used
                                                // innerSort {2, 1} and unused initSort {4, 1} give
                                                // the order used 1, used 2, unused 1, unused 4.
                                                propMap[1]?.sortedBy { it.innerSort }?.let {
                                                    addAll(it)
                                                }
                                                propMap[0]?.sortedBy { it.initSort }?.let {
                                                    addAll(it)
                                                }
                                            }
                                        })
                            }
                        }
                    }
                }
                R.id.tv_item_status -> {
                    // Captured before darg reorders the list, so the listener gets the tapped card
                    // together with its position from before the move.
                    val card = getItem(position)
                    if (!getItem(position).isUse) {
                        // An unused card is moved back to the index of the first unused card,
                        // which places it right after the last used one.
                        darg(position, getLastUseCard(), true)
                    } else {
                        // A used card is moved forward so it sits just before the first unused
                        // card with a larger initSort.
                        darg(
                            position,
                            getUnUsedIndex(getItem(position).initSort),
                            false
                        )
                    }
                    addStatusChangeListener?.onCardChange(position,card)
                }
            }
        }
    }

    /**
     * Sets the card's state, then carries it from fromIndex to toIndex one adjacent swap at a
     * time, so each card in between shifts one step and the order of the others is kept. Equal
     * indexes move nothing.
     */
    private fun darg(fromIndex: Int, toIndex: Int, isUse: Boolean) {
        LogUtils.v(fromIndex, toIndex)
        getItem(fromIndex).isUse = isUse
        notifyItemChanged(fromIndex)
        if (fromIndex < toIndex) {
            for (i in fromIndex until toIndex) {
                Collections.swap(data, i, i + 1)
            }
        } else {
            // Backward walk: for fromIndex 5 and toIndex 2 the swaps are (5,4), (4,3), (3,2). The
            // post-decrement test stops once the swap at toIndex + 1 has been done.
            if (toIndex + 1 <= fromIndex) {
                var i = fromIndex
                do {
                    Collections.swap(data, i, i - 1)
                } while (i-- != toIndex + 1)
            }
        }
        // A full refresh is needed because every row between the two indexes has shifted, while
        // notifyItemChanged only covered the old index.
        notifyDataSetChanged()
    }

    /**
     * Called while the tapped card is still marked used. Returns one before the first unused card
     * with a larger initSort, or the last index if there is none. For example, [A used, B used, C
     * unused initSort 1, D unused initSort 4] with A at initSort 3 gives 2, and darg(0, 2) yields
     * [B, C, A, D].
     */
    fun getUnUsedIndex(initSort: Int): Int {
        var unUsedIndex = 0
        run {
            data.forEachIndexed { index, item ->
                if (!item.isUse && item.initSort > initSort) {
                    unUsedIndex = index - 1
                    // The labeled return leaves run and skips the fallback assignment below.
                    return@run
                }
            }
            unUsedIndex = data.size - 1
        }
        return unUsedIndex
    }

    /**
     * Returns the index of the first unused card, or 0 when every card is used.
     */
    fun getLastUseCard(): Int {
        return run {
            data.forEachIndexed { index, item ->
                if (!item.isUse) {
                    return@run index
                }
            }
            0
        }
    }

    override fun convert(holder: BaseViewHolder, item: CardData) {
        AutoSizeCompat.autoConvertDensityOfGlobal(context.resources)
        // When true, the row has no expand control or add hint and its child area is hidden; this
        // covers cards without props and the listed card types.
        val isGroup =
            item.childProps.isEmpty() || item.cardType == "cal" || item.cardType == "sphygmomanometer" || item.cardType == "sleep" || item.cardType == "activityData" || item.cardType == "treadMill" || item.cardType == "step" || item.cardType == "sport"
        holder.setGone(R.id.csl_expand, isGroup).setGone(R.id.tv_item_add_hint, isGroup)
            .setImageResource(
                R.id.tv_item_status,
                if (!item.isUse) R.mipmap.icon_add_with_border else R.mipmap.icon_close_with_border
            )
            .setText(R.id.tv_item_name, CardData.getCardGroupStr(context, item.cardType))
            .setImageResource(R.id.img_expand, R.mipmap.icon_arrow_down_gray)
            .setText(R.id.tv_show_more, R.string.key_show_more)
        // Rows are recycled, so the expand tag is reset to collapsed here to match the down arrow
        // and the show-more text just set.
        holder.getView<View>(R.id.csl_expand).tag = false
        if (!isGroup) {
            // Same filter as the collapse branch: drop initSort 0 for nutritionScale, keep only
            // used props, and order them by innerSort.
            item.childProps.filter {
                item.cardType == "nutritionScale" && it.initSort != 0 || item.cardType != "nutritionScale"
            }.filter {
                it.isUse == 1
            }.sortedBy { it.innerSort }.let { props ->
                holder.setVisible(R.id.csl_child_card, props.isNotEmpty())
                    .getView<RecyclerView>(R.id.rv_item_data).run {
                        layoutManager =
                            MaxLineLinearLayoutManager(context, 1, false, 3)
                        adapter =
                            RemoveCardChildDataAdapter(
                                item.cardType,
                                arrayListOf<Prop>().apply {
                                    addAll(props)
                                }) {
                                if (it) {
                                    holder.setGone(R.id.csl_child_card, true)
                                }
                            }
                        // Posted to run after the current binding pass, so the nested list starts
                        // at its first prop.
                        post { scrollToPosition(0) }
                    }
            }
        } else {
            holder.setGone(R.id.csl_child_card, true)
        }
    }

    /**
     * Expanded list of a card's props, kept as used props in innerSort order followed by unused
     * ones; a tap moves a prop across that boundary.
     */
    inner class CardChildDataAdapter(val cardType: String, data: MutableList<Prop>) :
        BaseQuickAdapter<Prop, BaseViewHolder>(R.layout.item_card_manage_single, data) {
        override fun convert(holder: BaseViewHolder, item: Prop) {
            AutoSizeCompat.autoConvertDensityOfGlobal(context.resources)
            holder.setImageResource(
                R.id.iv_item_status,
                if (item.isUse == 1) R.mipmap.icon_remove_without_border else R.mipmap.icon_add_without_border
            )
                .setText(
                    R.id.tv_item_name,
                    CardData.getCardGroupStr(context, cardType, item.initSort, item.name)
                )
            ClickUtils.applySingleDebouncing(holder.getView<View>(R.id.iv_item_status)) {
                val adapterPosition = holder.adapterPosition
                // A negative position means the holder is no longer bound to an item, so the tap
                // is ignored.
                if (adapterPosition < 0) {
                    return@applySingleDebouncing
                }
                val prop = getItem(adapterPosition)
                with(getItem(adapterPosition)) {
                    if (isUse == 0) {
                        // getUseIndex runs before isUse changes, and the new innerSort doubles as
                        // the insert index. For example, with used props at 0 and 1 and the tapped
                        // unused prop at 3, innerSort becomes 2 and the prop moves from 3 to 2,
                        // right after the used block. With no used prop it goes to index 0.
                        getUseIndex().let {
                            LogUtils.v(it)
                            isUse = 1
                            innerSort = it + 1
                            notifyItemChanged(adapterPosition)
                            data.add(innerSort, data.removeAt(adapterPosition))
                            notifyDataSetChanged()
                        }
                    } else {
                        // The index is computed while the tapped prop is still in the list, ahead
                        // of that index. Removing it first shifts the tail, so the prop lands
                        // right after the entry found. Example: [P0 used, P1 used initSort 2, X
                        // initSort 1, Y initSort 4]; tapping P1 returns 2, giving [P0, X, P1, Y].
                        getInitIndex(initSort).let {
                            LogUtils.v(it)
                            isUse = 0
                            innerSort = 0
                            notifyItemChanged(adapterPosition)
                            data.add(it, data.removeAt(adapterPosition))
                            notifyDataSetChanged()
                        }
                    }
                }
                // Reports the position the prop had before the move.
                addStatusChangeListener?.onPropChange(
                    adapterPosition,
                    prop
                )
            }
        }

        /**
         * Index of the last used prop, scanning from the end, or -1 if there is none.
         */
        private fun getUseIndex(): Int {
            if (data.isEmpty()) {
                return -1
            }
            for (i in data.size - 1 downTo 0) {
                if (data[i].isUse == 1) {
                    return i
                }
            }
            return -1
        }

        /**
         * Scans from the end and stops at the first entry that is either used or has an initSort
         * below changeIndex; the removed prop is placed right after that entry. Returns 0 for an
         * empty list or when nothing matches.
         */
        private fun getInitIndex(changeIndex: Int): Int {
            if (data.isEmpty()) {
                return 0
            }
            for (i in data.size - 1 downTo 0) {
                if (data[i].isUse == 1) {
                    return i
                }
                if (data[i].initSort < changeIndex) {
                    return i
                }
            }
            return 0
        }
    }

    /**
     * Collapsed list holding only used props; a tap removes the prop from this list and clears its
     * use state, and onItemCountChange tells the row whether the list is now empty.
     */
    inner class RemoveCardChildDataAdapter(
        val cardType: String, data: MutableList<Prop>,
        private val onItemCountChange: (Boolean) -> Unit
    ) :
        BaseQuickAdapter<Prop, BaseViewHolder>(R.layout.item_card_manage_single, data) {
        override fun convert(holder: BaseViewHolder, item: Prop) {
            AutoSizeCompat.autoConvertDensityOfGlobal(context.resources)
            holder.setImageResource(R.id.iv_item_status, R.mipmap.icon_remove_without_border)
                .setText(
                    R.id.tv_item_name,
                    CardData.getCardGroupStr(context, cardType, item.initSort, item.name)
                )
            ClickUtils.applySingleDebouncing(holder.getView<View>(R.id.iv_item_status)) {
                val adapterPosition = holder.adapterPosition
                if (adapterPosition < 0) {
                    return@applySingleDebouncing
                }
                with(getItem(adapterPosition)) {
                    isUse = 0
                    innerSort = 0
                    // Removes the prop from this adapter's own list only; the row is rebuilt from
                    // childProps on the next bind or toggle.
                    this@RemoveCardChildDataAdapter.data.removeAt(adapterPosition)
                    this@RemoveCardChildDataAdapter.notifyDataSetChanged()
                    addStatusChangeListener?.onPropChange(
                        adapterPosition,
                        this
                    )
                    // Called after the removal, so the flag reflects the props that remain.
                    onItemCountChange(this@RemoveCardChildDataAdapter.data.isEmpty())
                }
            }
        }
    }

    /**
     * Both callbacks receive the position the item had when it was tapped, before any move.
     */
    interface AddStatusChangeListener {
        fun onCardChange(cardPosition:Int,cardData: CardData)
        fun onPropChange(propPosition:Int,prop: Prop)
    }
}
