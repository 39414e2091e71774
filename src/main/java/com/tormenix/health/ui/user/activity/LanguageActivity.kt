/*
 * Lets the user pick the app language from eight radio buttons, and marks the active language with
 * a trailing drawable on its button. init loads the stored user, marks the current language and
 * gives each button a listener that calls changeLanguage with a fixed Locale. changeLanguage saves
 * the locale, reports it through the view model, and for Japanese also writes unit values to the
 * local user row and sends them to the server on a background thread. It then finishes every other
 * activity and opens HealthMainActivity so the app is rebuilt in the new language.
 */
package com.tormenix.health.ui.user.activity

import android.content.Intent
import android.view.LayoutInflater
import com.blankj.utilcode.util.ActivityUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.hjq.language.MultiLanguages
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.daoEntity.User
import com.tormenix.health.HealthMainActivity
import com.tormenix.health.R
import com.tormenix.health.databinding.ActivityLanguageBinding
import com.tormenix.health.ui.user.viewmodel.LanguageViewModel
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ThreadUtils
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LanguageActivity : BaseActivity<ActivityLanguageBinding, LanguageViewModel>() {
    /**
     * Set in init before any listener exists, so changeLanguage can read user.id without hitting
     * an uninitialized lateinit.
     */
    private lateinit var user: User
    override fun getBinding(inflater: LayoutInflater?): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(inflater!!)
    }

    override fun setStatusBarColor(): Int {
        return R.color.white
    }

    /**
     * Saving the language comes first because setCheckLanguange, called later here, reads it back
     * through getAppLanguage to choose which button to mark.
     */
    private fun changeLanguage(locale: Locale) {
        MultiLanguages.setAppLanguage(this, locale)
        mViewModel.analyticsSwitchLanguage(locale)
        // Locale equality checks language and country, so only ja_JP, which the Japanese button
        // passes, takes this branch. It writes weight unit 1 and height unit 0 to the local DAO,
        // starts a server sync for each, and stores 0 under IS_CM_NOW.
        if (locale == Locale.JAPAN){
                AppDataBase.getInstance(this).userInfoDao().updateUserWeightUnit(user.id,1)
                syncUserWeightInfo(1)
                AppDataBase.getInstance(this).userInfoDao().updateUserHeightUnit(user.id,0)
                syncUserHeightInfo(0)
                MMKVUtils.putInt("IS_CM_NOW",0)
        }

        setCheckLanguange()
        // Every activity except this one is finished, which discards screens still drawn in the
        // old language. This screen closes last, after HealthMainActivity has been started.
        for (act in ActivityUtils.getActivityList()) {
            if (act !is LanguageActivity) {
                act.finish()
            }
        }
        startActivity(
            Intent(
                this@LanguageActivity,
                HealthMainActivity::class.java
            )
        )
        finish()
    }

    override fun init() {
        // The user row is read on the calling thread, and it must be loaded before any listener
        // below can fire.
        user= AppDataBase.getInstance(this).userInfoDao().findUser()
        binding.imgBack.setOnClickListener {
            finish()
        }
        setCheckLanguange()
        // Each listener acts only on isChecked, so a button that loses its check does nothing. The
        // call that follows finishes this activity.
        binding.radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                changeLanguage(Locale.CHINA)
            }
        }
        binding.radioButton1.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                changeLanguage(Locale.JAPAN)
            }
        }
        binding.radioButton3.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                changeLanguage(Locale.US)
            }
        }
        binding.radioButton5.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                changeLanguage(Locale.FRANCE)
            }
        }
        binding.radioButton6.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                changeLanguage(Locale.ITALY)
            }
        }
        binding.radioButton7.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                changeLanguage(Locale.GERMANY)
            }
        }
        binding.radioButton8.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // java.util.Locale has no constant for Spain, so the Spanish locale is built from
                // its language and country codes.
                changeLanguage(Locale("es", "ES"))
            }
        }
        binding.radioButtonComplexFont.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                changeLanguage(Locale.TAIWAN)
            }
        }
    }

    /**
     * The marker is the selector_member drawable in the end slot, not the radio's checked state.
     * All eight buttons are cleared first so that only one marker is left after a change.
     */
    private fun setCheckLanguange() {
        binding.radioButton3.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
        binding.radioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        binding.radioButton5.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        binding.radioButton6.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        binding.radioButton7.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        binding.radioButton8.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        binding.radioButton1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        binding.radioButtonComplexFont.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
        val locale = MultiLanguages.getAppLanguage()
        // Only the language code is checked, so en_US and en_GB both mark radioButton3.
        if (locale.language == "en") {
            binding.radioButton3.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                resources.getDrawable(R.mipmap.selector_member),
                null
            )
        }
        if (locale.language == "zh") {
            // Only zh_CN marks radioButton. Any other Chinese locale, for example zh_TW from the
            // traditional button or zh_HK, marks radioButtonComplexFont.
            if (locale.country == "CN") {
                binding.radioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.mipmap.selector_member),
                    null
                )
            } else {
                binding.radioButtonComplexFont.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null,
                    resources.getDrawable(R.mipmap.selector_member), null
                )
            }
        }
        if (locale.language == "fr") {
            binding.radioButton5.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                resources.getDrawable(R.mipmap.selector_member),
                null
            )
        }
        if (locale.language == "it") {
            binding.radioButton6.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                resources.getDrawable(R.mipmap.selector_member),
                null
            )
        }
        if (locale.language == "de") {
            binding.radioButton7.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                resources.getDrawable(R.mipmap.selector_member),
                null
            )
        }
        if (locale.language == "es") {
            binding.radioButton8.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                resources.getDrawable(R.mipmap.selector_member),
                null
            )
        }
        if (locale.language == "ja") {
            binding.radioButton1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                resources.getDrawable(R.mipmap.selector_member),
                null
            )
        }
    }
    /**
     * Runs on the network thread, so the caller does not wait for the DAO read or the request.
     */
    private fun syncUserWeightInfo(weightUnit:Int) {
        ThreadUtils.getNetWorkThread().execute(Runnable {
            //修改前先获取最新的用户信息
            val users: User =
                AppDataBase.getInstance(this).userInfoDao().findUser()
            //实体模式不调用接口拉取数据。
            if (users.isNormalMode == 1) {
                // When isNormalMode is 1, no request is sent and only the local DAO change made in
                // changeLanguage remains.
                return@Runnable
            }

            val para = HashMap<String, String>()
            para["userId"] = users.id.toString()
            para["token"] = users.token
            val map = HashMap<String, Any>()
            // The request body holds only the weightUnit key, which goes to setUserWeight.
            map["weightUnit"] = weightUnit
            try {
                // The call runs asynchronously, and both callbacks are empty, so neither a server
                // rejection nor a network failure is reported or retried.
                RetrofitUtils.getService().setUserWeight(map).enqueue(object : Callback<BaseResponse<Any>> {
                        override fun onResponse(call: Call<BaseResponse<Any>>, response: Response<BaseResponse<Any>>) {
                        }
                        override fun onFailure(call: Call<BaseResponse<Any>>, t: Throwable) {
                        }
                    })
            } catch (e: Exception) {
                // This catch only sees exceptions thrown while building or enqueuing the call.
                // Network errors go to onFailure instead.
                e.printStackTrace()
            }
        })
    }

    /**
     * Follows the same steps as syncUserWeightInfo: a background thread, a fresh user read, a skip
     * when isNormalMode is 1, and a request whose result is ignored.
     */
    private fun syncUserHeightInfo(heightUnit:Int) {
        ThreadUtils.getNetWorkThread().execute(Runnable {
            //修改前先获取最新的用户信息
            val users: User =
                AppDataBase.getInstance(this).userInfoDao().findUser()
            //实体模式不调用接口拉取数据。
            if (users.isNormalMode == 1) {
                return@Runnable
            }

            val para = java.util.HashMap<String, String>()
            para["userId"] = users.id.toString()
            para["token"] = users.token
            val map = java.util.HashMap<String, Any>()
            // The body carries only the heightUnit key and is passed to setUserWeight, the same
            // service method the weight sync uses.
            map["heightUnit"] = heightUnit
            try {
                // As in the weight sync, the empty callbacks drop the outcome, so the local DAO
                // value may not match the server.
                RetrofitUtils.getService().setUserWeight(map).enqueue(object : Callback<BaseResponse<Any>> {
                        override fun onResponse(call: Call<BaseResponse<Any>>, response: Response<BaseResponse<Any>>) {
                        }
                        override fun onFailure(call: Call<BaseResponse<Any>>, t: Throwable) {
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

}
