/*
 * Builds the Me tab: it inflates fragment_me with data binding and, once the host activity exists,
 * wires rows of that layout to open the feedback, profile update, third-party list, hotline and
 * FAQ screens. binding is set in onCreateView and read in onActivityCreated, which the fragment
 * lifecycle runs afterwards, so the lateinit is initialized before any listener is attached.
 */
package com.tormenix.health

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.tormenix.common.third.ThirdPartyListActivity
import com.tormenix.health.databinding.FragmentMeBinding
import com.tormenix.health.me.FaqActivity
import com.tormenix.health.me.UpdateInfoActivity
import com.tormenix.health.ui.user.activity.CustomerHotLineActivity
import com.tormenix.modulefeedback.activity.FeedBackHomeActivity

class MeFragment : Fragment() {
    private lateinit var binding: FragmentMeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned view itself;
        // container is still passed so the root's layout params resolve.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_me, container, false)
        return binding.getRoot()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each listener resolves requireContext at tap time rather than here, and that call throws
        // IllegalStateException if the fragment is detached.
        binding.setting.setOnClickListener {

            startActivity(Intent(requireContext(), FeedBackHomeActivity::class.java))

        }
        binding.constraintLayout11.setOnClickListener {
            startActivity(Intent(requireContext(), UpdateInfoActivity::class.java))
        }
        binding.textView159.setOnClickListener { }
        binding.textView160.setOnClickListener { }
        binding.textView164.setOnClickListener { }
        binding.textView165.setOnClickListener {
            startActivity(Intent(requireContext(), ThirdPartyListActivity::class.java))
        }
        binding.textView166.setOnClickListener {
            startActivity(Intent(requireContext(), CustomerHotLineActivity::class.java))
        }
        binding.textView56.setOnClickListener {
            startActivity(Intent(requireContext(), FaqActivity::class.java))
        }
        initMainUser()
        initMemberSize()
    }


    private fun initMainUser() {

    }
    private fun initMemberSize() {

    }

}
