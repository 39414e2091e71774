/*
 * Connects the app to a Fitbit account and pushes body-scale readings to it. The screen's switch
 * starts login or logout through AuthenticationManager, with this activity as the handler that
 * receives the result, and the switch then reflects that result. The companion functions can be
 * called without the screen: they queue work on the network executor, post weight or body-fat
 * entries with a signed request, and refresh the stored token. After a successful post, the
 * response is parsed to mark the matching local record as synced.
 */
package com.tormenix.common.third

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.GsonUtils
import com.tormenix.common.R
import com.tormenix.common.databinding.ActivityFitbitBinding
import com.tormenix.common.third.fitbit.authentication.AccessToken
import com.tormenix.common.third.fitbit.authentication.AuthenticationHandler
import com.tormenix.common.third.fitbit.authentication.AuthenticationManager
import com.tormenix.common.third.fitbit.authentication.AuthenticationResult
import com.tormenix.common.third.fitbit.authentication.AuthorizationController
import com.tormenix.common.third.fitbit.network.BasicHttpRequestBuilder
import com.tormenix.database.AppDataBase
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.StatusBarUtils
import com.tormenix.module.utils.ThreadUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import org.json.JSONObject

/**
 * Implements AuthenticationHandler so that onAuthFinished can set the switch from the outcome of a
 * login started here.
 */
class FitBitActivity : AppCompatActivity(), AuthenticationHandler {
    /**
     * Assigned in onCreate before any listener can use it.
     */
    private lateinit var binding: ActivityFitbitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setActivityAdapter(this, true)
        binding = ActivityFitbitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }

        //判断登陆状态
        if (AuthenticationManager.isLoggedIn()) {
            // This is set before the listener is attached, so restoring the saved state does not
            // start a new login.
            binding.switch4.isChecked = true
        } else {
            Log.i("TAG", "没有登陆")
        }
        // Turning the switch on starts a login and turning it off logs out; programmatic changes
        // to isChecked also reach this listener when the value actually changes.
        binding.switch4.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Without a network the switch is turned back off, which re-enters this listener
                // with false and calls logout.
                if (!NetWorkUtils.isNetworkAvailable(this)) {
                    ToastUtil.showCenterMsg(R.string.key_internet_error);
                    binding.switch4.isChecked = false
                    return@setOnCheckedChangeListener
                }
                // The switch stays on here while the login runs; onAuthFinished keeps it on or
                // turns it off.
                AuthenticationManager.login(this)
                return@setOnCheckedChangeListener
            }
            Log.d("TAG", "解除绑定")
            AuthenticationManager.logout(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwards every result to AuthenticationManager with this activity as the handler, so
        // login results can come back through onAuthFinished.
        AuthenticationManager.onActivityResult(requestCode, resultCode, data, this)
    }

    override fun onAuthFinished(result: AuthenticationResult) {
        try {
            // The empty catch swallows an exception from the !! when there is no logger, and any
            // JSON serialization error, so the status handling below still runs.
            LogManager.getInstance()!!.info(null, GsonUtils.toJson(result), null)
        } catch (e: Exception) {
        }
        if (result.isSuccessful) {
            Log.d("TAG", "认证成功")
            LogManager.getInstance()?.info(null, "fitbit 认证成功,开关已打开", null)

            binding.switch4.isChecked = true
        } else {
            LogManager.getInstance()?.info(null, "fitbit 认证失败", null)
            Log.d("TAG", "认证失败!!!${result.status}")
            // If the switch was on, this change also runs the listener's logout branch.
            binding.switch4.isChecked = false

        }
    }

    companion object {
        /**
         * If the user is not logged in, a token refresh is queued first; the post itself runs only
         * if the user counts as logged in when the task executes, and otherwise nothing is sent.
         */
        fun syncWeight(weight: String, date: String, time: String) {
            if (!AuthenticationManager.isLoggedIn()) {
                refreshToken()
            }
            ThreadUtils.getNetWorkThread().execute {
                try {
                    if (AuthenticationManager.isLoggedIn()) {
                        val request = AuthenticationManager.createSignedRequest()
                            .setContentType("Application/json")
                            .setMethod("POST")
                            .addQueryParam("weight", weight)
                            .addQueryParam("date", date)
                            .addQueryParam("time", time)
                            .setUrl("https://api.fitbit.com/1/user/-/body/log/weight.json")
                            .build()
                        val response = request.execute()
                        val data = response.bodyAsString
                        LogManager.getInstance()?.info(null, "体重数据同步fitbit成功:$data", null)
                        // Type 0 makes refreshDataBase read the "weightLog" object of the
                        // response.
                        refreshDataBase(data, 0)
                    }
                } catch (e: Exception) {
                    LogManager.getInstance()?.info(null, "体重数据同步fitbit失败:" + e.message, null)
                    e.printStackTrace()
                }
            }
        }

        /**
         * Same flow as syncWeight, but no token refresh is attempted first, so it posts only when
         * already logged in.
         */
        fun syncBodyFat(fat: String, date: String, time: String) {
            ThreadUtils.getNetWorkThread().execute {
                try {
                    if (AuthenticationManager.isLoggedIn()) {
                        val request = AuthenticationManager.createSignedRequest()
                            .setContentType("Application/json")
                            .setMethod("POST")
                            .addQueryParam("fat", fat)
                            .addQueryParam("date", date)
                            .addQueryParam("time", time)
                            .setUrl("https://api.fitbit.com/1/user/-/body/log/fat.json")
                            .build()
                        val response = request.execute()
                        val data = response.bodyAsString
                        LogManager.getInstance()?.info(null, "脂肪率数据同步fitbit成功:$data", null)
                        // Type 1 selects the "fatLog" object.
                        refreshDataBase(data, 1)

                    }

                } catch (e: Exception) {
                    LogManager.getInstance()?.info(null, "脂肪率数据同步fitbit失败:" + e.message, null)
                    e.printStackTrace()
                }
            }
        }

        fun refreshToken() {
            // Without a stored refresh token nothing is queued, and the caller's later login check
            // decides what happens.
            if (AuthenticationManager.getRefreshToken() == null) {
                return
            }
            ThreadUtils.getNetWorkThread().execute {
                try {
                    // Client id and secret joined as "id:secret" form the HTTP Basic credential.
                    val clientCredentials = String.format(
                        "%s:%s",
                        AuthenticationManager.getAuthenticationConfiguration().clientCredentials.clientId,
                        AuthenticationManager.getAuthenticationConfiguration().clientCredentials.clientSecret
                    )
                    //Basic 认证
                    val httpRequest =
                        BasicHttpRequestBuilder.create().setContentType("application/x-www-form-urlencoded")
                            .setAuthorization(
                                String.format(
                                    "Basic %s",
                                    Base64.encodeToString(
                                        clientCredentials.trim()
                                            .encodeToByteArray(),
                                        Base64.DEFAULT
                                    )
                                ).trim()
                            )
                            .setMethod("POST").setUrl(
                                String.format(
                                    "https://api.fitbit.com/oauth2/token?grant_type=refresh_token&refresh_token=%s&expires_in=%d",
                                    AuthenticationManager.getRefreshToken(),
                                    2592000L
                                )
                            ).build()
                    // A response without access_token, expires_in, scope or refresh_token makes
                    // the getters below throw; that is logged, and the old token is kept.
                    val response = httpRequest.execute()

                    val data =
                        response.bodyAsString
                    val json = JSONObject(data)
                    val accessToken = json.getString("access_token")
                    val expiresIn = json.getLong("expires_in")
                    // Turns the relative lifetime into an absolute epoch-seconds deadline, e.g.
                    // expires_in 28800 at now 1,000,000 s gives 1,028,800.
                    val expiresAt = expiresIn + System.currentTimeMillis() / 1000
                    val scope = json.getString("scope")
                    val refreshToken = json.getString("refresh_token")
                    val token =
                        AccessToken(
                            accessToken,
                            expiresAt,
                            AuthorizationController.convertListToScopeList(scope),
                            refreshToken
                        )
                    LogManager.getInstance()?.info(null, "刷新fitbit token成功", null)
                    // The new token, including the rotated refresh token, replaces the current
                    // one, so later isLoggedIn checks and signed requests use it.
                    AuthenticationManager.setCurrentAccessToken(token)
                } catch (e: Exception) {
                    LogManager.getInstance()?.info(null, "刷新fitbit token失败，data:" + e.message, null)
                    e.printStackTrace()
                }
            }
        }

        // 根据返回的记录时间，标记本地数据已同步到 Fitbit
        fun refreshDataBase(json: String, type: Int) {
            // Any type other than 0 reads "fatLog", but the database update below only handles 0
            // and 1.
            var key = "weightLog";
            if (type != 0) {
                key = "fatLog";
            }
            try {
                val jsonObject = JSONObject(json)
                // A missing or non-object key throws, and the empty catch leaves every local
                // record unmarked.
                val bodyJson = jsonObject.get(key) as JSONObject
                // The response's date and time fields are joined with a space and parsed as one
                // timestamp in "yyyy-MM-dd HH:mm:ss" form.
                val timeStamp = TimeUtils.date2TimeStamp2(
                    "${bodyJson.get("date")} ${bodyJson.get("time")}",
                    "yyyy-MM-dd HH:mm:ss"
                )


                // A parse result of zero or less is skipped, so no record is marked.
                if (timeStamp > 0) {
                    when (type) {
                        0 -> {
                            // The DAO receives the timestamp divided by 1000, e.g.
                            // 1,700,000,000,000 becomes 1,700,000,000.
                            AppDataBase.getInstance().bodyScaleDao()
                                .updateWeightSyncToFit(timeStamp / 1000)

                        }
                        1 -> {
                            AppDataBase.getInstance().bodyScaleDao()
                                .updateFatSyncToFit(timeStamp / 1000)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
