/*
 * Binds a list of UserEditTapeEntity body-part measurements into cards, choosing each card's name,
 * L/R badge, length text, alignment and background from the stored TapeDeviceMode, the stored
 * length unit and the selected body part. setDataModeUnit has to run first. It stores the mode and
 * unit that convert reads, replaces the list, and rebuilds the footers or the empty view for that
 * mode. changeSelectItem moves the selection by body part and rebinds only the rows it affects.
 * Taps on cards, on the edit-collect views and on the link in the recent-mode notice are reported
 * through the three constructor callbacks, each of which may be null.
 */
package com.tormenix.tape.ui.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.database.api.bean.UserEditTapeEntity
import com.tormenix.database.daoEntity.User
import com.tormenix.module.BodyParts
import com.tormenix.module.enums.LengthUnit
import com.tormenix.module.enums.TapeDeviceMode
import com.tormenix.module_ble.TapeDeviceTypeUtils
import com.tormenix.tape.R
import com.tormenix.tape.beans.TapeDataResource
import com.tormenix.tape.ui.view.WhrContentView
import kotlin.Pair
import me.jessyan.autosize.AutoSizeCompat

/**
 * Uses the single item layout tape_item_user_bandtape and starts with no data. A null callback
 * turns the matching tap into a no-op.
 */
class TapeHomeAdapter(
    private val onItemClick: ((index: Int, item: UserEditTapeEntity) -> Unit)? = null,
    private val onEditCollect: (() -> Unit)? = null,
    private val onNoticeClick: (() -> Unit)? = null
) :
    BaseQuickAdapter<UserEditTapeEntity, BaseViewHolder>(
        R.layout.tape_item_user_bandtape, null
    ) {

    /**
     * Selection is tracked by body part rather than by position, so it survives a list replacement
     * as long as the new list holds the same part. Null means nothing is selected. bodyPart is
     * dereferenced as non-null in convert, so no row ever matches null.
     */
    private var selectBodyPart: BodyParts? = null
    /**
     * Set only in setDataModeUnit and read on every bind. While it is null, convert applies no
     * colours or backgrounds, so recycled cards keep the style of their last binding.
     */
    private var tapeDeviceMode: TapeDeviceMode? = null
    /**
     * Formats current lengths and supplies the unit label. It is compared by unitWord with INCH to
     * choose two decimals for the placeholder.
     */
    private var tapeLengthUnit: LengthUnit? = null

    init {
        // Lets footer views show together with the empty view instead of being hidden while the
        // list is empty.
        footerWithEmptyEnable = true
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Reapplies AutoSize's global density adaptation to the resources right before the item
        // layout is inflated, so a new card is measured with the adapted density even if it was
        // reset meanwhile.
        AutoSizeCompat.autoConvertDensityOfGlobal(context.resources)
        return super.onCreateDefViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: UserEditTapeEntity) {
        // Compares body parts. With no selection, selectBodyPart is null and this is false for
        // every row.
        val isSelectItem = item.bodyPart == selectBodyPart
        // Hidden first so that a recycled view doesn't keep an L or R badge when it now shows a
        // part outside the two limb branches below.
        holder.getView<TextView>(R.id.tvLeftRight).visibility = View.GONE
        val bodyName = when (item.bodyPart) {
            // Left limbs show an L badge. The run block returns currentBodyName, so the badge is
            // set as a side effect while the label stays the stored name.
            BodyParts.ArmLeft,
            BodyParts.ThighLeft, BodyParts.CalfLeft ->
                holder.getView<TextView>(R.id.tvLeftRight).run {
                    text = "L"
                    visibility = View.VISIBLE
                    item.currentBodyName
                }
            // Right limbs mirror the left branch with an R badge.
            BodyParts.ArmRight,
            BodyParts.ThighRight, BodyParts.CalfRight ->
                holder.getView<TextView>(R.id.tvLeftRight).run {
                    text = "R"
                    visibility = View.VISIBLE
                    item.currentBodyName
                }
            // For custom parts a non-empty user-given name wins. Otherwise, if currentBodyName
            // still equals the part's girthType, the name from BodyParts.getDefaultBodyPartName is
            // shown, and else currentBodyName.
            BodyParts.Custom1, BodyParts.Custom2, BodyParts.Custom3,
            BodyParts.Custom4, BodyParts.Custom5, BodyParts.Custom6 ->
                item.customBodyName.takeIf { it.isNotEmpty() }
                    ?: if (item.currentBodyName == item.bodyPart.girthType) {
                        BodyParts.getDefaultBodyPartName(
                            holder.itemView.context,
                            item.bodyPart
                        )
                    } else {
                        item.currentBodyName
                    }
            else -> item.currentBodyName
        }
        holder.getView<TextView>(R.id.tvBodyName1).text = bodyName
        // Cards for non-custom parts alternate sides: odd positions align to the end and even ones
        // to the start. For example, in a left-to-right layout position 3 sits right and position
        // 4 sits left.
        if (!BodyParts.isCustomPart(item.bodyPart)) {
            if (holder.absoluteAdapterPosition % 2 == 1) {
                holder.getView<ConstraintLayout>(R.id.csl).apply {
                    // Copies the current params into FrameLayout params only to set gravity, which
                    // positions the card inside its FrameLayout parent.
                    val lpl = FrameLayout.LayoutParams(this.layoutParams)
                    lpl.gravity = Gravity.END
                    layoutParams = lpl
                }
            } else {
                holder.getView<ConstraintLayout>(R.id.csl).apply {
                    val lpl = FrameLayout.LayoutParams(this.layoutParams)
                    lpl.gravity = Gravity.START
                    layoutParams = lpl
                }
            }
        } else {
            // Custom parts cycle start, center, end counting from position 12: 12 gives 0 (start),
            // 13 gives 1 (center), 14 gives 2 (end), 15 gives start again. Below 12 the Kotlin
            // remainder can be negative (10 gives -2, 11 gives -1), which matches no branch, so
            // those cards keep their previous gravity. 9 gives -3 % 3 = 0 and aligns to start.
            when ((holder.absoluteAdapterPosition - 12) % 3) {
                0 -> holder.getView<ConstraintLayout>(R.id.csl).apply {
                    val lpl = FrameLayout.LayoutParams(this.layoutParams)
                    lpl.gravity = Gravity.START
                    layoutParams = lpl
                }
                1 -> holder.getView<ConstraintLayout>(R.id.csl).apply {
                    val lpl = FrameLayout.LayoutParams(this.layoutParams)
                    lpl.gravity = Gravity.CENTER_HORIZONTAL
                    layoutParams = lpl
                }
                2 -> holder.getView<ConstraintLayout>(R.id.csl).apply {
                    val lpl = FrameLayout.LayoutParams(this.layoutParams)
                    lpl.gravity = Gravity.END
                    layoutParams = lpl
                }
            }
        }
        // Mode-specific length, used for the exact-zero check below and for the grey-versus-dark
        // colour threshold in every style branch.
        val length = item.getCurrentBodyLength(tapeDeviceMode)
        LogUtils.v(item)


        // Placeholder for an empty measurement: two decimals when the unit word matches inches and
        // one otherwise, including while the unit is still null.
        val defSuffix = if (tapeLengthUnit?.unitWord == LengthUnit.INCH.unitWord) "0.00" else "0.0"
        // An entity that holds a new value shows its own formatted string and unit, ignoring the
        // adapter's mode and unit. The nameIsRy002 result for its device name is passed into the
        // formatting.
        if (item.hasNewValue()) {
            holder.getView<TextView>(R.id.tvLength1)
                .text =
                item.getNewLengthFormatStr(
                    TapeDeviceTypeUtils.nameIsRy002(
                        item.deviceName
                    )
                )
            // The label here comes from the entity's new measurement unit, so a card with a new
            // value can show a different unit from the rest of the list.
            holder.getView<TextView>(R.id.tvUnit).text = item.getNewMeasureUnit().unitWord

        } else {
            // Only an exact 0f length shows the placeholder. For example, 0f in inches displays
            // 0.00, while 0.01 still goes through getCurrentLengthFormatStr.
            if (length == 0f) {
                holder.getView<TextView>(R.id.tvLength1)
                    .text = defSuffix
            } else {
                holder.getView<TextView>(R.id.tvLength1)
                    .text =
                    item.getCurrentLengthFormatStr(
                        tapeDeviceMode,
                        tapeLengthUnit,
                        TapeDeviceTypeUtils.nameIsRy002(
                            item.deviceName
                        )
                    )
            }
            // Without a new value the label always follows the adapter's unit, not anything stored
            // on the entity.
            holder.getView<TextView>(R.id.tvUnit).text = tapeLengthUnit?.unitWord
        }

        // The view tag remembers the current background resource so it is only reset when it changes
        when (tapeDeviceMode) {
            // In NORMAL mode selection outranks a new value, which outranks the plain style. Each
            // branch sets the text colours and the badge background because a recycled view keeps
            // those from its last binding.
            TapeDeviceMode.NORMAL -> {
                when {
                    isSelectItem -> {
                        holder.getView<ConstraintLayout>(R.id.csl).apply {
                            if (tag is Int && tag == R.drawable.shape_12_stroke_0a79c3) {
                            } else {
                                setBackgroundResource(R.drawable.shape_12_stroke_0a79c3)
                            }
                            setTag(R.drawable.shape_12_stroke_0a79c3)
                        }
                        holder.getView<TextView>(R.id.tvBodyName1)
                            .setTextColor(Color.parseColor("#666666"))
                        holder.getView<TextView>(R.id.tvLength1)
                            .setTextColor(Color.parseColor(if (length > 0.1f) "#333333" else "#999999"))
                        holder.getView<TextView>(R.id.tvUnit)
                            .setTextColor(Color.parseColor("#333333"))
                        holder.getView<TextView>(R.id.tvLeftRight)
                            .setTextColor(Color.parseColor("#666666"))
                        holder.getView<TextView>(R.id.tvLeftRight)
                            .setBackgroundResource(R.drawable.shape_tape_lrb)
                    }
                    // Unselected cards with a new value get the blue background with white text
                    // and a white badge outline drawable.
                    item.hasNewValue() -> {
                        holder.getView<ConstraintLayout>(R.id.csl).apply {
                            if (tag is Int && tag == R.drawable.shape_12_blue) {
                            } else {
                                setBackgroundResource(R.drawable.shape_12_blue)
                            }
                            setTag(R.drawable.shape_12_blue)
                        }
                        holder.getView<TextView>(R.id.tvLeftRight)
                            .setBackgroundResource(R.drawable.shape_tape_white_lrb)
                        holder.getView<TextView>(R.id.tvLeftRight).setTextColor(Color.WHITE)
                        holder.getView<TextView>(R.id.tvBodyName1).setTextColor(Color.WHITE)
                        holder.getView<TextView>(R.id.tvLength1).setTextColor(Color.WHITE)
                        holder.getView<TextView>(R.id.tvUnit).setTextColor(Color.WHITE)
                    }
                    else -> {
                        holder.getView<ConstraintLayout>(R.id.csl).apply {
                            if (tag is Int && tag == R.drawable.shape_corner_12_solid_eff9ff) {
                            } else {
                                setBackgroundResource(R.drawable.shape_corner_12_solid_eff9ff)
                            }
                            setTag(R.drawable.shape_corner_12_solid_eff9ff)
                        }
                        holder.getView<TextView>(R.id.tvBodyName1)
                            .setTextColor(Color.parseColor("#666666"))
                        holder.getView<TextView>(R.id.tvLength1)
                            .setTextColor(Color.parseColor(if (length > 0.1f) "#333333" else "#999999"))
                        holder.getView<TextView>(R.id.tvUnit)
                            .setTextColor(Color.parseColor("#333333"))
                        holder.getView<TextView>(R.id.tvLeftRight)
                            .setTextColor(Color.parseColor("#666666"))
                        holder.getView<TextView>(R.id.tvLeftRight)
                            .setBackgroundResource(R.drawable.shape_tape_lrb)
                    }
                }
            }
            // RECENT mode keeps the same priority as NORMAL but uses the shape_12_ee backgrounds
            // and the shape_tape_black_lrb badge for selected and plain cards.
            TapeDeviceMode.RECENT -> {
                when {
                    isSelectItem -> {
                        holder.getView<TextView>(R.id.tvBodyName1)
                            .setTextColor(Color.parseColor("#666666"))
                        holder.getView<TextView>(R.id.tvLength1)
                            .setTextColor(Color.parseColor(if (length > 0.1f) "#333333" else "#999999"))
                        holder.getView<TextView>(R.id.tvUnit)
                            .setTextColor(Color.parseColor("#333333"))
                        holder.getView<ConstraintLayout>(R.id.csl).apply {
                            if (tag is Int && tag == R.drawable.shape_12_ee_stroke_66) {
                            } else {
                                setBackgroundResource(R.drawable.shape_12_ee_stroke_66)
                            }
                            setTag(R.drawable.shape_12_ee_stroke_66)
                        }
                        holder.getView<TextView>(R.id.tvLeftRight)
                            .setBackgroundResource(R.drawable.shape_tape_black_lrb)
                        holder.getView<TextView>(R.id.tvLeftRight)
                            .setTextColor(Color.parseColor("#666666"))
                    }
                    item.hasNewValue() -> {
                        holder.getView<ConstraintLayout>(R.id.csl).apply {
                            if (tag is Int && tag == R.drawable.shape_12_blue) {
                            } else {
                                setBackgroundResource(R.drawable.shape_12_blue)
                            }
                            setTag(R.drawable.shape_12_blue)
                        }
                        holder.getView<TextView>(R.id.tvLeftRight)
                            .setBackgroundResource(R.drawable.shape_tape_white_lrb)
                        holder.getView<TextView>(R.id.tvLeftRight).setTextColor(Color.WHITE)
                        holder.getView<TextView>(R.id.tvBodyName1).setTextColor(Color.WHITE)
                        holder.getView<TextView>(R.id.tvLength1).setTextColor(Color.WHITE)
                        holder.getView<TextView>(R.id.tvUnit).setTextColor(Color.WHITE)
                    }
                    else -> {
                        holder.getView<TextView>(R.id.tvBodyName1)
                            .setTextColor(Color.parseColor("#666666"))
                        holder.getView<TextView>(R.id.tvLength1)
                            .setTextColor(Color.parseColor(if (length > 0.1f) "#333333" else "#999999"))
                        holder.getView<TextView>(R.id.tvUnit)
                            .setTextColor(Color.parseColor("#333333"))
                        holder.getView<ConstraintLayout>(R.id.csl).apply {
                            if (tag is Int && tag == R.drawable.shape_12_ee) {
                            } else {
                                setBackgroundResource(R.drawable.shape_12_ee)
                            }
                            setTag(R.drawable.shape_12_ee)
                        }

                        holder.getView<TextView>(R.id.tvLeftRight)
                            .setBackgroundResource(R.drawable.shape_tape_black_lrb)
                        holder.getView<TextView>(R.id.tvLeftRight)
                            .setTextColor(Color.parseColor("#666666"))
                    }
                }
            }
            // In COLLECT mode collectTag 0 is checked first, so such a card looks plain even when
            // it is selected or holds a new value. The click handler below also ignores it.
            TapeDeviceMode.COLLECT -> {
                when {
                    item.collectTag == 0 -> {
                        holder.getView<TextView>(R.id.tvBodyName1)
                            .setTextColor(Color.parseColor("#666666"))
                        holder.getView<TextView>(R.id.tvLength1)
                            .setTextColor(Color.parseColor(if (length > 0.1f) "#333333" else "#999999"))
                        holder.getView<TextView>(R.id.tvUnit)
                            .setTextColor(Color.parseColor("#333333"))
                        holder.getView<ConstraintLayout>(R.id.csl).apply {
                            if (tag is Int && tag == R.drawable.shape_12_ee) {
                            } else {
                                setBackgroundResource(R.drawable.shape_12_ee)
                            }
                            setTag(R.drawable.shape_12_ee)
                        }
                        holder.getView<TextView>(R.id.tvLeftRight)
                            .setBackgroundResource(R.drawable.shape_tape_black_lrb)
                        holder.getView<TextView>(R.id.tvLeftRight)
                            .setTextColor(Color.parseColor("#666666"))
                    }
                    // Selected COLLECT cards reuse the stroked background and badge of NORMAL
                    // mode's selected style.
                    isSelectItem -> {
                        holder.getView<TextView>(R.id.tvBodyName1)
                            .setTextColor(Color.parseColor("#666666"))
                        holder.getView<TextView>(R.id.tvLength1)
                            .setTextColor(Color.parseColor(if (length > 0.1f) "#333333" else "#999999"))
                        holder.getView<TextView>(R.id.tvUnit)
                            .setTextColor(Color.parseColor("#333333"))
                        holder.getView<ConstraintLayout>(R.id.csl).apply {
                            if (tag is Int && tag == R.drawable.shape_12_stroke_0a79c3) {
                            } else {
                                setBackgroundResource(R.drawable.shape_12_stroke_0a79c3)
                            }
                            setTag(R.drawable.shape_12_stroke_0a79c3)
                        }
                        holder.getView<TextView>(R.id.tvLeftRight)
                            .setBackgroundResource(R.drawable.shape_tape_lrb)
                        holder.getView<TextView>(R.id.tvLeftRight)
                            .setTextColor(Color.parseColor("#666666"))
                    }
                    // New values in COLLECT mode get the same blue style as in the other modes,
                    // but only for cards whose collectTag is not 0.
                    item.hasNewValue() -> {
                        holder.getView<ConstraintLayout>(R.id.csl).apply {
                            if (tag is Int && tag == R.drawable.shape_12_blue) {
                            } else {
                                setBackgroundResource(R.drawable.shape_12_blue)
                            }
                            setTag(R.drawable.shape_12_blue)
                        }
                        holder.getView<TextView>(R.id.tvLeftRight)
                            .setBackgroundResource(R.drawable.shape_tape_white_lrb)
                        holder.getView<TextView>(R.id.tvLeftRight).setTextColor(Color.WHITE)
                        holder.getView<TextView>(R.id.tvBodyName1).setTextColor(Color.WHITE)
                        holder.getView<TextView>(R.id.tvLength1).setTextColor(Color.WHITE)
                        holder.getView<TextView>(R.id.tvUnit).setTextColor(Color.WHITE)
                    }
                    else -> {
                        holder.getView<TextView>(R.id.tvBodyName1)
                            .setTextColor(Color.parseColor("#666666"))
                        holder.getView<TextView>(R.id.tvLength1)
                            .setTextColor(Color.parseColor(if (length > 0.1f) "#333333" else "#999999"))
                        holder.getView<TextView>(R.id.tvUnit)
                            .setTextColor(Color.parseColor("#333333"))
                        holder.getView<ConstraintLayout>(R.id.csl).apply {
                            if (tag is Int && tag == R.drawable.shape_corner_12_solid_eff9ff) {
                            } else {
                                setBackgroundResource(R.drawable.shape_corner_12_solid_eff9ff)
                            }
                            setTag(R.drawable.shape_corner_12_solid_eff9ff)
                        }
                        holder.getView<TextView>(R.id.tvLeftRight)
                            .setBackgroundResource(R.drawable.shape_tape_lrb)
                        holder.getView<TextView>(R.id.tvLeftRight)
                            .setTextColor(Color.parseColor("#666666"))
                    }
                }
            }
            else -> {

            }
        }
        // A new debounced listener is installed on every bind, replacing the previous one. It
        // looks the item up again from the holder's position at click time, so a moved or replaced
        // row reports its current data rather than the entity captured at bind time.
        ClickUtils.applySingleDebouncing(holder.getView<View>(R.id.csl)) {
            val item = getItemOrNull(holder.absoluteAdapterPosition)
            // No callback fires when the position no longer maps to an item (getItemOrNull gives
            // null, for example for NO_POSITION), or when a COLLECT-mode card has collectTag 0.
            if (item != null && !(tapeDeviceMode == TapeDeviceMode.COLLECT && item.collectTag == 0)) {
                onItemClick?.invoke(
                    holder.absoluteAdapterPosition, item
                )
            }
        }
    }

    /**
     * Moves the selection. The old row is found before selectBodyPart changes, so it can be
     * rebound as unselected. The new entity then replaces the list entry with the same body part,
     * and that row is rebound as selected. Passing null only clears the selection.
     */
    fun changeSelectItem(newItem: UserEditTapeEntity?) {
        val oldSelectPosition = data.indexOfFirst { it.bodyPart == selectBodyPart }
        selectBodyPart = newItem?.bodyPart
        if (oldSelectPosition >= 0) {
            notifyItemChanged(oldSelectPosition)
        }
        if (newItem == null) {
            return
        }
        // Looked up by body part, so the new entity replaces whichever row already holds that
        // part. If no row does, nothing is inserted and only the old row is refreshed.
        val newSelectPosition = data.indexOfFirst { it.bodyPart == newItem.bodyPart }
        LogUtils.v(oldSelectPosition, newSelectPosition, newItem)
        if (newSelectPosition >= 0) {
            data[newSelectPosition] = newItem
            notifyItemChanged(newSelectPosition)
        }
        // With no previous selection the row just above the new one is rebound too. For example,
        // selecting position 3 from nothing refreshes rows 3 and 2, while position 0 refreshes
        // only row 0.
        if (oldSelectPosition < 0 && newSelectPosition - 1 >= 0) {
            notifyItemChanged(newSelectPosition - 1)
        }
    }


    /**
     * Does nothing if the user, the data source or the unit is null, keeping the old mode, unit
     * and list. Mode and unit are stored before setList because the rebinding it starts reads them
     * in convert. Footers and the empty view are cleared first so that repeated calls don't stack
     * footers. A null mode only clears them and leaves the list as it was. showCustomPart picks
     * dataResource over filterCustomData.
     */
    fun setDataModeUnit(
        selectUser: User?,
        tapeDataResource: TapeDataResource?,
        mode: TapeDeviceMode?,
        unit: LengthUnit?,
        showCustomPart: Boolean
    ) {
        if (selectUser == null) return
        if (tapeDataResource == null) return
        if (unit == null) return
        tapeDeviceMode = mode
        tapeLengthUnit = unit
        removeAllFooterView()
        removeEmptyView()
        when (tapeDeviceMode) {
            TapeDeviceMode.NORMAL -> {
                val dataResource = if (showCustomPart) {
                    tapeDataResource.dataResource
                } else {
                    tapeDataResource.filterCustomData
                }
                setList(dataResource)
                addFooterView(
                    getFootWhrContent(
                        selectUser,
                        unit,
                        tapeDataResource.whrData
                    )
                )
            }
            TapeDeviceMode.COLLECT -> {
                // Without collected data the list is emptied and the empty-collect view replaces
                // all footers. With collected data, the edit-collect footer is added before the
                // WhrContentView footer, so it sits above it.
                if (tapeDataResource.hasCollectData()) {
                    val dataResource = if (showCustomPart) {
                        tapeDataResource.dataResource
                    } else {
                        tapeDataResource.filterCustomData
                    }
                    setList(dataResource)
                    addFooterView(getFootEditCollect())
                    addFooterView(
                        getFootWhrContent(
                            selectUser,
                            unit,
                            tapeDataResource.whrData
                        )
                    )
                } else {
                    setList(emptyList())
                    setEmptyView(getEmptyCollectView())
                }
            }
            TapeDeviceMode.RECENT -> {

                val dataResource = if (showCustomPart) {
                    tapeDataResource.dataResource
                } else {
                    tapeDataResource.filterCustomData
                }
                setList(dataResource)
                // RECENT mode gets only the notice footer and no WhrContentView footer.
                addFooterView(getFootRecent())
            }
            else -> {
            }
        }
    }

    /**
     * Inflated with no parent, so the layout root's own params are lost; match-parent width and
     * wrap-content height are set by hand. A tap on tvFavoriteEmpty calls onEditCollect.
     */
    private fun getEmptyCollectView(): View {
        val inflate = View.inflate(context, R.layout.empty_collect, null).also {
            it.findViewById<View>(R.id.tvFavoriteEmpty).setOnClickListener {
                onEditCollect?.invoke()
            }
        }
        inflate.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return inflate
    }

    /**
     * Footer whose btnEditCollect button calls onEditCollect. The params are set by hand for the
     * same parentless-inflate reason.
     */
    private fun getFootEditCollect(): View {
        val inflate = View.inflate(context, R.layout.foot_edit_collect, null).also {
            it.findViewById<View>(R.id.btnEditCollect).setOnClickListener {
                onEditCollect?.invoke()
            }
        }
        inflate.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return inflate
    }


    /**
     * Footer that hosts WhrContentView. The selected user, the unit and the whrData pair from
     * TapeDataResource are handed to it as they are, null pair included.
     */
    private fun getFootWhrContent(
        selectUser: User,
        lengthUnit: LengthUnit,
        data: Pair<UserEditTapeEntity, UserEditTapeEntity>?
    ): View {
        val inflate = View.inflate(context, R.layout.foot_whr, null).also {
            val v = it.findViewById<WhrContentView>(R.id.whr_content)
            v.setUserInfo(selectUser)
            v.setLengthUnit(lengthUnit)
            v.setWhrData(data)
        }
        inflate.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return inflate
    }

    /**
     * Footer whose notice text comes from key_current_lastest. The first '[' and the first ']' are
     * removed, and the text between them becomes a link drawn in its own colour that calls
     * onNoticeClick. If either bracket is missing, no text is assigned here.
     */
    private fun getFootRecent(): View {
        val inflate = View.inflate(context, R.layout.foot_recent, null).also {
            val tvNotice = it.findViewById<TextView>(R.id.tv_notice)
            // LinkMovementMethod routes taps on the TextView to the ClickableSpan; without it the
            // span would only be drawn.
            tvNotice.movementMethod = LinkMovementMethod.getInstance()
            val originText = tvNotice.context.getString(R.string.key_current_lastest)
            val left = originText.indexOfFirst {
                it == '['
            }
            val right = originText.indexOfFirst {
                it == ']'
            }
            // Expects '[' before ']'. For example, "Tap [here] now" gives left 4 and right 9,
            // leaving "Tap here now" with the span from 4 up to 8, which covers "here".
            if (left >= 0 && right >= 0) {
                val ss = originText.replaceFirst("[", "").replaceFirst("]","")
                val span = SpannableString(ss)
                val targetSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        LogUtils.d("获取最近提示")
                        onNoticeClick?.invoke()
                    }

                    // Replaces the default link style, so the span gets its own colour and an
                    // underline regardless of the theme.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#FA6400")
                        ds.isUnderlineText = true
                    }
                }
                // After removing '[' the closing bracket index shifts left by one
                span.setSpan(targetSpan, left, right - 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvNotice.text = span
            }
        }
        // Same manual match-parent and wrap-content params as the other footers, since the view
        // was inflated without a parent.
        inflate.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return inflate
    }
}
