/*
 * Runs the community screen. When a non-tourist user is found, it builds three post-list pages
 * (all, hot, following) in a ViewPager2 linked to a tab strip; otherwise it shows a tip panel for
 * tourists or for users the age check excludes. The user is first read from the database in
 * initViewModel, then kept current by a LiveData observer in initObserve that redraws the header,
 * tabs and tip. EventBus links it to the post lists and other screens: it registers in
 * initViewModel and unregisters in onDestroy, posts refresh events on tab reselect or after a post
 * succeeds, and receives push and message-check events. Time on screen is logged when the fragment
 * is hidden.
 */
package com.tormenix.module_community.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.entity.LocalMedia
import com.tormenix.common.base.BasePermissionFragment
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.firebasePush.PushEventBean
import com.tormenix.common.firebasePush.PushRouteType
import com.tormenix.common.firebasePush.PushUtils
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.view.DragImageView
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.BR
import com.tormenix.module_community.R
import com.tormenix.module_community.activity.CommunityUserActivity
import com.tormenix.module_community.activity.NoticeMsgActivity
import com.tormenix.module_community.activity.startCreatePost
import com.tormenix.module_community.databinding.FragmentCommunityBinding
import com.tormenix.module_community.event.CommunityRefreshEvent
import com.tormenix.module_community.event.FirstRefreshEvent
import com.tormenix.module_community.fragment.frontpage.PostListFragment
import com.tormenix.module_community.util.CountUtils
import com.tormenix.module_community.util.logCommunityEvent
import com.tormenix.module_community.viewmodel.CommunityViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommunityFragment : BasePermissionFragment<CommunityViewModel>() {
    /**
     * Pending permission request code, set to 4 or 5 by postHandle. The next onResume passes it
     * through Optimization4Function.checkCameraOrPhoto to dialogDismiss and resets it to 0, so
     * that dismissal runs once.
     */
    private var choose = 0
    private lateinit var binding: FragmentCommunityBinding
    /**
     * Pages in fixed order: index 0, 1 and 2 carry postType 1, 2 and 3 and match the tab
     * positions. The adapter hands out these exact instances.
     */
    private val mFragments: MutableList<PostListFragment> = ArrayList()

    /**
     * Zero means no visit is being timed, which is the case for tourists and when no user was
     * found.
     */
    var interTimestamp = 0L
    var user: User? = null
    var language: Int = -2
    /**
     * When restored from saved state, broadcasts the "COMMUNITY_RELOAD_VIEW" string on EventBus.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d(savedInstanceState)
        if (savedInstanceState != null) {
            EventBus.getDefault().post("COMMUNITY_RELOAD_VIEW")
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Synchronous read. A null user means no enter event is logged here and no post tabs are
        // built in initObserve.
        user = AppDataBase.getInstance(requireContext()).userInfoDao().findUser()
        // Needed for the @Subscribe methods below and paired with unregister in onDestroy. Because
        // pushEvent is sticky, registering also delivers the last PushEventBean posted earlier.
        EventBus.getDefault().register(this)

        user?.let {
            if (!it.isTourists()) {
                // The session start is only recorded for non-tourists. For tourists it stays 0
                // and no Community_exit is logged.
                interTimestamp = System.currentTimeMillis()
                logCommunityEvent("Community_enter", hashMapOf("click_community" to 1))
            }
        }
    }

    override fun initObserve() {
        binding = getBinding() as FragmentCommunityBinding
        user?.let { user ->
            // Tourists skip the post tabs; the selected-user observer below still shows their tip
            if (user.isTourists()) return@let

            // The order must match mFragments, because the mediator names tabs by position and
            // onTabSelected matches tabs by this text.
            var types: Array<String> = arrayOf(
                getString(R.string.key_all),
                getString(R.string.key_community_hot),
                getString(R.string.key_community_following),
            )

            mFragments.apply {
                add(PostListFragment().apply {
                    arguments = Bundle().apply {
                        putInt("postType", 1)
                        putLong("userId", this@CommunityFragment.user?.id ?: 0L)
                    }
                })
                add(PostListFragment().apply {
                    arguments = Bundle().apply {
                        putInt("postType", 2)
                        putLong("userId", this@CommunityFragment.user?.id ?: 0L)
                    }
                })
                add(PostListFragment().apply {
                    arguments = Bundle().apply {
                        putInt("postType", 3)
                        putLong("userId", this@CommunityFragment.user?.id ?: 0L)
                    }
                })
            }

            binding.vpPost.adapter = object : FragmentStateAdapter(this@CommunityFragment) {
                override fun getItemCount(): Int = mFragments.size
                override fun createFragment(position: Int): PostListFragment = mFragments[position]
            }
            // With three pages and a limit of 3, every page stays created once the pager is shown.
            binding.vpPost.offscreenPageLimit = 3
            TabLayoutMediator(binding.tlPostType, binding.vpPost) { tab, position ->
                tab.text = types[position]
            }.attach()

            // The selection listener is added after attach, so the first tab, which starts out
            // selected, gets its selected style here rather than through onTabSelected.
            CountUtils.updateTabTextView(
                requireContext(),
                binding.tlPostType.getTabAt(0),
                types[0],
                true,
                R.color.white, R.color.color_1f1f1f
            )
            binding.tlPostType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.text?.let { tabItem ->
                        CountUtils.updateTabTextView(requireContext(),
                            tab,
                            tabItem.toString(),
                            true,
                            R.color.white, R.color.color_1f1f1f
                        )

                        val map: HashMap<String, Any> = HashMap()
                        // Matches on the localized tab text. Selecting the first tab logs nothing.
                        when (tabItem.toString()) {
                            getString(R.string.key_community_hot) -> {
                                map["daily_user_hot"] = 1
                                logCommunityEvent("Community_Hot_enter", map)
                            }

                            getString(R.string.key_community_following) -> {
                                map["daily_user_following"] = 1
                                logCommunityEvent("Community_Following_enter", map)
                            }
                        }
                        // Only the first selection of the hot tab (position 1) and the following
                        // tab (position 2) in this fragment's life asks that page for its initial
                        // load. The event number is the page's postType, which is position + 1.
                        if (isFirstHot && tab?.position == 1) {
                            isFirstHot = false
                            EventBus.getDefault().post(FirstRefreshEvent(2))
                        }
                        if (isFirstFollow && tab?.position == 2) {
                            isFirstFollow = false
                            EventBus.getDefault().post(FirstRefreshEvent(3))
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        CountUtils.updateTabTextView(
                            requireContext(),
                            it,
                            it.text.toString(),
                            false,
                            R.color.white, R.color.color_1f1f1f
                        )
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        it.text?.let {
                            // Asks the reselected page to refresh by its postType; for example,
                            // reselecting the following tab at position 2 posts
                            // CommunityRefreshEvent(3).
                            EventBus.getDefault().post(CommunityRefreshEvent(tab.position + 1))
                        }
                    }
                }
            })
        }

        //配置 UI 相关监听
        AppDataBase.getInstance().userInfoDao().findSelectedUserLD().observe(this) { user1 ->
            this.user = user1

            user1?.let { user ->
                getStateViewModel()?.changeAddIconState(user)

                GlideUtils.loadHead(user.avatar, binding.userHead)
                binding.userName.text = user.accountName
                // When isShowTipUI is true, the header and tab row become INVISIBLE, keeping their
                // space, the pager becomes GONE and the tip panel is shown; when it is false, the
                // reverse applies.
                binding.llTop.visibility =
                    if (CountUtils.isShowTipUI(user.isTourists(), user.birthday)) View.INVISIBLE else View.VISIBLE
                binding.llPostType.visibility =
                    if (!CountUtils.isShowTipUI(user.isTourists(), user.birthday)) View.VISIBLE else View.INVISIBLE
                binding.vpPost.visibility =
                    if (!CountUtils.isShowTipUI(user.isTourists(), user.birthday)) View.VISIBLE else View.GONE

                binding.clCommunityTip.visibility =
                    if (CountUtils.isShowTipUI(user.isTourists(), user.birthday)) View.VISIBLE else View.GONE
                // showTipDetail picks the under-age wording; otherwise the not-logged-in wording
                // is used, for both the title and the description.
                binding.tvTipTitle.text = getString(
                    if (CountUtils.showTipDetail(user.isTourists(), user.birthday)) R.string.key_communityAge_error
                    else R.string.key_noLogin_popup
                )
                binding.tvCommunityTip.text = getString(
                    if (CountUtils.showTipDetail(user.isTourists(), user.birthday)) R.string.key_communityAge_description
                    else R.string.key_noLogin_description
                )

                GlideUtils.loadHead(
                    if (user.isTourists()) R.drawable.ic_tourist_login else R.drawable.ic_under_age,
                    binding.ivTouristOrAge
                )

                // The login button is offered only to tourists.
                binding.tvLogin.visibility = if (!user.isTourists()) View.GONE else View.VISIBLE
            }

        }
    }

    /**
     * Binds the user held at the moment this is called, plus a new ClickConfig for layout click
     * handlers.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_community, BR.model, getStateViewModel())
            .addBindingParam(BR.config, ClickConfig())
            .addBindingParam(BR.user, user)
    }


    override fun onResume() {
        super.onResume()
        if (NetworkUtils.isConnected()) {
            user?.let {
                // The new-message check runs only with a connection and when isNormalMode is 0.
                // The same gate is repeated in onHiddenChanged and for "COMMUNITY_GET_MSG".
                if (it.isNormalMode == 0) {
                    getStateViewModel()?.isHaveNewMessage()
                }
            }
        }
        if (choose != 0)
            dialogDismiss(Optimization4Function.checkCameraOrPhoto(choose)).also {
                choose = 0
            }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Exit is logged only while a visit is timed. Duration is whole minutes by integer
            // division: 150000 ms gives 2.
            if (interTimestamp == 0L) return

            logCommunityEvent("Community_exit", hashMapOf(
                "community_duration" to (System.currentTimeMillis() - interTimestamp) / (60 * 1000)
            ))

        } else {
            // Restarts timing only if it was ever started, so untracked users stay at 0.
            if (interTimestamp != 0L) interTimestamp = System.currentTimeMillis()
            if (NetworkUtils.isConnected()) { //有网情况需要
                user?.let {
                    if (it.isNormalMode == 0) {
                        getStateViewModel()?.isHaveNewMessage()
                    }
                }
            }
        }
    }

    var isFirstHot: Boolean = true
    var isFirstFollow: Boolean = true

    /**
     * Inner class, so its handlers reach the fragment's current user, context and activity.
     */
    inner class ClickConfig {
        fun notification() {
            startActivity(Intent(activity, NoticeMsgActivity::class.java).apply {
            })
        }

        /**
         * The draggable button opens post creation with type argument 1.
         */
        val dragViewClickListener = object : DragImageView.DragViewClickListener {
            override fun onClick() {
                startCreatePost(requireActivity(), 1)
            }
        }

        fun goLogin() {
            ARouter.getInstance().build("/login/loginMainActivity").navigation()
        }

        fun jumpPostUser() {
            // Without a network it only shows a toast.
            if (!NetWorkUtils.isNetworkAvailable(requireContext())) {
                ToastUtil.showCenterMsg(R.string.key_internet_error)
            } else {
                user?.let { user ->
                    if (!CountUtils.isShowTipUI(user.isTourists(), user.birthday)) {
                        startActivity(Intent(activity, CommunityUserActivity::class.java).also {
                            it.putExtra("USER_ID", user.id)
                            it.putExtra("POST_USER_ID", user.id)
                            it.putExtra("POST_USER_NAME", user.accountName)
                            it.putExtra("POST_USER_AVATAR", user.avatar ?: "")
                        })
                    }
                }
            }
        }
    }

    companion object {
        const val POST_SUCCESS = "POST_SUCCESS"
    }

    /**
     * Receives every String event posted on EventBus, on the main thread. Only the two values
     * below do anything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun postSuccessListener(typeStr: String) {
        when (typeStr) {
            // After a successful post, jumps to the "all" tab and asks the postType 1 list to
            // refresh.
            POST_SUCCESS -> {
                binding.tlPostType.getTabAt(0)?.select()
                EventBus.getDefault().post(CommunityRefreshEvent(1))
            }

            "COMMUNITY_GET_MSG" -> {
                if (NetworkUtils.isConnected()) { //有网情况需要
                    user?.let {
                        if (it.isNormalMode == 0) {
                            getStateViewModel()?.isHaveNewMessage()
                        }
                    }
                }
            }
        }
    }


    /**
     * Sticky, so a community push posted before registration is still handled. Other push types
     * are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun pushEvent(pushEventBean: PushEventBean) {
        if (pushEventBean.type == PushRouteType.COMMUNITY.type) {
            PushUtils.disposePop(activity, pushEventBean)
        }
    }

    private fun postHandle(
        permissions: Array<String>,
        selectType: Int
    ) {
        if (XXPermissions.isGranted(requireActivity(), permissions)) {
            openPhotoView(selectType)
        } else {
            // Records the request code (4 for selectType 1, 5 otherwise) so onResume can finish
            // the permission dialog flow.
            choose = if (selectType == 1) 4 else 5
            handlerPermission(choose)
        }
    }

    override fun initDialog(permissionBean: PermissionBean) {
        // Shows nothing while the fragment is not visible. The dialog is built from the first
        // PermissionBean it receives; later calls reuse that instance and pass their bean nowhere.
        if (isVisible) {
            if (permissionDialog == null) {
                permissionDialog = PermissionDialog(permissionBean)
            }
            permissionDialog?.showDialog(requireActivity().supportFragmentManager)
        }
    }

    private fun jumpPostPage(result: ArrayList<LocalMedia>) {
    }

    private fun openPhotoView(selectType: Int) {
    }

}
