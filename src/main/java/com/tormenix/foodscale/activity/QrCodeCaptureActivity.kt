/*
 * Reads a barcode from the camera, from an image picked in the album, or from manual entry, and
 * sends the text to the view model as CheckFoodExist. The camera opens only when camera permission
 * (code 4) is granted and the preview surface exists. onResume and surfaceCreated both call
 * initCameraManager, which opens the driver and then creates the decode handler. onPause stops
 * that handler and closes the driver. The view model's events either open FoodDetailActivity or
 * show NoMatchFoodDialog, whose buttons come back through onClick. A CloseScanPageEvent posted on
 * EventBus finishes the page.
 */
package com.tormenix.foodscale.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.view.SurfaceHolder
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.zxing.Result
import com.tormenix.common.dialog.GeneralDialog
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.view.CustomerFindView
import com.tormenix.common.view.zxinglibrary.android.BeepManager
import com.tormenix.common.view.zxinglibrary.android.InactivityTimer
import com.tormenix.common.view.zxinglibrary.bean.ZxingConfig
import com.tormenix.common.view.zxinglibrary.camera.CameraManager
import com.tormenix.common.view.zxinglibrary.decode.DecodeImgCallback
import com.tormenix.common.view.zxinglibrary.decode.DecodeImgThread
import com.tormenix.common.view.zxinglibrary.decode.ImageUtil
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.databinding.ActivityQrCodeCaptureBinding
import com.tormenix.foodscale.dialog.ManuallyAddUpcCodeDialog
import com.tormenix.foodscale.dialog.NoMatchFoodDialog
import com.tormenix.foodscale.entity.FoodWeightParamsBean
import com.tormenix.foodscale.entity.NatureScaleDetailPageType
import com.tormenix.foodscale.event.CloseScanPageEvent
import com.tormenix.foodscale.qrdecode.QrCaptureActivityHandler
import com.tormenix.foodscale.utils.LogEventUtils
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.foodscale.viewmodel.QrCodeCaptureAction
import com.tormenix.foodscale.viewmodel.QrCodeCaptureEvent
import com.tormenix.foodscale.viewmodel.QrCodeCaptureViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module_ble.naturescale.TuyaNatureScaleUnit
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.IOException

/**
 * QR代码页面
 */
class QrCodeCaptureActivity :
    BaseViewDataActivity<QrCodeCaptureViewModel>(),
    SurfaceHolder.Callback,
    DialogClickEventListener {

    /**
     * PAGE_* values are compared with the "params" int extra. QR_CODE_* values tag where a code
     * came from. PAGE_HOME_SCAN and QR_CODE_SCAN are both 1 but are never compared with each
     * other.
     */
    companion object {
        /**
         * Des: 主页扫码
         */
        const val PAGE_HOME_SCAN = 1

        /**
         * Des: 添加食物页面扫码
         */
        const val PAGE_ADD_FOOD_SCAN = 2

        /**
         * Des: 扫描二维码或者条形码
         */
        const val QR_CODE_SCAN = 1

        /**
         * Des: 从相册选择二维码
         */
        const val QR_CODE_ALBUM = 2

        /**
         * Des: 手动输入
         */
        const val QR_CODE_MANUAL_INPUT = 3
    }

    var viewBinding: ActivityQrCodeCaptureBinding? = null
    /**
     * Set in initObserve before any camera or beep setup. initCameraManager passes it to
     * CameraManager, and the beep settings read it with !!.
     */
    var config: ZxingConfig? = null
    /**
     * Rebuilt on every initCameraManager call that has camera permission, and closed in onPause.
     */
    var cameraManager: CameraManager? = null
        private set
    /**
     * Created only after openDriver succeeds and set back to null in onPause, so calls made
     * through it while paused do nothing.
     */
    var handler: QrCaptureActivityHandler? = null
        private set
    private var inactivityTimer: InactivityTimer? = null
    private var beepManager: BeepManager? = null
    private var surfaceHolder: SurfaceHolder? = null
    /**
     * True between surfaceCreated and surfaceDestroyed. It decides whether initCameraManager opens
     * the camera at once or waits for the surface callback.
     */
    private var hasSurface = false
    var permissionDialog: PermissionDialog? = null
    var albumPermissionDialog: PermissionDialog? = null
    private var foodNorFoundDialog: NoMatchFoodDialog? = null
    private var upcCodeNotFoundDialog: Dialog? = null
    /**
     * Binds the view model to BR.state and a new QrCodeCaptureConfig to BR.config, so the layout's
     * click bindings reach the inner class's methods.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_qr_code_capture,
            BR.state,
            stateViewModel
        ).addBindingParam(BR.config, QrCodeCaptureConfig())
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, false)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        /**
         * Des: 打点扫描条形码
         * source || 启动来源:主页搜索区域搜索/添加餐食页面扫描
         */
        intent?.extras?.let {
            // getInt returns 0 when "params" is missing, so any value other than 1 (absent
            // included) is logged as "add-food-page".
            it.getInt("params").run {
                LogEventUtils.analyticsScanFood(if (this == PAGE_HOME_SCAN) "home-search-bar" else "add-food-page")
            }
        }

        /**
         * Des: 检查相机权限
         */
        checkHasCameraPermission()
        /**
         * Des: 读取扫码配置，没有则使用默认配置
         */
        config = try {
            // A missing bundle, a missing key or a wrong type all fall back to a default
            // ZxingConfig, so config is never null after this block.
            intent.extras!!["zxingConfig"] as ZxingConfig
        } catch (e: Exception) {
            ZxingConfig()
        }
        inactivityTimer = InactivityTimer(this)
        beepManager = BeepManager(this)
        beepManager!!.setPlayBeep(config!!.isPlayBeep)
        beepManager?.setVibrate(config!!.isShake)
        (binding as ActivityQrCodeCaptureBinding?)?.run {
            // Starts the finder animation 200 ms later, after the view has been posted.
            customerFind.postDelayed({ customerFind.startScan() }, 200)
            // INVISIBLE, unlike GONE, keeps the flash button's space in the layout on devices
            // without a flash.
            cslLight.visibility =
                if (isSupportCameraLedFlash(packageManager)) View.VISIBLE else View.INVISIBLE
        }
        // Collects view events for as long as the activity's lifecycle scope lives. Each
        // CheckFoodExist sent from this page ends in one of these two branches.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is QrCodeCaptureEvent.NatureScaleFoodFound -> {
                        // Uses the same 0-when-missing rule as the analytics call: only params ==
                        // 1 counts as a home scan.
                        val pageType =
                            if (intent?.extras?.getInt("params") == PAGE_HOME_SCAN) {
                                NatureScaleDetailPageType.PAGE_TYPE_HOME_SCAN
                            } else {
                                NatureScaleDetailPageType.PAGE_TYPE_ADD_FOOD_SCAN
                            }
                        // The weight parameters carry the found food id, the search version, the
                        // country code, the value 100.0 and the gram unit; every other field is
                        // left blank or null.
                        val natureScaleBean = FoodWeightParamsBean(
                            it.foodId,
                            "",
                            0.0,
                            100.0,
                            TuyaNatureScaleUnit.UNIT_G.unit,
                            null,
                            null,
                            it.foodSearchVersion,
                            NatureScaleUtils.getCountryCode(),
                            null
                        )

                        FoodDetailActivity.startActivity(
                            this@QrCodeCaptureActivity,
                            FoodDetailActivity.FOOD_TYPE_OTHER,
                            it.foodId,
                            it.foodSearchVersion,
                            NatureScaleUtils.getCountryCode(),
                            pageType,
                            natureScaleBean
                        )
                    }
                    is QrCodeCaptureEvent.FoodNotExist -> {
                        // The event's type is passed to the dialog as its "params" argument.
                        // onClick later compares it with QR_CODE_SCAN.
                        showFoodNotExistDialog(it.type)
                    }
                }
            }
        }
        // Registers the surface callback last, so config and cameraManager setup can rely on the
        // values set above when surfaceCreated fires.
        initSurfaceView()
    }

    override fun setStatusMode() {
        // A false light-status flag gives light status bar icons; a true light-navigation flag
        // gives dark navigation bar icons.
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.apply {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = true
        }
    }

    private fun initSurfaceView() {
        surfaceHolder = (binding as ActivityQrCodeCaptureBinding?)?.surface?.holder
        if (!hasSurface) {
            // The callback is added only while no surface exists; once surfaceCreated has run,
            // onResume opens the camera directly.
            surfaceHolder?.addCallback(this)
        }
    }

    /**
     * Read from the binding on each access, so it is null whenever the binding is.
     */
    val viewfinderView: CustomerFindView?
        get() = (binding as ActivityQrCodeCaptureBinding?)?.customerFind

    /**
     * Des: 处理条码的结果
     */
    fun handleDecode(rawResult: Result, type: Int) {
        // Resets the inactivity timer, plays the beep and vibration set from config, then asks the
        // view model to look up rawResult.text with its source type.
        inactivityTimer?.onActivity()
        beepManager?.playBeepSoundAndVibrate()
        stateViewModel?.disposeIntent(QrCodeCaptureAction.CheckFoodExist(rawResult.text, type))
    }


    override fun onResume() {
        super.onResume()
        // 5: 相册权限
        if (albumPermissionDialog != null &&
            Optimization4Function.checkPermissionIsOk(this, 5)
        ) {
            albumPermissionDialog?.dismissDialog()
        }
        // Runs on every resume because onPause closes the driver.
        initCameraManager()
        beepManager?.updatePrefs()
        inactivityTimer?.onResume()
    }

    private fun checkHasCameraPermission() {
        // 4: 相机权限
        if (!Optimization4Function.checkPermissionIsOk(this, 4)) {
            // If denialAndNotNoticePermission is true, the settings dialog is shown. If not and
            // denialNotInquiryPermission is false, the page finishes. In every other case, null
            // included, nothing happens.
            Optimization4Function.verifyPermission(this, 4) { _, denialNotInquiryPermission, denialAndNotNoticePermission ->
                if (denialAndNotNoticePermission == true) {
                    showPermissionDialog()
                } else if (denialNotInquiryPermission == false) {
                    finish()
                }
            }
        }
    }

    private fun checkAlbumPermission() {
        if (!Optimization4Function.checkPermissionIsOk(
                this,
                5
            )
        ) {
            // Follows the same branches as the camera check, except that the leftover case opens
            // the album. If permission is already granted, the album opens directly.
            Optimization4Function.verifyPermission(this, 5) { _, denialNotInquiryPermission, denialAndNotNoticePermission ->
                if (denialAndNotNoticePermission == true) {
                    showAlbumPermissionDialog()
                } else if (denialNotInquiryPermission == false) {
                    finish()
                } else {
                    jumpAlbumPage()
                }
            }
        } else {
            jumpAlbumPage()
        }
    }

    /**
     * Des: 相册权限弹窗
     */
    private fun showAlbumPermissionDialog() {
        // The old dialog is dismissed, destroyed and cleared before a new one is made, so only one
        // album permission dialog exists at a time.
        albumPermissionDialog?.run {
            if (isVisible) {
                dismissDialog()
            }
            onDestroy()
            albumPermissionDialog = null
        }
        albumPermissionDialog = Optimization4Function.getPermissionInfo(
            5
        ).let { PermissionDialog(it) }
        albumPermissionDialog?.showDialogLossState(supportFragmentManager, "albumPermissionDialog")
    }

    /**
     * Des: 跳转相册页面
     */
    private fun jumpAlbumPage() {
        val innerIntent = Intent()
        innerIntent.action = Intent.ACTION_PICK
        innerIntent.type = "image/*"
        // Request code 10 is the one onActivityResult matches to decode the picked image.
        this.startActivityForResult(innerIntent, 10)
    }

    /**
     * Delivered on the main thread while the page is registered, which is from initObserve until
     * onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closePage(event: CloseScanPageEvent) {
        finish()
    }

    private fun showPermissionDialog() {
        // Like the album dialog, the previous camera permission dialog is torn down before a new
        // one replaces it.
        permissionDialog?.run {
            if (isVisible) {
                dismissDialog()
            }
            onDestroy()
            permissionDialog = null
        }
        permissionDialog =
            Optimization4Function.getPermissionInfo(4).let {
                PermissionDialog(it)
            }
        permissionDialog?.showDialog(supportFragmentManager)
    }


    private fun initCameraManager() {
        // Does nothing without camera permission (code 4). cameraManager then stays null and the
        // flash button has no effect.
        if (Optimization4Function.checkPermissionIsOk(this, 4)) {
            cameraManager = CameraManager(application, config)
            if (hasSurface) {
                initCamera(surfaceHolder)
            } else {
                surfaceHolder?.addCallback(this)
            }
        }
    }

    /**
     * Does nothing for a null holder or a driver that is already open, so a second call from
     * onResume or surfaceCreated is harmless.
     */
    private fun initCamera(surfaceHolder: SurfaceHolder?) {
        if (surfaceHolder == null) {
            return
        }
        if (cameraManager?.isOpen == true) {
            return
        }
        try {
            //打开Camera硬件设备
            cameraManager?.openDriver(surfaceHolder)
            // Because onPause clears handler, each resume cycle builds exactly one handler, bound
            // to the new cameraManager.
            if (handler == null) {
                handler = QrCaptureActivityHandler(this@QrCodeCaptureActivity, cameraManager)
            }
        } catch (ioe: IOException) {
            ioe.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    fun switchFlashImg(flashState: Int) {
        // A flashState of 8 maps to true; any other value maps to false.
        stateViewModel?.disposeIntent(QrCodeCaptureAction.ChangeLightStatus(flashState == 8))
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
    override fun surfaceCreated(holder: SurfaceHolder) {
        // The flag check stops a repeated creation callback from rebuilding the camera manager.
        if (!hasSurface) {
            hasSurface = true
            initCameraManager()
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Clearing the flag makes the next initCameraManager wait for surfaceCreated instead of
        // opening on a dead holder.
        hasSurface = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick with request code 10 is handled; a cancelled pick is ignored.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return
            }
            // The image is decoded off the main thread. Both callbacks switch back to the UI
            // thread before they touch views or dialogs.
            DecodeImgThread(ImageUtil.getImageAbsolutePath(this, data.data),
                object : DecodeImgCallback {
                    override fun onImageDecodeSuccess(result: Result) {
                        runOnUiThread { handleDecode(result, QR_CODE_ALBUM) }
                    }

                    override fun onImageDecodeFailed() {
                        runOnUiThread {
                            // Skips the dialog when the activity is finishing or already destroyed
                            // by the time decoding fails.
                            if (!isFinishing && !isDestroyed) {
                                showUpcCodeNotFoundDialog()
                            }
                        }
                    }
                }).start()
        }
    }

    private fun showUpcCodeNotFoundDialog() {
        // Built once with a single OK button, cannot be cancelled, and is reused on later
        // failures.
        if (upcCodeNotFoundDialog == null) {
            upcCodeNotFoundDialog = GeneralDialog.Builder(this)
                .rightInvoke { }
                .setShowIcon(false)
                .setContent(getString(R.string.key_no_barcode_scanned))
                .setShowTitle(false)
                .setShowLeftText(false)
                .setRightText(getString(com.tormenix.common.R.string.key_ok))
                .setCancelAble(false)
                .create()
        }
        upcCodeNotFoundDialog?.show()
    }


    fun showFoodNotExistDialog(type: Int) {
        val fm = supportFragmentManager
        // 以下两句是为了保证只有一个dialog实例 Note：fm.beginTransaction().remove之前不用findFragmentByTag需要判断此Tag是否存在
        fm.findFragmentByTag(NoMatchFoodDialog::class.simpleName)?.let {
            fm.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        // The source type is stored under "params" in the fragment's arguments.
        foodNorFoundDialog = NoMatchFoodDialog()
        foodNorFoundDialog?.arguments = bundleOf("params" to type)
        foodNorFoundDialog?.showDialogLossState(supportFragmentManager)
    }

    override fun onPause() {
        // The handler is stopped synchronously before the driver closes, so decoding ends before
        // the camera is released.
        if (handler != null) {
            handler!!.quitSynchronously()
            handler = null
        }
        inactivityTimer?.onPause()
        beepManager?.close()
        cameraManager?.closeDriver()
        // The callback is kept while a surface exists, because the next onResume reopens the
        // camera straight on it.
        if (!hasSurface) {
            surfaceHolder?.removeCallback(this)
        }
        super.onPause()
    }


    override fun onDestroy() {
        super.onDestroy()
        // inactivityTimer is set in initObserve, which must have run before the page is destroyed.
        inactivityTimer!!.shutdown()
        permissionDialog?.dismissDialog()
        foodNorFoundDialog?.run {
            if (isVisible) {
                dismissAllowingStateLoss()
            }
        }
        upcCodeNotFoundDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Scans the system feature list for FEATURE_CAMERA_FLASH. A null PackageManager or no match
     * gives false.
     */
    fun isSupportCameraLedFlash(pm: PackageManager?): Boolean {
        if (pm != null) {
            val features = pm.systemAvailableFeatures
            for (f in features) {
                if (f != null && PackageManager.FEATURE_CAMERA_FLASH == f.name) { //判断设备是否支持闪光灯
                    return true
                }
            }
        }
        return false
    }

    /**
     * Des: 扫码页面按钮点击处理
     */
    inner class QrCodeCaptureConfig {
        fun back() {
            finish()
        }

        fun changeLightStatus() {
            // Does nothing until a cameraManager exists. The current handler, which may be null,
            // is passed along with the call.
            cameraManager?.switchFlashLight(handler)
        }

        fun openAlbum() {
            checkAlbumPermission()
        }

        fun manualAddUpcCode() {
            val dialog = ManuallyAddUpcCodeDialog(this@QrCodeCaptureActivity)
            // Confirm hides the keyboard, closes the dialog and looks up the typed code as
            // QR_CODE_MANUAL_INPUT. Cancel only hides the keyboard.
            dialog.confirm = {
                if (KeyboardUtils.isSoftInputVisible(this@QrCodeCaptureActivity)) {
                    KeyboardUtils.hideSoftInput(this@QrCodeCaptureActivity)
                }
                dialog.dismiss()
                stateViewModel?.disposeIntent(QrCodeCaptureAction.CheckFoodExist(it, QR_CODE_MANUAL_INPUT))
            }
            dialog.cancel = {
                if (KeyboardUtils.isSoftInputVisible(this@QrCodeCaptureActivity)) {
                    KeyboardUtils.hideSoftInput(this@QrCodeCaptureActivity)
                }
            }
            dialog.show()
        }
    }

    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.CancelEvent -> {
                // Dialogs are told apart by their type string. Only a no-match on a camera scan
                // (params == QR_CODE_SCAN) restarts preview and decoding, and only if the handler
                // is alive.
                if (dialogEventType.type == "NoMatchFoodDialog") {
                    val params = dialogEventType.params
                    if (params is Int && params == QR_CODE_SCAN) {
                        handler?.restartPreviewAndDecode()
                    }
                }
            }
            is DialogEventType.ConfirmEvent -> {
                if (dialogEventType.type == "NoMatchFoodDialog") {
                    // Confirming the no-match dialog opens the custom food page in add mode, with
                    // no food data passed in.
                    AddCustomerFoodActivity.startActivity(
                        this,
                        AddCustomerFoodActivity.FOOD_TYPE_ADD,
                        null,
                        null,
                        null
                    )
                }
            }
            else -> {}
        }
    }

}
