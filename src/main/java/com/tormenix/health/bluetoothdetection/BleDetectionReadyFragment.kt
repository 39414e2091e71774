/*
 * Waits on the ready screen for a status from the scale, with a countdown that moves to the error
 * screen if none arrives in time. While the fragment is resumed, it is subscribed on the default
 * EventBus and a CountDownTimer runs. onPause cancels the timer and unsubscribes, so onResume and
 * onPause must stay paired. A BleStatus event moves to the checking screen, and tapping
 * imageView57 goes to the detection screen.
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
import com.tormenix.health.databinding.FragmentReadyBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BleDetectionReadyFragment : Fragment() {
    private lateinit var binding: FragmentReadyBinding
    private val model: BleDetectionModel by activityViewModels()
    /**
     * Lazy because binding.root exists only after onCreateView; touching nav earlier would fail on
     * the uninitialised lateinit binding.
     */
    private val nav by lazy { Navigation.findNavController(binding.root) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReadyBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageView57.setOnClickListener {
            nav.navigate(
                BleDetectionReadyFragmentDirections.actionBleDetectionReadyFragmentToBleDetectionFragment()
            )
        }
    }


    private var timer: CountDownTimer? = null
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        // Goes to the error screen when the timer runs out before a device was found
        timer = object : CountDownTimer(20000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                Log.d("TAG", "过10秒了还没扫描到我们设备")
                // The error code comes from the model shared with the host activity and is passed
                // as the navigation argument.
                val directions =
                    BleDetectionReadyFragmentDirections.actionBleDetectionReadyFragmentToBleDetectionErrorFragment(
                        model.ERROR_CODE1
                    )
                nav.navigate(directions)
            }
        }
        // Each resume builds a fresh 20000 ms timer whose 1000 ms ticks do nothing, so leaving the
        // screen and coming back restarts the full wait.
        timer!!.start()
    }

    /**
     * A status from the scale means it was found, so the check page takes over before the
     * countdown runs out; that page waits for the passed status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiverBleStatus(status: BleStatus) {
        nav.navigate(
            BleDetectionReadyFragmentDirections.actionBleDetectionReadyFragmentToBleDetectionCheckingFragment()
        )
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here stops onFinish from navigating once the fragment is no longer in front.
        timer?.cancel()
        EventBus.getDefault().unregister(this)
        onStop()
    }
}
