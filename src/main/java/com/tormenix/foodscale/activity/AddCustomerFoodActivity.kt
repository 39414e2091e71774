/*
 * Provides the screen for creating or editing a custom food, with a header form for name, picture,
 * serving size, calories and macros above a RecyclerView list of further nutrients. The activity
 * only renders and forwards. Button clicks, the back key and picture results become
 * AddCustomerFoodAction intents for AddCustomerFoodViewModel, whose viewEvents stream is collected
 * in initObserve to update views, show dialogs, post EventBus notices and close the page. A picked
 * picture goes through a network check, Luban compression and an UploadPic intent, and the upload
 * loading dialog stays up until UploadPicSuccess or UploadPicFail arrives. Add or edit mode comes
 * from the "params" extra, or from the companion's foodType when that extra is absent.
 */
package com.tormenix.foodscale.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.bean.FoodDetailBean
import com.tormenix.common.base.BasePermissionActivity
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.dialog.GeneralDialog
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.filter.DecimalDigitsInputFilter
import com.tormenix.common.filter.InputFilterMinMax
import com.tormenix.common.pictureselector.FileUtils
import com.tormenix.common.pictureselector.PictureBean
import com.tormenix.common.utils.PictureChooseUtils
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.adapter.AddCustomerFoodAdapter
import com.tormenix.foodscale.databinding.ActivityAddCustomerFoodBinding
import com.tormenix.foodscale.databinding.HeaderAddCustomerFoodBinding
import com.tormenix.foodscale.dialog.ServiceSizeDialog
import com.tormenix.foodscale.entity.NatureScaleDetailPageParam
import com.tormenix.foodscale.entity.NatureScaleDetailPageType
import com.tormenix.foodscale.event.CloseScanPageEvent
import com.tormenix.foodscale.event.CustomFoodDeleteEvent
import com.tormenix.foodscale.event.CustomFoodListUpdateEvent
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.foodscale.viewmodel.AddCustomerFoodAction
import com.tormenix.foodscale.viewmodel.AddCustomerFoodEvent
import com.tormenix.foodscale.viewmodel.AddCustomerFoodViewModel
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.naturescale.NatureScaleCommandBean

import java.io.File
import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class AddCustomerFoodActivity : BasePermissionActivity<AddCustomerFoodViewModel>() {

    /**
     * Reading this lazy adapter for the first time also inflates the header through getHeadView,
     * so headBinding is assigned as a side effect. getDataBindingConfig reads mAdapter, which is
     * what triggers this here. headerWithEmptyEnable keeps the header form visible while the
     * nutrient list is still empty.
     */
    private val mAdapter: AddCustomerFoodAdapter by lazy {
        AddCustomerFoodAdapter().apply {
            setNewInstance(ArrayList())
            getHeadView()?.let { addHeaderView(it) }
            headerWithEmptyEnable = true
        }
    }
    /**
     * Assigned in getHeadView and used by the event handlers and loadPic2FoodIv with safe calls,
     * so those calls do nothing while it is null.
     */
    var headBinding: HeaderAddCustomerFoodBinding? = null
    /**
     * Built on first use by showWeightErrorDialog and then reused for later shows.
     */
    private var weightErrorDialog: GeneralDialog? = null
    private var hasChange = false
    /**
     * Holds the most recent upload progress dialog so dismissULLoading can close it when an upload
     * result event arrives.
     */
    private var uploadLoading: BlackLoadingDialog? = null

    /**
     * Binds the header to the same stateViewModel as the activity layout, but gives it its own
     * AddCustomerFoodConfig instance. The calories field gets a 9999.9 bound with one decimal
     * digit, while the three macro fields get the 9999.99 and two-digit pair from setStyle.
     */
    private fun getHeadView(): View? {
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.header_add_customer_food, null, false)
        headBinding?.let {
            it.lifecycleOwner = this
            it.setVariable(BR.state, stateViewModel)
            it.setVariable(BR.config, AddCustomerFoodConfig())
            it.tvCustomerFoodCaloriesValue.filters = arrayOf(
                InputFilterMinMax(9999.9f),
                DecimalDigitsInputFilter(1)
            )
            it.etCarbs.setStyle()
            it.etProtein.setStyle()
            it.etFat.setStyle()
        }
        return headBinding?.root
    }

    /**
     * Applies the input filters and a watcher that strips one leading zero per pass. setText fires
     * afterTextChanged again, so "005" becomes "05" and then "5", and the recursion stops once the
     * text is one character long or no longer starts with "0". Text such as "0.5" is left alone.
     * Moving the selection to the end keeps the caret after the last digit.
     */
    private fun EditText.setStyle() {
        this.filters = arrayOf(
            InputFilterMinMax(9999.99f),
            DecimalDigitsInputFilter(2)
        )
        this.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Drop a leading zero unless it starts a decimal value
                val text = p0.toString()
                if (text.length > 1 && text.startsWith("0") && !text.startsWith("0.")) {
                    val replaceStr = text.replaceFirst("0", "")
                    this@setStyle.setText(replaceStr)
                    this@setStyle.setSelection(replaceStr.length)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
    }

    /**
     * Shows the permission dialog only while this activity is on top. Any earlier dialog that is
     * still visible is dismissed and dropped first, so at most one permission dialog is referenced
     * at a time.
     */
    override fun initDialog(permissionBean: PermissionBean) {
        if (ActivityUtils.getTopActivity() is AddCustomerFoodActivity) {
            if (permissionDialog != null) {
                if (permissionDialog!!.isVisible && permissionDialog!!.isShow) {
                    permissionDialog!!.dismissDialog()
                }
                permissionDialog = null
            }
            permissionDialog = PermissionDialog(permissionBean)
            permissionDialog?.showDialog(supportFragmentManager)
        }
    }

    /**
     * The activity layout gets the view model, the lazily built adapter (which also creates the
     * header) and a config whose methods forward clicks to the view model.
     */
    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(
        R.layout.activity_add_customer_food,
        BR.state,
        stateViewModel
    )
        .addBindingParam(
            BR.state,
            stateViewModel
        )
        .addBindingParam(BR.adapter, mAdapter)
        .addBindingParam(
            BR.config,
            AddCustomerFoodConfig()
        )

    /**
     * The base class handles the result first. Only a granted permission goes on to pmIsOk.
     */
    override fun permissionResult(permissionType: Int, isOk: Boolean, doApply: Boolean?) {
        super.permissionResult(permissionType, isOk, doApply)
        if (isOk) {
            pmIsOk(permissionType)
        }
    }

    /**
     * Permission types 4 and 5 open the picture chooser and pass the permission type through as
     * one of its arguments. Any other type is ignored here.
     */
    private fun pmIsOk(permissionType: Int) {
        when (permissionType) {
            4, 5 -> {
                PictureChooseUtils.choosePhotoFullParams(
                    this,
                    PictureChooseUtils.Source.Picture,
                    permissionType,
                    2,
                    200,
                    200,
                    0,
                    0,
                    false
                )
            }
        }
    }

    /**
     * The viewEvents collector is launched in lifecycleScope before the initial
     * GotCustomerNatureElementList intent is dispatched, so the collector is already running when
     * the load is requested. Collection stops when the activity is destroyed.
     */
    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is AddCustomerFoodEvent.HideKeyboard -> {
                        if (KeyboardUtils.isSoftInputVisible(this@AddCustomerFoodActivity)) {
                            KeyboardUtils.hideSoftInput(this@AddCustomerFoodActivity)
                        }
                    }

                    is AddCustomerFoodEvent.GotCustomerMicroelementListResult -> {
                        // Replaces the whole list in place and redraws it. The header stays
                        // because it is held separately from data.
                        mAdapter.data.clear()
                        mAdapter.data.addAll(it.list)
                        mAdapter.notifyDataSetChanged()
                    }

                    is AddCustomerFoodEvent.ExpandStateChange -> {
                        // Clears focus first so an open EditText does not keep the keyboard or
                        // caret while sections expand or collapse.
                        currentFocus?.clearFocus()
                        if (it.expandState) {
                            headBinding?.tvShowMore?.text = getString(R.string.key_less_nutrients)
                            headBinding?.imgExpand?.setImageResource(R.drawable.icon_arrow_up_blue)
                            headBinding?.cslExpand?.setBackgroundColor(ContextCompat.getColor(this@AddCustomerFoodActivity, R.color.white))
                        } else {
                            headBinding?.tvShowMore?.text = getString(R.string.key_more_nutrients)
                            headBinding?.imgExpand?.setImageResource(R.drawable.icon_arrow_down_blue)
                            headBinding?.cslExpand?.setBackgroundResource(R.drawable.bg_white_12_bottom)
                        }
                    }

                    is AddCustomerFoodEvent.ShowToast -> {
                        ToastUtil.showCenterMsg(it.msg)
                    }

                    is AddCustomerFoodEvent.ShowServiceSizeDialog -> {
                        // The dialog receives the current unit under "params" and the weight under
                        // "params1". A confirmed choice goes back to the view model as
                        // ChangeFoodServiceSize, which keeps the serving size state there rather
                        // than in the dialog.
                        val serviceSizeDialog = ServiceSizeDialog()
                        serviceSizeDialog.arguments = Bundle().apply {
                            putInt("params", it.foodUnit)
                            putDouble("params1", it.weight)
                        }
                        serviceSizeDialog.setOnServiceDialogListener(object :
                            ServiceSizeDialog.OnServiceDialogListener {
                            override fun onServiceConfirm(unit: Int, foodWeight: Double) {
                                stateViewModel?.disposeIntent(
                                    AddCustomerFoodAction.ChangeFoodServiceSize(
                                        unit,
                                        foodWeight
                                    )
                                )
                            }

                            override fun onDismiss() {
                                if (KeyboardUtils.isSoftInputVisible(this@AddCustomerFoodActivity)) {
                                    KeyboardUtils.hideSoftInputByToggle(this@AddCustomerFoodActivity)
                                }
                            }
                        })
                        serviceSizeDialog.showDialog(supportFragmentManager, "serviceSizeDialog")
                    }

                    is AddCustomerFoodEvent.AddCustomerFoodSuccess -> {
                        // After a new food is saved, other screens are told to close the scan page
                        // and refresh custom food lists, and then this page is replaced by
                        // AddFoodActivity.
                        EventBus.getDefault().post(CloseScanPageEvent())
                        EventBus.getDefault().post(CustomFoodListUpdateEvent())
                        jumpToAddFoodActivity()
                    }

                    is AddCustomerFoodEvent.EditCustomerFoodSuccess -> {
                        // An edit only asks lists to refresh and then closes this page, with no
                        // navigation to AddFoodActivity.
                        EventBus.getDefault().post(CustomFoodListUpdateEvent())
                        finish()
                    }

                    is AddCustomerFoodEvent.AddCustomerFoodFailed -> {
                        ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    }

                    is AddCustomerFoodEvent.EditCustomerFoodFailed -> {
                        ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    }

                    is AddCustomerFoodEvent.ShowWeightErrorDialog -> {
                        // Reuses the cached dialog. Its OK button scrolls back to the header.
                        showWeightErrorDialog()
                    }

                    is AddCustomerFoodEvent.RequireFieldCannotBeBlank -> {
                        // Scrolling to the top brings the header's required fields back into view.
                        ToastUtil.showCenterMsg(getString(R.string.key_fill_in_required_info))
                        scrollToTop()
                    }

                    is AddCustomerFoodEvent.DeleteCustomFoodSuccess -> {
                        // The deleted id is wrapped in a one-item list, the shape
                        // CustomFoodDeleteEvent takes.
                        EventBus.getDefault().post(
                            CustomFoodDeleteEvent(mutableListOf(it.foodId))
                        )
                        finish()
                    }

                    is AddCustomerFoodEvent.DeleteCustomFoodFailed -> {

                    }

                    is AddCustomerFoodEvent.AddCustomerFoodNameRepeat -> {
                        ToastUtil.showCenterMsg(getString(R.string.key_same_name))
                    }

                    is AddCustomerFoodEvent.CheckHasChange -> {
                        // The view model decides whether the form is dirty. A clean form closes at
                        // once, and a dirty one asks whether to save.
                        if (it.hasChange) {
                            showMealSaveTipDialog()
                        } else {
                            finish()
                        }
                    }
                    is AddCustomerFoodEvent.NetWorkError -> {
                        ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    }
                    is AddCustomerFoodEvent.ShowFoodPic -> {
                        loadPic2FoodIv(it.url)
                    }

                    is AddCustomerFoodEvent.UploadPicSuccess -> {
                        // Dismisses the loading dialog before the toast so the spinner does not
                        // stay over the result.
                        dismissULLoading()
                        ToastUtil.showCenterMsg(getString(R.string.key_upload_succeeded))
                        loadPic2FoodIv(it.path)
                    }

                    is AddCustomerFoodEvent.UploadPicFail -> {
                        // The failure is shown as a toast, and the same message is also posted on
                        // EventBus as a NatureScaleCommandBean and written to the "food_scale_log"
                        // logger.
                        dismissULLoading()
                        ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                        "upload pic -- ${it.e?.message}".let { msg ->
                            EventBus.getDefault().post(
                                NatureScaleCommandBean(
                                    msg,
                                    System.currentTimeMillis()
                                )
                            )
                            LogManager.getInstance()?.info("food_scale_log", msg)
                        }
                    }
                }
            }
        }
        // Hands the launch extras to the view model, which builds the nutrient list and the form
        // state from them.
        stateViewModel?.disposeIntent(
            AddCustomerFoodAction.GotCustomerNatureElementList(intent.extras)
        )
    }

    /**
     * Results for request code 21 are handled here. A cancelled result with the
     * "picture_result_error" flag shows the network toast. An OK result is compressed only when
     * the network is available, because the compressed file is uploaded straight away.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 21 && resultCode == Activity.RESULT_CANCELED && data != null) {
            val picError =
                data.getBooleanExtra("picture_result_error", false)
            if (picError) {
                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
            }
        }
        if (requestCode == 21 && resultCode == Activity.RESULT_OK && data != null) {
            if (!NetWorkUtils.isNetworkAvailable(this)) {
                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                return
            }
            data.getParcelableExtra<PictureBean>("picture_result")?.path?.let {
                compressPic(it)
            }
        }
    }

    /**
     * Files no larger than about 200 KB are used without recompression, and the predicate rejects
     * empty paths. Compressed output goes to the image cache directory.
     */
    private fun compressPic(path: String) {
        Luban.with(this)
            .load(path)
            .setTargetDir(FileUtils.getImageCacheDir(this))
            .ignoreBy(200)
            .filter(object : CompressionPredicate {
                override fun apply(path: String?): Boolean {
                    return !TextUtils.isEmpty(path)
                }
            })
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}

                // Switches to the main thread through lifecycleScope, so nothing runs after the
                // activity is destroyed. The UploadPic intent is dispatched before the loading
                // dialog is shown, and the upload result events dismiss it later. A null file does
                // nothing.
                override fun onSuccess(index: Int, compressFile: File?) {
                    compressFile?.let {
                        lifecycleScope.launch(Dispatchers.Main) {
                            stateViewModel?.disposeIntent(AddCustomerFoodAction.UploadPic(it.absolutePath))
                            showULLoading()
                            LogUtils.d("uploadpic:${it.absolutePath}")
                        }
                    }
                }

                // Only the toast goes to the main thread. The log message is posted and written
                // from whatever thread delivers the error.
                override fun onError(index: Int, e: Throwable?) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        ToastUtil.showCenterMsg(this@AddCustomerFoodActivity.getString(R.string.key_networkException_popup))
                    }
                    "compress pic f:${e?.message}".let { msg ->
                        EventBus.getDefault().post(
                            NatureScaleCommandBean(
                                msg,
                                System.currentTimeMillis()
                            )
                        )
                        LogManager.getInstance()?.info("food_scale_log", msg)
                    }
                }
            }).launch()
    }

    /**
     * The third argument changes with the input: a non-empty path or URL gets img_food_default,
     * and a null or empty one gets icon_add_corner.
     */
    fun loadPic2FoodIv(pathOrUrl: String?) {
        NatureScaleUtils.loadFoodImgWithDefault(
            headBinding?.tvCustomerFoodPicValue,
            pathOrUrl,
            if (!pathOrUrl.isNullOrEmpty()) R.mipmap.img_food_default else R.mipmap.icon_add_corner
        )
    }

    /**
     * Returns early while a dialog is showing, so repeated calls do not stack spinners. Otherwise
     * it creates a fresh dialog each time.
     */
    fun showULLoading() {
        if (uploadLoading?.isShowing == true) return
        uploadLoading = BlackLoadingDialog(this, false)
        uploadLoading?.showLoading()
    }

    /**
     * Does nothing when no loading dialog has been created yet.
     */
    fun dismissULLoading() {
        uploadLoading?.checkDismiss()
    }

    /**
     * Opens AddFoodActivity with no food and currentItem 2, then finishes so this form is not left
     * on the back stack.
     */
    fun jumpToAddFoodActivity() {
        AddFoodActivity.startActivity(this, null, false, currentItem = 2)
        this.finish()
    }

    fun showWeightErrorDialog() {
        if (weightErrorDialog == null) {
            weightErrorDialog = GeneralDialog.Builder(this)
                .rightInvoke {
                    scrollToTop()
                }.setShowIcon(false)
                .setContent(getString(R.string.key_quantity_exceed_serving_size))
                .setShowTitle(false)
                .setShowLeftText(false)
                .setRightText(getString(R.string.key_ok))
                .setCancelAble(false)
                .create()
        }
        weightErrorDialog?.show()
    }

    /**
     * Scrolls to position 0 with zero offset, which is the header row. After 200 ms it clears
     * focus from every EditText, so no field keeps the caret once the scroll settles.
     */
    fun scrollToTop() {
        binding.let {
            if (it is ActivityAddCustomerFoodBinding) {
                (it.rcyContent.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    0,
                    0
                )
                it.rcyContent.postDelayed({
                    disableAllEditTextCursor(findViewById(android.R.id.content))
                }, 200)
            }
        }
    }

    /**
     * Walks the view tree depth first from the content root. Because EditText is not a ViewGroup,
     * each leaf EditText reaches the else branch and loses focus.
     */
    private fun disableAllEditTextCursor(view: View) {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                disableAllEditTextCursor(child)
            }
        } else if (view is EditText) {
            view.clearFocus()
        }
    }

    /**
     * Takes the back key on ACTION_DOWN and returns true so the default finish does not run.
     * Leaving then goes through the view model's change check, the same path as the toolbar back
     * button.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            stateViewModel?.disposeIntent(
                AddCustomerFoodAction.CheckHasChange(mAdapter.data)
            )
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Two instances exist, one for the activity layout and one for the header. Each reads the
     * intent and computes its title once, at construction. Every action method sends the adapter's
     * current data list so the view model sees the nutrient values as typed.
     */
    inner class AddCustomerFoodConfig constructor() {
        /**
         * Edit mode is chosen when the "params" extra's foodType, or failing that the companion's
         * foodType, equals FOOD_TYPE_EDIT. Any other value, including 0, shows the create title.
         */
        val foodTitle: String = getString(
            if (((intent.getSerializableExtra("params") as? NatureScaleDetailPageParam)?.foodType ?: foodType) == FOOD_TYPE_EDIT)
                R.string.key_edit_custom_food else R.string.key_create_custom_food
        )

        fun goBack() {
            stateViewModel?.disposeIntent(
                AddCustomerFoodAction.CheckHasChange(mAdapter.data)
            )
        }

        fun showMore() {
            stateViewModel?.disposeIntent(
                AddCustomerFoodAction.ChangeExpandState(mAdapter.data)
            )
        }

        fun saveCustomerFood() {
            stateViewModel?.disposeIntent(
                AddCustomerFoodAction.SaveCustomerFood(mAdapter.data)
            )
        }

        fun changeServiceSize() {
            stateViewModel?.disposeIntent(
                AddCustomerFoodAction.ChangeServiceSize
            )
        }

        /**
         * Deleting needs a confirmation. Only the right (confirm) button dispatches
         * DeleteCustomerFood, and the dialog cannot be cancelled by tapping outside it.
         */
        fun deleteCustomerFood() {
            val dialog = GeneralDialog.Builder(this@AddCustomerFoodActivity)
                .rightInvoke {
                    stateViewModel?.disposeIntent(
                        AddCustomerFoodAction.DeleteCustomerFood
                    )
                }.setShowIcon(false)
                .setContent(getString(R.string.key_delete_this_food))
                .setShowTitle(false)
                .setShowLeftText(true)
                .setRightText(getString(R.string.key_confirm))
                .setLeftText(getString(R.string.key_cancel))
                .setCancelAble(false)
                .create()
            dialog.show()
        }

        /**
         * Opens the chooser straight from the click with 0 as the third argument, unlike pmIsOk,
         * which passes the permission type and an extra false.
         */
        fun clickPic() {
            PictureChooseUtils.choosePhotoFullParams(
                this@AddCustomerFoodActivity,
                PictureChooseUtils.Source.Picture,
                0,
                2,
                200,
                200,
                0,
                0
            )
        }

    }

    /**
     * Hiding the keyboard is wrapped in a try so that any exception during teardown is printed and
     * ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInputByToggle(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Right saves the current list through SaveCustomerFood, left finishes without saving, and
     * back or outside taps cannot dismiss the dialog, so the user must choose one.
     */
    fun showMealSaveTipDialog() {
        GeneralDialog.Builder(this)
            .rightInvoke {
                this.stateViewModel?.disposeIntent(
                    AddCustomerFoodAction.SaveCustomerFood(
                        this.mAdapter.data
                    )
                )
            }.leftInvoke {
                this.finish()
            }.setShowIcon(false)
            .setContent(getString(R.string.key_customize_screen_exit_content))
            .setShowTitle(false)
            .setShowLeftText(true)
            .setLeftText(getString(R.string.key_notsave))
            .setRightText(getString(R.string.key_save))
            .setCancelAble(false)
            .create().show()
    }

    companion object {
        /**
         * Process-wide, not per instance. Each startActivity call overwrites it, and
         * AddCustomerFoodConfig falls back to it when the intent carries no params. A launch that bypasses
         * startActivity keeps whatever value the last call left.
         */
        private var foodType: Int = 0

        /**
         * The two modes compared against foodType when the title is chosen.
         */
        const val FOOD_TYPE_ADD = 1
        const val FOOD_TYPE_EDIT = 2

        /**
         * Records foodType in the companion before building the intent. The extras hold a
         * NatureScaleDetailPageParam tagged PAGE_TYPE_ADD_FOOD_LIST under "params", plus the
         * optional FoodDetailBean under "params2" only when one is given.
         */
        fun startActivity(
            context: Context,
            foodType: Int,
            thirdFoodId: String?,
            foodSearchVersion: Int?,
            countryCode: String?,
            detailBean: FoodDetailBean? = null
        ) {
            this.foodType = foodType
            val bundle = Bundle()
            val param = NatureScaleDetailPageParam(
                foodType, thirdFoodId, foodSearchVersion, countryCode,
                NatureScaleDetailPageType.PAGE_TYPE_ADD_FOOD_LIST
            )
            bundle.putSerializable("params", param)
            if (detailBean != null) {
                bundle.putSerializable("params2", detailBean)
            }
            val intent = Intent(context, AddCustomerFoodActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
