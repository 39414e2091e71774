/*
 * Launch screen that decides where the user goes next and then finishes itself. onCreate drops a
 * duplicate launcher start, seeds the stored device model table, and calls goNextPage, which
 * routes by the stored user, the saved app version, the user's mode and the saved device-SDK
 * password. When that password exists, loginTuya reuses or restores the SDK session before
 * goToMainActivity chooses between the home screen and the profile form. A separate permission
 * path, through the lazily built dialog and requestPermission, also ends in goNextPage, and
 * onActivityResult re-enters goNextPage when returning from the system settings page.
 */
package com.tormenix.health

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.GsonUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tormenix.common.tuya.utils.LocationUtil
import com.tormenix.common.utils.setCustomDensity
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.TuyaUserBean
import com.tormenix.database.manager.UserManager
import com.tormenix.health.ui.devicemanager.dialog.DialogLocationPermission
import com.tormenix.login.LoginMainActivity
import com.tormenix.login.PerfectInfomationActivity
import com.tormenix.module.utils.LocalJsonResolutionUtils
import com.tormenix.module.utils.MMKVUtils
import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk

@SuppressLint("CustomSplashScreen")
class StartActivity: AppCompatActivity(){

    /**
     * Built only on first use. Each button dismisses the dialog before moving on: one asks for
     * location permission, the other skips straight to routing.
     */
    private val dialogLocationPermission: DialogLocationPermission by lazy {
        val dialog = DialogLocationPermission(this)
        dialog.setPermissionListener(object : DialogLocationPermission.PermissionListener {
            override fun open() {
                dialog.dismiss()
                requestPermission()
            }

            override fun notTryOpen() {
                dialog.dismiss()
                goNextPage()
            }
        })
        dialog
    }

    companion object{
        val localPermission = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        /**
         * Holds the two location permissions followed by the three entries of storePermission, in
         * that order.
         */
        val requestPermissionArray = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val storePermission = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCustomDensity(this@StartActivity, application)
        setContentView(R.layout.activity_start)

        // A non-root instance started by a MAIN/LAUNCHER intent means the app already has a task,
        // so this copy finishes at once and the existing task is shown instead.
        if (!isTaskRoot) {
            val mainIntent = intent
            if (mainIntent != null) {
                val action = mainIntent.action
                if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        }
        /**
         * 解析设备型号表
         */
        parserFoodScaleModel()
        // Runs after the model table is seeded, so every screen reached from here can read it.
        goNextPage()

    }

    /**
     * 解析设备型号表
     */
    private fun parserFoodScaleModel() {
        val tuyaScaleDeviceList = MMKVUtils.getString("tuya_device_model", "")
        // Seeds only when nothing is stored yet; an existing table is never overwritten here.
        if (TextUtils.isEmpty(tuyaScaleDeviceList)) {
            val json = LocalJsonResolutionUtils.getJson(this, "FoodScaleDeviceModel.json")
            MMKVUtils.putString("tuya_device_model", json)
        }
    }

    /**
     * Lint makes callers guarantee API level 30 or higher before calling this. Only the two
     * location permissions are requested, not the camera or storage ones.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    @SuppressLint("CheckResult")
    internal fun requestPermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String?>, all: Boolean) {
                    // Routing continues only when every requested permission was granted.
                    if (all) {
                        Log.i("TAG", "获取位置权限成功")
                        goNextPage()
                    } else {
                        Log.i("TAG", "获取部分权限成功，但部分权限未正常授予")
                    }
                }

                override fun onDenied(permissions: MutableList<String?>, never: Boolean) {
                    if (never) {
                        Log.i("TAG", "被永久拒绝授权，请相机权限")
                        // On the first permanent denial only the flag is stored; on a later one
                        // the system settings page opens, and onActivityResult continues routing
                        // from there.
                        if (!MMKVUtils.getBoolean("isNeverGrant", false)) {
                            MMKVUtils.putBoolean("isNeverGrant", true)
                        } else {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@StartActivity, permissions)
                        }
                    } else {
                        // An ordinary denial continues without location access.
                        Log.i("TAG", "获取相机权限失败")
                        goNextPage()
                    }
                }
            })
    }

    private fun loginTuya() {
        // An SDK user already in memory skips the stored-credential login.
        if (TuyaHomeSdk.getUserInstance().user != null) {
            Log.d("TAG", "涂鸦已经登录 " + TuyaHomeSdk.getUserInstance().user)
            goToMainActivity()
        } else {
            Log.d("TAG", "涂鸦传的countryCode: " + this.resources.configuration.locale.country)
            val user = MMKVUtils.getString("tuya_user", "")
            if (!TextUtils.isEmpty(user)) {
                // The stored JSON supplies country code, username and password; both onSuccess and
                // onError go on to goToMainActivity, so a failed login never stops the user from
                // leaving this screen.
                val userBean: TuyaUserBean? = GsonUtils.fromJson(user, TuyaUserBean::class.java)
                TuyaHomeSdk.getUserInstance().loginWithEmail(
                    userBean?.tuyaUser?.countryCode, userBean?.tuyaUser?.username, userBean?.tuyaUser?.password,
                    object : ILoginCallback {
                        override fun onSuccess(user: User?) {
                            Log.d("TAG", "登录成功" + user.toString())
                            goToMainActivity()
                        }

                        override fun onError(code: String?, error: String?) {
                            Log.d("TAG", "登录失败=$error")
                            goToMainActivity()
                        }
                    })
            } else goToMainActivity()
        }
    }

    fun goToMainActivity() {
        val user = AppDataBase.getInstance(this).userInfoDao().findUser()

        // A profile counts as complete only with a birthday, non-zero weight and height, and a
        // gender other than -1; anything else sends the user to the profile form.
        if (user.birthday != null && user.weight != 0f && user.height != 0f && user.gender != -1) {
            //用户已经登录，且数据没问题 进入首页就可
            startActivity(Intent(this, HealthMainActivity::class.java))
            finish()


        } else {
            startActivity(Intent(this, PerfectInfomationActivity::class.java))
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1025 is treated as the return from the permission settings page, and
        // routing resumes.
        if (requestCode == 1025) {
            goNextPage()
        }
    }

    fun goNextPage() {
        // Location tracking is initialised before routing, on every path through this method.
        LocationUtil.getInstance().init(applicationContext)
        // 获取存储的用户信息
        val user = AppDataBase.getInstance(this).userInfoDao().findUser()
        // 判断用户信息是否为空
        if (user == null) {
            // 如果用户信息为空，则打开登录主页
            startActivity(Intent(this, LoginMainActivity::class.java))
            finish()
        } else {
            // 获取app版本号
            val version = MMKVUtils.getString("app_version", "")
            // An empty version wipes the local user, MMKV and the SDK user before sending the user
            // to login.
            if (TextUtils.isEmpty(version)) {
                // 如果app版本号为空，则删除用户信息，清除MMKV，移除用户信息，打开登录主页
                UserManager.deleteUserInfo(application)
                MMKVUtils.clearMMKV()
                TuyaHomeSdk.getUserInstance().removeUser()
                startActivity(Intent(this, LoginMainActivity::class.java))
                finish()
            } else {
                // 如果app版本号不为空，则判断用户是否为普通模式
                if (user.isNormalMode == 1) {
                    // 如果用户是普通模式，则打开健康主页
                    startActivity(Intent(this, HealthMainActivity::class.java))
                    finish()
                } else {
                    // 如果用户不是普通模式，则判断涂鸦密码是否为空
                    val string = MMKVUtils.getString("tuya_pwd", "")
                    // This wipe skips removeUser, so an SDK session in memory is left as it is.
                    if (TextUtils.isEmpty(string)) {
                        // 如果涂鸦密码为空，则删除用户信息，清除MMKV，打开登录主页
                        UserManager.deleteUserInfo(application)
                        MMKVUtils.clearMMKV()
                        startActivity(Intent(this, LoginMainActivity::class.java))
                        finish()
                    } else {
                        // 如果涂鸦密码不为空，则调用loginTuya方法
                        loginTuya()
                    }
                }
            }
        }
    }
}
