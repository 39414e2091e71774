/*
 * Runs the Bluetooth checking screen: once its view exists it starts a 20-second countdown, and
 * while resumed it listens on the default EventBus for BleStatus events. A BleStatus whose status
 * is 1 navigates to the normal-result screen; if the countdown finishes first, it navigates to the
 * error screen with model.ERROR_CODE20 (1220). onStop unregisters from the bus and cancels the
 * countdown, so neither navigation fires while the fragment is stopped.
 */
package com.tormenix.health.bluetoothdetection

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import com.tormenix.database.api.bean.BleStatus
import com.tormenix.health.databinding.FragmentBleDetectionCheckingBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 巡检
 */
class BleDetectionCheckingFragment : Fragment() {
    /**
     * Scoped to the host activity, so any fragment of that activity that uses activityViewModels
     * gets this same instance; here only ERROR_CODE20 is read from it.
     */
    private val model: BleDetectionModel by activityViewModels()
    private lateinit var binding: FragmentBleDetectionCheckingBinding
    /**
     * Looked up on first use from binding.root, so it needs onCreateView to have set binding
     * before either navigation path runs.
     */
    private val nav by lazy { Navigation.findNavController(binding.root) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBleDetectionCheckingBinding.inflate(inflater, container, false)
        return binding.root
    }
    private  var timer: CountDownTimer? =null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 20000 ms in total with 1000 ms ticks; onTick is empty, so only onFinish matters, 20 s
        // after start.
        timer = object : CountDownTimer(20000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                Log.d("TAG", "过10秒了还没连接到我们设备")
                val action = BleDetectionCheckingFragmentDirections
                    .actionBleDetectionCheckingFragmentToBleDetectionErrorFragment(model.ERROR_CODE20)
                nav.navigate(action)
            }
        }.apply {
            start()
        }
    }

    /**
     * Runs on the main thread for each BleStatus posted while registered; any status other than 1
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiverBleStatus(status: BleStatus) {
        if (status.status == 1) {
            val action =
                BleDetectionCheckingFragmentDirections.actionBleDetectionCheckingFragmentToBleDetectionNormalFragment()
            nav.navigate(action)
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume can run again after onPause without onStop in between
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        Log.d("TAG", "onStop")
        // Uses ?. because timer stays null if onViewCreated has not run.
        timer?.cancel()
        super.onStop()
    }
}
