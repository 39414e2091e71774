/*
 * Binds UserAction rows of a settings-style list, choosing each row's layout by its integer item
 * type from UserActionType and then filling its text, icon, status label, switch and click
 * handling for that type. Full binds go through the two-argument convert. Partial updates that
 * carry a Boolean payload only move the row's switch to the new state. The adapter also owns at
 * most one data-sync footer and one account header showing emails and an email-subscription
 * switch. The header's data is kept in mAccountHeaderInfo so that refreshSubscriptionState can
 * later update that switch without rebuilding the header.
 */
package com.tormenix.health.ui.adapters

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.view.SwitchAnimButton
import com.tormenix.health.R
import com.tormenix.health.data.entity.UserAction

class UserActionAdapter : BaseMultiItemQuickAdapter<UserAction, BaseViewHolder>(null) {
    /**
     * Set only by addAccountInfoHeader; until then refreshSubscriptionState does nothing.
     */
    private var mAccountHeaderInfo: AccountHeaderInfo? = null

    /**
     * Every item type the data uses needs an entry here, because the base adapter looks up the row
     * layout by that key.
     */
    init {
        addItemType(UserActionType.Single.value, R.layout.item_user_action_single)
        addItemType(UserActionType.Top.value, R.layout.item_user_action_top)
        addItemType(UserActionType.Normal.value, R.layout.item_user_action_normal)
        addItemType(UserActionType.Bottom.value, R.layout.item_user_action_bottom)
        addItemType(UserActionType.CheckTop.value, R.layout.item_user_action_top_check)
        addItemType(UserActionType.CheckNormal.value, R.layout.item_user_action_normal_check)
        addItemType(UserActionType.CheckBottom.value, R.layout.item_user_action_bottom_check)
        addItemType(UserActionType.Message.value, R.layout.item_user_action_message)
        addItemType(UserActionType.CheckSingle.value, R.layout.item_user_action_single_check)
        addItemType(UserActionType.NormalStatus.value, R.layout.item_user_action_normal_status)
        addItemType(UserActionType.TopStatus.value, R.layout.item_user_action_top_status)
        addItemType(
            UserActionType.NormalStatusWithoutBorder.value,
            R.layout.item_user_action_normal_status_without_border
        )
    }

    override fun convert(holder: BaseViewHolder, item: UserAction) {
        // Keeps this holder out of the recycle pool, so the switch listener, click handler and tag
        // set below stay with this one row and are not reused for another item.
        holder.isRecyclable = false
        // Message rows only show the description text and skip the icon, status and switch
        // handling below.
        if (holder.itemViewType == UserActionType.Message.value) {
            holder.setText(R.id.tv_item_message, item.des)
        } else {
            if (holder.itemViewType == UserActionType.NormalStatus.value) {
                val statusTv: AppCompatTextView? =
                    holder.getViewOrNull(R.id.tv_item_status)
                statusTv?.let {
                    // A true state gives the blue bordered label, while false or null gives the
                    // red one.
                    if (item.state == true) {
                        it.setBackgroundResource(R.drawable.shape_10_corner_0a79c3_stroke)
                        it.setTextColor(ContextCompat.getColor(it.context, R.color.color0A79C3))
                    } else {
                        it.setBackgroundResource(R.drawable.shape_10_corner_1_f65161_stroke)
                        it.setTextColor(ContextCompat.getColor(it.context, R.color.color_f65161))
                    }
                    it.text = item.stateStr
                }
            } else if (holder.itemViewType == UserActionType.TopStatus.value) {
                val statusTv: AppCompatTextView? =
                    holder.getViewOrNull(R.id.tv_item_status)
                statusTv?.let {
                    it.text = item.stateStr
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.color_999999))
                }
            } else if (holder.itemViewType == UserActionType.NormalStatusWithoutBorder.value) {
                val statusTv: AppCompatTextView? =
                    holder.getViewOrNull(R.id.tv_item_status)
                statusTv?.let {
                    it.text = item.stateStr
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.color_999999))
                }
            }
            // Only the row whose icon is the feedback icon gets this tag on its content view, and
            // other rows leave their tag as it is.
            if (item.icon != null && item.icon == R.mipmap.ic_black_feed_back) {
                val itemContent: View? =
                    holder.getViewOrNull(R.id.cl_item_content)
                if (itemContent != null) {
                    itemContent.tag = "feed_back"
                }
            }
            // GONE hides the icon view and removes its space for rows without an icon.
            holder.setGone(R.id.iv_item_type, item.icon == null)
            item.icon?.let {
                holder.setImageResource(R.id.iv_item_type, it)
            }
            holder.setText(R.id.tv_item_des, item.des)
            // Only the three Check types below use a SwitchAnimButton. Every other type,
            // CheckSingle included, falls to the else branch and treats switch_item as a
            // SwitchCompat.
            if (holder.itemViewType == UserActionType.CheckTop.value
                || holder.itemViewType == UserActionType.CheckNormal.value
                || holder.itemViewType == UserActionType.CheckBottom.value
            ) {
                // A null state leaves the switch as it was inflated.
                item.state?.let {
                    val switch: SwitchAnimButton? =
                        holder.getViewOrNull(R.id.switch_item)
                    switch?.let { switch ->
                        switch.setSwitchState(it)
                    }
                }
                val switch: SwitchAnimButton? =
                    holder.getViewOrNull(R.id.switch_item)
                switch?.let {
                    // Any change, on or off, runs clickEvent, and the new switchState is not
                    // passed to it.
                    it.setOnSwitchStateChangeListener(object :
                        SwitchAnimButton.OnSwitchStateChangeListener {
                        override fun change(switchState: Boolean) {
                            item.clickEvent?.invoke()
                        }
                    })
                }
            } else {
                // Without a clickEvent the row gets no click handler. Debouncing is global, so a
                // tap that comes shortly after another debounced click anywhere is dropped.
                item.clickEvent?.let {
                    ClickUtils.applyGlobalDebouncing(holder.itemView) {
                        it.invoke()
                    }
                }
                item.state?.let {
                    val switch: SwitchCompat? =
                        holder.getViewOrNull(R.id.switch_item)
                    switch?.let { switch ->
                        switch.isChecked = it
                    }
                }
            }
        }
    }

    /**
     * Handles partial updates such as notifyItemChanged(position, false). Each Boolean payload
     * overwrites item.state and moves the switch without rebinding the text, icon or listeners.
     */
    override fun convert(holder: BaseViewHolder, item: UserAction, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            // Items with a null state are skipped, so a Boolean payload never gives them a state.
            // Non-Boolean payloads are always ignored.
            if (it is Boolean && item.state != null) {
                item.state = it
                // Uses the same type split as the full bind, so the payload reaches the switch
                // class that this layout holds.
                if (holder.itemViewType == UserActionType.CheckTop.value
                    || holder.itemViewType == UserActionType.CheckNormal.value
                    || holder.itemViewType == UserActionType.CheckBottom.value
                ) {
                    item.state?.let {
                        val switch: SwitchAnimButton? =
                            holder.getViewOrNull(R.id.switch_item)
                        switch?.let { switch ->
                            switch.setSwitchState(it)
                        }
                    }
                } else {
                    item.state?.let {
                        val switch: SwitchCompat? =
                            holder.getViewOrNull(R.id.switch_item)
                        switch?.let { switch ->
                            switch.isChecked = it
                        }
                    }
                }
            }
        }
    }

    /**
     * Removing all footers first keeps at most one sync footer, however often this is called. The
     * view is inflated against the current top activity.
     */
    fun addSyncDataFooter(clickEvent: () -> Unit) {
        removeAllFooterView()
        val footerView = View.inflate(ActivityUtils.getTopActivity(), R.layout.footer_sync_data, null)
        val itemContent: View? =
            footerView.findViewById(R.id.cl_item_sync_data)
        // Only the cl_item_sync_data area triggers clickEvent, with the same global debouncing as
        // the rows.
        ClickUtils.applyGlobalDebouncing(itemContent) {
            clickEvent.invoke()
        }
        footerView.findViewById<AppCompatImageView>(R.id.iv_item_type)?.setImageResource(R.mipmap.ic_black_sync)
        footerView.findViewById<AppCompatTextView>(R.id.tv_item_des)?.text = footerView.context.getString(R.string.key_sync_data)
        footerView.findViewById<AppCompatTextView>(R.id.tv_item_sync_data)?.text =
            footerView.context.getString(R.string.key_syncButton_desc)
        addFooterView(footerView)
    }

    /**
     * Replaces any earlier header and keeps accountHeaderInfo so that refreshSubscriptionState can
     * change it later.
     */
    fun addAccountInfoHeader(accountHeaderInfo: AccountHeaderInfo) {
        removeAllHeaderView()
        mAccountHeaderInfo = accountHeaderInfo
        val headerView =
            View.inflate(ActivityUtils.getTopActivity(), R.layout.header_account_settings, null)
        mAccountHeaderInfo?.let {
            headerView.findViewById<SwitchCompat>(R.id.switch_item).isChecked = it.subscriptionState
            // A tap passes the current subscriptionState to changeState without toggling it or the
            // switch. The switch changes only when refreshSubscriptionState is called.
            ClickUtils.applyGlobalDebouncing(headerView.findViewById<View>(R.id.cl_header_email_subscription)) {
                it.changeState.invoke(it.subscriptionState)
            }
            headerView.findViewById<AppCompatTextView>(R.id.tv_header_main_email).text = it.mainEmail
            // The backup-email group is hidden when the backup email is null or blank.
            headerView.findViewById<Group>(R.id.gp_header_backup).visibility =
                if (it.backupEmail.isNullOrBlank()) View.GONE else View.VISIBLE
            headerView.findViewById<AppCompatTextView>(R.id.tv_header_backup_email).text = it.backupEmail
        }
        addHeaderView(headerView)
    }

    /**
     * Stores the new state and shows it on the header's switch. Before addAccountInfoHeader this
     * does nothing, and without a header layout only the view update is skipped.
     */
    fun refreshSubscriptionState(state: Boolean) {
        mAccountHeaderInfo?.let {
            it.subscriptionState = state
            headerLayout?.findViewById<SwitchCompat>(R.id.switch_item)?.isChecked = it.subscriptionState
        }
    }
}
