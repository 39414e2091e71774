/*
 * Runs the app-wide startup for the main process and watches activity lifecycles and network state
 * for the whole app. attachBaseContext applies the saved language before anything else runs.
 * onCreate then sets instance, applies the language and starts each SDK in a fixed order through
 * initSDK. That order also creates the shared HealthAppViewModel and registers the network and
 * lifecycle callbacks. Those callbacks later feed connectivity changes and activity transitions
 * into the ViewModel, the log service and, through giveNoticeForRn, the React Native side.
 * Companion fields hold the shared state (instance, the ViewModel, locale override, RN callback
 * and lazily built helpers) for other classes to read.
 */
package com.tormenix.health

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.arialyy.aria.core.Aria
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.statelayout.StateConfig
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.soloader.SoLoader
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hjq.language.MultiLanguages
import com.jakewharton.threetenabp.AndroidThreeTen
import com.tormenix.bodyscale.measure.ScaleMeasureActivity
import com.tormenix.common.CommonApp
import com.tormenix.common.functions.ChangeSkinFunction
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.logan.LoganOperationImpl
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.common.tuya.TuyaApi
import com.tormenix.common.utils.NetWorkChangeCallBack
import com.tormenix.common.viewmodel.HealthAppAction
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.health.data.functions.DebugSettingFunction
import com.tormenix.health.data.functions.LexRobotFunction
import com.tormenix.health.extract.AutoProofReadUtils
import com.tormenix.health.rn.FriendRnActivity
import com.tormenix.health.rn.rhModule.ResponseCodeUtil
import com.tormenix.health.ui.activitys.DebugSettingActivity
import com.tormenix.health.utils.CrashHandler
import com.tormenix.login.LoginMainActivity
import com.tormenix.module.activityhelper.ActivityHelper
import com.tormenix.module.application.BaseApplication
import com.tormenix.module.jni.TormenixEncryptKey
import com.tormenix.module.logan.LogManager
import com.tormenix.module.manager.AppManager
import com.tormenix.module.manager.FirebaseManager
import com.tormenix.module.utils.AESUtil
import com.tormenix.module.utils.getAppLocale
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.SharedPreferenceUtil
import com.tormenix.module_ble.BleManager
import com.tormenix.module_running_machine.MyApp
import com.calverex.smart.home.sdk.ThingHomeSdk

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Application subclass that also implements ReactApplication, so the React Native runtime obtains
 * its host from this object.
 */
class App : Hilt_App(), ReactApplication {


    /**
     * Everything after the process check runs only once, in the main process.
     */
    override fun onCreate() {
        super.onCreate()
        // In any other process this returns before instance is set, so reading the lateinit
        // instance there throws UninitializedPropertyAccessException.
        if (!ProcessUtils.isMainProcess()) {
            //防止多进程多次初始化
            return
        }
        instance = this
        initLanguage()
        // detectUnsafeIntentLaunch exists only from API 34, hence the version gate; violations are
        // only logged, never fatal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val builder = StrictMode.VmPolicy.Builder()
                .detectUnsafeIntentLaunch()
                .penaltyLog()
            StrictMode.setVmPolicy(builder.build())
        }
        // One try wraps all of initSDK, so an exception in any step skips every step after it; the
        // failure is logged only at verbose level.
        try {
            initSDK()
        } catch (e: Exception) {
            Log.v("initSDK", e.toString())
        }
        // Written after initSDK, which is where MMKV is initialised; SimpleDateFormat here uses
        // the device's default locale.
        MMKVUtils.putString(
            "last_use_time",
            TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
        )
        Optimization4Function.deleteRnInfoIfNeed()
    }

    /**
     * Called before initSDK so the language is already applied when the SDKs and first activities
     * load their resources.
     */
    private fun initLanguage() {
        //多语言
        MultiLanguages.init(this)
        //设置当前应用的语种
        MultiLanguages.setAppLanguage(this, getAppLocale())

        //语言切换监听
        MultiLanguages.setOnLanguageListener(LanguageListener())
    }

    /**
     * Order matters: SoLoader and MMKV come first, and registerNetWorkListener must run before
     * registerActivityLifecycleCallbacks because the lifecycle callbacks read healthAppViewModel.
     */
    private fun initSDK() {
        SoLoader.init(instance, OpenSourceMergedSoMapping)
        MMKVUtils.initMMKV(instance)
        // Debug builds only; this is also the first use of the lazy debugSettingFunction, so it is
        // created here.
        if (AppUtils.isAppDebug()) {
            debugSettingFunction.setKey()
        }
        registerNetWorkListener()
        LogUtils.getConfig().setLogSwitch(AppUtils.isAppDebug())
        Aria.init(instance)
        TuyaApi.getInstance().init(instance)
        SharedPreferenceUtil.getInstance().init(instance)
        if (AppUtils.isAppDebug()) {
            ARouter.openLog()     // Print log
            ARouter.openDebug()   // Turn on debugging mode
            ThingHomeSdk.setDebugMode(true)
            CrashHandler.getInstance().init(instance)
        }
        // Crash reporting is switched off in debug builds and on in release builds.
        FirebaseCrashlytics.getInstance()
            .isCrashlyticsCollectionEnabled = !AppUtils.isAppDebug()
        ARouter.init(instance)
        BleManager.init(instance)
        AndroidThreeTen.init(instance)
        //初始化日志服务
        initLogan()
        //界面状态框架配置
        initStateConfig()
        ActivityHelper.init(this)
        // Runs after ActivityHelper.init and before the lifecycle callbacks are registered.
        closeAndroidPDialog()
        // Constructing a WebView loads the system WebView implementation during startup; the
        // instance is destroyed at once, and a failure, for example when no WebView provider is
        // installed, is only printed.
        try {
            WebView(this).destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        registerActivityLifecycleCallbacks()
        // Applies to release and debug builds alike, so WebView content can't be inspected
        // remotely in either.
        WebView.setWebContentsDebuggingEnabled(false)
        FirebaseManager.firebaseToken(null)

        // SplashActivity is passed as a class reference, not an instance.
        ThirdPartyFunctionManager.getInstance().initThirdPartySdk(
            instance,
            SplashActivity::class.java
        )
    }

    private fun initLogan() {
        LogManager.getInstance()?.init(LoganOperationImpl())
    }

    /**
     * These layouts become the defaults for every state layout; the retry id must exist inside
     * common_network_error for the retry click to bind.
     */
    private fun initStateConfig() {
        StateConfig.setEmptyLayout(R.layout.common_empty_no_data)
        StateConfig.setErrorLayout(R.layout.common_network_error)
        StateConfig.setLoadingLayout(R.layout.common_loading)
        StateConfig.setRetryIds(R.id.common_network_error_refresh_tv)
    }

    /**
     * Forces fontScale back to 1.0 on every call, so text ignores the system font size setting.
     * The configuration is updated only when it differs, which avoids reapplying it on each call.
     */
    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        val configuration: Configuration = resources.configuration
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    /**
     * Sets the AES key, registers two network listeners and creates the shared ViewModel.
     */
    private fun registerNetWorkListener() {
        try {
            // Pre and Prod use the same key getter; every other environment status falls to the
            // test key.
            if (RetrofitUtils.requestEnvironmentStatus == EnvironmentStatus.Pre) {
                AESUtil.setcKey(TormenixEncryptKey.getTormenixPassword())
            } else if (RetrofitUtils.requestEnvironmentStatus == EnvironmentStatus.Prod) {
                AESUtil.setcKey(TormenixEncryptKey.getTormenixPassword())
            } else {
                //测试环境使用测试密钥
                AESUtil.setcKey(TormenixEncryptKey.getTestTormenixPassword())
            }
            // A plain NetworkRequest.Builder().build() uses the builder's default capabilities, so
            // the callback follows the default-capability networks rather than one transport.
            val netWorkChangeCallBack = NetWorkChangeCallBack(this)
            val request: NetworkRequest =
                NetworkRequest.Builder().build()
            val cm =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            cm.registerNetworkCallback(request, netWorkChangeCallBack)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //init appViewModel
        healthAppViewModel = getApplicationScopeViewModel(HealthAppViewModel::class.java)
        // Assigned outside the try, so the ViewModel exists even if key setup or callback
        // registration threw; CommonApp.appViewModel shares the same instance with other modules.
        CommonApp.appViewModel = healthAppViewModel
        // Registered only after healthAppViewModel is set, although the listener still uses safe
        // calls.
        NetworkUtils.registerNetworkStatusChangedListener(networkStatusChangedListener)
    }

    /**
     * A property initialiser, so it is built when App is constructed and is non-null by the time
     * onCreate registers it.
     */
    private val networkStatusChangedListener: NetworkUtils.OnNetworkStatusChangedListener =
        object : NetworkUtils.OnNetworkStatusChangedListener {
            // Disconnection is always reported to RN as 0.
            override fun onDisconnected() {
                healthAppViewModel?.disposeIntent(HealthAppAction.NetStateChange(false))
                sendNetworkStatusToRn(0)
            }

            // Sync, token refresh and settings upload are started before NetStateChange(true) is
            // dispatched.
            override fun onConnected(networkType: NetworkUtils.NetworkType?) {
                healthAppViewModel?.asyncData()
                healthAppViewModel?.refreshToken()
                healthAppViewModel?.uploadUserSetting()
                healthAppViewModel?.disposeIntent(HealthAppAction.NetStateChange(true))

                // Example: NETWORK_4G maps to 2, NETWORK_WIFI to 1, and ethernet, unknown or a
                // null type stay -1; the value is sent as {"networkState": 2} for 4G.
                var netType = -1
                when (networkType) {
                    NetworkUtils.NetworkType.NETWORK_WIFI -> {
                        netType = 1
                    }

                    NetworkUtils.NetworkType.NETWORK_4G, NetworkUtils.NetworkType.NETWORK_5G, NetworkUtils.NetworkType.NETWORK_2G, NetworkUtils.NetworkType.NETWORK_3G -> {
                        // 移动网络
                        netType = 2
                    }

                    else -> {}
                }
                sendNetworkStatusToRn(netType)
            }
        }

    /**
     * Registers the four module initialisers in this listed order.
     */
    override fun appInit() {
        registerApplicationInit(MyApp::class.java)
        registerApplicationInit(CommonApp::class.java)
        registerApplicationInit(com.tormenix.database.DataBaseApp::class.java)
        registerApplicationInit(com.tormenix.dev_manager.DevApp::class.java)
    }

    /**
     * Holds the localClassName of the last created or resumed activity; it is empty only until the
     * first activity is created.
     */
    private var currentActivity = ""

    private fun registerActivityLifecycleCallbacks() {
        setAppProxy(AppProxyImpl())

        instance.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Counts started minus stopped activities; it returns to 0 only when every started
            // activity has stopped.
            private var activityNumber = 0

            // Each created activity is pushed onto AppManager's stack here and removed in
            // onActivityDestroyed; changeSkinFunction gets the same create/destroy pairing.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                val isLoginActivity = activity is LoginMainActivity
                if (isLoginActivity) {
                    healthAppViewModel?.disposeIntent(HealthAppAction.ClearUserInfo)
                }
                LogUtils.d(activity.javaClass.simpleName)
                // Matched by simple class name, so the check survives without importing those
                // classes. The listener pads the content view by the system bar bottom inset,
                // zeroes the top padding and returns the insets so child views still receive them.
                if (activity.javaClass.simpleName == "PictureSelectorSupporterActivity" || activity.javaClass.simpleName == "PictureSelectorTransparentActivity") {
                    ViewCompat.setOnApplyWindowInsetsListener(
                        activity.findViewById(android.R.id.content)
                    ) { v, insets ->
                        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                        // 设置底部内边距以避免被导航栏遮挡
                        v.setPadding(v.paddingLeft, 0, v.paddingRight, systemBars.bottom)

                        // 返回 insets 以便继续传递
                        insets
                    }
                }
                // The TaskDescription constructor that takes a resource id exists only from API
                // 28, hence the gate.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    try {
                        activity.setTaskDescription(
                            ActivityManager.TaskDescription(
                                getString(R.string.app_name_tormenix_health),
                                R.mipmap.app_launcher
                            )
                        )
                    }catch (e :Exception){
                        e.printStackTrace()
                    }
                }
                //为每个Activity设置悬浮窗
                if (AppUtils.isAppDebug() && !(activity is DebugSettingActivity) && !(activity is SplashActivity) && !(activity is FriendRnActivity)) {
                    // Debug builds only; the debug settings, splash and FriendRn screens are left
                    // without the floating view.
                    debugSettingFunction.addDebugView(activity)
                }
                //放入堆栈
                AppManager.getInstance().addActivity(activity)
                // The first activity logs as an entry; later ones log the previous activity name
                // followed by the new one.
                if(TextUtils.isEmpty(currentActivity)){
                    LogManager.getInstance()?.info(null, "进入" + activity.localClassName, null)
                }else{
                    LogManager.getInstance()?.info(null, currentActivity+" 跳转"+activity.localClassName, null)
                }
                currentActivity = activity.localClassName
                //注册Activity生命周期回调
                changeSkinFunction.onActivityCreate(activity)
                //为每个Activity设置校对语言
                if (AppUtils.isAppDebug() && activity is AppCompatActivity && !(activity is DebugSettingActivity) && !(activity is SplashActivity)) {
                    // Only AppCompatActivity screens in debug builds, excluding the debug settings
                    // and splash screens.
                    AutoProofReadUtils.injectActivityResource(activity)
                }

                // Every screen except splash and login reports user usage info.
                if (!(activity is SplashActivity) && !isLoginActivity) {
                    healthAppViewModel?.disposeIntent(HealthAppAction.UpdateUserUseInfo)
                }

            }

            // The robot view gets the current user info, which may be null before login;
            // onActivityStopped removes it again.
            override fun onActivityStarted(activity: Activity) {
                activityNumber++
                lexRobotFunction.addLexRobot(activity, healthAppViewModel?.appUserInfo?.value)
            }

            // On first launch onActivityCreated has already set currentActivity, so this logs the
            // same name twice, e.g. "Main 回到Main".
            override fun onActivityResumed(activity: Activity) {
                LogManager.getInstance()?.info(null, currentActivity+" 回到"+activity.localClassName, null)
                currentActivity = activity.localClassName
            }

            override fun onActivityPaused(activity: Activity) {
            }

            // When the count reaches 0, AppManager is told the app is in the background and logs
            // are uploaded.
            override fun onActivityStopped(activity: Activity) {
                lexRobotFunction.removeLexRobot(activity)
                activityNumber--
                if (activityNumber == 0) {
                    AppManager.getInstance().notifyAppInBackground()
                    LogManager.getInstance()?.uploadLogToService("", "")
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            // Pops the activity from AppManager's stack and releases its skin hooks.
            override fun onActivityDestroyed(activity: Activity) {
                AppManager.getInstance().finishActivity(activity)
                changeSkinFunction.onActivityDestroy(activity)
            }
        })
    }

    /**
     * When changeLocale is set, its locale replaces the incoming locales before super handles the
     * change, so the chosen language outlasts system configuration changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        changeLocale?.let {
            newConfig.setLocales(LocaleList(it))
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * The third-party SDKs are released before super and the NetworkUtils listener is unregistered
     * after it; Android calls onTerminate only on emulated processes.
     */
    override fun onTerminate() {
        ThirdPartyFunctionManager.getInstance().releaseThirdPartySdk()
        super.onTerminate()
        NetworkUtils.unregisterNetworkStatusChangedListener(networkStatusChangedListener)

    }


    /**
     * Wrapping the base context here means the saved language already applies before onCreate
     * runs.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(MultiLanguages.attach(base))
    }

    /*反射解决android P调出app弹窗问题*/
    private fun closeAndroidPDialog() {
        try {
            val aClass: Class<*> = Class.forName("android.content.pm.PackageParser\$Package")
            val declaredConstructor: Constructor<*> =
                aClass.getDeclaredConstructor(String::class.java)
            declaredConstructor.setAccessible(true)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Fetches the current ActivityThread by reflection and sets its mHiddenApiWarningShown
        // flag to true, so the framework treats its hidden-API warning dialog as already shown;
        // any reflection failure is printed and ignored.
        try {
            val aClass: Class<*> = Class.forName("android.app.ActivityThread")
            val declaredMethod: Method = aClass.getDeclaredMethod("currentActivityThread")
            declaredMethod.setAccessible(true)
            val activityThread: Any? = declaredMethod.invoke(null)
            val mHiddenApiWarningShown: Field = aClass.getDeclaredField("mHiddenApiWarningShown")
            mHiddenApiWarningShown.setAccessible(true)
            mHiddenApiWarningShown.setBoolean(activityThread, true)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Always returns the single host built when App was constructed.
     */
    override val reactNativeHost: ReactNativeHost
        get() = mReactNativeHost

    private val mReactNativeHost: ReactNativeHost = ReactNativeHostImpl(this)

    /**
     * Does nothing while giveNoticeForRn is null; otherwise sends the event name with a JSON
     * object holding networkState.
     */
    private fun sendNetworkStatusToRn(status: Int) {
        if (App.giveNoticeForRn != null) {
            giveNoticeForRn?.invoke("RNNetworkStatusChangeNotify", ResponseCodeUtil.toJson(
                java.util.HashMap<String, Any>().apply {
                    put("networkState", status)
                })
            )
        }
    }

    /**
     * Shared state read by other classes through App's companion.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var db: SQLiteDatabase

        /**
         * Set only in the main process's onCreate. The getInstance() function is renamed
         * requireInstance on the JVM because the property's own getter already has the getInstance
         * signature.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: App

        /** The same App, for the callers that ask for it the Java way. */
        @JvmName("requireInstance")
        fun getInstance(): App = instance
        /**
         * Null until registerNetWorkListener runs, so every use here goes through safe calls.
         */
        var healthAppViewModel: HealthAppViewModel? = null

        /**
         * Read by onConfigurationChanged; while null, system locale changes pass through
         * unchanged.
         */
        var changeLocale: Locale? = null
        /**
         * While null, network changes are not forwarded to React Native.
         */
        var giveNoticeForRn: ((String, Any?) -> Unit)? = null

        /**
         * Created on first use, which is the first onActivityStarted; Kotlin's default lazy is
         * synchronized.
         */
        val lexRobotFunction by lazy {
            LexRobotFunction()
        }

        val debugSettingFunction: DebugSettingFunction by lazy {
            DebugSettingFunction()
        }

        /**
         * Built on first use, in the first onActivityCreated, with a list holding
         * ScaleMeasureActivity's fully qualified class name.
         */
        val changeSkinFunction: ChangeSkinFunction by lazy {
            val backgroundActivity = ArrayList<String>()
            backgroundActivity.add(ScaleMeasureActivity::class.java.name)
            ChangeSkinFunction(backgroundActivity)
        }
    }


}
