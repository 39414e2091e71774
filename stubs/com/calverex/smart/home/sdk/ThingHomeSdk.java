// Stand-in for the IoT SDK's entry point (com.calverex.smart.home.sdk.ThingHomeSdk). The vendor cloud,
// its sign-in and the devices are not rebuilt: sign-in answers with a user made from the account
// given; homes and device lists hold what was created and paired in this run (in memory); a BLE
// scan finds nothing unless a device stand-in was registered with BleOperator.addStandInDevice;
// every call answers its callback (cloud-only calls answer onError "NO_CLOUD").
package com.calverex.smart.home.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.calverex.sdk.ble.core.bean.BLEScanDevBean;
import com.calverex.sdk.ble.core.manager.DeviceScanCache;
import com.calverex.smart.android.ble.IThingThirdProtocolDelegate;
import com.calverex.smart.android.ble.IThingThirdProtocolSupport;
import com.calverex.smart.android.ble.api.LeScanSetting;
import com.calverex.smart.android.ble.api.ScanDeviceBean;
import com.calverex.smart.android.ble.api.ThingBleScanResponse;
import com.calverex.smart.android.ble.bean.ThirdDpsUpdate;
import com.calverex.smart.android.ble.builder.BleConnectBuilder;
import com.calverex.smart.android.ble.connect.ConnectBuilder;
import com.calverex.smart.android.ble.connect.api.ConnectResponse;
import com.calverex.smart.android.ble.connect.api.IThingBleService;
import com.calverex.smart.android.ble.connect.request.XRequest;
import com.calverex.smart.android.user.api.ILoginCallback;
import com.calverex.smart.android.user.api.ILogoutCallback;
import com.calverex.smart.android.user.api.IRegisterCallback;
import com.calverex.smart.android.user.api.IResetPasswordCallback;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.api.IThingHomeChangeListener;
import com.calverex.smart.home.sdk.api.IThingHomeStatusListener;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingGetHomeListCallback;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.calverex.smart.interior.device.bean.DeviceRespBean;
import com.calverex.smart.sdk.ThingSdk;
import com.calverex.smart.sdk.api.IBleActivatorListener;
import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.WifiSignalListener;
import com.calverex.smart.sdk.bean.BleActivatorBean;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;
import com.calverex.smart.sdk.bean.ProductBean;
import com.calverex.smart.sdk.enums.ThingDevicePublishModeEnum;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ThingHomeSdk {
    public static final String NO_CLOUD = "NO_CLOUD";
    private static final String NOT_FOUND = "NOT_FOUND";

    private static final UserInstance USER = new UserInstance();
    private static final DataInstance DATA = new DataInstance();
    private static final HomeManager HOMES = new HomeManager();
    private static final BleManager BLE_MANAGER = new BleManager();
    private static final BleOperator BLE_OPERATOR = new BleOperator();
    private static final Activator ACTIVATOR = new Activator();
    private static final DeviceShare SHARE = new DeviceShare();
    private static final RequestInstance REQUEST = new RequestInstance();
    private static final Map<String, IDevListener> DEV_LISTENERS = new java.util.concurrent.ConcurrentHashMap<>();

    public static void init(Application application) { ThingSdk.setApplication(application); }
    /**
     * The debug flag is ignored here.
     */
    public static void setDebugMode(boolean debug) { }
    public static void onDestroy() { }

    public static UserInstance getUserInstance() { return USER; }
    public static DataInstance getDataInstance() { return DATA; }
    public static HomeManager getHomeManagerInstance() { return HOMES; }
    public static HomeInstance newHomeInstance(long homeId) { return new HomeInstance(homeId); }
    public static IThingDevice newDeviceInstance(String devId) { return new DeviceInstance(devId); }
    public static GroupInstance newGroupInstance(long groupId) { return new GroupInstance(groupId); }
    public static DeviceShare getDeviceShareInstance() { return SHARE; }
    public static RequestInstance getRequestInstance() { return REQUEST; }
    public static BleManager getBleManager() { return BLE_MANAGER; }
    public static BleOperator getBleOperator() { return BLE_OPERATOR; }
    public static Activator getActivator() { return ACTIVATOR; }

    /** Sign-in: every account signs in; the user is made from the account given. */
    public static class UserInstance {
        private User user;

        public User getUser() { return user; }
        public void removeUser() { user = null; }

        private User signIn(String countryCode, String account, boolean email) {
            User u = new User();
            // The uid is built locally from the account's hashCode, so the same account always
            // gets the same uid in this stub, while the SDK takes the uid from its cloud.
            u.setUid("local-" + Integer.toHexString(String.valueOf(account).hashCode()));
            u.setUsername(account);
            u.setPhoneCode(countryCode);
            if (email) u.setEmail(account); else u.setMobile(account);
            user = u;
            return u;
        }

        /**
         * Password and verification code are ignored, and every login or registration succeeds at
         * once on the calling thread, whereas the SDK checks the credentials with its cloud and
         * can answer onError.
         */
        public void loginWithEmail(String countryCode, String email, String password, ILoginCallback callback) { callback.onSuccess(signIn(countryCode, email, true)); }
        public void loginWithPhone(String countryCode, String phone, String code, ILoginCallback callback) { callback.onSuccess(signIn(countryCode, phone, false)); }
        public void loginWithPhonePassword(String countryCode, String phone, String password, ILoginCallback callback) { callback.onSuccess(signIn(countryCode, phone, false)); }
        public void registerAccountWithEmail(String countryCode, String email, String password, String code, IRegisterCallback callback) { callback.onSuccess(signIn(countryCode, email, true)); }
        public void registerAccountWithPhone(String countryCode, String phone, String password, String code, IRegisterCallback callback) { callback.onSuccess(signIn(countryCode, phone, false)); }
        /**
         * No code is sent anywhere and onSuccess comes at once, whereas the SDK sends the code by
         * email or SMS through its cloud.
         */
        public void sendVerifyCodeWithUserName(String userName, String region, String countryCode, int type, IResultCallback callback) { callback.onSuccess(); }
        public void resetEmailPassword(String countryCode, String email, String code, String newPassword, IResetPasswordCallback callback) { callback.onSuccess(); }
        public void resetPhonePassword(String countryCode, String phone, String code, String newPassword, IResetPasswordCallback callback) { callback.onSuccess(); }
        public void sendBindVerifyCode(String countryCode, String phone, IResultCallback callback) { callback.onSuccess(); }

        public void bindMobile(String countryCode, String phone, String code, IResultCallback callback) {
            if (user != null) user.setMobile(phone);
            callback.onSuccess();
        }

        public void logout(ILogoutCallback callback) {
            user = null;
            callback.onSuccess();
        }
    }

    /** The devices and groups known in this run. */
    public static class DataInstance {
        private final List<DeviceBean> devices = new CopyOnWriteArrayList<>();
        private final List<GroupBean> groups = new CopyOnWriteArrayList<>();

        public DeviceBean getDeviceBean(String devId) {
            for (DeviceBean d : devices) if (d.getDevId() != null && d.getDevId().equals(devId)) return d;
            return null;
        }

        public GroupBean getGroupBean(long groupId) {
            for (GroupBean g : groups) if (g.getId() == groupId) return g;
            return null;
        }

        public List<DeviceRespBean> getDevRespBeanList() {
            List<DeviceRespBean> list = new ArrayList<>();
            for (DeviceBean d : devices) {
                DeviceRespBean r = new DeviceRespBean();
                r.setDevId(d.getDevId());
                r.setUuid(d.getUuid());
                r.setName(d.getName());
                r.setProductId(d.getProductId());
                r.setMac(d.getMac());
                list.add(r);
            }
            return list;
        }

        public void queryDev(String devId, IThingDataCallback<DeviceBean> callback) {
            DeviceBean d = getDeviceBean(devId);
            if (d != null) callback.onSuccess(d); else callback.onError(NOT_FOUND, "device not found");
        }

        void remove(String devId) {
            DeviceBean d = getDeviceBean(devId);
            if (d == null) return;
            devices.remove(d);
            for (HomeBean h : HOMES.homes) h.getDeviceList().remove(d);
            IDevListener l = DEV_LISTENERS.get(devId);
            if (l != null) l.onRemoved(devId);
            for (HomeInstance.Listeners s : HomeInstance.LISTENERS) s.listener.onDeviceRemoved(devId);
        }
    }

    public static class HomeManager {
        final List<HomeBean> homes = new CopyOnWriteArrayList<>();
        private final List<IThingHomeChangeListener> listeners = new CopyOnWriteArrayList<>();

        public void queryHomeList(IThingGetHomeListCallback callback) { callback.onSuccess(new ArrayList<>(homes)); }

        public void createHome(String name, double lon, double lat, String geoName, List<String> rooms, IThingHomeResultCallback callback) {
            HomeBean home = new HomeBean();
            // Home ids are numbered from the count of homes (the first home gets 1), whereas the
            // SDK gets the id from its cloud.
            home.setHomeId(homes.size() + 1);
            home.setName(name);
            homes.add(home);
            for (IThingHomeChangeListener l : listeners) l.onHomeAdded(home.getHomeId());
            callback.onSuccess(home);
        }

        public void registerThingHomeChangeListener(IThingHomeChangeListener listener) { listeners.add(listener); }
        public void unRegisterThingHomeChangeListener(IThingHomeChangeListener listener) { listeners.remove(listener); }

        HomeBean find(long homeId) {
            for (HomeBean h : homes) if (h.getHomeId() == homeId) return h;
            return null;
        }
    }

    public static class HomeInstance {
        static class Listeners {
            final long homeId;
            final IThingHomeStatusListener listener;

            Listeners(long homeId, IThingHomeStatusListener listener) {
                this.homeId = homeId;
                this.listener = listener;
            }
        }

        static final List<Listeners> LISTENERS = new CopyOnWriteArrayList<>();
        private final long homeId;

        HomeInstance(long homeId) { this.homeId = homeId; }

        public void getHomeDetail(IThingHomeResultCallback callback) { getHomeLocalCache(callback); }

        public void getHomeLocalCache(IThingHomeResultCallback callback) {
            HomeBean home = HOMES.find(homeId);
            if (home != null) callback.onSuccess(home); else callback.onError(NOT_FOUND, "home not found");
        }

        public void registerHomeStatusListener(IThingHomeStatusListener listener) { LISTENERS.add(new Listeners(homeId, listener)); }

        public void unRegisterHomeStatusListener(IThingHomeStatusListener listener) {
            for (Listeners l : LISTENERS) if (l.listener == listener) LISTENERS.remove(l);
        }
    }

    static class DeviceInstance implements IThingDevice {
        private final String devId;

        DeviceInstance(String devId) { this.devId = devId; }

        @Override public void registerDevListener(IDevListener listener) { DEV_LISTENERS.put(devId, listener); }
        @Override public void unRegisterDevListener() { DEV_LISTENERS.remove(devId); }

        @Override
        public void publishDps(String dps, ThingDevicePublishModeEnum mode, IResultCallback callback) {
            DeviceBean d = DATA.getDeviceBean(devId);
            if (d == null) { callback.onError(NOT_FOUND, "device not found"); return; }
            updateDps(d.getDevId(), d.getDps(), JSON.parseObject(dps));
            callback.onSuccess();
        }

        @Override
        public void renameDevice(String name, IResultCallback callback) {
            DeviceBean d = DATA.getDeviceBean(devId);
            if (d == null) { callback.onError(NOT_FOUND, "device not found"); return; }
            d.setName(name);
            callback.onSuccess();
        }

        @Override
        public void updateIcon(File file, IResultCallback callback) {
            DeviceBean d = DATA.getDeviceBean(devId);
            if (d == null) { callback.onError(NOT_FOUND, "device not found"); return; }
            d.setIconUrl(file.toURI().toString());
            callback.onSuccess();
        }

        @Override
        public void removeDevice(IResultCallback callback) {
            DATA.remove(devId);
            callback.onSuccess();
        }

        @Override
        public void resetFactory(IResultCallback callback) { removeDevice(callback); }

        @Override
        public void requestWifiSignal(WifiSignalListener listener) { listener.onError(NOT_FOUND, "no Wi-Fi device in this build"); }
    }

    static void updateDps(String devId, Map<String, Object> target, Map<String, Object> dps) {
        if (dps == null) return;
        target.putAll(dps);
        IDevListener l = DEV_LISTENERS.get(devId);
        if (l != null) l.onDpUpdate(devId, JSON.toJSONString(dps));
    }

    public static class GroupInstance {
        private final long groupId;

        GroupInstance(long groupId) { this.groupId = groupId; }

        public void publishDps(String dps, ThingDevicePublishModeEnum mode, IResultCallback callback) {
            GroupBean g = DATA.getGroupBean(groupId);
            if (g == null) { callback.onError(NOT_FOUND, "group not found"); return; }
            g.getDps().putAll(JSON.parseObject(dps));
            callback.onSuccess();
        }

        public void renameGroup(String name, IResultCallback callback) {
            GroupBean g = DATA.getGroupBean(groupId);
            if (g == null) { callback.onError(NOT_FOUND, "group not found"); return; }
            g.setName(name);
            callback.onSuccess();
        }

        public void dismissGroup(IResultCallback callback) {
            GroupBean g = DATA.getGroupBean(groupId);
            if (g != null) DATA.groups.remove(g);
            callback.onSuccess();
        }
    }

    public static class DeviceShare {
        public void removeReceivedDevShare(String devId, IResultCallback callback) {
            DATA.remove(devId);
            callback.onSuccess();
        }
    }

    public static class RequestInstance {
        public <T> void requestWithApiName(String apiName, String version, Map<String, Object> params, Class<T> type, IThingDataCallback<T> callback) {
            callback.onError(NO_CLOUD, "no cloud in this build");
        }
    }

    /** Paired BLE devices: a device paired in this run reports "CONNECTED" when asked to connect. */
    public static class BleManager {
        public interface OnDeviceConnectStatusListener {
            void onConnectStatusChanged(String devId, String status);
        }

        private final Map<String, OnDeviceConnectStatusListener> statusListeners = new java.util.concurrent.ConcurrentHashMap<>();

        public void registerDeviceConnectStatus(String devId, OnDeviceConnectStatusListener listener) { statusListeners.put(devId, listener); }
        public void unregisterDevcieConnectStatus(String devId) { statusListeners.remove(devId); }

        public void connectBleDevice(List<BleConnectBuilder> builders) { notifyStatus(builders, "CONNECTED"); }
        public void disconnectBleDevice(List<BleConnectBuilder> builders) { notifyStatus(builders, "DISCONNECTED"); }
        public void stopBleConfig(String uuid) { }

        private void notifyStatus(List<BleConnectBuilder> builders, String status) {
            for (BleConnectBuilder b : builders) {
                OnDeviceConnectStatusListener l = statusListeners.get(b.getDevId());
                if (l != null && DATA.getDeviceBean(b.getDevId()) != null) l.onConnectStatusChanged(b.getDevId(), status);
            }
        }
    }

    /** BLE scanning: finds only the device stand-ins registered with addStandInDevice. */
    public static class BleOperator {
        private final List<ScanDeviceBean> standIns = new CopyOnWriteArrayList<>();
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final ThirdProtocolSupport support = new ThirdProtocolSupport();
        private Runnable pendingStop;

        /** Makes a device visible to scans and pairing (for tests and local runs). */
        public void addStandInDevice(ScanDeviceBean device) { standIns.add(device); }

        public void startLeScan(LeScanSetting setting, final ThingBleScanResponse response) {
            stopLeScan();
            response.onScanStart();
            for (ScanDeviceBean d : standIns) response.onResult(d);
            pendingStop = () -> response.onScanStop("timeout");
            handler.postDelayed(pendingStop, setting.getTimeout());
        }

        public void stopLeScan() {
            if (pendingStop != null) handler.removeCallbacks(pendingStop);
            pendingStop = null;
        }

        public IThingThirdProtocolSupport getThingThirdProtocolSupport() { return support; }

        ScanDeviceBean findStandIn(String uuid) {
            for (ScanDeviceBean d : standIns) if (d.getUuid() != null && d.getUuid().equals(uuid)) return d;
            return null;
        }
    }

    static class ThirdProtocolSupport implements IThingThirdProtocolSupport {
        final List<IThingThirdProtocolDelegate> delegates = new CopyOnWriteArrayList<>();
        private final IThingBleService service = new IThingBleService() {
            // Every connection is refused and every queued request fails with
            // IllegalStateException, and getConnectStatus always returns 0, so nothing reaches a
            // real BLE device in this stub.
            @Override public void connectBleDevice(ConnectBuilder builder, ConnectResponse response) { response.onConnectError(-1, "no BLE device in this build"); }
            @Override public void disconnectBleDevice(String address) { }
            @Override public int getConnectStatus(String address) { return 0; }
            @Override public void addRequest(XRequest request) {
                if (request.getResponse() != null) request.getResponse().onError(new IllegalStateException("not connected"));
            }
        };

        @Override public void addProtocolDelete(IThingThirdProtocolDelegate delegate) { delegates.add(delegate); }
        @Override public IThingBleService getThingBleService() { return service; }

        @Override
        public void updateDps(String devId, ThirdDpsUpdate update, IResultCallback callback) {
            DeviceBean d = DATA.getDeviceBean(devId);
            if (d == null) { callback.onError(NOT_FOUND, "device not found"); return; }
            ThingHomeSdk.updateDps(devId, d.getDps(), update.dps);
            callback.onSuccess();
        }
    }

    public static class Activator {
        public BleActivator newBleActivator() { return new BleActivator(); }
    }

    /**
     * Pairs a registered device stand-in, or a device whose advertisement a third-party protocol
     * parsed into the scan cache, into the home it names (or the first home). With no cloud the
     * product's data-point schema is not known: the device gets an empty one.
     */
    public static class BleActivator {
        public void startActivator(BleActivatorBean bean, IBleActivatorListener listener) {
            ScanDeviceBean found = BLE_OPERATOR.findStandIn(bean.uuid);
            BLEScanDevBean scanned = null;
            for (BLEScanDevBean d : DeviceScanCache.INSTANCE.mUnbindDeviceList) if (d.devUuId != null && d.devUuId.equals(bean.uuid)) scanned = d;
            if (found == null && scanned == null) {
                listener.onFailure(-1, "device not found", null);
                return;
            }
            DeviceBean device = DATA.getDeviceBean("local-" + bean.uuid);
            if (device == null) {
                device = new DeviceBean();
                device.setDevId("local-" + bean.uuid);
                device.setUuid(bean.uuid);
                device.setProductId(bean.productId);
                device.setMac(found != null && found.getMac() != null ? found.getMac() : bean.address);
                device.setName(found != null ? found.getName() : scanned.name);
                device.setIsOnline(true);
                device.setIsShare(bean.isShare);
                device.setSchema("[]");
                ProductBean product = new ProductBean();
                product.setBluetooth(true);
                device.setProductBean(product);
                DATA.devices.add(device);
                HomeBean home = HOMES.find(bean.homeId);
                if (home == null && !HOMES.homes.isEmpty()) home = HOMES.homes.get(0);
                if (home != null) home.getDeviceList().add(device);
                for (HomeInstance.Listeners s : HomeInstance.LISTENERS) s.listener.onDeviceAdded(device.getDevId());
            }
            listener.onSuccess(device);
        }
    }
}
