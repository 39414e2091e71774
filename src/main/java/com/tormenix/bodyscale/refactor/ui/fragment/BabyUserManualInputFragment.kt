/*
 * Collects a baby's weight, height and head length together with a record date, time and avatar,
 * and sends them to the state view model as BabyUserManualInputAction intents through
 * disposeIntent. The view model answers on its viewEvents flow. Those events fill fields, set
 * hints and filters, show the uploaded avatar, re-check the save button, close the screen after a
 * save, or pass UI intents on to the carrier view model. Picker results come back through onClick
 * as DialogEventType. The picture result comes back through onActivityResult, tied to choosePic by
 * request code 21. Weight can be entered directly in etWeight or in the colon form shown in
 * tvWeight; etWeight always ends up holding the decimal value that save sends.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.FragmentBabyUserManualInputBinding
import com.tormenix.bodyscale.refactor.ui.viewModel.BabyUserManualInputAction
import com.tormenix.bodyscale.refactor.ui.viewModel.BabyUserManualInputEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.BabyUserManualInputViewModel
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleCarrierAction
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleCarrierViewModel
import com.tormenix.bodyscale.ui.babymode.dialog.BabyUserStlbWeightInputDialog
import com.tormenix.common.base.BasePermissionFragment
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.dialog.dateAndTimeDialog.DateData
import com.tormenix.common.dialog.dateAndTimeDialog.DatePickerDialog
import com.tormenix.common.dialog.dateAndTimeDialog.TimeData
import com.tormenix.common.dialog.dateAndTimeDialog.TimePickerDialog
import com.tormenix.common.dialog.dateAndTimeDialog.showDatePickerDialog
import com.tormenix.common.dialog.dateAndTimeDialog.showTimePickerDialog
import com.tormenix.common.pictureselector.PictureBean
import com.tormenix.common.pictureselector.PictureSelector
import com.tormenix.common.utils.PictureChooseUtils
import com.tormenix.common.view.datepicter.date.DatePicker
import com.tormenix.common.view.datepicter.time.HourAndMinutePicker
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.base.isRtl
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.TimeUtilsKt
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.Calendar
import kotlin.Pair

class BabyUserManualInputFragment :
    BasePermissionFragment<BabyUserManualInputViewModel>(),
    DialogClickEventListener {

    /**
     * Created on the first showStlbDialog call and reused after that, so its confirm listener is
     * registered only once.
     */
    private var stlbWeightDialog: BabyUserStlbWeightInputDialog? = null
    /**
     * Set in initObserve; every view access goes through a null-safe call, so the handlers do
     * nothing while it is null.
     */
    private var binding: FragmentBabyUserManualInputBinding? = null
    private var bodyFatScaleCarrierViewModel: BodyFatScaleCarrierViewModel? = null

    /**
     * Gets the fragment's own state view model from super, then the carrier view model through
     * getActivityScopeViewModel; a HandleUiIntent event is silently dropped if the carrier is
     * still null.
     */
    override fun initViewModel() {
        super.initViewModel()
        bodyFatScaleCarrierViewModel =
            getActivityScopeViewModel(BodyFatScaleCarrierViewModel::class.java)
    }

    override fun initObserve() {
        binding = getBinding()
        // Collection runs in the view lifecycle's scope, so it stops when the view is destroyed
        // and no event touches a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is BabyUserManualInputEvent.HandleUiIntent -> {
                        bodyFatScaleCarrierViewModel?.disposeIntent(
                            BodyFatScaleCarrierAction.ReceiveIntent(event.uiIntent)
                        )
                    }

                    is BabyUserManualInputEvent.SetHeadLengthDefaultValue -> {
                        binding?.etHeadLength?.setText(event.text)
                    }

                    is BabyUserManualInputEvent.SetHeadLengthInputHint -> {
                        binding?.etHeadLength?.apply {
                            hint = event.hint
                            // Filters are replaced only when the event carries them; a null keeps
                            // the current filters, unlike the weight hint event, which always
                            // assigns.
                            event.filters?.let {
                                this.filters = it
                            }
                        }
                    }

                    is BabyUserManualInputEvent.SetHeightDefaultValue -> {
                        binding?.etHeight?.setText(event.text)
                    }

                    is BabyUserManualInputEvent.SetHeightInputHint -> {
                        binding?.etHeight?.apply {
                            hint = event.hint
                            event.filters?.let {
                                this.filters = it
                            }
                        }
                    }

                    is BabyUserManualInputEvent.SetWeightDefaultValue -> {
                        // tvWeight keeps the raw text for the colon form, while etWeight gets the
                        // plain number that save later reads.
                        binding?.apply {
                            tvWeight.text = event.text
                            etWeight.setText(event.text)
                            // "st:lb" text, converted to stones (14 lb per stone)
                            if (event.text.contains(":")) {
                                // Example: "10:7" gives st 10 and lb 7.0, so etWeight becomes
                                // "10.5"; only the second part is trimmed before parsing.
                                val split = event.text.split(":")
                                val st = split[0].toInt()
                                val lb = BigDecimal(split[1].trim()).toFloat()

                                etWeight.setText("${st + lb / 14.0}")
                            }
                        }
                    }

                    is BabyUserManualInputEvent.SetWeightInputHint -> {
                        binding?.etWeight?.apply {
                            hint = event.hint
                            filters = event.filters
                        }
                        binding?.tvWeight?.hint = event.hint
                    }

                    is BabyUserManualInputEvent.UploadAvatarSuccess -> {
                        // An empty URL leaves the add-picture prompt as it is.
                        if (event.url.isNotEmpty()) {

                            binding?.apply {
                                imgAddPic.visibility = View.GONE
                                tvUploadBaby.visibility = View.GONE
                                imgUpload.visibility = View.VISIBLE
                                imgUpload.rotation = if (isRtl()) 90F else 0F

                                // Loads with a corner radius of 10 and shows the baby placeholder
                                // until the image arrives.
                                GlideUtils.loadRoundCorners(
                                    requireActivity(),
                                    event.url,
                                    imgBigPic,
                                    10,
                                    R.mipmap.baby_placeholder
                                )
                            }
                        }
                    }

                    // CheckSaveEnable is matched by value rather than with is, so it is an
                    // object-style event with no payload.
                    BabyUserManualInputEvent.CheckSaveEnable -> {
                        checkSaveEnable()
                    }

                    is BabyUserManualInputEvent.SaveSuccess -> {
                        popBackStack()
                    }
                }
            }
        }


        // Re-checks the save button after every change, including the setText calls from events
        // and from the dialog confirm.
        binding?.etWeight?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkSaveEnable()
            }

        })

        // Sent after the collector coroutine is launched, so the view model's answers to Init are
        // handled by the when above.
        stateViewModel?.disposeIntent(BabyUserManualInputAction.Init)
    }

    /**
     * Passed to the layout as BR.config in getDataBindingConfig; each method reads or writes the
     * fragment's binding and view models.
     */
    inner class BayUserManualInputConfig {
        /**
         * The title's back action closes the screen the same way a successful save does.
         */
        val titleEntity = TitleEntity(getString(R.string.key_manual_record)) {
            popBackStack()
        }

        fun showStlbDialog() {
            if (stlbWeightDialog == null) {
                stlbWeightDialog = BabyUserStlbWeightInputDialog(requireContext()).apply {
                    setOnConfirmListener(object : BabyUserStlbWeightInputDialog.OnConfirmListener {
                        override fun onConfirm(stValue: Int, lbValue: Float) {
                            binding?.apply {
                                // Example: st 10, lb 7.0 gives tvWeight "10:7.0" and etWeight
                                // "10.5"; checkSaveEnable is also called here directly, after the
                                // text watcher has already run.
                                tvWeight.text = "${stValue}:${lbValue}"
                                etWeight.setText(
                                    BigDecimal(stValue + (lbValue / 14.0)).toDouble().toString()
                                )
                                checkSaveEnable()
                            }
                        }

                    })
                }
            }

            // Prefills the dialog only when tvWeight splits into exactly two parts on ":";
            // otherwise the dialog keeps whatever values it had.
            binding?.tvWeight?.text?.apply {
                val split = this.split(":")
                if (split.size == 2) {
                    stlbWeightDialog?.setDefaultValue(split[0], split[1])
                }
            }

            stlbWeightDialog?.show()
        }

        fun choosePic() {
            // Request code 21 must match the check in onActivityResult, or the chosen picture is
            // ignored.
            PictureSelector.create(this@BabyUserManualInputFragment, 21)
                .selectPicture(true, 2, PictureChooseUtils.Source.Picture, 0)
        }

        /**
         * Sends raw strings and leaves checking and parsing to the view model; in colon mode the
         * weight sent is the decimal form in etWeight.
         */
        fun save() {
            binding?.apply {
                stateViewModel?.disposeIntent(
                    BabyUserManualInputAction.Save(
                        "${etWeight.text}",
                        "${etHeight.text}",
                        "${etHeadLength.text}"

                    )
                )
            }
        }

        /**
         * Starts from the view model's calendar; Calendar.MONTH is zero-based and is passed on
         * unchanged. The chosen date comes back through onClick.
         */
        fun showDataPicker() {
            stateViewModel?.calendar?.apply {
                showDatePickerDialog(
                    childFragmentManager, DateData(this[Calendar.YEAR], this[Calendar.MONTH], this[Calendar.DAY_OF_MONTH])
                )
            }
        }

        fun showTimePicker() {
            stateViewModel?.calendar?.apply {
                showTimePickerDialog(
                    childFragmentManager,
                    TimeData(
                        this[Calendar.HOUR_OF_DAY],
                        this[Calendar.MINUTE],
                        if (TimeUtilsKt.isSameDay(timeInMillis, System.currentTimeMillis())) System.currentTimeMillis() else null
                    )
                )
            }
        }

        /**
         * A visible tvWeight means colon-form entry, so the picker dialog opens instead of the
         * keyboard.
         */
        fun focusWeightView() {
            binding?.apply {
                if (tvWeight.visibility == View.VISIBLE) {
                    showStlbDialog()
                } else {
                    KeyboardUtils.showSoftInput(etWeight)
                }
            }
        }

        fun focusHeightView() {
            binding?.etHeight?.apply {
                KeyboardUtils.showSoftInput(this)
            }
        }

        fun focusHeadView() {
            binding?.etHeadLength?.apply {
                KeyboardUtils.showSoftInput(this)
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_baby_user_manual_input,
            BR.state,
            stateViewModel = stateViewModel
        ).addBindingParam(BR.config, BayUserManualInputConfig())
    }

    /**
     * Only weight is required: the button turns on as soon as etWeight has any text, whatever the
     * height and head length fields hold.
     */
    private fun checkSaveEnable() {
        binding?.apply {
            btnSave.isEnabled = !TextUtils.isEmpty("${etWeight.text}")
        }
    }

    /**
     * Only request 21 with RESULT_OK is acted on; the picture path is asserted non-null before the
     * upload intent is sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 21) {
            if (resultCode == Activity.RESULT_OK) {
                data?.apply {
                    val pictureBean = getParcelableExtra<PictureBean>("picture_result")
                    pictureBean?.apply {
                        stateViewModel?.disposeIntent(
                            BabyUserManualInputAction.UploadAvatar(path!!)
                        )
                    }
                }
            }
        }
    }

    /**
     * Does nothing while the fragment is hidden; otherwise dismisses and destroys any previous
     * permission dialog before showing a new one on the activity's fragment manager.
     */
    override fun initDialog(permissionBean: PermissionBean) {
        if (isVisible) {
            permissionDialog?.apply {
                if (isVisible) {
                    dismissDialog()
                }
                onDestroy()
                permissionDialog = null
            }

            permissionDialog = PermissionDialog(permissionBean)
            val fragmentManager = requireActivity().supportFragmentManager
            permissionDialog?.showDialog(fragmentManager)
        }
    }

    /**
     * A denied permission stops here after the base handling; only a granted one goes on to
     * permissionIsOk.
     */
    override fun permissionResult(permissionType: Int, isOk: Boolean, doApply: Boolean?) {
        super.permissionResult(permissionType, isOk, doApply)
        if (isOk) {
            permissionIsOk(permissionType)
        }
    }

    /**
     * Dialogs are told apart by the simple class name in the event type; confirms with a params
     * type that does not match, and all other event kinds, are ignored.
     */
    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.ConfirmEvent -> {
                when (dialogEventType.type) {
                    TimePickerDialog::class.java.simpleName -> {
                        (dialogEventType.params as? HourAndMinutePicker.TimeSelectedData)?.apply {
                            stateViewModel?.disposeIntent(BabyUserManualInputAction.UpdateHourAndMinute(this))
                        }
                    }
                    DatePickerDialog::class.java.simpleName -> {
                        (dialogEventType.params as? DatePicker.DataSelectedData)?.apply {
                            stateViewModel?.disposeIntent(BabyUserManualInputAction.UpdateDate(this))
                        }
                    }
                }
            }

            else -> {}
        }
    }

    override fun permissionIsOk(permissionType: Int) {
        when (permissionType) {
            // Both permission types start photo choosing with the same source and count, and pass
            // the permission type on as the third argument.
            4, 5 -> {
                val selectAndClipTypeForPictureAfterPermission =
                    getSelectAndClipTypeForPictureAfterPermission()
                PictureChooseUtils.choosePhoto(
                    this,
                    selectAndClipTypeForPictureAfterPermission.first,
                    permissionType,
                    selectAndClipTypeForPictureAfterPermission.second
                )
            }

        }
    }

    /**
     * Always the Picture source with 2 as the second value, which matches the arguments choosePic
     * gives to selectPicture.
     */
    override fun getSelectAndClipTypeForPictureAfterPermission(): Pair<PictureChooseUtils.Source, Int> {
        return Pair(PictureChooseUtils.Source.Picture, 2)
    }
}
