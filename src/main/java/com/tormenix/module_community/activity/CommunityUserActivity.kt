/*
 * Shows a community user's profile page: the viewer's id and the profile owner's id, name and
 * avatar come from the launching intent and go into the state view model, and then the owner's
 * profile is loaded and their posts and likes appear in two tabs. getDataBindingConfig seeds that
 * state before the layout is bound, initViewModel fetches the PostListViewModel that sends follow
 * requests, and initObserve registers for EventBus events, starts the profile fetch, observes the
 * bio and builds the views. EventBus events from the bio and privacy screens trigger a refetch,
 * and onDestroy broadcasts any change in follow state. BindConfig is handed to the layout as its
 * click handlers.
 */
package com.tormenix.module_community.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.luck.picture.lib.basic.PictureSelector
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import com.tormenix.health.activityGetActivityScopeViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.isRtl
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.BR
import com.tormenix.module_community.R
import com.tormenix.module_community.bean.HttpResultBean
import com.tormenix.module_community.databinding.ActivityCommunityUserBinding
import com.tormenix.module_community.event.EditBioEvent
import com.tormenix.module_community.event.PrivacyEvent
import com.tormenix.module_community.fragment.userpost.UserLikeFragment
import com.tormenix.module_community.fragment.userpost.UserPostFragment
import com.tormenix.module_community.util.CountUtils
import com.tormenix.module_community.view.AppBarStateChangeListener
import com.tormenix.module_community.viewmodel.CommunityUserViewModel
import com.tormenix.module_community.viewmodel.PostListViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommunityUserActivity : BaseViewDataActivity<CommunityUserViewModel>() {


    private lateinit var binding: ActivityCommunityUserBinding
    /**
     * Records the last settled app bar state, 0 after EXPANDED and 1 after COLLAPSED, so that an
     * IDLE state can be mapped to 1 or 3 in initView.
     */
    private var headState = 0
    private lateinit var postViewModel: PostListViewModel


    override fun getDataBindingConfig(): DataBindingConfig {
        // Runs before the binding is built, so the layout sees these values on its first bind;
        // missing extras become 0L or an empty string. Name and avatar use postValue, so they are
        // applied later on the main thread and cannot be read back straight after this method
        // returns.
        stateViewModel?.currentUserId?.value = intent.getLongExtra("USER_ID", 0L)
        stateViewModel?.postUserId?.value = intent.getLongExtra("POST_USER_ID", 0L)
        stateViewModel?.postUserName?.postValue(intent.getStringExtra("POST_USER_NAME") ?: "")
        stateViewModel?.postUserAvatar?.postValue(intent.getStringExtra("POST_USER_AVATAR") ?: "")
        return DataBindingConfig(R.layout.activity_community_user, BR.model, stateViewModel)
            .addBindingParam(BR.config, BindConfig())
    }

    override fun initViewModel() {
        super.initViewModel()
        // Follow and unfollow requests from BindConfig.openBioView go through this view model.
        postViewModel = activityGetActivityScopeViewModel(this, PostListViewModel::class.java)
    }


    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        EventBus.getDefault().register(this)
        // The lateinit binding must be assigned here, before initView and the bio observer touch
        // it.
        binding = getBinding<ActivityCommunityUserBinding>()!!
        stateViewModel?.getPostUserBean()


        // A null or blank bio shows the key_account_cancellation string in place of the bio.
        stateViewModel?.postUserInfo?.observe(this) {
            binding.qqface17.text =
                it.userBio.takeIf { bio -> !bio.isNullOrBlank() } ?: getString(R.string.key_account_cancellation)
        }
        initView()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeBio(editBioEvent: EditBioEvent) {
        // Refetches the profile so that a bio edited on another screen appears here.
        stateViewModel?.getPostUserBean()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changePrivacy(privacyEvent: PrivacyEvent) {
        // Privacy edits only apply to the viewer's own profile. Both ids are nullable Longs, so
        // two nulls also count as equal.
        val currentUserId = stateViewModel?.currentUserId?.value
        val postUserId = stateViewModel?.postUserId?.value
        if (currentUserId != postUserId) return
        val postUserInfo = stateViewModel?.postUserInfo?.value
        postUserInfo?.let {
            // Flags are stored as 1 for true and 0 for false. Any privacy key other than the two
            // named here updates the likes setting.
            if (privacyEvent.privacy == "userFollowingSet") {
                it.userFollowingSet = if (privacyEvent.state) 1 else 0
            } else if (privacyEvent.privacy == "userFollowersSet") {
                it.userFollowersSet = if (privacyEvent.state) 1 else 0
            } else {
                it.userLikesSet = if (privacyEvent.state) 1 else 0
            }
        }

        // Setting the same object again makes LiveData notify observers at once, and the server
        // refetch then replaces the local edit.
        stateViewModel?.postUserInfo?.value = postUserInfo
        stateViewModel?.getPostUserBean()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering happens before the early return, so the subscriber is removed in every
        // case.
        EventBus.getDefault().unregister(this)
        // A followUserState of -1 marks a cancelled account, and a null state counts as 0 here.
        val currentUserFollow = stateViewModel?.followUserState?.value ?: 0
        if (currentUserFollow == -1) { //这个用户被注销了
            return
        }
        //发送关注状态的更变
        val isFollow = (stateViewModel?.postUserInfo?.value?.isFollow ?: 0) % 2
        if (isFollow != currentUserFollow) {
            //如果关注状态以及改变 发送事件
            EventBus.getDefault()
                .post(HttpResultBean("FOLLOW_STATE_CHANGE", stateViewModel?.postUserId?.value!!, 0, currentUserFollow))
        }
    }


    private fun initView() {
        // The order of the titles must match the order of fragmentsList, because the mediator
        // looks titles up by page position.
        val tabs = arrayOf(
            getString(R.string.key_posts_tab),
            getString(R.string.key_likes_tab)
        )
        val fragmentsList = mutableListOf<Fragment>()
        val postFragment = UserPostFragment()
        val bundle = Bundle()
        // Both fragments get the same two ids as this activity, with 0 when an extra is missing.
        bundle.putLong("USER_ID", intent.getLongExtra("USER_ID", 0))
        bundle.putLong("POST_USER_ID", intent.getLongExtra("POST_USER_ID", 0))
        postFragment.arguments = bundle
        val likeFragment = UserLikeFragment()
        val bundle2 = Bundle()
        bundle2.putLong("USER_ID", intent.getLongExtra("USER_ID", 0));
        bundle2.putLong("POST_USER_ID", intent.getLongExtra("POST_USER_ID", 0));
        likeFragment.arguments = bundle2
        fragmentsList.add(postFragment)
        fragmentsList.add(likeFragment)
        // The adapter hands out the instances built above instead of making new ones on each call.
        binding.vpPost.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragmentsList.size
            override fun createFragment(position: Int) = fragmentsList[position]
        }
        // With only two pages, a limit of 2 keeps both fragments created while the user swipes.
        binding.vpPost.offscreenPageLimit = 2
        TabLayoutMediator(
            binding.tabLayout, binding.vpPost
        ) { tab, position ->
            tab.text = tabs[position]
        }.attach()
        // The selection listener is added only after attach, so the first tab's selected style is
        // applied here by hand.
        CountUtils.updateTabTextView(
            this, binding.tabLayout.getTabAt(0), tabs[0], true, R.color.color_333333, R.color.color_333333
        )
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The boolean passed to updateTabTextView marks the tab as selected; the same colour
            // is used for both states, so only the other styling differs.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.text?.let {
                    CountUtils.updateTabTextView(
                        this@CommunityUserActivity,
                        tab,
                        it.toString(),
                        true,
                        R.color.color_333333,
                        R.color.color_333333
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    CountUtils.updateTabTextView(
                        this@CommunityUserActivity,
                        it,
                        it.text.toString(),
                        false,
                        R.color.color_333333,
                        R.color.color_333333
                    )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        // In right-to-left layouts the bio is pinned to the right edge.
        if (isRtl()) {
            binding.qqface17.gravity = Gravity.RIGHT
        } else {
            binding.qqface17.gravity = Gravity.START
        }

        // The "more" action has a transparent background and white text. Tapping it lifts the line
        // cap so that the full bio shows.
        binding.qqface17.setMoreActionBgColor(Color.parseColor("#00000000"))
        binding.qqface17.setOpenQQFace(true)
        binding.qqface17.setMoreActionColor(Color.parseColor("#FFFFFF"))
        binding.qqface17.setListener(object : QMUIQQFaceView.QQFaceViewListener {
            override fun onMoreTextClick() {
                binding.qqface17.maxLine = Int.MAX_VALUE
            }

            override fun onCalculateLinesChange(lines: Int) {

            }

        })
        // Maps app bar states to headStateLiveData: EXPANDED gives 0 and COLLAPSED gives 2. IDLE
        // (partly scrolled) gives 1 if the last settled state was expanded, or 3 if it was
        // collapsed; for example, collapsing fully and then dragging down a little leaves
        // headState at 1 and gives 3.
        binding.abl.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                when (state) {
                    State.EXPANDED -> {
                        headState = 0
                        stateViewModel?.headStateLiveData?.value = 0
                    }
                    State.COLLAPSED -> {
                        headState = 1
                        stateViewModel?.headStateLiveData?.value = 2
                    }
                    State.IDLE -> {
                        if (headState == 0) {
                            stateViewModel?.headStateLiveData?.value = 1
                        } else {
                            stateViewModel?.headStateLiveData?.value = 3
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Shows a centred network error toast and returns false when the device is offline. Every
     * BindConfig action except back and previewAvatar starts with this check.
     */
    fun netIsAvailable(): Boolean {
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            ToastUtil.showCenterMsg(R.string.key_internet_error)
            return false
        }
        return true
    }

    /**
     * Passed to the layout as BR.config, and its methods are called from binding expressions.
     */
    inner class BindConfig {
        fun back() {
            finish()
        }

        /**
         * On the viewer's own profile this opens BioActivity with the current bio. On another
         * user's profile it toggles follow: an even followState follows and sets followUserState
         * to 1, and an odd one unfollows and sets it to 0. For example, followState 2 sends
         * followPost.
         */
        fun openBioView(followState: Int) {
            if (!netIsAvailable()) {
                return
            }
            val currentUserId = stateViewModel?.currentUserId?.value
            val postUserId = stateViewModel?.postUserId?.value

            if (currentUserId == postUserId) {
                //当前用户是自己
                val intent = Intent(this@CommunityUserActivity, BioActivity::class.java)
                intent.putExtra("USER_CURRENT_BIO", stateViewModel?.postUserInfo?.value?.userBio ?: "")
                startActivity(intent)
                return
            }
            stateViewModel?.postUserId?.value?.let {
                if (followState % 2 == 0) {
                    postViewModel.followPost(it)
                    stateViewModel?.followUserState?.value = 1
                } else {
                    postViewModel.cancelFollowPost(it)
                    stateViewModel?.followUserState?.value = 0
                }
            }
        }

        fun openPrivacyView() {
            if (!netIsAvailable()) {
                return
            }
            val intent = Intent(this@CommunityUserActivity, PrivacyActivity::class.java)
            // Each flag becomes true when the stored setting is non-zero, and also when it is
            // null, because null == 0 is false.
            intent.putExtra("followingSet", !(stateViewModel?.postUserInfo?.value?.userFollowingSet == 0))
            intent.putExtra("followersSet", !(stateViewModel?.postUserInfo?.value?.userFollowersSet == 0))
            intent.putExtra("likeSet", !(stateViewModel?.postUserInfo?.value?.userLikesSet == 0))
            startActivity(intent)
        }

        fun openFollowView(followType: Int, followSet: Int?) {
            if (!netIsAvailable()) {
                return
            }
            LogUtils.e("followUserState : ${stateViewModel?.followUserState?.value ?: -1},followUserState == -1:${(stateViewModel?.followUserState?.value ?: -1) == -1}")
            // A missing follow state is treated like -1, so the cancelled-account toast shows and
            // nothing opens.
            if ((stateViewModel?.followUserState?.value ?: -1) == -1) {
                ToastUtil.showCenterMsg(getString(R.string.key_accountCancled))
                return
            }
            // When viewing someone else, a non-zero followSet hides the list, and the toast
            // wording depends on followType (0 means following, anything else means followers).
            // The owner always gets through.
            if (stateViewModel?.currentUserId?.value != stateViewModel?.postUserId?.value) {
                followSet?.let {
                    if (it != 0) {
                        ToastUtil.showCenterMsg(
                            if (followType == 0) {
                                R.string.key_following_invisible
                            } else {
                                R.string.key_follower_invisible
                            }
                        )
                        return
                    }
                }
            }

            val intent = Intent(this@CommunityUserActivity, UserFollowActivity::class.java)
            // followType tells UserFollowActivity which list to show first.
            intent.putExtra("viewIndex", followType)
            intent.putExtra("USER_ID", stateViewModel?.currentUserId?.value ?: 0L)
            intent.putExtra("POST_USER_ID", stateViewModel?.postUserId?.value ?: 0L)
            intent.putExtra("POST_USER_NAME", stateViewModel?.postUserName?.value)
            startActivity(intent)
        }

        fun previewAvatar() {
            // A missing avatar becomes an empty string; the preview gets a one-item list opened at
            // index 0.
            val avatarUrl = stateViewModel?.postUserAvatar?.value ?: ""
            val list = arrayListOf<String>(avatarUrl)
            CountUtils.preView(
                0,
                list,
                PictureSelector.create(this@CommunityUserActivity),
                true,
                R.mipmap.avater
            )
        }

    }
}
