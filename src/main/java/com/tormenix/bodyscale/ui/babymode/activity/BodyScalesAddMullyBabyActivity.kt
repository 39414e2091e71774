/*
 * Records a manual baby measurement (weight, optional height and head length, date, time and an
 * optional picture) for the selected user and passes it to BodyScalesAddMullyBabyViewModel. init
 * sets hints and input filters from the selected user's weight and height unit codes, wires every
 * click handler, and prefills the weight from the latest stored record. The date picker and the
 * time picker both write into one shared calendar; the time result comes back through onClick. A
 * picked photo arrives in onActivityResult and is uploaded, and the observed upload result stores
 * its path on the shared baby object. Tapping Record validates the inputs, fills that same baby
 * object and uploads it, and a true isAddSuccess closes the screen.
 */
package com.tormenix.bodyscale.ui.babymode.activity

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityBodyScalesBabyAddManullyBinding
import com.tormenix.bodyscale.ui.babymode.dialog.AddMullyWeightDialog
import com.tormenix.bodyscale.ui.babymode.viewmodel.BodyScalesAddMullyBabyViewModel
import com.tormenix.common.base.BasePermission2Activity
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.dialog.dateAndTimeDialog.TimeData
import com.tormenix.common.dialog.dateAndTimeDialog.TimePickerDialog
import com.tormenix.common.dialog.dateAndTimeDialog.showTimePickerDialog
import com.tormenix.common.filter.DecimalDigitsInputFilter
import com.tormenix.common.filter.InputFilterMinMax
import com.tormenix.common.pictureselector.PictureBean
import com.tormenix.common.utils.PictureChooseUtils
import com.tormenix.common.utils.getConvertWeight
import com.tormenix.common.utils.getRealWeight
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.common.view.datepicter.time.HourAndMinutePicker
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.LoadingDialog
import java.util.Calendar
import java.util.Date

/**
 * Also acts as the DialogClickEventListener that receives the time picker's confirm event in
 * onClick.
 */
class BodyScalesAddMullyBabyActivity :
    BasePermission2Activity<ActivityBodyScalesBabyAddManullyBinding, BodyScalesAddMullyBabyViewModel>(),
    DialogClickEventListener {
    private val loadingDialog by lazy {
        LoadingDialog(this)
    }
    /**
     * Holds the chosen measurement moment. It starts at the time the activity is created, and the
     * date picker, the time picker and the Record check all read and write this one instance.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Single record reused for the whole screen. The upload observer sets babyPicture on it, and
     * the Record tap fills the rest before uploading it.
     */
    private val baby = BodyScale()
    private val bodyScaleDao by lazy {
        AppDataBase.getInstance().bodyScaleDao()
    }
    /**
     * Each of these lazy values runs its own findSelectedUser query on first access; the ones
     * using !! throw if no user is selected.
     */
    private val selectedId by lazy {
        AppDataBase.getInstance().userInfoDao().findSelectedUser()!!.id
    }
    private val selectUser by lazy {
        AppDataBase.getInstance().userInfoDao().findSelectedUser()
    }
    private val currentWeightUnit by lazy {
        AppDataBase.getInstance().userInfoDao().findSelectedUser()!!.weightUnit
    }
    private val currentHeightUnit by lazy {
        AppDataBase.getInstance().userInfoDao().findSelectedUser()!!.heightUnit
    }
    /**
     * Weight typed through the unit-3 dialog, as stValue plus lbValue divided by 14. It stays 0
     * until that dialog is confirmed.
     */
    private var realStValue: Float = 0f
    private lateinit var addMullyWeightDialog: AddMullyWeightDialog
    override fun getBinding(inflater: LayoutInflater) =
        ActivityBodyScalesBabyAddManullyBinding.inflate(inflater)

    override fun init() {
        binding.apply {
            // Unit code 3 matches no branch here, so etWeight keeps its layout hint and filters,
            // but it is hidden below in favour of the dialog-driven tvWeight.
            when (currentWeightUnit) {
                0, 1 -> {
                    etWeight.hint = "2.00-50.00"
                    tvWeight.hint = "2.00-50.00"
                    etWeight.filters = arrayOf<InputFilter>(
                        DecimalDigitsInputFilter(2),
                        InputFilterMinMax(50f)
                    )
                }

                2 -> {
                    etWeight.hint = "4.4-110.0"
                    tvWeight.hint = "4.4-110.0"
                    etWeight.filters = arrayOf<InputFilter>(
                        DecimalDigitsInputFilter(1),
                        InputFilterMinMax(110f)
                    )
                }
            }
            tvWeightUnit.text = currentWeightUnit.getWeightUnit()
            // For unit 3 the weight cannot be typed. tvWeight opens AddMullyWeightDialog and is
            // greyed until a value is confirmed.
            if (currentWeightUnit == 3) {
                etWeight.visibility = View.GONE
                tvWeight.visibility = View.VISIBLE
                tvWeight.setTextColor(ContextCompat.getColor(this@BodyScalesAddMullyBabyActivity,R.color.color_999999))
            } else {
                etWeight.visibility = View.VISIBLE
                tvWeight.visibility = View.GONE
            }
            when (currentHeightUnit) {
                0 -> {
                    etHeight.hint = "30.0-130.0"
                    etHeadLength.hint = "30.0-59.0"
                    tvHeightUnit.text = "cm"
                    tvHeadUnit.text = "cm"
                    etHeadLength.filters = arrayOf<InputFilter>(
                        DecimalDigitsInputFilter(1),
                        InputFilterMinMax(59f)
                    )
                    etHeight.filters = arrayOf<InputFilter>(
                        DecimalDigitsInputFilter(1),
                        InputFilterMinMax(130f)
                    )
                }

                1 -> {
                    etHeight.hint = "12.00-52.00"
                    etHeadLength.hint = "12.00-23.00"
                    tvHeightUnit.text = "inch"
                    tvHeadUnit.text = "inch"
                    etHeadLength.filters = arrayOf<InputFilter>(
                        DecimalDigitsInputFilter(2),
                        InputFilterMinMax(23f)
                    )
                    etHeight.filters = arrayOf<InputFilter>(
                        DecimalDigitsInputFilter(2),
                        InputFilterMinMax(52f)
                    )
                }
            }
            // Observing LiveData means the hint and tvWeight text are refreshed whenever the
            // latest stored baby weight changes, not only once.
            bodyScaleDao.getBabyLatestWeight(selectedId).observe(this@BodyScalesAddMullyBabyActivity) {
               // No record yet, or a zero weight on the latest one, falls back to a default of 3.5,
               // or 4.0 when gender is not 0. Each value goes through getRealWeight so it is shown
               // in the user's unit.
               if(it == null || it.weight == 0.0f){
                   if(selectUser.gender == 0){
                       etWeight.hint = currentWeightUnit.getRealWeight(3.5f)
                       tvWeight.text = currentWeightUnit.getRealWeight(3.5f)
                   }else{
                       etWeight.hint = currentWeightUnit.getRealWeight(4.0f)
                       tvWeight.text = currentWeightUnit.getRealWeight(4.0f)
                   }
               }else{
                   etWeight.hint = currentWeightUnit.getRealWeight(it.weight)
                   tvWeight.text = currentWeightUnit.getRealWeight(it.weight)
               }
            }
            imgBack.setOnClickListener {
                finish()
            }
            imgAddPic.setOnClickListener {
                PictureChooseUtils.choosePhotoWithCropFree(this@BodyScalesAddMullyBabyActivity)
            }
            imgUpload.setOnClickListener {
                PictureChooseUtils.choosePhotoWithCropFree(this@BodyScalesAddMullyBabyActivity)
            }
            // The picked year, month and day overwrite those fields of the shared calendar and
            // keep its hour and minute; DatePicker months are zero-based, matching Calendar.MONTH.
            tvDate.setOnClickListener {
                val datePicker = DatePickerDialog(
                    this@BodyScalesAddMullyBabyActivity,
                    AlertDialog.THEME_HOLO_LIGHT,
                    { _, year, month, day ->
                        calendar[Calendar.YEAR] = year
                        calendar[Calendar.MONTH] = month
                        calendar[Calendar.DAY_OF_MONTH] = day
                        binding.tvDate.text = TimeUtils.formatSportTime1(calendar.time)
                    }, calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                )
                // Passing the dialog itself as the listener keeps its own handling of these
                // buttons while showing the app's own labels.
                datePicker.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    getString(R.string.key_confirm),
                    datePicker
                )
                datePicker.setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    getString(R.string.key_cancel),
                    datePicker
                )
                // Blocks days after today, but a later hour on today can still be set through the
                // time picker; the Record check against the current time catches that.
                datePicker.datePicker.maxDate = Date().time
                datePicker.show()
            }
            tvTime.setOnClickListener {
                showTimePicker()
            }
            btnRecord.setOnClickListener {
                // Both branches produce a number, which is turned into a Double for
                // getConvertWeight. For unit 3 a non-empty tvWeight with no dialog confirmation
                // yields realStValue of 0, which the range check then rejects.
                val strWeight = if (currentWeightUnit == 3) {
                    if (tvWeight.text.isEmpty()) {
                        ToastUtil.showCenterMsg(getString(R.string.key_weight_exceed))
                        return@setOnClickListener
                    } else realStValue
                } else {
                    if (etWeight.text.isEmpty()) {
                        ToastUtil.showCenterMsg(getString(R.string.key_weight_exceed))
                        return@setOnClickListener
                    } else etWeight.text.toString().toDouble()
                }
                // The value returned by getConvertWeight must lie in 2 to 50 inclusive, so for
                // example 1.9 and 50.1 are both refused with the same message as an empty field.
                val weight = getConvertWeight(currentWeightUnit, strWeight.toDouble()).toFloat()
                if (weight < 2 || weight > 50) {
                    ToastUtil.showCenterMsg(getString(R.string.key_weight_exceed))
                    return@setOnClickListener
                }
                if (tvDate.text.isEmpty() || tvTime.text.isEmpty()) {
                    return@setOnClickListener
                }
                // Because the calendar started at creation time and the time picker zeroes the
                // seconds, an untouched date and time always pass; only a moment at or after now
                // is refused.
                if (calendar.time.time >= System.currentTimeMillis()) {
                    ToastUtil.showCenterMsg(getString(R.string.key_measure_time1))
                    return@setOnClickListener
                }
                val height = etHeight.text.toString()
                val headLength = etHeadLength.text.toString()
                // Only lower bounds are checked here, and only for fields that are not empty: 30
                // for code 0 (labelled cm) and 12 for code 1 (labelled inch). Other height unit
                // codes skip the checks.
                if (currentHeightUnit == 0) {
                    if (!TextUtils.isEmpty(height) && height.toFloat() < 30) {
                        ToastUtil.showCenterMsg(getString(R.string.key_height_exceed))
                        return@setOnClickListener
                    }
                    if (!TextUtils.isEmpty(headLength) && headLength.toFloat() < 30) {
                        ToastUtil.showCenterMsg(getString(R.string.key_head_exceed))
                        return@setOnClickListener
                    }
                } else if (currentHeightUnit == 1) {
                    if (!TextUtils.isEmpty(height) && height.toFloat() < 12) {
                        ToastUtil.showCenterMsg(getString(R.string.key_height_exceed))
                        return@setOnClickListener
                    }
                    if (!TextUtils.isEmpty(headLength) && headLength.toFloat() < 12) {
                        ToastUtil.showCenterMsg(getString(R.string.key_head_exceed))
                        return@setOnClickListener
                    }
                }
                // An empty height or head length leaves whatever value baby already holds in that
                // field. Head length is stored with the height unit code.
                baby.apply {
                    this.weight = weight
                    if (height.isNotEmpty()) {
                        this.height = height.toFloat()
                    }
                    if (headLength.isNotEmpty()) {
                        this.headValue = headLength.toFloat()
                    }
                    this.weightUnit = currentWeightUnit
                    this.heightUnit = currentHeightUnit
                    this.headUnit = currentHeightUnit
                    this.bUserId = selectedId
                    // Seconds since the epoch. localCreatedAt is rebuilt from these seconds, so
                    // milliseconds are dropped: 1700000000123 ms becomes 1700000000 and formats as
                    // 1700000000000 ms.
                    this.timeStamp = calendar.time.time / 1000
                    this.recordWeek = TimeUtils.getWeekFromTime(Date(calendar.time.time))
                    this.localCreatedAt = TimeUtils.getTime(
                        Date(this.timeStamp * 1000),
                        TimeUtils.yyyyMMddHHMMSS
                    )
                    this.isAuto = ScaleDataSourceType.ManualInput.type
                }
                mViewModel.uploadBabyData(baby)
            }
            // Initial labels show the calendar's starting moment, so Record's empty-text check on
            // date and time passes without opening either picker.
            tvDate.text = TimeUtils.formatSportTime1(calendar.time)
            tvTime.text = TimeUtils.format12or24(this@BodyScalesAddMullyBabyActivity)
            // addMullyWeightDialog is a lateinit assigned just below; a click can only arrive
            // after init returns, so it is set by then.
            tvWeight.setOnClickListener {
                addMullyWeightDialog.show()
            }
            addMullyWeightDialog =
                AddMullyWeightDialog(this@BodyScalesAddMullyBabyActivity).apply {
                    setOnConfirmListener(object : AddMullyWeightDialog.OnConfirmListener {
                        override fun onConfirm(stValue: Int, lbValue: Float) {
                            tvWeight.text = stValue.toString() + ":" + lbValue.toString()
                            tvWeight.setTextColor(ContextCompat.getColor(this@BodyScalesAddMullyBabyActivity,R.color.color_333333))
                            // Example: stValue 1 and lbValue 7.0 give 1 + 7.0 / 14 = 1.5, the
                            // value Record later passes to getConvertWeight.
                            realStValue = stValue + (lbValue / 14)
                            changeBtn()
                        }
                    })
                }
            // Only afterTextChanged matters: each edit re-evaluates whether Record is enabled.
            etWeight.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    changeBtn()
                }
            })

        }
    }

    /**
     * Enables Record when the active weight field has text: tvWeight for unit 3 and etWeight
     * otherwise. It runs only on weight edits and on dialog confirmation.
     */
    private fun changeBtn() {
        binding.apply {
            if (currentWeightUnit == 3) {
                btnRecord.isEnabled = !TextUtils.isEmpty(tvWeight.text.toString())
            } else {
                btnRecord.isEnabled = !TextUtils.isEmpty(etWeight.text.toString())
            }
        }
    }

    override fun observer() {
        super.observer()
        // The ViewModel reports success here; the activity closes only on true, so a failed upload
        // leaves the form open for another try.
        mViewModel.isAddSuccess.observe(this) {
            if (it) {
                finish()
            }
        }
        mViewModel.isShowLoading.observe(this) {
            if (it) {
                loadingDialog.showLoading()
            } else {
                loadingDialog.dismissLoading()
            }
        }
        // Only a non-empty path is kept. It is stored on baby, so a picture is included only if
        // its upload finishes before Record is tapped, and it replaces the add-picture prompt with
        // a rounded preview.
        mViewModel.uploadResult.observe(this) {
            if (!it.path.isNullOrEmpty()) {
                baby.babyPicture = it.path
                binding.apply {
                    imgAddPic.visibility = View.GONE
                    tvUploadBaby.visibility = View.GONE
                    imgUpload.visibility = View.VISIBLE
                    GlideUtils.loadRoundCorners(
                        this@BodyScalesAddMullyBabyActivity,
                        it.path,
                        imgBigPic,
                        12,
                        R.mipmap.baby_placeholder
                    )
                }
            }
        }
    }

    /**
     * Opens the picker at the calendar's current hour and minute. The choice comes back through
     * onClick rather than a return value.
     */
    private fun showTimePicker() {
        showTimePickerDialog(
            supportFragmentManager, TimeData(
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE]
            )
        )
    }

    override fun onLeftClick(v: View?) {
        finish()
    }

    /**
     * Any earlier permission dialog is dismissed if visible and destroyed before a new one is
     * shown, so at most one instance is held in permissionDialog.
     */
    override fun initDialog(permissionBean: PermissionBean) {
        // Only show the dialog while this screen is on top
        if (ActivityUtils.getTopActivity() is BodyScalesAddMullyBabyActivity) {
            if (permissionDialog != null) {
                if (permissionDialog?.isVisible == true) {
                    permissionDialog?.dismissDialog()
                }
                permissionDialog?.onDestroy()
                permissionDialog = null
            }
            permissionDialog =
                PermissionDialog(permissionBean).apply {
                    this.showDialog(this@BodyScalesAddMullyBabyActivity.supportFragmentManager)
                }
        }
    }

    /**
     * Only permission types 4 and 5 are handled; each reopens the photo chooser with that type as
     * selectType and reports true, and all others report false.
     */
    override fun permissionIsOk(permissionType: Int): Boolean {
        if (permissionType == 4 || permissionType == 5) {
            PictureChooseUtils.choosePhotoWithCropFree(this, selectType = permissionType)
            return true
        }
        return false
    }

    /**
     * The time picker's confirm event is matched by its simple class name and payload type. Other
     * events, and confirm events from other dialogs, are ignored.
     */
    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.ConfirmEvent -> {
                if (dialogEventType.type == TimePickerDialog::class.java.simpleName && dialogEventType.params is HourAndMinutePicker.TimeSelectedData) {
                    val params = dialogEventType.params as HourAndMinutePicker.TimeSelectedData
                    calendar[Calendar.HOUR_OF_DAY] = params.hour
                    calendar[Calendar.MINUTE] = params.minute
                    // Seconds are zeroed so a chosen time compares cleanly with the current time
                    // in the Record check.
                    calendar[Calendar.SECOND] = 0
                    binding.tvTime.text = TimeUtilsKt.getShortTime(this, calendar.timeInMillis)
                }
            }

            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 21 with RESULT_OK is handled. The PictureBean under "picture_result"
        // is uploaded together with baby, and the outcome arrives through uploadResult in
        // observer.
        if (requestCode == 21 && resultCode == RESULT_OK) {
            data?.let {
                val bean: PictureBean? =
                    it.getParcelableExtra("picture_result")
                bean?.let {
                    mViewModel.uploadAvator(it.path, baby)
                }
            }
        }
    }
}
