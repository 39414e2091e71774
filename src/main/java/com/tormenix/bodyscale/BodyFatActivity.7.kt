package com.tormenix.bodyscale

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.tormenix.bodyscale.databinding.ActivityBodyFatBinding
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.member.activity.SwitchMemberActivity
import com.tormenix.module.utils.MMKVUtils
import com.tencent.mmkv.MMKV

class BodyFatActivity : AppCompatActivity() {
    private lateinit var babyMeasureAdapter: BabyMeasureAdapter // 婴儿模式，适配器
    private val babyMeasures = mutableListOf<BodyScale>() // 婴儿模式，数据会赋予到 adapter

    private var skipWay: Int? = null // 跳转来源
    private lateinit var viewModel: BodyFatViewModel
    private lateinit var user: User
    private lateinit var binding: ActivityBodyFatBinding

    // 定义一个注册用于启动 Activity 的 ActivityResultLauncher
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data

            if (result.resultCode == Activity.RESULT_OK) {
                // If building the User throws, user keeps its previous value and the views below
                // show that member.
                try {
                    user = User().apply {
                        // A missing intent or extra falls back to id 1, name "username" and an
                        // empty avatar.
                        id = data?.getLongExtra(SwitchMemberActivity.NEW_SELECTED_USER_ID, 1L)
                                ?: 1L
                        accountName = data?.getStringExtra(SwitchMemberActivity.NEW_SELECTED_USER_NAME)
                                ?: "username"
                        avatar = data?.getStringExtra(SwitchMemberActivity.NEW_SELECTED_USER_AVATAR)
                                ?: ""
                    }
                } catch (e: Exception) {
                }

                binding.let {
                    it.textView45.text = user.accountName
                    if (!user.avatar.isNullOrEmpty()) {
                        val randomDrawable: Drawable? = ContextCompat.getDrawable(
                            this@BodyFatActivity, R.mipmap.avater
                        )

                        // Passing the stored "glide" value as the Glide signature makes it part of
                        // the cache key, so changing it forces the same avatar URL to be fetched
                        // again instead of served from cache.
                        val timeGlide = MMKV.defaultMMKV().getLong("glide", 0L)

                        Glide.with(this@BodyFatActivity)
                            .load(user.avatar)
                            .apply(RequestOptions.centerCropTransform())
                            .placeholder(randomDrawable)
                            .signature(ObjectKey(timeGlide))
                            .into(it.imageView56)
                    } else {
                        // todo 切换到没有自己头像的成员 显示哪个默认图标
                        val randomDrawable: Drawable? = ContextCompat.getDrawable(
                            this@BodyFatActivity, R.mipmap.avater
                        )

                        Glide.with(this@BodyFatActivity)
                            .load(randomDrawable)
                            .apply(RequestOptions.centerCropTransform())
                            .into(it.imageView56)
                    }
                }

                // skipWay is reset to 0 after the first member switch, so later switches take the
                // else branch.
                if (skipWay == 1) {
                    initMember()
                    skipWay = 0
                } else {
                    viewModel.getAll(user)

                    // Observers are registered with the user.id held at this moment, so this call
                    // comes after user is replaced above.
                    listening()
                }
            }
        }

    companion object {
        /**
         * Held in the companion object, so all instances of this activity share these 13 slots and
         * they outlive a single instance; a null slot means not clicked.
         */
        private val modelClickPos = arrayOfNulls<Int>(13) // 当前项是否被点击了,预设初始值为null

        fun getModelClickPos() = modelClickPos
    }


    fun init() {
        // 设置 Goal 标题文本
        binding.let {
            it.textView147.text = getString(R.string.weight_goal) + ":"
            it.textView144.text = getString(R.string.bodyfat_goal) + ":"
        }

        // user is lateinit and first assigned here; the launcher callback and listening() read it,
        // so init() must run before either.
        user = AppDataBase.getInstance(this).userInfoDao().findSelectedUser()
        Log.e("初始化", "init user: $user")

        // 婴儿模式 create 数据
        babyMeasureAdapter = BabyMeasureAdapter(user, babyMeasures)

        // With no extras, skipWay is null rather than 0, so the check below treats it like a
        // non-zero source and shows imageView95.
        skipWay = intent.extras?.getInt("skipWay", 0) // 取出跳转此页面来源

        if (skipWay != 0) {
            binding.imageView95.visibility = View.VISIBLE
        } else {
            binding.imageView95.visibility = View.GONE
        }

        binding.textView45.text = user.accountName
        if (!user.avatar.isNullOrEmpty()) {
            val timeGlide = MMKV.defaultMMKV().getLong("glide", 0L)

            Glide.with(this)
                .load(user.avatar)
                .apply(RequestOptions.centerCropTransform())
                .signature(ObjectKey(timeGlide))
                .into(binding.imageView56)
        } else {
            // todo 切换到没有自己头像的成员 显示哪个默认图标
            val randomDrawable: Drawable? = ContextCompat.getDrawable(this, R.mipmap.avater)
            Glide.with(this).load(randomDrawable)
                .apply(RequestOptions.centerCropTransform())
                .into(binding.imageView56)
        }

        // The launcher's non-member branch calls viewModel.getAll, which needs this assignment
        // from init() to have run first.
        viewModel = ViewModelProvider(this)[BodyFatViewModel::class.java]
        // Cleared on every init(), so the flag only reflects a goal set after this screen was
        // opened.
        MMKVUtils.putBoolean(
            "just_set_the_goal", false
        )
    }

    private fun noDataStatus() {
        binding.textView138.text = "--"

        // 无数据的时候，不显示轮播组件
        binding.compareModule.visibility = View.GONE

        // 无数据的时候，所有符号消失,当前体脂率 符号不点击，字体变化
        var tempText: String = getString(R.string.no_measurements_currently)
        binding.textView253.text = tempText
        binding.textView253.setTextColor(Color.parseColor("#999DA8"))
        binding.textView255.visibility = View.GONE

        binding.imageView94.visibility = View.GONE

        // 没数据，一大堆数据模块不显示，不可点击
        binding.dataTwoModule.visibility = View.GONE
        binding.dataThreeModule.visibility = View.GONE
        binding.dataFourModule.visibility = View.GONE
        binding.dataFiveModule.visibility = View.GONE
        binding.weightModule.isClickable = false
        binding.bmiModule.isClickable = false
        binding.bodyfatModule.isClickable = false

        // 没数据，所有数据都为就减号
        val defaultValue = "- -"
        binding.let {
            it.weightValue.text = defaultValue
            it.bmiValue.text = defaultValue
            it.bodyfatValue.text = defaultValue
            it.fatfreeweightValue.text = defaultValue
            it.subfatValue.text = defaultValue
            it.visfatValue.text = defaultValue
            it.waterValue.text = defaultValue
            it.muscleValue.text = defaultValue
            it.sinewValue.text = defaultValue
            it.boneValue.text = defaultValue
            it.proteinValue.text = defaultValue
            it.bmrValue.text = defaultValue
            it.bodyageValue.text = defaultValue
        }

        val defaultColor = Color.parseColor("#333333")
        binding.let {
            it.weightValue.setTextColor(defaultColor)
            it.bmiValue.setTextColor(defaultColor)
            it.bodyfatValue.setTextColor(defaultColor)
            it.fatfreeweightValue.setTextColor(defaultColor)
            it.subfatValue.setTextColor(defaultColor)
            it.visfatValue.setTextColor(defaultColor)
            it.waterValue.setTextColor(defaultColor)
            it.muscleValue.setTextColor(defaultColor)
            it.sinewValue.setTextColor(defaultColor)
            it.boneValue.setTextColor(defaultColor)
            it.proteinValue.setTextColor(defaultColor)
            it.bmrValue.setTextColor(defaultColor)
            it.bodyageValue.setTextColor(defaultColor)
        }

        // 没有数据时的，因为是设置目标,所以这里都要隐藏
        binding.hasDataGoalModule.visibility = View.GONE
        binding.goalButtonLayout.visibility = View.GONE
        // In baby mode, noDataGoalModule and goalCompleteModule keep their current visibility.
        if (!isBabyMode()) {
            binding.noDataGoalModule.visibility = View.VISIBLE
            binding.goalButtonLayout.visibility = View.GONE
            binding.hasDataGoalModule.visibility = View.GONE
            binding.goalCompleteModule.visibility = View.GONE
        }

    }

    private fun listening() {
        val healthDataDao =
            AppDataBase.getInstance(this@BodyFatActivity)
                .bodyScaleDao()
        healthDataDao.findRecentBodyScaleByUserIdLiveData(user.id)
            .observe(this@BodyFatActivity) {
                Log.e("观察", "user: $user userid: ${user.id} listening it: $it")
                // Both branches pass the value through, so bindBodyScaleByData also receives null
                // when the user has no measurement.
                if (it == null) {
                    // 无数据
                    it.let { bodyScale ->
                        bindBodyScaleByData(bodyScale)
                    }
                } else {
                    it.let { bodyScale ->
                        bindBodyScaleByData(bodyScale)
                    }
                }
            }

        AppDataBase.getInstance(this@BodyFatActivity).goalRecord()
            .queryWeightPresentGoalLD(user.id).observe(this@BodyFatActivity) { goalRecord ->
                if (goalRecord != null) {
                    // A measure-type goal is bound as 0, the same as having no goal; toInt()
                    // truncates, so a target of 65.8 becomes 65.
                    bindWeightGoalData(if (goalRecord.isMeasureGoal) 0 else goalRecord.targetDataWeight.toInt())
                } else {
                    bindWeightGoalData(0)
                }
            }

        AppDataBase.getInstance(this@BodyFatActivity).goalRecord()
            .queryBodyFatPresentGoalLD(user.id)?.observe(this@BodyFatActivity) { goalRecord ->
                if (goalRecord != null) {
                    bindBodyFatGoalData(goalRecord)
                }
            }

        AppDataBase.getInstance(this@BodyFatActivity).userInfoDao().findSelectedUserLD()
            .observe(this@BodyFatActivity) { user ->
                this@BodyFatActivity.user = user
                // Only here is the account name parsed as HTML; the other assignments set it as
                // plain text.
                binding.textView45.text = HtmlCompat.fromHtml(user.accountName, 0)
                // An empty avatar leaves whatever image is already in imageView56.
                if (!this@BodyFatActivity.user.avatar.isNullOrEmpty()) {
                    val randomDrawable: Drawable? =
                        ContextCompat.getDrawable(this@BodyFatActivity, R.mipmap.avater)

                    val timeGlide = MMKV.defaultMMKV().getLong("glide", 0L)

                    Glide.with(this@BodyFatActivity)
                        .load(user.avatar)
                        .apply(RequestOptions.centerCropTransform())
                        .placeholder(randomDrawable)
                        .signature(ObjectKey(timeGlide))
                        .into(binding.imageView56)
                }
            }
    }
}
