/*
 * Builds the body-scale settings menu and opens a different screen for each row tapped. onCreate
 * attaches the list and adapter before initData, because initData calls notifyDataSetChanged on
 * the lateinit mAdapter and would throw if it ran first. Each row pairs a display string resource
 * with a text tag. The click handler switches on that tag rather than on position, because the
 * unit row can be absent and then every row after it moves up one place.
 */
package com.tormenix.bodyscale.ui.setting

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.language.MultiLanguages
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityBodyFatSettingBinding
import com.tormenix.bodyscale.ui.faq.BodyScaleFaqActivity
import com.tormenix.common.third.ThirdPartyListActivity
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.member.activity.MemberManagerActivity
import com.tormenix.module.utils.StatusBarUtils

class BodyFatSettingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBodyFatSettingBinding
    private lateinit var mAdapter: BodyFatSettingAdapter
    /**
     * Row list read by the click listener; initData clears it and rebuilds it from scratch on each
     * call.
     */
    private val mData = ArrayList<BodyFatSetItemBean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setActivityAdapter(this,true)
        binding = DataBindingUtil.setContentView<ActivityBodyFatSettingBinding>(
            this@BodyFatSettingActivity,R.layout.activity_body_fat_setting)
        binding.rcyBodyFatSetting.layoutManager = LinearLayoutManager(this)
        mAdapter = BodyFatSettingAdapter(mData)
        binding.rcyBodyFatSetting.adapter = mAdapter
        initData()
        initListener()
    }

    private fun initData() {
        mData.clear()
        mData.add(BodyFatSetItemBean(R.string.key_users_management, "user_manager"))
        // Requires a stored user: the !! throws a NullPointerException if findUser returns null,
        // and the area code checked below comes from this record.
        val user: User = AppDataBase.getInstance(this).userInfoDao().findUser()!!
        // Unit setting is hidden for Japanese region or Japanese app language
        if (user.areaCode == null) {
            if ("ja" != MultiLanguages.getAppLanguage().language) {
                mData.add(BodyFatSetItemBean(R.string.key_unit_setting, "circumference_change_unit"))
            }
        } else {
            // The area code is upper-cased first, so "jp" also hides the row; e.g. area "us" with
            // language "en" adds it, while "us" with language "ja" does not.
            if ((("JP" != user.areaCode.uppercase()) &&
                        ("ja" != MultiLanguages.getAppLanguage().language))
            ) {
                mData.add(BodyFatSetItemBean(R.string.key_unit_setting, "circumference_change_unit"))
            }
        }
        // Resulting order is user management, unit setting when shown, FAQ, measure voice and
        // video tutorial, so without the unit row FAQ sits at position 1 instead of 2.
        mData.add(BodyFatSetItemBean(R.string.key_FAQ,"system_help_center"))
        mData.add(BodyFatSetItemBean(R.string.key_measure_voice,"measure_voice"))
        mData.add(BodyFatSetItemBean(R.string.key_video_tutorial, "system_video"))
        mAdapter.notifyDataSetChanged()
    }

    private fun initListener() {
        binding.imageView38.setOnClickListener { finish() }
        mAdapter.setOnItemClickListener { _, _, position ->
            if (position >= 0 && position < mData.size) {
                val tag: String? = mData[position].tag
                if (tag != null){
                    // Tags with no matching branch do nothing; user management opens through
                    // MemberManagerActivity.start with argument 1, and the other rows open with a
                    // plain Intent.
                    when(tag) {
                        "user_manager" -> MemberManagerActivity.start(this@BodyFatSettingActivity, 1)
                        "SystemViewController_remind" -> startActivity(Intent(this@BodyFatSettingActivity, MeasureTipActivity::class.java))
                        "circumference_change_unit" -> startActivity(Intent(this@BodyFatSettingActivity, BodyScaleUnitSetActivity::class.java))
                        "system_video" -> startActivity(Intent(this@BodyFatSettingActivity, BodyScaleSystemVideoActivity::class.java))
                        "third_party" -> startActivity(Intent(this@BodyFatSettingActivity, ThirdPartyListActivity::class.java))
                        "system_help_center" -> startActivity(Intent(this@BodyFatSettingActivity, BodyScaleFaqActivity::class.java))
                        "measure_voice" -> startActivity(Intent(this@BodyFatSettingActivity, MeasureVoiceActivity::class.java))
                    }
                }

            }
        }
    }
}
