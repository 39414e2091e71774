/*
 * Shows the community introduction, the last step of this flow: it reports 100 as the progress
 * value on the shared activity view model, sets up a ViewPager2 that lays out three post images as
 * an overlapping card stack, and navigates to the connect-device introduction from
 * FragmentConfig.jumpNext. setUpWithViewPage pads the pager's inner RecyclerView, applies a
 * transformer that shifts, scales, fades and layers each page by its position, and attaches a
 * touch listener that consumes rightward drags. The entrance animation runs once per fragment
 * instance, guarded by isFirstEnter rather than by view model state.
 */
package com.tormenix.health.ui.fragments.weightManager

import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.utils.AnimLevel
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.utils.translationDelayAnimationByLevel
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentCommunityIntroduceBinding
import com.tormenix.health.ui.activitys.WeightManagerIntroduceAction
import com.tormenix.health.ui.activitys.WeightManagerIntroduceViewModel
import com.tormenix.health.ui.adapters.CommunityIntroduceAdapter
import com.tormenix.health.ui.fragments.weightManager.viewmodel.CommunityIntroduceViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.DrawableUtils

import kotlin.math.abs

class CommunityIntroduceFragment : BaseViewDataFragment<CommunityIntroduceViewModel>() {

    var activityViewModel: WeightManagerIntroduceViewModel? = null
    /**
     * Created on first access, in setUpWithViewPage, with three drawable resource ids; the same
     * adapter instance is reused whenever the view is rebuilt.
     */
    private val mAdapter:CommunityIntroduceAdapter by lazy {
        CommunityIntroduceAdapter().apply {
            setRealData(
                mutableListOf<Int>().apply {
                    add(R.mipmap.img_post1)
                    add(R.mipmap.img_post2)
                    add(R.mipmap.img_post3)
                }
            )
        }
    }
    /**
     * Used both as the RecyclerView side padding and inside the page transformer, so changing it
     * moves the neighbouring cards as well as the card stack's margins.
     */
    val paddingValue = ConvertUtils.dp2px(30f)
    /**
     * Held on the fragment instance, not on its view, so it stays false when the view is rebuilt
     * for the same instance and the animation is not replayed.
     */
    private var isFirstEnter = true
    override fun initViewModel() {
        super.initViewModel()
        activityViewModel = getActivityScopeViewModel(WeightManagerIntroduceViewModel::class.java)
    }
    override fun initObserve() {
        //更新进度
        activityViewModel?.disposeIntent(WeightManagerIntroduceAction.ChangeManagerProgress(100f))
        getBinding<FragmentCommunityIntroduceBinding>()?.let { binding ->
            binding.cslContent.background = DrawableUtils.getLoginBackGroundDrawable()
            //init view pager
            binding.measureTransFromVp.apply {
                setUpWithViewPage(this)
            }

            if (isFirstEnter) {
                isFirstEnter = false
                val distance = ConvertUtils.dp2px(100f)
                binding.tvTip.translationDelayAnimationByLevel(
                    viewLifecycleOwner.lifecycle,
                    AnimLevel.ANIM_LEVEL_1.duration,
                    AnimLevel.ANIM_LEVEL_6.duration,
                    translationDistance = distance
                )
                binding.tvSubTitle.translationDelayAnimationByLevel(
                    viewLifecycleOwner.lifecycle,
                    AnimLevel.ANIM_LEVEL_3.duration,
                    AnimLevel.ANIM_LEVEL_6.duration,
                    translationDistance = distance
                )
                // The callback passed to the animation helper waits a further ANIM_LEVEL_6
                // duration and then rebinds item 0 with a false payload.
                binding.measureTransFromVp.translationDelayAnimationByLevel(
                    viewLifecycleOwner.lifecycle,
                    AnimLevel.ANIM_LEVEL_1.duration,
                    AnimLevel.ANIM_LEVEL_6.duration,
                    translationDistance = distance
                ){
                    // 延迟刷新第一个item
                    binding.measureTransFromVp.postDelayed({
                        mAdapter.notifyItemChanged(0,false)
                    },AnimLevel.ANIM_LEVEL_6.duration)
                }
            }else{
                // When the animation is skipped, these three views are set straight to full
                // opacity so they are visible without it.
                binding.tvTip.alpha = 1f
                binding.tvSubTitle.alpha = 1f
                binding.measureTransFromVp.alpha = 1f
            }
        }
    }

    private fun setUpWithViewPage(viewPager2: ViewPager2){
        // Keeps three pages on each side laid out, so all three cards exist at once and the
        // transformer can position the neighbours as well as the current page.
        viewPager2.offscreenPageLimit = 3
        viewPager2.adapter = mAdapter
        (viewPager2.getChildAt(0) as RecyclerView).apply {
            setPadding(paddingValue, 0, paddingValue, 0)
            clipToPadding = false
            clipChildren = false
        }
        viewPager2.setPageTransformer { page, position ->
            val offscreenPageLimit = 1
            val centerXTranslation = page.width / 2
            // The formula applies only at positions up to 2; with a 900 px page and 90 px padding,
            // position 0 gives -90, position 1 gives (-900 + 117) * 1 - 90 = -873, and position -1
            // gives (-900 + 270) * -1 - 90 = 540.
            page.translationX = (if (position <=  1 + offscreenPageLimit) {
                 (if(position<0) (-2 * centerXTranslation + paddingValue * (2 + offscreenPageLimit)) * position  else  (-2 * centerXTranslation + paddingValue * 1.3f) * position) - ConvertUtils.dp2px(30f)
            } else 0f)
            // Each step away from the centre shrinks the card by 7 percent, so a card at position
            // 1 or -1 is drawn at 0.93 scale.
            val scale = 1 - abs(position) * 0.07f
            page.scaleY = scale
            page.scaleX = scale
            // Only pages on the left fade, reaching zero opacity at position -1; pages on the
            // right stay fully opaque.
            val alpha =  if (position < 0) 1 - abs(position)* 1f else 1f
            page.alpha = alpha
            // The z value falls as the distance from the centre grows, so the current card draws
            // above its neighbours, for example -2 at position 1.
            page.translationZ = -abs(position * 2)
        }
        setupOnlyRightScrollLoop(viewPager2)
    }

    fun setupOnlyRightScrollLoop(viewPager2: ViewPager2) {
        // If the pager's first child is not a RecyclerView, no listener is set and drags in both
        // directions are left to ViewPager2.
        val recyclerView = viewPager2.getChildAt(0) as? RecyclerView ?: return
        recyclerView.setOnTouchListener(object : View.OnTouchListener {
            // Set on each ACTION_DOWN; each move is measured from that press point, not from the
            // previous move event.
            var startX = 0f

            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = event.x
                    }

                    // A positive distance means the finger is now right of where it went down;
                    // returning true consumes the event, so that drag never reaches the
                    // RecyclerView.
                    MotionEvent.ACTION_MOVE -> {
                        val moveX = event.x
                        val distance = moveX - startX

                        // 只允许向右滑动
                        return if (distance > 0) {
                            // 手指向右移动，拦截事件
                            true
                        } else {
                            // 向左滑动，不阻止 ViewPager2 默认行为
                            false
                        }
                    }
                }

                // Down, up, cancel and all other actions are not consumed and go on to the
                // RecyclerView.
                return false
            }
        })
    }
    override fun getDataBindingConfig(): DataBindingConfig {
        // data binding 变量 id
        return DataBindingConfig(R.layout.fragment_community_introduce, 92, getStateViewModel())
            .addBindingParam(15, FragmentConfig())
    }

    inner class FragmentConfig {
        fun jumpNext() {
            logEvent()
            // Checking the current destination first keeps a second tap after navigation from
            // calling this destination's action on a different destination.
            if (navController.currentDestination?.id == R.id.communityIntroduceFragment) {
                navController?.navigate(R.id.action_communityIntroduceFragment_to_connectDeviceIntroduceFragment)
            }
        }
    }

    private fun logEvent() {
        try {
            //点击埋点事件
            val logData = hashMapOf<String, Any>().apply {
                put("page_id", "P-sign-up-commity")
            }
            logCustomerEvent("select_signup_commtiy_contine", logData)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
