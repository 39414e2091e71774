/*
 * Hosts a React Native screen that shows one device and feeds it device data, an access token and
 * scan results. The custom delegate builds the launch options, choosing among three sources for
 * "deviceInfo": a Tuya device bean serialized with fastjson, the built-in JSON text, or a
 * synthetic BLE record with zeroed data points. onCreate registers with EventBus, derives a bundle
 * path in external cache, initializes GimKit and starts an asynchronous token request whose result
 * lands in a static field. Lifecycle callbacks also go to a separately built ReactInstanceManager
 * when one exists, and onDestroy undoes the registration, the subscription, the React views and
 * the food scale scan and connection. QR scan results come back through onActivityResult and are
 * sent to JS as an event.
 */
package com.tormenix.health.rn;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.shell.MainReactPackage;
import com.dravoro.gimkit.GimKitManager;
import com.dravoro.gimkit.common.model.GimKitDevice;
import com.tormenix.common.manager.DeviceManager;
import com.tormenix.module.view.LoadingDialog;
import com.tormenix.database.api.bean.BaseResponse;
import com.tormenix.health.rn.bean.AccessTokenBean;
import com.tormenix.health.rn.modules.event.EventManager;
import com.tormenix.health.rn.network.RetrofitUtils;
import com.tormenix.health.rn.utils.CommonUtil;
import com.tormenix.health.rn.utils.NetworkStatesUtils;
import com.tormenix.module.constant.Constant;
import com.tormenix.module.entity.BaseBleDevice;
import com.tormenix.module_ble.BleManager;
import com.tormenix.module_ble.core.ble.Ble;
import com.tormenix.module_ble.entiy.HeartRateDevice;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestActivity extends ReactActivity {
    /**
     * Fallback device description handed to the JS app as the "deviceInfo" string. It is used when
     * the intent carries no device id, or when the id equals Constant.DEFAULT_DEVICE_ID and the
     * Tuya cache has no bean for it. It is passed without parsing, so the JS side receives exactly
     * this text.
     */
    public static final String DEFAULT_DEVICE_JSON = "{\"ability\":0,\"attribute\":1099511627776,\"baseAttribute\":0,\"beacon\":false,\"bleMesh\":false,\"bleMeshWifi\":false,\"blueMesh\":false,\"blueMeshWifi\":false,\"bluetooth\":true,\"cloudOnline\":false,\"devAttribute\":0,\"devId\":\"6c0de6t4pylhclwa\",\"displayOrder\":0,\"dpMaxTime\":0,\"dps\":{\"1\":0,\"101\":\"a\",\"102\":0,\"103\":\"2\",\"104\":\"time1\",\"105\":true,\"106\":\"ERR_0\",\"107\":\"floz_us\",\"2\":\"\",\"8\":false},\"encrypt\":false,\"errorCode\":0,\"faultDps\":[],\"group\":false,\"groupId\":-1,\"hasBleCommunication\":false,\"hasHttpCommunication\":false,\"hasLanCommunication\":false,\"hasMqttCommunication\":false,\"hasSigmeshCommunication\":false,\"hasTuyaMeshCommunication\":false,\"homeDisplayOrder\":0,\"i18nTime\":0,\"iconUrl\":\"https://images.tuyacn.com/smart/icon/ay1491812008814yAAj1/36e7c62f07b685079e11dd0032549950.png\",\"infraredSubDev\":false,\"infraredWifi\":false,\"isLocalOnline\":false,\"isOnline\":false,\"isShare\":true,\"localKey\":\"LOCAL_KEY_PLACEHOLDER\",\"name\":\"Tormenix Nutrition Scale 5kg\",\"productBean\":{\"attribute\":1099511627776,\"beacon\":false,\"bizAttribute\":0,\"bluetooth\":true,\"capability\":1024,\"category\":\"tzc1\",\"categoryCode\":\"ble_tzc1\",\"i18nTime\":1630395832136,\"id\":\"58qjsolo\",\"infraredSubDevDisplayInList\":false,\"key\":\"58qjsolo\",\"meshCategory\":\"\",\"panelConfig\":{\"bic\":[{\"code\":\"timer\",\"selected\":false},{\"code\":\"jump_url\",\"selected\":false}],\"fun\":{\"backgroundColor\":\"#0079C3\",\"type\":\"10\"}},\"resptime\":1631797405695,\"sSchema\":{\"functionSchemaList\":[{\"standardCode\":\"unit_switch\",\"standardType\":\"Enum\",\"strategyCode\":\"default\",\"strategyValue\":\"{\\\"unit_switch\\\":\\\"$\\\"}\"}],\"productCompatibled\":true,\"statusSchemaList\":[{\"dpCode\":\"weight\",\"standardType\":\"Integer\",\"strategyCode\":\"default\",\"strategyValue\":\"{\\\"weight\\\":\\\"$\\\"}\"},{\"dpCode\":\"battery_low\",\"standardType\":\"Boolean\",\"strategyCode\":\"default\",\"strategyValue\":\"{\\\"battery_low\\\":\\\"$\\\"}\"},{\"dpCode\":\"unit_switch\",\"standardType\":\"Enum\",\"strategyCode\":\"default\",\"strategyValue\":\"{\\\"unit_switch\\\":\\\"$\\\"}\"},{\"dpCode\":\"realtime_data\",\"standardType\":\"Integer\",\"strategyCode\":\"default\",\"strategyValue\":\"{\\\"realtime_data\\\":\\\"$\\\"}\"}]},\"schemaInfo\":{\"dpCodeSchemaMap\":{\"battery_low\":{\"code\":\"battery_low\",\"id\":\"8\",\"mode\":\"ro\",\"name\":\"电量状态\",\"property\":\"{\\\"type\\\":\\\"bool\\\"}\",\"schemaType\":\"bool\",\"type\":\"obj\"},\"data_identification\":{\"code\":\"data_identification\",\"id\":\"103\",\"mode\":\"ro\",\"name\":\"标识位\",\"property\":\"{\\\"range\\\":[\\\"1\\\",\\\"2\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"floz_switch\":{\"code\":\"floz_switch\",\"id\":\"107\",\"mode\":\"rw\",\"name\":\"英美制fl.oz切换\",\"property\":\"{\\\"range\\\":[\\\"floz_us\\\",\\\"floz_en\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"lighttime_set\":{\"code\":\"lighttime_set\",\"id\":\"104\",\"mode\":\"rw\",\"name\":\"定时关机\",\"property\":\"{\\\"range\\\":[\\\"time1\\\",\\\"time2\\\",\\\"time3\\\",\\\"time4\\\",\\\"time5\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"over_weight\":{\"code\":\"over_weight\",\"id\":\"106\",\"mode\":\"ro\",\"name\":\"超重\",\"property\":\"{\\\"range\\\":[\\\"ERR_0\\\",\\\"ERR_1\\\",\\\"ERR_2\\\",\\\"ERR_3\\\",\\\"ERR_4\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"realtime_data\":{\"code\":\"realtime_data\",\"id\":\"102\",\"mode\":\"ro\",\"name\":\"实时数据\",\"property\":\"{\\\"max\\\":10000,\\\"min\\\":0,\\\"scale\\\":3,\\\"step\\\":1,\\\"type\\\":\\\"value\\\",\\\"unit\\\":\\\"\\\"}\",\"schemaType\":\"value\",\"type\":\"obj\"},\"set_zero\":{\"code\":\"set_zero\",\"id\":\"105\",\"mode\":\"rw\",\"name\":\"清零\",\"property\":\"{\\\"type\\\":\\\"bool\\\"}\",\"schemaType\":\"bool\",\"type\":\"obj\"},\"time_weigh\":{\"code\":\"time_weigh\",\"id\":\"2\",\"mode\":\"rw\",\"name\":\"时间戳\",\"property\":\"{\\\"maxlen\\\":255,\\\"type\\\":\\\"string\\\"}\",\"schemaType\":\"string\",\"type\":\"obj\"},\"unit_switch\":{\"code\":\"unit_switch\",\"id\":\"101\",\"mode\":\"rw\",\"name\":\"单位转换\",\"property\":\"{\\\"range\\\":[\\\"kg\\\",\\\"lb\\\",\\\"st\\\",\\\"a\\\",\\\"b\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"weight\":{\"code\":\"weight\",\"id\":\"1\",\"mode\":\"ro\",\"name\":\"体重\",\"property\":\"{\\\"max\\\":90000,\\\"min\\\":-90000,\\\"scale\\\":0,\\\"step\\\":1,\\\"type\\\":\\\"value\\\",\\\"unit\\\":\\\"g\\\"}\",\"schemaType\":\"value\",\"type\":\"obj\"}},\"schema\":\"[{\\\"mode\\\":\\\"ro\\\",\\\"code\\\":\\\"weight\\\",\\\"name\\\":\\\"体重\\\",\\\"property\\\":{\\\"unit\\\":\\\"g\\\",\\\"min\\\":-90000,\\\"max\\\":90000,\\\"scale\\\":0,\\\"step\\\":1,\\\"type\\\":\\\"value\\\"},\\\"id\\\":1,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"rw\\\",\\\"code\\\":\\\"time_weigh\\\",\\\"name\\\":\\\"时间戳\\\",\\\"property\\\":{\\\"type\\\":\\\"string\\\",\\\"maxlen\\\":255},\\\"id\\\":2,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"ro\\\",\\\"code\\\":\\\"battery_low\\\",\\\"name\\\":\\\"电量状态\\\",\\\"property\\\":{\\\"type\\\":\\\"bool\\\"},\\\"id\\\":8,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"rw\\\",\\\"code\\\":\\\"unit_switch\\\",\\\"name\\\":\\\"单位转换\\\",\\\"property\\\":{\\\"range\\\":[\\\"kg\\\",\\\"lb\\\",\\\"st\\\",\\\"a\\\",\\\"b\\\"],\\\"type\\\":\\\"enum\\\"},\\\"id\\\":101,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"ro\\\",\\\"code\\\":\\\"realtime_data\\\",\\\"name\\\":\\\"实时数据\\\",\\\"property\\\":{\\\"unit\\\":\\\"\\\",\\\"min\\\":0,\\\"max\\\":10000,\\\"scale\\\":3,\\\"step\\\":1,\\\"type\\\":\\\"value\\\"},\\\"id\\\":102,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"ro\\\",\\\"code\\\":\\\"data_identification\\\",\\\"name\\\":\\\"标识位\\\",\\\"property\\\":{\\\"range\\\":[\\\"1\\\",\\\"2\\\"],\\\"type\\\":\\\"enum\\\"},\\\"id\\\":103,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"rw\\\",\\\"code\\\":\\\"lighttime_set\\\",\\\"name\\\":\\\"定时关机\\\",\\\"property\\\":{\\\"range\\\":[\\\"time1\\\",\\\"time2\\\",\\\"time3\\\",\\\"time4\\\",\\\"time5\\\"],\\\"type\\\":\\\"enum\\\"},\\\"id\\\":104,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"rw\\\",\\\"code\\\":\\\"set_zero\\\",\\\"name\\\":\\\"清零\\\",\\\"property\\\":{\\\"type\\\":\\\"bool\\\"},\\\"id\\\":105,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"ro\\\",\\\"code\\\":\\\"over_weight\\\",\\\"name\\\":\\\"超重\\\",\\\"property\\\":{\\\"range\\\":[\\\"ERR_0\\\",\\\"ERR_1\\\",\\\"ERR_2\\\",\\\"ERR_3\\\",\\\"ERR_4\\\"],\\\"type\\\":\\\"enum\\\"},\\\"id\\\":106,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"rw\\\",\\\"code\\\":\\\"floz_switch\\\",\\\"name\\\":\\\"英美制fl.oz切换\\\",\\\"property\\\":{\\\"range\\\":[\\\"floz_us\\\",\\\"floz_en\\\"],\\\"type\\\":\\\"enum\\\"},\\\"id\\\":107,\\\"type\\\":\\\"obj\\\"}]\",\"schemaExt\":\"[]\",\"schemaMap\":{\"1\":{\"code\":\"weight\",\"id\":\"1\",\"mode\":\"ro\",\"name\":\"体重\",\"property\":\"{\\\"max\\\":90000,\\\"min\\\":-90000,\\\"scale\\\":0,\\\"step\\\":1,\\\"type\\\":\\\"value\\\",\\\"unit\\\":\\\"g\\\"}\",\"schemaType\":\"value\",\"type\":\"obj\"},\"101\":{\"code\":\"unit_switch\",\"id\":\"101\",\"mode\":\"rw\",\"name\":\"单位转换\",\"property\":\"{\\\"range\\\":[\\\"kg\\\",\\\"lb\\\",\\\"st\\\",\\\"a\\\",\\\"b\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"102\":{\"code\":\"realtime_data\",\"id\":\"102\",\"mode\":\"ro\",\"name\":\"实时数据\",\"property\":\"{\\\"max\\\":10000,\\\"min\\\":0,\\\"scale\\\":3,\\\"step\\\":1,\\\"type\\\":\\\"value\\\",\\\"unit\\\":\\\"\\\"}\",\"schemaType\":\"value\",\"type\":\"obj\"},\"103\":{\"code\":\"data_identification\",\"id\":\"103\",\"mode\":\"ro\",\"name\":\"标识位\",\"property\":\"{\\\"range\\\":[\\\"1\\\",\\\"2\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"104\":{\"code\":\"lighttime_set\",\"id\":\"104\",\"mode\":\"rw\",\"name\":\"定时关机\",\"property\":\"{\\\"range\\\":[\\\"time1\\\",\\\"time2\\\",\\\"time3\\\",\\\"time4\\\",\\\"time5\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"105\":{\"code\":\"set_zero\",\"id\":\"105\",\"mode\":\"rw\",\"name\":\"清零\",\"property\":\"{\\\"type\\\":\\\"bool\\\"}\",\"schemaType\":\"bool\",\"type\":\"obj\"},\"106\":{\"code\":\"over_weight\",\"id\":\"106\",\"mode\":\"ro\",\"name\":\"超重\",\"property\":\"{\\\"range\\\":[\\\"ERR_0\\\",\\\"ERR_1\\\",\\\"ERR_2\\\",\\\"ERR_3\\\",\\\"ERR_4\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"107\":{\"code\":\"floz_switch\",\"id\":\"107\",\"mode\":\"rw\",\"name\":\"英美制fl.oz切换\",\"property\":\"{\\\"range\\\":[\\\"floz_us\\\",\\\"floz_en\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"2\":{\"code\":\"time_weigh\",\"id\":\"2\",\"mode\":\"rw\",\"name\":\"时间戳\",\"property\":\"{\\\"maxlen\\\":255,\\\"type\\\":\\\"string\\\"}\",\"schemaType\":\"string\",\"type\":\"obj\"},\"8\":{\"code\":\"battery_low\",\"id\":\"8\",\"mode\":\"ro\",\"name\":\"电量状态\",\"property\":\"{\\\"type\\\":\\\"bool\\\"}\",\"schemaType\":\"bool\",\"type\":\"obj\"}}},\"shortcut\":{\"displayDps\":[],\"displayMsgs\":{},\"faultDps\":[],\"quickOpDps\":[],\"switchDp\":0},\"standard\":false,\"supportGroup\":true,\"supportSGroup\":false,\"uiInfo\":{\"appRnVersion\":\"1.0\",\"phase\":\"release\",\"rnFind\":false,\"type\":\"RN\",\"ui\":\"000000y787_runfeng\",\"uiConfig\":{}},\"wifi\":false},\"productId\":\"58qjsolo\",\"protocolAttribute\":0,\"rnFind\":false,\"schemaExt\":\"[]\",\"shareGroup\":false,\"sharedTime\":0,\"sigMesh\":false,\"sigMeshWifi\":false,\"singleBle\":true,\"supportAutoUpgrade\":false,\"supportGroup\":false,\"switchDp\":0,\"time\":0,\"virtual\":false,\"wifiDevice\":false,\"wifiEnableState\":0,\"zigBeeBleSubEnableStatus\":0,\"zigBeeSubDev\":false,\"zigBeeSubDevice\":false,\"zigBeeWifi\":false}";
    /**
     * Static, so every instance shares it and it outlives the activity. requestIotToken sets it
     * only for a response with code 101; until such a response arrives, or after a failed request,
     * it keeps its previous value, which is null on a fresh process.
     */
    public static String iotToken;
    /**
     * Assigned in loadBundleFromAssets. Each lifecycle forwarder null-checks it because until that
     * method runs there is no manager.
     */
    private ReactInstanceManager mReactInstanceManager;
    private ReactRootView mReactRootView;
    /**
     * Set in onCreate from the external cache directory. It stays null when that directory is
     * unavailable.
     */
    private String RnBundle;
    private LoadingDialog loadingDialog;
    /**
     * Captured in onSubscribe so that onDestroy can dispose the pending token request, and no
     * callback runs after the activity is gone.
     */
    private Disposable tokenDisposable;
    /**
     * Source of the JS bundle for loadBundleFromAssets, which reads getAbsolutePath() from it. It
     * must be assigned before that method runs.
     */
    File file;
    /**
     * Runs on the main thread for each BaseBleDevice posted to the default EventBus while this
     * activity is registered, from onCreate until onDestroy. Only a HeartRateDevice is acted on:
     * its bleDevice goes to BleManager.connectHeartRate. Any other subclass is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerDevice(BaseBleDevice baseBleDevice){
        if(baseBleDevice instanceof HeartRateDevice){
            HeartRateDevice heartRateDevice = (HeartRateDevice) baseBleDevice;
            BleManager.connectHeartRate(heartRateDevice.bleDevice);
            Log.e("TAG===","handlerDevice: "+heartRateDevice.toString());
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy. Without that pairing the bus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().register(this);
        // getExternalCacheDir() returns null without mounted external storage; the path is then
        // left unset. Example path: <external cache>/android/index.android.bundle.
        File mRootFile = getExternalCacheDir();
        if (mRootFile != null) {
            String rnBundle = mRootFile.getPath() + File.separator + "android" + File.separator + "index.android.bundle";
            this.RnBundle = rnBundle;
            LogUtils.v(rnBundle);
        }
        GimKitManager.getInstance().initialize(this.getApplication());
        // The token arrives asynchronously. Code that reads iotToken right after onCreate can
        // therefore still see the old value or null.
        requestIotToken();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // super already informs ReactActivity's own delegate. This extra call reaches only the
        // standalone manager, which exists only after loadBundleFromAssets.
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onConfigurationChanged(this, newConfig);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostPause(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mReactInstanceManager != null) {
            // The activity is passed twice: once as the host, and once as the back-button handler
            // that ReactActivity implements. JS that does not consume a back press then falls
            // through to the default handling.
            mReactInstanceManager.onHostResume(this, this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering first ensures no heartbeat device event reaches handlerDevice while the
        // rest of the teardown runs.
        EventBus.getDefault().unregister(this);
        if (tokenDisposable != null) {
            tokenDisposable.dispose();
        }
        if (mReactRootView != null) {
            // The root view is unmounted before onHostDestroy, so the JS component tree is
            // detached before its manager is told the host is gone.
            mReactRootView.unmountReactApplication();
        }
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostDestroy(this);
        }
        // The host comes from the Application, so clearing it discards its React instance for any
        // later screen as well. The next screen that uses the host builds a new instance and
        // reloads JS.
        if (getReactNativeHost() != null) {
            getReactNativeHost().clear();
        }
        // The food scale scan is stopped, and the connection dropped, on every destroy, whether or
        // not this screen started them.
        BleManager.stopFoodScaleScan();
        BleManager.disConnectFoodScale(null);
    }

    @Override
    public void onBackPressed() {
        // With a manager, the back press goes to JS first. If JS does not handle it, the manager
        // calls back into invokeDefaultOnBackPressed. Without a manager, the platform default
        // applies.
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    public void close() {
    }

    /**
     * Builds a standalone ReactInstanceManager that reads JS from the file in `file`, not from the
     * app assets, and mounts moduleName into a new root view that replaces the content view.
     * Developer support is off, so no packager is contacted. BEFORE_RESUME keeps JS paused until
     * onResume forwards onHostResume.
     */
    private void loadBundleFromAssets(String attachmentName, String moduleName) {
        mReactRootView = null;
        mReactRootView = new ReactRootView(TestActivity.this);
        mReactInstanceManager = ReactInstanceManager.builder()
                .setApplication(getApplication())
                .setCurrentActivity(this)
                .addPackages(getPackages())
                .setUseDeveloperSupport(false)
                .setInitialLifecycleState(LifecycleState.BEFORE_RESUME)
                .setJSBundleFile(file.getAbsolutePath())
                .build();

        // Initial props are null here, so a component started this way receives none of the launch
        // options built by MyReactDelegate.
        mReactRootView.startReactApplication(mReactInstanceManager, moduleName, null);
        this.setContentView(mReactRootView);

    }

    /**
     * Native modules for the standalone manager: only the core set from MainReactPackage. A
     * package must be added here for that manager to expose it.
     */
    private List<ReactPackage> getPackages() {
        return Arrays.<ReactPackage>asList(
                new MainReactPackage());
    }

    @Override
    protected String getMainComponentName() {
        //getMainComponentName 获取的是RN的组件名称，
        //需要和打包成的bundle中注册的"appKey"对应
        return "tormenixHealthPlus";
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        // ReactActivity calls this from its constructor. getLaunchOptions runs later, during
        // onCreate, which is why it can read getIntent().
        return new MyReactDelegate(this, getMainComponentName());
    }
    private void requestIotToken() {
        // NetworkTransformer is composed before subscribe, so every callback below receives what
        // that transformer emits.
        RetrofitUtils.getInstance().getIotApi().getAccessToken()
                .compose(new RetrofitUtils.NetworkTransformer<>())
                .subscribe(new Observer<BaseResponse<AccessTokenBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept only for disposal in onDestroy.
                        tokenDisposable = d;

                    }

                    @Override
                    public void onNext(BaseResponse<AccessTokenBean> accessTokenBeanBaseResponse) {
                        // Only code 101 is treated as success. Any other code leaves iotToken as
                        // it was.
                        if(accessTokenBeanBaseResponse.getCode()==101) {
                            iotToken = accessTokenBeanBaseResponse.getData().token;

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Inner rather than static, because getLaunchOptions needs the outer activity for getIntent()
     * and for the TestActivity.this context.
     */
    class MyReactDelegate extends ReactActivityDelegate{

        public MyReactDelegate(ReactActivity activity, String mainComponentName) {
            super(activity, mainComponentName);
        }

        @Override
        protected Bundle getLaunchOptions() {
            LogUtils.e("init params");
            Bundle bundle=new Bundle();
            String deviceId=getIntent().getStringExtra(Constant.DEVICE_ID);
            // TextUtils.isEmpty treats a missing extra (null) and "" alike, so both take the
            // default JSON path.
            if (TextUtils.isEmpty(deviceId)){
                bundle.putString("deviceInfo",DEFAULT_DEVICE_JSON);
                LogUtils.e(DEFAULT_DEVICE_JSON);
                return bundle;
            }
            // Checked before the default id, so a cached Tuya device whose id equals
            // DEFAULT_DEVICE_ID is still sent as its real bean.
            DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId);
            if (deviceBean != null) {
                String deviceJson = JSON.toJSONString(deviceBean);
                bundle.putString("deviceInfo", deviceJson);
            } else if (Constant.DEFAULT_DEVICE_ID.equals(deviceId)) {
                bundle.putString("deviceInfo", DEFAULT_DEVICE_JSON);
                // Gson turns a String into a quoted, escaped JSON literal, so this log line
                // differs from the raw text logged next.
                Log.d("deviceInfo", GsonUtils.toJson(DEFAULT_DEVICE_JSON));
                LogUtils.e(DEFAULT_DEVICE_JSON);
            }  else {
                // Any id that is neither a Tuya device nor the default id is looked up as a
                // GimKitDevice; an id other than the cached device's MAC gives null.
                GimKitDevice device = DeviceManager.getInstance().getDevice(deviceId);
                // Every data point starts at 0 and sits under the top-level key "dataPoint",
                // beside "deviceInfo" rather than inside it.
                Bundle treadmillsData=new Bundle();
                treadmillsData.putInt("FTP", 0);
                treadmillsData.putInt("cadence", 0);
                treadmillsData.putInt("calories", 0);
                treadmillsData.putInt("countDown", 0);
                treadmillsData.putInt("distance", 0);
                treadmillsData.putInt("power", 0);
                treadmillsData.putInt("speed", 0);
                treadmillsData.putInt("status", 0);
                treadmillsData.putInt("torque", 0);
                bundle.putBundle("dataPoint",treadmillsData);

                // The status fields are fixed values, except three that are read at launch:
                // networkType, bluetooth and wifi. Those three are a snapshot taken once and are
                // not refreshed later in this method.
                Bundle data=new Bundle();
                data.putBoolean("deviceOnline",false);
                data.putInt("functionType", 3);
                data.putString("deviceId", "");
                data.putBoolean("appOnline", true);
                data.putString("networkType", NetworkStatesUtils.getNetworkType(TestActivity.this));
                data.putString("deviceType", "ble");
                data.putBoolean("bluetooth", Ble.getInstance().isBleEnable());
                data.putBoolean("wifi", CommonUtil.checkWifiIsEnable(TestActivity.this));


                // In this branch "deviceInfo" is a nested Bundle, which reaches JS as an object,
                // not the JSON string the other branches store.
                bundle.putBundle("deviceInfo",data);
            }
            return bundle;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super goes first so ReactActivity's delegate can pass the result to React native
        // modules. The switch below adds handling for the QR scan only.
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results skip the switch entirely. A request code other than 273
        // falls through with nothing done.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //二维码扫描结果
                case 273:
                    // A null intent ends handling before any extra is read.
                    if(data == null)return;
                    String qrCodeResult = data.getStringExtra("codedContent");
                    Log.d("扫描结果为：", qrCodeResult);
                    WritableMap REQ_QR_CODE = Arguments.createMap();
                    REQ_QR_CODE.putString("result", qrCodeResult);
                    // JS listeners receive this under the event name "QRCodeScanResult", with the
                    // scanned text under the key "result".
                    EventManager.getInstance().sendData("QRCodeScanResult",REQ_QR_CODE);
                    break;
            }
        }
    }

}
