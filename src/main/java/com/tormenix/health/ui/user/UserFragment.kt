/*
 * Shows the user profile screen, whose rows each open another screen when tapped. It fills the
 * name, mail, avatar and message icon from LiveData held by the view model. On resume, and
 * whenever the fragment is shown again after being hidden, it asks the view model to check for
 * messages and refresh the profile. The observers then redraw the views. The icon shows a dot when
 * either the new-message flag or the unread flag equals 1.
 */
package com.tormenix.health.ui.user

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentUserBinding
import com.tormenix.health.me.UpdateInfoActivity
import com.tormenix.health.ui.user.activity.AboutActivity
import com.tormenix.health.ui.user.activity.AppsActivity
import com.tormenix.health.ui.user.activity.CustomerHotLineActivity
import com.tormenix.health.ui.user.activity.LanguageActivity
import com.tormenix.health.ui.user.activity.LawsActivity
import com.tormenix.health.ui.user.activity.UserSettingActivity
import com.tormenix.health.ui.user.viewmodel.UserViewModel
import com.tormenix.module.base.BaseFragment
import com.tormenix.module.utils.GlideUtils
import com.tormenix.modulefeedback.activity.FeedBackHomeActivity
import com.tormenix.modulefeedback.activity.MsgNotifyActivity

class UserFragment : BaseFragment<FragmentUserBinding, UserViewModel>() {


    companion object {
        fun instance() = UserFragment()
    }

    override fun onResume() {
        super.onResume()
        // onResume and the hidden-to-visible path both call this helper, so each refreshes the
        // message state and the profile in the same way.
        doSomeThingWhenOnResume()
    }


    private fun doSomeThingWhenOnResume() {
        mViewModel.checkHasNewMsg()
        mViewModel.updateInfo()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // onHiddenChanged fires on show and hide transactions, where onResume is not called again.
        // Only becoming visible triggers a refresh, and hiding does nothing.
        if (!hidden) {
            doSomeThingWhenOnResume()
        }
    }

    override fun getBinding(inflater: LayoutInflater): FragmentUserBinding {
        val binding = FragmentUserBinding.inflate(inflater)

        return binding
    }

    override fun init() {
        binding.llFeedback.setOnClickListener {
            FeedBackHomeActivity.start(requireContext())
        }

        binding.llHotline.setOnClickListener {
            startActivity(Intent(lifecycleActivity, CustomerHotLineActivity::class.java))
        }

        binding.llLanguage.setOnClickListener {
            startActivity(Intent(lifecycleActivity, LanguageActivity::class.java))
        }

        binding.llAbout.setOnClickListener {
            startActivity(Intent(lifecycleActivity, AboutActivity::class.java))
        }

        binding.llLaws.setOnClickListener {
            startActivity(Intent(lifecycleActivity, LawsActivity::class.java))
        }

        binding.imgMessage.setOnClickListener {
            MsgNotifyActivity.start(requireContext())
        }
        binding.llInfo.setOnClickListener {
            startActivity(Intent(lifecycleActivity, UpdateInfoActivity::class.java))
        }

        binding.llapps.setOnClickListener {
            startActivity(Intent(lifecycleActivity, AppsActivity::class.java))
        }

        binding.llSetting.setOnClickListener {
            startActivity(Intent(lifecycleActivity, UserSettingActivity::class.java))
        }

        // Requests profile info once during setup, independent of the requests made later in
        // onResume or on re-showing.
        mViewModel.updateInfo()
    }

    override fun observer() {
        super.observer()


        mViewModel.isHasMsgLiveData.observe(this){
            Log.e("isHasMsgLiveData","observer: $it" )
            // A null value, or any value other than 1, counts as no new message. Only in that case
            // does the code call checkNotReadMsg, which adds a second check before the plain icon
            // stays.
            if(it != null && it == 1){
                binding.imgMessage.setImageResource(R.mipmap.message_dot)
            }else{
                binding.imgMessage.setImageResource(R.mipmap.message)
                mViewModel.checkNotReadMsg()
            }
        }

        mViewModel.isNoReadMsgData.observe(this){
            Log.e("isNoReadMsgData","observer: $it" )
            // Reads the current new-message flag so an unread value of 0 cannot clear a dot set by
            // that flag. For example, hasMsg 1 with unread 0 still shows message_dot.
            val hasMsg = mViewModel.isHasMsgLiveData.value

            if(hasMsg != null && hasMsg == 1){
                binding.imgMessage.setImageResource(R.mipmap.message_dot)
            }else if(it != null && it == 1){
                binding.imgMessage.setImageResource(R.mipmap.message_dot)
            }else{
                binding.imgMessage.setImageResource(R.mipmap.message)
            }
        }

        mViewModel.nameLiveData.observe(this){
            binding.tvName.text = it
        }

        mViewModel.headLiveData.observe(this){
            // A null head value is passed to loadHead as an empty string rather than null.
            GlideUtils.loadHead(requireContext(),it ?: "",binding.imgHead)
        }

        mViewModel.mailLiveData.observe(this){
            binding.tvMail.text = it
        }

    }
}
