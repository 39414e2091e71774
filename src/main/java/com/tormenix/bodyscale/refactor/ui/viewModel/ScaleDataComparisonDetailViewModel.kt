/*
 * Loads two body-scale records by id from the arguments and posts header figures comparing them:
 * day interval, weight and body-fat differences, and measurement times. It then builds a sorted
 * list of per-index comparison rows. Actions arrive through setIntentCase, and ParseArguments is
 * awaited there. The row list is built in a separate job that is not awaited, and it arrives as
 * RefreshAdapter plus GenerateSharedView events. Sharing takes two steps over shared state:
 * GenerateSharedBitmap stores sharedBitmap, then GenerateSharedImage saves it to targetFile and
 * emits a share event, with both steps serialised by bitmapMutex.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.tormenix.bodyscale.R
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.refactor.bean.BodyComparisonData
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.function.CommonFunction
import com.tormenix.common.refactor.manager.BodyComparisonManager
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.common.utils.ShareUtils
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.common.utils.onePoint
import com.tormenix.common.utils.subAndPoint
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BiaModel.Bia_range
import com.tormenix.database.api.bean.BiaModel.Bia_state
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchUI
import com.tormenix.module.base.launchUnconfined
import com.tormenix.module.enums.DataStatus
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.TimeUtilsKt
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.sync.Mutex

/**
 * Maps a change direction to its arrow icon. The when has no else branch, so it compiles only
 * while it covers every DataStatus value, and a new status needs a branch here.
 */
fun DataStatus.toIconFlag(): Int {
    return when (this) {
        DataStatus.ADD -> {
            R.mipmap.icon_rise_blue
        }
        DataStatus.SUB -> {
            R.mipmap.icon_decline_green
        }
        DataStatus.UNIFORMITY -> {
            R.mipmap.icon_smoot_blue
        }
    }
}

class ScaleDataComparisonDetailViewModel(application: Application) :
    BaseIntentViewModel<ScaleDataComparisonDetailAction, ScaleDataComparisonDetailEvent>(application) {
    /**
     * Index 0 of the argument id list loads into nearerBodyScale and index 1 into
     * fartherBodyScale. Both stay null until parseArguments runs, and initHeaderInfo posts nothing
     * while either is null.
     */
    private var nearerBodyScale: BodyScale? = null
    private var fartherBodyScale: BodyScale? = null

    //保存图片的file地址
    private var targetFile: File? = null

    //保存的map
    private var sharedBitmap: Bitmap? = null
    /**
     * Filled during parseArguments even when no user is selected; in that case it holds null and
     * no header or rows are produced.
     */
    private val _selectUser = MutableLiveData<User>()
    val selectUser = _selectUser.asLiveData()

    //导航条透明度
    private val _viewAlpha = MutableLiveData<Float>(0f)
    /**
     * Starts at 0f and changes only through SetNavAlpha, which caps it at 1f.
     */
    val viewAlpha = _viewAlpha.asLiveData()

    //设置滚动的最小值
    private val _minHeight = MutableLiveData<Int>()
    val minHeight = _minHeight.asLiveData()

    //两次比较的间隔天数
    private val _duration = MutableLiveData<String>()
    val duration = _duration.asLiveData()

    //体重差值对应的状态图标
    private val _weightDiffFlag = MutableLiveData<Int>()
    val weightDiffFlag = _weightDiffFlag.asLiveData()

    //体重差值
    private val _weightDiffValue = MutableLiveData<String>()
    val weightDiffValue = _weightDiffValue.asLiveData()

    //体重单位
    private val _weightUnit = MutableLiveData<String>()
    val weightUnit = _weightUnit.asLiveData()

    //体脂差值对应的状态图标
    private val _bodyFatDiffFlag = MutableLiveData<Int>()
    val bodyFatDiffFlag = _bodyFatDiffFlag.asLiveData()

    //体脂差值
    private val _bodyFatDiffValue = MutableLiveData<String>()
    val bodyFatDiffValue = _bodyFatDiffValue.asLiveData()

    //体脂单位
    private val _bodyFatUnit = MutableLiveData<String>()
    val bodyFatUnit = _bodyFatUnit.asLiveData()

    //较近一次测量时间
    private val _nearerBodyScaleTime = MutableLiveData<String>()
    val nearerBodyScaleTime = _nearerBodyScaleTime.asLiveData()

    //较远一次测量时间
    private val _fartherBodyScaleTime = MutableLiveData<String>()
    val fartherBodyScaleTime = _fartherBodyScaleTime.asLiveData()

    //生成和保存分享图片时使用的锁
    private val bitmapMutex = Mutex()


    /**
     * ParseArguments is joined, so this call returns only after the records are loaded and the
     * header values posted; the row list still finishes later in its own job. The bitmap and image
     * cases start their jobs and return without waiting.
     */
    override suspend fun setIntentCase(action: ScaleDataComparisonDetailAction) {
        when (action) {
            is ScaleDataComparisonDetailAction.ParseArguments -> {
                parseArguments(action.arguments).join()
            }
            is ScaleDataComparisonDetailAction.GenerateSharedBitmap -> {
                generateSharedBitmap(action.rootView)
            }
            is ScaleDataComparisonDetailAction.GenerateSharedImage -> {
                generateSharedImage(action.saveAlbum, action.isSharedThird)
            }
            is ScaleDataComparisonDetailAction.SetMinHeight -> {
                // Assigning value must happen on the main thread, unlike the postValue calls
                // elsewhere, and setNavAlpha does the same. These two actions therefore have to be
                // dispatched there.
                _minHeight.value = action.minHeight
            }
            is ScaleDataComparisonDetailAction.SetNavAlpha -> {
                setNavAlpha(action.alpha)
            }

        }
    }

    /**
     * 生成分享到其他或者社区的图片
     */
    private fun generateSharedImage(saveAlbum: Boolean, sharedThird: Boolean) = launchIO {
        // Locking before the try means unlock runs only after a successful lock. Sharing the mutex
        // with generateSharedBitmap stops a save from overlapping a render, so a save that takes
        // the lock after a render sees the new bitmap.
        bitmapMutex.lock()
        try {
            // targetFile is overwritten on every call. With no bitmap, or when saveImage yields
            // null, it becomes null and no share event is sent. When it is set, sharedThird true
            // sends ShardToOther and false sends ShardToCommunity.
            targetFile = sharedBitmap?.let { ShareUtils.saveImage(it, saveAlbum) }
            targetFile?.let {
                if (sharedThird) {
                    emitEvent(ScaleDataComparisonDetailEvent.ShardToOther(it))
                } else {
                    emitEvent(ScaleDataComparisonDetailEvent.ShardToCommunity(it))
                }
            }

        } finally {
            bitmapMutex.unlock()
        }
    }

    /**
     * 生成bitmap
     */
    private fun generateSharedBitmap(rootView: View) = launchIO {
        bitmapMutex.lock()
        try {
            // If viewToBitmap yields null, sharedBitmap is cleared, so a following
            // GenerateSharedImage emits nothing instead of reusing an older bitmap.
            sharedBitmap = ShareUtils.viewToBitmap(getApplication(), rootView)?.bitmap
        } finally {
            bitmapMutex.unlock()
        }
    }

    /**
     * 设置导航条透明度
     */
    private fun setNavAlpha(alpha: Float) {
        // Only the upper end is clamped. For example, 1.4 becomes 1f, 0.35 stays 0.35, and a
        // negative value passes through unchanged.
        _viewAlpha.value = if (alpha >= 1f) {
            1f
        } else {
            alpha
        }
    }

    /**
     * 解析传递过来的数据
     * 取出想要比较的两条数据的bodyScale
     */
    private fun parseArguments(arguments: Bundle?) = launchUnconfined {
        // A null Bundle or a missing scale_data_comparison list ends the job with nothing posted.
        // Otherwise the list must hold at least two numeric id strings; fewer elements or a
        // non-numeric id makes get or toLong throw inside this job.
        arguments?.apply {
            val bodyScaleList =
                arguments?.getStringArrayList("scale_data_comparison")
            if (bodyScaleList != null) {
                val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
                _selectUser.postValue(user)
                //取出比较的前后两次数据
                val bodyScaleDao = AppDataBase.getInstance().bodyScaleDao()
                nearerBodyScale = bodyScaleDao.findBodyScaleById(bodyScaleList[0].toLong())
                fartherBodyScale = bodyScaleDao.findBodyScaleById(bodyScaleList[1].toLong())
                // bodyfat is normalised through onePoint before the record goes to
                // getBodyScaleByRegion, so the region conversion works on that value. The field is
                // then replaced by the object that call returns, and the farther record below gets
                // the same treatment.
                nearerBodyScale?.apply {
                    bodyfat = onePoint(bodyfat).toBigDecimal().toFloat()
                    nearerBodyScale = RevertBodyScaleUtils.getBodyScaleByRegion(this)
                }
                fartherBodyScale?.apply {
                    bodyfat = onePoint(bodyfat).toBigDecimal().toFloat()
                    fartherBodyScale = RevertBodyScaleUtils.getBodyScaleByRegion(this)
                }

                // Without a selected user the header and the row list are skipped, and only the
                // null selectUser is posted.
                user?.let { initHeaderInfo(it) }
            }
        }
    }

    /**
     * 初始化顶部比较数据
     */
    private fun initHeaderInfo(user: User) {
        // Returns early unless both records loaded, which the !! reads below rely on. Stored
        // timeStamp values are multiplied by 1000 before each time helper, so 86400 becomes
        // 86,400,000. All results go out through postValue, so this may run off the main thread.
        if (nearerBodyScale == null || fartherBodyScale == null) return
        //两次数据的间隔天数
        _duration.postValue(
            TimeUtilsKt.getDaysInterval(
                nearerBodyScale!!.timeStamp * 1000,
                fartherBodyScale!!.timeStamp * 1000
            ).toString()
        )

        //体重的差值和单位
        val pair = WeightTransitionByUnit.getWeightDifferAndUnit(
            user.weightUnit,
            nearerBodyScale!!.weight,
            nearerBodyScale!!.displayModuleType,
            fartherBodyScale!!.weight,
            fartherBodyScale!!.displayModuleType
        )
        //体重差值对应的图标
        _weightDiffFlag.postValue(pair.third.toIconFlag())
        //体重的差值和单位
        _weightDiffValue.postValue(pair.first)
        // pair.first is the difference text and pair.second its unit. pair.third is the DataStatus
        // that chose the weight icon above.
        _weightUnit.postValue(pair.second)

        //体脂的差值和单位
        if (nearerBodyScale!!.bodyfat != 0f) {
            // A bodyfat of 0f on either record is treated as no reading. In that case the flag
            // becomes 0 rather than an icon resource, the value becomes "- -" and the unit is
            // empty, and both else branches post these same three values.
            if (fartherBodyScale!!.bodyfat != 0f) {
                val bodyfatDifference =
                    subAndPoint(nearerBodyScale!!.bodyfat, fartherBodyScale!!.bodyfat, 1)
                // The signed difference picks the icon, but only its absolute value is shown, so
                // the icon alone shows the direction. For example, a result of -1.5 displays "1.5"
                // with whatever icon getDataStatusType returns for -1.5.
                _bodyFatDiffFlag.postValue(DataStatus.getDataStatusType(bodyfatDifference).toIconFlag())
                _bodyFatDiffValue.postValue(abs(bodyfatDifference).toString())
                _bodyFatUnit.postValue(getString(R.string.key_percentage))
            } else {
                _bodyFatDiffFlag.postValue(0)
                _bodyFatDiffValue.postValue("- -")
                _bodyFatUnit.postValue("")
            }
        } else {
            _bodyFatDiffFlag.postValue(0)
            _bodyFatDiffValue.postValue("- -")
            _bodyFatUnit.postValue("")
        }

        //两次测量的时间
        _nearerBodyScaleTime.postValue(TimeUtils.formatSportTime2(nearerBodyScale!!.timeStamp * 1000))
        _fartherBodyScaleTime.postValue(TimeUtils.formatSportTime2(fartherBodyScale!!.timeStamp * 1000))

        //处理各个指标的数据
        launchIO({
            // The !! reads run when this job starts, not when initHeaderInfo returns. The second
            // lambda receives any throwable, prints it and logs it under scale-data-comparison; in
            // that case no RefreshAdapter or GenerateSharedView is emitted.
            calculateVariousIndexes(user, nearerBodyScale!!, fartherBodyScale!!)
        }, {
            it.printStackTrace()
            LogManager.getInstance()?.info("scale-data-comparison", "error: ${it.message}")
        })


    }

    /**
     * 计算每个指标的数据
     */
    private fun calculateVariousIndexes(
        user: User,
        nearerBodyScaleData: BodyScale,
        fartherBodyScaleData: BodyScale
    ) {
        // These four results are passed on as nullable. A record whose range or state comes back
        // null gets null colours on every row, while its values are still shown.
        val nearerBiaRange = GsonUtils.fromJson<Bia_range>(
            nearerBodyScaleData.rangeModel, Bia_range::class.java
        )
        val nearerBiaState = GsonUtils.fromJson<Bia_state>(
            nearerBodyScaleData.stateModel, Bia_state::class.java
        )
        val fartherBiaRange = GsonUtils.fromJson<Bia_range>(
            fartherBodyScaleData.rangeModel, Bia_range::class.java
        )
        val fartherBiaState = GsonUtils.fromJson<Bia_state>(
            fartherBodyScaleData.stateModel, Bia_state::class.java
        )

        // Thirteen rows are added in a fixed order, each pairing the nearer record's field with
        // the farther one's. bmr and bodyage are converted to Float to fit the shared row
        // signature. sortIndexByUserSetting then reorders the rows by the user's saved index
        // order.
        val list = ArrayList<BodyComparisonData>()

        //体重
        list.add(
            createBodyComparisonData(
                fartherBodyScaleData,
                this,
                user,
                nearerBodyScaleData,
                nearerBiaRange,
                nearerBiaState,
                fartherBiaRange,
                fartherBiaState,
                VariousType.Weight,
                nearerBodyScaleData.weight,
                fartherBodyScaleData.weight
            )
        )

        // BMI
        list.add(
            createBodyComparisonData(
                fartherBodyScaleData,
                this,
                user,
                nearerBodyScaleData,
                nearerBiaRange,
                nearerBiaState,
                fartherBiaRange,
                fartherBiaState,
                VariousType.Bmi,
                nearerBodyScaleData.bmi,
                fartherBodyScaleData.bmi
            )
        )

        //体脂率
        list.add(
            createBodyComparisonData(
                fartherBodyScaleData,
                this,
                user,
                nearerBodyScaleData,
                nearerBiaRange,
                nearerBiaState,
                fartherBiaRange,
                fartherBiaState,
                VariousType.BodyFat,
                nearerBodyScaleData.bodyfat,
                fartherBodyScaleData.bodyfat
            )
        )

        //去脂体重
        list.add(
            createBodyComparisonData(
                fartherBodyScaleData,
                this,
                user,
                nearerBodyScaleData,
                nearerBiaRange,
                nearerBiaState,
                fartherBiaRange,
                fartherBiaState,
                VariousType.FatFreeWeight,
                nearerBodyScaleData.fatFreeWeight,
                fartherBodyScaleData.fatFreeWeight
            )
        )

        //皮下脂肪
        list.add(
            createBodyComparisonData(
                fartherBodyScaleData,
                this,
                user,
                nearerBodyScaleData,
                nearerBiaRange,
                nearerBiaState,
                fartherBiaRange,
                fartherBiaState,
                VariousType.SubcutaneousFat,
                nearerBodyScaleData.subfat,
                fartherBodyScaleData.subfat
            )
        )

        //内脏脂肪等级
        list.add(
            createBodyComparisonData(
                fartherBodyScaleData,
                this,
                user,
                nearerBodyScaleData,
                nearerBiaRange,
                nearerBiaState,
                fartherBiaRange,
                fartherBiaState,
                VariousType.VisceralFat,
                nearerBodyScaleData.visfat,
                fartherBodyScaleData.visfat
            )
        )

        //水分含量
        list.add(
            createBodyComparisonData(
                fartherBodyScaleData,
                this,
                user,
                nearerBodyScaleData,
                nearerBiaRange,
                nearerBiaState,
                fartherBiaRange,
                fartherBiaState,
                VariousType.BodyWater,
                nearerBodyScaleData.water,
                fartherBodyScaleData.water
            )
        )


        //骨骼肌率
        list.add(
            createBodyComparisonData(
                fartherBodyScaleData,
                this,
                user,
                nearerBodyScaleData,
                nearerBiaRange,
                nearerBiaState,
                fartherBiaRange,
                fartherBiaState,
                VariousType.SkeletalMuscleRate,
                nearerBodyScaleData.muscle,
                fartherBodyScaleData.muscle
            )
        )

        //肌肉量
        list.add(
            createBodyComparisonData(
                fartherBodyScaleData,
                this,
                user,
                nearerBodyScaleData,
                nearerBiaRange,
                nearerBiaState,
                fartherBiaRange,
                fartherBiaState,
                VariousType.MuscleMass,
                nearerBodyScaleData.sinew,
                fartherBodyScaleData.sinew
            )
        )

        //骨量
        list.add(
            createBodyComparisonData(
                fartherBodyScaleData,
                this,
                user,
                nearerBodyScaleData,
                nearerBiaRange,
                nearerBiaState,
                fartherBiaRange,
                fartherBiaState,
                VariousType.Bone,
                nearerBodyScaleData.bone,
                fartherBodyScaleData.bone
            )
        )

        //蛋白质
        list.add(
            createBodyComparisonData(
                fartherBodyScaleData,
                this,
                user,
                nearerBodyScaleData,
                nearerBiaRange,
                nearerBiaState,
                fartherBiaRange,
                fartherBiaState,
                VariousType.Protein,
                nearerBodyScaleData.protein,
                fartherBodyScaleData.protein
            )
        )

        //基础代谢
        list.add(
            createBodyComparisonData(
                fartherBodyScaleData,
                this,
                user,
                nearerBodyScaleData,
                nearerBiaRange,
                nearerBiaState,
                fartherBiaRange,
                fartherBiaState,
                VariousType.BasalMetabolism,
                nearerBodyScaleData.bmr.toFloat(),
                fartherBodyScaleData.bmr.toFloat()
            )
        )

        //身体年龄
        list.add(
            createBodyComparisonData(
                fartherBodyScaleData,
                this,
                user,
                nearerBodyScaleData,
                nearerBiaRange,
                nearerBiaState,
                fartherBiaRange,
                fartherBiaState,
                VariousType.BodyAge,
                nearerBodyScaleData.bodyage.toFloat(),
                fartherBodyScaleData.bodyage.toFloat()
            )
        )

        //设置的身体成分指标排序
        val sortIndexList =
            CommonFunction.sortIndexByUserSetting(list, UserSettingManager.getBodyIndexSort())
        // The source title is shown when either record has a positive resistance, and a resistance
        // of 0 or less on both hides it.
        val showSourceTitle = nearerBodyScaleData.resistance > 0 || fartherBodyScaleData.resistance > 0
        launchUI {
            // Both events carry the same sorted list, so the on-screen list and the share view
            // present rows in the same order.
            emitEvent(
                ScaleDataComparisonDetailEvent.RefreshAdapter(sortIndexList),
                ScaleDataComparisonDetailEvent.GenerateSharedView(sortIndexList, showSourceTitle)
            )
        }

    }

    /**
     * Builds one comparison row. value always belongs to the nearer record and comparedValue to
     * the farther one. The nearer value is shown in the nearer record's displayModuleType and the
     * compared value in the farther record's. The row's comparedModuleType is the farther
     * record's, while the difference is computed with the nearer one's.
     */
    private fun createBodyComparisonData(fartherBodyScaleData: BodyScale, scaleDataComparisonDetailViewModel: ScaleDataComparisonDetailViewModel, user: User, nearerBodyScaleData: BodyScale, nearerBiaRange: Bia_range?, nearerBiaState: Bia_state?, fartherBiaRange: Bia_range?, fartherBiaState: Bia_state?, variousType: VariousType, value: Float, comparedValue: Float): BodyComparisonData {
        val bodyComparisonData = BodyComparisonData(
            variousType = variousType,
            value = value,
            comparedValue = comparedValue,
            comparedModuleType = fartherBodyScaleData.displayModuleType
        )
        //该指标的单位和值
        val calIndexDisplay = BodyComparisonManager.getCalIndexDisplay(
            variousType,
            scaleDataComparisonDetailViewModel.getApplication(),
            value,
            user.weightUnit,
            nearerBodyScaleData.displayModuleType
        )
        bodyComparisonData.indexValue = calIndexDisplay
        //被比较指标的单位和值
        val comparedIndexValue = BodyComparisonManager.getCalIndexDisplay(
            variousType,
            scaleDataComparisonDetailViewModel.getApplication(),
            comparedValue,
            user.weightUnit,
            fartherBodyScaleData.displayModuleType
        )
        bodyComparisonData.comparedIndexValue = comparedIndexValue
        //两个指标的差值和状态
        val indexComparison = bodyComparisonData.getIndexComparison(
            user.weightUnit,
            nearerBodyScaleData.displayModuleType
        )
        bodyComparisonData.indexComparisonValue = indexComparison
        //该指标的颜色
        val color = if (nearerBiaRange != null && nearerBiaState != null) {
            // Each record is coloured against its own parsed range and state, so the two cells of
            // one row can differ in colour. The view model parameter is used only to reach the
            // Application.
            variousType.getHealthIndexColor(
                scaleDataComparisonDetailViewModel.getApplication(),
                nearerBiaRange,
                nearerBiaState
            )
        } else null
        bodyComparisonData.indexColor = color
        //被比较该指标的颜色
        val comparedColor = if (fartherBiaRange != null && fartherBiaState != null) {
            variousType.getHealthIndexColor(
                scaleDataComparisonDetailViewModel.getApplication(),
                fartherBiaRange,
                fartherBiaState
            )
        } else null
        bodyComparisonData.comparedIndexColor = comparedColor
        return bodyComparisonData
    }
}
