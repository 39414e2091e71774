/*
 * Shows one stored body-composition measurement as a report screen, and lets the user leave it or
 * share it as an image. onCreate loads the measurement by the id passed in the intent, then loads
 * its owner and fills the header. It then passes the record returned by getBodyScaleByRegion to
 * initSubstandardModule. That method sorts each metric into a substandard, compliant or no-data
 * list and appends one card per non-empty list to binding.container. Sharing runs a network check,
 * then a type-5 permission check, then a screenshot of layoutRoot that is sent through a send
 * chooser. A permission that is granted later resumes the share through permissionResult. Both the
 * back arrow and system back remove duplicate offline records, then report in the result whether
 * any offline records remain.
 */
package com.tormenix.bodyscale

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Space
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import com.tormenix.bodyscale.databinding.ActivityMeasurementReportBinding
import com.tormenix.bodyscale.functions.getControlList
import com.tormenix.bodyscale.manager.BmiManager
import com.tormenix.bodyscale.manager.BmrManager
import com.tormenix.bodyscale.manager.BodyAgeManager
import com.tormenix.bodyscale.manager.BodyFatManager
import com.tormenix.bodyscale.manager.BoneManager
import com.tormenix.bodyscale.manager.LbmManager
import com.tormenix.bodyscale.manager.MuscleManager
import com.tormenix.bodyscale.manager.ProteinManager
import com.tormenix.bodyscale.manager.SinewManager
import com.tormenix.bodyscale.manager.SubFatManager
import com.tormenix.bodyscale.manager.VisFatManager
import com.tormenix.bodyscale.manager.WaterManager
import com.tormenix.bodyscale.manager.WeightManager
import com.tormenix.bodyscale.ui.adapter.ControlValueAdapter
import com.tormenix.bodyscale.ui.view.CompliantModuleView
import com.tormenix.bodyscale.ui.view.NoDataValueView
import com.tormenix.bodyscale.ui.view.SubstandardModulesView
import com.tormenix.common.base.BasePermission3Activity
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.functions.adapterHeadView
import com.tormenix.common.functions.getShapeStr
import com.tormenix.common.functions.isControlData
import com.tormenix.common.functions.isTFTScale
import com.tormenix.common.screenshot.ScreenShotTools
import com.tormenix.common.screenshot.model.ScreenBitmap
import com.tormenix.common.screenshot.model.i.IScreenShotCallBack
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.common.utils.getDataPercentDisplay
import com.tormenix.common.utils.getRealWeight
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.common.utils.onePoint
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.api.bean.CompliantModuleData
import com.tormenix.database.api.bean.NoValueModuleData
import com.tormenix.database.api.bean.SubStandardModuleData
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.health.bodyfat.ui.view.RemarksView
import com.tormenix.module.base.enableEdge
import com.tormenix.module.utils.DpUtils
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import com.tencent.mmkv.MMKV
import java.io.File

/**
 * Extends BasePermission3Activity. Sharing is gated through its handlerPermission,
 * permissionDialog, dialogDismiss and permissionResult members, which this class calls or
 * overrides.
 */
class MeasurementReportActivity : BasePermission3Activity() {

    /**
     * Assigned by DataBindingUtil.setContentView in onCreate. The click handlers, the screenshot
     * and initSubstandardModule all read it, so none of them may run before that call.
     */
    private lateinit var binding: ActivityMeasurementReportBinding

    /**
     * Owner of the shown measurement, found through bodyScale.bUserId. initSubstandardModule reads
     * weightUnit from it for every mass value, so it is assigned in onCreate before that method
     * runs.
     */
    private lateinit var user: User

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a permission prompt or another screen. It
        // passes the current result of checkCameraOrPhoto(5) to dialogDismiss; type 5 is the same
        // permission type the share button checks.
        dialogDismiss(Optimization4Function.checkCameraOrPhoto(5))
    }

    override fun initDialog(permissionBean: PermissionBean) {
        // The dialog is shown only while this screen is the top activity, so a request that
        // arrives while another activity is in front shows nothing.
        if (ActivityUtils.getTopActivity() is MeasurementReportActivity) {
            // The dialog is built once from the first permissionBean and then reused; later beans
            // do not replace it.
            if (permissionDialog == null)
                permissionDialog = PermissionDialog(permissionBean)
            permissionDialog?.showDialog(supportFragmentManager)
        }
    }

    override fun permissionResult(permissionType: Int, isOk: Boolean, doApply: Boolean?) {
        super.permissionResult(permissionType, isOk, doApply)
        // Only a granted result continues to the share. A refusal stops after the base class has
        // handled it.
        if (isOk) {
            sharePopView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdge()
        // Falls back to id 1 when the intent carries no "bodyScaleId" extra.
        val bodyScaleId = intent.getLongExtra("bodyScaleId", 1L)
        val bodyScale = AppDataBase.getInstance(this).bodyScaleDao().findBodyScaleById(bodyScaleId)
        // The !! makes a missing user throw here, before any content view is set.
        user = AppDataBase.getInstance(this).userInfoDao().findUserById(bodyScale.bUserId)!!
        binding = DataBindingUtil.setContentView(this, R.layout.activity_measurement_report)
        // Same cleanup and result as onBackPressed, but this handler closes the screen with
        // finish() instead of the system back path.
        binding.imgBack.setOnClickListener {
            // Duplicates are deleted before queryAll runs, so the flag describes the table after
            // that cleanup.
            AppDataBase.getInstance().offlineBodyScaleDao().deleteSameData()
            val result = Intent()
            // "data" is false when queryAll returns null or an empty list, and true when at least
            // one offline record remains.
            if (AppDataBase.getInstance(this).offlineBodyScaleDao()
                    .queryAll().isNullOrEmpty()
            ) {
                result.putExtra("data", false)
            } else {
                result.putExtra("data", true)
            }
            // The result is set before finish() so the caller receives it.
            setResult(RESULT_OK, result)
            finish()
        }
        // A null or empty avatar skips loading, so the image view keeps whatever its layout gives
        // it.
        if (user.avatar != null && user.avatar != "") {
            // The long stored under "glide" in the default MMKV instance (0 when absent) is passed
            // as the load signature together with the avatar path.
            GlideUtils.loadHeadWithSignature(
                user.avatar!!,
                MMKV.defaultMMKV().getLong("glide", 0L),
                binding.imageView25)
        }
        binding.textView88.text = user.accountName
        // The stored timestamp is multiplied by 1000 before formatting, so it is read as seconds
        // and converted to milliseconds; for example, 90 becomes 90000.
        val displayTime = TimeUtils.formatSportTime1(bodyScale.timeStamp * 1000)
        binding.textView185.text = displayTime
        // The metric cards are built from the record returned by getBodyScaleByRegion, while the
        // header above uses the raw database row.
        initSubstandardModule(RevertBodyScaleUtils.getBodyScaleByRegion(bodyScale))
        binding.imgShare.setOnClickListener {
            // The network check comes first. When offline, the user sees a centered toast and
            // nothing else happens, even if the permission is already granted.
            if (!NetworkUtils.isConnected()) {
                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                return@setOnClickListener
            }
            // Without the type-5 permission this only starts the request. The share then continues
            // in permissionResult when the grant arrives, not here.
            if (!Optimization4Function.checkCameraOrPhoto(5)) {
                handlerPermission(5)
                return@setOnClickListener
            }
            //分享图片
            sharePopView()
        }
    }

    /**
     * 分享
     */
    private fun sharePopView() {
        // Captures binding.layoutRoot through ScreenShotTools, and the result comes back in the
        // callback. A null ScreenBitmap ends the share without any message.
        ScreenShotTools.getInstance().takeCapture(this, binding.layoutRoot, object : IScreenShotCallBack {
            override fun onResult(screenBitmap: ScreenBitmap?) {
                screenBitmap?.let {
                    val activity = this@MeasurementReportActivity
                    // FileProvider.getUriForFile throws IllegalArgumentException unless the
                    // authority (the package name plus ".file_provider") matches a declared
                    // provider whose paths cover the screenshot file.
                    val imageUri = FileProvider.getUriForFile(activity,
                        activity.packageName + ".file_provider",
                        File(it.filePath))//通过FileProvider创建一个content类型的Uri
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri) // 设置分享图片
                    shareIntent.type = "image/*" // 分享类型
                    // Wrapped in a chooser, so the user picks the target app every time instead of
                    // using a saved default.
                    activity.startActivity(Intent.createChooser(shareIntent, ""))
                }
            }
        })
    }

    /**
     * Builds the report body. Metrics are checked in a fixed order: weight, BMI, body fat, lean
     * mass, subcutaneous fat, visceral fat, water, muscle rate, muscle mass, bone, protein, BMR
     * and body age. A null *_stand_range in the range model sends a metric to the no-data list
     * with only its icon and title. Otherwise the matching *_state from the state model picks the
     * substandard or compliant list, and each list keeps this metric order. The lists then become
     * cards, followed by the optional recommendation list and the remarks view.
     */
    private fun initSubstandardModule(bodyScale: BodyScale) {
        val substandardList = ArrayList<SubStandardModuleData>()
        val compliantList = ArrayList<CompliantModuleData>()
        val noDataList = ArrayList<NoValueModuleData>()
        // Both models are JSON strings stored in the record and parsed with a new Gson each time.
        // rangeModel decides whether a metric has data; stateModel decides which list it joins.
        val rangeModel = Gson().fromJson(bodyScale.rangeModel, BiaModel.Bia_range::class.java)
        val stateModel = Gson().fromJson(bodyScale.stateModel, BiaModel.Bia_state::class.java)
        if (rangeModel.weight_stand_range != null) {
            // For weight, the region is read from UserAreaUtils. In region 1, only weight_state 2
            // counts as compliant, and any other state is substandard.
            if (UserAreaUtils.getUserAreaRegion() == 1) {
                if (stateModel.weight_state != 2) {
                    // The weight value is getRealWeight of the raw weight in the user's unit,
                    // followed by the getWeightUnit suffix. Weight cards also carry
                    // user.weightUnit.
                    substandardList.add(
                        SubStandardModuleData(
                            ContextCompat.getDrawable(this, R.mipmap.icon_weight)!!,
                            getString(R.string.key_weight),
                            "${getRealWeight(user.weightUnit,bodyScale.weight,bodyScale.displayModuleType)}" + getWeightUnit(
                                user.weightUnit),
                            WeightManager.getWeightDes(stateModel.weight_state, this, bodyScale.method),
                            WeightManager.getWeightDrawable(stateModel.weight_state, this, bodyScale.method),
                            bodyScale,
                            user.weightUnit
                        ))
                } else {
                    compliantList.add(
                        CompliantModuleData(
                            ContextCompat.getDrawable(this, R.mipmap.icon_weight)!!,
                            getString(R.string.key_weight),
                            "${getRealWeight(user.weightUnit,bodyScale.weight,bodyScale.displayModuleType)}" + getWeightUnit(
                                user.weightUnit),
                            WeightManager.getWeightDes(stateModel.weight_state, this, bodyScale.method),
                            WeightManager.getWeightDrawable(stateModel.weight_state, this, bodyScale.method),
                            bodyScale,
                            user.weightUnit
                        ))
                }
            }
            // In region 0, only weight_state 1 counts as compliant. The two region checks are
            // separate ifs, so a region other than 0 or 1 places weight in none of the three lists
            // even when its range exists.
            if (UserAreaUtils.getUserAreaRegion() == 0) {
                if (stateModel.weight_state != 1) {
                    substandardList.add(
                        SubStandardModuleData(
                            ContextCompat.getDrawable(this, R.mipmap.icon_weight)!!,
                            getString(R.string.key_weight),
                            "${getRealWeight(user.weightUnit,bodyScale.weight,bodyScale.displayModuleType)}" + getWeightUnit(
                                user.weightUnit),
                            WeightManager.getWeightDes(stateModel.weight_state, this, bodyScale.method),
                            WeightManager.getWeightDrawable(stateModel.weight_state, this, bodyScale.method),
                            bodyScale,
                            user.weightUnit
                        ))
                } else {
                    compliantList.add(
                        CompliantModuleData(
                            ContextCompat.getDrawable(this, R.mipmap.icon_weight)!!,
                            getString(R.string.key_weight),
                            "${getRealWeight(user.weightUnit, bodyScale.weight, bodyScale.displayModuleType)}" + getWeightUnit(
                                user.weightUnit),
                            WeightManager.getWeightDes(stateModel.weight_state, this, bodyScale.method),
                            WeightManager.getWeightDrawable(stateModel.weight_state, this, bodyScale.method),
                            bodyScale,
                            user.weightUnit
                        ))
                }
            }
        } else {
            // A metric without a range shows only its icon and title, with no value or state.
            noDataList.add(
                NoValueModuleData(
                    ContextCompat.getDrawable(this, R.mipmap.icon_weight)!!,
                    getString(R.string.key_weight)))
        }

        if (rangeModel.bmi_stand_range != null) {
            // For BMI, state 1 is compliant and any other state is substandard. The value is
            // onePoint(bmi) with no unit.
            if (stateModel.bmi_state != 1) {
                substandardList.add(
                    SubStandardModuleData(
                        ContextCompat.getDrawable(this, R.mipmap.icon_bmi)!!,
                        getString(R.string.key_BMI),
                        onePoint(bodyScale.bmi),
                        BmiManager.getBmiDes(stateModel.bmi_state, this, bodyScale.method),
                        BmiManager.getBmiDrawable(stateModel.bmi_state, this, bodyScale.method),
                        bodyScale
                    ))
            } else {
                compliantList.add(
                    CompliantModuleData(
                        ContextCompat.getDrawable(this, R.mipmap.icon_bmi)!!,
                        getString(R.string.key_BMI),
                        onePoint(bodyScale.bmi),
                        BmiManager.getBmiDes(stateModel.bmi_state, this, bodyScale.method),
                        BmiManager.getBmiDrawable(stateModel.bmi_state, this, bodyScale.method),
                        bodyScale
                    ))
            }
        } else {
            noDataList.add(NoValueModuleData(
                ContextCompat.getDrawable(this, R.mipmap.icon_bmi)!!,
                getString(R.string.key_BMI)))
        }
        if (rangeModel.bodyfat_stand_range != null) {
            // The body-fat value pairs the percentage with a mass. For example, weight 70 and
            // bodyfat 20 pass 70 × 20 / 100 = 14.0 to getRealWeight, giving onePoint(20) + "%/" +
            // the converted mass + unit. It is built once and shared by both branches.
            val value =
                onePoint(bodyScale.bodyfat) +
                        "%/" +
                        "${getRealWeight(user.weightUnit,bodyScale.weight * bodyScale.bodyfat / 100.0F,bodyScale.displayModuleType)}" + getWeightUnit(user.weightUnit)
            if (UserAreaUtils.getUserAreaRegion() == 1) {
                // In region 1, body-fat states 0, 2 and 3 are substandard, and any other state
                // (for example 1 or 4) is compliant.
                if (stateModel.bodyfat_state == 0 || stateModel.bodyfat_state == 2 || stateModel.bodyfat_state == 3) {
                    substandardList.add(
                        SubStandardModuleData(
                            ContextCompat.getDrawable(this, R.mipmap.icon_fat_percentage)!!,
                            getString(R.string.key_bodyfat),
                            value,
                            BodyFatManager.getBodyFatDes(stateModel.bodyfat_state, this, bodyScale.method),
                            BodyFatManager.getBodyFatDrawable(stateModel.bodyfat_state, this, bodyScale.method),
                            bodyScale
                        ))
                } else {
                    compliantList.add(
                        CompliantModuleData(
                            ContextCompat.getDrawable(this, R.mipmap.icon_fat_percentage)!!,
                            getString(R.string.key_bodyfat),
                            value,
                            BodyFatManager.getBodyFatDes(stateModel.bodyfat_state, this, bodyScale.method),
                            BodyFatManager.getBodyFatDrawable(stateModel.bodyfat_state, this, bodyScale.method),
                            bodyScale
                        ))
                }
            }
            if (UserAreaUtils.getUserAreaRegion() == 0) {
                // In region 0, only states 0 and 4 are substandard. So a state of 2 or 3 lands in
                // the compliant list here but in the substandard list in region 1.
                if (stateModel.bodyfat_state == 0 || stateModel.bodyfat_state == 4) {
                    substandardList.add(
                        SubStandardModuleData(
                            ContextCompat.getDrawable(this, R.mipmap.icon_fat_percentage)!!,
                            getString(R.string.key_bodyfat),
                            value,
                            BodyFatManager.getBodyFatDes(stateModel.bodyfat_state, this, bodyScale.method),
                            BodyFatManager.getBodyFatDrawable(stateModel.bodyfat_state, this, bodyScale.method),
                            bodyScale
                        ))
                } else {
                    compliantList.add(
                        CompliantModuleData(
                            ContextCompat.getDrawable(this, R.mipmap.icon_fat_percentage)!!,
                            getString(R.string.key_bodyfat),
                            value,
                            BodyFatManager.getBodyFatDes(stateModel.bodyfat_state, this, bodyScale.method),
                            BodyFatManager.getBodyFatDrawable(stateModel.bodyfat_state, this, bodyScale.method),
                            bodyScale
                        ))
                }
            }
        } else {
            noDataList.add(
                NoValueModuleData(
                    ContextCompat.getDrawable(this, R.mipmap.icon_fat_percentage)!!,
                    getString(R.string.key_bodyfat)))
        }

        // Lean mass is never substandard. When its range exists it always joins the compliant
        // list, and lbm_state only picks the description and icon, with no measuring method
        // passed.
        if (rangeModel.lbm_stand_range != null) {
            compliantList.add(
                CompliantModuleData(
                    ContextCompat.getDrawable(this, R.mipmap.icon_lean_body_mass)!!,
                    getString(R.string.key_fatfree_weight),
                    "${getRealWeight(user.weightUnit, bodyScale.fatFreeWeight, bodyScale.displayModuleType)}" + getWeightUnit(
                        user.weightUnit),
                    LbmManager.getLbmDes(stateModel.lbm_state, this),
                    LbmManager.getLbmDrawable(stateModel.lbm_state, this),
                    bodyScale,
                    user.weightUnit
                ))
        } else {
            noDataList.add(
                NoValueModuleData(
                    ContextCompat.getDrawable(this, R.mipmap.icon_lean_body_mass)!!,
                    getString(R.string.key_fatfree_weight)))
        }

        if (rangeModel.subfat_stand_range != null) {
            // For subcutaneous fat, state 1 is compliant and any other state is substandard. The
            // value is onePoint(subfat) with no unit.
            if (stateModel.subfat_state != 1) {
                substandardList.add(
                    SubStandardModuleData(
                        ContextCompat.getDrawable(this, R.mipmap.icon_subcutaneous_fat)!!,
                        getString(R.string.key_subcutaneous_fat),
                        onePoint(bodyScale.subfat),
                        SubFatManager.getSubfatDes(stateModel.subfat_state, this),
                        SubFatManager.getSubfatDrawable(stateModel.subfat_state, this),
                        bodyScale
                    ))
            } else {
                compliantList.add(
                    CompliantModuleData(
                        ContextCompat.getDrawable(this, R.mipmap.icon_subcutaneous_fat)!!,
                        getString(R.string.key_subcutaneous_fat),
                        onePoint(bodyScale.subfat),
                        SubFatManager.getSubfatDes(stateModel.subfat_state, this),
                        SubFatManager.getSubfatDrawable(stateModel.subfat_state, this),
                        bodyScale
                    ))
            }
        } else {
            noDataList.add(NoValueModuleData(
                ContextCompat.getDrawable(this, R.mipmap.icon_subcutaneous_fat)!!,
                getString(R.string.key_subcutaneous_fat)))
        }

        if (rangeModel.visfat_stand_range != null) {
            if (UserAreaUtils.getUserAreaRegion() == 1) {
                // The visceral-fat branches test for substandard states in the negative, so the
                // compliant branch comes first. In region 1, states 1 and 2 are substandard.
                if (stateModel.visfat_state != 1 && stateModel.visfat_state != 2) {
                    compliantList.add(
                        CompliantModuleData(
                            ContextCompat.getDrawable(this, R.mipmap.icon_visceral_fat)!!,
                            getString(R.string.key_visceral_fat),
                            "${bodyScale.visfat.toInt()}",
                            VisFatManager.getVisFatDes(stateModel.visfat_state, this, bodyScale.method),
                            VisFatManager.getVisFatDrawable(stateModel.visfat_state, this, bodyScale.method),
                            bodyScale
                        ))
                } else {
                    substandardList.add(
                        SubStandardModuleData(
                            ContextCompat.getDrawable(this, R.mipmap.icon_visceral_fat)!!,
                            getString(R.string.key_visceral_fat),
                            "${bodyScale.visfat.toInt()}",
                            VisFatManager.getVisFatDes(stateModel.visfat_state, this, bodyScale.method),
                            VisFatManager.getVisFatDrawable(stateModel.visfat_state, this, bodyScale.method),
                            bodyScale
                        ))
                }
            }
            if (UserAreaUtils.getUserAreaRegion() == 0) {
                // In region 0, states 2 and 3 are substandard. State 1 is compliant here but
                // substandard in region 1.
                if (stateModel.visfat_state != 2 && stateModel.visfat_state != 3) {
                    compliantList.add(
                        CompliantModuleData(
                            ContextCompat.getDrawable(this, R.mipmap.icon_visceral_fat)!!,
                            getString(R.string.key_visceral_fat),
                            "${bodyScale.visfat.toInt()}",
                            VisFatManager.getVisFatDes(stateModel.visfat_state, this, bodyScale.method),
                            VisFatManager.getVisFatDrawable(stateModel.visfat_state, this, bodyScale.method),
                            bodyScale
                        ))
                } else {
                    substandardList.add(
                        SubStandardModuleData(
                            ContextCompat.getDrawable(this, R.mipmap.icon_visceral_fat)!!,
                            getString(R.string.key_visceral_fat),
                            "${bodyScale.visfat.toInt()}",
                            VisFatManager.getVisFatDes(stateModel.visfat_state, this, bodyScale.method),
                            VisFatManager.getVisFatDrawable(stateModel.visfat_state, this, bodyScale.method),
                            bodyScale
                        ))
                }
            }
        } else {
            noDataList.add(
                NoValueModuleData(
                    ContextCompat.getDrawable(this, R.mipmap.icon_visceral_fat)!!,
                    getString(R.string.key_visceral_fat)))
        }

        if (rangeModel.water_stand_range != null) {
            // Body water is shown like body fat: the percentage, then weight × water / 100 as a
            // mass. For example, weight 60 and water 55 give 33.0 before getRealWeight converts
            // it.
            val value = "${onePoint(bodyScale.water)}%/${getRealWeight(user.weightUnit,
                bodyScale.weight * bodyScale.water / 100.0F,
                bodyScale.displayModuleType)}${getWeightUnit(
                user.weightUnit)}"
            // Only water_state 0 is substandard; every other value, including unexpected ones, is
            // compliant.
            if (stateModel.water_state == 0) {
                substandardList.add(
                    SubStandardModuleData(
                        ContextCompat.getDrawable(this, R.mipmap.icon_body_water_40)!!,
                        getString(R.string.key_bodywater),
                        value,
                        WaterManager.getWaterDes(stateModel.water_state, this, bodyScale.method),
                        WaterManager.getWaterDrawable(stateModel.water_state, this, bodyScale.method),
                        bodyScale
                    ))
            } else {
                compliantList.add(
                    CompliantModuleData(
                        ContextCompat.getDrawable(this, R.mipmap.icon_body_water_40)!!,
                        getString(R.string.key_bodywater),
                        value,
                        WaterManager.getWaterDes(stateModel.water_state, this, bodyScale.method),
                        WaterManager.getWaterDrawable(stateModel.water_state, this, bodyScale.method),
                        bodyScale
                    ))
            }
        } else {
            noDataList.add(
                NoValueModuleData(
                    ContextCompat.getDrawable(this, R.mipmap.icon_body_water_40)!!,
                    getString(R.string.key_bodywater)))
        }

        if (rangeModel.muscle_stand_range != null) {
            // Muscle rate uses the same percentage-and-mass form as water. For example, weight 80
            // and muscle 40 pass 32.0 to getRealWeight.
            val value = "${
                onePoint(bodyScale.muscle)
            }%/${getRealWeight(user.weightUnit, bodyScale.weight * bodyScale.muscle / 100.0F,
                bodyScale.displayModuleType)}${getWeightUnit(user.weightUnit)}"
            // Only muscle_state 0 is substandard; any other state is compliant.
            if (stateModel.muscle_state == 0) {
                substandardList.add(
                    SubStandardModuleData(
                        ContextCompat.getDrawable(this,
                            R.mipmap.icon_skeletal_muscle_percentage_40)!!,
                        getString(R.string.key_skeletalmuscle_rate),
                        value,
                        MuscleManager.getMuscleFatDes(stateModel.muscle_state, this),
                        MuscleManager.getMuscleDrawable(stateModel.muscle_state, this),
                        bodyScale
                    ))
            } else {
                compliantList.add(
                    CompliantModuleData(
                        ContextCompat.getDrawable(this,
                            R.mipmap.icon_skeletal_muscle_percentage_40)!!,
                        getString(R.string.key_skeletalmuscle_rate),
                        value,
                        MuscleManager.getMuscleFatDes(stateModel.muscle_state, this),
                        MuscleManager.getMuscleDrawable(stateModel.muscle_state, this),
                        bodyScale
                    ))
            }
        } else {
            noDataList.add(NoValueModuleData(
                ContextCompat.getDrawable(this,
                    R.mipmap.icon_skeletal_muscle_percentage_40)!!,
                getString(R.string.key_skeletalmuscle_rate)))
        }

        if (rangeModel.sinew_stand_range != null) {
            // Muscle mass (sinew) is stored as a mass, not a percentage. Its percentage comes from
            // getDataPercentDisplay(weight, sinew, displayModuleType), and the mass goes straight
            // to getRealWeight with no /100 scaling, unlike water or muscle rate.
            val value =
                "${getDataPercentDisplay(bodyScale.weight,bodyScale.sinew,bodyScale.displayModuleType)}" +
                        "/${getRealWeight(user.weightUnit,
                            bodyScale.sinew,bodyScale.displayModuleType)}${getWeightUnit(
                            user.weightUnit)}"
            // Only sinew_state 0 is substandard. These cards also carry user.weightUnit.
            if (stateModel.sinew_state == 0) {
                substandardList.add(
                    SubStandardModuleData(
                        ContextCompat.getDrawable(this, R.mipmap.icon_muscle_mass)!!,
                        getString(R.string.key_musclemass),
                        value,
                        SinewManager.getSinewDes(stateModel.sinew_state, this),
                        SinewManager.getSinewDrawable(stateModel.sinew_state, this),
                        bodyScale,
                        user.weightUnit
                    ))
            } else {
                compliantList.add(
                    CompliantModuleData(
                        ContextCompat.getDrawable(this, R.mipmap.icon_muscle_mass)!!,
                        getString(R.string.key_musclemass),
                        value,
                        SinewManager.getSinewDes(stateModel.sinew_state, this),
                        SinewManager.getSinewDrawable(stateModel.sinew_state, this),
                        bodyScale,
                        user.weightUnit
                    ))
            }
        } else {
            noDataList.add(
                NoValueModuleData(
                    ContextCompat.getDrawable(this, R.mipmap.icon_muscle_mass)!!,
                    getString(R.string.key_musclemass)))
        }

        if (rangeModel.bone_stand_range != null) {
            // Bone follows the muscle-mass pattern: the stored bone mass gives both the
            // percentage, through getDataPercentDisplay, and the unscaled mass.
            val value =
                "${getDataPercentDisplay(bodyScale.weight,bodyScale.bone,bodyScale.displayModuleType)}" +
                        "/${getRealWeight(user.weightUnit,
                            bodyScale.bone,bodyScale.displayModuleType)}${getWeightUnit(
                            user.weightUnit)}"
            // Only bone_state 0 is substandard; any other state is compliant.
            if (stateModel.bone_state == 0) {
                substandardList.add(
                    SubStandardModuleData(
                        ContextCompat.getDrawable(this, R.mipmap.icon_bone_mass)!!,
                        getString(R.string.key_bone),
                        value,
                        BoneManager.getBoneFatDes(stateModel.bone_state, this, bodyScale.method),
                        BoneManager.getBoneDrawable(stateModel.bone_state, this, bodyScale.method),
                        bodyScale,
                        user.weightUnit
                    ))
            } else {
                compliantList.add(
                    CompliantModuleData(
                        ContextCompat.getDrawable(this, R.mipmap.icon_bone_mass)!!,
                        getString(R.string.key_bone),
                        value,
                        BoneManager.getBoneFatDes(stateModel.bone_state, this, bodyScale.method),
                        BoneManager.getBoneDrawable(stateModel.bone_state, this, bodyScale.method),
                        bodyScale,
                        user.weightUnit
                    ))
            }
        } else {
            noDataList.add(
                NoValueModuleData(
                    ContextCompat.getDrawable(this, R.mipmap.icon_bone_mass)!!,
                    getString(R.string.key_bone)))
        }

        if (rangeModel.protein_stand_range != null) {
            // Protein is a percentage like water. Its mass is weight × protein / 100; for example,
            // weight 70 and protein 18 give 12.6.
            val value =
                "${onePoint(bodyScale.protein)}%/" + "${getRealWeight(user.weightUnit, bodyScale.weight * bodyScale.protein / 100.0F,
                    bodyScale.displayModuleType)}" + getWeightUnit(
                    user.weightUnit)
            // Only protein_state 0 is substandard; any other state is compliant.
            if (stateModel.protein_state == 0) {
                substandardList.add(
                    SubStandardModuleData(
                        ContextCompat.getDrawable(this,
                            R.mipmap.icon_protein_percentage_40)!!,
                        getString(R.string.key_protein),
                        value,
                        ProteinManager.getProteinDes(stateModel.protein_state, this),
                        ProteinManager.getProteinDrawable(stateModel.protein_state, this),
                        bodyScale
                    ))
            } else {
                compliantList.add(
                    CompliantModuleData(
                        ContextCompat.getDrawable(this,
                            R.mipmap.icon_protein_percentage_40)!!,
                        getString(R.string.key_protein),
                        value,
                        ProteinManager.getProteinDes(stateModel.protein_state, this),
                        ProteinManager.getProteinDrawable(stateModel.protein_state, this),
                        bodyScale
                    ))
            }
        } else {
            noDataList.add(
                NoValueModuleData(
                    ContextCompat.getDrawable(this,
                        R.mipmap.icon_protein_percentage_40)!!,
                    getString(R.string.key_protein)))
        }

        if (rangeModel.bmr_stand_range != null) {
            // For BMR, state 1 is compliant and any other state is substandard. The value is
            // printed as stored, with no unit.
            if (stateModel.bmr_state != 1) {
                substandardList.add(
                    SubStandardModuleData(
                        ContextCompat.getDrawable(this,
                            R.mipmap.icon_basal_metabolism)!!,
                        getString(R.string.key_BMR),
                        "${bodyScale.bmr}",
                        BmrManager.getBmrDes(stateModel.bmr_state, this),
                        BmrManager.getBmrDrawable(stateModel.bmr_state, this),
                        bodyScale
                    ))
            } else {
                compliantList.add(
                    CompliantModuleData(
                        ContextCompat.getDrawable(this,
                            R.mipmap.icon_basal_metabolism)!!,
                        getString(R.string.key_BMR),
                        "${bodyScale.bmr}",
                        BmrManager.getBmrDes(stateModel.bmr_state, this),
                        BmrManager.getBmrDrawable(stateModel.bmr_state, this),
                        bodyScale
                    ))
            }
        } else {
            noDataList.add(
                NoValueModuleData(
                    ContextCompat.getDrawable(this,
                        R.mipmap.icon_basal_metabolism)!!,
                    getString(R.string.key_BMR)))
        }

        if (rangeModel.bodyage_stand_range != null) {
            // For body age, state 0 is compliant and any non-zero state is substandard. This is a
            // different test from BMR's, which treats state 1 as compliant.
            if (stateModel.bodyage_state != 0) {
                substandardList.add(
                    SubStandardModuleData(
                        ContextCompat.getDrawable(this, R.mipmap.icon_body_age)!!,
                        getString(R.string.key_bodyage),
                        "${bodyScale.bodyage}",
                        BodyAgeManager.getBodyAgeDes(stateModel.bodyage_state, this, bodyScale.method),
                        BodyAgeManager.getBodyAgeDrawable(stateModel.bodyage_state,
                            this, bodyScale.method),
                        bodyScale
                    ))
            } else {
                compliantList.add(
                    CompliantModuleData(
                        ContextCompat.getDrawable(this, R.mipmap.icon_body_age)!!,
                        getString(R.string.key_bodyage),
                        "${bodyScale.bodyage}",
                        BodyAgeManager.getBodyAgeDes(stateModel.bodyage_state, this, bodyScale.method),
                        BodyAgeManager.getBodyAgeDrawable(stateModel.bodyage_state,
                            this, bodyScale.method),
                        bodyScale
                    ))
            }
        } else {
            noDataList.add(
                NoValueModuleData(
                    ContextCompat.getDrawable(this, R.mipmap.icon_body_age)!!,
                    getString(R.string.key_bodyage)))
        }
        // The body-type card appears only when isTFTScale(deviceType) and isControlData both hold.
        // It is appended after every metric, so it is always last in the compliant list and never
        // joins the other lists. Its text comes from getShapeStr(bodytype), and its description
        // and icon come from LbmManager given bodytype.
        if (isTFTScale(bodyScale.deviceType) && isControlData(bodyScale)) {
            compliantList.add(
                CompliantModuleData(
                    ContextCompat.getDrawable(this, R.mipmap.icon_figure)!!,
                    getString(R.string.key_body_type),
                    getShapeStr(this, bodyScale.bodytype),
                    LbmManager.getLbmDes(bodyScale.bodytype, this),
                    LbmManager.getLbmDrawable(bodyScale.bodytype, this),
                    bodyScale
                ))
        }
        //不达标
        if (substandardList.size > 0) {
            // The substandard card is added to the container first, given its list, the list size,
            // both models and the measuring method. It is skipped when no metric is substandard.
            binding.container.addView(
                SubstandardModulesView(this,
                    substandardList,
                    substandardList.size,
                    rangeModel,
                    stateModel,
                    bodyScale.method))
            val space = Space(this)
            // ViewGroup.LayoutParams takes pixels, so each spacer is a 25-pixel-high, zero-width
            // gap whose real height changes with screen density. Every card in this method is
            // followed by one.
            val layoutParams2 = ViewGroup.LayoutParams(0, 25)
            binding.container.addView(space, layoutParams2)
        }
        if (compliantList.size > 0) {
            // The compliant card comes second and receives the same models and method as the
            // substandard card.
            binding.container.addView(
                CompliantModuleView(this,
                    compliantList,
                    compliantList.size,
                    rangeModel,
                    stateModel,
                    bodyScale.method))
            val space = Space(this)
            val layoutParams2 = ViewGroup.LayoutParams(0, 25)
            binding.container.addView(space, layoutParams2)
        }
        if (noDataList.size > 0) {
            // The no-data card comes third and lists only the icon and title of each metric
            // without a range.
            binding.container.addView(NoDataValueView(this, noDataList))
            val space = Space(this)
            val layoutParams2 = ViewGroup.LayoutParams(0, 25)
            binding.container.addView(space, layoutParams2)
        }
        // The same condition as the body-type card, so the recommendation list appears exactly
        // when the body-type card does. It sits below all three cards.
        if (isTFTScale(bodyScale.deviceType) && isControlData(bodyScale)) {
            val controlValueAdapter = ControlValueAdapter()
            // The header is made by adapterHeadView from the recommendation title and the value
            // 12, and is set before the rows.
            controlValueAdapter.setHeaderView(
                adapterHeadView(this,
                    getString(R.string.key_body_composition_recommendation),
                    12)
            )
            // The rows come from getControlList, using the user's weight unit and this record.
            controlValueAdapter.setNewInstance(
                getControlList(user.weightUnit, bodyScale))
            val rv = RecyclerView(this, null)
            // The padding is given in dp and converted by DpUtils.dip2px. The bottom padding is
            // zero, so the spacer added after the list provides the gap.
            rv.setPadding(
                DpUtils.dip2px(16f),
                DpUtils.dip2px(24f),
                DpUtils.dip2px(16f),
                DpUtils.dip2px(0f)
            )
            // A vertical layout manager that is not reversed, so the header and rows read top to
            // bottom.
            rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            rv.setBackgroundResource(R.drawable.shape_12_corner_white_solid)
            rv.adapter = controlValueAdapter
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the list spans the container width
            // and grows with its rows.
            val lp = ViewGroup.MarginLayoutParams(-1, -2)
            binding.container.addView(rv, lp)
            val space = Space(this)
            val layoutParams2 = ViewGroup.LayoutParams(0, 25)
            binding.container.addView(space, layoutParams2)
        }
        // The remarks view is always added last, whatever the lists hold. This activity is passed
        // as both the first and the third argument.
        val remarksView = RemarksView(this, bodyScale, this)
        // Full width and wrap-content height. The start and top constraints to the parent only
        // take effect if the container is a ConstraintLayout.
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        binding.container.addView(remarksView, layoutParams)
        // A final 25-pixel spacer follows the remarks, so the last view does not sit against the
        // bottom of the container.
        val space = Space(this)
        val layoutParams2 = ViewGroup.LayoutParams(0, 25)
        binding.container.addView(space, layoutParams2)
    }

    override fun onBackPressed() {
        // Same cleanup as the back arrow: duplicate offline records are removed before queryAll
        // decides the "data" flag.
        AppDataBase.getInstance().offlineBodyScaleDao().deleteSameData()
        val result = Intent()
        if (AppDataBase.getInstance(this).offlineBodyScaleDao()
                .queryAll().isNullOrEmpty()
        ) {
            result.putExtra("data", false)
        } else {
            result.putExtra("data", true)
        }
        // setResult runs before super.onBackPressed, because the result has to be set before the
        // activity finishes for the caller to receive it.
        setResult(RESULT_OK, result)
        super.onBackPressed()
    }
}
