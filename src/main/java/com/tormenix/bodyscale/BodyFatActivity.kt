/*
 * Runs the body-scale home screen. It shows the selected member's latest stored measurement, goal
 * progress and a comparison of two records, and it turns readings from Bluetooth scales into saved
 * records. Readings arrive as EventBus events. onReceiverRealWeight updates the big readout and
 * arms a five-second timer that falls back to stored data. onReceiverEndWeight sends the final
 * value through cacuBmi, handlerWeight, handlerResistance and saveWeight, and dialogs along that
 * chain can stop it. Stored data comes back through database LiveData registered in listening, and
 * calModuleShow picks the goal panel; the lateinit user, viewModel and babyMeasureAdapter are set
 * in init, so init must run before anything that reads them.
 */
package com.tormenix.bodyscale

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.google.gson.Gson
import com.hjq.language.MultiLanguages
import com.jaeger.library.StatusBarUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qn.device.out.QNScaleStoreData
import com.tencent.mmkv.MMKV
import com.tormenix.bodyscale.bia.BiaViewManager
import com.tormenix.bodyscale.bia.MainBiaView
import com.tormenix.bodyscale.bia.MainFloatBiaView
import com.tormenix.bodyscale.contract.AddBodyScaleResultContract
import com.tormenix.bodyscale.databinding.ActivityBodyFatBinding
import com.tormenix.bodyscale.jni.RevertBodyScaleUtils
import com.tormenix.bodyscale.manager.BmiManager
import com.tormenix.bodyscale.manager.BmrManager
import com.tormenix.bodyscale.manager.BodyAgeManager
import com.tormenix.bodyscale.manager.BodyFatManager
import com.tormenix.bodyscale.manager.BoneManager
import com.tormenix.bodyscale.manager.GoalRecordManager
import com.tormenix.bodyscale.manager.MuscleManager
import com.tormenix.bodyscale.manager.ProteinManager
import com.tormenix.bodyscale.manager.SinewManager
import com.tormenix.bodyscale.manager.SubFatManager
import com.tormenix.bodyscale.manager.VisFatManager
import com.tormenix.bodyscale.manager.WaterManager
import com.tormenix.bodyscale.manager.WeightManager
import com.tormenix.bodyscale.status.MainIbmView
import com.tormenix.bodyscale.ui.babymode.activity.BodyScalesAddMullyBabyActivity
import com.tormenix.bodyscale.ui.babymode.activity.BodyScalesBabyHistoryActivity
import com.tormenix.bodyscale.ui.babymode.activity.BodyScalesBabyTrendActivity
import com.tormenix.bodyscale.ui.compare.ComparedDetailActivity
import com.tormenix.bodyscale.ui.dialog.AchieveFatGoalsDialog
import com.tormenix.bodyscale.ui.dialog.AchieveGoalsDialog
import com.tormenix.bodyscale.ui.dialog.DataAllocationDialog
import com.tormenix.bodyscale.ui.dialog.DifferentWeightDialog
import com.tormenix.bodyscale.ui.dialog.NoMeasureFatDataDialog
import com.tormenix.bodyscale.ui.goal.GoalActivity
import com.tormenix.bodyscale.ui.history.HistoryActivity
import com.tormenix.bodyscale.ui.setting.BodyFatSettingActivity
import com.tormenix.bodyscale.ui.trend.TrendActivity
import com.tormenix.common.CommonApp
import com.tormenix.common.third.FitBitActivity
import com.tormenix.common.third.GoogleFitUpLoad
import com.tormenix.common.utils.formatData
import com.tormenix.common.utils.getRealDiffWeightDisplay
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.common.utils.onePoint
import com.tormenix.common.view.CommonDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.api.bean.BleStatus
import com.tormenix.database.dao.BodyScaleDao
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.daoEntity.User
import com.tormenix.database.manager.BodyScaleManager
import com.tormenix.database.manager.UserManager
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.member.activity.SwitchMemberActivity
import com.tormenix.module.entity.BaseBleDevice
import com.tormenix.module.event.BodyScaleUnitChangeEvent
import com.tormenix.module.utils.AppExecutors
import com.tormenix.module.utils.Bus
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ThreadUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.bodyfat.FinallBodyScaleData
import com.tormenix.module_ble.bodyfat.OffLineData
import com.tormenix.module_ble.bodyfat.RealBodyScaleData
import com.tormenix.module_ble.bodyfat.YKBBodyScaleBleManager
import com.tormenix.module_ble.core.ble.BluethDevice
import com.tormenix.module_ble.entiy.LeFuBodyScale
import com.tormenix.module_ble.entiy.YKBBodyScale
import com.tormenix.module_ble.manager.AlgorithmCalculateManager
import com.tormenix.module_ble.manager.CalculateManager
import java.math.BigDecimal
import java.util.Arrays
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.Instant

class BodyFatActivity : AppCompatActivity() {
    /**
     * One connection-status observer is shared by both scale status keys, so both scales drive the
     * same icon. It is created in initDeviceStatusListener and removed with !! in onDestroy, which
     * relies on onCreate having set it first.
     */
    private var observer: Observer<Int>? = null

    /**
     * Hands each connected device announced on the bus to the view model, so the view model always
     * holds the latest device or null.
     */
    private var deviceObserver: Observer<BluethDevice>? = null

    /**
     * Tracks the view model's current scan. startScan cancels any earlier job before storing a new
     * one, and onPause cancels it again after stopping the BLE scan.
     */
    private var scanJob: Job? = null

    /**
     * Status 0 clears the view model's device, restarts scanning only while the screen is resumed,
     * and hides the connection icon imageView95. Status 2 shows the icon. Null and every other
     * value change nothing, so only these two codes move the icon.
     */
    private fun initDeviceStatusListener() {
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

        // The callbacks call viewModel, a lateinit set in init, so these registrations have to
        // stay after init in onCreate. Both status keys share the observer created above.
        Bus.observe<Int>("BLUETOOTH_YKB_CONNECT_STATUS", this, observer!!)
        Bus.observe<Int>("BLUETOOTH_LF_CONNECT_STATUS", this, observer!!)
        Bus.observe<BluethDevice>("BLUETOOTH_CONNECT_SCALE_DEVICE", this, deviceObserver!!)
    }

    /**
     * Set in init from the skipWay extra, and reset to 0 by the member-switch launcher when it was
     * 1. readyBlueTooth schedules a scan only while this is exactly 0.
     */
    private var skipWay: Int? = null // 跳转来源

    private fun uploadHistoryBodyScale() {
        BodyScaleManager.uploadHistoryBodyScaleData(this)
    }

    private lateinit var binding: ActivityBodyFatBinding

    private lateinit var viewModel: BodyFatViewModel

    /**
     * Time in milliseconds of the last final reading that cacuBmi accepted. A reading within
     * TIME_INTERVAL of it is ignored, which drops duplicate final events.
     */
    private var mLastClickTime: Long = 0

    private var isBodyFatGoal = false

    /**
     * True from tapping btnBabyWeight until btnBabyWeightOk is tapped. It decides whether final
     * readings enter the two-step baby flow and whether live readings go to tvBabyMeasureValue
     * instead of textView138.
     */
    private var isHoldBaby = false

    private var isWeightGoal = false

    /**
     * Built once, with the user current at that moment, on the first need. Every later offer
     * reuses this instance and checks its dialog's isShowing before calling show.
     */
    private var offlineDialog:DataAllocationDialog? = null

    /**
     * Holds what RevertBodyScaleUtils.getBodyScaleByRegion returns for the newest record;
     * onBodyScaleChanged sets it. The detail-panel handlers parse its stateModel and rangeModel
     * JSON at tap time and build no panel while it is null.
     */
    private var recentBodyScale: BodyScale? = null

    /**
     * The selected member. It is loaded in init and later replaced by the selected-user LiveData,
     * the member-switch result, unit-change events and methodChange readings. Being lateinit, it
     * throws if read before init.
     */
    private lateinit var user: User

    /**
     * A hand-written contract instead of StartActivityForResult, so that the raw result code
     * reaches the callback. Result code 1314 refreshes the chart and user data. Any other positive
     * code also goes to handlerList. Zero or negative codes refresh the chart only; these include
     * RESULT_OK (-1) and RESULT_CANCELED (0). Registration happens in a field initializer, before
     * the activity starts, as the Activity Result API requires.
     */
    private val addBodyScaleLauncher: ActivityResultLauncher<Void?> = registerForActivityResult(
        object : ActivityResultContract<Void?, ActivityResult>() {
            override fun createIntent(context: Context, input: Void?): Intent =
                Intent(context, AddBodyScaleActivity::class.java)

            override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
                ActivityResult(resultCode, intent)
        }
    ) { result: ActivityResult ->
        if(result.resultCode == 1314){
            operateChartData(max, min)
            operateUserLiveDate()
        }else if (result.resultCode > 0){
            operateChartData(max, min)
            handlerList(result.resultCode)
            operateUserLiveDate()
        }else {
            operateChartData(max, min)
        }
    }

    /**
     * The order of these calls matters. init sets user, viewModel and babyMeasureAdapter, which
     * initDeviceStatusListener, listening and the adapter assignment below all read. initMember
     * runs after initClick, so its textView45 listener replaces the one initClick bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        setTopColor()
        StatusBarUtil.setColor(this, resources.getColor(R.color.color_0a79c3), 0)
        // Asks for dark status-bar icons on top of the colour set by the two calls above.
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
        // babyMeasureAdapter was created by init a few lines earlier; nested scrolling is disabled
        // so the list scrolls with the page around it.
        binding.rcyBabyMeasuerData.layoutManager = LinearLayoutManager(this)
        binding.rcyBabyMeasuerData.adapter = babyMeasureAdapter
        binding.rcyBabyMeasuerData.isNestedScrollingEnabled = false
        // Baby mode wires the hold-baby buttons. Normal mode hides every baby-only view and shows
        // the normal layout.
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
        // This local user comes from findUser and is separate from the selected-member field. The
        // data-exception dialog is considered only when such a row exists and its id is not 0.
        val userDao = AppDataBase.getInstance(this).userInfoDao()
        val user = userDao.findUser()
        if (user != null) {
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
                    // Any dismissal, whether by the button or otherwise, reports true with this id
                    // to updateDataExceptionDialogStatus.
                    dialog.setOnDismissListener {
                        AlgorithmCalculateManager.updateDataExceptionDialogStatus(true, user.id)
                    }
                }
            }
        }

    }

    /**
     * Wires the three hold-baby controls. Entering sets isHoldBaby and swaps the normal weighing
     * layout for the two-step guide, but it leaves the step counter alone. If babyWeightTimesFlag
     * is still 0, the first final reading therefore only primes the counter to 1. Reset asks for
     * confirmation before clearing anything; leaving clears isHoldBaby, restores the list layout
     * and resets the round.
     */
    private fun initBabyModeView() {
        binding.apply {
            //抱宝宝测量
            btnBabyWeight.setOnClickListener {
                btnBabyWeight.visibility = View.GONE
                isHoldBaby = true
                llBabyWeightGuide.visibility = View.VISIBLE
                tvBabyWarmRemind.text = getString(R.string.first_measuring)
                textView138.visibility = View.INVISIBLE
                tvBabyMeasureValue.visibility = View.VISIBLE
                // Shows a zero weight in the user's unit until the scale reports.
                tvBabyMeasureValue.text =
                    Html.fromHtml(getRealWeightDisplay(user.weightUnit, 0f))

                tvBabyAddManully.visibility = View.GONE
                cslNoMeaureData.visibility = View.GONE

                textView253.visibility = View.GONE
                cslHoldingBabyWeighing.visibility = View.VISIBLE
                tvResetWeight.visibility = View.VISIBLE
                cslNormalWeighing.visibility = View.GONE
                bottomView.visibility = View.GONE
                rcyBabyMeasuerData.visibility = View.GONE
            }

            //重新测量
            tvResetWeight.setOnClickListener {
                // Only the right (confirm) button clears the stored readings and restarts the step
                // counter; the left button only closes the dialog.
                val dialog = CommonDialog(
                    this@BodyFatActivity,
                    getString(R.string.want_to_re_weight),
                    true,
                    getString(R.string.confirm),
                    getString(R.string.cancel)
                )
                dialog.setLeftInvoke {
                    dialog.dismiss()
                }
                dialog.setRightInvoke {
                    dialog.dismiss()
                    resetBabyMeasureData()
                }
                dialog.show()
            }

            //退出抱宝宝测量
            btnBabyWeightOk.setOnClickListener {
                isHoldBaby = false
                tvBabyWarmRemind.text = getString(R.string.baby_only_cal_weight)
                textView138.visibility = View.VISIBLE
                tvBabyMeasureValue.visibility = View.GONE
                bottomView.visibility = View.VISIBLE

                // The manual-add prompt and the empty placeholder come back only when babyMeasures
                // is empty.
                tvBabyAddManully.visibility =
                    if (babyMeasures.isEmpty()) View.VISIBLE else View.GONE
                cslNoMeaureData.visibility =
                    if (babyMeasures.isEmpty()) View.VISIBLE else View.GONE
                textView253.visibility = View.VISIBLE
                btnBabyWeight.visibility = View.VISIBLE
                llBabyWeightGuide.visibility = View.GONE

                cslHoldingBabyWeighing.visibility = View.GONE
                tvResetWeight.visibility = View.GONE
                cslNormalWeighing.visibility = View.VISIBLE
                rcyBabyMeasuerData.visibility = View.VISIBLE
                // Leaving hold mode also restarts the round, so the next hold session begins at
                // step 1 with both weights at zero.
                resetBabyMeasureData()
            }
        }
    }

    private fun checkBleStatus() {
    }

    private fun setTopColor() {
        // Clears translucency and enables drawing of the bar background, which setStatusBarColor
        // needs before it takes effect. onCreate then sets the colour again through StatusBarUtil.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    /**
     * Unregisters from EventBus to match the registration in onCreate. The two status observers
     * are removed here by key; they were registered through Bus with this activity as owner.
     */
    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get("BLUETOOTH_YKB_CONNECT_STATUS", Int::class.javaObjectType).removeObserver(observer!!)
        LiveEventBus.get("BLUETOOTH_LF_CONNECT_STATUS", Int::class.javaObjectType).removeObserver(observer!!)
        EventBus.getDefault().unregister(this)

    }

    /**
     * True from onResume until onPause. receiverLefuBodyScale reads it on EventBus background
     * threads, and the status observer reads it before restarting a scan.
     */
    private var isActive = true

    /**
     * Makes sure onResume adds the ADD_NEW_MEMBER_SUCCESS observer only once per instance instead
     * of once per resume.
     */
    private var isMemberObserverAdded = false

    /**
     * Every LiveData that listening observed. The next call to listening detaches them before
     * observing fresh queries for the current user.id.
     */
    private val listeningSources = mutableListOf<LiveData<*>>()

    override fun onPause() {
        super.onPause()
        // isActive goes false before the disconnects, so a status-0 event that follows them finds
        // the screen inactive and does not start a new scan.
        isActive = false
        BleManager.disconnectYkbDevice(null)
        BleManager.disconnectLfDevice(null)
        viewModel.setBluethDevice(null)
        stopScan()

        scanJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // All five detail panels are emptied and hidden. A tap after returning therefore rebuilds
        // its panel from the current record. modelClickPos survives, but because the panel is
        // hidden the next tap opens it rather than closing it.
        binding.oneBodyscaleView.removeAllViews()
        binding.twoBodyscaleView.removeAllViews()
        binding.threeBodyscaleView.removeAllViews()
        binding.fourBodyscaleView.removeAllViews()
        binding.fiveBodyscaleView.removeAllViews()

        binding.moduleOne.visibility = View.GONE
        binding.moduleTwo.visibility = View.GONE
        binding.moduleThree.visibility = View.GONE
        binding.moduleFour.visibility = View.GONE
        binding.moduleFive.visibility = View.GONE
        // The scan itself is posted with a one-second delay. By then isActive, set on the next
        // line, is already true.
        readyBlueTooth()
        isActive = true

        //添加新成员后刷新数据
        if (!isMemberObserverAdded) {
            // Without this flag each resume would add one more observer for the same event.
            isMemberObserverAdded = true
            // When another screen adds a member, this reloads the selected user and redraws the
            // goal area.
            LiveEventBus.get("ADD_NEW_MEMBER_SUCCESS", Boolean::class.javaObjectType).observe(this, Observer<Boolean> {
                init()
                noDataStatus()
                calModuleShow()
            })
        }
    }

    /**
     * Whether the ring animation on imageView93 is running. A live reading sets it when it starts
     * the ring. The animation's end listener, the first baby reading and cacuBmi clear it.
     */
    private var isAnim = false

    /**
     * Puts the readout back to stored data once live readings stop. In baby mode at step 2, where
     * one hold-baby reading is stored, it shows that first weight. Otherwise it loads the newest
     * record, writes "--" to textView138 and then the stored weight: to tvBabyMeasureValue in baby
     * mode, or to textView138 otherwise. After that it offers DataAllocationDialog whenever the
     * offline table has rows.
     */
    fun disposeRealData(){
        if (isBabyMode) {
            if(babyWeightTimesFlag == 2){
                binding.tvBabyMeasureValue.text = Html.fromHtml(
                    getRealWeightDisplay(user.weightUnit, babyFirstWeight))
            }else{
                val bodyScaleDao =
                    AppDataBase.getInstance(this).bodyScaleDao()
                val recentBodyScale =
                    bodyScaleDao.findRecentBodyScaleByUserId(user.id)
                //体重
                binding.textView138.text = "--"
                if (recentBodyScale != null) {
                    binding.tvBabyMeasureValue.text = Html.fromHtml(
                        getRealWeightDisplay(user.weightUnit, recentBodyScale.weight))
                }
            }
        } else {
            val bodyScaleDao =
                AppDataBase.getInstance(this).bodyScaleDao()
            val recentBodyScale =
                bodyScaleDao.findRecentBodyScaleByUserId(user.id)
            //体重
            binding.textView138.text = "--"
            if (recentBodyScale != null) {
                binding.textView138.text = Html.fromHtml(
                    getRealWeightDisplay(user.weightUnit, recentBodyScale.weight))
            }
        }

        // This check runs on every call, so pending offline rows re-offer the allocation dialog
        // each time live readings settle.
        val queryAll = AppDataBase.getInstance(this).offlineBodyScaleDao().queryAll()

        if(queryAll.isNotEmpty()){
            if(offlineDialog == null){
                offlineDialog = DataAllocationDialog(user)
            }
            // Skip showing again while the dialog is already on screen
            if(offlineDialog?.dialog == null || !offlineDialog!!.dialog!!.isShowing){
                offlineDialog?.show(supportFragmentManager,"offline")
            }
        }


    }

    /**
     * Loaded on first use and then reused. Its listener is set again on each start and cleared
     * after the first hold-baby reading.
     */
    private val circleAnim by lazy {
        val anim = AnimationUtils.loadAnimation(
            this,
            R.anim.circle_scale_anim
        )
        anim
    }

    /**
     * A five-second inactivity timer. Each live reading above the threshold restarts it, so
     * disposeRealData runs only after five seconds without readings. onReceiverEndWeight cancels
     * it so the final value is not replaced. onTick does nothing; the one-second interval is there
     * only because CountDownTimer takes one.
     */
    private val timer = object : CountDownTimer(5000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            disposeRealData()
        }
    }

    override fun onBackPressed() {
        // Stores the same selectPageName value that the finish button writes before leaving.
        MMKVUtils.putInt("selectPageName", 1)
        super.onBackPressed()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * On RESULT_OK this restarts the screen. It finishes, writes skipWay 0 into the current intent
     * and starts that intent again. The new instance therefore has skipWay 0, and readyBlueTooth
     * scans on its first resume.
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

    // 定义一个注册用于启动 Activity 的 ActivityResultLauncher
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data

            // The member-switch result. Only the id, name and avatar extras are copied into a new
            // User, with fallbacks of 1, "username" and an empty avatar; all other fields keep
            // what User() gives them. An exception while building it leaves the previous user in
            // place.
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    user = User().apply {
                        id = data?.getLongExtra(SwitchMemberActivity.NEW_SELECTED_USER_ID, 1L)
                                ?: 1L
                        accountName = data?.getStringExtra(SwitchMemberActivity.NEW_SELECTED_USER_NAME)
                                ?: "username"
                        avatar = data?.getStringExtra(SwitchMemberActivity.NEW_SELECTED_USER_AVATAR)
                                ?: ""
                    }
                } catch (e: Exception) {
                }

                binding.let {
                    it.textView45.text = user.accountName
                    if (!user.avatar.isNullOrEmpty()) {
                        val randomDrawable: Drawable? = ContextCompat.getDrawable(
                            this@BodyFatActivity, R.mipmap.avater
                        )

                        // The stored glide value becomes the Glide cache signature. Changing that
                        // value makes Glide load the avatar again instead of reusing the cached
                        // image.
                        val timeGlide = MMKV.defaultMMKV().getLong("glide", 0L)

                        Glide.with(this@BodyFatActivity)
                            .load(user.avatar)
                            .apply(RequestOptions.centerCropTransform())
                            .placeholder(randomDrawable)
                            .signature(ObjectKey(timeGlide))
                            .into(it.imageView56)
                    } else {
                        // todo 切换到没有自己头像的成员 显示哪个默认图标
                        val randomDrawable: Drawable? = ContextCompat.getDrawable(
                            this@BodyFatActivity, R.mipmap.avater
                        )

                        Glide.with(this@BodyFatActivity)
                            .load(randomDrawable)
                            .apply(RequestOptions.centerCropTransform())
                            .into(it.imageView56)
                    }
                }

                // skipWay 1 takes effect once: the first switch calls initMember and sets it to 0.
                // Later switches go through viewModel.getAll and listening, which points every
                // LiveData query at the new user.id.
                if (skipWay == 1) {
                    initMember()
                    skipWay = 0
                } else {
                    viewModel.getAll(user)

                    listening()
                }
            }
        }

    /**
     * Fixed for the life of the activity by the babyMode extra. Only the value 1 selects baby
     * mode; a missing extra means normal mode.
     */
    private val isBabyMode: Boolean by lazy {
        (intent.getIntExtra("babyMode", 0)) == 1
    }

    private val bodyScaleDao: BodyScaleDao by lazy {
        AppDataBase.getInstance(this).bodyScaleDao()
    }

    private val selectedId: Long by lazy {
        intent.getLongExtra("selectedId", 0)
    }

    /**
     * The list shared with babyMeasureAdapter. The manual-add prompt and the empty placeholder
     * appear only while it is empty.
     */
    private val babyMeasures: MutableList<BodyScale> = mutableListOf()

    //保存2次测量的体重, 计算宝宝体重
    private var babyFirstWeight = 0f

    /**
     * Together with babyFirstWeight above, this holds the two hold-baby readings after
     * handlerLbUnit. resetBabyMeasureData and the start of a new round set both back to 0.
     */
    private var babySecondWeight = 0f

    //宝宝模式的体重次数统计
    private var babyWeightTimesFlag = 0

    /**
     * Debounce window in milliseconds for cacuBmi. Final readings closer together than this are
     * dropped.
     */
    private val TIME_INTERVAL: Int = 1000

    private lateinit var babyMeasureAdapter: BabyMeasureAdapter // 婴儿模式，适配器

    /**
     * modelClickPos is a single array shared by every instance of this activity, so a recorded tap
     * survives recreation. Index 0 marks the item in moduleOne: 0 weight, 1 bmi, 2 bodyfat. Index
     * 1 marks moduleTwo: 0 fatfreeweight, 1 subfat, 2 visfat. Index 2 marks moduleThree: 0 water,
     * 1 sinew, 2 muscle. Index 3 marks moduleFour: 0 bone, 1 protein, 2 bmr. Index 4 marks
     * moduleFive, which stores View.VISIBLE.
     */
    companion object {
        val modelClickPos = Array(6) { -1 }


        /**
         * Every detail handler uses the same toggle. A second tap on the item already shown
         * collapses its panel; any other tap records the item, shows the panel and rebuilds its
         * single child from recentBodyScale. For example, a weight tap opens moduleOne, a bmi tap
         * rebuilds it, and a second bmi tap hides it. Muscle uses marker 2 in moduleThree.
         */
        private fun handleMuscleClick(activity: BodyFatActivity, view: View) {
            val userInfoDao = AppDataBase.INSTANCE?.userInfoDao()
            userInfoDao?.findUser()
            // "--" is the text handlerBodyScaleData writes for a zero value, so no panel opens for
            // a metric the record lacks.
            if (activity.binding.muscleValue.text == "--") return
            if (modelClickPos[2] == 2 && activity.binding.moduleThree.visibility == View.VISIBLE) {
                activity.binding.moduleThree.visibility = View.GONE
            } else {
                modelClickPos[2] = 2
                activity.binding.moduleThree.visibility = View.VISIBLE
                activity.binding.threeBodyscaleView.removeAllViews()
                activity.recentBodyScale?.let { profile ->
                    val biaState =
                        Gson().fromJson(profile.stateModel, BiaModel.Bia_state::class.java)
                    val biaRange =
                        Gson().fromJson(profile.rangeModel, BiaModel.Bia_range::class.java)
                    // Under a German locale the container is first pinned to 200dp, then set back
                    // to WRAP_CONTENT once the view has been added below.
                    if (MultiLanguages.getAppLanguage().language == "de") {
                        val params = activity.binding.threeBodyscaleView.layoutParams
                        params.height = DisplayUtil.dip2px(activity, 200f)
                        activity.binding.threeBodyscaleView.layoutParams = params
                    }
                    activity.binding.threeBodyscaleView.addView(
                        MainBiaView(
                            activity,
                            BiaViewManager.getSkeletalMuscleBiaBean(
                                biaRange.muscle_stand_range,
                                biaState.muscle_state
                            )
                        )
                    )
                    activity.binding.threeBodyscaleView.apply {
                        val params = layoutParams
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        layoutParams = params
                    }
                }
            }
        }

        /**
         * Bone detail uses MainFloatBiaView, so it also needs a region and a weight unit. The unit
         * comes from the findUser row when one exists and otherwise from the record itself.
         */
        private fun handleBoneClick(activity: BodyFatActivity, view: View) {
            val userInfoDao = AppDataBase.INSTANCE?.userInfoDao()
            val userInfo = userInfoDao?.findUser()
            if (activity.binding.boneValue.text == "--") return
            if (modelClickPos[3] == 0 && activity.binding.moduleFour.visibility == View.VISIBLE) {
                activity.binding.moduleFour.visibility = View.GONE
            } else {
                modelClickPos[3] = 0
                activity.binding.moduleFour.visibility = View.VISIBLE
                activity.binding.fourBodyscaleView.removeAllViews()
                activity.recentBodyScale?.let { profile ->
                    val biaState =
                        Gson().fromJson(profile.stateModel, BiaModel.Bia_state::class.java)
                    val biaRange =
                        Gson().fromJson(profile.rangeModel, BiaModel.Bia_range::class.java)

                    activity.binding.fourBodyscaleView.apply {
                        val params = layoutParams
                        // Only these five languages get a fixed height before the view is added.
                        // Every other language keeps the params it already had.
                        when (MultiLanguages.getAppLanguage().language) {
                            "de", "fr", "it" -> params.height = DisplayUtil.dip2px(activity, 200f)
                            "en", "ja" -> params.height = DisplayUtil.dip2px(activity, 170f)
                        }
                        layoutParams = params
                    }

                    activity.binding.fourBodyscaleView.addView(
                        MainFloatBiaView(
                            activity,
                            BiaViewManager.getBoneBiaBean(
                                UserAreaUtils.getUserAreaRegion(),
                                biaRange.bone_stand_range,
                                biaState.bone_state,
                                userInfo?.weightUnit ?: profile.weightUnit
                            )
                        )
                    )
                    activity.binding.fourBodyscaleView.apply {
                        val params = layoutParams
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        layoutParams = params
                    }
                }
            }
        }

        /**
         * Protein shares moduleFour with bone and bmr, so switching between them rebuilds the
         * panel rather than collapsing it. Its marker is 1.
         */
        private fun handleProteinClick(activity: BodyFatActivity, view: View) {
            if (activity.binding.proteinValue.text == "--") return

            if (modelClickPos[3] == 1 && activity.binding.moduleFour.visibility == View.VISIBLE) {
                activity.binding.moduleFour.visibility = View.GONE
            } else {
                modelClickPos[3] = 1
                activity.binding.moduleFour.visibility = View.VISIBLE
                activity.binding.fourBodyscaleView.removeAllViews()
                activity.recentBodyScale?.let { profile ->
                    val biaState =
                        Gson().fromJson(profile.stateModel, BiaModel.Bia_state::class.java)
                    val biaRange =
                        Gson().fromJson(profile.rangeModel, BiaModel.Bia_range::class.java)
                    if (MultiLanguages.getAppLanguage().language == "de") {
                        val params = activity.binding.fourBodyscaleView.layoutParams
                        params.height = DisplayUtil.dip2px(activity, 200f)
                        activity.binding.fourBodyscaleView.layoutParams = params
                    }
                    activity.binding.fourBodyscaleView.addView(
                        MainBiaView(
                            activity,
                            BiaViewManager.getProteinBiaBean(
                                biaRange.protein_stand_range,
                                biaState.protein_state
                            )
                        )
                    )
                    activity.binding.fourBodyscaleView.apply {
                        val params = layoutParams
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        layoutParams = params
                    }
                }
            }
        }

        /**
         * Bmr uses marker 2 in moduleFour. Like protein, it returns early while the readout shows
         * "--".
         */
        private fun handleBmrClick(activity: BodyFatActivity, view: View) {
            if (activity.binding.bmrValue.text == "--") return
            if (modelClickPos[3] == 2 && activity.binding.moduleFour.visibility == View.VISIBLE) {
                activity.binding.moduleFour.visibility = View.GONE
            } else {
                modelClickPos[3] = 2
                activity.binding.moduleFour.visibility = View.VISIBLE
                activity.binding.fourBodyscaleView.removeAllViews()
                activity.recentBodyScale?.let { profile ->
                    val biaState =
                        Gson().fromJson(profile.stateModel, BiaModel.Bia_state::class.java)
                    val biaRange =
                        Gson().fromJson(profile.rangeModel, BiaModel.Bia_range::class.java)
                    if (MultiLanguages.getAppLanguage().language == "de") {
                        val params = activity.binding.fourBodyscaleView.layoutParams
                        params.height = DisplayUtil.dip2px(activity, 200f)
                        activity.binding.fourBodyscaleView.layoutParams = params
                    }
                    activity.binding.fourBodyscaleView.addView(
                        MainBiaView(
                            activity,
                            BiaViewManager.getBmrBiaBean(
                                biaRange.bmr_stand_range,
                                biaState.bmr_state
                            )
                        )
                    )
                    activity.binding.fourBodyscaleView.apply {
                        val params = layoutParams
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        layoutParams = params
                    }
                }
            }
        }
    }

    /**
     * Starts a new two-reading round; step 1 means the next final reading becomes babyFirstWeight.
     * The three shade frames mark progress. After a reset only flBabyShade1 is hidden, the first
     * reading hides flBabyShade2 instead, and the second reading hides flBabyShade3.
     */
    fun resetBabyMeasureData() {
        babyFirstWeight = 0f
        babySecondWeight = 0f
        babyWeightTimesFlag = 1
        binding.apply {
            flBabyShade1.visibility = View.GONE
            flBabyShade2.visibility = View.VISIBLE
            flBabyShade3.visibility = View.VISIBLE
            tvBabyMeasureValue.text = "0.00${getWeightUnit(user.weightUnit)}"
        }
    }

    /**
     * Binds every tap target on the screen. Each summary module hides left_des and calls
     * performClick on its tab, so the tab's own listener does the work. textView46 is bound twice
     * in this method, and the later binding, which opens GoalActivity after a record check,
     * replaces the codfirmGoal one.
     */
    private fun initClick() {
        binding.apply {
            finishBtn.setOnClickListener {
                MMKVUtils.putInt("selectPageName", 1)
                finish()
            }

            imageView8.setOnClickListener {
                showPopuMenu(it)
            }

            weightModule.setOnClickListener {
                left_des.visibility= View.GONE
                navTabWeight.performClick()
            }
            bmiModule.setOnClickListener {
                left_des.visibility= View.GONE
                navTabBmi.performClick()
            }
            bodyfatModule.setOnClickListener {
                left_des.visibility= View.GONE
                navTabBfr.performClick()
            }
            fatfreeweightModule.setOnClickListener {
                left_des.visibility= View.GONE
                navTabFfm.performClick()
            }
            subfatModule.setOnClickListener {
                left_des.visibility= View.GONE
                navTabSfr.performClick()
            }
            visfatModule.setOnClickListener {
                left_des.visibility= View.GONE
                navTabVfr.performClick()
            }
            waterModule.setOnClickListener {
                left_des.visibility= View.GONE
                navTabMbm.performClick()
            }
            sinewModule.setOnClickListener {
                left_des.visibility= View.GONE
                navTabMm.performClick()
            }
            muscleModule.setOnClickListener {
                left_des.visibility= View.GONE
                navTabMrPercent.performClick()
            }
            boneModule.setOnClickListener {
                left_des.visibility= View.GONE
                navTabBam.performClick()
            }
            proteinModule.setOnClickListener {
                left_des.visibility= View.GONE
                navTabProt.performClick()
            }
            bmrModule.setOnClickListener {
                left_des.visibility= View.GONE
                navTabRom.performClick()
            }
            bodyageModule.setOnClickListener {
                left_des.visibility= View.GONE
                navTabBodyage.performClick()
            }

            // goalModel must be non-null here, because !! throws otherwise. The entered value goes
            // through LbUtils.lbToKg unless the unit is UnitEnum.KG, and it is then written on
            // Dispatchers.IO.
            goalWeightLayout.setOnClickListener {
                val (value, unitText) = getRealWeightDisplayValueOnly(
                    unit = user.weightUnit,
                    weightKg = goalModel!!.acquiredTargetWeight,
                    importantNumber = binding.decimalCheck.isChecked
                )
                GoalSetDialog(this@BodyFatActivity,"Weight",unitText, isSetOnlyWeightKey = false, loadJson = true) { weight, date->
                    Log.e("weightweight", "initClick: $weight" )
                    val kgWeight = if (user.weightUnit == UnitEnum.KG) weight else LbUtils.lbToKg(weight)
                    lifecycleScope.launch(Dispatchers.IO) {
                        updateGoalWeight(
                            kgWeight,
                            convertTimestampToDate(date)
                        )
                    }
                }.show()
            }

            goalSetTimeLayout.setOnClickListener {
                // Edits only the date. updateGoalWeight receives 0f as the weight together with
                // the picked date.
                val dialogTime = DateDialog(this@BodyFatActivity, finishDate!!, goalModel!!.startTime, updateDateInvoke = {
                    lifecycleScope.launch(Dispatchers.IO) {
                        updateGoalWeight(0f, it)
                    }
                })
                dialogTime.show()
            }

            goalFatLayout.setOnClickListener {
                GoalSetDialog(this@BodyFatActivity,"Fat","%", isSetOnlyWeightKey = false, loadJson = false) { weight, date->
                    val kgWeight = if (user.weightUnit == UnitEnum.KG) weight else LbUtils.lbToKg(weight)
                    lifecycleScope.launch(Dispatchers.IO) {
                        updateGoalFat(
                            kgWeight / 1000,
                            convertTimestampToDate(date)
                        )
                    }
                }.show()
            }

            // The empty-goal card simply forwards to noSetGoal.
            noDataGoalModule.setOnClickListener {
                noSetGoal.performClick()
            }

            // Swaps the goal prompt for the goal-setting layout in place; nothing is saved here.
            noSetGoal.setOnClickListener {
                goalDescribe.visibility= View.GONE
                noSetGoal.visibility= View.GONE
                goalDescribeSet.visibility= View.VISIBLE
                goalSetlayout.visibility= View.VISIBLE
            }

            textView46.setOnClickListener {
                codfirmGoal()
            }

            textView91.setOnClickListener {
                // isClick makes this body run only once. The completion animation plays, and each
                // goal dialog that exists goes to Utils.showOrHide: true for the weight dialog,
                // false for the fat dialog.
                if (!isClick) {
                    CircleAnimaUtil.completeAnimation(textView91, 3) { }
                    weightGoalDialog?.let { _ ->
                        Utils.showOrHide(weightGoalDialog!!, true)
                    }
                    fatGoalDialog?.let { _ ->
                        Utils.showOrHide(fatGoalDialog!!, false)
                    }
                    isClick = true
                }
            }

            textView93.setOnClickListener {
                codfirmGoal()

            }


            weightDataGoalModule.setOnClickListener {
                // Falls back to 0 when goalModel or its weight is null.
                val weightModule = goalModel?.weight ?: 0f
                val dialog = GoalWeightDescDialog(this@BodyFatActivity, "Weight Loss","kg", weightModule, user.weightUnit,0,weightModule)
                dialog.show()
            }

            bodyfatDataGoalModule.setOnClickListener {
                val kgFatModule = goalModel?.bodyFat?.kg ?: 0f
                val goalFat = kgFatModule / 1000
                val goalLoss  = goalFat - goalFat
                val dialog = GoalWeightDescDialog(
                    this@BodyFatActivity,
                    "Fat Reduction",
                    "kg", goalFat, user.weightUnit,goalLoss.toInt(),goalFat
                )
                dialog.show()
            }

            goalCompleteModule.setOnClickListener {
                // updateGoal runs on Dispatchers.IO, away from the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    updateGoal()
                }
            }

            //宝宝模式
            tvBabyAddManully.setOnClickListener {
                startActivity(Intent(this@BodyFatActivity, MeasureWeightActivity::class.java))
            }

        }

        // Tapping the weight readout toggles moduleOne with a range bar. The bar is built from
        // recentBodyScale at the moment of the tap, so it reflects the last record passed to
        // onBodyScaleChanged.
        binding.weightValue.setOnClickListener {
            val user = AppDataBase.INSTANCE?.userInfoDao()?.findUser()
            if (binding.weightValue.text == "--") {
                return@setOnClickListener
            }
            // A second tap while the weight bar is showing only collapses it.
            if (modelClickPos[0] == 0 && binding.moduleOne.visibility == View.VISIBLE) {
                binding.moduleOne.visibility = View.GONE
                return@setOnClickListener
            }
            modelClickPos[0] = 0
            binding.moduleOne.visibility = View.VISIBLE
            binding.oneBodyscaleView.removeAllViews()
            if (recentBodyScale != null) {
                val wmParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val stateModel =
                    Gson().fromJson(recentBodyScale!!.stateModel, BiaModel.Bia_state::class.java)
                val rangeModel =
                    Gson().fromJson(recentBodyScale!!.rangeModel, BiaModel.Bia_range::class.java)
                if (MultiLanguages.getAppLanguage().language=="de"){
                    var params = binding.oneBodyscaleView.layoutParams
                    params.height = DisplayUtil.dip2px(this, 200F)
                    binding.oneBodyscaleView.layoutParams = params
                }
                binding.oneBodyscaleView.addView(
                    MainFloatBiaView(
                        this,
                        BiaViewManager.getWeightBiaBean(
                            UserAreaUtils.getUserAreaRegion(),
                            rangeModel.weight_stand_range,
                            stateModel.weight_state,
                            // the user's unit, falling back to the record's own unit
                            user?.weightUnit ?: recentBodyScale!!.weightUnit
                        )
                    )
                )
                val prams = binding.oneBodyscaleView.layoutParams
                prams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.oneBodyscaleView.layoutParams = prams
            }
        }
        // The same toggle with marker 1. BMI detail needs the region but no weight unit.
        binding.bmiValue.setOnClickListener {
            AppDataBase.INSTANCE?.userInfoDao()?.findUser()
            if (binding.bmiValue.text == "--") {
                return@setOnClickListener
            }
            if (modelClickPos[0] == 1 && binding.moduleOne.visibility == View.VISIBLE) {
                binding.moduleOne.visibility = View.GONE
                return@setOnClickListener
            }
            modelClickPos[0] = 1
            binding.moduleOne.visibility = View.VISIBLE
            binding.oneBodyscaleView.removeAllViews()
            if (recentBodyScale != null) {
                val stateModel =
                    Gson().fromJson(recentBodyScale!!.stateModel, BiaModel.Bia_state::class.java)
                val rangeModel =
                    Gson().fromJson(recentBodyScale!!.rangeModel, BiaModel.Bia_range::class.java)
                if (MultiLanguages.getAppLanguage().language=="de"){
                    var params = binding.oneBodyscaleView.layoutParams
                    params.height = DisplayUtil.dip2px(this, 200F)
                    binding.oneBodyscaleView.layoutParams = params
                }
                binding.oneBodyscaleView.addView(
                    MainFloatBiaView(
                        this,
                        BiaViewManager.getBmiBiaBean(
                            UserAreaUtils.getUserAreaRegion(),
                            rangeModel.bmi_stand_range,
                            stateModel.bmi_state
                        )
                    )
                )
                val prams = binding.oneBodyscaleView.layoutParams
                prams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.oneBodyscaleView.layoutParams = prams
            }
        }
        // Marker 2 in moduleOne. Body fat uses MainBiaView, the variant without a unit argument.
        binding.bodyfatValue.setOnClickListener {
            AppDataBase.INSTANCE?.userInfoDao()?.findUser()
            if (binding.bodyfatValue.text == "--") {
                return@setOnClickListener
            }
            if (modelClickPos[0] == 2 && binding.moduleOne.visibility == View.VISIBLE) {
                binding.moduleOne.visibility = View.GONE
                return@setOnClickListener
            }
            modelClickPos[0] = 2
            binding.moduleOne.visibility = View.VISIBLE
            binding.oneBodyscaleView.removeAllViews()
            if (recentBodyScale != null) {
                val stateModel =
                    Gson().fromJson(recentBodyScale!!.stateModel, BiaModel.Bia_state::class.java)
                val rangeModel =
                    Gson().fromJson(recentBodyScale!!.rangeModel, BiaModel.Bia_range::class.java)
                if (MultiLanguages.getAppLanguage().language=="de"){
                    var params = binding.oneBodyscaleView.layoutParams
                    params.height = DisplayUtil.dip2px(this, 200F)
                    binding.oneBodyscaleView.layoutParams = params
                }
                binding.oneBodyscaleView.addView(
                    MainBiaView(
                        this,
                        BiaViewManager.getBodyfatBiaBean(
                            UserAreaUtils.getUserAreaRegion(),
                            rangeModel.bodyfat_stand_range,
                            stateModel.bodyfat_state
                        )
                    )
                )
                val prams = binding.oneBodyscaleView.layoutParams
                prams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.oneBodyscaleView.layoutParams = prams
            }
        }

        // Marker 0 in moduleTwo. MainIbmView is built from the lbm range, the record's lbm and its
        // weight; stateModel is not parsed here.
        binding.fatfreeweightValue.setOnClickListener{
            if (binding.fatfreeweightValue.text=="--"){
                return@setOnClickListener
            }
            if (modelClickPos[1] == 0 && binding.moduleTwo.visibility == View.VISIBLE) {
                binding.moduleTwo.visibility = View.GONE
                return@setOnClickListener
            }
            modelClickPos[1] = 0
            binding.moduleTwo.visibility = View.VISIBLE
            binding.twoBodyscaleView.removeAllViews()
            if (recentBodyScale != null) {
                val rangeModel =
                    Gson().fromJson(recentBodyScale!!.rangeModel, BiaModel.Bia_range::class.java)

                if (MultiLanguages.getAppLanguage().language=="de"){
                    var params = binding.twoBodyscaleView.layoutParams
                    params.height = DisplayUtil.dip2px(this, 200F)
                    binding.twoBodyscaleView.layoutParams = params
                }

                binding.twoBodyscaleView.addView(
                    MainIbmView(
                        this,
                        rangeModel.lbm_stand_range,
                        recentBodyScale!!.lbm,
                        recentBodyScale!!.weight
                    )
                )
                val prams = binding.twoBodyscaleView.layoutParams
                prams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.twoBodyscaleView.layoutParams = prams
            }
        }

        // moduleFive holds only this item, so it stores View.VISIBLE (0) as its marker. Any later
        // tap while the panel is open therefore collapses it.
        binding.bodyageValue.setOnClickListener {
            AppDataBase.INSTANCE?.userInfoDao()?.findUser()
            if (binding.bodyageValue.text == "--") return@setOnClickListener
            // A second tap on the already expanded module collapses it
            if (modelClickPos[4] == View.VISIBLE) {
                if (binding.moduleFive.visibility == View.VISIBLE) {
                    binding.moduleFive.visibility = View.GONE
                    return@setOnClickListener
                }
            }
            modelClickPos[4] = View.VISIBLE
            binding.moduleFive.visibility = View.VISIBLE
            binding.fiveBodyscaleView.removeAllViews()
            recentBodyScale?.let {
                val bia_state = Gson().fromJson(it.stateModel, BiaModel.Bia_state::class.java)
                val bia_range = Gson().fromJson(it.rangeModel, BiaModel.Bia_range::class.java)

                // de, fr and es get a fixed 200dp before the view is added. updateLayoutParams
                // below then switches to WRAP_CONTENT.
                when (MultiLanguages.getAppLanguage().language) {
                    "de", "fr", "es" -> {
                        val layoutParams = binding.fiveBodyscaleView.layoutParams
                        layoutParams.height = DisplayUtil.dip2px(this@BodyFatActivity, 200f)
                        binding.fiveBodyscaleView.layoutParams = layoutParams
                    }
                }

                binding.fiveBodyscaleView.addView(
                    MainBiaView(
                        this@BodyFatActivity,
                        BiaViewManager.getAgeBiaBean(
                            UserAreaUtils.getUserAreaRegion(),
                            bia_range.bodyage_stand_range,
                            bia_state.bodyage_state
                        )
                    )
                )
                binding.fiveBodyscaleView.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }

        // Looks up a weight record on the disk executor and decides on the main thread. With a
        // record it opens GoalActivity for this user; without one it asks for a first measurement.
        // initMember, called after initClick, replaces this listener.
        binding.textView45.setOnClickListener {
            AppExecutors.getInstance()
                .diskIO()
                .execute {
                    val recentBodyScaleBodyWeightByUserId = AppDataBase.getInstance(this@BodyFatActivity).bodyScaleDao()
                        .findRecentBodyScaleBodyWeightByUserId(user.id)

                    AppExecutors.getInstance()
                        .mainThread()
                        .execute {
                            if (recentBodyScaleBodyWeightByUserId != null) {
                                val intent = Intent(
                                    this@BodyFatActivity,
                                    GoalActivity::class.java
                                )
                                intent.putExtra("userId", user.id)
                                startActivity(intent)
                            } else {
                                ToastUtil.showCenterMsg(getString(R.string.measure_of_first))
                            }
                        }
                }
        }

        // This binding replaces the codfirmGoal listener set on textView46 earlier in this method.
        binding.textView46.setOnClickListener {
            AppExecutors.getInstance()
                .diskIO()
                .execute {
                    val recentBodyScaleBodyWeightByUserId = AppDataBase.getInstance(this@BodyFatActivity).bodyScaleDao()
                        .findRecentBodyScaleBodyWeightByUserId(user.id)

                    AppExecutors.getInstance()
                        .mainThread()
                        .execute {
                            if (recentBodyScaleBodyWeightByUserId != null) {
                                val intent = Intent(
                                    this@BodyFatActivity,
                                    GoalActivity::class.java
                                )
                                intent.putExtra("userId", user.id)
                                startActivity(intent)
                            } else {
                                ToastUtil.showCenterMsg(getString(R.string.measure_of_first))
                            }
                        }
                }
        }

        // The same record check, but GoalActivity opens with goal_type 1.
        binding.textView47.setOnClickListener {
            AppExecutors.getInstance()
                .diskIO()
                .execute {
                    val recentBodyScaleBodyWeightByUserId = AppDataBase.getInstance(this@BodyFatActivity).bodyScaleDao()
                        .findRecentBodyScaleBodyWeightByUserId(user.id)

                    AppExecutors.getInstance()
                        .mainThread()
                        .execute {
                            if (recentBodyScaleBodyWeightByUserId != null) {
                                val intent = Intent(
                                    this@BodyFatActivity,
                                    GoalActivity::class.java
                                )
                                intent.putExtra("userId", user.id)
                                intent.putExtra("goal_type", 1)

                                startActivity(intent)
                            } else {
                                ToastUtil.showCenterMsg(getString(R.string.measure_of_first))
                            }
                        }
                }
        }

        // Opens goals when a weight record exists. Otherwise the message depends on
        // findRecentBodyScaleBodyFatByUserId1: the no-body-fat message if it returns a record, the
        // measure-first message if not.
        binding.textView48.setOnClickListener {
            AppExecutors.getInstance()
                .diskIO()
                .execute {
                    val recentBodyScaleBodyWeightByUserId = AppDataBase.getInstance(this@BodyFatActivity).bodyScaleDao()
                        .findRecentBodyScaleBodyWeightByUserId(user.id)
                    val recentBodyScaleBodyFatByUserId = AppDataBase.getInstance(this@BodyFatActivity).bodyScaleDao()
                        .findRecentBodyScaleBodyFatByUserId1(user.id)

                    AppExecutors.getInstance()
                        .mainThread()
                        .execute {
                            if (recentBodyScaleBodyWeightByUserId != null) {
                                val intent = Intent(
                                    this@BodyFatActivity,
                                    GoalActivity::class.java
                                )
                                intent.putExtra("userId", user.id)
                                startActivity(intent)
                            } else if (recentBodyScaleBodyFatByUserId != null) {
                                ToastUtil.showCenterMsg(getString(R.string.no_fat_percentage_data))
                            } else {
                                ToastUtil.showCenterMsg(getString(R.string.measure_of_first))
                            }
                        }
                }
        }

        // goal_type 1 is added only when noSetGoal's text contains the goal_fat string, which
        // calModuleShow writes when only a weight goal exists. In every other case GoalActivity
        // opens without a type.
        binding.textView37.setOnClickListener {
            AppExecutors.getInstance()
                .diskIO()
                .execute {
                    val recentBodyScaleBodyWeightByUserId = AppDataBase.getInstance(this@BodyFatActivity).bodyScaleDao()
                        .findRecentBodyScaleBodyWeightByUserId(user.id)

                    AppExecutors.getInstance()
                        .mainThread()
                        .execute {
                            if (recentBodyScaleBodyWeightByUserId != null) {
                                val intent = Intent(
                                    this@BodyFatActivity,
                                    GoalActivity::class.java
                                )
                                intent.putExtra("userId", user.id)
                                when {
                                    binding.noSetGoal.text.contains(getString(R.string.goal_fat)) -> {
                                        intent.putExtra("goal_type", 1)
                                    }
                                }
                                startActivity(intent)
                            } else {
                                ToastUtil.showCenterMsg(getString(R.string.measure_of_first))
                            }
                        }
                }
        }

        // Baby mode opens its own trend and history screens; normal mode opens the shared ones.
        binding.viewTrend.setOnClickListener {
            if (isBabyMode) BodyScalesBabyTrendActivity.start(this)
            else
                startActivity(Intent(this, TrendActivity::class.java))
        }
        binding.viewHistory.setOnClickListener {
            if (isBabyMode) BodyScalesBabyHistoryActivity.start(this@BodyFatActivity, 0L)
            else
                startActivity(Intent(this, HistoryActivity::class.java))
        }
        binding.icSetting.setOnClickListener {
            startActivity(
                Intent(
                    this, BodyFatSettingActivity::class.java
                )
            )
        }

        // Opens GoalActivity directly with the user id, without any record lookup.
        binding.textView30.setOnClickListener {
            val intent = Intent(
                this@BodyFatActivity,
                GoalActivity::class.java
            )
            intent.putExtra("userId", user.id)
            startActivity(intent)
        }
        // Needs a body-fat record. The lookup runs inside the click callback itself, and the
        // decision is then posted through the main-thread executor. With a record it opens
        // GoalActivity with goal_type 1; without one it shows the no-body-fat message.
        binding.textView42.setOnClickListener {
            val recentBodyScaleBodyFatByUserId = AppDataBase.getInstance(this@BodyFatActivity).bodyScaleDao()
                .findRecentBodyScaleBodyFatByUserId(user.id)
            AppExecutors.getInstance()
                .mainThread()
                .execute {
                    if (recentBodyScaleBodyFatByUserId != null) {
                        val intent = Intent(
                            this@BodyFatActivity,
                            GoalActivity::class.java
                        )
                        intent.putExtra("userId", user.id)
                        intent.putExtra("goal_type", 1)
                        startActivity(intent)
                    } else {
                        ToastUtil.showCenterMsg(getString(R.string.no_fat_percentage_data))
                    }
                }
        }
        // The same body-fat check as textView42, but GoalActivity opens without a goal type.
        binding.textView44.setOnClickListener {
            val recentBodyScaleBodyFatByUserId = AppDataBase.getInstance(this@BodyFatActivity).bodyScaleDao()
                .findRecentBodyScaleBodyFatByUserId(user.id)
            AppExecutors.getInstance()
                .mainThread()
                .execute {
                    if (recentBodyScaleBodyFatByUserId != null) {
                        val intent = Intent(
                            this@BodyFatActivity,
                            GoalActivity::class.java
                        )
                        intent.putExtra("userId", user.id)
                        startActivity(intent)
                    } else {
                        ToastUtil.showCenterMsg(getString(R.string.no_fat_percentage_data))
                    }
                }
        }
        binding.textView03.setOnClickListener {
            // Manual entry opens the baby screen or the adult screen depending on isBabyMode.
            if (isBabyMode) startActivity(Intent(this, BodyScalesAddMullyBabyActivity::class.java))
            else startActivity(Intent(this, AddManullyActivity::class.java))
        }
    }

    /**
     * Works like the companion handlers but takes the activity explicitly; it uses marker 1 in
     * moduleTwo. It returns early only for the spaced "- -" placeholder that noDataStatus writes.
     */
    private fun handleSubfatClick(activity: BodyFatActivity, it: View?) {
        val binding = activity.binding
        if (binding.subfatValue.text == "- -") return
        // Tapping the item whose detail panel is already open closes it again
        if (modelClickPos[1]==1){
            if (activity.binding.moduleTwo.isVisible){
                activity.binding.moduleTwo.isVisible = false
                return
            }
        }
        modelClickPos[1] = 1
        activity.binding.moduleTwo.isVisible = true
        activity.binding.twoBodyscaleView.removeAllViews()
        val bodyScale: BodyScale? = activity.recentBodyScale
        if (bodyScale != null) {
            var bia_state: BiaModel.Bia_state = Gson().fromJson(bodyScale.stateModel, BiaModel.Bia_state::class.java)
            var bia_range: BiaModel.Bia_range = Gson().fromJson(bodyScale.rangeModel, BiaModel.Bia_range::class.java)

            if (MultiLanguages.getAppLanguage().language=="de"){
                val layoutParams =activity.binding.twoBodyscaleView.layoutParams
                layoutParams.height = DisplayUtil.dip2px(activity, 200f)
                activity.binding.twoBodyscaleView.layoutParams = layoutParams
            }

            activity.binding.twoBodyscaleView.addView(MainFloatBiaView(activity, BiaViewManager.getSubfatBiaBean(
                bia_range.subfat_stand_range, bia_state.subfat_state
            )))
            val layoutParams =activity.binding.twoBodyscaleView.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            activity.binding.twoBodyscaleView.layoutParams = layoutParams
        }
    }

    /**
     * Marker 2 in moduleTwo. Under German the height is pinned to 220dp through ConvertUtils
     * before the view is added.
     */
    private fun handleVisfatClick(activity: BodyFatActivity, it: View?) {
        AppDataBase.getINSTANCE()?.userInfoDao()?.findUser()
        val binding = activity.binding
        if (binding.visfatValue.text == "--") return
        if (modelClickPos[1]==2) {
            if (activity.binding.moduleTwo.isVisible){
                activity.binding.moduleTwo.isVisible = false
                return
            }
        }
        modelClickPos[1] = 2
        activity.binding.moduleTwo.isVisible = true
        activity.binding.twoBodyscaleView.removeAllViews()
        val bodyScale: BodyScale? = activity.recentBodyScale
        if (bodyScale != null) {
            var bia_state: BiaModel.Bia_state = Gson().fromJson(bodyScale.stateModel, BiaModel.Bia_state::class.java)
            var bia_range: BiaModel.Bia_range = Gson().fromJson(bodyScale.rangeModel, BiaModel.Bia_range::class.java)

            if (MultiLanguages.getAppLanguage().language=="de"){
                val layoutParams =activity.binding.twoBodyscaleView.layoutParams
                layoutParams.height = ConvertUtils.dp2px(220f)
                activity.binding.twoBodyscaleView.layoutParams = layoutParams
            }

            activity.binding.twoBodyscaleView.addView(MainBiaView(activity, BiaViewManager.getVisfatBiaBean(
                UserAreaUtils.getUserAreaRegion(),
                bia_range.visfat_stand_range, bia_state.visfat_state
            )))
            val layoutParams =activity.binding.twoBodyscaleView.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            activity.binding.twoBodyscaleView.layoutParams = layoutParams
        }
    }

    /**
     * Marker 0 in moduleThree. The water bar needs the user's region.
     */
    private fun handleWaterClick(activity: BodyFatActivity, it: View?) {
        AppDataBase.getINSTANCE()?.userInfoDao()?.findUser()
        val binding = activity.binding
        if (binding.waterValue.text == "--") return
        if (modelClickPos[2] == 0) {
            if (activity.binding.moduleThree.isVisible){
                activity.binding.moduleThree.isVisible = false
                return
            }
        }
        modelClickPos[2] = 0
        activity.binding.moduleThree.isVisible = true
        activity.binding.threeBodyscaleView.removeAllViews()
        val bodyScale: BodyScale? = activity.recentBodyScale
        if (bodyScale != null) {
            var bia_state: BiaModel.Bia_state = Gson().fromJson(bodyScale.stateModel, BiaModel.Bia_state::class.java)
            var bia_range: BiaModel.Bia_range = Gson().fromJson(bodyScale.rangeModel, BiaModel.Bia_range::class.java)

            if (MultiLanguages.getAppLanguage().language=="de"){
                val layoutParams =activity.binding.threeBodyscaleView.layoutParams
                layoutParams.height = DisplayUtil.dip2px(activity, 200f)
                activity.binding.threeBodyscaleView.layoutParams = layoutParams
            }

            activity.binding.threeBodyscaleView.addView(MainBiaView(activity, BiaViewManager.getWaterBiaBean(
                UserAreaUtils.getUserAreaRegion(),
                bia_range.water_stand_range, bia_state.water_state
            )))
            val layoutParams =activity.binding.threeBodyscaleView.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            activity.binding.threeBodyscaleView.layoutParams = layoutParams
        }
    }

    /**
     * Marker 1 in moduleThree. The sinew detail is a MainFloatBiaView, so it carries a weight
     * unit.
     */
    private fun handleSinewClick(activity: BodyFatActivity, it: View?) {
        val user = AppDataBase.getINSTANCE()?.userInfoDao()?.findUser()
        val binding = activity.binding
        if (binding.sinewValue.text == "--") return
        if (modelClickPos[2] == 1) {
            if (activity.binding.moduleThree.isVisible){
                activity.binding.moduleThree.isVisible = false
                return
            }
        }
        modelClickPos[2] = 1
        activity.binding.moduleThree.isVisible = true
        activity.binding.threeBodyscaleView.removeAllViews()
        val bodyScale: BodyScale? = activity.recentBodyScale
        if (bodyScale != null) {
            var bia_state: BiaModel.Bia_state = Gson().fromJson(bodyScale.stateModel, BiaModel.Bia_state::class.java)
            var bia_range: BiaModel.Bia_range = Gson().fromJson(bodyScale.rangeModel, BiaModel.Bia_range::class.java)

            if (MultiLanguages.getAppLanguage().language=="de"){
                val layoutParams =activity.binding.threeBodyscaleView.layoutParams
                layoutParams.height = DisplayUtil.dip2px(activity, 200f)
                activity.binding.threeBodyscaleView.layoutParams = layoutParams
            }

            // The user's weight unit wins; the measurement's own unit is the fallback
            activity.binding.threeBodyscaleView.addView(MainFloatBiaView(activity, BiaViewManager.getMuscleMassBiaBean(
                bia_range.sinew_stand_range, bia_state.sinew_state, user?.weightUnit?:bodyScale.weightUnit
            )))
            val layoutParams =activity.binding.threeBodyscaleView.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            activity.binding.threeBodyscaleView.layoutParams = layoutParams
        }
    }

    /**
     * Rebinds textView45 so it opens GoalActivity for the current user with no record check.
     * onCreate calls this after initClick, and the launcher calls it again when skipWay was 1, so
     * this binding replaces initClick's.
     */
    private fun initMember() {
        binding.textView45.setOnClickListener {
            val intent = Intent(
                this@BodyFatActivity,
                GoalActivity::class.java
            )
            intent.putExtra("userId", user.id)
            startActivity(intent)
        }
    }

    /**
     * Loads the selected member and everything tied to it. It runs from onCreate and again after a
     * new member is added. Each call builds a new BabyMeasureAdapter over the shared babyMeasures
     * list and reads skipWay again.
     */
    fun init() {
        // 设置 Goal 标题文本
        binding.let {
            it.textView147.text = getString(R.string.weight_goal) + ":"
            it.textView144.text = getString(R.string.bodyfat_goal) + ":"
        }

        user = AppDataBase.getInstance(this).userInfoDao().findSelectedUser()
        Log.e("初始化", "init user: $user")

        // 婴儿模式 create 数据
        babyMeasureAdapter = BabyMeasureAdapter(user, babyMeasures)

        // With no extras the safe call yields null, not 0. A null skipWay shows imageView95 below
        // and keeps readyBlueTooth from scanning.
        skipWay = intent.extras?.getInt("skipWay", 0) // 取出跳转此页面来源

        if (skipWay != 0) {
            binding.imageView95.visibility = View.VISIBLE
        } else {
            binding.imageView95.visibility = View.GONE
        }

        binding.textView45.text = user.accountName
        if (!user.avatar.isNullOrEmpty()) {
            val timeGlide = MMKV.defaultMMKV().getLong("glide", 0L)

            Glide.with(this)
                .load(user.avatar)
                .apply(RequestOptions.centerCropTransform())
                .signature(ObjectKey(timeGlide))
                .into(binding.imageView56)
        } else {
            // todo 切换到没有自己头像的成员 显示哪个默认图标
            val randomDrawable: Drawable? = ContextCompat.getDrawable(this, R.mipmap.avater)
            Glide.with(this).load(randomDrawable)
                .apply(RequestOptions.centerCropTransform())
                .into(binding.imageView56)
        }

        // ViewModelProvider hands back the same BodyFatViewModel for this activity, so repeated
        // init calls keep one instance.
        viewModel = ViewModelProvider(this)[BodyFatViewModel::class.java]
        // Clearing the flag here allows the first handlerGoalTarget evaluation to mark a goal as
        // reached; the flag blocks that only while true.
        MMKVUtils.putBoolean(
            "just_set_the_goal", false
        )
    }

    /**
     * Shows the empty state. The readouts get the spaced "- -" placeholder in the default colour,
     * the comparison and detail rows are hidden, and the three summary modules stop responding to
     * taps. Outside baby mode only the no-data goal card stays visible. onBodyScaleChanged makes
     * the modules clickable again when a record arrives.
     */
    private fun noDataStatus() {
        binding.textView138.text = "--"

        // 无数据的时候，不显示轮播组件
        binding.compareModule.visibility = View.GONE

        // 无数据的时候，所有符号消失,当前体脂率 符号不点击，字体变化
        var tempText: String = getString(R.string.no_measurements_currently)
        binding.textView253.text = tempText
        binding.textView253.setTextColor(Color.parseColor("#999DA8"))
        binding.textView255.visibility = View.GONE

        binding.imageView94.visibility = View.GONE

        // 没数据，一大堆数据模块不显示，不可点击
        binding.dataTwoModule.visibility = View.GONE
        binding.dataThreeModule.visibility = View.GONE
        binding.dataFourModule.visibility = View.GONE
        binding.dataFiveModule.visibility = View.GONE
        binding.weightModule.isClickable = false
        binding.bmiModule.isClickable = false
        binding.bodyfatModule.isClickable = false

        // 没数据，所有数据都为就减号
        val defaultValue = "- -"
        binding.let {
            it.weightValue.text = defaultValue
            it.bmiValue.text = defaultValue
            it.bodyfatValue.text = defaultValue
            it.fatfreeweightValue.text = defaultValue
            it.subfatValue.text = defaultValue
            it.visfatValue.text = defaultValue
            it.waterValue.text = defaultValue
            it.muscleValue.text = defaultValue
            it.sinewValue.text = defaultValue
            it.boneValue.text = defaultValue
            it.proteinValue.text = defaultValue
            it.bmrValue.text = defaultValue
            it.bodyageValue.text = defaultValue
        }

        val defaultColor = Color.parseColor("#333333")
        binding.let {
            it.weightValue.setTextColor(defaultColor)
            it.bmiValue.setTextColor(defaultColor)
            it.bodyfatValue.setTextColor(defaultColor)
            it.fatfreeweightValue.setTextColor(defaultColor)
            it.subfatValue.setTextColor(defaultColor)
            it.visfatValue.setTextColor(defaultColor)
            it.waterValue.setTextColor(defaultColor)
            it.muscleValue.setTextColor(defaultColor)
            it.sinewValue.setTextColor(defaultColor)
            it.boneValue.setTextColor(defaultColor)
            it.proteinValue.setTextColor(defaultColor)
            it.bmrValue.setTextColor(defaultColor)
            it.bodyageValue.setTextColor(defaultColor)
        }

        // 没有数据时的，因为是设置目标,所以这里都要隐藏
        binding.hasDataGoalModule.visibility = View.GONE
        binding.goalButtonLayout.visibility = View.GONE
        if (!isBabyMode) {
            binding.noDataGoalModule.visibility = View.VISIBLE
            binding.goalButtonLayout.visibility = View.GONE
            binding.hasDataGoalModule.visibility = View.GONE
            binding.goalCompleteModule.visibility = View.GONE
        }

    }

    private fun listening() {
        val healthDataDao =
            AppDataBase.getInstance(this@BodyFatActivity)
                .bodyScaleDao()
        // Drops the observers of the previous round first. listening runs again on member switch
        // and on unit change, and each run would otherwise add one more observer per query.
        listeningSources.forEach { it.removeObservers(this@BodyFatActivity) }
        listeningSources.clear()
        healthDataDao.findRecentBodyScaleByUserIdLiveData(user.id)
            .also { listeningSources.add(it) }
            .observe(this@BodyFatActivity) {
                Log.e("观察", "user: $user userid: ${user.id} listening it: $it")
                // A null record, meaning no measurements yet, and a real record both go to
                // bindBodyScaleByData.
                if (it == null) {
                    // 无数据
                    it.let { bodyScale ->
                        bindBodyScaleByData(bodyScale)
                    }
                } else {
                    it.let { bodyScale ->
                        bindBodyScaleByData(bodyScale)
                    }
                }
            }

        AppDataBase.getInstance(this@BodyFatActivity).goalRecord()
            .queryWeightPresentGoalLD(user.id).also { listeningSources.add(it) }.observe(this@BodyFatActivity) { goalRecord ->
                if (goalRecord != null) {
                    // A measure-type goal shows 0. Otherwise the target weight is truncated to
                    // Int, so 65.8 shows as 65.
                    bindWeightGoalData(if (goalRecord.isMeasureGoal) 0 else goalRecord.targetDataWeight.toInt())
                } else {
                    bindWeightGoalData(0)
                }
            }

        // This query can return null, so the chain uses ?. and registers nothing in that case. A
        // null emission leaves the fat goal view unchanged.
        AppDataBase.getInstance(this@BodyFatActivity).goalRecord()
            .queryBodyFatPresentGoalLD(user.id)?.also { listeningSources.add(it) }?.observe(this@BodyFatActivity) { goalRecord ->
                if (goalRecord != null) {
                    bindBodyFatGoalData(goalRecord)
                }
            }

        // Keeps the user field in step with the selected row and refreshes name and avatar. An
        // empty avatar leaves the previous image in place.
        AppDataBase.getInstance(this@BodyFatActivity).userInfoDao().findSelectedUserLD()
            .also { listeningSources.add(it) }
            .observe(this@BodyFatActivity) { user ->
                this@BodyFatActivity.user = user
                binding.textView45.text = HtmlCompat.fromHtml(user.accountName, 0)
                if (!this@BodyFatActivity.user.avatar.isNullOrEmpty()) {
                    val randomDrawable: Drawable? =
                        ContextCompat.getDrawable(this@BodyFatActivity, R.mipmap.avater)

                    val timeGlide = MMKV.defaultMMKV().getLong("glide", 0L)

                    Glide.with(this@BodyFatActivity)
                        .load(user.avatar)
                        .apply(RequestOptions.centerCropTransform())
                        .placeholder(randomDrawable)
                        .signature(ObjectKey(timeGlide))
                        .into(binding.imageView56)
                }
            }
    }

    /**
     * A null record resets the screen to the empty state. Otherwise the summary modules become
     * clickable again, and recentBodyScale takes the region result the detail panels read. The
     * goal area and the comparison are then recomputed, and the readouts are filled from the
     * record exactly as passed in. Last, the present goal is written back on the database thread.
     */
    private fun onBodyScaleChanged(bodyScale: BodyScale?) {
        if (bodyScale == null) {
            noDataStatus()
        } else {
            binding.weightModule.isClickable = true
            binding.bmiModule.isClickable = true
            binding.bodyfatModule.isClickable = true
            recentBodyScale = RevertBodyScaleUtils.getBodyScaleByRegion(bodyScale)
            calModuleShow()
            handlerCompareModule()
            handlerBodyScaleData(bodyScale)
            ThreadUtils.getRoomDatabaseThread().execute {
                updateGoalRecordInBackground()
            }
        }
    }

    /**
     * Reads the present goal and writes the same object back. It runs on the thread from
     * ThreadUtils.getRoomDatabaseThread.
     */
    private fun updateGoalRecordInBackground() {
        val goalRecordDao = AppDataBase.getInstance(this@BodyFatActivity).goalRecord()
        val goalRecord = goalRecordDao.queryPresentGoal(
            user.id
        )
        if (goalRecord != null) {
            AppDataBase.getInstance(this@BodyFatActivity).goalRecord().update(goalRecord)
        }
    }

    private fun onGoalRecordRecent(goalRecord: GoalRecord?) {
        calModuleShow()
        if (goalRecord != null && goalRecord.status != 0) {
            val bodyScaleDao = AppDataBase.getInstance(this@BodyFatActivity).bodyScaleDao()
            bodyScaleDao.findRecentBodyScaleByUserId(
                user.id
            )
        }
    }

    private fun onGoalRecordPresent(goalRecord: GoalRecord?) {
        if (goalRecord == null) return

        calModuleShow()
        val bodyScaleDao = AppDataBase.getInstance(this@BodyFatActivity).bodyScaleDao()
        bodyScaleDao.findRecentBodyScaleByUserId(
            user.id
        )
    }

    /**
     * Shows tvAthleteMode only for personType 1 and loads the avatar circle-cropped with the
     * default placeholder. A null user changes nothing.
     */
    private fun onUserChanged(user: User?) {
        if (user != null) {
            binding.tvAthleteMode.visibility = if (user.personType == 1) View.VISIBLE else View.GONE
            binding.textView45.text = user.accountName
            Glide.with(this).load(user.avatar)
                .apply(RequestOptions.circleCropTransform()).placeholder(R.mipmap.avater)
                .into(binding.imageView56)
            this.user = user
        }
    }

    /**
     * Hides all four goal views first, so each branch below only has to turn its own views on. The
     * decision runs in a lifecycleScope coroutine, which runs on the main thread and is cancelled
     * when the activity is destroyed. The checks are ordered, and the first one that matches
     * returns.
     */
    private fun calModuleShow() {
        binding.noDataGoalModule.visibility = View.GONE
        binding.goalButtonLayout.visibility = View.GONE
        binding.hasDataGoalModule.visibility = View.GONE
        binding.goalCompleteModule.visibility = View.GONE

        lifecycleScope.launch {
            val recentBodyFatScale = AppDataBase.getInstance(this@BodyFatActivity)
                .bodyScaleDao().findRecentBodyScaleBodyFatByUserId(
                    user.id
                )
            val recentBodyWeightScale = AppDataBase.getInstance(this@BodyFatActivity)
                .bodyScaleDao().findRecentBodyScaleBodyWeightOneByUserId(
                    user.id
                )
            val recentBodyScale = AppDataBase.getInstance(this@BodyFatActivity)
                .bodyScaleDao().findRecentBodyScaleDataOneByUserId(
                    user.id
                )
            val goalRecord = AppDataBase.getInstance(this@BodyFatActivity).goalRecord()
                .queryPresentGoal(user.id)
            val fatGoalRecord = AppDataBase.getInstance(this@BodyFatActivity).goalRecord()
                .queryBodyFatPresentGoal(user.id)

            Log.e("体重目标", "calModuleShow: $goalRecord")

            // Three cases count as no data: no record at all, neither a fat nor a weight record,
            // or weight records with no fat record and no goal of either kind. For example, a
            // member who has only weighed and set no goal sees the no-data goal card, outside baby
            // mode.
            if (recentBodyScale == null || (recentBodyFatScale == null && recentBodyWeightScale == null)
                || (recentBodyWeightScale != null && recentBodyFatScale == null && fatGoalRecord == null && goalRecord == null)
            ) {
                //暂无数据状态
                if (!isBabyMode) {
                    binding.noDataGoalModule.visibility = View.VISIBLE
                }
                return@launch
            }

            // 体重与体脂目标都已达成（status == 3）时显示完成界面
            if (recentBodyFatScale != null && goalRecord != null && goalRecord.status == 3 &&
                fatGoalRecord != null && fatGoalRecord.status == 3
            ) {
                // The completion view needs a body-fat record plus both goals at status 3. One
                // reached goal alone does not qualify.
                binding.goalCompleteModule.visibility = View.VISIBLE
                return@launch
            }

            // A body-fat record with no goal of either kind offers the add-goal buttons instead.
            if (recentBodyFatScale != null && goalRecord == null && fatGoalRecord == null) {
                //出现了体脂秤数据，可以添加目标
                binding.goalButtonLayout.visibility = View.VISIBLE
                return@launch
            }

            // ***** 三种结构 *****
            if (recentBodyWeightScale != null && recentBodyFatScale == null && goalRecord != null) {
                // ➤ 只有体重目标
                binding.hasDataGoalModule.visibility = View.VISIBLE
                // Weight record, no body-fat record, weight goal set: only the weight card and its
                // date row show.
                binding.goalSetTimeLayout.visibility = View.VISIBLE
                binding.goalWeightLayout.visibility = View.VISIBLE
                binding.goalFatLayout.visibility = View.GONE
                binding.noSetGoal.visibility = View.GONE
                binding.noSetGoalLine.visibility = View.GONE
                // 体重目标结构
                handlerGoalTarget(goalRecord, recentBodyScale)
                return@launch
            } else if (recentBodyFatScale != null) {
                // With a body-fat record, the three goal combinations choose which layouts show. A
                // weight record with no fat record, a fat goal and no weight goal matches none of
                // the branches, so every goal view stays hidden.
                if (goalRecord != null && fatGoalRecord != null) {
                    // ➤ 体重+体脂都有
                    binding.hasDataGoalModule.visibility = View.VISIBLE
                    binding.goalSetTimeLayout.visibility = View.VISIBLE
                    binding.goalWeightLayout.visibility = View.VISIBLE
                    binding.goalFatLayout.visibility = View.VISIBLE
                    binding.noSetGoal.visibility = View.GONE
                    binding.noSetGoalLine.visibility = View.GONE
                    // 体重+体脂目标结构
                    handlerGoalTarget(goalRecord, recentBodyScale)
                    // The fat goal is measured against the newest body-fat record; the weight goal
                    // is measured against the newest record of any kind.
                    handlerGoalTarget(fatGoalRecord, recentBodyFatScale)
                    return@launch
                } else if (goalRecord == null && fatGoalRecord != null) {
                    // ➤ 只有体脂目标
                    binding.hasDataGoalModule.visibility = View.VISIBLE
                    binding.goalSetTimeLayout.visibility = View.GONE
                    binding.goalWeightLayout.visibility = View.GONE
                    binding.goalFatLayout.visibility = View.VISIBLE
                    // noSetGoal becomes a prompt for the missing goal type. Its text is what
                    // textView37's listener checks to pick goal_type.
                    binding.noSetGoal.visibility = View.VISIBLE
                    binding.noSetGoalLine.visibility = View.VISIBLE
                    // 体脂目标结构
                    handlerGoalTarget(fatGoalRecord, recentBodyFatScale)
                    // 暂无体重目标
                    binding.noSetGoal.text = getString(R.string.goal_weight)
                    return@launch
                } else if (goalRecord != null && fatGoalRecord == null) {
                    // ➤ 只有体重目标
                    binding.hasDataGoalModule.visibility = View.VISIBLE
                    binding.goalWeightLayout.visibility = View.VISIBLE
                    binding.goalFatLayout.visibility = View.GONE
                    binding.noSetGoal.visibility = View.VISIBLE
                    binding.noSetGoalLine.visibility = View.VISIBLE
                    // 体重目标结构
                    handlerGoalTarget(goalRecord, recentBodyScale)
                    // 暂无体脂目标
                    binding.noSetGoal.text = getString(R.string.goal_fat)
                    return@launch
                }
            }
        }
    }

    /**
     * Draws one goal card and may mark the goal reached; type 1 is the weight goal and anything
     * else the body-fat goal. Reaching needs three things: the reading meets the target in the
     * goal's direction (1 up, 2 down), just_set_the_goal is false, and the record is not older
     * than startTime. Then the dialog shows, completeTime and status 3 are set on this object, and
     * it goes to GoalRecordManager.reachedGoal. The flag is cleared after either direction is
     * evaluated.
     */
    @SuppressLint("SetTextI18n")
    private fun handlerGoalTarget(goalRecord: GoalRecord, newBodyScale: BodyScale) {
        if (goalRecord.type == 1) {
            // The sign picks the label and the absolute value is shown. For example, a goal period
            // that ended three days ago gives -3, shown as days elapsed, 3. A reached goal has a
            // negative value clamped to 0, so it shows 0 days remaining.
            var timeDifferenceDay = TimeUtils.getTimeDifferenceDay(goalRecord.startTime + goalRecord.offsetTime)
            if (goalRecord.status == 3) {
                if (timeDifferenceDay < 0) {
                    timeDifferenceDay = 0
                }
            }
            if (timeDifferenceDay >= 0) {
                binding.textView151.text = getString(R.string.days_remaining)
            } else {
                binding.textView151.text = getString(R.string.days_elapsed)
            }
            binding.textView152.text = getString(R.string.baby_birthday_day, abs(timeDifferenceDay).toString())

            /*********目标为体重目标********/
            if (goalRecord.status == 3) {
                // A reached weight goal hides the target and the gap and shows imageView102 in
                // their place.
                binding!!.textView145.visibility = View.GONE
                binding!!.imageView102.visibility = View.VISIBLE
                binding!!.textView251.visibility = View.GONE
                binding!!.textView150.visibility = View.GONE
                binding!!.textView150.text = "0.0"
                binding!!.imageView97.visibility = View.GONE
            } else {
                binding!!.textView145.visibility = View.VISIBLE
                binding.imageView102.visibility = View.GONE
                binding.textView251.visibility = View.VISIBLE
                binding.textView150.visibility = View.VISIBLE
                binding.imageView97.visibility = View.VISIBLE
                binding.textView145.text = Html.fromHtml(
                    getRealWeightDisplay(user.weightUnit, goalRecord.goalValue)
                )
                val justSetTheGoal = MMKVUtils.getBoolean("just_set_the_goal", false)
                // The gap between the reading and the goal, already formatted in the user's unit.
                // Both the display and the prefix tests below use it.
                val weightDiff =
                    getRealDiffWeightDisplay(user.weightUnit, newBodyScale.weight, goalRecord.goalValue)
                if (goalRecord.direction == 1) { //目标方向，增长
                    // Besides the numeric comparison, a formatted gap that starts with either of
                    // the two prefixes tested also counts as reached. The raw weight may then
                    // still be short of the goal.
                    if ((newBodyScale.weight >= goalRecord.goalValue || weightDiff.startsWith("0:0.0") || weightDiff.startsWith(
                            "0.0"
                        )) && !justSetTheGoal && newBodyScale.timeStamp >= goalRecord.startTime
                    ) {
                        showWeightGoalComplete() // 1:记录达成时间，2:将更改后的数据同步到数据库
                        goalRecord.completeTime = Instant.now().epochSecond

                        goalRecord.status = 3
                        GoalRecordManager.reachedGoal(goalRecord, this)
                    } else {
                        binding.textView150.text = Html.fromHtml(weightDiff)
                        binding.imageView97.setImageDrawable(
                            ContextCompat.getDrawable(
                                this, R.mipmap.fat_up
                            )
                        )
                    }
                    MMKVUtils.putBoolean("just_set_the_goal", false)
                }
                // Downward weight goal, for example a goal of 65.0. A reading of 64.8 is at most
                // 65.0, so it completes if the flag is clear and the record is not older than
                // startTime. A reading of 66.2 instead shows the formatted gap with the down icon.
                if (goalRecord.direction == 2) {                                //目标方向，减少
                    if ((newBodyScale.weight <= goalRecord.goalValue || weightDiff.startsWith("0:0.0") || weightDiff.startsWith(
                            "0.0"
                        )) && !justSetTheGoal && newBodyScale.timeStamp >= goalRecord.startTime
                    ) {
                        showWeightGoalComplete()// 1:记录达成时间，2:将更改后的数据同步到数据库
                        goalRecord.completeTime = Instant.now().epochSecond

                        goalRecord.status = 3
                        GoalRecordManager.reachedGoal(goalRecord, this)
                    } else {
                        binding!!.textView150.text = Html.fromHtml(weightDiff)
                        binding!!.imageView97.setImageDrawable(
                            ContextCompat.getDrawable(
                                this, R.mipmap.fat_down
                            )
                        )
                    }
                    MMKVUtils.putBoolean("just_set_the_goal", false)
                }
            }
        } else {        //目标方向-体脂
            // A reached body-fat goal hides the value and the gap and shows imageView101 instead.
            if (goalRecord.status == 3) {
                binding.textView256.visibility = View.GONE
                binding.imageView101.visibility = View.VISIBLE
                binding.textView149.visibility = View.GONE
                binding.textView252.visibility = View.GONE
                binding.textView252.text = "0.0"
                binding.imageView96.visibility = View.GONE
            } else {
                binding.textView256.visibility = View.VISIBLE
                binding.imageView101.visibility = View.GONE
                binding.textView149.visibility = View.VISIBLE
                binding.textView252.visibility = View.VISIBLE
                binding.imageView96.visibility = View.VISIBLE
                val justSetTheGoal = MMKVUtils.getBoolean("just_set_the_goal", false)
                // The goal value is shown with a small white percent sign built from HTML.
                binding.textView256.text = Html.fromHtml(
                    goalRecord.goalValue.toString() + "<font color = \"#FFFFFF\"><small><small><small>%</small></small></small></font>"
                )
                // Upward body-fat goal. Until reached it shows the absolute gap with the up icon;
                // for example, goal 18.0 and body fat 15.5 show 2.5%.
                if (goalRecord.direction == 1) {                            //目标方向，增长
                    if (newBodyScale.bodyfat >= goalRecord.goalValue && !justSetTheGoal && newBodyScale.timeStamp >= goalRecord.startTime) {
                        showBodyFatGoalComplete() //1:记录达成时间，2:将更改后的数据同步到数据库
                        goalRecord.completeTime = Instant.now().epochSecond

                        goalRecord.status = 3
                        GoalRecordManager.reachedGoal(goalRecord, this)
                    } else {
                        val bodyFatDiff = goalRecord.goalValue - newBodyScale.bodyfat
                        binding!!.textView252.text = Html.fromHtml(
                            formatData(abs(bodyFatDiff)) + "<font color = \"#FFFFFF\"><small><small><small>%</small></small></small></font>"
                        )
                        binding!!.imageView96.setImageDrawable(
                            ContextCompat.getDrawable(
                                this, R.mipmap.fat_up
                            )
                        )
                    }
                    MMKVUtils.putBoolean("just_set_the_goal", false)
                }
                if (goalRecord.direction == 2) {
                    // Downward body-fat goal, for example goal 20.0 and body fat 23.4. It is not
                    // reached, and the gap abs(20.0 - 23.4) = 3.4 is formatted by formatData with
                    // the down icon.
                    if (newBodyScale.bodyfat <= goalRecord.goalValue && !justSetTheGoal && newBodyScale.timeStamp >= goalRecord.startTime) {
                        showBodyFatGoalComplete() //1:记录达成时间，2:将更改后的数据同步到数据库
                        goalRecord.completeTime = Instant.now().epochSecond

                        goalRecord.status = 3
                        GoalRecordManager.reachedGoal(goalRecord, this)
                    } else {
                        val bodyFatDiff = goalRecord.goalValue - newBodyScale.bodyfat
                        binding.textView252.text = Html.fromHtml(
                            formatData(abs(bodyFatDiff)) + "<font color = \"#FFFFFF\"><small><small><small>%</small></small></small></font>"
                        )
                        binding!!.imageView96.setImageDrawable(
                            ContextCompat.getDrawable(
                                this, R.mipmap.fat_down
                            )
                        )
                    }
                    MMKVUtils.putBoolean("just_set_the_goal", false)
                }
            }
        }
    }

    /**
     * 根据开始时间（秒）和偏移时间（秒）计算剩余天数
     */
    private fun handlerOffsetDay(startTime: Long, offsetTime: Long): Long {
        val nowDate = System.currentTimeMillis() / 1000
        var diffTime = offsetTime - (nowDate - startTime - (60 * 60 * 24 - 1))
        diffTime /= 24
        // 日
        diffTime /= 3600
        return diffTime
    }

    // Fills the body-composition readouts from a BodyScale record; zero values show "--"
    private fun handlerBodyScaleData(bodyScale: BodyScale) {
        // The top readout shows the weight in the user's unit and the record time. timeStamp is in
        // seconds, hence the multiplication by 1000.
        binding.textView138.text = Html.fromHtml(getRealWeightDisplay(user.weightUnit, bodyScale.weight))
        binding.textView253.text = TimeUtils.formatSportTime1(bodyScale.timeStamp * 1000)
        binding.textView255.setOnClickListener {changeUser(bodyScale)}
        val state = Gson().fromJson(bodyScale.stateModel, BiaModel.Bia_state::class.java)
        binding.weightValue.text = Html.fromHtml(getRealWeightDisplay(user.weightUnit, bodyScale.weight))
        if(!isBabyMode){
            // Baby mode skips the weight colour, leaving whatever colour the view already has.
            binding.weightValue.setTextColor(WeightManager.getWeightColor(state.weight_state, this, bodyScale.method))
        }
        //BMI
        if (bodyScale.bmi != 0f) {
            // BMI is rounded half-up to one decimal through its decimal string, so 22.45f becomes
            // "22.45" and then 22.5.
            binding.bmiValue.text = BigDecimal(bodyScale.bmi.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toString()
            binding.bmiValue.setTextColor(BmiManager.getBmiColor(state.bmi_state, this, bodyScale.method))
        } else {
            binding.bmiValue.text = "--"
            binding.bmiValue.setTextColor(Color.parseColor("#333333"))
        }
        //BODYFAT
        if (bodyScale.bodyfat != 0f) {
            val value = "${bodyScale.bodyfat.onePoint()}<small><small><small>%</small></small></small>"
            binding.bodyfatValue.text = Html.fromHtml(value)
            binding.bodyfatValue.setTextColor(BodyFatManager.getBodyFatColor(state.bodyfat_state, this, bodyScale.method))
        } else {
            binding.bodyfatValue.text = "--"
            binding.bodyfatValue.setTextColor(Color.parseColor("#333333"))
        }
        //ffw
        if (bodyScale.lbm!=0f){
            binding.fatfreeweightValue.text =
                Html.fromHtml(getRealWeightDisplay(user.weightUnit, bodyScale.lbm))
            // Fat-free weight reuses the weight state for its colour and passes method 0.
            binding.fatfreeweightValue.setTextColor(WeightManager.getWeightColor(state.weight_state, this, 0))
        }else{
            binding.fatfreeweightValue.text = "--"
            binding.fatfreeweightValue.setTextColor(Color.parseColor("#333333"))
        }
        //SUBFAT
        if (bodyScale.subfat != 0f) {
            // subfat, water, muscle and protein print the Float's own text, so 23.4f shows as 23.4
            // with a small percent sign.
            val value = "${bodyScale.subfat}<small><small><small>%</small></small></small>"
            binding.subfatValue.text =
                Html.fromHtml(value)
            binding.subfatValue.setTextColor(SubFatManager.getSubfatColor(state.subfat_state, this))
        } else {
            binding.subfatValue.text = "--"
            binding.subfatValue.setTextColor(Color.parseColor("#333333"))
        }
        //VISFAT
        if (bodyScale.visfat != 0f) {
            binding.visfatValue.text = bodyScale.visfat.toString()
            binding.visfatValue.setTextColor(VisFatManager.getVisFatColor(state.visfat_state, this, bodyScale.method))
        } else {
            binding.visfatValue.text = "--"
            binding.visfatValue.setTextColor(Color.parseColor("#333333"))
        }
        //水分
        if (bodyScale.water != 0f) {
            val value = "${bodyScale.water}<small><small><small>%</small></small></small>"
            binding.waterValue.text = Html.fromHtml(value)
            binding.waterValue.setTextColor(WaterManager.getWaterColor(state.water_state, this, bodyScale.method))
        } else {
            binding.waterValue.text = "--"
            binding.waterValue.setTextColor(Color.parseColor("#333333"))
        }
        //肌肉
        if (bodyScale.muscle != 0f) {
            val value = "${bodyScale.muscle}<small><small><small>%</small></small></small>"
            binding.muscleValue.text = Html.fromHtml(value)
            binding.muscleValue.setTextColor(MuscleManager.getMuscleColor(state.muscle_state, this))
        } else {
            binding.muscleValue.text = "--"
            binding.muscleValue.setTextColor(Color.parseColor("#333333"))
        }
        //肌腱
        if (bodyScale.sinew != 0f) {
            binding.sinewValue.text =
                Html.fromHtml(getRealWeightDisplay(user.weightUnit, bodyScale.sinew))
            binding.sinewValue.setTextColor(SinewManager.getSinewColor(state.sinew_state, this))
        } else {
            binding.sinewValue.text = "--"
            binding.sinewValue.setTextColor(Color.parseColor("#333333"))
        }
        //骨骼
        if (bodyScale.bone != 0f) {
            binding.boneValue.text =
                Html.fromHtml(getRealWeightDisplay(user.weightUnit, bodyScale.bone))
            binding.boneValue.setTextColor(BoneManager.getBoneColor(state.bone_state, this, bodyScale.method))
        } else {
            binding.boneValue.text = "--"
            binding.boneValue.setTextColor(Color.parseColor("#333333"))
        }
        //蛋白质
        if (bodyScale.protein != 0f) {
            val value = "${bodyScale.protein}<small><small><small>%</small></small></small>"
            binding.proteinValue.text = Html.fromHtml(value)
            binding.proteinValue.setTextColor(ProteinManager.getProteinColor(state.protein_state, this))
        } else {
            binding.proteinValue.text = "--"
            binding.proteinValue.setTextColor(Color.parseColor("#333333"))
        }
        //基础代谢
        if (bodyScale.bmr != 0) {
            // bmr is an Int and is shown with a small kcal suffix; 0 falls through to "--".
            val value = "${bodyScale.bmr}<small><small><small>kcal</small></small></small>"
            binding.bmrValue.text = Html.fromHtml(value)
            binding.bmrValue.setTextColor(BmrManager.getBmrColor(state.bmr_state, this))
        } else {
            binding.bmrValue.text = "--"
            binding.bmrValue.setTextColor(Color.parseColor("#333333"))
        }
        //体年龄
        if (bodyScale.bodyage != 0) {
            binding.bodyageValue.text = bodyScale.bodyage.toString()
            binding.bodyageValue.setTextColor(
                BodyAgeManager.getBodyAgeColor(
                    state.bodyage_state,
                    this,
                    bodyScale.method
                )
            )
        }else{
            binding.bodyageValue.text = "--"
            binding.bodyageValue.setTextColor(Color.parseColor("#333333"))
        }
        // The arrow and the comparison icon next to the time are shown only outside baby mode.
        if (!isBabyMode){
            binding.textView255.visibility = View.VISIBLE
            binding.imageView94.visibility = View.VISIBLE
        }
        // bodyage decides whether the detailed rows show. A record with bodyage 0 hides rows two
        // to five, whatever its other values.
        if(bodyScale.bodyage == 0){
            binding.dataTwoModule.visibility = View.GONE
            binding.dataThreeModule.visibility = View.GONE
            binding.dataFourModule.visibility = View.GONE
            binding.dataFiveModule.visibility = View.GONE
        }else{
            binding.dataTwoModule.visibility = View.VISIBLE
            binding.dataThreeModule.visibility = View.VISIBLE
            binding.dataFourModule.visibility = View.VISIBLE
            binding.dataFiveModule.visibility = View.VISIBLE
        }
    }

    private fun handlerBodyScaleDataClick(bodyScale: BodyScale, view: View) {
            // Opens the report screen for this record, identified by its id.
            startActivity(Intent(this, MeasurementReportActivity::class.java).apply {
                putExtra("id",bodyScale.id)
            })
    }

    /**
     * Compares the two records from findTwoBodyScaleBodyFatByUserId, treating index 0 as new and
     * index 1 as old. With fewer than two records the card is hidden. The values are filled in
     * baby mode too, but the card is made visible only outside it.
     */
    private fun handlerCompareModule() {
        val bodyScaleDao = AppDataBase.getInstance(this).bodyScaleDao()
        val twoBodyScaleData = bodyScaleDao.findTwoBodyScaleBodyFatByUserId(user.id)
        val binding1 = binding

        if (twoBodyScaleData.size >= 2) {
            val new = twoBodyScaleData[0]
            val old = twoBodyScaleData[1]
            val mode = isBabyMode
            if(!mode){
                binding1.compareModule.visibility = View.VISIBLE
            }
            // Shows the older record's time; timeStamp is in seconds.
            binding.textView156.text = TimeUtils.formatSportTime1(old.timeStamp.times(1000L))
            //体重

            binding.textView248.text = Html.fromHtml(getRealDiffWeightDisplay(user.weightUnit,new.weight,old.weight))


            // A change of zero or more gets the up icon. For example, new 70.2 against old 71.0
            // gives -0.8 and the down icon, while equal weights show up.
            if ((new.weight - old.weight) >= 0f) {
                binding.imageView98.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.mipmap.fat_up
                    )
                )
            } else {
                binding.imageView98.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.mipmap.fat_down
                    )
                )
            }
            //BMI
            if (new.bmi != 0f && old.bmi != 0f) {
                //创建一个HTML内容

                binding.textView249.text = Html.fromHtml("${(abs(new.bmi-old.bmi)).onePoint()}<font color = \"#FFFFFF\"><small><small><small></small></small></small></font>")


                // Reached only when both BMI values are non-zero; otherwise the text is "- -" and
                // the icon is cleared. The shown number goes through abs, so the icon alone
                // carries the direction.
                if ((new.bmi >= old.bmi)) {
                    binding.imageView99.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.mipmap.fat_up
                        )
                    )
                } else {
                    binding.imageView99.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.mipmap.fat_down
                        )
                    )
                }
            } else {
                binding.textView249.text = "- -"
                binding.imageView99.setImageDrawable(null)
            }
            //体脂率
            if (new.bodyfat != 0f && old.bodyfat != 0f) {
                // The same rule applies to body fat. For example, new 24.1 and old 25.3 show 1.2%
                // with the down icon.
                binding.textView250.text = Html.fromHtml("${(abs(new.bodyfat-old.bodyfat)).onePoint()}<font color = \"#FFFFFF\"><small><small><small>%</small></small></small></font>")
                if ((new.bodyfat >= old.bodyfat)) {
                    binding.imageView100.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.mipmap.fat_up
                        )
                    )
                } else {
                    binding.imageView100.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.mipmap.fat_down
                        )
                    )
                }
            } else {
                binding.textView250.text = "- -"
                binding.imageView100.setImageDrawable(null)
            }
            // ComparedDetailActivity receives three strings in this order: new record id, old
            // record id, then the new record's bUserId.
            binding.compareClickModule.setOnClickListener {
                val intent = Intent(this, ComparedDetailActivity::class.java)
                val ids = ArrayList<String>()
                ids.add(new.id.toString())
                ids.add(old.id.toString())
                ids.add(new.bUserId.toString())
                intent.putStringArrayListExtra("ids",ids)
                startActivity(intent)
            }
        } else {
            binding1.compareModule.visibility = View.GONE
        }
    }

    fun showWeightGoalComplete(){
        // Both goal dialogs use the tag "achieve".
        AchieveGoalsDialog().show(supportFragmentManager,"achieve")
    }

    fun showBodyFatGoalComplete(){
        AchieveFatGoalsDialog().show(supportFragmentManager,"achieve")
    }

    /**
     * add_manully starts AddBodyScaleActivity through addBodyScaleLauncher, whose result code
     * decides the refresh. add_dev navigates to /main/mainActivity, stores selectPageName -1 and
     * closes this screen. Every item click is reported as handled.
     */
    private fun showPopuMenu(view: View) {
        val menu =
            PopupMenu(this, view)
        menu.menuInflater.inflate(R.menu.right_menu, menu.menu)
        menu.show()
        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.add_manully ->
                   addBodyScaleLauncher.launch(null)
                R.id.add_dev ->{
                    ARouter.getInstance().build("/main/mainActivity").navigation()
                    MMKVUtils.putInt("selectPageName",-1)
                    finish()
                }
            }
            true
        }
    }

    /**
     * Main-thread EventBus subscriber. Status 1 shows imageView95 and every other value hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiverBleStatus(status: BleStatus) {
        val status = status.status
       if( status == 1){
           binding.imageView95.visibility = View.VISIBLE
       }else {
           binding.imageView95.visibility = View.GONE
       }
    }

    /**
     * Handles each live reading on the main thread. The raw value is converted by handlerLbUnit
     * and shown on tvBabyMeasureValue while the baby is held, otherwise on textView138. The
     * reading also starts the ring animation if it is not running and either resets the display or
     * rearms the inactivity timer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverRealWeight(weight: RealBodyScaleData) {
        binding.imageView95.visibility = View.VISIBLE
        //单位
        var totalWeight = weight.weightValue.toFloat()

        var realWeightOne = handlerLbUnit(totalWeight, user.weightUnit)

        val mode = isBabyMode
        if (mode) {
            // Step 3 means the last round is finished. The first live reading after it starts a
            // new round at step 1 with both weights zeroed.
            if (babyWeightTimesFlag == 3) {
                resetBabyMeasureData()
            }
            if (isHoldBaby) {
                binding.tvBabyMeasureValue.text = Html.fromHtml(
                    getRealWeightDisplay(user.weightUnit, realWeightOne))
            } else {
                binding.textView138.text = Html.fromHtml(getRealWeightDisplay(user.weightUnit, realWeightOne))
            }
        } else {
            binding.textView138.text = Html.fromHtml(getRealWeightDisplay(user.weightUnit, realWeightOne))
        }
        // The flag stops the ring from restarting on every reading. The listener is set again here
        // because the first hold-baby reading clears it.
        if(!isAnim){
            circleAnim.interpolator = LinearInterpolator()
            isAnim =true
            circleAnim.setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationStart(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                   isAnim = false
                }

                override fun onAnimationRepeat(p0: Animation?) {

                }

            })
            binding.imageView93.startAnimation(circleAnim)
        }
        //重量
        if(weight.weightValue/100 <0.1){
            // A reading whose value divided by 100 is under 0.1 restores the stored data at once.
            // Any larger reading restarts the five-second timer instead.
            disposeRealData()
        }else{
            timer.cancel()
            timer.start()
        }
    }

    /**
     * Handles the final reading. Cancelling the timer first keeps a delayed disposeRealData from
     * overwriting this value. A methodChange reading reloads the selected user before converting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverEndWeight(weight: FinallBodyScaleData) {
        timer.cancel()
        if (weight.methodChange)
            user = AppDataBase.getInstance(this).userInfoDao().findSelectedUser()

        val value = handlerLbUnit(weight.weightValue, user.weightUnit)
        if (isBabyMode) {
            // At step 3 both hold-baby readings are already taken, so further final readings are
            // ignored until a live reading or a reset starts a new round.
            if (babyWeightTimesFlag == 3) return
            binding.tvBabyMeasureValue.text = Html.fromHtml(user.weightUnit.getRealWeightDisplay(value))
            if (isHoldBaby) {
                // The hold-baby steps work as follows. Step 1 stores the first weight and stops
                // the ring, and step 2 stores the second weight and uses the absolute difference.
                // Any other value, such as 0 right after entering hold mode, only sets step 1 and
                // stores nothing.
                when (babyWeightTimesFlag) {
                    1 -> {
                        //第一次测量
                        babyWeightTimesFlag++
                        babyFirstWeight = handlerLbUnit(weight.weightValue, user.weightUnit)
                        binding.flBabyShade1.visibility = View.VISIBLE
                        binding.flBabyShade2.visibility = View.GONE
                        circleAnim.setAnimationListener(null)
                        binding.imageView93.clearAnimation()
                        isAnim = false
                    }
                    2 -> {
                        //第二次测量
                        babyWeightTimesFlag++
                        babySecondWeight = handlerLbUnit(weight.weightValue, user.weightUnit)
                        binding.flBabyShade2.visibility = View.VISIBLE
                        binding.flBabyShade3.visibility = View.GONE
                        // 在此处用第一次和第二次 比较
                        val diff = abs(babyFirstWeight - babySecondWeight)
                        // A difference of 2 or more is saved as the baby's weight; for example,
                        // first 72.40 and second 68.90 give 3.50. Below 2 the user is told to try
                        // again, and the round restarts on confirm.
                        if (diff >= 2) {

                            binding.tvBabyMeasureValue.text = Html.fromHtml(user.weightUnit.getRealWeightDisplay(diff))
                            binding.textView138.text = Html.fromHtml(user.weightUnit.getRealWeightDisplay(diff))
                            // cacuBmi receives the difference, not the raw reading, so that is the
                            // value compared and saved.
                            cacuBmi(diff, weight)
                        } else {
                            binding.tvBabyMeasureValue.text = Html.fromHtml(user.weightUnit.getRealWeightDisplay(diff))
                            val babyDialogTmp = CommonDialog(
                                this,
                                getString(R.string.baby_to_light_try_again),
                                false,
                                getString(R.string.confirm), ""
                            )
                            babyDialogTmp.setRightInvoke {
                                //重新开始测量
                                //ui 重置。
                                binding.tvBabyMeasureValue.text = "0.00${getWeightUnit(user.weightUnit)}"
                                resetBabyMeasureData()
                                babyDialogTmp.dismiss()
                            }
                            babyDialogTmp.show()
                            // Not cancelable, so only the confirm button closes the dialog, and
                            // that button also resets the round.
                            babyDialogTmp.setCancelable(false)
                        }
                    }
                    else -> {
                        // 开始新一轮测量
                        babyFirstWeight = 0f
                        babySecondWeight = 0f
                        babyWeightTimesFlag = 1
                    }
                }

            } else {
                // In baby mode without holding, the reading is shown and saved directly like a
                // normal weighing.
                binding.textView138.text = Html.fromHtml(user.weightUnit.getRealWeightDisplay(value))
                cacuBmi(value, weight)
            }

        } else {
            binding.textView138.text = Html.fromHtml(user.weightUnit.getRealWeightDisplay(value))
            cacuBmi(value, weight)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverUnitChange(weight: BodyScaleUnitChangeEvent) {
        // A unit change reloads the user and registers every LiveData again through listening, so
        // the readouts redraw in the new unit. The baby list adapter gets the new user and redraws
        // in full.
        user = AppDataBase.getInstance(this).userInfoDao().findSelectedUser()
        listening()
        if (isBabyMode) {
            babyMeasureAdapter.setUser(user)
            babyMeasureAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Entry point for saving a final reading. Readings within 1000 ms of the last accepted one are
     * dropped. diff is the newest stored weight minus this reading, read before saving, so a
     * positive value means lighter. For example, stored 70.0 and new 68.9 give 1.1, which plays
     * the decrease sound and, being 2 or less, goes straight on to saving.
     */
    private fun cacuBmi(value: Float, data: FinallBodyScaleData) {
        if (System.currentTimeMillis() - mLastClickTime < TIME_INTERVAL) {
            return
        }
        binding.imageView93.clearAnimation()
        isAnim = false
        mLastClickTime = System.currentTimeMillis()
        var diff = 0f
        val lastBodyData = AppDataBase.getInstance(this).bodyScaleDao().findRecentBodyScaleByUserId(user.id)
        // With no stored record diff stays 0, which picks the stable sound and skips the
        // large-change dialog.
        if (lastBodyData != null) {
            diff = lastBodyData.weight - value
        }
        handlerDiffWeight(diff)
        handlerWeight(abs(diff), value, user, data)
    }

    /**
     * Outside baby mode, a change of more than 2 must be confirmed through DifferentWeightDialog.
     * Confirming goes on to handlerResistance. Cancelling discards the reading, puts the stored
     * weight back on screen and offers any pending offline data. Baby mode never asks.
     */
    private fun handlerWeight(diffWeight: Float, weight: Float, user: User, data: FinallBodyScaleData) {
        if (isBabyMode) {
            handlerResistance(weight, user, data)
        } else if (diffWeight > 2) {
            DifferentWeightDialog(object : DifferentWeightDialog.onSelectedListener {
                override fun onSelected() {
                    handlerResistance(weight, user, data)
                }

                override fun onCancel() {
                    val lastBodyData = AppDataBase.getInstance(this@BodyFatActivity).bodyScaleDao().findRecentBodyScaleByUserId(user.id)
                    binding.textView138.text = "--"
                    if (isBabyMode)
                        binding.tvBabyMeasureValue.text = "--"
                    if (lastBodyData != null) {
                        binding.textView138.text = Html.fromHtml(user.weightUnit.getRealWeightDisplay(lastBodyData.weight))
                        if (isBabyMode)
                            binding.tvBabyMeasureValue.text = Html.fromHtml(user.weightUnit.getRealWeightDisplay(lastBodyData.weight))
                    }
                    if (!AppDataBase.getInstance(this@BodyFatActivity).offlineBodyScaleDao().queryAll().isEmpty()) {
                        if (offlineDialog == null)
                            offlineDialog = DataAllocationDialog(user)
                        if (offlineDialog != null) {
                            offlineDialog?.run {
                                if (dialog == null || !dialog!!.isShowing) {
                                    show(supportFragmentManager, "offline")
                                }
                            }
                        }
                    }

                }

            }).show(supportFragmentManager, "dialog")
        } else {
            handlerResistance(weight, user, data)
        }
    }

    /**
     * A zero resistance from a scale whose YKBBodyScaleBleManager.type differs from the compared
     * string asks first through NoMeasureFatDataDialog. Only onSelected saves, so a dismissal
     * drops the reading. Baby mode and the compared scale type save at once.
     */
    private fun handlerResistance(weight: Float, user: User, data: FinallBodyScaleData) {
        if (isBabyMode) {
            saveWeight(user, weight, data)
        } else if (!YKBBodyScaleBleManager.type.equals("00016") && data.resistance == 0) {
            NoMeasureFatDataDialog(object : NoMeasureFatDataDialog.OnSelectedListener {
                override fun onSelected() {
                    saveWeight(user, weight, data)
                }
            }).show(supportFragmentManager, "dialog")

        } else
            saveWeight(user, weight, data)
    }

    private fun saveWeight(user: User, weight: Float, data: FinallBodyScaleData) {
        // Picks the measurement method. Members who are not master take the method of the row that
        // findUser returns, and any value other than 2 or 5 becomes 0, so method 3 is calculated
        // as 0.
        var method = user.method
        if (user.isMaster != 1)
            method = AppDataBase.getInstance(this).userInfoDao().findUser().method
        if (method != 2 && method != 5)
            method = 0

        // 计算体脂率
        // 计算体成分
        val bodyScale = CalculateManager.calculateBodyScale(user, weight, 0f, method, data.resistance, 0.0, data.mac,null)

        // The weight is stored on the user and the record is saved, both before any goal handling
        // or outside sync.
        UserManager.saveUserWeight(this@BodyFatActivity, bodyScale.weight)

        BodyScaleManager.updateBodyScaleData(bodyScale, user, this@BodyFatActivity, isBabyMode)
        handleReachGoal(bodyScale)
        // Only the master member's readings are sent out. Google Fit gets them when its preference
        // is on, Fitbit gets the weight, and Fitbit gets body fat when it is not zero. CommonApp's
        // sync call receives weight, body fat and time.
        if (user.isMaster == 1) {
            syncWeightToGoogleFit(user, weight)
            syncWeightToFitBit(weight, bodyScale.timeStamp)
            syncBodyFatToFitBit(bodyScale.bodyfat, bodyScale.timeStamp)
            CommonApp.getInstance()?.syncDataToSamsung(bodyScale.weight, bodyScale.bodyfat, bodyScale.timeStamp)
        }

        // After every save, pending offline records are offered for allocation.
        handlerOfflineData()
    }

    /**
     * Creates DataAllocationDialog the first time it is needed. It shows the dialog only when the
     * dialog is absent or not currently showing.
     */
    private fun handlerOfflineData() {
        if (!AppDataBase.getInstance(this).offlineBodyScaleDao().queryAll().isEmpty()) {
            if (offlineDialog == null)
                offlineDialog = DataAllocationDialog(user)
            if (offlineDialog != null) {
                offlineDialog?.run {
                    if (dialog == null || !dialog!!.isShowing) {
                        show(supportFragmentManager, "offline")
                    }
                }
            }
        }
    }

    private fun syncWeightToGoogleFit(user: User, weight: Float) {
        //同步google fit
        if (MMKV.defaultMMKV().getBoolean("Google_Fit", false))
            // Runs only when the Google_Fit preference is true; the weight is sent as given,
            // without unit conversion here.
            GoogleFitUpLoad.updateGoogleFit(this@BodyFatActivity, weight)
    }

    private fun syncWeightToFitBit(weight: Float, timeStamp: Long) {
        //同步数据到fitBit
        val date = Date(timeStamp * 1000)
        // timeStamp is in seconds and Date takes milliseconds, hence the multiplication by 1000
        // above. The weight is sent as the Float's text, for example "68.9".
        val time = TimeUtils.getTime(date)
        val detailTime = TimeUtils.getDetailTime(date)
        FitBitActivity.syncWeight(weight.toString(), time, detailTime)

    }

    // 体脂为0时不同步
    private fun syncBodyFatToFitBit(fat: Float, timeStamp: Long) {
        // A body fat of 0 means none was measured, so nothing is sent to Fitbit for this reading.
        if (fat == 0.0f) return
        val date = Date(timeStamp * 1000)
        val time = TimeUtils.getTime(date)
        val detailTime = TimeUtils.getDetailTime(date)
        FitBitActivity.syncBodyFat(fat.toString(), time, detailTime)
    }

    /**
     * Runs on an EventBus background thread. While the screen is paused, discovered scales are
     * dropped. Only LeFuBodyScale and YKBBodyScale instances reach viewModel.addLoopMessage with
     * the current user; other BaseBleDevice types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun receiverLefuBodyScale(bleDevice: BaseBleDevice) {
        if (!isActive) return

        if (bleDevice is LeFuBodyScale) {
            Log.d("TAG", "收到乐福秤" + bleDevice.bleRssiDevice)
            viewModel.addLoopMessage(bleDevice, user)
        } else if (bleDevice is YKBBodyScale) {
            Log.d("TAG", "收到YKB秤" + bleDevice.QNBleDevice.bluetoothName)
            viewModel.addLoopMessage(bleDevice, user)
        }
    }

    /**
     * Offline readings stored on the YKB scale go to the view model, with the current user, on a
     * background thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun receiverYkbOffLineBodyScale(storedDataList: List<QNScaleStoreData>) {
        viewModel.handlerYkbOffLineBodyScale(storedDataList, user)
    }

    /**
     * LeFu offline data is passed on without the user; the view model handles assignment.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun receiverOffLineData(offLineData: OffLineData) {
        viewModel.handlerLfOfflineBodyScale(offLineData)
    }

    /**
     * Picks a sound from the stored voice preferences by how much the weight changed. Within ±0.5
     * counts as stable, above 0.5 as a decrease and below -0.5 as an increase. For example, diff
     * -1.3 reads weight_add_voice, and a stored 4 plays sound_4. A preference of 0, or one outside
     * 1 to 7, stays silent.
     */
    private fun handlerDiffWeight(diffWeight: Float) {
        var selectVoice = 0
        if (diffWeight <= 0.5 && diffWeight >= -0.5) {
            selectVoice = MMKV.defaultMMKV().getInt("weight_stable_voice", 0)
        }
        if (diffWeight > 0.5) {
            selectVoice = MMKV.defaultMMKV().getInt("weight_decrease_voice", 0)
        }
        if (diffWeight < -0.5) {
            selectVoice = MMKV.defaultMMKV().getInt("weight_add_voice", 0)
        }
        if (selectVoice != 0 && getRawVoice(selectVoice) != 0) {
            val mediaPlayer = MediaPlayer.create(this, getRawVoice(selectVoice))
            // The player releases itself when it finishes. The ?. calls cover MediaPlayer.create
            // returning null when it cannot prepare the resource.
            mediaPlayer?.setOnCompletionListener { it.release() }
            mediaPlayer?.start()
        }
    }

    /**
     * Maps preference values 1 to 7 to raw sounds. 0 means no sound, and handlerDiffWeight checks
     * for it.
     */
    private fun getRawVoice(voice: Int): Int {
        return when (voice) {
            1 -> R.raw.sound_1
            2 -> R.raw.sound_2
            3 -> R.raw.sound_3
            4 -> R.raw.sound_4
            5 -> R.raw.sound_5
            6 -> R.raw.sound_6
            7 -> R.raw.sound_7
            else -> 0
        }
    }

    /**
     * Converts the raw scale value into the number the display helpers take. By default it divides
     * by 100 and rounds half-up to 2 decimals, so 6543 becomes 65.43. When the unit is 2 and
     * current_scale_type is not 1, the value passes through rounded integer steps instead. For
     * example, 7000 becomes 700, then 1543, then 154.3, and finally 69.99.
     */
    private fun handlerLbUnit(weight: Float, unit: Int): Float {
        return if (unit == 2) {
            if (MMKVUtils.getInt("current_scale_type", 1) == 1) {
                BigDecimal(weight.toString()).divide(BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP)
                    .toFloat()
            } else {
                val standardWeight = BigDecimal(weight.toInt().toString()).add(BigDecimal("5"))
                    .divide(BigDecimal("10"), 2, BigDecimal.ROUND_HALF_UP).toInt()
                val standardWeight1 = BigDecimal(standardWeight.toString()).multiply(BigDecimal("22046"))
                    .divide(BigDecimal("10000"), 2, BigDecimal.ROUND_HALF_UP).toInt()
                val standardWeight2 = BigDecimal(standardWeight1.toString()).divide(BigDecimal("10"), 2,BigDecimal.ROUND_HALF_UP).toFloat()
                BigDecimal(standardWeight2.toString()).divide(BigDecimal("2.2046"), 2,BigDecimal.ROUND_HALF_UP).toFloat()
            }

        } else {
            BigDecimal(weight.toString()).divide(BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP)
                .toFloat()
        }
    }

    /**
     * Only a skipWay of exactly 0 schedules a scan, posted one second later on the main looper.
     */
    private fun readyBlueTooth() {
        if (skipWay == 0) {
            Handler().postDelayed({ startScan() }, 1000L)
        }
    }

    /**
     * Cancels the earlier job before storing the new one, so only one scan job is ever tracked.
     */
    private fun startScan() {
        scanJob?.cancel()
        scanJob = null
        scanJob = viewModel.startScan()
    }

    /**
     * Stops the BLE scan only; onPause cancels scanJob separately right after calling this.
     */
    private fun stopScan() {
        BleManager.stopBodyScaleScan()

    }

    public fun handleReachGoal(bodyScale: BodyScale) {

    }
}
