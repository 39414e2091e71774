/*
 * Hosts a React Native screen for the food-scale panel and connects it to native Bluetooth,
 * network and app events. onCreate shows a loading dialog before the React view starts, registers
 * for EventBus events and starts an IoT access-token request whose result is stored in a static
 * field. The dialog stays up until an EventBus control event asks to close it or the activity is
 * destroyed. ReactActivity builds the screen through MyReactDelegate, which reuses or creates a
 * React Native host kept in ReactHostManager under the food-scale panel name, and which builds the
 * launch options the JavaScript component starts with: the login token plus a device description
 * chosen from the intent's deviceId. Pause and resume switch the BLE library's scan options,
 * onDestroy releases the dialog, the host, Bluetooth connections, music playback and the EventBus
 * registration, and QR results returned through onActivityResult are forwarded to JavaScript as an
 * event.
 */
package com.tormenix.health.rn;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.tormenix.common.base.ControlUiType;
import com.tormenix.common.base.EventType;
import com.tormenix.common.proxy.PlayMusicProxy;
import com.tormenix.common.view.MsgLoadingDialog;
import com.tormenix.database.api.bean.BaseResponse;
import com.tormenix.health.manager.ReactHostManager;
import com.tormenix.health.rn.bean.AccessTokenBean;
import com.tormenix.health.rn.modules.event.EventManager;
import com.tormenix.health.rn.network.RetrofitUtils;
import com.tormenix.health.rn.utils.CommonUtil;
import com.tormenix.health.rn.utils.NetworkStatesUtils;
import com.tormenix.module.constant.PanelTypeCategory;
import com.tormenix.module.utils.MMKVUtils;
import com.tormenix.module_ble.BleDeviceManager;
import com.tormenix.module_ble.BleManager;
import com.tormenix.module_ble.core.ble.Ble;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends ReactActivity, so the superclass manages the React root view and its lifecycle; the
 * overrides here add dialog, token, BLE and cleanup work around those calls and each keeps its
 * super call.
 */
public class RNCarrierActivity extends ReactActivity {
    /**
     * Fixed JSON description of one Bluetooth scale device; its devId is the same id that
     * getLaunchOptions compares against, and being public static it can be read without an
     * instance.
     */
    public static final String DEFAULT_DEVICE_JSON = "{\"ability\":0,\"attribute\":1099511627776,\"baseAttribute\":0,\"beacon\":false,\"bleMesh\":false,\"bleMeshWifi\":false,\"blueMesh\":false,\"blueMeshWifi\":false,\"bluetooth\":true,\"cloudOnline\":false,\"devAttribute\":0,\"devId\":\"6c0de6t4pylhclwa\",\"displayOrder\":0,\"dpMaxTime\":0,\"dps\":{\"1\":0,\"101\":\"a\",\"102\":0,\"103\":\"2\",\"104\":\"time1\",\"105\":true,\"106\":\"ERR_0\",\"107\":\"floz_us\",\"2\":\"\",\"8\":false},\"encrypt\":false,\"errorCode\":0,\"faultDps\":[],\"group\":false,\"groupId\":-1,\"hasBleCommunication\":false,\"hasHttpCommunication\":false,\"hasLanCommunication\":false,\"hasMqttCommunication\":false,\"hasSigmeshCommunication\":false,\"hasThingMeshCommunication\":false,\"homeDisplayOrder\":0,\"i18nTime\":0,\"iconUrl\":\"https://images.tuyacn.com/smart/icon/ay1491812008814yAAj1/36e7c62f07b685079e11dd0032549950.png\",\"infraredSubDev\":false,\"infraredWifi\":false,\"isLocalOnline\":false,\"isOnline\":false,\"isShare\":true,\"localKey\":\"LOCAL_KEY_PLACEHOLDER\",\"name\":\"Acme Nutrition Scale 5kg\",\"productBean\":{\"attribute\":1099511627776,\"beacon\":false,\"bizAttribute\":0,\"bluetooth\":true,\"capability\":1024,\"category\":\"tzc1\",\"categoryCode\":\"ble_tzc1\",\"i18nTime\":1630395832136,\"id\":\"lwvzp5m9\",\"infraredSubDevDisplayInList\":false,\"key\":\"lwvzp5m9\",\"meshCategory\":\"\",\"panelConfig\":{\"bic\":[{\"code\":\"timer\",\"selected\":false},{\"code\":\"jump_url\",\"selected\":false}],\"fun\":{\"backgroundColor\":\"#0079C3\",\"type\":\"10\"}},\"resptime\":1631797405695,\"sSchema\":{\"functionSchemaList\":[{\"standardCode\":\"unit_switch\",\"standardType\":\"Enum\",\"strategyCode\":\"default\",\"strategyValue\":\"{\\\"unit_switch\\\":\\\"$\\\"}\"}],\"productCompatibled\":true,\"statusSchemaList\":[{\"dpCode\":\"weight\",\"standardType\":\"Integer\",\"strategyCode\":\"default\",\"strategyValue\":\"{\\\"weight\\\":\\\"$\\\"}\"},{\"dpCode\":\"battery_low\",\"standardType\":\"Boolean\",\"strategyCode\":\"default\",\"strategyValue\":\"{\\\"battery_low\\\":\\\"$\\\"}\"},{\"dpCode\":\"unit_switch\",\"standardType\":\"Enum\",\"strategyCode\":\"default\",\"strategyValue\":\"{\\\"unit_switch\\\":\\\"$\\\"}\"},{\"dpCode\":\"realtime_data\",\"standardType\":\"Integer\",\"strategyCode\":\"default\",\"strategyValue\":\"{\\\"realtime_data\\\":\\\"$\\\"}\"}]},\"schemaInfo\":{\"dpCodeSchemaMap\":{\"battery_low\":{\"code\":\"battery_low\",\"id\":\"8\",\"mode\":\"ro\",\"name\":\"电量状态\",\"property\":\"{\\\"type\\\":\\\"bool\\\"}\",\"schemaType\":\"bool\",\"type\":\"obj\"},\"data_identification\":{\"code\":\"data_identification\",\"id\":\"103\",\"mode\":\"ro\",\"name\":\"标识位\",\"property\":\"{\\\"range\\\":[\\\"1\\\",\\\"2\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"floz_switch\":{\"code\":\"floz_switch\",\"id\":\"107\",\"mode\":\"rw\",\"name\":\"英美制fl.oz切换\",\"property\":\"{\\\"range\\\":[\\\"floz_us\\\",\\\"floz_en\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"lighttime_set\":{\"code\":\"lighttime_set\",\"id\":\"104\",\"mode\":\"rw\",\"name\":\"定时关机\",\"property\":\"{\\\"range\\\":[\\\"time1\\\",\\\"time2\\\",\\\"time3\\\",\\\"time4\\\",\\\"time5\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"over_weight\":{\"code\":\"over_weight\",\"id\":\"106\",\"mode\":\"ro\",\"name\":\"超重\",\"property\":\"{\\\"range\\\":[\\\"ERR_0\\\",\\\"ERR_1\\\",\\\"ERR_2\\\",\\\"ERR_3\\\",\\\"ERR_4\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"realtime_data\":{\"code\":\"realtime_data\",\"id\":\"102\",\"mode\":\"ro\",\"name\":\"实时数据\",\"property\":\"{\\\"max\\\":10000,\\\"min\\\":0,\\\"scale\\\":3,\\\"step\\\":1,\\\"type\\\":\\\"value\\\",\\\"unit\\\":\\\"\\\"}\",\"schemaType\":\"value\",\"type\":\"obj\"},\"set_zero\":{\"code\":\"set_zero\",\"id\":\"105\",\"mode\":\"rw\",\"name\":\"清零\",\"property\":\"{\\\"type\\\":\\\"bool\\\"}\",\"schemaType\":\"bool\",\"type\":\"obj\"},\"time_weigh\":{\"code\":\"time_weigh\",\"id\":\"2\",\"mode\":\"rw\",\"name\":\"时间戳\",\"property\":\"{\\\"maxlen\\\":255,\\\"type\\\":\\\"string\\\"}\",\"schemaType\":\"string\",\"type\":\"obj\"},\"unit_switch\":{\"code\":\"unit_switch\",\"id\":\"101\",\"mode\":\"rw\",\"name\":\"单位转换\",\"property\":\"{\\\"range\\\":[\\\"kg\\\",\\\"lb\\\",\\\"st\\\",\\\"a\\\",\\\"b\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"weight\":{\"code\":\"weight\",\"id\":\"1\",\"mode\":\"ro\",\"name\":\"体重\",\"property\":\"{\\\"max\\\":90000,\\\"min\\\":-90000,\\\"scale\\\":0,\\\"step\\\":1,\\\"type\\\":\\\"value\\\",\\\"unit\\\":\\\"g\\\"}\",\"schemaType\":\"value\",\"type\":\"obj\"}},\"schema\":\"[{\\\"mode\\\":\\\"ro\\\",\\\"code\\\":\\\"weight\\\",\\\"name\\\":\\\"体重\\\",\\\"property\\\":{\\\"unit\\\":\\\"g\\\",\\\"min\\\":-90000,\\\"max\\\":90000,\\\"scale\\\":0,\\\"step\\\":1,\\\"type\\\":\\\"value\\\"},\\\"id\\\":1,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"rw\\\",\\\"code\\\":\\\"time_weigh\\\",\\\"name\\\":\\\"时间戳\\\",\\\"property\\\":{\\\"type\\\":\\\"string\\\",\\\"maxlen\\\":255},\\\"id\\\":2,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"ro\\\",\\\"code\\\":\\\"battery_low\\\",\\\"name\\\":\\\"电量状态\\\",\\\"property\\\":{\\\"type\\\":\\\"bool\\\"},\\\"id\\\":8,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"rw\\\",\\\"code\\\":\\\"unit_switch\\\",\\\"name\\\":\\\"单位转换\\\",\\\"property\\\":{\\\"range\\\":[\\\"kg\\\",\\\"lb\\\",\\\"st\\\",\\\"a\\\",\\\"b\\\"],\\\"type\\\":\\\"enum\\\"},\\\"id\\\":101,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"ro\\\",\\\"code\\\":\\\"realtime_data\\\",\\\"name\\\":\\\"实时数据\\\",\\\"property\\\":{\\\"unit\\\":\\\"\\\",\\\"min\\\":0,\\\"max\\\":10000,\\\"scale\\\":3,\\\"step\\\":1,\\\"type\\\":\\\"value\\\"},\\\"id\\\":102,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"ro\\\",\\\"code\\\":\\\"data_identification\\\",\\\"name\\\":\\\"标识位\\\",\\\"property\\\":{\\\"range\\\":[\\\"1\\\",\\\"2\\\"],\\\"type\\\":\\\"enum\\\"},\\\"id\\\":103,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"rw\\\",\\\"code\\\":\\\"lighttime_set\\\",\\\"name\\\":\\\"定时关机\\\",\\\"property\\\":{\\\"range\\\":[\\\"time1\\\",\\\"time2\\\",\\\"time3\\\",\\\"time4\\\",\\\"time5\\\"],\\\"type\\\":\\\"enum\\\"},\\\"id\\\":104,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"rw\\\",\\\"code\\\":\\\"set_zero\\\",\\\"name\\\":\\\"清零\\\",\\\"property\\\":{\\\"type\\\":\\\"bool\\\"},\\\"id\\\":105,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"ro\\\",\\\"code\\\":\\\"over_weight\\\",\\\"name\\\":\\\"超重\\\",\\\"property\\\":{\\\"range\\\":[\\\"ERR_0\\\",\\\"ERR_1\\\",\\\"ERR_2\\\",\\\"ERR_3\\\",\\\"ERR_4\\\"],\\\"type\\\":\\\"enum\\\"},\\\"id\\\":106,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"rw\\\",\\\"code\\\":\\\"floz_switch\\\",\\\"name\\\":\\\"英美制fl.oz切换\\\",\\\"property\\\":{\\\"range\\\":[\\\"floz_us\\\",\\\"floz_en\\\"],\\\"type\\\":\\\"enum\\\"},\\\"id\\\":107,\\\"type\\\":\\\"obj\\\"}]\",\"schemaExt\":\"[]\",\"schemaMap\":{\"1\":{\"code\":\"weight\",\"id\":\"1\",\"mode\":\"ro\",\"name\":\"体重\",\"property\":\"{\\\"max\\\":90000,\\\"min\\\":-90000,\\\"scale\\\":0,\\\"step\\\":1,\\\"type\\\":\\\"value\\\",\\\"unit\\\":\\\"g\\\"}\",\"schemaType\":\"value\",\"type\":\"obj\"},\"101\":{\"code\":\"unit_switch\",\"id\":\"101\",\"mode\":\"rw\",\"name\":\"单位转换\",\"property\":\"{\\\"range\\\":[\\\"kg\\\",\\\"lb\\\",\\\"st\\\",\\\"a\\\",\\\"b\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"102\":{\"code\":\"realtime_data\",\"id\":\"102\",\"mode\":\"ro\",\"name\":\"实时数据\",\"property\":\"{\\\"max\\\":10000,\\\"min\\\":0,\\\"scale\\\":3,\\\"step\\\":1,\\\"type\\\":\\\"value\\\",\\\"unit\\\":\\\"\\\"}\",\"schemaType\":\"value\",\"type\":\"obj\"},\"103\":{\"code\":\"data_identification\",\"id\":\"103\",\"mode\":\"ro\",\"name\":\"标识位\",\"property\":\"{\\\"range\\\":[\\\"1\\\",\\\"2\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"104\":{\"code\":\"lighttime_set\",\"id\":\"104\",\"mode\":\"rw\",\"name\":\"定时关机\",\"property\":\"{\\\"range\\\":[\\\"time1\\\",\\\"time2\\\",\\\"time3\\\",\\\"time4\\\",\\\"time5\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"105\":{\"code\":\"set_zero\",\"id\":\"105\",\"mode\":\"rw\",\"name\":\"清零\",\"property\":\"{\\\"type\\\":\\\"bool\\\"}\",\"schemaType\":\"bool\",\"type\":\"obj\"},\"106\":{\"code\":\"over_weight\",\"id\":\"106\",\"mode\":\"ro\",\"name\":\"超重\",\"property\":\"{\\\"range\\\":[\\\"ERR_0\\\",\\\"ERR_1\\\",\\\"ERR_2\\\",\\\"ERR_3\\\",\\\"ERR_4\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"107\":{\"code\":\"floz_switch\",\"id\":\"107\",\"mode\":\"rw\",\"name\":\"英美制fl.oz切换\",\"property\":\"{\\\"range\\\":[\\\"floz_us\\\",\\\"floz_en\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"2\":{\"code\":\"time_weigh\",\"id\":\"2\",\"mode\":\"rw\",\"name\":\"时间戳\",\"property\":\"{\\\"maxlen\\\":255,\\\"type\\\":\\\"string\\\"}\",\"schemaType\":\"string\",\"type\":\"obj\"},\"8\":{\"code\":\"battery_low\",\"id\":\"8\",\"mode\":\"ro\",\"name\":\"电量状态\",\"property\":\"{\\\"type\\\":\\\"bool\\\"}\",\"schemaType\":\"bool\",\"type\":\"obj\"}}},\"shortcut\":{\"displayDps\":[],\"displayMsgs\":{},\"faultDps\":[],\"quickOpDps\":[],\"switchDp\":0},\"standard\":false,\"supportGroup\":true,\"supportSGroup\":false,\"uiInfo\":{\"appRnVersion\":\"1.0\",\"phase\":\"release\",\"rnFind\":false,\"type\":\"RN\",\"ui\":\"000000y787_runfeng\",\"uiConfig\":{}},\"wifi\":false},\"productId\":\"lwvzp5m9\",\"protocolAttribute\":0,\"rnFind\":false,\"schemaExt\":\"[]\",\"shareGroup\":false,\"sharedTime\":0,\"sigMesh\":false,\"sigMeshWifi\":false,\"singleBle\":true,\"supportAutoUpgrade\":false,\"supportGroup\":false,\"switchDp\":0,\"time\":0,\"virtual\":false,\"wifiDevice\":false,\"wifiEnableState\":0,\"zigBeeBleSubEnableStatus\":0,\"zigBeeSubDev\":false,\"zigBeeSubDevice\":false,\"zigBeeWifi\":false}";

    /**
     * Progress dialog created and shown in onCreate, dismissed by close() or onDestroy, and set to
     * null by onDestroy.
     */
    private MsgLoadingDialog loadingDialog;
    /**
     * Background-music helper, created lazily by getPlayMusicProxy, then released and set to null
     * in onDestroy.
     */
    private PlayMusicProxy playMusicProxy;

    /**
     * Static, so one value is shared by every instance of this activity. It stays null until a
     * token request returns response code 101, and each later success overwrites it. This class
     * never clears it, so a value from an earlier screen remains after that screen closes.
     */
    public static String iotToken;

    /**
     * Returns the one proxy for this activity, creating it on first use; later calls return the
     * same instance until onDestroy sets the field to null.
     */
    private PlayMusicProxy getPlayMusicProxy(){
        if(playMusicProxy == null){
            // The proxy is handed a WeakReference, so holding the proxy does not by itself keep
            // the activity alive.
            playMusicProxy = new PlayMusicProxy(new WeakReference<>(this));
        }
        return playMusicProxy;
    }

    /**
     * EventBus subscriber. In BACKGROUND mode EventBus calls it off the main thread when the event
     * is posted from the main thread, and on the posting thread otherwise. It is registered in
     * onCreate and unregistered in onDestroy, so events posted outside that span are not delivered
     * here.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void receiveEvent(EventType eventType) {
        // Only ControlUI events are handled; any other EventType subclass passes through with no
        // effect.
        if (eventType instanceof EventType.ControlUI) {
            EventType.ControlUI controlUI = (EventType.ControlUI) eventType;
            // Of the ControlUI types, only CLOSE_LOADING_DIALOG acts, dismissing the dialog shown
            // in onCreate; other control types do nothing here.
            if (controlUI.getControlUiType() == ControlUiType.CLOSE_LOADING_DIALOG){
                close();
            }

        }
    }

    /**
     * Order matters: the dialog is created and shown before super.onCreate starts the React view,
     * so it covers the screen while React loads. EventBus registration and the token request
     * follow.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The dialog receives the activity through the WeakReference's get(); the activity is
        // alive at this point, so get() returns this activity.
        WeakReference weakReference = new WeakReference<Activity>(RNCarrierActivity.this);
        loadingDialog = new MsgLoadingDialog((Activity)weakReference.get(), true, "", false);
        loadingDialog.showLoading();
        // Passes null instead of savedInstanceState, so after the system recreates the activity no
        // saved state reaches the framework and the React screen starts again from its launch
        // options.
        super.onCreate(null);
        // EventBus throws if the same subscriber is registered twice, so registration is guarded
        // by isRegistered.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // onCreate does not wait for this request, so code that reads iotToken right after launch
        // may still see null or an earlier value.
        requestIotToken();
        // Sets the system navigation bar to black; the 0xFF alpha byte makes the colour fully
        // opaque.
        getWindow().setNavigationBarColor(0xFF000000);
    }

    /**
     * Asks the IoT API for an access token and writes it to the static iotToken. All result
     * handling is in the anonymous Observer below, and only onNext changes any state.
     */
    private void requestIotToken(){
        RetrofitUtils.getInstance().getIotApi()
                .getAccessToken().compose(new RetrofitUtils.NetworkTransformer<>())
                .subscribe(new Observer<BaseResponse<AccessTokenBean>>() {
                    // The Disposable is not stored, and nothing in this class cancels the request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<AccessTokenBean> baseResponse) {
                        // The token is taken only when the response code is exactly 101; any other
                        // code leaves iotToken as it was. For example, code 101 with data token
                        // "abc" sets iotToken to "abc", while code 200 with the same data changes
                        // nothing.
                        if(baseResponse.getCode() == 101){
                            // This line expects getData() to be non-null whenever the code is 101.
                            iotToken = baseResponse.getData().token;
                        }
                    }

                    // On failure nothing is updated or shown: iotToken keeps its previous value,
                    // which is null on a first launch.
                    @Override
                    public void onError(Throwable e) {

                    }

                    // Nothing is needed on completion, because onNext has already stored the
                    // token.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Must match the component name that the JavaScript bundle registers.
     * createReactActivityDelegate passes it to the delegate, and with a different name React
     * cannot find the root component.
     */
    @Override
    protected String getMainComponentName() {
        return "tormenixHealthPlus";
    }

    /**
     * Dismisses the loading dialog. receiveEvent calls it, and that call can come from an EventBus
     * background thread.
     */
    public void close(){
        loadingDialog.dismiss();
    }

    /**
     * Only forwards to the superclass. The super call must stay, because ReactActivity passes
     * configuration changes on to its delegate.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While paused, the global Ble options ignore repeated results and use a scan period of
        // 60000. onResume restores the foreground values, so the two calls must be changed
        // together.
        Ble.options().setIgnoreRepeat(true).setScanPeriod(60000);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the field directly rather than through getPlayMusicProxy, so music restarts only
        // if a proxy already exists; this check never creates one.
        PlayMusicProxy musicProxy = playMusicProxy;
        if(musicProxy != null){
            // The field is non-null here, so getPlayMusicProxy returns the existing instance.
            getPlayMusicProxy().startBackGroundMusic();
        }
        // Foreground settings: repeated results are reported again and the scan period is 20000, a
        // third of the paused value of 60000.
        Ble.options().setIgnoreRepeat(false).setScanPeriod(20000);
    }


    /**
     * Teardown order: the dialog is dismissed and dropped before super.onDestroy, and the React
     * host is read before its manager entry is removed. After that the food-scale and device BLE
     * connections, music, the host itself and the EventBus registration are released.
     */
    @Override
    protected void onDestroy() {
        if (loadingDialog!=null){
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        // Runs after the dialog is dismissed, so the dialog is closed before the activity finishes
        // destroying.
        super.onDestroy();
        // ReactActivity's getReactNativeHost goes through the delegate, whose lookup creates a new
        // host when the manager has none for the panel name. The host is therefore read before
        // removeHost is called, so the host cleared below is the one this screen was using.
        ReactNativeHost host = getReactNativeHost();
        // Once the food-scale entry is gone, the next launch of this screen goes through
        // createHostInfoByPanelName and loads from that launch's panel_rn_path extra.
        ReactHostManager.getInstance().removeHost(PanelTypeCategory.PANEL_TYPE_FOOD_SCALE.getPanelName());
        // Disconnects the food-scale BLE connection; this call and the BleDeviceManager call below
        // are both passed null.
        BleManager.disConnectFoodScale(null);
        // Releases media resources before the proxy reference is dropped on the next line.
        if(playMusicProxy != null) playMusicProxy.releaseMedia();
        playMusicProxy = null;
        // ReactNativeHost.clear tears down the host's React instance. It runs after removeHost, so
        // the manager no longer hands out this host.
        if(host != null) host.clear();
        // A second disconnect, through the BleDeviceManager singleton.
        BleDeviceManager.Companion.getInstance().disConnect(null);
        // Unregisters last, mirroring the guarded registration in onCreate.
        if(EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    /**
     * A non-static inner class, so it can read the activity's intent through getIntent(). It
     * supplies the React Native host and the root component's initial props.
     */
    class MyReactDelegate extends ReactActivityDelegate {

        public MyReactDelegate(ReactActivity activity, String mainComponentName) {
            super(activity, mainComponentName);
        }

        /**
         * Returns the host that ReactHostManager holds under the food-scale panel name and creates
         * one only when none exists, so screens reuse whatever host the manager already holds for
         * that name.
         */
        @Override
        protected ReactNativeHost getReactNativeHost() {
            ReactNativeHost nativeHost =  ReactHostManager.getInstance().getHostInfoByPanelName(PanelTypeCategory.PANEL_TYPE_FOOD_SCALE.getPanelName());
            if(nativeHost == null){
                // When no host exists, the bundle location comes from the panel_rn_path intent
                // extra; getStringExtra returns null when that extra is absent, and null is then
                // passed to the manager.
                nativeHost = ReactHostManager.getInstance().createHostInfoByPanelName(PanelTypeCategory.PANEL_TYPE_FOOD_SCALE.getPanelName(),
                        getIntent().getStringExtra("panel_rn_path"));
            }
            return nativeHost;
        }

        /**
         * Builds the initial props for the root component, choosing the device description by the
         * deviceId extra. An empty or absent id gets the built-in JSON; an id found in the SDK's
         * device cache gets that bean as JSON; the devId inside the built-in JSON gets that JSON;
         * any other id gets a nested Bundle of status flags. The token is added in every case.
         */
        @Override
        protected Bundle getLaunchOptions() {
            // A new Bundle is built on each call, and ReactActivityDelegate passes it to the root
            // component as its initial props.
            Bundle bundle = new Bundle();
            // getStringExtra returns null for an absent extra, and TextUtils.isEmpty treats null
            // and "" alike, so both take the first branch.
            String deviceId = getIntent().getStringExtra("deviceId");
            LogUtils.v(deviceId);
            if (TextUtils.isEmpty(deviceId)) {
                // The unconditional put at the end of the method uses the same key and default and
                // replaces this value.
                bundle.putString("token", MMKVUtils.getString("login_user_token", ""));
                String deviceString = "{\"ability\":0,\"attribute\":1099511627776,\"baseAttribute\":0,\"beacon\":false,\"bleMesh\":false,\"bleMeshWifi\":false,\"blueMesh\":false,\"blueMeshWifi\":false,\"bluetooth\":true,\"cloudOnline\":false,\"devAttribute\":0,\"devId\":\"6c0de6t4pylhclwa\",\"displayOrder\":0,\"dpMaxTime\":0,\"dps\":{\"1\":0,\"101\":\"a\",\"102\":0,\"103\":\"2\",\"104\":\"time1\",\"105\":true,\"106\":\"ERR_0\",\"107\":\"floz_us\",\"2\":\"\",\"8\":false},\"encrypt\":false,\"errorCode\":0,\"faultDps\":[],\"group\":false,\"groupId\":-1,\"hasBleCommunication\":false,\"hasHttpCommunication\":false,\"hasLanCommunication\":false,\"hasMqttCommunication\":false,\"hasSigmeshCommunication\":false,\"hasThingMeshCommunication\":false,\"homeDisplayOrder\":0,\"i18nTime\":0,\"iconUrl\":\"https://images.tuyacn.com/smart/icon/ay1491812008814yAAj1/36e7c62f07b685079e11dd0032549950.png\",\"infraredSubDev\":false,\"infraredWifi\":false,\"isLocalOnline\":false,\"isOnline\":false,\"isShare\":true,\"localKey\":\"LOCAL_KEY_PLACEHOLDER\",\"name\":\"Acme Nutrition Scale 5kg\",\"productBean\":{\"attribute\":1099511627776,\"beacon\":false,\"bizAttribute\":0,\"bluetooth\":true,\"capability\":1024,\"category\":\"tzc1\",\"categoryCode\":\"ble_tzc1\",\"i18nTime\":1630395832136,\"id\":\"lwvzp5m9\",\"infraredSubDevDisplayInList\":false,\"key\":\"lwvzp5m9\",\"meshCategory\":\"\",\"panelConfig\":{\"bic\":[{\"code\":\"timer\",\"selected\":false},{\"code\":\"jump_url\",\"selected\":false}],\"fun\":{\"backgroundColor\":\"#0079C3\",\"type\":\"10\"}},\"resptime\":1631797405695,\"sSchema\":{\"functionSchemaList\":[{\"standardCode\":\"unit_switch\",\"standardType\":\"Enum\",\"strategyCode\":\"default\",\"strategyValue\":\"{\\\"unit_switch\\\":\\\"$\\\"}\"}],\"productCompatibled\":true,\"statusSchemaList\":[{\"dpCode\":\"weight\",\"standardType\":\"Integer\",\"strategyCode\":\"default\",\"strategyValue\":\"{\\\"weight\\\":\\\"$\\\"}\"},{\"dpCode\":\"battery_low\",\"standardType\":\"Boolean\",\"strategyCode\":\"default\",\"strategyValue\":\"{\\\"battery_low\\\":\\\"$\\\"}\"},{\"dpCode\":\"unit_switch\",\"standardType\":\"Enum\",\"strategyCode\":\"default\",\"strategyValue\":\"{\\\"unit_switch\\\":\\\"$\\\"}\"},{\"dpCode\":\"realtime_data\",\"standardType\":\"Integer\",\"strategyCode\":\"default\",\"strategyValue\":\"{\\\"realtime_data\\\":\\\"$\\\"}\"}]},\"schemaInfo\":{\"dpCodeSchemaMap\":{\"battery_low\":{\"code\":\"battery_low\",\"id\":\"8\",\"mode\":\"ro\",\"name\":\"电量状态\",\"property\":\"{\\\"type\\\":\\\"bool\\\"}\",\"schemaType\":\"bool\",\"type\":\"obj\"},\"data_identification\":{\"code\":\"data_identification\",\"id\":\"103\",\"mode\":\"ro\",\"name\":\"标识位\",\"property\":\"{\\\"range\\\":[\\\"1\\\",\\\"2\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"floz_switch\":{\"code\":\"floz_switch\",\"id\":\"107\",\"mode\":\"rw\",\"name\":\"英美制fl.oz切换\",\"property\":\"{\\\"range\\\":[\\\"floz_us\\\",\\\"floz_en\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"lighttime_set\":{\"code\":\"lighttime_set\",\"id\":\"104\",\"mode\":\"rw\",\"name\":\"定时关机\",\"property\":\"{\\\"range\\\":[\\\"time1\\\",\\\"time2\\\",\\\"time3\\\",\\\"time4\\\",\\\"time5\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"over_weight\":{\"code\":\"over_weight\",\"id\":\"106\",\"mode\":\"ro\",\"name\":\"超重\",\"property\":\"{\\\"range\\\":[\\\"ERR_0\\\",\\\"ERR_1\\\",\\\"ERR_2\\\",\\\"ERR_3\\\",\\\"ERR_4\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"realtime_data\":{\"code\":\"realtime_data\",\"id\":\"102\",\"mode\":\"ro\",\"name\":\"实时数据\",\"property\":\"{\\\"max\\\":10000,\\\"min\\\":0,\\\"scale\\\":3,\\\"step\\\":1,\\\"type\\\":\\\"value\\\",\\\"unit\\\":\\\"\\\"}\",\"schemaType\":\"value\",\"type\":\"obj\"},\"set_zero\":{\"code\":\"set_zero\",\"id\":\"105\",\"mode\":\"rw\",\"name\":\"清零\",\"property\":\"{\\\"type\\\":\\\"bool\\\"}\",\"schemaType\":\"bool\",\"type\":\"obj\"},\"time_weigh\":{\"code\":\"time_weigh\",\"id\":\"2\",\"mode\":\"rw\",\"name\":\"时间戳\",\"property\":\"{\\\"maxlen\\\":255,\\\"type\\\":\\\"string\\\"}\",\"schemaType\":\"string\",\"type\":\"obj\"},\"unit_switch\":{\"code\":\"unit_switch\",\"id\":\"101\",\"mode\":\"rw\",\"name\":\"单位转换\",\"property\":\"{\\\"range\\\":[\\\"kg\\\",\\\"lb\\\",\\\"st\\\",\\\"a\\\",\\\"b\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"weight\":{\"code\":\"weight\",\"id\":\"1\",\"mode\":\"ro\",\"name\":\"体重\",\"property\":\"{\\\"max\\\":90000,\\\"min\\\":-90000,\\\"scale\\\":0,\\\"step\\\":1,\\\"type\\\":\\\"value\\\",\\\"unit\\\":\\\"g\\\"}\",\"schemaType\":\"value\",\"type\":\"obj\"}},\"schema\":\"[{\\\"mode\\\":\\\"ro\\\",\\\"code\\\":\\\"weight\\\",\\\"name\\\":\\\"体重\\\",\\\"property\\\":{\\\"unit\\\":\\\"g\\\",\\\"min\\\":-90000,\\\"max\\\":90000,\\\"scale\\\":0,\\\"step\\\":1,\\\"type\\\":\\\"value\\\"},\\\"id\\\":1,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"rw\\\",\\\"code\\\":\\\"time_weigh\\\",\\\"name\\\":\\\"时间戳\\\",\\\"property\\\":{\\\"type\\\":\\\"string\\\",\\\"maxlen\\\":255},\\\"id\\\":2,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"ro\\\",\\\"code\\\":\\\"battery_low\\\",\\\"name\\\":\\\"电量状态\\\",\\\"property\\\":{\\\"type\\\":\\\"bool\\\"},\\\"id\\\":8,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"rw\\\",\\\"code\\\":\\\"unit_switch\\\",\\\"name\\\":\\\"单位转换\\\",\\\"property\\\":{\\\"range\\\":[\\\"kg\\\",\\\"lb\\\",\\\"st\\\",\\\"a\\\",\\\"b\\\"],\\\"type\\\":\\\"enum\\\"},\\\"id\\\":101,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"ro\\\",\\\"code\\\":\\\"realtime_data\\\",\\\"name\\\":\\\"实时数据\\\",\\\"property\\\":{\\\"unit\\\":\\\"\\\",\\\"min\\\":0,\\\"max\\\":10000,\\\"scale\\\":3,\\\"step\\\":1,\\\"type\\\":\\\"value\\\"},\\\"id\\\":102,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"ro\\\",\\\"code\\\":\\\"data_identification\\\",\\\"name\\\":\\\"标识位\\\",\\\"property\\\":{\\\"range\\\":[\\\"1\\\",\\\"2\\\"],\\\"type\\\":\\\"enum\\\"},\\\"id\\\":103,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"rw\\\",\\\"code\\\":\\\"lighttime_set\\\",\\\"name\\\":\\\"定时关机\\\",\\\"property\\\":{\\\"range\\\":[\\\"time1\\\",\\\"time2\\\",\\\"time3\\\",\\\"time4\\\",\\\"time5\\\"],\\\"type\\\":\\\"enum\\\"},\\\"id\\\":104,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"rw\\\",\\\"code\\\":\\\"set_zero\\\",\\\"name\\\":\\\"清零\\\",\\\"property\\\":{\\\"type\\\":\\\"bool\\\"},\\\"id\\\":105,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"ro\\\",\\\"code\\\":\\\"over_weight\\\",\\\"name\\\":\\\"超重\\\",\\\"property\\\":{\\\"range\\\":[\\\"ERR_0\\\",\\\"ERR_1\\\",\\\"ERR_2\\\",\\\"ERR_3\\\",\\\"ERR_4\\\"],\\\"type\\\":\\\"enum\\\"},\\\"id\\\":106,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"rw\\\",\\\"code\\\":\\\"floz_switch\\\",\\\"name\\\":\\\"英美制fl.oz切换\\\",\\\"property\\\":{\\\"range\\\":[\\\"floz_us\\\",\\\"floz_en\\\"],\\\"type\\\":\\\"enum\\\"},\\\"id\\\":107,\\\"type\\\":\\\"obj\\\"}]\",\"schemaExt\":\"[]\",\"schemaMap\":{\"1\":{\"code\":\"weight\",\"id\":\"1\",\"mode\":\"ro\",\"name\":\"体重\",\"property\":\"{\\\"max\\\":90000,\\\"min\\\":-90000,\\\"scale\\\":0,\\\"step\\\":1,\\\"type\\\":\\\"value\\\",\\\"unit\\\":\\\"g\\\"}\",\"schemaType\":\"value\",\"type\":\"obj\"},\"101\":{\"code\":\"unit_switch\",\"id\":\"101\",\"mode\":\"rw\",\"name\":\"单位转换\",\"property\":\"{\\\"range\\\":[\\\"kg\\\",\\\"lb\\\",\\\"st\\\",\\\"a\\\",\\\"b\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"102\":{\"code\":\"realtime_data\",\"id\":\"102\",\"mode\":\"ro\",\"name\":\"实时数据\",\"property\":\"{\\\"max\\\":10000,\\\"min\\\":0,\\\"scale\\\":3,\\\"step\\\":1,\\\"type\\\":\\\"value\\\",\\\"unit\\\":\\\"\\\"}\",\"schemaType\":\"value\",\"type\":\"obj\"},\"103\":{\"code\":\"data_identification\",\"id\":\"103\",\"mode\":\"ro\",\"name\":\"标识位\",\"property\":\"{\\\"range\\\":[\\\"1\\\",\\\"2\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"104\":{\"code\":\"lighttime_set\",\"id\":\"104\",\"mode\":\"rw\",\"name\":\"定时关机\",\"property\":\"{\\\"range\\\":[\\\"time1\\\",\\\"time2\\\",\\\"time3\\\",\\\"time4\\\",\\\"time5\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"105\":{\"code\":\"set_zero\",\"id\":\"105\",\"mode\":\"rw\",\"name\":\"清零\",\"property\":\"{\\\"type\\\":\\\"bool\\\"}\",\"schemaType\":\"bool\",\"type\":\"obj\"},\"106\":{\"code\":\"over_weight\",\"id\":\"106\",\"mode\":\"ro\",\"name\":\"超重\",\"property\":\"{\\\"range\\\":[\\\"ERR_0\\\",\\\"ERR_1\\\",\\\"ERR_2\\\",\\\"ERR_3\\\",\\\"ERR_4\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"107\":{\"code\":\"floz_switch\",\"id\":\"107\",\"mode\":\"rw\",\"name\":\"英美制fl.oz切换\",\"property\":\"{\\\"range\\\":[\\\"floz_us\\\",\\\"floz_en\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"2\":{\"code\":\"time_weigh\",\"id\":\"2\",\"mode\":\"rw\",\"name\":\"时间戳\",\"property\":\"{\\\"maxlen\\\":255,\\\"type\\\":\\\"string\\\"}\",\"schemaType\":\"string\",\"type\":\"obj\"},\"8\":{\"code\":\"battery_low\",\"id\":\"8\",\"mode\":\"ro\",\"name\":\"电量状态\",\"property\":\"{\\\"type\\\":\\\"bool\\\"}\",\"schemaType\":\"bool\",\"type\":\"obj\"}}},\"shortcut\":{\"displayDps\":[],\"displayMsgs\":{},\"faultDps\":[],\"quickOpDps\":[],\"switchDp\":0},\"standard\":false,\"supportGroup\":true,\"supportSGroup\":false,\"uiInfo\":{\"appRnVersion\":\"1.0\",\"phase\":\"release\",\"rnFind\":false,\"type\":\"RN\",\"ui\":\"000000y787_runfeng\",\"uiConfig\":{}},\"wifi\":false},\"productId\":\"lwvzp5m9\",\"protocolAttribute\":0,\"rnFind\":false,\"schemaExt\":\"[]\",\"shareGroup\":false,\"sharedTime\":0,\"sigMesh\":false,\"sigMeshWifi\":false,\"singleBle\":true,\"supportAutoUpgrade\":false,\"supportGroup\":false,\"switchDp\":0,\"time\":0,\"virtual\":false,\"wifiDevice\":false,\"wifiEnableState\":0,\"zigBeeBleSubEnableStatus\":0,\"zigBeeSubDev\":false,\"zigBeeSubDevice\":false,\"zigBeeWifi\":false}";
                // Sent as a JSON string, so JavaScript receives text to parse rather than an
                // object.
                bundle.putString("deviceInfo", deviceString);
                LogUtils.e(deviceString);
            } else {

                DeviceBean deviceBean;
                // The assignment inside the condition fetches the cached bean once and reuses it.
                // A null result means the SDK has no data for this id, and the fixed-id and
                // fallback branches are tried next.
                if ((deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(deviceId)) != null) {
                    // The serialized bean carries the device's local key, so it is not logged
                    String deviceinfo = JSON.toJSONString(deviceBean);
                    // fastjson serializes the bean's properties, so deviceInfo has the same string
                    // type here as in the other JSON branches.
                    bundle.putString("deviceInfo", deviceinfo);
                } else if("6c0de6t4pylhclwa".equals(deviceId)) {
                    // Reached when the SDK has no bean for this id but the id equals the devId
                    // inside the built-in JSON, so the fixed description is sent. For example,
                    // deviceId "6c0de6t4pylhclwa" with an empty SDK cache lands here, while any
                    // other unknown id falls through to the status Bundle.
                    String deviceString = "{\"ability\":0,\"attribute\":1099511627776,\"baseAttribute\":0,\"beacon\":false,\"bleMesh\":false,\"bleMeshWifi\":false,\"blueMesh\":false,\"blueMeshWifi\":false,\"bluetooth\":true,\"cloudOnline\":false,\"devAttribute\":0,\"devId\":\"6c0de6t4pylhclwa\",\"displayOrder\":0,\"dpMaxTime\":0,\"dps\":{\"1\":0,\"101\":\"a\",\"102\":0,\"103\":\"2\",\"104\":\"time1\",\"105\":true,\"106\":\"ERR_0\",\"107\":\"floz_us\",\"2\":\"\",\"8\":false},\"encrypt\":false,\"errorCode\":0,\"faultDps\":[],\"group\":false,\"groupId\":-1,\"hasBleCommunication\":false,\"hasHttpCommunication\":false,\"hasLanCommunication\":false,\"hasMqttCommunication\":false,\"hasSigmeshCommunication\":false,\"hasThingMeshCommunication\":false,\"homeDisplayOrder\":0,\"i18nTime\":0,\"iconUrl\":\"https://images.tuyacn.com/smart/icon/ay1491812008814yAAj1/36e7c62f07b685079e11dd0032549950.png\",\"infraredSubDev\":false,\"infraredWifi\":false,\"isLocalOnline\":false,\"isOnline\":false,\"isShare\":true,\"localKey\":\"LOCAL_KEY_PLACEHOLDER\",\"name\":\"Acme Nutrition Scale 5kg\",\"productBean\":{\"attribute\":1099511627776,\"beacon\":false,\"bizAttribute\":0,\"bluetooth\":true,\"capability\":1024,\"category\":\"tzc1\",\"categoryCode\":\"ble_tzc1\",\"i18nTime\":1630395832136,\"id\":\"lwvzp5m9\",\"infraredSubDevDisplayInList\":false,\"key\":\"lwvzp5m9\",\"meshCategory\":\"\",\"panelConfig\":{\"bic\":[{\"code\":\"timer\",\"selected\":false},{\"code\":\"jump_url\",\"selected\":false}],\"fun\":{\"backgroundColor\":\"#0079C3\",\"type\":\"10\"}},\"resptime\":1631797405695,\"sSchema\":{\"functionSchemaList\":[{\"standardCode\":\"unit_switch\",\"standardType\":\"Enum\",\"strategyCode\":\"default\",\"strategyValue\":\"{\\\"unit_switch\\\":\\\"$\\\"}\"}],\"productCompatibled\":true,\"statusSchemaList\":[{\"dpCode\":\"weight\",\"standardType\":\"Integer\",\"strategyCode\":\"default\",\"strategyValue\":\"{\\\"weight\\\":\\\"$\\\"}\"},{\"dpCode\":\"battery_low\",\"standardType\":\"Boolean\",\"strategyCode\":\"default\",\"strategyValue\":\"{\\\"battery_low\\\":\\\"$\\\"}\"},{\"dpCode\":\"unit_switch\",\"standardType\":\"Enum\",\"strategyCode\":\"default\",\"strategyValue\":\"{\\\"unit_switch\\\":\\\"$\\\"}\"},{\"dpCode\":\"realtime_data\",\"standardType\":\"Integer\",\"strategyCode\":\"default\",\"strategyValue\":\"{\\\"realtime_data\\\":\\\"$\\\"}\"}]},\"schemaInfo\":{\"dpCodeSchemaMap\":{\"battery_low\":{\"code\":\"battery_low\",\"id\":\"8\",\"mode\":\"ro\",\"name\":\"电量状态\",\"property\":\"{\\\"type\\\":\\\"bool\\\"}\",\"schemaType\":\"bool\",\"type\":\"obj\"},\"data_identification\":{\"code\":\"data_identification\",\"id\":\"103\",\"mode\":\"ro\",\"name\":\"标识位\",\"property\":\"{\\\"range\\\":[\\\"1\\\",\\\"2\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"floz_switch\":{\"code\":\"floz_switch\",\"id\":\"107\",\"mode\":\"rw\",\"name\":\"英美制fl.oz切换\",\"property\":\"{\\\"range\\\":[\\\"floz_us\\\",\\\"floz_en\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"lighttime_set\":{\"code\":\"lighttime_set\",\"id\":\"104\",\"mode\":\"rw\",\"name\":\"定时关机\",\"property\":\"{\\\"range\\\":[\\\"time1\\\",\\\"time2\\\",\\\"time3\\\",\\\"time4\\\",\\\"time5\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"over_weight\":{\"code\":\"over_weight\",\"id\":\"106\",\"mode\":\"ro\",\"name\":\"超重\",\"property\":\"{\\\"range\\\":[\\\"ERR_0\\\",\\\"ERR_1\\\",\\\"ERR_2\\\",\\\"ERR_3\\\",\\\"ERR_4\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"realtime_data\":{\"code\":\"realtime_data\",\"id\":\"102\",\"mode\":\"ro\",\"name\":\"实时数据\",\"property\":\"{\\\"max\\\":10000,\\\"min\\\":0,\\\"scale\\\":3,\\\"step\\\":1,\\\"type\\\":\\\"value\\\",\\\"unit\\\":\\\"\\\"}\",\"schemaType\":\"value\",\"type\":\"obj\"},\"set_zero\":{\"code\":\"set_zero\",\"id\":\"105\",\"mode\":\"rw\",\"name\":\"清零\",\"property\":\"{\\\"type\\\":\\\"bool\\\"}\",\"schemaType\":\"bool\",\"type\":\"obj\"},\"time_weigh\":{\"code\":\"time_weigh\",\"id\":\"2\",\"mode\":\"rw\",\"name\":\"时间戳\",\"property\":\"{\\\"maxlen\\\":255,\\\"type\\\":\\\"string\\\"}\",\"schemaType\":\"string\",\"type\":\"obj\"},\"unit_switch\":{\"code\":\"unit_switch\",\"id\":\"101\",\"mode\":\"rw\",\"name\":\"单位转换\",\"property\":\"{\\\"range\\\":[\\\"kg\\\",\\\"lb\\\",\\\"st\\\",\\\"a\\\",\\\"b\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"weight\":{\"code\":\"weight\",\"id\":\"1\",\"mode\":\"ro\",\"name\":\"体重\",\"property\":\"{\\\"max\\\":90000,\\\"min\\\":-90000,\\\"scale\\\":0,\\\"step\\\":1,\\\"type\\\":\\\"value\\\",\\\"unit\\\":\\\"g\\\"}\",\"schemaType\":\"value\",\"type\":\"obj\"}},\"schema\":\"[{\\\"mode\\\":\\\"ro\\\",\\\"code\\\":\\\"weight\\\",\\\"name\\\":\\\"体重\\\",\\\"property\\\":{\\\"unit\\\":\\\"g\\\",\\\"min\\\":-90000,\\\"max\\\":90000,\\\"scale\\\":0,\\\"step\\\":1,\\\"type\\\":\\\"value\\\"},\\\"id\\\":1,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"rw\\\",\\\"code\\\":\\\"time_weigh\\\",\\\"name\\\":\\\"时间戳\\\",\\\"property\\\":{\\\"type\\\":\\\"string\\\",\\\"maxlen\\\":255},\\\"id\\\":2,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"ro\\\",\\\"code\\\":\\\"battery_low\\\",\\\"name\\\":\\\"电量状态\\\",\\\"property\\\":{\\\"type\\\":\\\"bool\\\"},\\\"id\\\":8,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"rw\\\",\\\"code\\\":\\\"unit_switch\\\",\\\"name\\\":\\\"单位转换\\\",\\\"property\\\":{\\\"range\\\":[\\\"kg\\\",\\\"lb\\\",\\\"st\\\",\\\"a\\\",\\\"b\\\"],\\\"type\\\":\\\"enum\\\"},\\\"id\\\":101,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"ro\\\",\\\"code\\\":\\\"realtime_data\\\",\\\"name\\\":\\\"实时数据\\\",\\\"property\\\":{\\\"unit\\\":\\\"\\\",\\\"min\\\":0,\\\"max\\\":10000,\\\"scale\\\":3,\\\"step\\\":1,\\\"type\\\":\\\"value\\\"},\\\"id\\\":102,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"ro\\\",\\\"code\\\":\\\"data_identification\\\",\\\"name\\\":\\\"标识位\\\",\\\"property\\\":{\\\"range\\\":[\\\"1\\\",\\\"2\\\"],\\\"type\\\":\\\"enum\\\"},\\\"id\\\":103,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"rw\\\",\\\"code\\\":\\\"lighttime_set\\\",\\\"name\\\":\\\"定时关机\\\",\\\"property\\\":{\\\"range\\\":[\\\"time1\\\",\\\"time2\\\",\\\"time3\\\",\\\"time4\\\",\\\"time5\\\"],\\\"type\\\":\\\"enum\\\"},\\\"id\\\":104,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"rw\\\",\\\"code\\\":\\\"set_zero\\\",\\\"name\\\":\\\"清零\\\",\\\"property\\\":{\\\"type\\\":\\\"bool\\\"},\\\"id\\\":105,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"ro\\\",\\\"code\\\":\\\"over_weight\\\",\\\"name\\\":\\\"超重\\\",\\\"property\\\":{\\\"range\\\":[\\\"ERR_0\\\",\\\"ERR_1\\\",\\\"ERR_2\\\",\\\"ERR_3\\\",\\\"ERR_4\\\"],\\\"type\\\":\\\"enum\\\"},\\\"id\\\":106,\\\"type\\\":\\\"obj\\\"},{\\\"mode\\\":\\\"rw\\\",\\\"code\\\":\\\"floz_switch\\\",\\\"name\\\":\\\"英美制fl.oz切换\\\",\\\"property\\\":{\\\"range\\\":[\\\"floz_us\\\",\\\"floz_en\\\"],\\\"type\\\":\\\"enum\\\"},\\\"id\\\":107,\\\"type\\\":\\\"obj\\\"}]\",\"schemaExt\":\"[]\",\"schemaMap\":{\"1\":{\"code\":\"weight\",\"id\":\"1\",\"mode\":\"ro\",\"name\":\"体重\",\"property\":\"{\\\"max\\\":90000,\\\"min\\\":-90000,\\\"scale\\\":0,\\\"step\\\":1,\\\"type\\\":\\\"value\\\",\\\"unit\\\":\\\"g\\\"}\",\"schemaType\":\"value\",\"type\":\"obj\"},\"101\":{\"code\":\"unit_switch\",\"id\":\"101\",\"mode\":\"rw\",\"name\":\"单位转换\",\"property\":\"{\\\"range\\\":[\\\"kg\\\",\\\"lb\\\",\\\"st\\\",\\\"a\\\",\\\"b\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"102\":{\"code\":\"realtime_data\",\"id\":\"102\",\"mode\":\"ro\",\"name\":\"实时数据\",\"property\":\"{\\\"max\\\":10000,\\\"min\\\":0,\\\"scale\\\":3,\\\"step\\\":1,\\\"type\\\":\\\"value\\\",\\\"unit\\\":\\\"\\\"}\",\"schemaType\":\"value\",\"type\":\"obj\"},\"103\":{\"code\":\"data_identification\",\"id\":\"103\",\"mode\":\"ro\",\"name\":\"标识位\",\"property\":\"{\\\"range\\\":[\\\"1\\\",\\\"2\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"104\":{\"code\":\"lighttime_set\",\"id\":\"104\",\"mode\":\"rw\",\"name\":\"定时关机\",\"property\":\"{\\\"range\\\":[\\\"time1\\\",\\\"time2\\\",\\\"time3\\\",\\\"time4\\\",\\\"time5\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"105\":{\"code\":\"set_zero\",\"id\":\"105\",\"mode\":\"rw\",\"name\":\"清零\",\"property\":\"{\\\"type\\\":\\\"bool\\\"}\",\"schemaType\":\"bool\",\"type\":\"obj\"},\"106\":{\"code\":\"over_weight\",\"id\":\"106\",\"mode\":\"ro\",\"name\":\"超重\",\"property\":\"{\\\"range\\\":[\\\"ERR_0\\\",\\\"ERR_1\\\",\\\"ERR_2\\\",\\\"ERR_3\\\",\\\"ERR_4\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"107\":{\"code\":\"floz_switch\",\"id\":\"107\",\"mode\":\"rw\",\"name\":\"英美制fl.oz切换\",\"property\":\"{\\\"range\\\":[\\\"floz_us\\\",\\\"floz_en\\\"],\\\"type\\\":\\\"enum\\\"}\",\"schemaType\":\"enum\",\"type\":\"obj\"},\"2\":{\"code\":\"time_weigh\",\"id\":\"2\",\"mode\":\"rw\",\"name\":\"时间戳\",\"property\":\"{\\\"maxlen\\\":255,\\\"type\\\":\\\"string\\\"}\",\"schemaType\":\"string\",\"type\":\"obj\"},\"8\":{\"code\":\"battery_low\",\"id\":\"8\",\"mode\":\"ro\",\"name\":\"电量状态\",\"property\":\"{\\\"type\\\":\\\"bool\\\"}\",\"schemaType\":\"bool\",\"type\":\"obj\"}}},\"shortcut\":{\"displayDps\":[],\"displayMsgs\":{},\"faultDps\":[],\"quickOpDps\":[],\"switchDp\":0},\"standard\":false,\"supportGroup\":true,\"supportSGroup\":false,\"uiInfo\":{\"appRnVersion\":\"1.0\",\"phase\":\"release\",\"rnFind\":false,\"type\":\"RN\",\"ui\":\"000000y787_runfeng\",\"uiConfig\":{}},\"wifi\":false},\"productId\":\"lwvzp5m9\",\"protocolAttribute\":0,\"rnFind\":false,\"schemaExt\":\"[]\",\"shareGroup\":false,\"sharedTime\":0,\"sigMesh\":false,\"sigMeshWifi\":false,\"singleBle\":true,\"supportAutoUpgrade\":false,\"supportGroup\":false,\"switchDp\":0,\"time\":0,\"virtual\":false,\"wifiDevice\":false,\"wifiEnableState\":0,\"zigBeeBleSubEnableStatus\":0,\"zigBeeSubDev\":false,\"zigBeeSubDevice\":false,\"zigBeeWifi\":false}";
                    bundle.putString("deviceInfo", deviceString);
                    LogUtils.e(deviceString);
                }
                else {
                    // For an id unknown to both the SDK and the fixed JSON, deviceInfo becomes a
                    // nested Bundle instead of a string, so JavaScript must handle both an object
                    // and a JSON string under this key.
                    Bundle data = new Bundle();
                    // Reports the device offline and the app online, with an empty deviceId rather
                    // than the requested one.
                    data.putBoolean("deviceOnline", false);
                    data.putInt("functionType", 3);
                    data.putString("deviceId", "");
                    data.putBoolean("appOnline", true);
                    // The network type and the phone's Bluetooth and Wi-Fi states are read once,
                    // at launch; later changes do not update these values.
                    data.putString("networkType", NetworkStatesUtils.getNetworkType(RNCarrierActivity.this.getApplicationContext()));
                    data.putString("deviceType","ble");
                    data.putBoolean("bluetooth", Ble.getInstance().isBleEnable());
                    data.putBoolean("wifi", CommonUtil.checkWifiIsEnable(RNCarrierActivity.this.getApplicationContext()));
                    bundle.putBundle("deviceInfo", data);
                }
            }
            // Unconditional, so every branch, including the nested-Bundle one, carries the login
            // token; an empty string is sent when no token is stored.
            bundle.putString("token",  MMKVUtils.getString("login_user_token", ""));
            return bundle;
        }
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        // ReactActivity uses this delegate in place of its default one, which is how the host
        // lookup and launch options above take effect.
        return new MyReactDelegate(this, getMainComponentName());
    }


    /**
     * Handles results from activities this screen started. The super call comes first so
     * ReactActivity's delegate can pass results to native modules; here, only OK results with
     * request code 273 are acted on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK stop here for every request code.
        if ( resultCode != RESULT_OK)
            return;

        switch ( requestCode ) {
            case 273:
                // A null Intent carries no payload, so nothing is sent to JavaScript.
                if(data != null){
                    // The scanned text is read from the codedContent extra.
                    String content = data.getStringExtra("codedContent");
                    Log.d("扫描结果为：", content);
                    WritableMap param = Arguments.createMap();
                    param.putString("result", content);
                    // Emits a QRCodeScanResult event whose map has a single key, result, holding
                    // the scanned text; JavaScript listeners registered for that event name
                    // receive it.
                    EventManager.getInstance().sendData("QRCodeScanResult",param);
                }
                break;
            // Any other request code is ignored here.
            default:
                break;
        }
    }
}
