/*
 * Lets a user fill in and submit their profile: name, avatar, birthday, gender, height, weight and
 * personType. One User row is read from the local database when the view is created, and the
 * pickers, dialogs and result callbacks all edit that single object in place. Each edit path calls
 * enableSave, so the save button follows whether every shown field has text. An avatar change runs
 * in order through a permission request, picture selection, Luban compression and a multipart
 * upload. Saving posts the user fields, writes them back locally and then routes to another
 * screen, while leaving by the back arrow or system back clears stored login state.
 */
package com.tormenix.login

import android.Manifest
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tormenix.common.manager.BrazeManager
import com.tormenix.common.pictureselector.FileUtils
import com.tormenix.common.pictureselector.PictureBean
import com.tormenix.common.pictureselector.PictureSelector
import com.tormenix.common.utils.PictureChooseUtils
import com.tormenix.common.utils.getFt
import com.tormenix.common.utils.getInch
import com.tormenix.common.view.BottomDialogFragment
import com.tormenix.common.view.HeightBottomView
import com.tormenix.common.view.NormalEditDialog
import com.tormenix.common.view.WeightBottomView
import com.tormenix.common.viewmodel.HealthMainPrepositionViewModel
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.HttpResponseData
import com.tormenix.database.daoEntity.User
import com.tormenix.login.contract.SportModeResultContract
import com.tormenix.login.databinding.ActivityComplectInfoBinding
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.StringUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.LoadingDialog
import com.tencent.mmkv.MMKV
import com.tuya.smart.home.sdk.TuyaHomeSdk
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class PerfectInformationFragment : Fragment() {

    /**
     * Assigned in onCreateView by casting the inflated data binding, so it must not be touched
     * before the view exists.
     */
    lateinit var binding: ActivityComplectInfoBinding

    /**
     * Created in onViewCreated through ViewModelProvider and used only after a successful save to
     * choose the next screen.
     */
    private var healthMainPrepositionViewModel: HealthMainPrepositionViewModel? = null

    /**
     * Lazy, so requireContext is first called when a loading dialog is actually shown, at which
     * point the fragment is attached; the upload and save paths share this one instance.
     */
    val tuYaLoadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }

    /**
     * Loaded from the local database in onCreateView and then changed in place by every input
     * handler; saveInfo and upLoadAvatar send and persist this same object.
     */
    private lateinit var user: User
    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the fragment is created; the returned value overwrites user.personType directly
     * without refreshing the save button.
     */
    private val myActivityLauncher =
        registerForActivityResult(SportModeResultContract()) { result ->
            user.personType = result
        }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view =
                DataBindingUtil.inflate<ViewDataBinding>(
                        inflater,
                        R.layout.activity_complect_info,
                        container,
                        false
                )
        // The generic inflate result is cast to the concrete binding type for this layout; the
        // user is read in the same step so it is ready before onViewCreated reads it.
        binding = view as ActivityComplectInfoBinding
        user = AppDataBase.getInstance(requireContext()).userInfoDao().findUser()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before any save, since saveInfo reaches it through a nullable
        // reference and otherwise silently skips navigation.
        initViewModel()

        binding.imgBack.setOnClickListener { backLoginOut() }

        // The stored "glide" counter is passed as a signature value and is incremented after each
        // successful avatar upload, so the next load passes a different value.
        if (!StringUtils.isEmpty(user.avatar)) {
            binding.userAvatar.let {
                GlideUtils.loadHeadWithSignature(
                        user.avatar,
                        MMKV.defaultMMKV().getLong("glide", 0),
                        it
                )
            }
        }

        binding.name.text = user.accountName
        // Setting only a hint leaves the TextView text empty, so enableSave still treats an
        // unfilled birthday as missing.
        if (user.birthday == null) {
            binding.birthdayChoseTv.hint = getString(R.string.key_notcompleted)
        } else {
            binding.birthdayChoseTv.text =
                    TimeUtils.formatSportTime1(Date(TimeUtils.parseBirthdayFormat(user.birthday)))
        }
        // With heightUnit 0, a height of 170.6 is truncated to "170cm"; unit 1 is shown through
        // getFt and getInch; any other unit prints the raw float, for example "170.6cm".
        if (user.height <= 0f) {
            binding.heightChoseTv.hint = getString(R.string.key_notcompleted)
        } else {
            if (user.heightUnit == 0) binding.heightChoseTv.text = "${user.height.toInt()}cm"
            else if (user.heightUnit == 1)
                    binding.heightChoseTv.text =
                            "${getFt(user.height)} ${getInch(user.height)}"
            else binding.heightChoseTv.text = "${user.height}cm"
        }
        // Gender 1 marks the male button and gender 0 the female button; any other value, such as
        // -1, selects neither, and enableSave then keeps saving disabled.
        if (user.gender == 1) {
            // isSelected changes only the drawn state and does not check the RadioButton, so the
            // group's change listener below is not triggered by this initial setup.
            binding.completeInfoMaleRb.isSelected = true
            binding.completeInfoFemaleRb.isSelected = false
            binding.completeInfoMaleRb.setTextColor(
                    resources.getColor(com.tormenix.member.R.color.white, null)
            )
            binding.completeInfoFemaleRb.setTextColor(
                    resources.getColor(com.tormenix.member.R.color.color_c1, null)
            )
        }

        if (user.gender == 0) {
            binding.completeInfoMaleRb.isSelected = false
            binding.completeInfoFemaleRb.isSelected = true
            binding.completeInfoMaleRb.setTextColor(
                    resources.getColor(com.tormenix.member.R.color.color_c1, null)
            )
            binding.completeInfoFemaleRb.setTextColor(
                    resources.getColor(com.tormenix.member.R.color.white, null)
            )
        }

        // Weight always starts with only a hint, so the user must pick a weight on this screen
        // before enableSave can enable saving.
        binding.weightChoseTv.hint = getString(R.string.key_notcompleted)
        // The edited name is only shown here; it is copied into user.accountName, trimmed, when
        // save is pressed.
        binding.name.setOnClickListener {
            var dialog: NormalEditDialog? = null
            // If the fragment is detached, no dialog is built and the null-safe calls below do
            // nothing.
            activity?.let {
                dialog = NormalEditDialog.Builder(it)
                    .setTitle(getString(R.string.key_adjust_name)).setLimitCount(20)
                    .setHint(binding.name.text.toString()).build()
            }
            dialog?.setOnItemClickListener(object : NormalEditDialog.OnConfirmListener {
                        override fun onConfirm(value: String) {
                            binding.name.text = value
                            dialog!!.dismiss()
                            enableSave()
                        }
                    })
            dialog?.show()
        }
        // 打开相册
        binding.userAvatar.setOnClickListener { initPictureSelector() }
        // Passes the current personType into SportModeResultContract; the result replaces it
        // through myActivityLauncher's callback.
        binding.sportMode.setOnClickListener { myActivityLauncher.launch(user.personType) }

        // Checking a button writes gender (1 male, 0 female), swaps the two text colours and
        // re-evaluates the save button; other ids are ignored.
        binding.completeInfoSexRg.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.complete_info_male_rb) {
                user!!.gender = 1
                binding.completeInfoMaleRb.setTextColor(
                        resources.getColor(com.tormenix.member.R.color.white, null)
                )
                binding.completeInfoFemaleRb.setTextColor(
                        resources.getColor(com.tormenix.member.R.color.color_c1, null)
                )

                enableSave()
            } else if (checkedId == R.id.complete_info_female_rb) {
                user!!.gender = 0
                binding.completeInfoMaleRb.setTextColor(
                        resources.getColor(com.tormenix.member.R.color.color_c1, null)
                )
                binding.completeInfoFemaleRb.setTextColor(
                        resources.getColor(com.tormenix.member.R.color.white, null)
                )
                enableSave()
            }
        }

        // A network check runs before anything else, so an offline tap only shows a toast and
        // leaves the user untouched.
        binding.save.setOnClickListener {
            if (activity?.let { NetWorkUtils.isNetworkAvailable(it) } != true) {
                ToastUtil.showCenterMsg(getString(R.string.key_internet_error))
                return@setOnClickListener
            }

            user!!.accountName = binding.name.text.toString().trim()

            saveInfo()
        }

        // 生日
        binding.birthdayChoseTv.setOnClickListener {
            // The picker opens on the stored birthday, or on TimeUtils.getTargetTime when none is
            // set yet.
            val mCalendar: Calendar = Calendar.getInstance()
            if (user!!.birthday != null) {
                mCalendar.time = Date(TimeUtils.parseBirthdayFormat(user!!.birthday))
            } else {
                val targetTime = TimeUtils.getTargetTime()
                mCalendar.time = Date(targetTime)
            }

            var mYear = mCalendar.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, which is the same convention that DatePickerDialog
            // expects and returns, so no offset is applied either way.
            var mMonth = mCalendar.get(Calendar.MONTH)
            var mDay = mCalendar.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog =
                    DatePickerDialog(
                            requireContext(),
                            AlertDialog.THEME_HOLO_LIGHT,
                            { datePicker, year, monthOfYear, dayOfMonth ->
                                mYear = year
                                mMonth = monthOfYear
                                mDay = dayOfMonth
                                mCalendar.set(Calendar.YEAR, mYear)
                                mCalendar.set(Calendar.MONTH, mMonth)
                                mCalendar.set(Calendar.DAY_OF_MONTH, mDay)
                                binding.birthdayChoseTv.text =
                                        TimeUtils.formatSportTime1(mCalendar.time)
                                // The birthday is stored in TimeUtils' birthday format while the
                                // label uses formatSportTime1, so the stored and displayed forms
                                // can differ.
                                user!!.birthday = TimeUtils.getBirthdayFormat(mCalendar.time.time)
                                enableSave()
                                // Age is judged by calendar year alone: a year difference of 9
                                // shows the first reminder, 15 shows the second, and 18 or more
                                // shows nothing. The chosen date is kept in every case.
                                val calendar = Calendar.getInstance()
                                if (calendar.get(Calendar.YEAR) - year < 10)
                                        ToastUtil.showCenterMsg(
                                                getString(R.string.key_age_reminder)
                                        )
                                else if (calendar.get(Calendar.YEAR) - year < 18)
                                        ToastUtil.showCenterMsg(
                                                getString(R.string.key_age_reminder1)
                                        )
                            },
                            mYear,
                            mMonth,
                            mDay
                    )
            // Passing the dialog itself as the click listener keeps DatePickerDialog's own
            // handling, which reports the date on the positive button, while only the button
            // labels are replaced.
            datePickerDialog.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    getString(R.string.key_confirm),
                    datePickerDialog
            )
            datePickerDialog.setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    getString(R.string.key_cancel),
                    datePickerDialog
            )
            // Future dates cannot be picked; the earliest allowed date comes from
            // TimeUtils.getSpecificTime.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.datePicker.minDate = TimeUtils.getSpecificTime()
            datePickerDialog.show()
        }

        // The shared user object is handed to the picker, and the callback only copies the chosen
        // text into the label and refreshes the save button.
        binding.heightChoseTv.setOnClickListener {
            HeightBottomView(
                    user!!,
                    object : BottomDialogFragment.OnSelectedListener {
                        override fun onSelected(text: String) {
                            binding.heightChoseTv.text = text
                            enableSave()
                        }
                    },
                    -1
            ).show(childFragmentManager, "height")
        }

        // The weight picker follows the same pattern as height: it receives the shared user, and
        // its callback sets the label text and re-runs enableSave.
        binding.weightChoseTv.setOnClickListener {
            WeightBottomView(
                    user!!,
                    object : BottomDialogFragment.OnSelectedListener {
                        override fun onSelected(text: String) {
                            binding.weightChoseTv.text = text
                            enableSave()
                        }
                    }
            ).show(childFragmentManager, "height")
        }
    }

    private fun initViewModel() {
        healthMainPrepositionViewModel =
                ViewModelProvider(this).get(HealthMainPrepositionViewModel::class.java)
    }

    /**
     * Camera and both storage permissions are requested together, and the picture selector opens
     * only when all of them are granted. On denial nothing happens.
     */
    private fun initPictureSelector() {
        val PERMISSIONS =
                arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )

        XXPermissions.with(activity).permission(arrayOf(PERMISSIONS)).request(
                object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                        if (all) {
                            // Request code 21 is the value onActivityResult matches to pick up the
                            // selected picture; the remaining arguments configure the selector for
                            // a head image.
                            PictureSelector.create(
                                            this@PerfectInformationFragment,
                                            21
                                    )
                                    .selectPicture(true, 1, PictureChooseUtils.Source.Head, 0)
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {}
                }
        )
    }

    /**
     * Only results for request code 21 that carry data are handled, and an offline device stops
     * here with a toast before the loading dialog is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, userDara: Intent?) {
        super.onActivityResult(requestCode, resultCode, userDara)
        if (requestCode == 21 && userDara != null) {
            if (!NetWorkUtils.isNetworkAvailable(activity!!)) {
                ToastUtil.showCenterMsg(getString(R.string.key_internet_error))
                return
            }
            tuYaLoadingDialog.showLoading()
            tuYaLoadingDialog.showLoadingTip(true, getString(R.string.key_uploading))
            // The selected picture arrives as a PictureBean under "picture_result", and its path
            // is passed on to compression.
            val picture = userDara.getParcelableExtra<PictureBean>("picture_result")
            if (picture != null) {
                compressPic(picture.path)
            }
        }
    }

    /**
     * Luban compresses the image into the image cache directory, skipping files under its ignoreBy
     * threshold of 100 and, through the filter, empty paths and GIFs; the compressed file is
     * previewed and then uploaded.
     */
    private fun compressPic(path: String) {
        // 图片压缩
        Luban.with(requireContext())
                .load(path)
                .setTargetDir(FileUtils.getImageCacheDir(requireContext()))
                .ignoreBy(100)
                .filter { path: String? ->
                    !TextUtils.isEmpty(path) && !path!!.lowercase(Locale.getDefault()).endsWith(".gif")
                }
                .setCompressListener(
                        object : OnCompressListener {
                            override fun onStart() {}

                            override fun onSuccess(index: Int, file: File?) {
                                if (file != null) {
                                    // The local compressed file is shown immediately as a circle
                                    // preview, before the server has accepted it.
                                    GlideUtils.loadCircleFromFile(
                                            requireContext(),
                                            file.absoluteFile,
                                            binding.userAvatar
                                    )
                                    // The upload runs in lifecycleScope, so it is cancelled if the
                                    // fragment is destroyed; upLoadAvatar skips the error toast
                                    // for that cancellation.
                                    lifecycleScope.launch { upLoadAvatar(file.getAbsolutePath()) }
                                }
                            }

                            override fun onError(index: Int, e: Throwable?) {
                                // A compression failure closes the loading dialog opened in
                                // onActivityResult and reports that the upload failed.
                                tuYaLoadingDialog.dismissLoading()
                                ToastUtil.showCenterMsg(
                                        getString(R.string.key_uploadpicture_fail)
                                )
                            }
                        }
                )
                .launch()
    }

    suspend fun upLoadAvatar(path: String?) {
        val file = File(path)
        val requestBody: RequestBody =
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The file is sent as the single form field "file", named from the user's email with a
        // .png suffix.
        val parts =
                MultipartBody.Builder()
                        .addFormDataPart("file", "${user.email}.png", requestBody)
                        .setType(MultipartBody.FORM)
                        .build()
        // Only the network call runs on the IO dispatcher; the result is handled back on the
        // caller's context, where the toasts and dialogs are used.
        try {
            val response: Response<BaseResponse<HttpResponseData>> =
                    withContext(Dispatchers.IO) {
                        RetrofitUtils.service.uploadAvatar("avatar", parts.parts)
                    }
            if (response.isSuccessful) {
                Log.i("TAG", response.body().toString())
                // A response code of 101 is treated as success: the returned URL becomes the
                // avatar, the "glide" counter is bumped and the user row is rewritten locally.
                if (response.body()!!.code == 101) {
                    user.avatar = response.body()!!.data?.url.toString()
                    val long = MMKV.defaultMMKV().getLong("glide", 1)
                    MMKV.defaultMMKV().putLong("glide", long + 1)
                    AppDataBase.getInstance(requireContext()).userInfoDao().upDataUser(user!!)
                    ToastUtil.showCenterMsg(getString(R.string.key_upload_succeeded))
                } else {
                    ToastUtil.showCenterMsg(
                            getString(R.string.key_internet_error)
                    )
                }
            } else ToastUtil.showCenterMsg(getString(R.string.key_internet_error))
        } catch (e: Exception) {
            e.printStackTrace()
            if (e !is CancellationException) ToastUtil.showCenterMsg(getString(R.string.key_internet_error))
        }

        // Placed after the try/catch so the loading dialog closes on success, on a rejected
        // response and on any caught exception alike.
        tuYaLoadingDialog.dismissLoading()
    }

    /**
     * Enables saving only when the birthday, height, weight and name labels all hold non-empty
     * text and gender is not -1. Hints do not count as text, so a field showing only "not
     * completed" keeps the button disabled.
     */
    internal fun enableSave() {
        val birthday = binding.birthdayChoseTv.text.toString()
        val height = binding.heightChoseTv.text.toString()
        val weight = binding.weightChoseTv.text.toString()
        val name = binding.name.text.toString()

        binding.save.isEnabled =
            birthday != "" && height != "" && user.gender != -1 && name != "" && weight != ""
    }

    /**
     * The request sends the current fields of user; the avatar is included only when it is
     * non-null, so a missing avatar is left out of the request entirely.
     */
    private fun saveInfo() {
        lifecycleScope.launch {
            tuYaLoadingDialog.showLoading()
            val data = HashMap<String, Any?>()
            data["accountName"] = user.accountName
            data["height"] = user.height
            data["heightUnit"] = user.heightUnit
            data["weight"] = user.weight
            data["weightUnit"] = user.weightUnit
            data["birthday"] = user.birthday
            data["gender"] = user.gender
            data["personType"] = user.personType
            if (user.avatar != null) data["avatar"] = user.avatar
            try {
                val response: BaseResponse<Any> =
                        withContext(Dispatchers.IO) { RetrofitUtils.service.setUserInfo(data as Map<String, Any>) }
                Log.d("TAG", "${response}")
                // On code 101, the height unit is stored under "IS_CM_NOW", the user is written
                // locally in full, the units are updated again by id, Braze is notified when an
                // activity is present, and then questionnaireSelect chooses between its two
                // navigation callbacks.
                if (response.code == 101) {
                    MMKVUtils.putInt(
                            "IS_CM_NOW",
                            user.heightUnit
                    )
                    AppDataBase.getInstance(requireContext()).userInfoDao().upDataUser(user!!)
                    AppDataBase.getInstance().userInfoDao()
                            .updateUserUnit(user.id, user.weightUnit, user.heightUnit)
                    activity?.let { activity ->
                        BrazeManager.sendUpdateUserInfoEvent(activity, user)
                        BrazeManager.setEmailAndPushCustomAttribute(activity, user)
                    }
                    // The first callback opens the questionnaire and the second opens the main
                    // screen with isLogin set to 1. In both, the host activity finishes only once
                    // navigation reaches its target, and each dismisses the loading dialog itself.
                    healthMainPrepositionViewModel?.questionnaireSelect(
                            {
                                tuYaLoadingDialog.dismissLoading()
                                ARouter.getInstance()
                                        .build("/app/QuestionnaireActivity")
                                        .navigation(
                                                requireContext(),
                                                object : NavigationCallback {
                                                    override fun onFound(postcard: Postcard) {}
                                                    override fun onLost(postcard: Postcard) {}
                                                    override fun onArrival(postcard: Postcard) {
                                                        activity?.finish()
                                                    }
                                                    override fun onInterrupt(postcard: Postcard) {}
                                                }
                                        )
                            },
                            {
                                tuYaLoadingDialog.dismissLoading()
                                ARouter.getInstance()
                                        .build("/main/mainActivity")
                                        .withInt("isLogin", 1)
                                        .navigation(
                                                requireContext(),
                                                object : NavigationCallback {
                                                    override fun onFound(postcard: Postcard) {}
                                                    override fun onLost(postcard: Postcard) {}
                                                    override fun onArrival(postcard: Postcard) {
                                                        activity?.finish()
                                                    }
                                                    override fun onInterrupt(postcard: Postcard) {}
                                                }
                                        )
                            }
                    )
                } else {
                    // A non-101 code leaves the local data unchanged and closes the loading dialog
                    // after the failure toast.
                    ToastUtil.showCenterMsg(
                            getString(R.string.key_save_failed)
                    )
                    tuYaLoadingDialog.dismissLoading()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Cancellation from the fragment's lifecycle is caught as well but shows no toast;
                // the dialog is dismissed in either case.
                if (e !is CancellationException) ToastUtil.showCenterMsg(getString(R.string.key_save_failed))
                tuYaLoadingDialog.dismissLoading()
            }
        }
    }

    /**
     * Shows a message with an ignore button and a button that only dismisses the dialog.
     */
    private fun showUnCompleteDialog() {
        MaterialDialog(requireContext()).show {
            message(text = getString(R.string.key_complete_accurate))
            negativeButton(text = getString(R.string.key_ignore)) {}
            positiveButton(text = getString(R.string.key_compelte_now)) { it.dismiss() }
        }
    }

    /**
     * Clears the stored user, MMKV and the Tuya user session, then leaves according to the host:
     * it restarts the login screen from PerfectInfomationActivity, or pops the navigation back
     * stack inside LoginMainActivity.
     */
    fun backLoginOut() {
        // GlobalScope lets the clearing outlive the fragment, and the Unconfined dispatcher starts
        // it immediately on the calling thread, before the navigation below runs.
        GlobalScope.launch(Dispatchers.Unconfined) {
            UserManager.deleteUserInfo()
            MMKVUtils.clearMMKV()
            TuyaHomeSdk.getUserInstance().removeUser()
        }
        if (activity is PerfectInfomationActivity) {
            startActivity(Intent(activity, LoginMainActivity::class.java))
            activity?.finish()
        }
        if (activity is LoginMainActivity) {
            findNavController().popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        // The callback is bound to this fragment's lifecycle, so it is active only while the
        // fragment is started and is removed when the fragment is destroyed; system back then logs
        // out instead of simply closing.
        activity?.onBackPressedDispatcher?.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        backLoginOut()
                    }
                }
        )
    }

    /**
     * Replaces all existing filters on the given EditText with one filter. That filter drops input
     * equal to a single space or a newline by returning "", and returning null keeps any other
     * input unchanged.
     */
    fun setEditTextInputSpace(editText: EditText) {
        val filters = arrayOfNulls<InputFilter>(1)
        val fl = InputFilter { source, start, end, dest, dstart, dend ->
            /*
            source:要输入的内容
            start:输入字符开始位置，一般为0
            end:输入字符结束位置，一般为source.length()
            dest:当前显示的内容
            dstart,输入起始位置，一般为dest.length()
            dend:输入结束位置，一般为0
            */
            if (source == " " || source.toString().contentEquals("\n")) { // 判断是否有空格
                ""
            } else null
        }
        filters[0] = fl
        editText.filters = filters
    }
}
