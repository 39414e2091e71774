/*
 * Connects data-binding layout attributes to the tape screens' custom views and tab layouts. Most
 * adapters pass the bound value straight to the view. Some ignore null, so the view keeps its last
 * state, and clearInputFocus acts only on true. The tab adapters compare the wanted tab with the
 * current selection and select only when it differs. setTapeTabInfo grows or shrinks the tab row
 * by one tab per call toward the target list.
 */
package com.tormenix.tape.ui.view

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.ui.customize.CommonTabLayout
import com.tormenix.database.api.bean.UserEditTapeEntity
import com.tormenix.database.daoEntity.User
import com.tormenix.module.BodyParts
import com.tormenix.module.enums.LengthUnit
import com.tormenix.module.enums.TapeDeviceMode
import com.tormenix.tape.R
import com.tormenix.tape.beans.TapeCommonTab
import com.tormenix.tape.ui.viewmodel.TapeTabInfo
import kotlin.jvm.JvmStatic

object TapeCustomBindingAdapter {

    @BindingAdapter("setSelectConfig")
    @JvmStatic
    fun setSelectConfig(selectLength: SelectLengthView, selectConfig: SelectConfig?) {
        selectLength.setSelectConfig(selectConfig)
    }

    @BindingAdapter("setArrowDirection")
    @JvmStatic
    fun setArrowDirection(appCompatImageView: AppCompatImageView, open: Boolean?) {
        appCompatImageView.run {
            // Null counts as closed, so the down arrow shows unless open is exactly true.
            if(open==true) setImageResource(R.mipmap.ic_arrow_gray_top) else setImageResource(R.mipmap.ic_arrow_gray_down)
        }
    }
    /**
     * Uses the same attribute name as the SelectLengthWithGoalView adapter below; data binding
     * picks between them by view type.
     */
    @BindingAdapter("setValueChange")
    @JvmStatic
    fun setValueChange(selectLength: SelectLengthView, valueChange: (Float) -> Unit) {
        selectLength.setValueChange(valueChange)
    }
    @BindingAdapter("setCurrentBodyPart")
    @JvmStatic
    fun setCurrentBodyPart(tapeModelGuideView: TapeModelGuideView, bodyParts: BodyParts?) {
        tapeModelGuideView.setCurrentBodyPart(bodyParts)
    }


    @BindingAdapter("setEditTextInfo")
    @JvmStatic
    fun setEditTextInfo(editTextTip: EndEditTipText, editTextInfo: EditTextInfo?) {
        editTextTip.setEditTextInfo(editTextInfo)
    }

    @BindingAdapter("setTextChangeCallback")
    @JvmStatic
    fun setTextChangeCallback(editTextTip: EndEditTipText, callback: ((String) -> Unit)?) {
        editTextTip.setTextChangeCallback(callback)
    }

    @BindingAdapter("clearInputFocus")
    @JvmStatic
    fun clearInputFocus(editTextTip: EndEditTipText, needClear: Boolean?) {
        // Null or false leaves focus as it is; only true clears it.
        if(needClear==true){
            editTextTip.clearInputFocus()
        }
    }


    @BindingAdapter("setSelectLengthWithGoalConfig")
    @JvmStatic
    fun setSelectLengthWithGoalConfig(
        selectLengthWithGoal: SelectLengthWithGoalView,
        config: SelectLengthWithGoalConfig?
    ) {
        selectLengthWithGoal.setSelectLengthWithGoalConfig(config)
    }

    @BindingAdapter("setValueChange")
    @JvmStatic
    fun setValueChange(selectLengthWithGoal: SelectLengthWithGoalView, valueChange: ((Float) -> Unit)?) {
        selectLengthWithGoal.setValueChange(valueChange)
    }
    @BindingAdapter("setClickListener")
    @JvmStatic
    fun setClickListener(selectLengthWithGoal: SelectLengthWithGoalView, clickListener: (() -> Unit)?) {
        selectLengthWithGoal.setClickListener(clickListener)
    }

    @BindingAdapter("setTapeModelInfo")
    @JvmStatic
    fun setTapeModelInfo(tapeModelGuideView: TapeModelGuideView, tapeModelInfo: TapeModelInfo?) {
        // A null info is skipped, so the view keeps whatever it showed before.
        tapeModelInfo?.let {
            tapeModelGuideView.setTapeModelInfo(it)
        }
    }

    @BindingAdapter("setTapeMeasureGuideData")
    @JvmStatic
    fun setTapeMeasureGuideData(
        tapeMeasureGuideView: TapeMeasureGuideView,
        data: List<TapeMeasureGuideInfo>?
    ) {
        data?.let {
            tapeMeasureGuideView.setTapeMeasureGuideData(data)
        }
    }

    @BindingAdapter("setWhrUserInfo")
    @JvmStatic
    fun setWhrUserInfo(whrContentView: WhrContentView, user: User?) {
        whrContentView.setUserInfo(user)
    }

    @BindingAdapter("setLengthUnit")
    @JvmStatic
    fun setLengthUnit(whrContentView: WhrContentView, newUnit: LengthUnit?) {
        whrContentView.setLengthUnit(newUnit)
    }

    @BindingAdapter("setWhrData")
    @JvmStatic
    fun setWhrData(
        whrContentView: WhrContentView,
        data: Pair<UserEditTapeEntity, UserEditTapeEntity>?
    ) {
        whrContentView.setWhrData(data)
    }

    @BindingAdapter("setCurrentTabByMode")
    @JvmStatic
    fun setCurrentTabByMode(tabLayout: CommonTabLayout, tapeMode: TapeDeviceMode?) {
        tapeMode?.let {
            // Gives -1 when no TapeCommonTab has this mode; selection then depends on getTabAt(-1)
            // and the ?. call.
            val targetPosition =
                tabLayout.titleDataResource.indexOfFirst { it is TapeCommonTab && it.mode == tapeMode }
            val currentPosition = tabLayout.selectedTabPosition
            // Selecting only on a change avoids selecting the tab that is already selected.
            if (targetPosition != currentPosition) {
                tabLayout.getTabAt(targetPosition)?.select()
            }
            // Logs the mode, both positions and the tab data for every non-null mode.
            LogUtils.v(tapeMode,targetPosition,currentPosition,tabLayout.titleDataResource)
        }
    }

    @BindingAdapter("setTapeTabInfo")
    @JvmStatic
    fun setTapeTabInfo(tabLayout: CommonTabLayout, tabInfo: TapeTabInfo?) {
        tabInfo?.let {
            LogUtils.v(tabInfo, tabLayout.titleDataResource)
            val targetTabList = tabInfo.targetTabs
            // The index comes from tabs but is applied to the target row, and a current mode not
            // found in tabs falls back to 0; for example, tabs [A, B] with mode C gives 0.
            val targetIndex = tabInfo.tabs.indexOfFirst { it.mode == tabInfo.currentMode }.run {
                if (this < 0) 0 else this
            }
            when {
                // An empty row is filled with the whole target list at once, with targetIndex
                // selected.
                tabLayout.tabCount == 0 -> {
                    tabLayout.setTitle(targetTabList, targetIndex)
                }
                // Only the tab at index targetTabList.size is removed, so a row two tabs too long
                // needs two calls; for example, 4 tabs and 3 targets removes the tab at index 3.
                tabLayout.tabCount > targetTabList.size -> {
                    tabLayout.removeTabAt(targetTabList.size)
                    if (tabLayout.selectedTabPosition != targetIndex) {
                        tabLayout.getTabAt(targetIndex)?.select()
                    }
                }
                // Only the last target tab is added, at its own index and unselected; for example,
                // 2 tabs and 3 targets adds target index 2, so the earlier tabs must already
                // match.
                tabLayout.tabCount < targetTabList.size -> {
                    tabLayout.addTab(tabLayout.getTabCommonInfo(targetTabList.last()), targetTabList.lastIndex, false)
                    if (tabLayout.selectedTabPosition != targetIndex) {
                        tabLayout.getTabAt(targetIndex)?.select()
                    }
                }
                else -> {
                    // The lengths already match, so only the selection is brought in line.
                    if (tabLayout.selectedTabPosition != targetIndex) {
                        tabLayout.getTabAt(targetIndex)?.select()
                    }
                }
            }
        }
    }

    @BindingAdapter("setTabSelectedEvent")
    @JvmStatic
    fun setTabSelectedEvent(tabLayout: TapeTabLayout, tabSelectedEvent: TapeTabLayout.OnTabSelected?) {
        tabLayout.setSelectedEvent(tabSelectedEvent)
    }

    @BindingAdapter("checkTabSelectMode")
    @JvmStatic
    fun checkTabSelectMode(tabLayout: TapeTabLayout, mode: TapeDeviceMode?) {
        // A null mode is ignored.
        mode?.let {
            tabLayout.checkTabSelectMode(mode)
        }
    }

    @BindingAdapter("changeRecentModeState")
    @JvmStatic
    fun changeRecentModeState(tabLayout:TapeTabLayout,state : Boolean?){
        state?.let {
            tabLayout.changeRecentModeState(it)
        }
    }
}
