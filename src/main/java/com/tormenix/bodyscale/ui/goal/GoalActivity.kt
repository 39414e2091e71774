/*
 * Shows a two-tab goal screen for weight and body fat, plus a promotion banner whose visibility
 * follows the selected user and EventBus events. onCreate loads the selected user, updates
 * unfinished goal records of types 1 and 2 for that user in a coroutine, registers with EventBus
 * and then builds the pager. onResume may call GoalRecordManager.promotion, and the two subscriber
 * methods set the banner state from promotion objects and result strings. The latest promotion is
 * kept in the companion field and cleared in onDestroy.
 */
package com.tormenix.bodyscale.ui.goal

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityGoalBinding
import com.tormenix.bodyscale.manager.GoalRecordManager
import com.tormenix.bodyscale.ui.goal.fragment.GoalBaseFragment
import com.tormenix.bodyscale.ui.goal.fragment.GoalBodyFatFragment
import com.tormenix.bodyscale.ui.goal.fragment.GoalWeightFragment
import com.tormenix.bodyscale.ui.web.FullWebActivity
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.AllPromotionInfoBean
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseFragmentPagerAdapter
import com.tormenix.module.utils.StatusBarUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoalActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGoalBinding
    private var user : User? = null

    companion object {
        /**
         * Shared by every instance of the activity. It is written by handlerPromotion and reset to
         * null in onDestroy.
         */
        var mPromotionBean: AllPromotionInfoBean? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setActivityAdapter(this, true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goal)
        // If no user is selected this is null, so the goal records are left alone and every later
        // user check is skipped.
        user = AppDataBase.getInstance(this).userInfoDao().findSelectedUserMayNull()
        user?.let {
            lifecycleScope.launch {
                // Goal types 1 and 2 are updated one after the other inside a single async block,
                // using the selected user's id.
                val dataStatus = async {
                    AppDataBase.getInstance().goalRecord()
                        .setGoalUnCompleteExistLast(1, it.id)
                    AppDataBase.getInstance().goalRecord()
                        .setGoalUnCompleteExistLast(2, it.id)
                }
                dataStatus.await()
            }
        }
        // Registering before initView means promotion events can reach the activity while the
        // pager is being built. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this)
        initView()
    }

    private fun initView() {
        val title = arrayOf(getString(R.string.key_weight), getString(R.string.key_bodyfat))
        binding.imageView12.setOnClickListener {
            finish()
        }
        val list: MutableList<GoalBaseFragment> = ArrayList()
        list.add(GoalWeightFragment())
        list.add(GoalBodyFatFragment())
        binding.viewPager.setScroll(false)
        // A limit of 2 covers both fragments, so neither page is dropped when switching tabs.
        binding.viewPager.setOffscreenPageLimit(2)
        binding.viewPager.setAdapter(BaseFragmentPagerAdapter(supportFragmentManager, list))
        binding.tabLayout.setViewPager(binding.viewPager, title)
        // The optional goal_type extra chooses the starting tab, where 0 is weight and 1 is body
        // fat. Without the extra it defaults to 0.
        binding.tabLayout.setCurrentTab(intent.getIntExtra("goal_type", 0))
        binding.joinPromotion.setOnClickListener { startActivity(Intent(this, FullWebActivity::class.java)) }
        binding.learnMore.setOnClickListener { startActivity(Intent(this, FullWebActivity::class.java)) }
    }

    override fun onResume() {
        super.onResume()
        user?.let {
            // The promotion call is made only when isNormalMode is 0.
            if (it.isNormalMode == 0) {
                GoalRecordManager.promotion(this)
            }
            // An isMaster value of 0 hides the banner here, and handlerPromotion also returns
            // early for such users.
            if (it.isMaster == 0) {
                binding.banner.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPromotionBean = null
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerPromotion(promotionBean: AllPromotionInfoBean) {
        // With a null user the early return is skipped, so the banner logic runs for any promotion
        // event.
        user?.let {
            if (it.isMaster == 0) {
                return
            }
        }
        mPromotionBean = promotionBean
        if (promotionBean == null) {
            binding.banner.visibility = View.GONE
        } else {
            binding.banner.visibility = View.VISIBLE
            // The join button is shown only once the promotion is marked as joined.
            if (mPromotionBean!!.joined) {
                binding.joinPromotion.visibility = View.VISIBLE
            } else {
                binding.joinPromotion.visibility = View.GONE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerPromotionBack(commitBack: String) {
        // Both result strings set joined to true on the stored promotion when one exists. A join
        // success shows the banner and the button, while a refusal hides the banner.
        when {
            commitBack == "join_promotion_success" -> {
                if (mPromotionBean != null){
                    mPromotionBean!!.joined = true
                }
                binding.banner.visibility = View.VISIBLE
                binding.joinPromotion.visibility = View.VISIBLE
            }
            commitBack == "refuse_promotion_success" -> {
                if (mPromotionBean != null){
                    mPromotionBean!!.joined = true
                }
                binding.banner.visibility = View.GONE
            }
        }
    }
}
