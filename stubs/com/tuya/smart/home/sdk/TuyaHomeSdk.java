// Stand-in for the IoT SDK's entry point (com.tuya.smart.home.sdk.TuyaHomeSdk). The vendor cloud,
// its sign-in and the devices are not rebuilt: sign-in answers with a user made from the account
// given; homes and device lists hold what was created and paired in this run (in memory); a BLE
// scan finds notuya unless a device stand-in was registered with BleOperator.addStandInDevice;
// every call answers its callback (cloud-only calls answer onError "NO_CLOUD").
package com.tuya.smart.home.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.ble.ITuyaThirdProtocolDelegate;
import com.tuya.smart.android.ble.ITuyaThirdProtocolSupport;
import com.tuya.smart.android.ble.api.LeScanSetting;
import com.tuya.smart.android.ble.api.ScanDeviceBean;
import com.tuya.smart.android.ble.api.TuyaBleScanResponse;
import com.tuya.smart.android.ble.bean.ThirdDpsUpdate;
import com.tuya.smart.android.ble.builder.BleConnectBuilder;
import com.tuya.smart.android.ble.connect.ConnectBuilder;
import com.tuya.smart.android.ble.connect.api.ConnectResponse;
import com.tuya.smart.android.ble.connect.api.ITuyaBleService;
import com.tuya.smart.android.ble.connect.request.XRequest;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.api.IResetPasswordCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.api.ITuyaHomeChangeListener;
import com.tuya.smart.home.sdk.api.ITuyaHomeStatusListener;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.interior.device.bean.DeviceRespBean;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IBleActivatorListener;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.WifiSignalListener;
import com.tuya.smart.sdk.bean.BleActivatorBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.bean.ProductBean;
import com.tuya.smart.sdk.enums.TuyaDevicePublishModeEnum;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TuyaHomeSdk {
    public static final String NO_CLOUD = "NO_CLOUD";
    private static final String NOT_FOUND = "NOT_FOUND";

    private static final UserInstance USER = new UserInstance();
    private static final DataInstance DATA = new DataInstance();
    private static final HomeManager HOMES = new HomeManager();
    private static final BleManager BLE_MANAGER = new BleManager();
    private static final BleOperator BLE_OPERATOR = new BleOperator();
    private static final Activator ACTIVATOR = new Activator();
    private static final ActivatorInstance ACTIVATOR_INSTANCE = new ActivatorInstance();
    private static final DeviceShare SHARE = new DeviceShare();
    private static final RequestInstance REQUEST = new RequestInstance();
    private static final Map<String, IDevListener> DEV_LISTENERS = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * Only the application is stored here; the real SDK's init also sets up its cloud connection
     * and services.
     */
    public static void init(Application application) { TuyaSdk.setApplication(application); }
    /**
     * The flag is ignored in this stub, unlike the real SDK, which turns its debug logging on or
     * off.
     */
    public static void setDebugMode(boolean debug) { }
    public static void onDestroy() { }

    public static UserInstance getUserInstance() { return USER; }
    public static DataInstance getDataInstance() { return DATA; }
    public static HomeManager getHomeManagerInstance() { return HOMES; }
    public static HomeInstance newHomeInstance(long homeId) { return new HomeInstance(homeId); }
    public static ITuyaDevice newDeviceInstance(String devId) { return new DeviceInstance(devId); }
    public static GroupInstance newGroupInstance(long groupId) { return new GroupInstance(groupId); }
    public static RoomInstance newRoomInstance(long roomId) { return new RoomInstance(roomId); }
    public static DeviceShare getDeviceShareInstance() { return SHARE; }
    public static RequestInstance getRequestInstance() { return REQUEST; }
    public static BleManager getBleManager() { return BLE_MANAGER; }
    public static BleOperator getBleOperator() { return BLE_OPERATOR; }
    public static Activator getActivator() { return ACTIVATOR; }
    public static ActivatorInstance getActivatorInstance() { return ACTIVATOR_INSTANCE; }

    /** Sign-in: every account signs in; the user is made from the account given. */
    public static class UserInstance {
        private User user;

        public User getUser() { return user; }
        public void removeUser() { user = null; }

        private User signIn(String countryCode, String account, boolean email) {
            User u = new User();
            // The uid is built from the account's hash code, so the same account always gets the
            // same uid; the real SDK takes the uid from the cloud.
            u.setUid("local-" + Integer.toHexString(String.valueOf(account).hashCode()));
            u.setUsername(account);
            u.setPhoneCode(countryCode);
            if (email) u.setEmail(account); else u.setMobile(account);
            user = u;
            return u;
        }

        /**
         * The password and verification codes are never checked here, unlike the real SDK, which
         * answers onError for bad credentials.
         */
        public void loginWithEmail(String countryCode, String email, String password, ILoginCallback callback) { callback.onSuccess(signIn(countryCode, email, true)); }
        public void loginWithPhone(String countryCode, String phone, String code, ILoginCallback callback) { callback.onSuccess(signIn(countryCode, phone, false)); }
        public void loginWithPhonePassword(String countryCode, String phone, String password, ILoginCallback callback) { callback.onSuccess(signIn(countryCode, phone, false)); }
        public void registerAccountWithEmail(String countryCode, String email, String password, String code, IRegisterCallback callback) { callback.onSuccess(signIn(countryCode, email, true)); }
        public void registerAccountWithPhone(String countryCode, String phone, String password, String code, IRegisterCallback callback) { callback.onSuccess(signIn(countryCode, phone, false)); }
        /**
         * No code is sent by this stub; the real SDK has the cloud send an SMS or e-mail code.
         */
        public void sendVerifyCodeWithUserName(String userName, String region, String countryCode, int type, IResultCallback callback) { callback.onSuccess(); }
        /**
         * Nothing is changed here; the real SDK resets the account's password in the cloud.
         */
        public void resetEmailPassword(String countryCode, String email, String code, String newPassword, IResetPasswordCallback callback) { callback.onSuccess(); }
        public void resetPhonePassword(String countryCode, String phone, String code, String newPassword, IResetPasswordCallback callback) { callback.onSuccess(); }
        public void sendBindVerifyCode(String countryCode, String phone, IResultCallback callback) { callback.onSuccess(); }

        public void bindMobile(String countryCode, String phone, String code, IResultCallback callback) {
            // The code is not checked in this stub; the real SDK verifies it in the cloud before
            // binding the number.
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

        /** Rooms are not kept in this build. */
        public com.tuya.smart.home.sdk.bean.RoomBean getDeviceRoomBean(String devId) { return null; }

        /** Rooms are not kept in this build: a home has none. */
        public List<com.tuya.smart.home.sdk.bean.RoomBean> getHomeRoomList(long homeId) { return new ArrayList<>(); }

        /** The devices of the home (those paired in the run). */
        public List<DeviceBean> getHomeDeviceList(long homeId) {
            HomeBean home = HOMES.find(homeId);
            return home == null ? new ArrayList<>() : new ArrayList<>(home.getDeviceList());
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

        public void queryDev(String devId, ITuyaDataCallback<DeviceBean> callback) {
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

    /** A room of a home; rooms are not kept in this build, so a device can't be moved into one. */
    public static class RoomInstance {
        private final long roomId;

        RoomInstance(long roomId) { this.roomId = roomId; }

        public void addDevice(String devId, IResultCallback callback) { callback.onError(NOT_FOUND, "room not found"); }
    }

    public static class HomeManager {
        final List<HomeBean> homes = new CopyOnWriteArrayList<>();
        private final List<ITuyaHomeChangeListener> listeners = new CopyOnWriteArrayList<>();

        public void queryHomeList(ITuyaGetHomeListCallback callback) { callback.onSuccess(new ArrayList<>(homes)); }

        public void createHome(String name, double lon, double lat, String geoName, List<String> rooms, ITuyaHomeResultCallback callback) {
            HomeBean home = new HomeBean();
            // Ids count up from 1 in creation order, and the location and room names are ignored;
            // the real SDK gets the id from the cloud and creates the rooms given.
            home.setHomeId(homes.size() + 1);
            home.setName(name);
            homes.add(home);
            for (ITuyaHomeChangeListener l : listeners) l.onHomeAdded(home.getHomeId());
            callback.onSuccess(home);
        }

        public void registerTuyaHomeChangeListener(ITuyaHomeChangeListener listener) { listeners.add(listener); }
        public void unRegisterTuyaHomeChangeListener(ITuyaHomeChangeListener listener) { listeners.remove(listener); }

        HomeBean find(long homeId) {
            for (HomeBean h : homes) if (h.getHomeId() == homeId) return h;
            return null;
        }
    }

    public static class HomeInstance {
        static class Listeners {
            final long homeId;
            final ITuyaHomeStatusListener listener;

            Listeners(long homeId, ITuyaHomeStatusListener listener) {
                this.homeId = homeId;
                this.listener = listener;
            }
        }

        static final List<Listeners> LISTENERS = new CopyOnWriteArrayList<>();
        private final long homeId;

        HomeInstance(long homeId) { this.homeId = homeId; }

        /**
         * This answers from memory like getHomeLocalCache; the real SDK fetches the home's detail
         * from the cloud.
         */
        public void getHomeDetail(ITuyaHomeResultCallback callback) { getHomeLocalCache(callback); }

        public void getHomeLocalCache(ITuyaHomeResultCallback callback) {
            HomeBean home = HOMES.find(homeId);
            if (home != null) callback.onSuccess(home); else callback.onError(NOT_FOUND, "home not found");
        }

        public void registerHomeStatusListener(ITuyaHomeStatusListener listener) { LISTENERS.add(new Listeners(homeId, listener)); }

        public void unRegisterHomeStatusListener(ITuyaHomeStatusListener listener) {
            for (Listeners l : LISTENERS) if (l.listener == listener) LISTENERS.remove(l);
        }
    }

    static class DeviceInstance implements ITuyaDevice {
        private final String devId;

        DeviceInstance(String devId) { this.devId = devId; }

        @Override public void registerDevListener(IDevListener listener) { DEV_LISTENERS.put(devId, listener); }
        @Override public void unRegisterDevListener() { DEV_LISTENERS.remove(devId); }

        @Override
        public void publishDps(String dps, TuyaDevicePublishModeEnum mode, IResultCallback callback) {
            DeviceBean d = DATA.getDeviceBean(devId);
            if (d == null) { callback.onError(NOT_FOUND, "device not found"); return; }
            // The mode is ignored and the dps are merged and reported to the listener at once,
            // within this call; the real SDK sends them to the device, and onDpUpdate follows the
            // device's own report.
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
            // The icon becomes a local file URI; the real SDK uploads the file and keeps the
            // cloud's URL.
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

    public static class GroupInstance implements com.tuya.smart.sdk.api.ITuyaGroup {
        private static final Map<Long, com.tuya.smart.sdk.api.IGroupListener> GROUP_LISTENERS = new java.util.concurrent.ConcurrentHashMap<>();
        private final long groupId;

        @Override public void registerGroupListener(com.tuya.smart.sdk.api.IGroupListener listener) { GROUP_LISTENERS.put(groupId, listener); }
        @Override public void unRegisterGroupListener() { GROUP_LISTENERS.remove(groupId); }

        GroupInstance(long groupId) { this.groupId = groupId; }

        public void publishDps(String dps, TuyaDevicePublishModeEnum mode, IResultCallback callback) {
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
        public <T> void requestWithApiName(String apiName, String version, Map<String, Object> params, Class<T> type, ITuyaDataCallback<T> callback) {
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
        /**
         * A no-op in this stub.
         */
        public void stopBleConfig(String uuid) { }

        /** Pairs a registered device stand-in with this uuid into the home. */
        public void startBleConfig(long homeId, String uuid, java.util.Map<String, Object> params, final com.tuya.smart.android.ble.api.ITuyaBleConfigListener listener) {
            ScanDeviceBean found = BLE_OPERATOR.findStandIn(uuid);
            BleActivatorBean bean = new BleActivatorBean(found);
            bean.homeId = homeId;
            bean.uuid = uuid;
            if (found != null) {
                bean.productId = found.getProductId();
                bean.address = found.getAddress();
            }
            new BleActivator().startActivator(bean, new IBleActivatorListener() {
                @Override public void onSuccess(DeviceBean deviceBean) { listener.onSuccess(deviceBean); }
                @Override public void onFailure(int code, String msg, Object handle) { listener.onFail(String.valueOf(code), msg, handle); }
            });
        }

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

        public void startLeScan(LeScanSetting setting, final com.tuya.smart.android.ble.api.TyBleScanResponse response) {
            stopLeScan();
            final TuyaBleScanResponse full = response instanceof TuyaBleScanResponse ? (TuyaBleScanResponse) response : null;
            if (full != null) full.onScanStart();
            for (ScanDeviceBean d : standIns) response.onResult(d);
            pendingStop = () -> { if (full != null) full.onScanStop("timeout"); };
            // The listed devices are reported at once, inside this call, and the setting's other
            // options are ignored; the real SDK reports devices as the radio finds them until the
            // timeout.
            handler.postDelayed(pendingStop, setting.getTimeout());
        }

        public void stopLeScan() {
            if (pendingStop != null) handler.removeCallbacks(pendingStop);
            pendingStop = null;
        }

        public ITuyaThirdProtocolSupport getTuyaThirdProtocolSupport() { return support; }

        ScanDeviceBean findStandIn(String uuid) {
            for (ScanDeviceBean d : standIns) if (d.getUuid() != null && d.getUuid().equals(uuid)) return d;
            return null;
        }
    }

    static class ThirdProtocolSupport implements ITuyaThirdProtocolSupport {
        final List<ITuyaThirdProtocolDelegate> delegates = new CopyOnWriteArrayList<>();
        private final ITuyaBleService service = new ITuyaBleService() {
            // Every connection fails here; the real service connects to the device at the address.
            @Override public void connectBleDevice(ConnectBuilder builder, ConnectResponse response) { response.onConnectError(-1, "no BLE device in this build"); }
            @Override public void disconnectBleDevice(String address) { }
            // Always 0 in this stub, whatever the address.
            @Override public int getConnectStatus(String address) { return 0; }
            @Override public void addRequest(XRequest request) {
                if (request.getResponse() != null) request.getResponse().onError(new IllegalStateException("not connected"));
            }
        };

        @Override public void addProtocolDelete(ITuyaThirdProtocolDelegate delegate) { delegates.add(delegate); }
        @Override public ITuyaBleService getTuyaBleService() { return service; }

        @Override
        public void updateDps(String devId, ThirdDpsUpdate update, IResultCallback callback) {
            DeviceBean d = DATA.getDeviceBean(devId);
            if (d == null) { callback.onError(NOT_FOUND, "device not found"); return; }
            TuyaHomeSdk.updateDps(devId, d.getDps(), update.dps);
            callback.onSuccess();
        }
    }

    public static class Activator {
        public BleActivator newBleActivator() { return new BleActivator(); }

        /** BLE + Wi-Fi pairing: pairs a registered device stand-in over BLE; the Wi-Fi part needs no cloud here. */
        public com.tuya.smart.sdk.api.IMultiModeActivator newMultiModeActivator() {
            return new com.tuya.smart.sdk.api.IMultiModeActivator() {
                @Override
                public void startActivator(com.tuya.smart.sdk.bean.MultiModeActivatorBean bean, final com.tuya.smart.sdk.api.IMultiModeActivatorListener listener) {
                    BleActivatorBean ble = new BleActivatorBean();
                    ble.homeId = bean.homeId;
                    ble.uuid = bean.uuid;
                    ble.address = bean.address;
                    ble.deviceType = bean.deviceType;
                    new BleActivator().startActivator(ble, new IBleActivatorListener() {
                        @Override public void onSuccess(DeviceBean deviceBean) { listener.onSuccess(deviceBean); }
                        @Override public void onFailure(int code, String msg, Object handle) { listener.onFailure(code, msg, handle); }
                    });
                }

                @Override
                public void stopActivator(String uuid) { }
            };
        }
    }

    /**
     * Wi-Fi, gateway and camera pairing need the cloud (a token) and a Wi-Fi device: the token
     * request answers onFailure, an activator's start answers the listener's onError.
     */
    public static class ActivatorInstance {
        public void getActivatorToken(long homeId, com.tuya.smart.sdk.api.ITuyaActivatorGetToken callback) {
            callback.onFailure(NO_CLOUD, "no cloud in this build");
        }

        public void getActivatorDeviceInfo(String productId, String uuid, String mac, ITuyaDataCallback<com.tuya.smart.home.sdk.bean.ConfigProductInfoBean> callback) {
            callback.onError(NO_CLOUD, "no cloud in this build");
        }

        public com.tuya.smart.sdk.api.ITuyaActivator newActivator(com.tuya.smart.home.sdk.builder.ActivatorBuilder builder) { return new NoDeviceActivator(builder.getListener()); }
        public com.tuya.smart.sdk.api.ITuyaActivator newMultiActivator(com.tuya.smart.home.sdk.builder.ActivatorBuilder builder) { return new NoDeviceActivator(builder.getListener()); }
        public com.tuya.smart.sdk.api.ITuyaActivator newGwActivator(com.tuya.smart.home.sdk.builder.TuyaGwActivatorBuilder builder) { return new NoDeviceActivator(builder.getListener()); }
        public com.tuya.smart.sdk.api.ITuyaActivator newGwSubDevActivator(com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder builder) { return new NoDeviceActivator(builder.getListener()); }

        public com.tuya.smart.sdk.api.ITuyaCameraDevActivator newCameraDevActivator(final com.tuya.smart.home.sdk.builder.TuyaCameraActivatorBuilder builder) {
            return new com.tuya.smart.sdk.api.ITuyaCameraDevActivator() {
                @Override public void createQRCode() { if (builder.getListener() != null) builder.getListener().onError(NO_CLOUD, "no cloud in this build"); }
                @Override public void start() { if (builder.getListener() != null) builder.getListener().onError(NOT_FOUND, "no device in this build"); }
                // A no-op in this stub.
                @Override public void stop() { }
                @Override public void onDestroy() { }
            };
        }

        public GwActivator newTuyaGwActivator() { return new GwActivator(); }
    }

    static class NoDeviceActivator implements com.tuya.smart.sdk.api.ITuyaActivator {
        private final com.tuya.smart.sdk.api.ITuyaSmartActivatorListener listener;

        NoDeviceActivator(com.tuya.smart.sdk.api.ITuyaSmartActivatorListener listener) { this.listener = listener; }

        @Override public void start() { if (listener != null) listener.onError(NOT_FOUND, "no device in this build"); }
        @Override public void stop() { }
        @Override public void onDestroy() { }
    }

    /** Gateway discovery on the LAN: no gateway is found in this build. */
    public static class GwActivator implements com.tuya.smart.sdk.api.ITuyaGwSearcher {
        public interface IGwSearchListener {
            void onDevFind(com.tuya.smart.android.hardware.bean.HgwBean hgwBean);
        }

        public com.tuya.smart.sdk.api.ITuyaGwSearcher newSearcher() { return this; }
        @Override public void registerGwSearchListener(IGwSearchListener listener) { }
        @Override public void unRegisterGwSearchListener() { }
    }

    /** Pairs a registered device stand-in into the home it names (or the first home). */
    public static class BleActivator {
        public void startActivator(BleActivatorBean bean, IBleActivatorListener listener) {
            ScanDeviceBean found = BLE_OPERATOR.findStandIn(bean.uuid);
            if (found == null) {
                listener.onFailure(-1, "device not found", null);
                return;
            }
            // The device id is "local-" plus the uuid, so pairing the same uuid again returns the
            // known device; the real SDK takes the id from the cloud.
            DeviceBean device = DATA.getDeviceBean("local-" + bean.uuid);
            if (device == null) {
                device = new DeviceBean();
                device.setDevId("local-" + bean.uuid);
                device.setUuid(bean.uuid);
                device.setProductId(bean.productId);
                device.setMac(found.getMac() != null ? found.getMac() : bean.address);
                device.setName(found.getName());
                // The device is always marked online; in the real SDK the online state comes from
                // the cloud and the device.
                device.setIsOnline(true);
                device.setIsShare(bean.isShare);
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
