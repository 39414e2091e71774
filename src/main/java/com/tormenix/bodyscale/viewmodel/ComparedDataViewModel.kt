/*
 * Builds the comparison between two weigh-ins of a user and publishes it through compareScaleData.
 * getCompareScaleData reads the user's stored benchmark selection from the database and, depending
 * on whether that selection exists, whether its weigh-in still exists and whether it is the newest
 * one, clears or moves the selection and picks the pair to compare. Every path that yields a
 * filled bean ends in compareDataCalculate, which sets the weight, BMI and body-fat differences
 * with their arrow icons. Results go out through postValue, while initClearData resets the value
 * directly.
 */
package com.tormenix.bodyscale.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.bean.CompareScaleBean
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.utils.HtmlUtils
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.common.utils.onePoint
import com.tormenix.common.utils.subAndPoint
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.DataStatus
import com.tormenix.module.utils.TimeUtils
import java.math.BigDecimal

/**
 * 对比数据 viewmodel
 */
class ComparedDataViewModel(application: Application) : BaseMeasureViewModel(application) {

    /**
     * Holds the latest comparison: null after initClearData, and an empty CompareScaleBean when
     * fewer than two records can be compared.
     */
    val compareScaleData = MutableLiveData<CompareScaleBean>()

    /**
     * 获取对比数据
     */
    fun getCompareScaleData(user: User?) {
        // A null user posts nothing, so observers keep the previous value.
        if (user != null) {
            //获取对比数据数据库对比缓存的数据，记录了之后的对比是选择哪一个
            val compareScaleDataDB = AppDataBase.getInstance().scaleCompareDataDao().querySelectDataByUserId(user.id)
            // No stored selection means the default pair: the first two records from
            // findTwoBodyScaleBodyFatByUserId.
            if (compareScaleDataDB == null) {
                //没记录选择以哪 个数据为对比
                compareScaleData.postValue(buildCompareScaleBean(user))
            } else {
                //根据记录拿取得称的数据
                val bodyScaleDB = AppDataBase.getInstance().bodyScaleDao().queryBodyScaleByTimeStamp(user.id, compareScaleDataDB.timeStamp)
                LogUtils.e(bodyScaleDB)

                //如果记录了的数据没有删除，就根据当前选中的对比数据来做处理。
                if (bodyScaleDB != null) {
                    //如果数据库只有一条数据
                    if (AppDataBase.getInstance().bodyScaleDao().getCount() == 1) {
                        //当只有一个的时候就清楚记录
                        AppDataBase.getInstance().scaleCompareDataDao().deleteSelectDataById(compareScaleDataDB.id)
                        AppDataBase.getInstance().userSettingDao().deleteUserSetting(bodyScaleDB.id)
                        // The stored selection was removed above, so later calls take the
                        // no-selection branch until a new one is saved.
                        compareScaleData.postValue(buildCompareScaleBean(user))
                    } else {
                        //如果记录的数据没有删除，那么拿当前最近的数据
                        val recentlyBodyScale = AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleByUserId(user.id)
                        //记录的数据和最近的数据相对（无需设置）
                        if (compareScaleDataDB.timeStamp == recentlyBodyScale.timeStamp) {
                            //拿两条阻抗数据
                            val bodyScaleBodyFatByUserId = AppDataBase.getInstance().bodyScaleDao().findTwoBodyScaleBodyFatByUserId(user.id)
                            //存在两条数据
                            if (bodyScaleBodyFatByUserId.size >= 2) {
                                // The selected benchmark is the newest record and cannot be
                                // compared with itself, so the selection moves to the second
                                // record; e.g. records at 200 and 100 with the selection at 200
                                // move it to 100.
                                compareScaleDataDB.timeStamp = bodyScaleBodyFatByUserId[1].timeStamp
                                // The existing row, keeping its id, is passed back to
                                // insertSelectData with the moved timestamp.
                                AppDataBase.getInstance().scaleCompareDataDao().insertSelectData(compareScaleDataDB)
                                //更新缓存
                                val userSettingByUserIdAndType = AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(user.id, UserSettingType.SCARE_STANDARD_DATA.type)
                                // Only an existing SCARE_STANDARD_DATA setting is updated; none is
                                // created when it is absent.
                                if (userSettingByUserIdAndType != null) {
                                    UserSettingManager.updateUserSetting(userSettingByUserIdAndType,compareScaleDataDB.timeStamp.toString())
                                }
                                // Index 0 is passed as the recent record and index 1 as the
                                // benchmark, matching the moved selection.
                                compareScaleData.postValue(buildCompareDataByBenchmarkData(user, bodyScaleBodyFatByUserId[0], bodyScaleBodyFatByUserId[1]))
                            } else {
                                // buildCompareScaleBean runs the same two-record query, so with
                                // fewer than two records it returns an empty bean.
                                compareScaleData.postValue(buildCompareScaleBean(user))
                            }
                        } else {
                            //记录的数据和最近一条数据对比
                            compareScaleData.postValue(buildCompareDataByBenchmarkData(user, recentlyBodyScale!!,bodyScaleDB))
                        }
                    }
                } else {
                    //记录的对比数据已被删除，清除记录后默认取最近两条对比
                    AppDataBase.getInstance().scaleCompareDataDao().deleteSelectDataById(compareScaleDataDB.id)
                    // The stale selection is removed, so later calls also start from the
                    // no-selection branch.
                    compareScaleData.postValue(buildCompareScaleBean(user))
                }
            }
        }
    }

    /**
     * 构建 CompareScaleBean, 以基准数据计算
     */
    fun buildCompareDataByBenchmarkData(user: User, recentlyBodyScale: BodyScale, benchmarkDataBodyScale: BodyScale): CompareScaleBean {
        LogUtils.e(recentlyBodyScale.timeStamp,benchmarkDataBodyScale.timeStamp)
        // Only logs the two timestamps; the recent and benchmark records go to
        // compareDataCalculate in the same order.
        return compareDataCalculate(user, recentlyBodyScale, benchmarkDataBodyScale)
    }
    /**
     * 构建 CompareScaleBean, 数据计算，默认取用户最近两条用来比较
     */
    fun buildCompareScaleBean(user: User): CompareScaleBean {
        val compareScaleBean = CompareScaleBean()
        val bodyScaleBodyFatByUserId = AppDataBase.getInstance().bodyScaleDao().findTwoBodyScaleBodyFatByUserId(user.id)
        // A null or one-item list returns a bean on which isHaveTwo and the difference fields are
        // never set here.
        if (bodyScaleBodyFatByUserId != null && bodyScaleBodyFatByUserId.size >= 2) {
            return compareDataCalculate(user, bodyScaleBodyFatByUserId[0], bodyScaleBodyFatByUserId[1])
        }
        return compareScaleBean
    }

    /**
     * 数据计算
     */
    fun compareDataCalculate(user: User, recentlyBodyScale: BodyScale, benchmarkDataBodyScale: BodyScale): CompareScaleBean {
        LogUtils.e(recentlyBodyScale.timeStamp,benchmarkDataBodyScale.timeStamp)
        val compareScaleBean = CompareScaleBean()
        //数据保存id
        compareScaleBean.scaleOneId = (recentlyBodyScale.id).toString()
        compareScaleBean.scaleTwoId = (benchmarkDataBodyScale.id).toString()
        // Marks a real two-record comparison; the empty bean from buildCompareScaleBean never gets
        // this flag.
        compareScaleBean.isHaveTwo = true
        // The timestamp is multiplied by 1000, so it is stored in seconds and formatted as
        // milliseconds; e.g. 1700000000 becomes 1700000000000.
        compareScaleBean.priorCreateTime = TimeUtils.formatSportTime1(benchmarkDataBodyScale.timeStamp * 1000)
        // Each weight is passed with its displayModuleType and converted to user.weightUnit; the
        // triple holds the difference, its unit and a DataStatus direction.
        val serializableExtra = WeightTransitionByUnit.getWeightDifferAndUnit(user.weightUnit,
                recentlyBodyScale.weight, recentlyBodyScale.displayModuleType,
                benchmarkDataBodyScale.weight, benchmarkDataBodyScale.displayModuleType)
        //体重带单位相减的差
        compareScaleBean.compareWeight = HtmlUtils.getOldHtml(serializableExtra.first,
                serializableExtra.second)
        val cmdStatus = serializableExtra.third
        // ADD and SUB set weightSrcIsShow to 0 with a rise or decline icon, while UNIFORMITY sets
        // it to 1 with icon 0.
        when (cmdStatus) {
            DataStatus.ADD -> {
                compareScaleBean.weightSrcIsShow = 0
                compareScaleBean.weightSrc = R.mipmap.icon_target_rise_white
            }
            DataStatus.SUB -> {
                compareScaleBean.weightSrcIsShow = 0
                compareScaleBean.weightSrc = R.mipmap.icon_target_decline_white
            }
            DataStatus.UNIFORMITY -> {
                compareScaleBean.weightSrcIsShow = 1
                compareScaleBean.weightSrc = 0
            }
        }

        //BMI 差值
        compareScaleBean.compareBmi = onePoint(Math.abs(recentlyBodyScale.bmi - benchmarkDataBodyScale.bmi))
        // Signed difference rounded to one place, while the displayed value above is the absolute
        // value; e.g. 22.4 against 23.1 gives -0.7, shown as 0.7 with the decline icon.
        val bmiDiffer = subAndPoint(
            recentlyBodyScale.bmi,
            benchmarkDataBodyScale.bmi,
            1
        )
        // Only the equal case sets bmiSrcIsShow; otherwise it keeps the bean's default.
        if (bmiDiffer == 0f) {
            compareScaleBean.bmiSrcIsShow = 1
        }
        // A zero difference counts as rise here, alongside bmiSrcIsShow set to 1.
        compareScaleBean.bmiSrc =
            if (bmiDiffer >= 0) R.mipmap.icon_target_rise_white else R.mipmap.icon_target_decline_white
        //计算脂肪
        if (recentlyBodyScale.bodyfat > 0 && benchmarkDataBodyScale.bodyfat > 0) {
            //本次和对比数据的体脂作差
            val fatRate = subAndPoint(
                BigDecimal(recentlyBodyScale.bodyfat.toString()).setScale(
                    1,
                    BigDecimal.ROUND_HALF_UP
                ).toFloat(),
                BigDecimal(benchmarkDataBodyScale.bodyfat.toString()).setScale(
                    1,
                    BigDecimal.ROUND_HALF_UP
                ).toFloat(),
                1
            )
            //脂肪差异
            compareScaleBean.compareBodyfat = getPercentData(Math.abs(fatRate))

            //脂肪对比增加还是减少： 0 增加，1 减少
            compareScaleBean.bodyFatChangeSymbol = if (fatRate >= 0) 0 else 1
            // Both body fats are rounded half-up to one place before subtracting; e.g. 25.36 and
            // 24.94 become 25.4 and 24.9, giving 0.5, symbol 0 and the rise icon, while exactly 0
            // leaves fatSrc unset.
            if (fatRate > 0) {
                compareScaleBean.fatSrc = R.mipmap.icon_target_rise_white
            }
            if (fatRate < 0) {
                compareScaleBean.fatSrc = R.mipmap.icon_target_decline_white
            }
        }
        // When either body fat is 0 or less, every fat field keeps the bean's default.
        return compareScaleBean

    }

    /**
     * 初始化数据清空
     */
    fun initClearData() {
        // Assigns directly instead of posting, so under LiveData rules this must run on the main
        // thread.
        compareScaleData.value = null
    }


}
