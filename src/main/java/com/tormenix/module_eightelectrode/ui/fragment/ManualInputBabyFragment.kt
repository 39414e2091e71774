/*
 * A form screen for manually entering a weight, height and head length together with a measurement
 * date, time and a photo. The view model drives the form by emitting events that fill default
 * values, set hints and input filters, show the uploaded photo or close the screen after a
 * successful save. User actions flow the other way: the inner config object handles clicks and
 * sends actions to the view model, while picker confirmations arrive in onClick and the photo
 * picker result arrives in onActivityResult. Weight can be shown as stone:pound text in tvWeight
 * while etWeight always holds decimal stones, and the save button is enabled only when etWeight is
 * not empty.
 */
package com.tormenix.module_eightelectrode.ui.fragment

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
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
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.FragmentManualInputBabyBinding
import com.tormenix.module_eightelectrode.ui.dialogfragment.BabyStlbWeightInputDialog
import com.tormenix.module_eightelectrode.ui.viewmodel.CarrierAction
import com.tormenix.module_eightelectrode.ui.viewmodel.CarrierViewModel
import com.tormenix.module_eightelectrode.ui.viewmodel.ManualInputBabyAction
import com.tormenix.module_eightelectrode.ui.viewmodel.ManualInputBabyEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.ManualInputBabyViewModel
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.Calendar

class ManualInputBabyFragment : BasePermissionFragment<ManualInputBabyViewModel>(),
    DialogClickEventListener {
    /**
     * Obtained through the activity scope in initViewModel and null before that; it only receives
     * toast dialog actions forwarded from this screen's events.
     */
    private var carrierViewModel: CarrierViewModel? = null
    /**
     * Set in initObserve from getBinding(), and every later use goes through a null-safe call.
     */
    private var binding: FragmentManualInputBabyBinding? = null

    /**
     * Created on the first showStlbDialog call and reused afterwards, so its confirm listener is
     * attached only once.
     */
    private var stlbWeightDialog: BabyStlbWeightInputDialog? = null

    override fun initViewModel() {
        super.initViewModel()
        carrierViewModel = getActivityScopeViewModel(CarrierViewModel::class.java)
    }


    override fun initObserve() {
        // The binding must be assigned here, before the collector and the weight watcher below use
        // it.
        binding = getBinding() as FragmentManualInputBabyBinding?
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is ManualInputBabyEvent.SaveSuccess -> {
                        popBackStack()
                    }

                    is ManualInputBabyEvent.HandleUiIntent -> {
                        // UI intents are not handled here; they are wrapped in a ToastDialogAction
                        // and passed to the activity-scoped carrier view model.
                        carrierViewModel?.disposeIntent(CarrierAction.ToastDialogAction(it.uiIntent))
                    }

                    is ManualInputBabyEvent.SetHeightDefaultValue -> {
                        binding?.etHeight?.setText(it.text)
                    }

                    is ManualInputBabyEvent.SetHeadLengthDefaultValue -> {
                        binding?.etHeadLength?.setText(it.text)
                    }

                    is ManualInputBabyEvent.SetHeightInputHint -> {
                        binding?.etHeight?.apply {
                            hint = it.hint
                            // Filters are replaced only when the event carries them; a null value
                            // keeps the field's current filters.
                            it.filters?.let { editFilters -> filters = editFilters }
                        }
                    }

                    is ManualInputBabyEvent.SetHeadLengthInputHint -> {
                        binding?.etHeadLength?.apply {
                            hint = it.hint
                            it.filters?.let { editFilters -> filters = editFilters }
                        }
                    }

                    is ManualInputBabyEvent.SetWeightInputHint -> {
                        binding?.etWeight?.apply {
                            hint = it.hint
                            // Unlike height and head length, the weight filters are assigned
                            // unconditionally.
                            filters = it.filters
                        }
                        // tvWeight gets the same hint because it takes the place of etWeight in
                        // stone:pound mode, as focusWeightView shows.
                        binding?.tvWeight?.hint = it.hint
                    }

                    is ManualInputBabyEvent.SetWeightDefaultValue -> {
                        binding?.apply {
                            tvWeight.text = it.text
                            etWeight.setText(it.text)
                            // A value containing a colon is read as stone:pound; tvWeight keeps
                            // that text while etWeight receives decimal stones, for example "10:7"
                            // gives 10 + 7 / 14.0 = 10.5. The stone part must parse as an integer,
                            // and the pound part is trimmed before BigDecimal parses it.
                            if (it.text.contains(":")) {
                                val arr = it.text.split(":")
                                val st = arr[0].toInt()
                                val lb = BigDecimal(arr[1].trim()).toFloat()
                                etWeight.setText((st + lb / 14.0).toString())
                            }
                        }
                    }

                    // CheckSaveEnable is a singleton event, so it is matched by equality rather
                    // than by an is check.
                    ManualInputBabyEvent.CheckSaveEnable -> {
                        checkSaveEnable()
                    }

                    is ManualInputBabyEvent.UploadAvatarSuccess -> {
                        // An empty URL is ignored, so the add-picture prompt stays visible.
                        if (it.url.isNotEmpty()) {
                            binding?.apply {
                                imgAddPic.visibility = View.GONE
                                tvUploadBaby.visibility = View.GONE
                                imgUpload.visibility = View.VISIBLE
                                // The upload icon is turned 90 degrees in right-to-left layouts
                                // and left unrotated otherwise.
                                if (isRtl()) {
                                    imgUpload.rotation = 90f
                                } else {
                                    imgUpload.rotation = 0f
                                }
                                GlideUtils.loadRoundCorners(
                                    requireActivity(),
                                    it.url,
                                    imgBigPic,
                                    10,
                                    R.mipmap.baby_placeholder
                                )
                            }
                        }
                    }
                }
            }
        }

        // Runs after every change to the weight text, including setText calls from view model
        // events and the stone:pound dialog, so the save button always matches the field.
        binding?.etWeight?.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkSaveEnable()
            }
        })

        // Init is sent only after the collector has been launched and the watcher attached, so the
        // events it leads to can update the fields and the save button.
        stateViewModel?.disposeIntent(ManualInputBabyAction.Init)
    }

    /**
     * The layout receives the view model as state and a new BayUserManualInputConfig as config,
     * which provides the title bar and the click handlers.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_manual_input_baby,
            com.tormenix.module_eightelectrode.BR.state, stateViewModel
        )
            .addBindingParam(com.tormenix.module_eightelectrode.BR.config, BayUserManualInputConfig())
    }


    /**
     * 检查是否可以保存了
     */
    private fun checkSaveEnable() {
        // Only the weight field decides this; height and head length may be left empty.
        binding?.btnSave?.isEnabled = !TextUtils.isEmpty(binding?.etWeight?.text.toString())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 21 matches the one passed to PictureSelector.create in choosePic. On
            // success, the PictureBean under "picture_result" supplies the path for UploadAvatar,
            // and the view model reports back with UploadAvatarSuccess.
            21 -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.let {
                        val result =
                            it.getParcelableExtra<PictureBean>("picture_result")
                        result?.run {
                            stateViewModel?.disposeIntent(ManualInputBabyAction.UploadAvatar(this.path))
                        }
                    }
                }
            }


        }
    }

    override fun initDialog(permissionBean: PermissionBean) {
        // Nothing is shown while the fragment is not visible. Any previous dialog is dismissed if
        // it is showing and then destroyed, so this fragment keeps at most one permission dialog.
        if (isVisible) {
            permissionDialog?.run {
                if (isVisible) {
                    dismissDialog()
                }
                onDestroy()
                permissionDialog = null
            }
            permissionDialog = PermissionDialog(permissionBean)
            permissionDialog?.showDialog(requireActivity().supportFragmentManager)
        }

    }

    override fun permissionResult(permissionType: Int, isOk: Boolean, doApply: Boolean?) {
        super.permissionResult(permissionType, isOk, doApply)
        // Follow-up work in permissionIsOk runs only when the permission was granted.
        if (isOk) {
            permissionIsOk(permissionType)
        }
    }


    inner class BayUserManualInputConfig() {

        /**
         * The title bar shows the manual record title, and its back button pops this fragment.
         */
        val titleEntity: TitleEntity = TitleEntity(
            title = getString(com.tormenix.module_eightelectrode.R.string.key_manual_record),
            backListener = {
                popBackStack()
            }
        )


        /**
         * 展示选择信息弹窗
         */
        fun choosePic() {
            // Uses request code 21, which onActivityResult checks to pick up the chosen picture.
            PictureSelector.create(this@ManualInputBabyFragment, 21)
                .selectPicture(
                    true,
                    2,
                    PictureChooseUtils.Source.Picture,
                    0
                )
        }


        /**
         * 保存
         */
        fun save() {
            // The three field texts are passed unchanged as strings; when stone:pound mode is in
            // use, weight is the decimal-stones value from etWeight.
            binding?.apply {
                stateViewModel?.disposeIntent(
                    ManualInputBabyAction.Save(
                        weight = etWeight.text.toString(),
                        height = etHeight.text.toString(),
                        headLength = etHeadLength.text.toString()
                    )
                )
            }
        }


        /**
         * 日期选择器
         */
        fun showDataPicker() {
            stateViewModel?.run {
                // The picker opens only when the view model already holds a calendar.
                // Calendar.MONTH is zero-based, so the month is passed in that form.
                calendar?.let { calendar ->
                    showDatePickerDialog(
                        childFragmentManager,
                        DateData(
                            dateYear = calendar.get(Calendar.YEAR),
                            dateMonth = calendar.get(Calendar.MONTH),
                            dateDay = calendar.get(Calendar.DAY_OF_MONTH)
                        )
                    )
                }
            }

        }


        /**
         * 时间选择器
         */
        fun showTimePicker() {
            stateViewModel?.calendar?.run {
                // The current time is passed only when the selected calendar day is today; for any
                // other day the third TimeData value is null.
                val curDayTimeInMill = if (TimeUtilsKt.isSameDay(timeInMillis, System.currentTimeMillis())) {
                    System.currentTimeMillis()
                } else {
                    null
                }
                showTimePickerDialog(
                    childFragmentManager,
                    TimeData(
                        get(Calendar.HOUR_OF_DAY),
                        get(Calendar.MINUTE),
                        curDayTimeInMill
                    )
                )
            }

        }


        fun showStlbDialog() {
            // Created lazily; later calls only refresh the default values and show the existing
            // dialog.
            if (stlbWeightDialog == null) {
                stlbWeightDialog =
                    BabyStlbWeightInputDialog(requireContext()).apply {
                        setOnConfirmListener(object : BabyStlbWeightInputDialog.OnConfirmListener {
                            override fun onConfirm(st: Int, lb: Float) {
                                binding?.apply {
                                    // tvWeight shows what was entered, while etWeight gets decimal
                                    // stones, for example st = 8 and lb = 3.5 gives 8 + 3.5 / 14.0
                                    // = 8.25.
                                    tvWeight.text = "${st}:$lb"
                                    etWeight.setText(
                                        (st + lb / 14.0)
                                            .toBigDecimal()
                                            .toDouble()
                                            .toString()
                                    )
                                    checkSaveEnable()
                                }
                            }
                        })
                    }
            }
            binding?.apply {
                // The dialog is prefilled only when tvWeight splits into exactly two parts;
                // otherwise it keeps whatever values it last held.
                tvWeight.text?.split(":")?.run {
                    if (size == 2) {
                        stlbWeightDialog?.setDefaultValue(this[0], this[1])
                    }
                }

            }

            stlbWeightDialog?.show()
        }

        fun focusWeightView() {
            binding?.apply {
                // A visible tvWeight means weight is being entered as stone:pound, so the dialog
                // opens instead of the keyboard.
                if (tvWeight.isVisible) {
                    showStlbDialog()
                } else {
                    KeyboardUtils.showSoftInput(
                        etWeight
                    )
                }
            }
        }

        fun focusHeightView() {
            binding?.apply {
                etHeight?.run {
                    KeyboardUtils.showSoftInput(
                        this
                    )
                }
            }
        }

        fun focusHeadView() {
            binding?.apply {
                etHeadLength?.run {
                    KeyboardUtils.showSoftInput(
                        this
                    )
                }
            }
        }
    }


    /**
     * Confirm events are identified by the simple class name of the dialog that sent them. The
     * parameters are type-checked before they become UpdateHourAndMinute or UpdateDate actions,
     * and every other event type is ignored.
     */
    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.ConfirmEvent -> {
                when (dialogEventType.type) {
                    TimePickerDialog::class.java.simpleName -> {
                        if (dialogEventType.params is HourAndMinutePicker.TimeSelectedData) {
                            (dialogEventType.params as? HourAndMinutePicker.TimeSelectedData)?.run {
                                stateViewModel?.disposeIntent(
                                    ManualInputBabyAction.UpdateHourAndMinute(
                                        this
                                    )
                                )
                            }
                        }
                    }

                    DatePickerDialog::class.java.simpleName -> {
                        if (dialogEventType.params is DatePicker.DataSelectedData) {
                            (dialogEventType.params as? DatePicker.DataSelectedData)?.run {
                                stateViewModel?.disposeIntent(
                                    ManualInputBabyAction.UpdateDate(
                                        this
                                    )
                                )
                            }
                        }

                    }
                }
            }

            else -> {}
        }
    }

    override fun permissionIsOk(permissionType: Int) {
        // Permission types 4 and 5 start photo choosing, using the source and clip type from
        // getSelectAndClipTypeForPictureAfterPermission and passing the permission type along.
        // Every other type is ignored.
        when (permissionType) {
            // Permission types that lead to choosing a photo
            4,
            5,
            -> {
                val (source, clipType) = getSelectAndClipTypeForPictureAfterPermission()
                PictureChooseUtils.choosePhoto(
                    this@ManualInputBabyFragment, source, permissionType, clipType
                )
            }

            else -> {
            }
        }
    }

    /**
     * Always returns the Picture source with a clip type of 2, whatever permission was granted.
     */
    override fun getSelectAndClipTypeForPictureAfterPermission(): Pair<PictureChooseUtils.Source, Int> {
        return PictureChooseUtils.Source.Picture to 2
    }

}
