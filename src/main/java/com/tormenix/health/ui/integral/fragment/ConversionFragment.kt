package com.tormenix.health.ui.integral.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tormenix.health.databinding.FragmentConversionBinding

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The gift-history tab of the points details screen; its layout holds no views yet.
 */
class ConversionFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentConversionBinding.inflate(inflater, container, false).root
}
