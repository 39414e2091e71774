/*
 * Shows a badge share screen and handles its two share buttons. Badge info comes from the fragment
 * arguments and the user from the app-scope view model; both are passed to BadgePostViewModel as
 * actions. A share button first checks a permission, then closes the current badge and asks the
 * view model to render the clFragmentMini view into a saved image. The view model's events come
 * back through initObserve and open either the community share or the system chooser.
 */
package com.tormenix.health.ui.fragments.badge

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.utils.ShareUtils
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.database.daoEntity.BadgeInfoConfig
import com.tormenix.health.BR
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentBadgePostBinding
import com.tormenix.health.ui.activitys.BadgeEvent
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import java.io.File
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class BadgePostFragment : BaseViewDataFragment<BadgePostViewModel>()
{
    /**
     * Set in initViewModel; while it is null, the ?. chain in initObserve skips the user observer.
     */
    private var healthAppViewModel: HealthAppViewModel? = null

    override fun initViewModel()
    {
        super.initViewModel()
        healthAppViewModel = getApplicationScopeViewModel(HealthAppViewModel::class.java)

        // Only a value under "badgeInfo" that is a BadgeInfoConfig is forwarded; anything else
        // leaves the badge unset.
        arguments?.let { bundle ->
            val info = bundle.getSerializable("badgeInfo")
            if(info is BadgeInfoConfig){
                getStateViewModel()?.disposeIntent(BadgePostAction.SetBadgeInfo(info))
            }
        }
    }

    override fun initObserve()
    {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()
                ?.viewEvents
                ?.collect { event->

                when(event){
                    is BadgePostEvent.ShareBadgeToCommunity->{
                        shareBadgeToCommunity(event.saveFile,event.businessCode)
                    }
                    is BadgePostEvent.ShareBadgeToOther->{
                        shareBadgeToOther(event.saveFile)
                    }

                }
            }
        }

        healthAppViewModel?.apply {
            appUserInfo?.observe(viewLifecycleOwner) { user ->
                user?.let {
                    // Null users are ignored, so the last posted user stays in the view model.
                    getStateViewModel()?.disposeIntent(BadgePostAction.SetUserInfo(it))
                }
            }
        }
    }

    private fun shareBadgeToCommunity(saveFile: File,businessCode:String){
        // 分享到社区
        activity?.let {
            ShareUtils.shardToCommunity(it, saveFile,businessCode)
        }
    }

    private fun shareBadgeToOther(saveFile: File){
        // 分享到其他地方
        val context = context ?: return
        // The authority is the package name plus ".fileProvider" and must match a declared
        // FileProvider, or getUriForFile throws.
        val uriForFile: Uri = FileProvider.getUriForFile(context, "${activity?.packageName}.fileProvider", saveFile);
        val intent = Intent();
        //用什么方式去传送
        intent.action = Intent.ACTION_SEND;
        //传送什么格式数据
        intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
        intent.type = "image/*";
        // The chooser is shown with an empty title.
        startActivity(Intent.createChooser(intent, ""));
    }

    /**
     * Bound to the layout as BR.config; being inner, it can call the fragment's checkPermission
     * and getString.
     */
    inner class BadgePostConfig {

        /**
         * The view model treats type 1 as a community share.
         */
        fun shareCommunity(){
            checkPermission(1)
        }

        /**
         * Any type other than 1 becomes a share to other apps.
         */
        fun shareSystem(){
            checkPermission(2)
        }

        val titleEntity = TitleEntity(
            title = getString(R.string.key_share1),
            backListener = View.OnClickListener {
            popBackStack {  }
        })
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_badge_post, BR.state,getStateViewModel())
            .addBindingParam(BR.config, BadgePostConfig())
    }

    /**
     * CloseCurrentBadge is posted whether or not permission was granted. The step then stops if
     * binding is null.
     */
    private fun checkPermission(type:Int){

        Optimization4Function.verifyPermission1(
            requireActivity(),
            5,
        ) { _, isPermission, _ ->
            EventBus.getDefault().post(BadgeEvent.CloseCurrentBadge)
            val fragmentMiniBinding: FragmentBadgePostBinding = binding as FragmentBadgePostBinding? ?: return@verifyPermission1
            val clShare:View = fragmentMiniBinding.clFragmentMini
            // A true result saves the image to the album; false or null saves it under the app's
            // own pictures folder.
            getStateViewModel()?.disposeIntent(BadgePostAction.SaveShareImage(clShare, isPermission == true,type))
        }
    }
}
