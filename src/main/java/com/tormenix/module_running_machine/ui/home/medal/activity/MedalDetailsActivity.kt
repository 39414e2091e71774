/*
 * Shows the detail screen for one medal, chosen by an Int "type" extra: 0 shows an Achievement
 * parcel, 1 an earned mileage medal and 2 an unearned one. initView reads the extras into the
 * fields type, mileage, newMileage and achievement. It then fills the medal image and text views
 * from a fixed table of mileage values. initObserver reads those same fields, so it relies on
 * initView having run first; only for type 1 does it ask MedalDetailsViewModel for details keyed
 * by newMileage, and it writes the returned acquire time into the view.
 */
package com.tormenix.module_running_machine.ui.home.medal.activity

import android.view.View
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.bean.Achievement
import com.tormenix.module_running_machine.databinding.ActivityMedalDetailsBinding
import com.tormenix.module_running_machine.ui.home.medal.viewmodel.MedalDetailsViewModel
import com.tormenix.module_running_machine.utils.TimeUtil

/**
 * @Description        勋章细节
 */
class MedalDetailsActivity : BaseActivity<ActivityMedalDetailsBinding, MedalDetailsViewModel>() {

    /**
     * Screen mode from the "type" extra. It stays 0 when the key is absent, because Bundle.getInt
     * defaults to 0, and 0 selects the Achievement branch.
     */
    var type = 0
    /**
     * Mileage of the medal for types 1 and 2. It picks the image and label in initView and is not
     * read for type 0.
     */
    var mileage = 0
    /**
     * Key sent to requestDetail for type 1. It starts equal to mileage, and each matched type-1
     * case replaces it with its own constant: mileage 6000 yields 9647, while an unmatched mileage
     * such as 7000 keeps 7000.
     */
    var newMileage = 0
    /**
     * Set only when type is 0, and only the type 0 branch reads it.
     */
    lateinit var achievement: Achievement

    override fun getLayoutId() = R.layout.activity_medal_details

    override fun initView() {
        binding.medalDetailsTb.includeTitleLeftIv.setBackgroundResource(R.mipmap.back_black)
        intent.extras?.let {
            // With no extras bundle at all, this block is skipped and every field keeps its
            // initial value.
            type = it.getInt("type")
            if (type == 0) {
                // The !! turns a missing "bean" parcel into an immediate exception here rather
                // than a null read later.
                achievement = it.getParcelable("bean")!!
            } else {
                mileage = it.getInt("mileage")
                // The copy means a mileage with no matching case below still sends its own value
                // as the key in initObserver.
                newMileage = mileage
            }
        }

        // A type other than 0, 1 or 2 matches no branch and leaves the views as the layout defines
        // them.
        when (type) {
            // 成就
            0 -> {
                // Achievement mode sets timeGained as text exactly as given, with none of the
                // timestamp formatting that type 1 applies in initObserver.
                binding.medalDetailsMedalHint1.text = achievement.title
                binding.medalDetailsAcquireTimeTv.text = achievement.timeGained
                // The icon is loaded through GlideUtils into the medal image view, while types 1
                // and 2 set a local mipmap as the background instead.
                GlideUtils.loadPic(this,achievement.icon,binding.medalDetailsMedalIv)
            }
            //已获得勋章
            1 -> {
                // Each case sets the earned image, the label string and a fixed newMileage. The
                // literals 10000 and 10_000 are the same Int. An unmatched value leaves the image
                // and label at their layout state and newMileage equal to mileage.
                when (mileage) {
                    // 6000
                    6000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_6_mi_acquire)
                        binding.medalDetailsMileageTv.text = getString(R.string.key_6mi)
                        newMileage = 9647
                    }

                    // 10000
                    10000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_10_acquire)
                        binding.medalDetailsMileageTv.text = getString(R.string.key_10km)
                        newMileage = 9995
                    }

                    // 12000
                    12000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_12_mi_acquire)
                        binding.medalDetailsMileageTv.text = getString(R.string.key_12mi)
                        newMileage = 19301
                    }
                    // 20 000
                    20_000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_20_acquire)
                        binding.medalDetailsMileageTv.text = getString(R.string.key_20km)
                        newMileage = 19995
                    }
                    // 25 000
                    25_000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_25_mi_acquire)
                        binding.medalDetailsMileageTv.text = getString(R.string.key_25mi)
                        newMileage = 40218
                    }

                    // 40 000
                    40_000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_40_acquire)
                        binding.medalDetailsMileageTv.text = getString(R.string.key_40km)
                        newMileage = 39995
                    }

                    // 50 000
                    50_000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_50_mi_acquire)
                        binding.medalDetailsMileageTv.text = getString(R.string.key_50mi)
                        newMileage = 80443
                    }

                    // 80 000
                    80_000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_80_acquire)
                        binding.medalDetailsMileageTv.text = getString(R.string.key_80km)
                        newMileage = 79995
                    }
                    //100 000
                    100_000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_100_mi_acquire)
                        binding.medalDetailsMileageTv.text = getString(R.string.key_100mi)
                        newMileage = 160893
                    }

                    //160 000
                    160_000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_160_acquire)
                        binding.medalDetailsMileageTv.text = getString(R.string.key_160km)
                        newMileage = 159995
                    }

                    //200 000
                    200_000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_200_mi_acquire)
                        binding.medalDetailsMileageTv.text = getString(R.string.key_200mi)
                        newMileage = 321795
                    }

                    //320 000
                    320_000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_320_acquire)
                        binding.medalDetailsMileageTv.text = getString(R.string.key_320km)
                        newMileage = 319995
                    }

                    else -> {}
                }
            }
            //未获得勋章
            2 -> {
                // Same mileage set as type 1 but with the not-got images, and newMileage is left
                // alone because type 2 makes no detail request.
                when (mileage) {
                    // 6000
                    6000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_6_mi_not_get)
                        binding.medalDetailsMileageTv.text = getString(R.string.key_6mi)
                    }

                    // 10000
                    10_000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_10_not_get)
                        binding.medalDetailsMileageTv.text = getString(R.string.key_10km)
                    }

                    // 12000
                    12000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_12_mi_not_get)
                        binding.medalDetailsMileageTv.text = getString(R.string.key_12mi)
                    }
                    // 20 000
                    20_000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_20_not_get)
                        binding.medalDetailsMileageTv.text = getString(R.string.key_20km)
                    }
                    // 25 000
                    25_000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_25_mi_not_get)
                        binding.medalDetailsMileageTv.text = getString(R.string.key_25mi)
                    }

                    // 40 000
                    40_000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_40_not_get)
                        binding.medalDetailsMileageTv.text = getString(R.string.key_40km)
                    }

                    // 50 000
                    50_000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_50_mi_not_get)
                        binding.medalDetailsMileageTv.text = getString(R.string.key_50mi)
                    }

                    // 80 000
                    80_000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_80_not_get)
                        binding.medalDetailsMileageTv.text = getString(R.string.key_80km)
                    }
                    //100 000
                    100_000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_100_mi_not_get)
                        binding.medalDetailsMileageTv.text = getString(R.string.key_100mi)
                    }

                    //160 000
                    160_000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_160_not_get)
                        binding.medalDetailsMileageTv.text = getString(R.string.key_160km)
                    }

                    //200 000
                    200_000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_200_mi_not_get)
                        binding.medalDetailsMileageTv.text = getString(R.string.key_200mi)
                    }

                    //320 000
                    320_000 -> {
                        binding.medalDetailsMedalIv.setBackgroundResource(R.mipmap.medal_320_not_get)
                        binding.medalDetailsMileageTv.text = getString(R.string.key_320km)
                    }

                    else -> {}
                }
                // Unearned medals hide the fireworks, acquire time and acquired label and show the
                // not-acquired text. Type 1 never changes these four visibilities, so it keeps
                // whatever the layout sets.
                binding.medalDetailsFireworks.visibility = View.GONE
                binding.medalDetailsNotAcquireTv.visibility = View.VISIBLE
                binding.medalDetailsAcquireTimeTv.visibility = View.GONE
                binding.medalDetailsIsAcquireTv.visibility = View.GONE
            }
        }
    }

    /**
     * The back icon set in initView only finishes this activity.
     */
    override fun initListener() {
        binding.medalDetailsTb.includeTitleLeftIv.setOnClickListener {
            finish()
        }
    }

    /**
     * For types 0 and 2 nothing is requested or observed, so the acquire time shown is either the
     * achievement text or hidden.
     */
    override fun initObserver() {
        if (type == 1) {
            // The request is issued before the observer is attached; LiveData hands its latest
            // value to a newly active observer, so a result posted in between still reaches the
            // callback.
            mViewModel.requestDetail(newMileage)
            mViewModel.detailsLiveData.observe(this) {
                // timeGained is treated as seconds and converted to Long before the
                // multiplication, so 1,000 becomes 1,000,000 milliseconds without Int overflow,
                // then passed to TimeUtil.getSystemYearMonthByTimestamp for display.
                binding.medalDetailsAcquireTimeTv.text =
                    TimeUtil.getSystemYearMonthByTimestamp(it.timeGained.toLong() * 1000)
            }
        }
    }
}
