/*
 * Shows two stored body-scale measurements of one user side by side, with a change column between
 * them and a summary at the top of the gap in days, weight and body fat. onCreate reads two record
 * ids and a user id from an intent string list and loads them from the local database. It then
 * passes each record's body fat through onePoint and calls init and initTopModule, which read the
 * three lateinit fields. init resets every cell, fills each record's row through a set* helper
 * that formats the value and colours it from a parsed Bia_state, and then writes each change as an
 * unsigned amount with a rise or decline icon. Sharing requires a network connection and
 * permission check 5, and the base class's permission dialog is shown only while this screen is on
 * top.
 */
package com.tormenix.bodyscale.ui.compare

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityComparedDetailBinding
import com.tormenix.bodyscale.manager.BmiManager
import com.tormenix.bodyscale.manager.BmrManager
import com.tormenix.bodyscale.manager.BodyAgeManager
import com.tormenix.bodyscale.manager.BodyFatManager
import com.tormenix.bodyscale.manager.BoneManager
import com.tormenix.bodyscale.manager.MuscleManager
import com.tormenix.bodyscale.manager.ProteinManager
import com.tormenix.bodyscale.manager.SinewManager
import com.tormenix.bodyscale.manager.SubFatManager
import com.tormenix.bodyscale.manager.VisFatManager
import com.tormenix.bodyscale.manager.WaterManager
import com.tormenix.bodyscale.manager.WeightManager
import com.tormenix.common.base.BasePermission3Activity
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.utils.HtmlUtils
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.common.utils.getFormatST
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.common.utils.onePoint
import com.tormenix.common.utils.subAndPoint
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BiaModel.Bia_state
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.enableEdge
import com.tormenix.module.enums.DataStatus
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import com.tencent.mmkv.MMKV

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.TimeZone

import kotlin.math.abs

import kotlinx.coroutines.launch

/**
 * Extends BasePermission3Activity, whose permissionDialog, handlerPermission and dialogDismiss
 * members are used below. All displayed data is read once in onCreate and nothing here reloads it,
 * so the screen shows the records as they were when it was created.
 */
class ComparedDetailActivity : BasePermission3Activity() {

    /**
     * Assigned in onCreate before any listener or helper touches a view; every method below writes
     * to the screen through it.
     */
    lateinit var binding: ActivityComparedDetailBinding

    /**
     * Called by the base class with the permission to explain. The dialog is shown only when this
     * activity is the top one, so a request raised while another screen is in front shows nothing
     * here.
     */
    override fun initDialog(permissionBean: PermissionBean) {
        if (ActivityUtils.getTopActivity() is ComparedDetailActivity) {
            // One PermissionDialog is kept per activity instance; once it exists, the bean passed
            // on later calls is not used to build a new one.
            if (permissionDialog == null) {
                permissionDialog = PermissionDialog(permissionBean)
            }
            permissionDialog?.showDialog(supportFragmentManager)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-runs permission check 5 every time the screen comes back to the foreground and hands
        // the result to the base class's dialogDismiss, so the dialog follows the current
        // permission state after the user returns.
        dialogDismiss(Optimization4Function.checkCameraOrPhoto(5))
    }

    /**
     * Both records are loaded in onCreate. One fills the row labelled One and Two fills the row
     * labelled Two, and every change column shows Two relative to One.
     */
    private lateinit var bodyScaleOne: BodyScale
    private lateinit var bodyScaleTwo: BodyScale
    /**
     * Owner of both records; its weightUnit drives every weight-type value and weight-type
     * difference on the screen.
     */
    private lateinit var user: User
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdge(this)
        binding = ActivityComparedDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgBack.setOnClickListener {
            finish()
        }
        // Share flow. Each guard returns early from the click, so a failed check never starts a
        // capture.
        binding.imgShare.setOnClickListener {
            // The network check comes first, so with no connection the user sees the toast and no
            // permission request is made.
            if (NetworkUtils.isConnected().not()) {
                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                return@setOnClickListener
            }
            // When permission 5 is missing, the request is started and the click ends there. The
            // capture does not start by itself after a grant, so the user taps share again.
            if (!Optimization4Function.checkCameraOrPhoto(5)) {
                handlerPermission(5)
                return@setOnClickListener
            }
            // Runs in lifecycleScope, so the capture coroutine is cancelled if the activity is
            // destroyed while it is suspended.
            lifecycleScope.launch {
                captureComparedDetailScreenshot()
            }

        }


        // The list holds ids as strings: index 0 is the record shown as Two, index 1 the record
        // shown as One, and index 2 the user. A missing extra throws at the !!, fewer than three
        // entries throw IndexOutOfBoundsException, and an entry that is not a number throws
        // NumberFormatException at toLong.
        val datas = intent.getStringArrayListExtra("scale_data_comparison")!!

        // The database queries run synchronously inside onCreate. If no user has this id, the !!
        // throws before anything is drawn.
        user = AppDataBase.getInstance(this).userInfoDao()
            .findUserById(datas[2].toLong())!!
        bodyScaleOne = AppDataBase.getInstance(this).bodyScaleDao()
            .findBodyScaleById(datas[1].toLong())
        // Index 0 becomes bodyScaleTwo, the side passed as nearer in every weight-difference call.
        bodyScaleTwo = AppDataBase.getInstance(this).bodyScaleDao()
            .findBodyScaleById(datas[0].toLong())
        // Body fat is passed through onePoint and written back to the in-memory records before
        // init and initTopModule read it. Both rows and both body-fat differences therefore use
        // the same value. No database write follows.
        bodyScaleOne.bodyfat = onePoint(bodyScaleOne.bodyfat).toBigDecimal().toFloat()
        bodyScaleTwo.bodyfat = onePoint(bodyScaleTwo.bodyfat).toBigDecimal().toFloat()

        //用户头像信息
        binding.userName.text = user.accountName
        // Only a non-empty avatar is loaded; otherwise the layout's default image stays.
        if (user.avatar.isNullOrEmpty().not()) {
            val mmkv = MMKV.defaultMMKV()
            // The long stored under "glide" is passed as the load signature. It is 0 when that key
            // has never been written.
            val cacheCodeValue = mmkv.getLong("glide", 0)
            GlideUtils.loadHeadWithSignature(
                url = user.avatar.toString(),
                signature = cacheCodeValue,
                view = binding.imageView25
            )
        }
        // Must run after the three lateinit fields are assigned above. initTopModule only reads
        // the same fields, and the two write to different views, so their order between themselves
        // does not matter.
        init()
        initTopModule()
    }

    @SuppressLint("SetTextI18n")
    private fun initTopModule() {
        // Builds the day count as HTML: the number, then the localized days label in doubly
        // reduced size.
        val stringBuilder = StringBuilder()
        // Arguments are Two then One, so the count is positive when Two's date is later. For
        // example, One on the 1st and Two on the 10th of the same month give 9. localCreatedAt
        // must begin with a yyyy-MM-dd date, or parsing throws.
        stringBuilder.append(calcuationDay(bodyScaleTwo.localCreatedAt, bodyScaleOne.localCreatedAt))
            .append("<small><small>").append(getString(R.string.key_days)).append("</small></small></font>")

        binding.differenceDay.text = Html.fromHtml("${stringBuilder}")

        // Nearer is Two and farther is One, each with its own displayModuleType. The returned
        // Triple holds the amount and the unit for getOldHtml, plus a DataStatus for the icon.
        // Unlike the weight difference in init, this one is computed even when a weight is 0.
        val weightTransitionByUnit =
            WeightTransitionByUnit.getWeightDifferAndUnit(
                unit = user.weightUnit,
                nearerWeight = bodyScaleTwo.weight,
                nearerModuleType = bodyScaleTwo.displayModuleType,
                fartherWeight = bodyScaleOne.weight,
                fartherModuleType = bodyScaleOne.displayModuleType
            )
        // Only ADD and SUB set a background. Any other status leaves whatever background the
        // layout gives, because nothing here resets this view.
        when (weightTransitionByUnit.third) {
            DataStatus.ADD -> {
                binding.differenceWeightIv.background = AppCompatResources.getDrawable(
                    this,
                    R.mipmap.icon_target_rise
                )
            }

            DataStatus.SUB -> {
                binding.differenceWeightIv.background = AppCompatResources.getDrawable(
                    this,
                    R.mipmap.icon_target_decline
                )
            }

            else -> {}
        }

        // Only the Triple's first two values reach the text, so the direction appears only through
        // the icon chosen above.
        binding.differenceWeightValue.text = Html.fromHtml(HtmlUtils.getOldHtml(weightTransitionByUnit.first,weightTransitionByUnit.second))

        // A body fat of 0 counts as no value, so this difference needs both sides. If either is
        // missing, the summary shows "- -".
        if (bodyScaleOne.bodyfat != 0f && bodyScaleTwo.bodyfat != 0f) {
            // Two's value is passed first and One's second, with one decimal place.
            // getDataStatusType turns the result into the icon choice, and abs drops the sign
            // below, so the direction is shown only by the icon.
            val subAndPoint = subAndPoint(bodyScaleTwo.bodyfat, bodyScaleOne.bodyfat, 1)
            when (DataStatus.getDataStatusType(subAndPoint)) {
                DataStatus.ADD -> {
                    binding.differenceBodyFatIv.background = AppCompatResources.getDrawable(
                        this,
                        R.mipmap.icon_target_rise
                    )
                }

                DataStatus.SUB -> {
                    binding.differenceBodyFatIv.background = AppCompatResources.getDrawable(
                        this,
                        R.mipmap.icon_target_decline
                    )
                }

                else -> {}
            }
            // Shadows the day-count builder above. This text is the unsigned difference from
            // abs(...).toString() followed by a small percent sign.
            val stringBuilder = StringBuilder()
            stringBuilder.append(abs(subAndPoint).toString()).append("<small><small>%").append("</small></small></font>")
            binding.differenceBodyfat.text = Html.fromHtml("${stringBuilder}")
        } else {
            binding.differenceBodyfat.text = "- -"
        }
    }

    /**
     * Fills both rows and the change column. Each metric treats 0 as not measured: its cell keeps
     * the "- -" from initViewNull, and its change cell stays blank unless both sides are non-zero.
     * Weight is the only row value written without a zero check.
     */
    @SuppressLint("SetTextI18n")
    private fun init() {
        // Must come first. It clears every text and icon, so anything written before it would be
        // lost. The change blocks below also depend on it, because they set an icon only for a
        // rise or a decline.
        initViewNull()
        // run only scopes biaState, localBodyScale and compareBiaState, so the second block can
        // reuse the same names.
        run {
            //第一个数据源
            binding.timeOneTv.text = TimeUtils.formatSportTime2(bodyScaleOne.timeStamp * 1000)
            // The record's own state model, parsed from its stored JSON string into a Bia_state.
            val biaState =  Gson().fromJson(bodyScaleOne.stateModel, Bia_state::class.java)
            // A region-based copy of the record from RevertBodyScaleUtils. When its state model is
            // present, that state is used for colouring instead of the record's own.
            val localBodyScale = RevertBodyScaleUtils.getBodyScaleByRegion(bodyScaleOne)
            // Only the colours come from compareBiaState. The numbers shown are still the record's
            // own fields, not those of localBodyScale.
            val compareBiaState = if (localBodyScale.stateModel != null) {
                Gson().fromJson(localBodyScale.stateModel, Bia_state::class.java)
            }else {
                biaState
            }

            //体重
            setWeight(
                bodyScaleOne.weight,
                user,
                binding.weightOneTv,
                compareBiaState,
                bodyScaleOne.method,
                bodyScaleOne.displayModuleType
            )

            //BMI
            if (bodyScaleOne.bmi != 0f) {
                // Weight above is always drawn. BMI and every later metric is drawn only when its
                // value is non-zero; method is passed to the colour helpers that accept it.
                setBmi(bodyScaleOne.bmi, user, binding.bmiOneTv,compareBiaState,bodyScaleOne.method)
            }

            //脂肪率
            if (bodyScaleOne.bodyfat != 0f) {
                setBodyFat(bodyScaleOne.bodyfat, user, binding.bodyfatOneTv,compareBiaState,bodyScaleOne.method)
            }

            //皮下脂肪率
            if (bodyScaleOne.subfat != 0f) {
                setSubFat(bodyScaleOne.subfat , user, binding.subfatOneTv,compareBiaState)
            }

            //内脏脂肪等级
            if (bodyScaleOne.visfat != 0f) {
                setVisFat(bodyScaleOne.visfat , user, binding.visfatOneTv,compareBiaState,bodyScaleOne.method)
            }

            //身体水分
            if (bodyScaleOne.water != 0f) {
                setBodyWater(bodyScaleOne.water, user, binding.bodywaterOneTv,compareBiaState,bodyScaleOne.method)
            }

            //骨骼肌
            if (bodyScaleOne.muscle != 0f) {
                // Skeletal muscle and the following metrics use colour helpers that take no method
                // argument, except bone and body age.
                setSkeletalMuscle(bodyScaleOne.muscle, user, binding.skeletalOneTv,compareBiaState)
            }

            //肌肉量
            if (bodyScaleOne.sinew != 0f) {
                setMass(bodyScaleOne.sinew, user, binding.massOneTv,compareBiaState)
            }
            //骨骼质量
            if (bodyScaleOne.bone != 0f) {
                setBone(bodyScaleOne.bone, user, binding.boneOneTv,compareBiaState,bodyScaleOne.method)
            }
            //蛋白质
            if (bodyScaleOne.protein != 0f) {
                setProtein(bodyScaleOne.protein, user, binding.proteinOneTv,compareBiaState)
            }
            //Bmr
            if (bodyScaleOne.bmr != 0) {
                // bmr and bodyage are Int fields, so their checks compare against 0 rather than
                // 0f.
                setBmr(bodyScaleOne.bmr, user, binding.bmrOneTv,compareBiaState)
            }
            //Bodyage
            if (bodyScaleOne.bodyage != 0) {
                setBodyAge(bodyScaleOne.bodyage, user, binding.bodyageOneTv,compareBiaState,bodyScaleOne.method)
            }
            //去脂体重
            if (bodyScaleOne.fatFreeWeight != 0f) {
                // setLbm uses a fixed colour, so compareBiaState has no effect on lean mass.
                setLbm(bodyScaleOne.fatFreeWeight, user, binding.lbmOneTv,compareBiaState)
            }
        }

        // The same steps as the block above, applied to bodyScaleTwo and the Two row. A change to
        // one block needs the same change in the other to keep the rows consistent.
        run {
            //第二个数据源
            binding.timeTwoTv.text = TimeUtils.formatSportTime2(bodyScaleTwo.timeStamp * 1000)
            val biaState =  Gson().fromJson(bodyScaleTwo.stateModel, Bia_state::class.java)
            val localBodyScale = RevertBodyScaleUtils.getBodyScaleByRegion(bodyScaleTwo)
            val compareBiaState = if (localBodyScale.stateModel != null) {
                Gson().fromJson(localBodyScale.stateModel, Bia_state::class.java)
            }else {
                biaState
            }
            //体重
            setWeight(
                    bodyScaleTwo.weight,
                    user,
                    binding.weightTwoTv,
                    compareBiaState,
                    bodyScaleTwo.method,
                    bodyScaleTwo.displayModuleType
            )
            //BMI
            if (bodyScaleTwo.bmi != 0f) {
                setBmi(bodyScaleTwo.bmi, user, binding.bmiTwoTv,compareBiaState,bodyScaleTwo.method)
            }

            //脂肪率
            if (bodyScaleTwo.bodyfat != 0f) {
                setBodyFat(bodyScaleTwo.bodyfat, user, binding.bodyfatTwoTv,compareBiaState,bodyScaleTwo.method)
            }

            //皮下脂肪率
            if (bodyScaleTwo.subfat != 0f) {
                setSubFat(bodyScaleTwo.subfat , user, binding.subfatTwoTv,compareBiaState)
            }

            //内脏脂肪等级
            if (bodyScaleTwo.visfat != 0f) {
                setVisFat(bodyScaleTwo.visfat , user, binding.visfatTwoTv,compareBiaState,bodyScaleTwo.method)
            }

            //身体水分
            if (bodyScaleTwo.water != 0f) {
                setBodyWater(bodyScaleTwo.water, user, binding.bodywaterTwoTv,compareBiaState,bodyScaleTwo.method)
            }

            //骨骼肌
            if (bodyScaleTwo.muscle != 0f) {
                setSkeletalMuscle(bodyScaleTwo.muscle, user, binding.skeletalTwoTv,compareBiaState)
            }

            //肌肉量
            if (bodyScaleTwo.sinew != 0f) {
                setMass(bodyScaleTwo.sinew, user, binding.massTwoTv,compareBiaState)
            }
            //骨骼质量
            if (bodyScaleTwo.bone != 0f) {
                setBone(bodyScaleTwo.bone, user, binding.boneTwoTv,compareBiaState,bodyScaleTwo.method)
            }
            //蛋白质
            if (bodyScaleTwo.protein != 0f) {
                setProtein(bodyScaleTwo.protein, user, binding.proteinTwoTv,compareBiaState)
            }
            //Bmr
            if (bodyScaleTwo.bmr != 0) {
                setBmr(bodyScaleTwo.bmr, user, binding.bmrTwoTv,compareBiaState)
            }
            //Bodyage
            if (bodyScaleTwo.bodyage != 0) {
                setBodyAge(bodyScaleTwo.bodyage, user, binding.bodyageTwoTv,compareBiaState,bodyScaleTwo.method)
            }
            //去脂体重
            if (bodyScaleTwo.fatFreeWeight != 0f) {
                setLbm(bodyScaleTwo.fatFreeWeight, user, binding.lbmTwoTv,compareBiaState)
            }
        }


        //体重的相差
        if (bodyScaleOne.weight != 0f && bodyScaleTwo.weight != 0f) {

            // The same Two-relative-to-One call as in initTopModule, but made only when both
            // weights are non-zero. The icon is placed to the left of the text as a compound
            // drawable.
            val weightTransitionByUnit =
                WeightTransitionByUnit.getWeightDifferAndUnit(
                    unit = user.weightUnit,
                    nearerWeight = bodyScaleTwo.weight,
                    nearerModuleType = bodyScaleTwo.displayModuleType,
                    fartherWeight = bodyScaleOne.weight,
                    fartherModuleType = bodyScaleOne.displayModuleType
                )

            when (weightTransitionByUnit.third) {
                DataStatus.ADD -> {
                    binding.weightVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.mipmap.icon_target_rise),
                        null, null, null
                    )
                }

                DataStatus.SUB -> {
                    binding.weightVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.mipmap.icon_target_decline),
                        null, null, null
                    )
                }

                else -> {}
            }
            // getOldHtml builds the HTML from the Triple's first two values, the amount and the
            // unit.
            binding.weightVarietyTv.text = Html.fromHtml(HtmlUtils.getOldHtml(weightTransitionByUnit.first,weightTransitionByUnit.second))

        }

        //BMI的相差
        if (bodyScaleOne.bmi != 0f && bodyScaleTwo.bmi != 0f) {
            // BMI difference to one decimal. It is printed unsigned through getFormatST with no
            // unit suffix.
            val subAndPoint = subAndPoint(bodyScaleTwo.bmi, bodyScaleOne.bmi, 1)
            when (DataStatus.getDataStatusType(subAndPoint)) {
                DataStatus.ADD -> {
                    binding.bmiVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.mipmap.icon_target_rise),
                        null, null, null
                    )
                }

                DataStatus.SUB -> {
                    binding.bmiVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.mipmap.icon_target_decline),
                        null, null, null
                    )
                }

                else -> {}
            }
            binding.bmiVarietyTv.text = getFormatST(abs(subAndPoint))

        }

        //脂肪率的相差
        if (bodyScaleOne.bodyfat != 0f && bodyScaleTwo.bodyfat != 0f) {

            // Uses the body-fat values rounded in onCreate, so this change agrees with the two
            // body-fat cells beside it.
            val subAndPoint = subAndPoint(bodyScaleTwo.bodyfat, bodyScaleOne.bodyfat, 1)
            when (DataStatus.getDataStatusType(subAndPoint)) {
                DataStatus.ADD -> {
                    binding.bodyfatVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.mipmap.icon_target_rise),
                        null, null, null
                    )
                }

                DataStatus.SUB -> {
                    binding.bodyfatVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.mipmap.icon_target_decline),
                        null, null, null
                    )
                }

                else -> {}
            }
            val stringBuilder = StringBuilder()
            stringBuilder.append(getFormatST(abs(subAndPoint))).append("<small><small>%").append("</small></small></font>")
            binding.bodyfatVarietyTv.text = Html.fromHtml("${stringBuilder}")

        }


        //皮下脂肪的相差
        if (bodyScaleOne.subfat != 0f && bodyScaleTwo.subfat != 0f) {
            // Subcutaneous fat follows the same pattern: Two then One to one decimal, icon from
            // the sign, and an unsigned value with a small percent sign.
            val subAndPoint = subAndPoint(bodyScaleTwo.subfat , bodyScaleOne.subfat , 1)
            when (DataStatus.getDataStatusType(subAndPoint)) {
                DataStatus.ADD -> {
                    binding.subfatVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.mipmap.icon_target_rise),
                        null, null, null
                    )
                }
                DataStatus.SUB -> {
                    binding.subfatVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.mipmap.icon_target_decline),
                        null, null, null
                    )
                }
                else -> {}
            }
            val stringBuilder = StringBuilder()
            stringBuilder.append(getFormatST(abs(subAndPoint))).append("<small><small>%").append("</small></small></font>")
            binding.subfatVarietyTv.text = Html.fromHtml("${stringBuilder}")
        }

        //内脏脂肪等级的相差
        if (bodyScaleOne.visfat != 0f && bodyScaleTwo.visfat != 0f) {
            // Visceral fat level uses the same sign-to-icon step, but its text is written
            // differently below.
            val subAndPoint = subAndPoint(bodyScaleTwo.visfat , bodyScaleOne.visfat , 1)
            when (DataStatus.getDataStatusType(subAndPoint)) {
                DataStatus.ADD -> {
                    binding.visfatVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.mipmap.icon_target_rise),
                        null, null, null
                    )
                }
                DataStatus.SUB -> {
                    binding.visfatVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.mipmap.icon_target_decline),
                        null, null, null
                    )
                }
                else -> {}
            }
            val stringBuilder = StringBuilder()
            // The absolute difference is cut to Int, so a gap of 2.0 prints "2" and any fraction
            // is dropped. This matches setVisFat, which also shows whole numbers.
            stringBuilder.append(abs(subAndPoint).toInt()).append("")
            binding.visfatVarietyTv.text = Html.fromHtml("${stringBuilder}")
        }
        //身体水分的相差
        if (bodyScaleOne.water != 0f && bodyScaleTwo.water != 0f) {
            // Body water uses the same one-decimal percentage pattern as body fat.
            val subAndPoint = subAndPoint(bodyScaleTwo.water , bodyScaleOne.water , 1)
            when (DataStatus.getDataStatusType(subAndPoint)) {
                DataStatus.ADD -> {
                    binding.bodywaterVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.mipmap.icon_target_rise),
                        null, null, null
                    )
                }

                DataStatus.SUB -> {
                    binding.bodywaterVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.mipmap.icon_target_decline),
                        null, null, null
                    )
                }

                else -> {}
            }
            val stringBuilder = StringBuilder()
            stringBuilder.append(getFormatST(abs(subAndPoint))).append("<small><small>%").append("</small></small></font>")
            binding.bodywaterVarietyTv.text = Html.fromHtml("${stringBuilder}")
        }

        //骨骼肌占体重的的相差
        if (bodyScaleOne.muscle != 0f && bodyScaleTwo.muscle != 0f) {
            // This muscle field is shown as a percentage, unlike sinew below, which is shown as a
            // weight in the user's unit.
            val subAndPoint = subAndPoint(bodyScaleTwo.muscle , bodyScaleOne.muscle , 1)
            when (DataStatus.getDataStatusType(subAndPoint)) {
                DataStatus.ADD -> {
                    binding.skeletalVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.mipmap.icon_target_rise),
                        null, null, null
                    )
                }

                DataStatus.SUB -> {
                    binding.skeletalVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.mipmap.icon_target_decline),
                        null, null, null
                    )
                }

                else -> {}
            }
            val stringBuilder = StringBuilder()
            stringBuilder.append(getFormatST(abs(subAndPoint))).append("<small><small>%").append("</small></small></font>")
            binding.skeletalVarietyTv.text = Html.fromHtml("${stringBuilder}")
        }

        //肌肉量的相差
        if (bodyScaleOne.sinew != 0f && bodyScaleTwo.sinew != 0f) {
            // Sinew, bone and lean mass are weights, so their changes go through the unit-aware
            // weight helper instead of subAndPoint. Two is nearer and One is farther, as for body
            // weight.
            val weightTransitionByUnit =
                WeightTransitionByUnit.getWeightDifferAndUnit(
                    unit = user.weightUnit,
                    nearerWeight = bodyScaleTwo.sinew,
                    nearerModuleType = bodyScaleTwo.displayModuleType,
                    fartherWeight = bodyScaleOne.sinew,
                    fartherModuleType = bodyScaleOne.displayModuleType
                )
            when (weightTransitionByUnit.third) {
                DataStatus.ADD -> {
                    binding.massVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.mipmap.icon_target_rise),
                        null, null, null
                    )
                }
                DataStatus.SUB -> {
                    binding.massVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.mipmap.icon_target_decline),
                        null, null, null
                    )
                }
                else -> {}
            }
            binding.massVarietyTv.text = Html.fromHtml(HtmlUtils.getOldHtml(weightTransitionByUnit.first,weightTransitionByUnit.second))
        }

        //骨量的相差
        if (bodyScaleOne.bone != 0f && bodyScaleTwo.bone != 0f) {
            // Bone mass difference, computed the same way as sinew.
            val weightTransitionByUnit =
                WeightTransitionByUnit.getWeightDifferAndUnit(
                    unit = user.weightUnit,
                    nearerWeight = bodyScaleTwo.bone,
                    nearerModuleType = bodyScaleTwo.displayModuleType,
                    fartherWeight = bodyScaleOne.bone,
                    fartherModuleType = bodyScaleOne.displayModuleType
                )
            when (weightTransitionByUnit.third) {
                DataStatus.ADD -> {
                    binding.boneVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.mipmap.icon_target_rise),
                        null, null, null
                    )
                }
                DataStatus.SUB -> {
                    binding.boneVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.mipmap.icon_target_decline),
                        null, null, null
                    )
                }
                else -> {}
            }
            binding.boneVarietyTv.text = Html.fromHtml(HtmlUtils.getOldHtml(weightTransitionByUnit.first,weightTransitionByUnit.second))
        }

        //蛋白质的相差
        if (bodyScaleOne.protein != 0f && bodyScaleTwo.protein != 0f) {
            // Protein uses the one-decimal percentage pattern.
            val subAndPoint = subAndPoint(bodyScaleTwo.protein , bodyScaleOne.protein , 1)
            when (DataStatus.getDataStatusType(subAndPoint)) {
                DataStatus.ADD -> {
                    binding.proteinVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.mipmap.icon_target_rise),
                        null, null, null
                    )
                }
                DataStatus.SUB -> {
                    binding.proteinVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.mipmap.icon_target_decline),
                        null, null, null
                    )
                }
                else -> {}
            }
            val stringBuilder = StringBuilder()
            stringBuilder.append(getFormatST(abs(subAndPoint))).append("<small><small>%").append("</small></small></font>")
            binding.proteinVarietyTv.text = Html.fromHtml("${stringBuilder}")
        }

        //基础代谢的相差
        if (bodyScaleOne.bmr != 0 && bodyScaleTwo.bmr != 0) {

            // BMR compares the raw Ints directly. A larger One gives a decline icon, equal values
            // give no icon, and a smaller One gives a rise icon. For example, One 1500 and Two
            // 1450 give a decline icon and the text 50 followed by a small kcal.
            if (bodyScaleOne.bmr > bodyScaleTwo.bmr) {
                binding.bmrVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.mipmap.icon_target_decline),
                    null, null, null
                )
            } else if (bodyScaleOne.bmr == bodyScaleTwo.bmr) {
                // Equal values clear the icon explicitly, matching the state initViewNull already
                // left.
                binding.bmrVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
                )
            } else {
                binding.bmrVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        this,
                        R.mipmap.icon_target_rise
                    ),
                    null, null, null
                )
            }
            val stringBuilder = StringBuilder()
            // abs of the Int gap, so the text carries no sign; the direction comes only from the
            // icon.
            stringBuilder.append(abs(bodyScaleOne.bmr - bodyScaleTwo.bmr)).append("<small><small>kcal</small></small></font>")
            binding.bmrVarietyTv.text = Html.fromHtml("${stringBuilder}")
        }

        //体年龄的相差
        if (bodyScaleOne.bodyage != 0 && bodyScaleTwo.bodyage != 0) {

            // Same rule for body age. One 30 and Two 28 give a decline icon and the text 2.
            if (bodyScaleOne.bodyage > bodyScaleTwo.bodyage) {
                binding.bodyageVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.mipmap.icon_target_decline),
                    null, null, null
                )
            } else if (bodyScaleOne.bodyage == bodyScaleTwo.bodyage) {
                binding.bodyageVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
                )
            } else {
                binding.bodyageVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        this,
                        R.mipmap.icon_target_rise
                    ),
                    null, null, null
                )
            }

            val stringBuilder = StringBuilder()
            // The empty nested small tags add no visible unit, so only the number appears.
            stringBuilder.append(abs(bodyScaleOne.bodyage - bodyScaleTwo.bodyage)).append("<small><small><small></small></small></small></font>")
            binding.bodyageVarietyTv.text = Html.fromHtml("${stringBuilder}")
        }


        //去脂体重的相差
        if (bodyScaleOne.fatFreeWeight != 0f && bodyScaleTwo.fatFreeWeight != 0f) {
            // Lean mass difference uses the weight helper, with Two as nearer.
            val weightTransitionByUnit =
                WeightTransitionByUnit.getWeightDifferAndUnit(
                    unit = user.weightUnit,
                    nearerWeight = bodyScaleTwo.fatFreeWeight,
                    nearerModuleType = bodyScaleTwo.displayModuleType,
                    fartherWeight = bodyScaleOne.fatFreeWeight,
                    fartherModuleType = bodyScaleOne.displayModuleType
                )
            when (weightTransitionByUnit.third) {
                DataStatus.ADD -> {
                    binding.lbmVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.mipmap.icon_target_rise),
                        null, null, null
                    )
                }
                DataStatus.SUB -> {
                    binding.lbmVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.mipmap.icon_target_decline),
                        null, null, null
                    )
                }
                else -> {}
            }
            binding.lbmVarietyTv.text = Html.fromHtml(HtmlUtils.getOldHtml(weightTransitionByUnit.first,weightTransitionByUnit.second))
        }
    }




    /**
     * Sets every row cell to "- -" and every change cell to empty text with no icon. This is the
     * state a metric keeps when it has no value.
     */
    private fun initViewNull() {
        //位置一
        binding.weightOneTv.text = "- -"
        binding.bmiOneTv.text = "- -"
        binding.bodyfatOneTv.text = "- -"
        binding.subfatOneTv.text = "- -"
        binding.visfatOneTv.text = "- -"
        binding.bodywaterOneTv.text = "- -"
        binding.skeletalOneTv.text = "- -"
        binding.massOneTv.text = "- -"
        binding.boneOneTv.text = "- -"
        binding.proteinOneTv.text = "- -"
        binding.bmrOneTv.text = "- -"
        binding.bodyageOneTv.text = "- -"
        binding.lbmOneTv.text = "- -"


        //位置二
        binding.weightTwoTv.text = "- -"
        binding.bmiTwoTv.text = "- -"
        binding.bodyfatTwoTv.text = "- -"
        binding.subfatTwoTv.text = "- -"
        binding.visfatTwoTv.text = "- -"
        binding.bodywaterTwoTv.text = "- -"
        binding.skeletalTwoTv.text = "- -"
        binding.massTwoTv.text = "- -"
        binding.boneTwoTv.text = "- -"
        binding.proteinTwoTv.text = "- -"
        binding.bmrTwoTv.text = "- -"
        binding.bodyageTwoTv.text = "- -"
        binding.lbmTwoTv.text = "- -"

        //相差
        binding.weightVarietyTv.text = ""
        binding.bmiVarietyTv.text = ""
        binding.bodyfatVarietyTv.text = ""
        binding.subfatVarietyTv.text = ""
        binding.visfatVarietyTv.text = ""
        binding.bodywaterVarietyTv.text = ""
        binding.skeletalVarietyTv.text = ""
        binding.massVarietyTv.text = ""
        binding.boneVarietyTv.text = ""
        binding.proteinVarietyTv.text = ""
        binding.bmrVarietyTv.text = ""
        binding.bodyageVarietyTv.text = ""
        binding.lbmVarietyTv.text = ""


        // Compound drawables are cleared too, because the change blocks set an icon only for ADD
        // or SUB and leave it untouched in every other case.
        binding.weightVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null, null, null
        )
        binding.bmiVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null, null, null
        )
        binding.bodyfatVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null, null, null
        )

        binding.subfatVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null, null, null
        )
        binding.visfatVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null, null, null
        )
        binding.bodywaterVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null, null, null
        )
        binding.skeletalVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null, null, null
        )
        binding.massVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null, null, null
        )
        binding.boneVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null, null, null
        )
        binding.proteinVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null, null, null
        )
        binding.bmrVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null, null, null
        )
        binding.bodyageVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null, null, null
        )
        binding.lbmVarietyTv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null, null, null
        )

    }




    /**
     * isSupport18888 receives the record's displayModuleType and is passed to getRealWeightDisplay
     * along with the user's unit. The colour comes from WeightManager, using the weight state and
     * method.
     */
    @SuppressLint("SetTextI18n")
    private fun setWeight(weight: Float, user: User, tv: TextView,biaState: Bia_state,method:Int,isSupport18888:Int) {
        tv.text = Html.fromHtml(getRealWeightDisplay(user.weightUnit, weight , isSupport18888))
        tv.setTextColor(WeightManager.getWeightColor(biaState.weight_state,this,method))
    }

    @SuppressLint("SetTextI18n")
    private fun setBmi(bmi: Float, user: User, tv: TextView, biaState: Bia_state , method:Int) {
        // The BigDecimal is built from the Float's string, so rounding works on the decimal digits
        // shown rather than on the binary value. For example, 0.45f is stored slightly below 0.45,
        // but its string "0.45" rounds half up to "0.5".
        val bigDecimal = BigDecimal(bmi.toString())
        val bmi_result = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).toString()
        tv.text = bmi_result
        tv.setTextColor(BmiManager.getBmiColor(biaState.bmi_state,this,method))
    }

    @SuppressLint("SetTextI18n")
    private fun setBodyFat(bodyfat: Float, user: User, tv: TextView,biaState: Bia_state, method:Int) {
        // Float.toString prints the value rounded in onCreate, such as 22.4, followed by a small
        // percent sign.
        tv.text = Html.fromHtml("${bodyfat.toString()}<small><small>%</small></small></font>")
        tv.setTextColor(BodyFatManager.getBodyFatColor(biaState.bodyfat_state,this,method))
    }

    @SuppressLint("SetTextI18n")
    private fun setSubFat(subFat: Float, user: User, tv: TextView, biaState: Bia_state) {
        // No method argument is passed here, so the subcutaneous-fat colour depends only on
        // subfat_state.
        tv.text = Html.fromHtml("${subFat.toString()}<small><small>%</small></small></font>")
        tv.setTextColor(SubFatManager.getSubfatColor(biaState.subfat_state,this))
    }

    @SuppressLint("SetTextI18n")
    private fun setVisFat(visFat: Float, user: User, tv: TextView, biaState: Bia_state, method: Int) {
        // toInt truncates toward zero, so 9.6 shows as 9. The nested empty small tags add no text.
        tv.text = Html.fromHtml("${visFat.toInt().toString()}<small><small><small></small></small></small></font>")
        tv.setTextColor(VisFatManager.getVisFatColor(biaState.visfat_state,this,method))
    }

    @SuppressLint("SetTextI18n")
    private fun setBodyWater(bodyWater: Float, user: User, tv: TextView,  biaState: Bia_state , method: Int) {
        // Body water is shown as the raw Float with a small percent sign, coloured from
        // water_state and method.
        tv.text = Html.fromHtml("${bodyWater.toString()}<small><small>%</small></small></font>")
        tv.setTextColor(WaterManager.getWaterColor(biaState.water_state,this,method))
    }

    @SuppressLint("SetTextI18n")
    private fun setSkeletalMuscle(skeletalMuscle: Float, user: User, tv: TextView,  biaState:Bia_state) {
        // Skeletal muscle is shown as a percentage, coloured from muscle_state alone.
        tv.text = Html.fromHtml("${skeletalMuscle.toString()}<small><small>%</small></small></font>")
        tv.setTextColor(MuscleManager.getMuscleColor(biaState.muscle_state,this))
    }

    @SuppressLint("SetTextI18n")
    private fun setMass(mass: Float, user: User, tv: TextView, biaState: Bia_state) {
        // Sinew is a weight and is formatted in the user's unit. This call passes no module type,
        // unlike setWeight.
        tv.text = Html.fromHtml(getRealWeightDisplay(user.weightUnit, mass))
        tv.setTextColor(SinewManager.getSinewColor(biaState.sinew_state,this))

    }


    @SuppressLint("SetTextI18n")
    private fun setBone(bone: Float, user: User, tv: TextView,  biaState:Bia_state , method: Int) {
        // Bone mass is formatted in the user's unit; its colour uses bone_state and method.
        tv.text = Html.fromHtml(getRealWeightDisplay(user.weightUnit, bone))
        tv.setTextColor(BoneManager.getBoneColor(biaState.bone_state,this,method))
    }

    @SuppressLint("SetTextI18n")
    private fun setProtein(protein: Float, user: User, tv: TextView , biaState: Bia_state) {
        tv.text = Html.fromHtml("${protein.toString()}<small><small>%</small></small></font>")
        // The colour is taken from muscle_state, the same field setSkeletalMuscle uses.
        tv.setTextColor(ProteinManager.getProteinColor(biaState.muscle_state,this))
    }

    @SuppressLint("SetTextI18n")
    private fun setBmr(bmr: Int, user: User, tv: TextView,  biaState:Bia_state) {
        // BMR is a whole number of kcal with a small unit; its colour comes from bmr_state.
        tv.text = Html.fromHtml(
                "${bmr.toString()}<small><small>kcal</small></small></font>"
        )
        tv.setTextColor(BmrManager.getBmrColor(biaState.bmr_state,this))
    }

    @SuppressLint("SetTextI18n")
    private fun setBodyAge(bodyAge: Int, user: User, tv: TextView, biaState: Bia_state, method: Int) {
        // Body age is shown as a bare integer; its colour comes from bodyage_state and method.
        tv.text = Html.fromHtml("${bodyAge.toString()}<small><small><small></small></small></small></font>")
        tv.setTextColor(BodyAgeManager.getBodyAgeColor(biaState.bodyage_state,this,method))
    }

    @SuppressLint("SetTextI18n")
    private fun setLbm(lbm: Float, user: User, tv: TextView,  biaState: Bia_state) {
        // Lean mass is formatted in the user's unit like other weights.
        tv.text = Html.fromHtml(getRealWeightDisplay(user.weightUnit, lbm))
        // biaState is not used, so lean mass always gets the bmi_three colour, whatever its state.
        tv.setTextColor(getColor(R.color.bmi_three))
    }




    /**
     *
     * @param one String 日期（yyyy-MM-dd）
     * @param two String 日期（yyyy-MM-dd）
     * @return Int one 减 two 的天数
     */
    private fun calcuationDay(one: String, two: String): Int {
        // DateFormat.parse reads from the start of the string and may ignore trailing text, so a
        // value with a time part after the date still parses as that date. Text that does not
        // begin with a date in this pattern throws ParseException. Both dates are read in UTC,
        // so every day spans exactly 86,400,000 ms.
        val fmt = SimpleDateFormat("yyyy-MM-dd")//小写的mm表示的是分钟
        fmt.timeZone = TimeZone.getTimeZone("UTC")
        val date =  fmt.parse(one)
        val date2 =  fmt.parse(two)
        // Integer division of the millisecond gap. If one is a day after two, the result is
        // 86,400,000 / 86,400,000 = 1; if one is earlier than two, the count is negative. The Long
        // quotient is then narrowed to Int.
        return ((date.time - date2.time) / (24 * 60 * 60 * 1000)).toInt()
    }
}
