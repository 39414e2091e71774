/*
 * Picks the first screen to show when the app is opened through this entry, based on the locally
 * stored user. onCreate reads the "from" extra and logs a click event. When this activity is the
 * root of its task, it first seeds the device model caches from bundled JSON, then hands the
 * database user to goNextPage. As task root, a non-tourist user first gets a login attempt to
 * ThingHomeSdk with saved credentials, and every outcome continues into goToMainActivity. That
 * step sends users with incomplete profiles to onboarding, and hands the others to the view
 * model's questionnaire check, which opens the questionnaire, the scale screen or the main screen.
 */
package com.tormenix.health.ui.activitys

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.manager.UserManager
import com.google.gson.reflect.TypeToken
import com.tormenix.bodyscale.measure.ScaleMeasureActivity
import com.tormenix.common.tuya.utils.LocationUtil
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.viewmodel.HealthMainPrepositionViewModel
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.Detailed
import com.tormenix.database.api.bean.TuyaUserBean
import com.tormenix.database.daoEntity.User
import com.tormenix.health.HealthMainActivity
import com.tormenix.health.activityGetActivityScopeViewModel
import com.tormenix.health.ui.questionnaire.activity.QuestionnaireActivity
import com.tormenix.login.LoginMainActivity
import com.tormenix.module.base.UserCarrierType
import com.tormenix.module.utils.LocalJsonResolutionUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.core.ble.manager.DeviceModuleManager
import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.bean.User as TuyaLoginUser
import com.calverex.smart.home.sdk.ThingHomeSdk
import me.jessyan.autosize.internal.CancelAdapt

/**
 * describe :快捷入口使用此Activity
 */
class ShortcutRouteActivity : AppCompatActivity(), CancelAdapt {

    /**
     * Set from the "from" intent extra; the value "shortcut_scale" sends a user with a complete
     * profile to ScaleMeasureActivity instead of HealthMainActivity.
     */
    private var fromApp: String? = null
    private var healthMainPrepositionViewModel: HealthMainPrepositionViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromApp = intent?.getStringExtra("from")
        healthMainPrepositionViewModel =
            this.activityGetActivityScopeViewModel(HealthMainPrepositionViewModel::class.java)
        // The cast holds because Kotlin's mutableMapOf returns a LinkedHashMap, which extends
        // HashMap.
        logCustomerEvent("click",mutableMapOf<String,Any>().also {
            it["dataType"] = "click_open_app_scale"
        } as HashMap<String, Any> )
        // Seeding happens only when no other activity sits below this one in its task.
        if (isTaskRoot) {
            //解析tuya的device模型
            parserFoodScaleModel()
            // 读取DeviceModelList.json模块列表
            getDeviceModelListFromFile()
        }
        goNextPage(AppDataBase.getInstance().userInfoDao().findUserThatMayNull())
    }

    private fun parserFoodScaleModel() {
        // The bundled model is loaded only when nothing is stored under the key; an empty stored
        // string counts as unset and is reloaded.
        if (TextUtils.isEmpty(MMKVUtils.getString("tuya_device_model", ""))) {
            val model = LocalJsonResolutionUtils.getJson(
                this,
                "FoodScaleDeviceModel.json"
            )
            MMKVUtils.putString("tuya_device_model", model)
        }
    }

    private fun getDeviceModelListFromFile() {
        // Runs only when the saved model file is absent, so later launches reuse that file.
        if (!DeviceModuleManager.isFileExits(this)) {
            val json = LocalJsonResolutionUtils.getJson(
                this,
                "DeviceModelList.json"
            )
            if (!TextUtils.isEmpty(json)) {
                try {
                    val deviceModelList =
                        GsonUtils.fromJson<MutableList<Detailed>>(
                            json,
                            object : TypeToken<MutableList<Detailed>>() {}.getType()
                        )
                    // 将数据加入缓存以方便取用
                    DeviceModuleManager.parseModuleList(deviceModelList)
                    // The list is cached in memory first and then written to the file that
                    // isFileExits checks.
                    DeviceModuleManager.saveDeviceModelListToFile(this, deviceModelList)
                } catch (e: Exception) {
                    // Parse failures are only printed, so routing below still runs without a model
                    // list.
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * goTo mainOrUserCarrierActivity or LoginActivity
     */
    private fun goNextPage(user: User?) {
        LocationUtil.getInstance().init(applicationContext)
        // With no stored user, all local and SDK session state is wiped before the login screen
        // opens.
        if (user == null) {
            goLoginActivity()
            return
        }

        // In this branch the profile is not checked here; goToMainActivity checks it after any SDK
        // login.
        if (isTaskRoot) {
            if (user.isTourists()) {
                // 游客直接登入
                goToMainActivity(user)
            } else {
                loginTuya(user)
            }
            return
        }

        // A profile is incomplete if any of these holds: no birthday, weight or height of 0, or
        // gender of -1.
        if (user.birthday == null || user.weight == 0.0f || user.height == 0.0f || user.gender == -1) {
            startUserCarrier(this, UserCarrierType.INPUT_USER_INFORMATION)
        } else {
            if (fromApp == "shortcut_scale") {
                startActivity(Intent(this, ScaleMeasureActivity::class.java))
            } else {
                startActivity(Intent(this, HealthMainActivity::class.java))
            }
        }
        // Finishing drops this routing screen from the back stack.
        finish()
    }

    /**
     * 跳转到登录界面
     */
    private fun goLoginActivity() {
        UserManager.deleteUserInfo()
        MMKVUtils.clearMMKV()
        ThingHomeSdk.getUserInstance().removeUser()
        startActivity(Intent(this, LoginMainActivity::class.java))
        finish()
    }

    /**
     * 判断用户是否填完入门介绍 如果填完了，进入首页 没有填完就进入入门介绍
     */
    private fun goToMainActivity(user: User) {
        // This is the same completeness test used in goNextPage; the other branch finishes inside
        // the view model callbacks.
        if (user.birthday == null || user.weight == 0.0f || user.height == 0.0f || user.gender == -1) {
            startUserCarrier(this, UserCarrierType.INPUT_USER_INFORMATION)
            finish()
        } else {
            goMainActivity()
        }
    }


    private fun goMainActivity() {

        // The first callback opens QuestionnaireActivity; the second one routes the same way as
        // goNextPage's complete-profile branch.
        healthMainPrepositionViewModel?.questionnaireSelect(
            {
                startActivity(Intent(this, QuestionnaireActivity::class.java))
                finish()
            },
            {
                if (fromApp == "shortcut_scale") {
                    startActivity(Intent(this, ScaleMeasureActivity::class.java))
                } else {
                    startActivity(Intent(this, HealthMainActivity::class.java))
                }
                finish()
            }
        )
    }


    /**
     * 再次登录涂鸦
     */
    private fun loginTuya(user: User) {
        // An existing SDK session skips the re-login.
        if (ThingHomeSdk.getUserInstance().user != null){
            Log.d("TAG", "涂鸦已经登录 ${ThingHomeSdk.getUserInstance().user}")
            goToMainActivity(user)
            return
        }
        Log.d("TAG", "涂鸦传的countryCode: ${resources.configuration.locale.country}")
        // The saved credentials are stored as JSON; when nothing is stored, routing goes on
        // without a login.
        val tuyaUser = MMKVUtils.getString("tuya_user", "")
        if (!TextUtils.isEmpty(tuyaUser)) {
            val bean = GsonUtils.fromJson(tuyaUser, TuyaUserBean::class.java)
            // The country code, username and password come from the saved bean and are passed as
            // they are, which can include nulls.
            ThingHomeSdk.getUserInstance().loginWithEmail(bean?.tuyaUser?.countryCode, bean?.tuyaUser?.username, bean?.tuyaUser?.password, object : ILoginCallback {
                override fun onSuccess(loginUser: TuyaLoginUser?) {
                    Log.d("TAG", "登录成功${loginUser?.toString()}")
                    goToMainActivity(user)
                }

                override fun onError(code: String?, error: String?) {
                    Log.d("TAG", "登录失败=$error")
                    // A failed login still continues routing, so an SDK error does not block entry
                    // to the app.
                    goToMainActivity(user)
                }

            })
        } else {
            goToMainActivity(user)
        }
    }
}
