/*
 * Binds a list of DeviceSettingAction rows into six row layouts, chosen by each item's view type:
 * section titles, toggles, state rows, plain rows, a firmware row and an editable device-name row.
 * The two-argument convert does the full binding. It also wires taps, toggle changes and name
 * edits back to the callbacks stored on each item. Later changes go through the refresh methods,
 * which find rows by title, update the item's fields and notify with a payload code. The
 * three-argument convert uses that code to redraw only the affected views. Row corners are rounded
 * per item through setUiCornerBackground.
 */
package com.tormenix.bodyscale.refactor.ui.adapter

import android.content.Context
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.bodyscale.R
import com.tormenix.common.refactor.bean.DeviceSettingAction
import com.tormenix.common.ui.customize.EmojiFilter
import com.tormenix.common.view.SwitchAnimButton
import com.tormenix.common.view.SwitchView
import com.tormenix.common.xpopup.util.KeyboardUtils
import com.tormenix.module.base.getString
import com.tormenix.module.enums.UiCorner
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout

/**
 * Multi-type adapter that starts with no data; each item's type must match one of the codes
 * registered in init.
 */
class DeviceSettingsAdapter :
    BaseMultiItemQuickAdapter<DeviceSettingAction, BaseViewHolder>(null) {


    /**
     * Corner radius in pixels, converted from 12dp, applied to whichever corners
     * setUiCornerBackground rounds.
     */
    val cornerRadius: Float = ConvertUtils.dp2px(12f).toFloat()
    /**
     * Shared by every EmojiFilter created for a device-name row; nothing in this adapter adds to
     * it.
     */
    val emojiList: MutableList<String> = mutableListOf()
    /**
     * Type codes that pair items with layouts; these numbers are what itemViewType returns in
     * convert.
     */
    enum class SettingsAction(val type: Int) {
        Title(0),
        Switch(1),
        State(2),
        Common(3),
        FirmwareUpgrade(4),
        DeviceName(5)
    }

    /**
     * Registers one layout per type code; each branch of convert looks up view ids from the
     * matching layout.
     */
    init {
        addItemType(SettingsAction.Title.type, R.layout.item_device_setting_title)
        addItemType(SettingsAction.Switch.type, R.layout.item_device_setting_switch)
        addItemType(SettingsAction.State.type, R.layout.item_device_setting_state)
        addItemType(SettingsAction.Common.type, R.layout.item_device_setting_common)
        addItemType(SettingsAction.FirmwareUpgrade.type, R.layout.item_device_setting_firmware_version)
        addItemType(SettingsAction.DeviceName.type, R.layout.item_device_setting_name)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: DeviceSettingAction
    ) {
        // Rows are kept out of the recycling pool, so the listeners and edit state set below stay
        // with this holder instead of passing to another item's row.
        holder.setIsRecyclable(false)
        // The view type selects the branch; it is the type code registered in init, not an adapter
        // position.
        val layoutPosition = holder.itemViewType
        when (layoutPosition) {
            SettingsAction.Title.type -> {
                holder.setText(R.id.item_setting_title_tv, item.title)
            }

            SettingsAction.Switch.type -> {
                holder.setText(R.id.merge_setting_switch_title, item.title)
                // The divider is hidden when the item asks for no division line.
                holder.setGone(R.id.device_setting_switch_line, !item.isShowDivisionLine)
                val cl = holder.getViewOrNull<CustomRoundedCornerConstraintLayout>(R.id.item_content_cl)
                cl?.let {
                    setUiCornerBackground(cl, item.uiCorner)
                }
                // The tips icon is set from the item's resource id; a click handler is attached
                // only when the item carries a tipsEvent.
                val tipsIv = item.tipsIv
                val mergeTipsIv = holder.getViewOrNull<AppCompatImageView>(R.id.merge_setting_tips_iv)
                mergeTipsIv?.let {
                    mergeTipsIv.setImageResource(tipsIv)
                    val event = item.tipsEvent
                    event?.let {
                        ClickUtils.applyGlobalDebouncing(mergeTipsIv) { event.invoke() }
                    }
                }
                val mergeSwitchButton =
                    holder.getViewOrNull<SwitchAnimButton>(R.id.merge_setting_switch_button)
                mergeSwitchButton?.let { view ->
                    item.state?.let {
                        view.setSwitchState(it)
                    }
                    view.onSwitchStateChangeListener = object :
                        SwitchView.OnSwitchStateChangeListener,
                        SwitchAnimButton.OnSwitchStateChangeListener {

                        // The callback runs before item.state is updated, so it receives the new
                        // value as its argument while the item still holds the old one; the stored
                        // state is what a later bind shows.
                        override fun change(switchState: Boolean) {
                            item.switchEvent?.invoke(switchState)
                            item.state = switchState
                        }
                    }
                }
            }

            SettingsAction.State.type -> {
                holder.setText(R.id.item_setting_state_title, item.title)
                val cl = holder.getViewOrNull<CustomRoundedCornerConstraintLayout>(R.id.item_content_cl)
                cl?.let {
                    setUiCornerBackground(cl, item.uiCorner)
                }
                // With no stateStr the trailing text is hidden; otherwise it is shown with that
                // text.
                if (item.stateStr != null) {
                    holder.setVisible(R.id.item_setting_state_tv, true)
                    val tv = holder.setText(R.id.item_setting_state_tv, item.stateStr)
                    tv?.let {

                    } ?: run {
                        holder.setVisible(R.id.item_setting_state_tv, false)
                    }
                } else {
                    holder.setVisible(R.id.item_setting_state_tv, false)
                }
                // The red dot follows isShowRedDots; refreshRedDotsShowUi clears it later through
                // payload 2.
                holder.setVisible(R.id.item_setting_state_dots, item.isShowRedDots)
                // The whole row is the click target, debounced by ClickUtils so rapid repeat taps
                // do not fire clickEvent again.
                ClickUtils.applyGlobalDebouncing(holder.itemView) {
                    item.clickEvent?.invoke()
                }
            }

            // Same title and trailing-text handling as a State row, but with no red dot and no
            // click handler.
            SettingsAction.Common.type -> {
                holder.setText(R.id.item_setting_common_title, item.title)
                if (item.stateStr != null) {
                    holder.setVisible(R.id.item_setting_state_tv, true)
                    val tv = holder.setText(R.id.item_setting_state_tv, item.stateStr)
                    tv?.let {

                    } ?: run {
                        holder.setVisible(R.id.item_setting_state_tv, false)
                    }
                } else {
                    holder.setVisible(R.id.item_setting_state_tv, false)
                }
                val cl = holder.getViewOrNull<CustomRoundedCornerConstraintLayout>(R.id.item_content_cl)
                cl?.let {
                    setUiCornerBackground(cl, item.uiCorner)
                }
            }

            SettingsAction.FirmwareUpgrade.type -> {
                holder.setText(R.id.item_setting_version_title, item.title)
                // A true state shows the version_cl area and hides the plain version text, false
                // does the opposite, and null keeps the layout's defaults.
                item.state?.let {
                    holder.setVisible(R.id.item_setting_version_tv, !it)
                    holder.setVisible(R.id.item_setting_version_cl, it)
                }
                item.stateStr?.let {
                    holder.setText(R.id.item_setting_version_tv, it)
                }
                val cl = holder.getViewOrNull<CustomRoundedCornerConstraintLayout>(R.id.item_content_cl)
                cl?.let {
                    setUiCornerBackground(cl, item.uiCorner)
                }
                // Only the version_cl area, not the whole row, forwards taps to clickEvent.
                holder.getViewOrNull<ConstraintLayout>(R.id.item_setting_version_cl)?.let {
                    ClickUtils.applyGlobalDebouncing(it) {
                        item.clickEvent?.invoke()
                    }
                }
            }

            SettingsAction.DeviceName.type -> {
                holder.setText(R.id.item_setting_title, item.title)
                // The label shows the current name from stateStr; the EditText beside it stays
                // empty until the user edits.
                holder.getViewOrNull<AppCompatTextView>(R.id.item_setting_name)?.let {
                    it.text = item.stateStr
                }
                // Input drops characters matched by EmojiFilter and is cut at 50 characters.
                holder.getViewOrNull<AppCompatEditText>(R.id.item_setting_name_et)?.let { v ->
                    v.filters = arrayOf(EmojiFilter(emojiList), InputFilter.LengthFilter(50))
                    //点击时，文本框显示小键盘
                    v.setOnFocusChangeListener { view, hasFocus ->
                        if (hasFocus) {
                            // Gaining focus swaps the label and edit icon for an empty field, with
                            // the old name as its hint, then opens the keyboard.
                            v.setText("")
                            holder.getViewOrNull<AppCompatTextView>(R.id.item_setting_name)?.let {
                                it.visibility = View.GONE
                            }
                            holder.getViewOrNull<AppCompatImageView>(R.id.item_setting_edit_iv)?.let {
                                it.visibility = View.GONE
                            }
                            v.hint = item.stateStr
                            KeyboardUtils.showSoftInput(view)
                        }
                    }
                    // 点击键盘完成按钮
                    v.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                        // Only the keyboard's done action is handled, and any other action id
                        // returns true, which consumes it. Returning false after done leaves the
                        // event unconsumed, so the TextView's own done handling still runs.
                        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                            if (actionId == EditorInfo.IME_ACTION_DONE) {
                                holder.getViewOrNull<AppCompatImageView>(R.id.item_setting_edit_iv)?.let {
                                    it.visibility = View.VISIBLE
                                }
                                var deviceName = ""
                                // Trimmed input becomes the new label; for example "  Scale 2 "
                                // gives "Scale 2". Blank input, such as only spaces, restores the
                                // label to stateStr and leaves deviceName empty, and that empty
                                // string is still passed to changeNameEvent.
                                if (v?.text != null && !v.text.toString().trim().isBlank()) {
                                    deviceName = v.text.toString().trim()
                                    holder.getViewOrNull<AppCompatTextView>(R.id.item_setting_name)?.let {
                                        it.setText(deviceName)
                                    }
                                } else {
                                    holder.getViewOrNull<AppCompatTextView>(R.id.item_setting_name)?.let {
                                        it.setText(item.stateStr)
                                    }
                                }
                                // The field is emptied and its hint cleared so only the label
                                // shows. item.stateStr is not changed here; reFreshDeviceName does
                                // that through payload 3.
                                v?.setText("")
                                v?.hint = ""
                                item.changeNameEvent?.invoke(deviceName)
                                holder.getViewOrNull<AppCompatTextView>(R.id.item_setting_name)?.let {
                                    it.visibility = View.VISIBLE
                                }
                                return false
                            }
                            return true
                        }

                    })
                }
            }
        }
    }

    /**
     * Partial rebinding for notifyItemChanged payloads. Payload 1 redraws the firmware row from
     * state and stateStr, 2 redraws the red dot, and 3 resets the name row to show its label.
     * Other payload values are ignored.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: DeviceSettingAction,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            when (it) {
                1 -> {
                    item.state?.let {
                        holder.setVisible(R.id.item_setting_version_tv, !it)
                        holder.setVisible(R.id.item_setting_version_cl, it)
                    }
                    item.stateStr?.let {
                        holder.setText(R.id.item_setting_version_tv, it)
                    }
                }

                2 -> {
                    holder.setVisible(R.id.item_setting_state_dots, item.isShowRedDots)
                }

                // Restores the name row to its idle look: empty field, no hint, and label and edit
                // icon visible. The label's text is not rewritten here.
                3 -> {
                    holder.getViewOrNull<AppCompatEditText>(R.id.item_setting_name_et)?.let {
                        it.setText("")
                    }
                    holder.getViewOrNull<AppCompatTextView>(R.id.item_setting_name)?.let {
                        it.visibility = View.VISIBLE
                    }
                    holder.getViewOrNull<AppCompatImageView>(R.id.item_setting_edit_iv)?.let {
                        it.visibility = View.VISIBLE
                    }
                    holder.getViewOrNull<AppCompatEditText>(R.id.item_setting_name_et)?.let {
                        it.hint = ""
                    }
                }
            }
        }
    }

    /**
     * Rounds the top two, bottom two, all four or no corners. The first two radii are the top
     * corners and the last two the bottom ones, as the Top and Bottom cases show.
     */
    private fun setUiCornerBackground(cl: CustomRoundedCornerConstraintLayout, uiCorner: UiCorner) {
        when (uiCorner) {
            UiCorner.No -> cl.setCornerRadii(0f, 0f, 0f, 0f)
            UiCorner.Top -> cl.setCornerRadii(cornerRadius, cornerRadius, 0f, 0f)
            UiCorner.Bottom -> cl.setCornerRadii(0f, 0f, cornerRadius, cornerRadius)
            UiCorner.All -> cl.setCornerRadii(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            )
        }
    }

    /**
     * Inflates the footer with no parent, so the caller must attach the returned view. Taps on its
     * text run deleteAction, if one is given, with debouncing.
     */
    fun getDeleteFooterView(context: Context, deleteAction: (() -> Unit)? = null): View {
        val inflate = View.inflate(context, R.layout.footer_device_settings, null)
        val deleteTv = inflate.findViewById<AppCompatTextView>(R.id.footer_device_settings_tv)
        ClickUtils.applyGlobalDebouncing(deleteTv) {
            deleteAction?.invoke()
        }
        return inflate
    }

    /**
     * Clears the red dot on every item whose title matches and redraws only the dot through
     * payload 2. No match means no change.
     */
    fun refreshRedDotsShowUi(title: String) {
        data.forEachIndexed { index, action ->
            if (action.title == title) {
                action.isShowRedDots = false
                notifyItemChanged(index, 2)
            }
        }
    }

    /**
     * Stores the new name on each matching item and sends payload 3, which returns that row to its
     * label view.
     */
    fun reFreshDeviceName(title: String, deviceName: String) {
        data.forEachIndexed { index, action ->
            if (action.title == title) {
                action.stateStr = deviceName
                notifyItemChanged(index, 3)
            }
        }
    }

    /**
     * Finds firmware rows by the localized key_firmware_version title, so item titles must use
     * that same string. It then stores the upgrade flag and version text and sends payload 1.
     */
    fun refreshFirmwareUpgradeUi(state: Boolean, version: String?) {
        data.forEachIndexed { index, action ->
            if (action.title == getString(R.string.key_firmware_version)) {
                action.state = state
                action.stateStr = version
                notifyItemChanged(index, 1)
            }
        }
    }
}
