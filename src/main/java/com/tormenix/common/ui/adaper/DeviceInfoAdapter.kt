/*
 * Binds rows of device details in a rounded list under a header built by getDeviceInfo. Each row
 * has a type label, a value, an optional action icon and an optional editable name. convert styles
 * each row by its adapter position, treating position 0 as the header, and wires the icon overlay
 * and the name editor to onUpgradeClickListener. refreshVersion edits the matching carrier and
 * triggers the payload convert, which rewrites only the value and the icon. The header has a
 * pregnancy-mode switch that reports changes through a lambda. For TFT scales it also has a
 * customize link whose new-feature dot is remembered per user in MMKV.
 */
package com.tormenix.common.ui.adaper

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.R
import com.tormenix.common.view.SwitchAnimButton
import com.tormenix.common.xpopup.util.KeyboardUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout
import com.tormenix.module_ble.DeviceConstant

class DeviceInfoAdapter : BaseQuickAdapter<DeviceInfoCarrier, BaseViewHolder>(R.layout.item_device_info) {

    /**
     * Receives taps on a row's click overlay and the names committed in the editable row; neither
     * call says which item it came from.
     */
    var onUpgradeClickListener: OnUpgradeClickListener? = null
    /**
     * Told when the TFT customize link in the header is tapped, with the tourist flag
     * getDeviceInfo was given.
     */
    var onClickDisplay: OnClickDisplay? = null
    override fun convert(holder: BaseViewHolder, item: DeviceInfoCarrier) {
        // The overlay is shown only for rows that have an icon (see below); applyGlobalDebouncing
        // drops rapid repeat taps.
        holder.getViewOrNull<View>(R.id.item_click_view)?.let {
            ClickUtils.applyGlobalDebouncing(it) {
                onUpgradeClickListener?.onClick()
            }
        }
        holder.setText(R.id.tv_item_type, item.itemType)
            .setText(R.id.tv_item_value, item.itemValue)
            .setVisible(R.id.line_item_bottom, holder.absoluteAdapterPosition != data.size)
            .getViewOrNull<CustomRoundedCornerConstraintLayout>(R.id.cl_item_content)?.run {
                val radius = ConvertUtils.dp2px(12f).toFloat()
                // Branches are tried in order: position 1 gets the first-row radii, position
                // data.size gets the last-row radii, and others get none; a single item matches
                // only the first branch.
                when (holder.absoluteAdapterPosition) {
                    1 -> setCornerRadii(radius, radius)
                    data.size -> setCornerRadii(0f, 0f, radius, radius)
                    else -> setCornerRadii()
                }
            }
        holder.getViewOrNull<AppCompatImageView>(R.id.iv_item_action)?.run {
            // A non-null imgRes shows the icon and reveals item_click_view so taps reach
            // onUpgradeClickListener; a null imgRes hides both.
            visibility = if (item.imgRes == null) View.GONE else View.VISIBLE
            item.imgRes?.run {
                setImageResource(this)
                holder.setGone(R.id.item_click_view, false)
            } ?: let {
                holder.setGone(R.id.item_click_view, true)
            }
        }
        holder.getViewOrNull<AppCompatImageView>(R.id.imageView)?.run {
            visibility = if (item.showArrow == true) View.VISIBLE else View.GONE
        }
        // Rows flagged showArrow turn the value into an editable name field; listeners are
        // reassigned on every bind, so a recycled view acts for its current item.
        if (item.showArrow == true) {
            holder.getViewOrNull<AppCompatEditText>(R.id.tv_item_value)?.run {
                focusable = View.FOCUSABLE
                isFocusableInTouchMode = true
                setClickable(true)
                setTextColor(Color.parseColor("#0A79C3"))
                    setOnFocusChangeListener { v, hasFocus ->
                        if (hasFocus) { //获得焦点
                            // Focusing clears the text, hides the arrow and shows the old value as
                            // a hint, then opens the keyboard.
                            setText("")
                            holder.getViewOrNull<AppCompatImageView>(R.id.imageView)?.run {
                                visibility = View.GONE
                            }
                            setHint(item.itemValue)
                            KeyboardUtils.showSoftInput(v);
                        }
                    }
                this.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            holder.getViewOrNull<AppCompatImageView>(R.id.imageView)?.run {
                                visibility = View.VISIBLE
                            }
                            var name = ""
                            // Blank or whitespace-only input puts the old value back and reports
                            // an empty name; otherwise the untrimmed text is reported.
                            if ( v?.text == null || v.text.toString().trim().isBlank()) {
                                v?.setText(item.itemValue)
                            }else{
                                name = v.text.toString()
                            }
                            onUpgradeClickListener?.changeName(name)
                            // Returning false for Done lets the editor's default Done handling
                            // run; any other action is consumed by returning true.
                            return false
                        }
                        return true
                    }
                })
            }
        }else{
            // Rows without the arrow cannot take focus or clicks, so their value stays read-only.
            holder.getViewOrNull<AppCompatEditText>(R.id.tv_item_value)?.run {
                focusable = View.NOT_FOCUSABLE
                setClickable(false)
            }
        }
    }

    /**
     * Runs for payload updates such as refreshVersion's; it rewrites only the value text and the
     * icon and overlay state, leaving the radii, divider and listeners as last bound.
     */
    override fun convert(holder: BaseViewHolder, item: DeviceInfoCarrier, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        holder.setText(R.id.tv_item_value, item.itemValue).getViewOrNull<AppCompatImageView>(R.id.iv_item_action)
            ?.run {
                visibility = if (item.imgRes == null) View.GONE else View.VISIBLE
                item.imgRes?.run {
                    setImageResource(this)
                    holder.setGone(R.id.item_click_view, false)
                } ?: let {
                    holder.setGone(R.id.item_click_view, true)
                }
            }
    }

    /**
     * Does nothing when no header is set; otherwise it updates the header's switch even when its
     * row is hidden.
     */
    fun setPregnantState(state: Boolean) {
        headerLayout?.run {
            findViewById<SwitchAnimButton>(R.id.switch_item_state)?.setSwitchState(state)
        }
    }


    /**
     * Updates only the first carrier whose itemType equals type: needUpgrade picks the upgrade
     * icon or no icon, and version becomes the shown value.
     */
    fun refreshVersion(type: String, version: String, needUpgrade: Boolean) {
        data.forEachIndexed { index, carrier ->
            if (carrier.itemType == type) {
                if (!needUpgrade) {
                    carrier.imgRes = null
                } else {
                    carrier.imgRes = R.mipmap.ic_blue_upgrade
                }
                carrier.itemValue = version
                // Adapter positions shift by one when a header exists, so data index 2 becomes
                // position 3; the true payload routes the update to the payload convert.
                notifyItemChanged(index + if (hasHeaderLayout()) 1 else 0, true)
                return
            }
        }
    }


    private fun displayDotState(state: Boolean) {
        headerLayout?.run {
            findViewById<ImageView>(R.id.dot)?.run {
                visibility = if (state) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Builds the header view but does not attach it; the caller must set it as the header for
     * convert's position checks and setPregnantState to line up.
     */
    fun getDeviceInfo(
        deviceImgRes: Int,
        pregnantMode: Boolean?,
        deviceType: String,
        userId: String,
        isTourists: Boolean,
        stateChange: (Boolean) -> Unit
    ): View? {
        // Returns null when no activity is on top, because the top activity is the inflation
        // context.
        val currentActivity = ActivityUtils.getTopActivity() ?: return null
        val headerView = View.inflate(currentActivity, R.layout.header_device_info, null)
        headerView.findViewById<AppCompatImageView>(R.id.iv_header_device).setImageResource(deviceImgRes)
        headerView.findViewById<View>(R.id.cl_header_pregnant).visibility =
            if (pregnantMode == null) View.GONE else View.VISIBLE
        // A null pregnantMode hides the pregnancy row and installs no listener; otherwise the
        // switch starts at pregnantMode and reports each change through stateChange.
        if (pregnantMode != null) {
            headerView.findViewById<SwitchAnimButton>(R.id.switch_item_state).run {
                setSwitchState(pregnantMode)
                onSwitchStateChangeListener = object : SwitchAnimButton.OnSwitchStateChangeListener {
                    override fun change(switchState: Boolean) {
                        stateChange.invoke(switchState)
                    }
                }
            }
        }


        if (DeviceConstant.DeviceType.isTftScale(deviceType)) {
            headerView.findViewById<View>(R.id.dot).visibility = if (isTourists) View.GONE else View.VISIBLE
            headerView.findViewById<Group>(R.id.group).visibility = View.VISIBLE
            // The flag is stored per userId and defaults to true, so the dot shows until the user
            // taps customize; tourists never see it.
            val isShowDot = MMKVUtils.getBoolean("tft_setting_${userId}", true)
            LogUtils.d("isShowDot:${isShowDot}")
            headerView.findViewById<View>(R.id.dot).visibility =
                if (isTourists || !isShowDot) View.GONE else View.VISIBLE
            headerView.findViewById<AppCompatTextView>(R.id.customize).apply {
                setOnClickListener {
                    // Clearing the flag keeps the dot hidden in headers built later for this user;
                    // onClickDisplay then receives the tourist flag captured here.
                    MMKVUtils.putBoolean("tft_setting_${userId}", false)
                    headerView.findViewById<View>(R.id.dot).visibility = View.GONE
                    onClickDisplay?.setDisplay(isTourists)
                }
            }
        } else {
            // Other device types show neither the dot nor the customize group.
            headerView.findViewById<View>(R.id.dot).visibility = View.GONE
            headerView.findViewById<Group>(R.id.group).visibility = View.GONE
        }
        return headerView
    }


    interface OnClickDisplay {
        fun setDisplay(isTourists: Boolean)
    }

    interface OnUpgradeClickListener {
        fun onClick()

        fun changeName(newName: String)
    }

}
