/*
 * Shows one medal's details in one of three modes, chosen by the "type" extra. Type 0 shows an
 * Achievement parcelled under "bean", with its title, gain time and remote icon. Types 1 and 2
 * pick a local medal image and label for a fixed mileage milestone, earned or not yet earned. In
 * type 1 the gain time is fetched from the view model and reformatted. MedalActivity in this
 * document sends only types 1 and 2.
 */
package com.example.module_running_machine.ui.home.medal.activity

import com.bumptech.glide.Glide
import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.data.Achievement
import com.example.module_running_machine.databinding.ActivityMedalDetailsBinding
import com.example.module_running_machine.ui.home.medal.viewmodel.MedalDetailsViewModel
import com.example.module_running_machine.utils.TimeUtil

class MedalDetailsActivity : BaseActivity<ActivityMedalDetailsBinding, MedalDetailsViewModel>() {

    /**
     * Set only in type 0; as a lateinit it throws if read before being set, so only the type 0
     * branch touches it.
     */
    lateinit var achievement: Achievement
    /**
     * Milestone value from the "mileage" extra, such as 10000 for the 10 milestone; only the six
     * values 10000 through 320000 select an image.
     */
    var mileage = 0
    /**
     * Any value other than 0, 1 or 2 leaves every view at its layout default.
     */
    var type = 0


    override fun getLayoutId(): Int {
        return R.layout.activity_medal_details
    }

    override fun initListener() {
        binding.medalDetailsTb.includeTitleLeftIv.setOnClickListener {
            finish()
        }
    }

    override fun initObserver() {
        // Only type 1 requests a detail, so type must already hold the extra when this runs; while
        // it is still 0, nothing is requested or observed.
        if (type == 1) {
            mViewModel.requestDetail(mileage)
            mViewModel.detailsLiveData.observe(this) {
                // Parses timeGained with the 12-hour pattern "yyyy-MM-dd hh:mm:ss" and shows only
                // the date part.
                binding.medalDetailsAcquireTimeTv.text = TimeUtil.getTimeByFormat(it.timeGained, "yyyy-MM-dd hh:mm:ss", "yyyy年MM月dd")
            }
        }
    }

    override fun initView() {
        val bundle = intent.extras
        if (bundle != null) {
            type = bundle.getInt("type")
            if (type == 0) {
                // A type 0 launch must include an Achievement under "bean"; the !! throws
                // otherwise.
                achievement = bundle.getParcelable("bean")!!
            } else {
                mileage = bundle.getInt("mileage")
            }
        }
        when (type) {
            0 -> {
                binding.medalDetailsMedalHint1.text = achievement.title
                binding.medalDetailsAcquireTimeTv.text = achievement.timeGained
                // Glide loads the icon asynchronously and ties the request to this activity's
                // lifecycle.
                Glide.with(this).load(achievement.icon).into(binding.medalDetailsMedalIv)
            }
            1 -> {
                // A mileage outside the six milestones leaves the image and label unchanged.
                when (mileage) {
                    // Each milestone case sets the earned image and the matching label; for
                    // example, mileage 20000 picks medal_20_acquire and km_mi20.
                    10000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_10_acquire)
                        binding.medalDetailsMileageTv.text = getString(R.string.km_mi10)
                    }
                    20000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_20_acquire)
                        binding.medalDetailsMileageTv.text = getString(R.string.km_mi20)
                    }
                    40000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_40_acquire)
                        binding.medalDetailsMileageTv.text = getString(R.string.km_mi40)
                    }
                    80000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_80_acquire)
                        binding.medalDetailsMileageTv.text = getString(R.string.km_mi80)
                    }
                    160000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_160_acquire)
                        binding.medalDetailsMileageTv.text = getString(R.string.km_mi160)
                    }
                    320000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_320_acquire)
                        binding.medalDetailsMileageTv.text = getString(R.string.km_mi320)
                    }
                    else -> {
                    }
                }
            }
            2 -> {
                when (mileage) {
                    // Same milestones as type 1, but with the not-yet-earned images.
                    10000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_10_not_get)
                        binding.medalDetailsMileageTv.text = getString(R.string.km_mi10)
                    }
                    20000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_20_not_get)
                        binding.medalDetailsMileageTv.text = getString(R.string.km_mi20)
                    }
                    40000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_40_not_get)
                        binding.medalDetailsMileageTv.text = getString(R.string.km_mi40)
                    }
                    80000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_80_not_get)
                        binding.medalDetailsMileageTv.text = getString(R.string.km_mi80)
                    }
                    160000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_160_not_get)
                        binding.medalDetailsMileageTv.text = getString(R.string.km_mi160)
                    }
                    320000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_320_not_get)
                        binding.medalDetailsMileageTv.text = getString(R.string.km_mi320)
                    }
                    else -> {
                    }
                }
                // Set after the milestone choice, so the not-acquired text shows even for an
                // unmatched mileage.
                binding.medalDetailsIsAcquireTv.text = getString(R.string.notAcquire)
            }
        }
    }

}
