/*
 * Loads two body-scale records chosen for comparison, works out how much time, weight and body fat
 * changed between them, and screenshots the comparison view to share it or save it to the album.
 * Every action comes in through setIntentCase. GetUserInfoAndExtras has to run before the rest,
 * because it fills userInfo, and the index list and weight units depend on it. Results go out two
 * ways: the header values are written to comparisonDataBean, and the per-index rows are sent as a
 * RefreshAdapter event.
 */
package com.tormenix.bodyscale.ui.history.viewModel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.Spanned
import android.view.View

import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.bean.ComparisonDataBean
import com.tormenix.bodyscale.bean.VariousBean
import com.tormenix.bodyscale.bean.VariousIndexesBean
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.screenshot.ScreenShotTools
import com.tormenix.common.screenshot.model.ScreenBitmap
import com.tormenix.common.screenshot.model.i.IScreenShotCallBack
import com.tormenix.common.utils.HtmlUtils
import com.tormenix.common.utils.onePoint
import com.tormenix.common.utils.subAndPoint
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.DataStatus
import com.tormenix.module.utils.TimeUtils

import java.io.File
import java.math.BigDecimal

import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class ScaleDataComparisonViewModel(application: Application) :
    BaseIntentViewModel<ScaleDataComparisonAction, ScaleDataComparisonEvent>(application) {

    /**
     * Holds the selected user from the database. While it has no value, calculateVariousIndexes
     * emits nothing and calculateIntervalWeight falls back to weight unit 1.
     */
    private val _userInfo = MutableLiveData<User>()
    val userInfo: LiveData<User> = _userInfo.asLiveData()

    /**
     * Written only by disposeData. It is public and mutable, so observers read the header values
     * from it directly.
     */
    val comparisonDataBean = MutableLiveData<ComparisonDataBean>()

    /**
     * Each branch launches a Job and discards it, so this returns without waiting for the database
     * work or the capture to finish.
     */
    override suspend fun setIntentCase(action: ScaleDataComparisonAction) {
        when (action) {
            is ScaleDataComparisonAction.GetUserInfoAndExtras -> getUserInfoAndExtras(action.intent)
            is ScaleDataComparisonAction.Share -> share(action.context, action.view)
            is ScaleDataComparisonAction.SavePhotoAlbum -> savePhotoAlbum(
                action.context, action.view
            )
        }
    }

    /**
     * Emits AddBottomView, pauses 200 ms, and only then captures the view, so the capture follows
     * the AddBottomView event. RemoveBottomView is emitted in the callback whether or not a bitmap
     * came back. A null bitmap shares nothing.
     */
    private fun share(context: Context, view: View): Job {
        return launchJob {
            emitEvent(ScaleDataComparisonEvent.AddBottomView)
            delay(200)
            ScreenShotTools.getInstance()
                .takeCapture(context, view, object : IScreenShotCallBack {
                    override fun onResult(screenBitmap: ScreenBitmap?) {
                        emitEvent(ScaleDataComparisonEvent.RemoveBottomView)
                        screenBitmap?.let {
                            val file = File(it.filePath)
                            // The authority must match a FileProvider declared as packageName plus
                            // ".file_provider". Otherwise getUriForFile throws
                            // IllegalArgumentException.
                            val uri = FileProvider.getUriForFile(
                                context, context.packageName + ".file_provider", file
                            )
                            val intent = Intent()
                            intent.action = Intent.ACTION_SEND
                            intent.putExtra(Intent.EXTRA_STREAM, uri)
                            intent.type = "image/jpeg"
                            // Opens a chooser with an empty title over an ACTION_SEND intent that
                            // carries the captured JPEG as EXTRA_STREAM.
                            val res = Intent.createChooser(intent, "")
                            context.startActivity(res)
                        }
                    }
                })
        }
    }

    /**
     * Uses the same add, pause, capture and remove sequence as share. The second lambda passed to
     * launchJob logs the failure message.
     */
    private fun savePhotoAlbum(context: Context, view: View): Job {
        return launchJob({
            emitEvent(ScaleDataComparisonEvent.AddBottomView)
            delay(200)
            ScreenShotTools.getInstance()
                .takeCapture(context, view, object : IScreenShotCallBack {
                    override fun onResult(screenBitmap: ScreenBitmap?) {
                        emitEvent(ScaleDataComparisonEvent.RemoveBottomView)
                        screenBitmap?.let {
                            // A toast is shown only when save2Album returns non-null. A null
                            // result gives the user no feedback.
                            if (ImageUtils.save2Album(it.bitmap, Bitmap.CompressFormat.JPEG) != null) {
                                emitEvent(ScaleDataComparisonEvent.ShowToast(getString(R.string.key_save_succeeded)))
                            }
                        }
                    }
                })
        }, {
            LogUtils.e("ssss", it.message)
        })
    }

    /**
     * The user is assigned before disposeData runs, because the index rows and the weight unit
     * read userInfo.value. RefreshUserInfo is emitted even when the intent has no comparison
     * extra.
     */
    private fun getUserInfoAndExtras(intent: Intent): Job {
        return launchJob {
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
            val scaleDataComparison = intent.getStringArrayListExtra("scale_data_comparison")
            emitEvent(ScaleDataComparisonEvent.RefreshUserInfo)
            scaleDataComparison?.let {
                disposeData(it)
            }
        }
    }

    /**
     * Expects record ids as strings. Any id after the second is ignored. A non-numeric id makes
     * toLong throw NumberFormatException. Both lookups are used as non-null records.
     */
    private fun disposeData(scaleDataComparison: ArrayList<String>) {
        // With fewer than two ids, nothing is published and no RefreshAdapter is sent.
        if (scaleDataComparison.size < 2) return
        // The first id is the nearer record, the second one the farther record.
        val nearScaleData = AppDataBase.getInstance().bodyScaleDao()
            .findBodyScaleById(scaleDataComparison[0].toLong())
        val farScaleData = AppDataBase.getInstance().bodyScaleDao()
            .findBodyScaleById(scaleDataComparison[1].toLong())
        LogUtils.e(farScaleData)
        LogUtils.e(nearScaleData)
        // Body fat is passed through onePoint and parsed back into a Float on the entity itself.
        // This way the header difference and the BodyFat index row both use the same adjusted
        // value.
        val fartherBodyFat = onePoint(farScaleData.bodyfat)
        farScaleData.bodyfat = BigDecimal(fartherBodyFat).toFloat()
        val nearerBodyFat = onePoint(nearScaleData.bodyfat)
        nearScaleData.bodyfat = BigDecimal(nearerBodyFat).toFloat()
        // Timestamps are stored in seconds and multiplied by 1000 for milliseconds. The farther
        // record goes on the left, the nearer one on the right.
        val leftTime =
            TimeUtils.formatSportTime2(farScaleData.timeStamp * 1000)
        val rightTime =
            TimeUtils.formatSportTime2(nearScaleData.timeStamp * 1000)

        val intervalTime = calculateIntervalTime(farScaleData.timeStamp, nearScaleData.timeStamp)

        val pair = calculateIntervalWeight(
            farScaleData.weight, farScaleData.displayModuleType, nearScaleData.weight,
            nearScaleData.displayModuleType
        )
        val intervalWeight = pair.first
        // Despite the left/right naming, the trend icon for the weight change comes from the same
        // mapping used for body fat.
        val leftIvWeight = getRightIvByStatus(pair.second)

        val pairBodyFat = calculateIntervalBodyFat(farScaleData.bodyfat, nearScaleData.bodyfat)
        val intervalBodyFat = pairBodyFat.first
        val rightIvBodyFat = getRightIvByStatus(pairBodyFat.second)

        comparisonDataBean.value = ComparisonDataBean(
            leftTime, rightTime, intervalTime, intervalWeight, leftIvWeight, intervalBodyFat,
            rightIvBodyFat
        )

        calculateVariousIndexes(farScaleData, nearScaleData)
    }

    /**
     * Maps a change direction to a trend drawable. UNIFORMITY returns 0, which is not a resource
     * id.
     */
    private fun getRightIvByStatus(status: DataStatus) = when (status) {
        DataStatus.ADD -> R.mipmap.add_trend_bg
        DataStatus.SUB -> R.mipmap.sub_trend_bg
        DataStatus.UNIFORMITY -> 0
    }

    private fun calculateVariousIndexes(
        fartherBodyScale: BodyScale,
        nearerBodyScale: BodyScale,
    ) {
        // Exits silently when no user is loaded, so the adapter never gets rows in that case.
        val userInfo = userInfo.value ?: return
        // Rows are added in a fixed order: weight, BMI, body fat, fat-free weight, subcutaneous
        // fat, visceral fat, water, muscle rate, muscle mass, bone, protein, basal metabolism,
        // body age. Only the four mass-based rows receive the user's weight unit.
        val variousIndexesList = ArrayList<VariousIndexesBean>()
        variousIndexesList.add(
            VariousIndexesBean(
                VariousType.Weight,
                fartherBodyScale.weight,
                nearerBodyScale.weight,
                userInfo.weightUnit
            )
        )
        variousIndexesList.add(
            VariousIndexesBean(
                VariousType.Bmi, fartherBodyScale.bmi, nearerBodyScale.bmi
            )
        )
        variousIndexesList.add(
            VariousIndexesBean(
                VariousType.BodyFat, fartherBodyScale.bodyfat, nearerBodyScale.bodyfat
            )
        )
        variousIndexesList.add(
            VariousIndexesBean(
                VariousType.FatFreeWeight,
                fartherBodyScale.fatFreeWeight,
                nearerBodyScale.fatFreeWeight,
                userInfo.weightUnit
            )
        )
        variousIndexesList.add(
            VariousIndexesBean(
                VariousType.SubcutaneousFat, fartherBodyScale.subfat, nearerBodyScale.subfat
            )
        )
        variousIndexesList.add(
            VariousIndexesBean(
                VariousType.VisceralFat, fartherBodyScale.visfat, nearerBodyScale.visfat
            )
        )
        variousIndexesList.add(
            VariousIndexesBean(
                VariousType.BodyWater, fartherBodyScale.water, nearerBodyScale.water
            )
        )
        variousIndexesList.add(
            VariousIndexesBean(
                VariousType.SkeletalMuscleRate, fartherBodyScale.muscle, nearerBodyScale.muscle
            )
        )
        variousIndexesList.add(
            VariousIndexesBean(
                VariousType.MuscleMass,
                fartherBodyScale.sinew,
                nearerBodyScale.sinew,
                userInfo.weightUnit
            )
        )
        variousIndexesList.add(
            VariousIndexesBean(
                VariousType.Bone,
                fartherBodyScale.bone,
                nearerBodyScale.bone,
                userInfo.weightUnit
            )
        )
        variousIndexesList.add(
            VariousIndexesBean(
                VariousType.Protein,
                fartherBodyScale.protein,
                nearerBodyScale.protein
            )
        )
        // bmr and bodyage are converted to Float to match the other VariousIndexesBean values.
        variousIndexesList.add(
            VariousIndexesBean(
                VariousType.BasalMetabolism,
                fartherBodyScale.bmr.toFloat(),
                nearerBodyScale.bmr.toFloat()
            )
        )
        variousIndexesList.add(
            VariousIndexesBean(
                VariousType.BodyAge, fartherBodyScale.bodyage.toFloat(), nearerBodyScale.bodyage.toFloat()
            )
        )
        // Both records' displayModuleType values go with the list, so the farther and nearer
        // values are each paired with their own record's module type.
        val variousBean = VariousBean(
            fartherBodyScale.displayModuleType, nearerBodyScale.displayModuleType,
            variousIndexesList
        )
        emitEvent(ScaleDataComparisonEvent.RefreshAdapter(variousBean))
    }

    private fun calculateIntervalBodyFat(
        fartherBodyFat: Float,
        nearerBodyFat: Float
    ): Pair<Spanned, DataStatus> {
        // A zero on either side counts as a missing reading. It shows "--" with UNIFORMITY, and
        // UNIFORMITY maps to no trend icon.
        if (fartherBodyFat == 0f || nearerBodyFat == 0f) {
            return Pair(HtmlUtils.getHtml("--"), DataStatus.UNIFORMITY)
        }
        // Difference is nearer minus farther, to one decimal. For example, far 20.3 and near 21.5
        // give 1.2. Only the absolute value is shown, as "1.2 %", so the direction comes from
        // DataStatus alone.
        val bodyFatDiff = subAndPoint(nearerBodyFat, fartherBodyFat, 1).toFloat()

        val intervalBodyFat = HtmlUtils.getContentBoldColorSizeHtml(
            "16", "#FFFFFF",
            abs(bodyFatDiff).toString(), " %"
        )
        return Pair(
            intervalBodyFat, DataStatus.getDataStatusType(bodyFatDiff)
        )
    }

    private fun calculateIntervalWeight(
        fartherWeight: Float,
        leftModuleType: Int,
        nearerWeight: Float,
        rightModuleType: Int
    ): Pair<Spanned, DataStatus> {
        // Arguments go nearer first, then farther, each with its own module type. The returned
        // triple holds the difference text, the unit label and the change status.
        val pair = WeightTransitionByUnit.getWeightDifferAndUnit(
            userInfo.value?.weightUnit ?: 1, nearerWeight,
            rightModuleType, fartherWeight, leftModuleType
        )
        val intervalWeight = HtmlUtils.getContentBoldColorSizeHtml(
            "16", "#FFFFFF",
            pair.first, " ${pair.second}"
        )
        return Pair(intervalWeight, pair.third)
    }

    private fun calculateIntervalTime(farTime: Long, nearTime: Long): Spanned {
        // Integer division by 86400 seconds drops partial days. For example, 200000 seconds apart
        // shows 2. The result is negative if the nearer record is older.
        val timeDiff = ((nearTime - farTime) / 86400).toString()
        return HtmlUtils.getContentBoldColorSizeHtml(
            "16", "#FFFFFF",
            timeDiff, " ${getString(R.string.key_days)}"
        )
    }
}
