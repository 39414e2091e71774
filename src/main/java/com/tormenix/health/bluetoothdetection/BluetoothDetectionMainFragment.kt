/*
 * Shows the entry screen of the Bluetooth detection flow. The start button navigates to the ready
 * screen, and the back button finishes the host activity. If the default adapter exists but is
 * switched off, the screen also redirects once to a screen asking the user to turn Bluetooth on.
 * The navigation controller is looked up lazily from the binding root, so it works only after
 * onCreateView has assigned the binding.
 */
package com.tormenix.health.bluetoothdetection

import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentBluetoothDetectionMainBinding

class BluetoothDetectionMainFragment : Fragment() {

    private lateinit var binding: FragmentBluetoothDetectionMainBinding
    /**
     * Lives on the fragment instance, not the view, so a view rebuilt after returning from the
     * prompt does not redirect again.
     */
    private var openBluetoothShown = false
    private val nav: NavController by lazy {
        Navigation.findNavController(binding.root)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, as Fragment requires, and binds the result
        // so later code reaches views through the binding.
        binding = FragmentBluetoothDetectionMainBinding.bind(
            LayoutInflater.from(
                requireContext()
            ).inflate(
                R.layout.fragment_bluetooth_detection_main, container, false
            )
        )


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.startDetection.setOnClickListener {
            nav.navigate(
                BluetoothDetectionMainFragmentDirections.actionBleDetectionFragmentToBleDetectionReadyFragment()
            )
        }
        binding.back.setOnClickListener {
            activity?.finish()
        }
        // No Bluetooth hardware makes the safe call yield null, which is not false, so no redirect
        // happens; only an existing adapter that is off triggers it.
        if (!openBluetoothShown && BluetoothAdapter.getDefaultAdapter()?.isEnabled == false) {
            openBluetoothShown = true
            nav.navigate(
                BluetoothDetectionMainFragmentDirections.actionBleDetectionFragmentToBleOpenBluetoothFragment()
            )
        }
    }
}
