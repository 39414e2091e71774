package com.tormenix.bodyscale

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.jaeger.library.StatusBarUtil
import com.tormenix.bodyscale.contract.AddBodyScaleResultContract
import com.tormenix.bodyscale.databinding.ActivityBodyFatBinding
import com.tormenix.bodyscale.ui.dialog.DataAllocationDialog
import com.tormenix.common.view.CommonDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.dao.BodyScaleDao
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.database.manager.BodyScaleManager
import com.tormenix.module.utils.Bus
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.core.ble.BluethDevice
import com.tormenix.module_ble.manager.AlgorithmCalculateManager
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal
import java.util.Arrays

class BodyFatActivity : AppCompatActivity() {
    private var observer: Observer<Int>? = null
    private var deviceObserver: Observer<BluethDevice>? = null
    var scanJob: Job? = null

    private fun initDeviceStatusListener() {
        // A single observer handles both connection-status keys. Status 0 clears the device and
        // rescans only while the activity is resumed. Status 2 shows imageView95. Null and any
        // other value are ignored.
        observer = Observer(fun(integer: Int?) {
            if (integer != null && integer == 0) {
                viewModel.setBluethDevice(null)
                if (isActive) startScan()
                binding.imageView95.visibility = View.GONE
            } else if (integer != null && integer == 2) {
                LogUtils.d("状态变化2")
                binding.imageView95.visibility = View.VISIBLE
            }
        })

        deviceObserver = Observer(fun(device: BluethDevice?) {
            viewModel.setBluethDevice(device)
        })

        // The same observer instance is registered under both keys. onDestroy removes it by that
        // instance, so it must not be replaced after this point.
        Bus.observe<Int>("BLUETOOTH_YKB_CONNECT_STATUS", this, observer!!)
        Bus.observe<Int>("BLUETOOTH_LF_CONNECT_STATUS", this, observer!!)
        Bus.observe<BluethDevice>("BLUETOOTH_CONNECT_SCALE_DEVICE", this, deviceObserver!!)
    }

    private var skipWay: Int? = 0
    private fun uploadHistoryBodyScale() {
        BodyScaleManager.uploadHistoryBodyScaleData(this)
    }

    private lateinit var binding: ActivityBodyFatBinding
    private lateinit var viewModel: BodyFatViewModel
    private var mLastClickTime: Long = 0
    private var isBodyFatGoal = false
    private var isHoldBaby = false
    private var isWeightGoal = false
    private var offlineDialog: DataAllocationDialog? = null
    private var recentBodyScale: BodyScale? = null
    private var user: User? = null
    private val addBodyScaleLauncher =
        registerForActivityResult(AddBodyScaleResultContract()) {

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration is paired with the unregister in onDestroy. Both run once per activity
        // instance.
        EventBus.getDefault().register(this)
        setTopColor()
        StatusBarUtil.setColor(this, resources.getColor(R.color.color_0a79c3), 0)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        binding = ActivityBodyFatBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        init()
        initClick()
        initDeviceStatusListener()
        listening()
        checkBleStatus()
        initMember()
        uploadHistoryBodyScale()
        binding.rcyBabyMeasuerData.layoutManager = LinearLayoutManager(this)
        binding.rcyBabyMeasuerData.adapter = babyMeasureAdapter
        binding.rcyBabyMeasuerData.isNestedScrollingEnabled = false
        if (isBabyMode) {
            initBabyModeView()
        } else {
            binding.apply {
                llBabyMeasure.visibility = View.GONE
                btnBabyWeight.visibility = View.GONE
                findViewById<RecyclerView>(R.id.rcy_baby_measuerData).visibility = View.GONE
                cslBabyMode.visibility = View.GONE
                llNormalMode.visibility = View.VISIBLE
                tvBabyWarmRemind.visibility = View.GONE
                tvBabyMeasureValue.visibility = View.GONE
            }
        }
        val userDao = AppDataBase.getInstance(this).userInfoDao()
        val user = userDao.findUser()
        if (user != null) {
            // Users with id 0 never get the data-exception dialog.
            if (user.id != 0L) {
                val needShow = AlgorithmCalculateManager.needShowDataExceptionDialog(user)
                if (needShow) {
                    val dialog = CommonDialog(
                        this, this.getString(R.string.part_data_error_no_network),
                        false, this.getString(R.string.got),""
                    )
                    dialog.setRightInvoke {
                        dialog.dismiss()
                    }
                    dialog.show()
                    // Dismissing the dialog records it as shown for this user id. onDestroy calls
                    // reStoreDataExceptionDialogStatus.
                    dialog.setOnDismissListener {
                        AlgorithmCalculateManager.updateDataExceptionDialogStatus(true, user.id)
                    }
                }
            }
        }

    }

    private fun initBabyModeView() {
        babyFirstWeight = 0f
        babySecondWeight = 0f
        babyWeightTimesFlag = 1
        binding.apply {
            btnBabyWeight.visibility = View.VISIBLE
            cslBabyMode.visibility = View.VISIBLE
            llNormalMode.visibility = View.GONE
            compareModule.visibility = View.GONE
            textView144.visibility = View.GONE
            dataOneModule.visibility = View.GONE
            textView43.visibility = View.GONE
            textView255.visibility = View.GONE
            tvBabyMeasureValue.visibility = View.GONE
            imageView94.visibility = View.GONE
            rcyBabyMeasuerData.visibility = View.VISIBLE
            noDataGoalModule.visibility=View.GONE
        }
        bodyScaleDao.findBodyScaleLiveDataByIdDesc(selectedId).observe(this) {
            // The list is cleared on every emission, so a null result leaves it empty. Only the
            // adapter is refreshed then, and the empty-state views are not changed.
            babyMeasures.clear()
            it?.let {
                babyMeasures.addAll(it)
                binding.tvBabyAddManully.visibility = if (babyMeasures.isEmpty()) View.VISIBLE else View.GONE
                binding.cslNoMeaureData.visibility=if(!babyMeasures.isEmpty()) View.GONE else View.VISIBLE
            }

            babyMeasureAdapter.notifyDataSetChanged()

        }
        binding.apply {
            btnBabyWeight.setOnClickListener {
                // This is a three-step flow: the first press records a weight, the second records
                // another weight and shows the difference, and the third saves it. Each press
                // advances babyWeightTimesFlag.
                when (babyWeightTimesFlag) {
                    1 -> {
                        // With no device yet, or a device with no weight, this falls back to 0f.
                        // The difference then equals the second reading.
                        babyFirstWeight = viewModel.getBluethDeviceLiveData().value?.weight ?: 0f
                        tvBabyMeasureValue.text = babyFirstWeight.toString()
                        val model = BBTextUtils.setValue2(
                            tvBabyMeasureValue,
                            BigDecimal.valueOf(babyFirstWeight.toDouble()),
                            2, false,
                            0.7f
                        )
                        tvBabyMeasureValue.visibility = View.VISIBLE
                        tvBabyWarmRemind.visibility = View.GONE
                        babyWeightTimesFlag = 2
                        imgExitBaby.visibility = View.GONE
                        btnBabyWeight.text = getString(R.string.measure_baby_weight_second)
                    }

                    2 -> {
                        babySecondWeight = viewModel.getBluethDeviceLiveData().value?.weight ?: 0f
                        tvBabyMeasureValue.text =
                            ((babySecondWeight * 10 - babyFirstWeight * 10) / 10f).toString()
                        val model = BBTextUtils.setValue2(
                            tvBabyMeasureValue,
                            BigDecimal.valueOf(((babySecondWeight * 10 - babyFirstWeight * 10) / 10).toDouble()),
                            2, false,
                            0.7f
                        )
                        babyWeightTimesFlag = 3
                        tvBabyMeasureValue.visibility = View.VISIBLE
                        btnBabyWeight.text = getString(R.string.next)
                    }

                    3 -> {
                        // The saved weight uses the same formula as the value shown in step 2, so
                        // the stored record matches what the user saw. It is stored in kg under
                        // selectedId.
                        val bodyScale = BodyScale(
                            weight = (babySecondWeight * 10 - babyFirstWeight * 10) / 10f,
                            weightType = "kg",
                            sourceType = BodyScaleSourceType.BABY_WEIGHT.source,
                            shortTime = System.currentTimeMillis(),
                            fullTime = System.currentTimeMillis(),
                            date = formatDate(
                                System.currentTimeMillis(),
                                "dd/MM/yyyy HH:mm"
                            ).toString(),
                            uid = selectedId,
                            measureNum = 0
                        )
                        // A successful save resets the flow to step 1 through initBabyModeView. On
                        // failure the flag stays at 3, so pressing the button again retries the
                        // save.
                        val isSuccess = BodyScaleManager.addBodyScale(bodyScale)
                        if (isSuccess) {
                            initBabyModeView()
                        } else ToastManure.showToast(
                            applicationContext,
                            getString(R.string.fail_to_save_local)
                        )
                    }
                }

            }
            imgExitBaby.setOnClickListener {
                // The dialog-pop flag is cleared both in the request callback and on dismiss, so
                // either path resets it.
                APPManager.setHasDialogPop(true)
                val dialog = CommonDialog(this@BodyFatActivity, getString(R.string.cancel_weight_dialog_content),
                    getString(R.string.title_cancelbaby_baby), getString(R.string.continue_kg),
                    getString(R.string.turn_off_baby_mode)
                ) {
                    requestBaby(0) {
                        APPManager.setHasDialogPop(false)
                        if (it.isSuccess) {
                            // On success the activity finishes and restarts with its own intent,
                            // with skipWay set to 0 in the extras.
                            MMKVUtils.putInt("selectPageName", 1)
                            finish()
                            val bundles = Bundle()
                            bundles.putInt("skipWay", 0)
                            this@BodyFatActivity.intent.putExtras(bundles)
                            startActivity(this@BodyFatActivity.intent)
                        } else {
                            this@BodyFatActivity.getString(R.string.request_fail).showToastLong()
                        }
                    }
                }
                dialog.setOnDismissListener {
                    APPManager.setHasDialogPop(false)
                }
                dialog.show()
            }

            tvResetWeight.setOnClickListener {
                CommonDialog(
                    this@BodyFatActivity,
                    defTitle = getString(R.string.title_reset_weight),
                    leftStr = getString(R.string.cancel),
                    leftInvoke = {
                        AnalysisProperty.recordCancelClickSetBabyWeightClean()

                    },
                    rightStr = getString(R.string.reset),
                    rightInvoke = {
                        AnalysisProperty.recordConfirmClickSetBabyWeightClean()
                        BluethManager.cleanBabyWeight()
                        ToastManure.showToast(
                            this@BodyFatActivity, getString(R.string.reset_success)
                        )
                    },
                    contract = AnalysisProperty.setBabyWeightClean(InvoTypeEnum.BABY.typeName),
                    action = "点击模块",
                    enentName = "user_event"
                ).show()
            }
        }
    }


    private fun checkBleStatus() {
    }

    private fun setTopColor() {
        val weatherValues = listOf<Int>(1, 2, 3) //三个晴天
        val weatherValues2 = listOf<Int>(1, 2, 3, 4, 19)  //五个阴天
        val weatherValues3 = listOf<Int>(4, 5, 6) //三个下雨天
        val weatherValues4 = listOf<Int>(9, 10, 11, 17, 20)
        val weatherValues5 = listOf<Int>(7, 8, 16, 24, 25) //五个雪天
        val weatherValues6 = listOf<Int>(12, 13, 14, 15, 21, 22, 23, 29, 33, 36, 37, 38, 39)
        SharedPreferencesUtils.getWeatherDataBean()?.apply {
            val type = skycon
            // These checks are separate ifs, not else-ifs, so when a code appears in several lists
            // the last matching one sets the background. Codes 1–3 are in the first two lists, so
            // the second background wins for them. Code 4 is in the second and third lists, so the
            // third wins.
            if (weatherValues.contains(type)) binding.otherContainer.setBackgroundResource(R.drawable.shape_qintian);

            if (weatherValues2.contains(type)) binding.otherContainer.setBackgroundResource(R.drawable.shape_yintian);
            if (weatherValues3.contains(type)) binding.otherContainer.setBackgroundResource(R.drawable.shape_xiayu);
            if (weatherValues4.contains(type)) binding.otherContainer.setBackgroundResource(R.drawable.shape_xiayujiaoxue);
            if (weatherValues5.contains(type)) binding.otherContainer.setBackgroundResource(R.drawable.shape_xuetian);
            if (weatherValues6.contains(type)) binding.otherContainer.setBackgroundResource(R.drawable.shape_wuyajiaxue);
        }
    }


    override fun onDestroy() {

        // The scan is stopped and the lock released only when no device is bound. onStop repeats
        // this, so it also happens when the activity is only hidden.
        if (!STATUS_BIND) {
            BluethManager.stopScan()
            BluethManager.LOCK = false
        }
        // These rely on initDeviceStatusListener having run in onCreate. Otherwise the !! would
        // throw here.
        Bus.removeObserver<Int>("BLUETOOTH_YKB_CONNECT_STATUS", observer!!)
        Bus.removeObserver<Int>("BLUETOOTH_LF_CONNECT_STATUS", observer!!)
        Bus.removeObserver<BluethDevice>("BLUETOOTH_CONNECT_SCALE_DEVICE", deviceObserver!!)
        EventBus.getDefault().unregister(this)
        scanJob?.cancel()
        AlgorithmCalculateManager.reStoreDataExceptionDialogStatus()
        super.onDestroy()
    }

    private var isActive: Boolean = true

    override fun onPause() {
        super.onPause()
        // Clearing isActive here stops a status-0 event from starting a scan while the activity is
        // paused.
        isActive = false
    }

    override fun onResume() {
        super.onResume()
        isActive = true
        // When connected, the real-time data is reapplied only once STATUS_FINSH2 is set. When not
        // connected, auto-scan restarts only for a bound device.
        if (STATUS_CONNECT2) {
            if (STATUS_FINSH2) {
                setRealData()
            }
        } else {
            if (STATUS_BIND) {

                viewModel.startAutoScan(this)
            }
        }
    }


    private var isAnim = false
    fun disposeRealData() {
        var flag = true
        val realData =
            SharedPreferencesUtils.decodeParcelable("realData", ShortTermDataBean::class.java)
        realData?.apply {
            // A zero or unparseable real-time weight skips the whole update, and nothing is
            // launched.
            if (realData.weightReal.toFloatSafety() == 0f) flag = false
            if (flag) {
                weight = realData.weightReal.toFloat()
                bodyFat = realData.bfr.toFloat()
                bone = realData.bone.toFloat()
                muscle = realData.muscle.toFloat()
                proteinWeight = realData.weightProtein.toFloat()
                // The age-based formula gives 220 minus age, so age 30 gives 190. A missing age
                // leaves 220.
                maxHeartRate =
                    220 - (realData.age?.toFloat() ?: 0f)
                val data = getData(this)
                android.util.Log.e("real", data)
                val calculateTmr = CalculateTmr.calculateTmr(realData)
                comparisonStandard?.apply {
                    physiqueType = realData.type
                    moistureContent = realData.moisture?.toFloat()
                    subcutaneousFat = realData.subcutaneousFat?.toFloat()
                    ininsFat = realData.ininsFat?.toFloat() ?: 0f
                    waistHip = realData.waistHipRatio?.toFloat()
                    bmi = realData.bmi?.toFloat()
                    healthRulingStandard = calculateTmr
                    bodyAge = realData.bodyAge
                }
                // This runs only after a non-zero real weight has been copied into the fields
                // above.
                addBodyScaleLauncher.launch(null)
            }
        }
    }

    private val circleAnim: Animation by lazy {
        AnimationUtils.loadAnimation(
            this,
            R.anim.rotate_animation
        )
    }

    /**
     * This is a 5 s countdown with 1 s ticks. The ticks do nothing, and only the finish step
     * processes the real-time data.
     */
    private val timer = object : CountDownTimer(5000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            disposeRealData()
        }
    }

    override fun onBackPressed() {
        // Back is ignored while animating. In baby mode it opens the same exit dialog as the exit
        // icon.
        if (isAnim) return
        if (isBabyMode) {
            binding.imgExitBaby.performClick()
            return
        }
        // During a live measurement, leaving needs confirmation. Confirming handles the collected
        // data before finishing.
        if (binding.realWeightModule.visibility == View.VISIBLE) {
            CommonDialog(this, content = getString(R.string.exit_measuring_dialog_content), leftStr = getString(R.string.continue_kg),
                leftInvoke = {
                    AnalysisProperty.recordCancelClickEndMeasure()
                },
                rightStr = getString(R.string.exit),
                rightInvoke = {
                    AnalysisProperty.recordConfirmClickEndMeasure()
                    handleRealData()
                    MMKVUtils.putInt("selectPageName", 1)
                    finish()

                },
                defTitle = getString(R.string.exit_measuring_dialog_title),
                contract = AnalysisProperty.recordEndMeasure(InvoTypeEnum.BODY_FAT_MEASUREMENT.typeName),
                action = "点击模块",
                enentName = "user_event").show()
            return
        }
        MMKVUtils.putInt("selectPageName", 1)
        isForceQuit = true
        finish()
    }

    override fun onStop() {
        super.onStop()
        if (!STATUS_BIND) {
            BluethManager.stopScan()
            BluethManager.LOCK = false
        }

    }

    /**
     * Only RESULT_OK triggers the restart. Any other result leaves the activity as it is.
     */
    private fun onLauncherResult(activity: BodyFatActivity, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            MMKVUtils.putInt("selectPageName", 1)
            activity.finish()
            val bundles = Bundle()
            bundles.putInt("skipWay", 0)
            activity.intent.putExtras(bundles)
            activity.startActivity(activity.intent)
        }
    }


    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onLauncherResult(
                this,
                it
            )
        }
    /**
     * Only an extra of exactly 1 turns on baby mode. A missing extra reads as 0.
     */
    private val isBabyMode: Boolean by lazy {
        (intent.getIntExtra("babyMode", 0)) == 1
    }
    private val bodyScaleDao: BodyScaleDao by lazy {
        AppDataBase.getInstance(this).bodyScaleDao()
    }
    /**
     * A missing extra gives 0, which is then used as the uid for both queries and saved records.
     */
    private val selectedId: Long by lazy {
        intent.getLongExtra("selectedId", 0)
    }
    private val babyMeasures = mutableListOf<BodyScale>()
    private var babyFirstWeight = 0f
    private var babySecondWeight = 0f
    private var babyWeightTimesFlag: Int = 1
    private val TIME_INTERVAL = 2000
    private lateinit var babyMeasureAdapter: BabyMeasureAdapter


    companion object {
        /**
         * All five slots start at -1. Because this is in the companion object, the array is shared
         * by every instance of the activity.
         */
        val modelClickPos = arrayOfNulls<Int?>(5).apply { Arrays.fill(this, -1) }
    }

}
