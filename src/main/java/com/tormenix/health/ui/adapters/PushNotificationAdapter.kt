/*
 * Lists push notification categories with on/off switches, mixed with plain tip rows chosen by
 * item type, plus an optional header that prompts the user to turn on system push. A switch
 * change, from the switch or from a tap on the row, goes to onPushNotificationStateChangeListener
 * and is then written into the item's pushState. changePushNotification works the other way: it
 * stores a state given from outside and animates the matching visible switch. Row corners depend
 * on the category: Community rounds the top, System the bottom, and EmailSubscription both.
 */
package com.tormenix.health.ui.adapters

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.view.SwitchAnimButton
import com.tormenix.health.R
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout
import me.jessyan.autosize.AutoSizeCompat

class PushNotificationAdapter :
    BaseMultiItemQuickAdapter<PushNotificationItemData, BaseViewHolder>() {

    companion object {
        /**
         * Item type values; each item's type selects one of the two layouts registered in init.
         */
        const val PUSH_NOTIFICATION_ITEM = 1
        const val PUSH_NOTIFICATION_TIP = 2
    }

    init {
        addItemType(PUSH_NOTIFICATION_ITEM, R.layout.item_push_notification)
        addItemType(PUSH_NOTIFICATION_TIP, R.layout.item_push_description)
    }

    /**
     * Reapplies AutoSize density scaling to the top activity's resources before each holder is
     * inflated; with no top activity this is skipped.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        ActivityUtils.getTopActivity()?.resources?.let {
            AutoSizeCompat.autoConvertDensityOfGlobal(it)
        }
        return super.onCreateDefViewHolder(parent, viewType)
    }

    /**
     * 12 dp in pixels, computed once when the adapter is built.
     */
    private val cornerSize = ConvertUtils.dp2px(12f).toFloat()

    override fun convert(holder: BaseViewHolder, item: PushNotificationItemData) {
        when (holder.itemViewType) {
            PUSH_NOTIFICATION_ITEM -> {
                // A null type skips the text, divider and corner setup.
                item.pushNotificationType?.let { type ->
                    holder.setText(
                        R.id.tv_item_info,
                        PushNotificationType.getPushNotificationName(type)
                    )
                    // The divider is shown by default and hidden only for System and
                    // EmailSubscription; it is reset on each bind because holders are recycled.
                    holder.setGone(R.id.line_item_bottom, false)
                    var topRoundSize = 0f
                    var bottomRoundSize = 0f
                    when (type) {
                        PushNotificationType.Community -> {
                            topRoundSize = cornerSize
                        }
                        // Mall rows keep square corners.
                        PushNotificationType.Mall -> {
                        }
                        PushNotificationType.System -> {
                            bottomRoundSize = cornerSize
                            holder.setGone(R.id.line_item_bottom, true)
                        }
                        PushNotificationType.EmailSubscription -> {
                            // also stores cornerSize in bottomRoundSize and then assigns it to
                            // topRoundSize, so both ends are rounded.
                            topRoundSize = cornerSize.also { bottomRoundSize = it }
                            holder.setGone(R.id.line_item_bottom, true)
                        }
                    }

                    // The top pair and the bottom pair are passed in that order; if the layout has
                    // no such view, this step is skipped.
                    holder.getViewOrNull<CustomRoundedCornerConstraintLayout>(R.id.cl_item_content)
                        ?.setCornerRadii(
                            topRoundSize, topRoundSize, bottomRoundSize, bottomRoundSize
                        )
                }


                // A null pushState leaves the switch and row click untouched.
                item.pushState?.let { state ->
                    val notificationButton =
                        holder.getViewOrNull<SwitchAnimButton>(R.id.switch_item)
                    if (notificationButton != null) {
                        // Tapping anywhere on the row animates the switch, and the change then
                        // arrives through the listener set below.
                        holder.getViewOrNull<View>(R.id.item_content)?.setOnClickListener {
                            notificationButton.switchState(TimeUtils.getNowMills())
                        }
                        notificationButton.setSwitchState(state)
                        // A new listener on each bind replaces the one a recycled row held and
                        // captures the item just bound.
                        notificationButton.onSwitchStateChangeListener = (object :
                            SwitchAnimButton.OnSwitchStateChangeListener {
                            val itemData = item

                            override fun change(switchState: Boolean) {
                                itemData.pushNotificationType?.let { type ->
                                    if (switchState != itemData.pushState) {
                                        onPushNotificationStateChangeListener?.onChange(
                                            type,
                                            switchState
                                        )
                                        // Runs even when no outer listener is set, so the item
                                        // always keeps the shown state.
                                        itemData.pushState = switchState
                                    }
                                }
                            }
                        })
                    }

                }
            }
            PUSH_NOTIFICATION_TIP -> {
                holder.setText(R.id.tv_item_info, item.itemInfo)
            }
            else -> {
            }
        }
    }

    /**
     * Set by the owner; when it is null, switch changes are still stored in the items but not
     * reported.
     */
    var onPushNotificationStateChangeListener: OnPushNotificationStateChangeListener? = null

    fun changePushNotification(
        type: PushNotificationType,
        newState: Boolean
    ) {
        // Every item whose type matches is updated, not only the first.
        data.forEachIndexed { index, pushNotificationItemData ->
            if (pushNotificationItemData.pushNotificationType == type) {
                pushNotificationItemData.pushState = newState
                // getViewByPosition uses adapter positions, so the index moves by one when a
                // header exists; a row that is not on screen gives null and shows the new state on
                // its next bind.
                getViewByPosition(
                    index + (if (hasHeaderLayout()) 1 else 0),
                    R.id.switch_item
                )?.let { button ->
                    if (button is SwitchAnimButton) {
                        // pushState is already set, so the switch animates only when its shown
                        // state differs. For example, shown off with newState true, it switches
                        // once, and the listener's comparison then finds no change and reports
                        // nothing back.
                        if (button.getSwitchState() != pushNotificationItemData.pushState) {
                            button.switchState(TimeUtils.getNowMills())
                        }
                    }
                }
            }
        }
    }

    /**
     * Tag placed on the header's turn-on view, used to detect that the tip is already shown.
     */
    private val turnOnTag = "turnOnNow"

    fun removeSystemPushTip() {
        // Removes every header view, not only the tip.
        removeAllHeaderView()
    }

    fun addSystemPushTip(turnOnEvent: (() -> Unit)) {
        // An existing tip is kept together with its first turnOnEvent, so repeated calls neither
        // stack headers nor replace the callback.
        if (hasHeaderLayout() && headerLayout?.findViewWithTag<View>(turnOnTag) != null) {
            return
        }
        // Needs a top activity to inflate; without one, no header is added.
        ActivityUtils.getTopActivity()?.let {
                // Any other header is cleared first, so the tip is the only header.
                removeAllHeaderView()
                val headerItemView =
                    View.inflate(it, R.layout.header_system_push_state, null)
                headerItemView.findViewById<View>(R.id.tv_item_turn_on)?.let { turnOn ->
                    turnOn.tag = turnOnTag
                    // Uses the library's default global debounce interval.
                    ClickUtils.applyGlobalDebouncing(turnOn) {
                        turnOnEvent()
                    }
                }
                addHeaderView(headerItemView)
        }
    }
}
