package com.tormenix.bodyscale

import android.media.MediaPlayer
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qn.device.out.QNScaleStoreData
import com.tormenix.bodyscale.databinding.ActivityBodyFatBinding
import com.tormenix.common.third.FitBitActivity
import com.tormenix.common.third.GoogleFitUpLoad
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.BaseBleDevice
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.bodyfat.OffLineData
import com.tormenix.module_ble.entiy.LeFuBodyScale
import com.tormenix.module_ble.entiy.YKBBodyScale
import com.tencent.mmkv.MMKV
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

public class BodyFatActivity : AppCompatActivity() {

  private lateinit var user: User

  private lateinit var viewModel: BodyFatViewModel

  private lateinit var binding: ActivityBodyFatBinding

  private var observer: Observer<Int>? = null

  private var scanJob: Job? = null

  private var skipWay: Int? = null

  private var isActive = true

  companion object{
    val modelClickPos =arrayOf<Int>()
  }


  override fun onResume() {
    super.onResume()
    // Every module view is cleared and hidden on each resume, before scanning starts again.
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
    readyBlueTooth()
    isActive = true

    //添加新成员后刷新数据
    LiveEventBus.get("ADD_NEW_MEMBER_SUCCESS", Boolean::class.javaObjectType).observe(this, Observer<Boolean> {
      init()
      noDataStatus()
      calModuleShow()
    })
  }


  private fun syncWeightToGoogleFit(user: User, weight: Float) {
    //同步google fit
    if (MMKV.defaultMMKV().getBoolean("Google_Fit", false))
      GoogleFitUpLoad.updateGoogleFit(this@BodyFatActivity, weight)
  }


  private fun syncWeightToFitBit(weight: Float, timeStamp: Long) {
    //同步数据到fitBit
    val date = Date(timeStamp * 1000)
    val time = TimeUtils.getTime(date)
    val detailTime = TimeUtils.getDetailTime(date)
    FitBitActivity.syncWeight(weight.toString(), time, detailTime)

  }

  // 体脂为0时不同步
  private fun syncBodyFatToFitBit(fat: Float, timeStamp: Long) {
    if (fat == 0.0f) return
    val date = Date(timeStamp * 1000)
    val time = TimeUtils.getTime(date)
    val detailTime = TimeUtils.getDetailTime(date)
    FitBitActivity.syncBodyFat(fat.toString(), time, detailTime)
  }


  /**
   * EventBus delivers on a background thread. Results are dropped while paused because onPause
   * clears isActive. Device types other than the two checked are ignored.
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

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  fun receiverYkbOffLineBodyScale(storedDataList: List<QNScaleStoreData>) {
    viewModel.handlerYkbOffLineBodyScale(storedDataList, user)
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  fun receiverOffLineData(offLineData: OffLineData) {
    viewModel.handlerLfOfflineBodyScale(offLineData)
  }


  override fun onPause() {
    super.onPause()
    // Cleared before the disconnects and the scan stop, so events arriving during teardown are
    // ignored.
    isActive = false
    BleManager.disconnectYkbDevice(null)
    BleManager.disconnectLfDevice(null)
    viewModel.setBluethDevice(null)
    stopScan()

    scanJob?.cancel()
  }

  override fun onStop() {
    super.onStop()
  }


  override fun onDestroy() {
    super.onDestroy()
    LiveEventBus.get("BLUETOOTH_YKB_CONNECT_STATUS", Int::class.javaObjectType).removeObserver(observer!!)
    LiveEventBus.get("BLUETOOTH_LF_CONNECT_STATUS", Int::class.javaObjectType).removeObserver(observer!!)
    EventBus.getDefault().unregister(this)

  }



  private fun handlerDiffWeight(diffWeight: Float) {
    var selectVoice = 0
    // A difference within plus or minus 0.5, bounds included, counts as stable. Above 0.5 reads
    // the weight_decrease_voice key and below minus 0.5 reads weight_add_voice.
    if (diffWeight <= 0.5 && diffWeight >= -0.5) {
      selectVoice = MMKV.defaultMMKV().getInt("weight_stable_voice", 0)
    }
    if (diffWeight > 0.5) {
      selectVoice = MMKV.defaultMMKV().getInt("weight_decrease_voice", 0)
    }
    if (diffWeight < -0.5) {
      selectVoice = MMKV.defaultMMKV().getInt("weight_add_voice", 0)
    }
    // A stored setting of 0 means no sound is played.
    if (selectVoice != 0) {
      val mediaPlayer = MediaPlayer.create(this, getRawVoice(selectVoice))
      mediaPlayer.start()
    }
  }


  /**
   * Only settings 1 to 7 map to a sound resource; any other value gives 0.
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
   * Unit 2 reads the scale type from MMKV; type 1, and every other unit, only divides by 100 with
   * two decimals (6843 becomes 68.43).
   */
  private fun handlerLbUnit(weight: Float, unit: Int): Float {
    return if (unit == 2) {
      if (MMKVUtils.getInt("current_scale_type", 1) == 1) {
        BigDecimal(weight.toString()).divide(BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP)
          .toFloat()
      } else {
        // For other scale types the value goes through a rounding round trip, each BigDecimal
        // toInt truncating: 6843 plus 5 is 6848, over 10 gives 684; 684 times 2.2046 gives 1507;
        // over 10 gives 150.7; over 2.2046 gives 68.36.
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

  private fun checkBleStatus() {
  }

  private fun readyBlueTooth() {
    // Scanning starts only when skipWay is 0; null skips it. The one second delay runs on the main
    // looper.
    if (skipWay == 0) {
      Handler().postDelayed({ startScan() }, 1000L)
    }
  }

  private fun startScan() {
    // Cancels any earlier scan job first, so only the newest one is kept.
    scanJob?.cancel()
    scanJob = null
    scanJob = viewModel.startScan()
  }

  private fun stopScan() {
    BleManager.stopBodyScaleScan()

  }


  public fun handleReachGoal(bodyScale: BodyScale) {

  }


}
