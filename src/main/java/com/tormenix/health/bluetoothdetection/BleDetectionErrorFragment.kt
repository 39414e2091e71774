/*
 * Shows the error screen for the code passed in the navigation arguments: the code is shown
 * through R.string.error_code, then a when on the code picks one problem text and builds the
 * solution text. Codes 1210, 1211 and 1220 get the same three solution lines, each with its own
 * problem text, while 1213 gets one line. Any other code keeps the default problem text and an
 * empty solution text. Both the button and the image navigate to the detection start screen.
 */
package com.tormenix.health.bluetoothdetection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentBleDetectionErrorBinding

class BleDetectionErrorFragment : Fragment() {
    private lateinit var binding: FragmentBleDetectionErrorBinding
    /**
     * Resolved lazily from binding.root; it is only used inside the click listeners, which can run
     * only after onCreateView has set binding.
     */
    private val nav by lazy { Navigation.findNavController(binding.root) }
    /**
     * Supplies errorCode, for example 1220 when the checking fragment's countdown finishes.
     */
    private val args: BleDetectionErrorFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBleDetectionErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val errorCode: Int = args.errorCode
        // The number is passed as a string argument, so 1220 becomes "1220" in the formatted text.
        val errorCodeString = getString(R.string.error_code, errorCode.toString())
        binding.textView116.text = errorCodeString
        //问题
        var stringResources: String = getString(R.string.can_not_scan_fat_scale)
        //解决方法
        val solutions = StringBuilder()
        // In every branch only the lines before the last end with "\n", so the text has no
        // trailing blank line; for example, 1213 yields the single add_device_later_to_measure
        // line with no newline.
        when (errorCode) {
            1210 -> {
                //打不开蓝牙
                stringResources = getString(R.string.can_not_scan_any_device)
                solutions.append(getString(R.string.please_retry_open_scale_or_battery)).append("\n")
                solutions.append(getString(R.string.reopen_phone_ble_and_try_again)).append("\n")
                solutions.append(getString(R.string.if_can_not_work_contact_us))
            }
            1211 -> {
                //开了蓝牙，但是摸不到智能秤
                stringResources = getString(R.string.can_not_scan_fat_scale)
                solutions.append(getString(R.string.please_retry_open_scale_or_battery)).append("\n")
                solutions.append(getString(R.string.reopen_phone_ble_and_try_again)).append("\n")
                solutions.append(getString(R.string.if_can_not_work_contact_us))
            }
            1213 -> {
                //没有此设备
                stringResources = getString(R.string.not_add_device_in_app)
                solutions.append(getString(R.string.add_device_later_to_measure))
            }
            1220->{
                //超过20s 还不能连接到我们的设备
                stringResources=getString(R.string.the_fat_scale_connect_exception)
                solutions.append(getString(R.string.please_retry_open_scale_or_battery)).append("\n")
                solutions.append(getString(R.string.reopen_phone_ble_and_try_again)).append("\n")
                solutions.append(getString(R.string.if_can_not_work_contact_us))
            }
        }
        binding.textView118.text = stringResources
        binding.textView121.text = solutions.toString()

        //点击返回或者重新开始任务，都做一样的事情
        binding.button16.setOnClickListener {
            val action =
                BleDetectionErrorFragmentDirections.actionBleDetectionErrorFragmentToBleDetectionFragment()
            nav.navigate(action)
        }
        binding.imageView78.setOnClickListener {
            val action =
                BleDetectionErrorFragmentDirections.actionBleDetectionErrorFragmentToBleDetectionFragment()
            nav.navigate(action)
        }

    }
}
