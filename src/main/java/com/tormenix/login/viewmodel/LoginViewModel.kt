/*
 * Holds the login screen's state and turns each LoginAction into state changes or a LoginEvent.
 * setIntentCase dispatches every action. Results reach the view through LiveData it observes,
 * through ObservableFields bound to the email and password inputs, and through emitted events such
 * as the forgot-password route. Focus and cursor requests are sent by posting the current time in
 * milliseconds, so a repeated request is still a new value. The country list comes from a bundled
 * JSON asset, and getSyncTypes turns the server's device data counts into the sync categories to
 * offer.
 */
package com.tormenix.login.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tormenix.common.beans.SyncDataItem
import com.tormenix.common.beans.SyncDataType
import com.tormenix.login.R
import com.tormenix.login.data.bean.SyncDataCarrier
import com.tormenix.login.third.GoogleAccountAuth
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.entity.CountryBean
import com.tormenix.module.utils.LocalJsonResolutionUtils
import com.tormenix.module.view.ButtonState
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginViewModel @JvmOverloads constructor(application: Application) : BaseIntentViewModel<LoginAction, LoginEvent>(application) {
    var countrys = MutableLiveData<List<CountryBean>>()
    private val _passwordChangeType = MutableLiveData(true)
    val passwordChangeType = _passwordChangeType.asLiveData()
    /**
     * Carries a timestamp, not data: each new value tells the view to move the email cursor, and
     * the time keeps repeated requests distinct.
     */
    private val _setEmailSelectionLast = MutableLiveData<Long>()
    val setEmailSelectionLast = _setEmailSelectionLast.asLiveData()
    val inputEmail = ObservableField<String>()
    val inputPwd = ObservableField<String>()
    val isHaveShare = MutableLiveData(false)
    private val remoteApi by lazy { RetrofitUtils.service }
    private val _enableCheckRecommendEmail = MutableLiveData(false)
    val enableCheckRecommendEmail = _enableCheckRecommendEmail.asLiveData()
    /**
     * Like _requestFocusTime, this is a one-off view command sent as a timestamp; a new value is
     * posted on every keyboard-hide report.
     */
    private val _clearFocusTime = MutableLiveData<Long>()
    val clearFocusTime = _clearFocusTime.asLiveData()

    private val _requestFocusTime = MutableLiveData<Long>()
    val requestFocusTime = _requestFocusTime.asLiveData()
    val emailHasFocus = MutableLiveData(false)
    val passwordHasFocus = MutableLiveData(false)
    private val _submitState = MutableLiveData(ButtonState.Closure)
    val submitState = _submitState.asLiveData()
    val supportGoogle = MutableLiveData(false)

    override suspend fun setIntentCase(action: LoginAction) {
        when (action) {
            is LoginAction.GetCountryList -> {
                getCountryList()
            }
            is LoginAction.ForgetPwd -> {
                // Falls back to an empty string when the email field is unset, so the route always
                // carries a non-null value.
                emitEvent(LoginEvent.RouteForgetPwd(inputEmail.get() ?: ""))
            }
            is LoginAction.ChangePassWordType -> {
                // A null value is treated as true, so the first toggle from an unset state yields
                // false.
                _passwordChangeType.value = !(_passwordChangeType.value ?: true)
            }
            is LoginAction.ClearInputEmail -> clearInputEmail()
            is LoginAction.KeyboardStatusChange -> keyboardStatusChange(action.keyBoardIsShow)
            is LoginAction.InputEmailFocusChange -> {
                // postValue hands the value to the main thread later, so observers see it after
                // this call returns, not during it.
                emailHasFocus.postValue(action.hasFocus)
            }
            is LoginAction.InputPwdFocusChange -> {
                passwordHasFocus.postValue(action.hasFocus)
            }
            is LoginAction.ChangeRecommendEmailEnable -> {
                _enableCheckRecommendEmail.value = action.state
            }
            LoginAction.SetEmailSelectionLast -> {
                _setEmailSelectionLast.value = TimeUtils.getNowMills()
            }
            LoginAction.NextInputPwd -> {
                _requestFocusTime.postValue(TimeUtils.getNowMills())
            }
            is LoginAction.InitData -> initData(action.context)
        }
    }

    private fun initData(context: Context) {
        // The result goes into the supportGoogle LiveData of the same name, not into this local.
        val supportGoogle = GoogleAccountAuth.isPlaySupport(context)
        this.supportGoogle.postValue(supportGoogle)
    }

    /**
     * Last reported keyboard visibility; it is only updated when the reported state differs.
     */
    private var keyBoardIsShow = false
    private fun keyboardStatusChange(keyBoardIsShow: Boolean) {
        // Every hide report, even a repeated one, posts a fresh timestamp so the view drops focus
        // from the inputs.
        if (!keyBoardIsShow) {
            _clearFocusTime.postValue(TimeUtils.getNowMills())
        }
        if (this.keyBoardIsShow != keyBoardIsShow) {
            this.keyBoardIsShow = keyBoardIsShow
        }
    }

    private fun clearInputEmail() {
        inputEmail.set("")
    }

    /**
     * Runs the device-data count request on Dispatchers.Default and builds the sync choices from
     * it. CONFIG is always listed when data is present. Each other type is added only when its
     * counts are above zero; for example, girth 3 adds TAPE, while rope 0 leaves ROPE out. When
     * response.data is null, the list is empty and the carrier holds null.
     */
    private suspend fun getSyncTypes(): SyncDataCarrier {
        return withContext(Dispatchers.Default) {
            val response = remoteApi.getDeviceDataCount()
            val checkDataInfoList = mutableListOf<SyncDataItem>()
            response.data?.also {
                checkDataInfoList.add(
                    SyncDataItem(
                        SyncDataType.CONFIG,
                        it.getString(R.string.key_configuration_sync),
                        false
                    )
                )
                // Body-fat sync qualifies on either a goal weight or any scale entry with a count;
                // for example, goalWeight 0 with one scale count of 2 still adds it.
                if (it.goalWeight > 0 || it.scale.any { scale -> scale.count > 0 }) {
                    checkDataInfoList.add(
                        SyncDataItem(
                            SyncDataType.BODY_FAT,
                            it.getString(R.string.key_scale_sync),
                            false
                        )
                    )
                }
                if (it.girth > 0) {
                    checkDataInfoList.add(
                        SyncDataItem(
                            SyncDataType.TAPE,
                            it.getString(R.string.key_tape_sync),
                            false
                        )
                    )
                }
                if (it.rope > 0) {
                    checkDataInfoList.add(
                        SyncDataItem(
                            SyncDataType.ROPE,
                            it.getString(R.string.key_skip_sync),
                            false
                        )
                    )
                }
                // Treadmill sync qualifies on either a total treadmill count or a treadmillFat
                // count above zero.
                if (it.treadmill.total > 0 || it.treadmillFat > 0) {
                    checkDataInfoList.add(
                        SyncDataItem(
                            SyncDataType.TREADMILL,
                            it.getString(R.string.key_treadmill_sync),
                            false
                        )
                    )
                }
            }
            // The raw response data travels with the list, so callers also get the counts behind
            // each choice.
            SyncDataCarrier(checkDataInfoList, response.data)
        }
    }

    /**
     * getCountryCode reads countrys.value, so it only finds matches once this posted list has been
     * delivered on the main thread.
     */
    private fun getCountryList() {
        val jsonString: String =
            LocalJsonResolutionUtils.getJson(getApplication<Application>(), "country.json")
        val countryBeanList: ArrayList<CountryBean> =
            Gson().fromJson(jsonString, object : TypeToken<ArrayList<CountryBean?>?>() {}.type)
        countrys.postValue(countryBeanList)
    }

    // Every matching entry is visited; the last one decides the code, and one without a code resets it to 86.
    private fun getCountryCode(areaCode: String?): Int {
        // 86 is returned for an empty area code, an unloaded list, no match, or a match without a
        // code.
        var code = 86
        if (TextUtils.isEmpty(areaCode)) {
            return code
        }
        countrys.value?.let {
            for (bean in it) {
                // The input is upper-cased with Locale.ROOT before comparing, so it only matches
                // when bean.a holds the same upper-case text.
                if (areaCode?.uppercase(Locale.ROOT) == bean.a) {
                    try {
                        val countryCode = bean.c
                        code = if (countryCode != null) Integer.parseInt(countryCode) else 86
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        return code
    }

}
