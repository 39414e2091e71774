/*
 * Backs a screen where the user picks and orders up to seven indicators for a device display.
 * getSetData loads the stored selection, or a default of sorts 1, 2, 3 and 8, into both
 * lastSelectIndex and currentSelectIndex. After that, each select, deselect or drag edits only
 * currentSelectIndex and calls getCurrentData, which rebuilds the whole list and emits it.
 * saveData stores currentSelectIndex as a bracketed list string in the local settings table and,
 * for users who are not tourists, uploads it.
 */
package com.tormenix.common.ui.fragments.device.tft

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.utils.RHHttpUtil
import com.tormenix.common.R
import com.tormenix.common.beans.DisplayEntry
import com.tormenix.common.functions.getTftDisplaySetting
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.UserSettingData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.delay
import okhttp3.RequestBody

class TftDisplayViewModel(application: Application) : BaseIntentViewModel<DisplayViewAction, DisplayViewEvent>(application) {


    /**
     * True when the edited selection differs from the loaded one in content or order; BackAction
     * reads it to decide whether to show the unsaved-changes dialog.
     */
    val dataIsChange = MutableLiveData(false)

    private var user: User? = null
    /** 已经选择的指标 */
    private val lastSelectIndex = arrayListOf<String>()
    /**
     * Selection being edited, as sort strings in display order; this is what saveData stores,
     * while lastSelectIndex stays the baseline for dataIsChange.
     */
    private val currentSelectIndex = arrayListOf<String>()

    override suspend fun setIntentCase(action: DisplayViewAction) {
        when (action) {

            is DisplayViewAction.GetDataAction -> {
                //获取当前已经选择了的数据
                getSetData()
            }

            is DisplayViewAction.ChangeSelectAction -> {
                //改变选择的状态
                changeData(action.selectState,action.displayBean)
            }
            is DisplayViewAction.SaveAction ->{
                saveData()
            }
            is DisplayViewAction.BackAction ->{
                // A null value before any list has been built counts as unchanged.
                emitEvent(DisplayViewEvent.IsShowDialogEvent(dataIsChange.value ?: false))
            }

            is DisplayViewAction.DragItemAction ->{
                dragItemData(action.items)
            }
        }
    }

    /**
     * Rebuilds the selection from the reordered rows so the new order is both shown and saved.
     * getCurrentData also marks the count header selected, so only sorts that match an entry of
     * getAllDisplay are kept.
     */
    private fun dragItemData(items: List<DisplayEntry>) {
        currentSelectIndex.clear()
        items.forEach {
            if (it.selectState){
                if(getAllDisplay().map { v-> v.sort.toString() }.contains(it.sort.toString())){
                    currentSelectIndex.add(it.sort.toString())
                }
            }
        }
        getCurrentData(currentSelectIndex)
    }

    private suspend fun getSetData(){
        // The user is kept for saveData; if none is found, the defaults below are used and saving
        // later does nothing.
        user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        lastSelectIndex.clear()
        user?.apply {
            val setting = getTftDisplaySetting(user!!.id)

            setting?.apply {
                if (!config.isNullOrEmpty()) {
                    // Strips the first and last characters, the brackets written by saveData: "[1,
                    // 2, 3]" becomes "1, 2, 3" and splits into "1", " 2", " 3", which are trimmed
                    // before use. Strings of three characters or fewer are ignored, so the
                    // defaults apply.
                    if (config!!.length > 3) {
                        val jdata = config!!.substring(1, config!!.length - 1)
                        val list = jdata.split(",")
                        //如果有缓存数据，就用缓存数据
                        if (list.isNotEmpty()) {
                            // A token that is not a number ends the loop, but values already added
                            // stay.
                            try{
                                list.forEach {
                                    val currentDisplay = it.trim().toInt()
                                    //大于0以上的才是有效的
                                    if (currentDisplay in 1..getAllDisplay().size){
                                        val i = it.trim()
                                        if (!lastSelectIndex.contains(i)){
                                            lastSelectIndex.add(i)
                                        }
                                    }
                                }
                            } catch (e : Exception){
                                e.printStackTrace()
                            }

                        }
                    }

                }
            }
        }
        if(lastSelectIndex.isEmpty()){
            //如果什么都没有缓存就跑默认的
            getDefaultDisplay().forEach {
                lastSelectIndex.add(it.sort.toString())
            }
        }
        // Both lists start equal, so dataIsChange is false on the first render.
        currentSelectIndex.clear()
        currentSelectIndex.addAll(lastSelectIndex)
        delay(350)
        getCurrentData(lastSelectIndex)
    }

    private fun changeData(isSelect: Boolean, displayBean: DisplayEntry) {
        if (isSelect){
            // At most seven indicators may be selected; the eighth tap only shows a toast and
            // leaves the list unchanged.
            if(currentSelectIndex.size >= 7){
                ToastUtil.showCenterMsg(R.string.key_customize_screen_out_of_amount)
            } else {
                currentSelectIndex.add(displayBean.sort.toString())
                LogUtils.d("lastSelectIndex:$lastSelectIndex,currentSelectIndex:$currentSelectIndex")
                getCurrentData(currentSelectIndex)
            }

        } else {
            // Deselecting removes the entry's sort and shifts the later entries up, keeping their
            // relative order.
            currentSelectIndex.remove(displayBean.sort.toString())
            getCurrentData(currentSelectIndex)
        }

    }

    /**
     * Builds the full adapter list in one pass. The top part is a count header and then the
     * selected entries in the order of currentSorts. The bottom part is a title, then the
     * unselected entries in getAllDisplay order, then an empty row. getAllDisplay returns new
     * objects on each call, so the flags set here never carry over between calls.
     */
    private fun getCurrentData(currentSorts: List<String>) {
        //顶部已选择的数据
        val topData = arrayListOf<DisplayEntry>()
        //底部全部未选择的数据和header
        val bottomData = arrayListOf<DisplayEntry>()
        //添加第一条
        topData.add(getFirstData(currentSorts.size))
        // Entries whose sort is in currentSorts are left out of the bottom part; getDisplay later
        // picks them from the same allDisplay list for the top part.
        bottomData.add(getTitleDisplay())

        var allDisplay = getAllDisplay()

        //先生成未选择的数据
        allDisplay.forEach{

            if (!currentSorts.contains(it.sort.toString())){
                bottomData.add(it)
            }
        }

        try{
            //已选择的数据，按照配置内的来
            currentSorts.forEach {
                getDisplay(it.trim().toInt(),allDisplay)?.apply {
                    topData.add(this)
                }
            }
        } catch (e : Exception){
            e.printStackTrace()
        }

        topData.forEach {
            //上半部分全部全部选择
            it.selectState = true
            it.backGroundType =  0
        }
        bottomData.forEach {
            //下半部分全部为未选择
            it.selectState = false
            it.backGroundType =  0
        }
        //处理背景布局
        if (topData.size > 1) {
            // backGroundType 1 marks the first real row after the header and 2 marks the last.
            // With a single selected entry both land on topData[1], so it ends as 2.
            topData[1].backGroundType = 1
            topData.last().backGroundType = 2
        }
        // Index 0 is the title, so index 1 is the first unselected entry; this runs before the
        // empty row is appended, so last() is the final indicator.
        bottomData[1].backGroundType = 1
        bottomData.last().backGroundType = 2
        bottomData.add(getEmptyData())


        //最终数据
        val finalDate = arrayListOf<DisplayEntry>()

        finalDate.addAll(topData)
        finalDate.addAll(bottomData)

        // Compares the string forms, so the same sorts in a new order, such as [1, 2] against [2,
        // 1], count as a change.
        dataIsChange.postValue(lastSelectIndex.toString() != currentSorts.toString())
        emitEvent(DisplayViewEvent.DisplayDataEvent(finalDate))
    }

    /**
     * Linear search by sort; returns null for a sort not in datas, and getCurrentData then skips
     * it.
     */
    private fun getDisplay(sortStr: Int, datas: List<DisplayEntry>): DisplayEntry?{
        datas.forEach {
            if (it.sort == sortStr){
                return it
            }
        }
        return null
    }

    /**
     * Header of the selected part; its label shows the count against the limit of seven, e.g.
     * "(4/7)".
     */
    private fun getFirstData(selectedNum : Int) = DisplayEntry(0, 0,0,"${getString(this@TftDisplayViewModel, R.string.key_customize_screen_display)}($selectedNum/7)",false,false)

    /**
     * Trailing row type 3 placed after the last unselected entry.
     */
    private fun getEmptyData() = DisplayEntry(3, 0,0,"",false,false)

    /**
     * When offline, a toast is shown and IsShowDialogEvent(false) is emitted. A missing user
     * returns without any event. Errors thrown inside the block go to the second lambda, which
     * shows the network toast.
     */
    private fun saveData() = launchJob({
        if (!NetworkUtils.isConnected()){
            ToastUtil.showCenterMsg(R.string.key_networkException_popup)
            emitEvent(DisplayViewEvent.IsShowDialogEvent(false))
            return@launchJob
        }

        // The value passed as the selection is currentSelectIndex.toString(), e.g. "[1, 2, 3, 8]",
        // the form that getSetData parses back.
        val user = user ?: return@launchJob
        //要上传的数据
        val uploadUserList = UserSettingData(
            0,
            user.id,
            UserSettingType.TFT_SCALE_EXHIBIT.type,
            currentSelectIndex.toString(),
            MMKVUtils.getLong("token_time_start", 0L),
            user.id,
            true
        )

        //删除之前的
        AppDataBase.getInstance().userSettingDao().deleteUserAndType(user.id, uploadUserList.type)
        //再把现在的插入
        AppDataBase.getInstance().userSettingDao().insertUserSetting(uploadUserList)

        //如果是游客不同步
        if (user.isTourists()){
            emitEvent(DisplayViewEvent.SaveFinishEvent)
            return@launchJob
        }

        //开始上传
        val repository = RemoteRepository()
        val list = mutableListOf(uploadUserList)
        val requestBody: RequestBody = RHHttpUtil.getRequestBody(list)
        val result = repository.userSettingUpload(requestBody)

        // Only result code 101 counts as success. Any other code shows a toast and emits no
        // SaveFinishEvent, so the screen stays open while the local copy is already written.
        if (result.code == 101) {
            //同步成功就修改下上传状态
            AppDataBase.getInstance().userSettingDao().updateUserSettingList(list.apply {
                forEach {
                    it.isModification = false
                }
            })
        } else {
            ToastUtil.showCenterMsg(R.string.key_networkException_popup)
            return@launchJob
        }
        emitEvent(DisplayViewEvent.SaveFinishEvent)
    },{
        it.printStackTrace()
        ToastUtil.showCenterMsg(R.string.key_networkException_popup)
    })


    /**
     * List order sets the order of unselected rows, not the sort values: 14 follows 7 and 9
     * follows 11. The sort values run 1 to 14, which matches the range check in getSetData.
     */
    private fun getAllDisplay() = mutableListOf(
        DisplayEntry(2,1,R.mipmap.tft_weight,getString(this@TftDisplayViewModel,R.string.key_weight),true,false,1),
        DisplayEntry(2,2,R.mipmap.tft_bmi,getString(this@TftDisplayViewModel,R.string.key_BMI),true,false),
        DisplayEntry(2,3,R.mipmap.tft_fat,getString(this@TftDisplayViewModel,R.string.key_bodyfat),false,true),
        DisplayEntry(2,4,R.mipmap.tft_muscle,getString(this@TftDisplayViewModel,R.string.key_musclemass),false,true),
        DisplayEntry(2,5,R.mipmap.tft_water,getString(this@TftDisplayViewModel,R.string.key_bodywater),false,true),
        DisplayEntry(2,6,R.mipmap.tft_bone,getString(this@TftDisplayViewModel,R.string.key_bone),false,true),
        DisplayEntry(2,7,R.mipmap.tft_age,getString(this@TftDisplayViewModel,R.string.key_bodyage),false,true),
        DisplayEntry(2,14,R.mipmap.tft_goal,getString(this@TftDisplayViewModel,R.string.key_customize_screen_goal_progress),false,true),
        DisplayEntry(2,8,R.mipmap.tft_weight_trend,getString(this@TftDisplayViewModel,R.string.key_customize_screen_weight_trend),false,true),
        DisplayEntry(2,10,R.mipmap.tft_fat_trend,getString(this@TftDisplayViewModel,R.string.key_customize_screen_body_fat_trend),false,true),
        DisplayEntry(2,11,R.mipmap.tft_muscle_trend,getString(this@TftDisplayViewModel,R.string.key_customize_screen_muscle_mass_trend),false,true),
        DisplayEntry(2,9,R.mipmap.tft_bmi_trend,getString(this@TftDisplayViewModel,R.string.key_customize_screen_bmi_trend),false,true),
        DisplayEntry(2,12,R.mipmap.tft_water_trend,getString(this@TftDisplayViewModel,R.string.key_customize_screen_body_water_trend),false,true),
        DisplayEntry(2,13,R.mipmap.tft_bone_trend,getString(this@TftDisplayViewModel,R.string.key_customize_screen_bone_mass_trend),false,true),
    )

    /**
     * Used only when nothing valid was loaded; only the sorts of these entries are read.
     */
    private fun getDefaultDisplay() = mutableListOf(
        DisplayEntry(2,1,R.mipmap.tft_weight,getString(this@TftDisplayViewModel,R.string.key_weight),true,false),
        DisplayEntry(2,2,R.mipmap.tft_bmi,getString(this@TftDisplayViewModel,R.string.key_BMI),true,false),
        DisplayEntry(2,3,R.mipmap.tft_fat,getString(this@TftDisplayViewModel,R.string.key_bodyfat),true,true),
        DisplayEntry(2,8,R.mipmap.tft_weight_trend,getString(this@TftDisplayViewModel,R.string.key_customize_screen_weight_trend),true,true),
    )

    /**
     * Title row type 1 that opens the unselected part.
     */
    private fun getTitleDisplay() = DisplayEntry(1,0,0,getString(this@TftDisplayViewModel,R.string.key_customize_screen_all),false,false)


}
