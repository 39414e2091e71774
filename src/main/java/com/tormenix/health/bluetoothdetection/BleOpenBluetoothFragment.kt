/*
 * Asks the user to switch Bluetooth on and moves to the ready screen once the shared model reports
 * the adapter as on. The button only asks the adapter to enable. The result comes back through
 * model.bleStatus, which the hosting activity's broadcast receiver updates.
 */
package com.tormenix.health.bluetoothdetection

import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import com.tormenix.health.databinding.FragmentOpenBleBinding

class BleOpenBluetoothFragment : Fragment() {
    private lateinit var binding: FragmentOpenBleBinding
    private val model: BleDetectionModel by activityViewModels()
    /**
     * Remembers the previous status so that only a change to 1 navigates; for example, values 0,
     * 1, 1 navigate once.
     */
    private var lastStatus: Int? = null
    private val nav by lazy { Navigation.findNavController(binding.root) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOpenBleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.open.setOnClickListener {
            // enable() only starts the switch-on; the new state arrives later by broadcast, not
            // from this call.
            BluetoothAdapter.getDefaultAdapter().enable()
        }
        model.bleStatus.observe(viewLifecycleOwner) {
            if (it == 1 && lastStatus != 1) {
                nav.navigate(
                    BleOpenBluetoothFragmentDirections.actionBleOpenBluetoothFragmentToBleDetectionReadyFragment()
                )
            }
            lastStatus = it
        }
    }
}
