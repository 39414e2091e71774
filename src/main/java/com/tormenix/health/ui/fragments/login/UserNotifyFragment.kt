/*
 * Runs the sign-up step that asks for notification permission. The first time initObserve runs, it
 * plays staggered entrance animations. Every later time, it puts the views straight into their end
 * state, using the isFirstEnter flag kept on the fragment instance. Continue checks
 * POST_NOTIFICATIONS on Android 13 and above, asks for it when it is missing, logs the answer, and
 * moves on whether it was granted or denied. Older versions go straight to device selection.
 */
package com.tormenix.health.ui.fragments.login

import android.os.Build
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.utils.AnimLevel
import com.tormenix.common.utils.translationDelayAnimationByLevel
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentUserNotifyBinding
import com.tormenix.health.view_model.login.UserNotifyViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.DrawableUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserNotifyFragment : BaseViewDataFragment<UserNotifyViewModel>() {
    /**
     * This is a fragment field, not a view field, so it keeps its value when only the view is
     * recreated.
     */
    private var isFirstEnter=true

    override fun initObserve() {
        (binding as FragmentUserNotifyBinding?)?.apply {
            cslContent.background = DrawableUtils.loginBackGroundDrawable
            if(isFirstEnter){
                isFirstEnter=false
                // The same 120 dp offset is used for both text views.
                val px = ConvertUtils.dp2px(120f)
                // The tip and the list start at level 1 and the subtitle starts at level 3, and
                // all three end at level 6, so the subtitle comes in later.
                tvTip.translationDelayAnimationByLevel(
                    lifecycle = viewLifecycleOwner.lifecycle,
                    startDelayLevel = AnimLevel.ANIM_LEVEL_1.duration,
                    endDelayLevel = AnimLevel.ANIM_LEVEL_6.duration,
                    translationDistance = px,
                    isFade = true,
                )

                tvSubtitle.translationDelayAnimationByLevel(
                    lifecycle = viewLifecycleOwner.lifecycle,
                    startDelayLevel = AnimLevel.ANIM_LEVEL_3.duration,
                    endDelayLevel = AnimLevel.ANIM_LEVEL_6.duration,
                    translationDistance = px,
                    isFade = true,
                )

                // The list moves by -150 dp without fading.
                sclNotify.translationDelayAnimationByLevel(
                    lifecycle = viewLifecycleOwner.lifecycle,
                    startDelayLevel = AnimLevel.ANIM_LEVEL_1.duration,
                    endDelayLevel = AnimLevel.ANIM_LEVEL_6.duration,
                    translationDistance = -ConvertUtils.dp2px(150f),
                    isFade = false,
                    false,
                )
            }else{
                // This is the end state of the first-entry animation: fully visible, with the list
                // at the same -150 dp offset.
                tvTip.alpha=1.0f
                tvSubtitle.alpha=1.0f
                sclNotify.alpha=1.0f

                sclNotify.translationY= (-ConvertUtils.dp2px(150f)).toFloat()
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_user_notify,
            92,
            stateViewModel
        )
            .addBindingParam(15, FragmentConfig())
    }

    inner class FragmentConfig {
        val titleEntity: TitleEntity = TitleEntity(
            "",
            0,
            {
                //关闭当前页面
                navController?.navigateUp()
            }
        )

        fun doContinue() {
            checkNotificationPermission()
        }
    }


    private fun checkNotificationPermission(){
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the prompt.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // If the fragment is not attached to an activity, nothing happens.
            val mActivity=activity?:return
            // If the permission is already granted, there is no prompt and no analytics event.
            if(XXPermissions.isGranted(mActivity, Permission.POST_NOTIFICATIONS)){
                jumpToNextPage()
            }else{
                XXPermissions.with(mActivity)
                    .permission(arrayOf(Permission.POST_NOTIFICATIONS))
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            logEvent("yes")
                            jumpToNextPage()
                        }

                        // A denial also moves on, and only the logged option differs.
                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            logEvent("no")
                            jumpToNextPage()
                        }
                    })
            }
        } else {
            jumpToNextPage()
        }
    }

    /**
     * The option is "yes" or "no", and logging errors are caught and printed.
     */
    private fun logEvent(option:String){
        try {
            val paramsMap = HashMap<String, Any>()
            paramsMap["page_id"]="P-sign-up-notify"
            paramsMap["options_id"]=option
            logCustomerEvent("select_signup_notify",paramsMap)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun jumpToNextPage(){
        // After a 300 ms pause, it navigates only if this page is still the current destination,
        // so repeated taps navigate once.
        lifecycleScope.launch {
            delay(300)
            if (navController.currentDestination?.id == R.id.userNotifyFragment) {
                navController.navigate(R.id.action_UserNotifyFragment_to_userDeviceSelectFragment)
            }
        }
    }

}
