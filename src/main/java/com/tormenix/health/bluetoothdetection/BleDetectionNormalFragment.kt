/*
 * Shows the passed-result screen, reached when a BleStatus with status 1 arrives during checking.
 * Both the back control and button14 finish the host activity instead of navigating back a step.
 * If the fragment is not attached, activity is null and the click does nothing.
 */
package com.tormenix.health.bluetoothdetection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tormenix.health.databinding.FragmentBleDetectionNormalBinding

/**
 * 合格
 */
class BleDetectionNormalFragment : Fragment() {
    private lateinit var binding: FragmentBleDetectionNormalBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBleDetectionNormalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener {
            val fragment: FragmentActivity? = activity
            fragment?.let { it.finish() }
        }
        // Does the same as the back control, so both ways out close the activity.
        binding.button14.setOnClickListener {
            val fragment: FragmentActivity? = activity
            fragment?.let { it.finish() }
        }
    }
}
