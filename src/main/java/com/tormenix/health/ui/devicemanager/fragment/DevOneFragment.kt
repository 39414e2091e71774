/*
 * Hosts the first device-manager page: it inflates FragmentDevOneBinding and returns its root, and
 * onViewCreated attaches no data or listeners.
 */
package com.tormenix.health.ui.devicemanager.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.tormenix.health.databinding.FragmentDevOneBinding
import com.tormenix.health.ui.devicemanager.adapter.DevManagerAdapter

class DevOneFragment : Fragment() {

    private lateinit var binding:FragmentDevOneBinding
    private lateinit var adapter:DevManagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root's layout_* attributes are not resolved against
        // container.
        binding = FragmentDevOneBinding.inflate(inflater).apply {

        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
