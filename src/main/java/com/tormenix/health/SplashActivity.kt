/*
 * Drives the splash screen from SplashViewModel. Create sends the cold-launch and splash-config
 * actions. The view model replies through viewEvents with the ad to show, the skip button's
 * visibility and the user to route. showSplash renders the ad as looping video, GIF or still image
 * and reports success or failure back. goNextPage chooses the next screen from the user's record
 * and finishes this activity after navigating.
 */
package com.tormenix.health

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.tormenix.common.firebasePush.CUSTOM_DATA
import com.tormenix.common.firebasePush.PushEventBean
import com.tormenix.common.firebasePush.PushRouteType
import com.tormenix.common.viewmodel.HealthMainPrepositionViewModel
import com.tormenix.database.api.bean.SplashConfigBean
import com.tormenix.database.daoEntity.User
import com.tormenix.health.databinding.ActivitySplashBinding
import com.tormenix.health.ui.questionnaire.activity.QuestionnaireActivity
import com.tormenix.health.utils.DeeplinkRouter
import com.tormenix.health.view_model.SplashAction
import com.tormenix.health.view_model.SplashEvent
import com.tormenix.health.view_model.SplashViewModel
import com.tormenix.module.activityhelper.ActivityPath
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.SHORTCUT_SCALE
import com.tormenix.module.base.UserCarrierType
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 开屏页: 冷启动准备、开屏广告, 然后按用户状态进入登录、资料填写、迁移或首页
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseViewDataActivity<SplashViewModel>() {

    /** Set by widgets ("widget_*"), the scale shortcut and push notifications (a PushRouteType). */
    private val from by lazy { intent.getStringExtra("from") }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binding variable ids 92 and 15 carry the view model and the SplashConfig click handlers
        // into the layout.
        return DataBindingConfig(R.layout.activity_splash, 92, stateViewModel)
            .addBindingParam(15, SplashConfig())
    }

    override fun initObserve() {
        // viewEvents keeps no event for a late collector: collect before any action is sent.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is SplashEvent.GoNextPage -> goNextPage(it.user, it.adIntent)
                    is SplashEvent.ShowSplash -> showSplash(it.config, it.convertUrl)
                    is SplashEvent.ShowSkipButton -> getBinding<ActivitySplashBinding>()?.flSkip?.visibility =
                        if (it.show) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun addCreateEvent() {
        stateViewModel?.disposeIntent(SplashAction.PrepareForColdLaunching, SplashAction.GetSplashConfig)
    }

    private fun showSplash(config: SplashConfigBean, url: String) {
        val binding = getBinding<ActivitySplashBinding>() ?: return
        // A null skipFlat hides the skip button, as false does.
        binding.flSkip.visibility = if (config.skipFlat == true) View.VISIBLE else View.GONE
        try {
            // Glide and the video view load the url asynchronously, so only errors thrown while
            // setting them up reach the catch below.
            if (config.showType == SplashViewModel.SplashShowType.Video.type) {
                binding.scalableVideoView.visibility = View.VISIBLE
                binding.scalableVideoView.setDataSource(this, Uri.parse(url))
                binding.scalableVideoView.setLooping(true)
                binding.scalableVideoView.prepare { binding.scalableVideoView.start() }
            } else {
                binding.imageView.visibility = View.VISIBLE
                // DynamicImage types are decoded as GIF; any other non-video type loads as a plain
                // image.
                if (config.showType == SplashViewModel.SplashShowType.DynamicImage.type) {
                    Glide.with(this).asGif().load(url).into(binding.imageView)
                } else {
                    Glide.with(this).load(url).into(binding.imageView)
                }
            }
            // Success is reported once the views are set up, not when the media has finished
            // loading.
            stateViewModel?.disposeIntent(SplashAction.ShowSplashSuccess(config))
        } catch (e: Exception) {
            e.printStackTrace()
            stateViewModel?.disposeIntent(SplashAction.ShowSplashFailed)
        }
    }

    /**
     * No user: sign-in. A first login that still needs migrating: the migration screen. An
     * unfinished profile: the onboarding screens. Otherwise the questionnaire when it is due, else
     * home, and then what the "from" extra asks for.
     */
    private fun goNextPage(user: User?, adIntent: Intent?) {
        // A missing user skips the routing rules entirely and goes straight to sign-in.
        if (user == null) {
            ARouter.getInstance().build(ActivityPath.loginMainActivity).navigation(this)
            finish()
            return
        }
        when (val action = routeAction(user)) {
            is SplashRouteAction.RouteMigrateUser -> ARouter.getInstance().build(ActivityPath.MigrateUserActivity)
                .withSerializable("current_user", action.user).navigation(this)

            // With birthday and height already set, the profile screen opens; otherwise onboarding
            // starts at the nickname step. For example, a user with a birthday, height 170 and
            // weight 0 gets INPUT_USER_INFORMATION.
            SplashRouteAction.RouteUserInfo -> ARouter.getInstance().build(ActivityPath.UserCarrierActivity)
                .withInt("activityType", if (user.birthday != null && user.height != 0f) UserCarrierType.INPUT_USER_INFORMATION else UserCarrierType.INPUT_USER_NICKNAME)
                .navigation(this)

            SplashRouteAction.RouteByFromValue -> {
                getActivityScopeViewModel(HealthMainPrepositionViewModel::class.java).questionnaireSelect({
                    startActivity(Intent(this, QuestionnaireActivity::class.java))
                    finish()
                }, {
                    routeByFromValue(adIntent)
                    finish()
                })
                // Returns early because finishing is left to whichever callback
                // questionnaireSelect invokes, so the questionnaire path does not also route home.
                return
            }
        }
        // Reached by the migration and profile routes only, after their navigation has started.
        finish()
    }

    private fun routeAction(user: User): SplashRouteAction {
        // Checked before profile completeness. A user with weight 0, supplyerId "0" and the
        // expected appId in any letter case goes to migration, even though the profile check would
        // also fail.
        if (user.weight == 0f && user.supplyerId == "0" && user.appId?.lowercase() == "tormenix") {
            return SplashRouteAction.RouteMigrateUser(user)
        }
        // Any one missing field sends the user to profile entry; gender -1 counts as unset.
        if (user.birthday == null || user.weight == 0f || user.height == 0f || user.gender == -1) {
            return SplashRouteAction.RouteUserInfo
        }
        return SplashRouteAction.RouteByFromValue
    }

    private fun routeByFromValue(adIntent: Intent?) {
        // A push's route type reaches the screen that handles it (sticky, it waits for it).
        if (PushRouteType.values().any { it.type == from }) {
            EventBus.getDefault().postSticky(PushEventBean(from!!, intent.getStringExtra(CUSTOM_DATA)))
        }
        // Without an ad click, adIntent is null and home receives no ad extras.
        ARouter.getInstance().build(ActivityPath.mainActivity).with(adIntent?.extras).navigation(this)
        // Started after home, so the scale screen sits on top of it.
        if (from == SHORTCUT_SCALE) {
            ARouter.getInstance().build(ActivityPath.bodyScaleMainActivity).navigation(this)
        }
    }

    /**
     * Click handlers handed to the layout under id 15; each only sends an action to the view
     * model.
     */
    inner class SplashConfig {
        fun skip() {
            stateViewModel?.disposeIntent(SplashAction.SkipAction)
        }

        /** The ad's link opens once home is up (HealthMainActivity reads it as a deeplink). */
        fun onClickSplash() {
            val link = stateViewModel?.splashConfigBean?.linkConfig
            // Blank links and links DeeplinkRouter does not accept are ignored, so the click does
            // nothing.
            if (!link.isNullOrBlank() && DeeplinkRouter.isDeeplinkUrl(link)) {
                stateViewModel?.disposeIntent(SplashAction.ClickAds(Intent().putExtra(DeeplinkRouter.INTENT_DATA_TYPE, link)))
            }
        }
    }
}
