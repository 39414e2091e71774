/*
 * Drives one BLE device through connection, server registration, activation, pairing and
 * data-point exchange, and answers the device's time requests. Callers pass the connection info to
 * setControllerBean, register a listener, then call activator() or connect(). connectToGatt opens
 * the link, and each later step is posted as a message to a main-looper handler whose
 * handleMessage picks the next action, while device replies come in through onFrameReceived and
 * dealWithResponse. What is learned on the way (versions, random, keys, device id) accumulates in
 * mPairBean and feeds the key getters given to every outgoing X2Request. Timeout messages guard
 * both the whole flow and single device steps, and every failure funnels into onErrorPrint, which
 * disconnects, removes a freshly registered device from the server and reports to the listener.
 */
package com.calverex.smart.gennec.delete;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import com.alibaba.fastjson.JSONObject;
import com.calverex.sdk.ble.core.bean.BLEDpBean;
import com.calverex.sdk.ble.core.bean.BLEDpResponseBean;
import com.calverex.sdk.ble.core.business.ModuleBusiness;
import com.calverex.sdk.ble.core.connect.bean.AuthKeyBean;
import com.calverex.sdk.ble.core.connect.bean.BLEActiveBean;
import com.calverex.sdk.ble.core.connect.bean.BLERegisterBean;
import com.calverex.smart.android.ble.api.BleRssiListener;
import com.calverex.smart.android.ble.api.ConfigErrorBean;
import com.calverex.smart.android.ble.api.IThingBluetoothFlow;
import com.calverex.smart.android.ble.api.OnBleUpgradeListener;
import com.calverex.smart.android.ble.api.OnThirdConnectListener;
import com.calverex.smart.android.ble.bean.ThirdConnectErrorBean;
import com.calverex.smart.android.ble.bean.ThirdConnectInfoBean;
import com.calverex.smart.android.ble.bean.ThirdDpsUpdate;
import com.calverex.smart.android.ble.connect.ConnectBuilder;
import com.calverex.smart.android.ble.connect.ConnectOptions;
import com.calverex.smart.android.ble.connect.api.ConnectResponse;
import com.calverex.smart.android.ble.connect.api.INotifyDelegate;
import com.calverex.smart.android.ble.connect.api.IThingBleService;
import com.calverex.smart.android.ble.connect.api.OnBleConnectStatusChangeListener;
import com.calverex.smart.android.ble.connect.request.XResponse;
import com.calverex.smart.android.common.utils.L;
import com.calverex.smart.android.common.utils.MD5Util;
import com.calverex.smart.android.common.utils.SafeHandler;
import com.calverex.smart.android.device.bean.SchemaBean;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.http.BusinessResponse;
import com.calverex.smart.gennec.DeviceType;
import com.calverex.smart.gennec.business.BLEBusiness;
import com.calverex.smart.gennec.packet.ISecretKey;
import com.calverex.smart.gennec.packet.PackReceiver;
import com.calverex.smart.gennec.packet.PairBean;
import com.calverex.smart.gennec.packet.ThingDataPacket;
import com.calverex.smart.gennec.packet.bean.DeviceInfoRep;
import com.calverex.smart.gennec.packet.bean.DeviceStatusSendRep;
import com.calverex.smart.gennec.packet.bean.DpsReportRep;
import com.calverex.smart.gennec.packet.bean.DpsSendRep;
import com.calverex.smart.gennec.packet.bean.PairRep;
import com.calverex.smart.gennec.packet.bean.Ret;
import com.calverex.smart.gennec.packet.bean.Time1ReqRep;
import com.calverex.smart.gennec.packet.bean.Time2ReqRep;
import com.calverex.smart.gennec.packet.bean.TimeDpsReportRep;
import com.calverex.smart.gennec.packet.bean.UnbindRep;
import com.calverex.smart.gennec.sender.AckSnHolder;
import com.calverex.smart.gennec.sender.DpsSender;
import com.calverex.smart.gennec.sender.X2Request;
import com.calverex.smart.gennec.utils.ASCUtils;
import com.calverex.smart.gennec.utils.ByteUtil;
import com.calverex.smart.gennec.utils.DevUtil;
import com.calverex.smart.gennec.utils.DpValueUtils;
import com.calverex.smart.gennec.utils.GattCode;
import com.calverex.smart.gennec.utils.SPUtils;
import com.calverex.smart.gennec.utils.TByteUtil;
import com.calverex.smart.gennec.utils.ThingUUIDs;
import com.calverex.smart.gennec.utils.TimeZoneUtils;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.ThingSdk;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.ProductBean;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One instance is both the flow the SDK drives and the receiver of its events: frames through
 * INotifyDelegate, link changes through the status listener, key requests through ISecretKey, and
 * results of its own data-point uploads through IResultCallback.
 */
public class KaThingBluetoothFlow implements IThingBluetoothFlow, Handler.Callback, ISecretKey, INotifyDelegate, OnBleConnectStatusChangeListener, IResultCallback {

    private static final String TAG = "KaThingBluetoothFlow";
    private BLEBusiness mBusiness;
    /**
     * Bound to the main looper, so every posted step, including the delayed timeouts 111 and 121,
     * is handled on the main thread by handleMessage; removeMessages with the same code cancels a
     * pending timeout.
     */
    protected SafeHandler mHandler = new SafeHandler(Looper.getMainLooper(), this);
    /**
     * Filled only by activeDevice when the server answers activation with an error code;
     * notifyConfigError attaches it as extInfo to the next error report and then sets it back to
     * null, and activeDevice also clears it at the start of each attempt.
     */
    ConfigErrorBean configErrorBean = null;

    //配网状态
    private static final int STATUS_CONFIG_READY = 0x0;
    /**
     * connectToGatt moves mStatus here; while it holds, activator() and connect() ignore repeat
     * calls and isInActivating() returns true.
     */
    private static final int STATUS_CONFIG_CONNECT_ING = 0x01;
    /**
     * Set only by notifyConfigSuccess; isConnectAndPaired accepts it only while the service still
     * reports the address as connected.
     */
    private static final int STATUS_CONFIG_CONNECT_SUCCESS = 0x02;
    /**
     * Set by notifyConfigError on every failure path; from this state connect() or activator()
     * start a fresh connection.
     */
    private static final int STATUS_CONFIG_CONNECT_FAIL = 0x03;
    private static final int STATUS_CONFIG_PAIR_ING = 0x04;//配对

    private static final String TIMEOUT_KEY = "timeout";

    /**
     * Posted as message 111 when a connection starts and removed on success or error, so
     * connecting, registering and pairing together have 60 seconds (60 * 1000 ms) before
     * onErrorPrint(111) ends the flow.
     */
    private static final long TIME_CONFIG_TIME_OUT = 60 * 1000;//配网超时时间

    /**
     * Inputs to operate(): the info and pair steps each arm the per-step timeout 121 before
     * writing, while the status step only sends the full data-point request.
     */
    private static final int STEP_GET_DEVICE_INFO = 1;//蓝牙连接成功，获取设备信息
    private static final int STEP_REQUEST_DEVICE_PAIR = 2;//请求设备配对信息
    private static final int STEP_REQUEST_DEVICE_STATUS = 3;//dp全量上报
    private static final int STEP_REQUEST_OTA = 4;//同步ota状态

    /**
     * Ten-second window for message 121, armed before the device-info and pairing requests; a
     * reply that is missing or too late ends the flow through onErrorPrint(121).
     */
    private static final long TIME_GET_DEVICE_INFO_TIME_OUT = 10 * 1000;
    private static final long TIME_OTA_TIME_OUT = 15 * 1000;


    private ThirdConnectInfoBean controllerBean;
    /**
     * Current stage of the flow, read by activator, connect, isConnectAndPaired and
     * isInActivating; starts at READY and is changed only by connectToGatt, notifyConfigSuccess
     * and notifyConfigError.
     */
    private AtomicInteger mStatus = new AtomicInteger(STATUS_CONFIG_READY);
    /**
     * Collects the address and ids from setControllerBean, versions, random and keys from the
     * device-info reply, the server auth key and the registered device id; the key getters and
     * every request read from it.
     */
    private PairBean mPairBean;
    private long activeValue = 0;
    /**
     * True from a successful activation until pairing succeeds; while it is true, any error
     * removes that device from the server in removeErrorDeviceFromServer.
     */
    private boolean newRegisterDevice = false;//有新注册成功的设备
    private boolean isConnecting;
    /**
     * Copied into mPairBean.deviceType by setControllerBean; SINGLE_BLE_P2_FIT changes which MAC
     * is registered and a flag passed on activation.
     */
    private int deviceType;
    /**
     * Parses incoming frames; it is built with this object as its ISecretKey.
     */
    private PackReceiver packReceiver;
    private LruCache<String, String> lruCache;
    /**
     * Taken from the SDK's third-protocol support; connects, disconnects, status queries and every
     * outgoing X2Request write go through it.
     */
    private IThingBleService thingBleService;
    private int serviceFlag = 0;
    /**
     * Set by registerBleActivatorListener; each callback site checks it for null, so events that
     * come before registration are not reported.
     */
    private OnThirdConnectListener thirdConnectListener;

    /**
     * Only builds the helpers; builder(), isBLEConnected and notifyConfigError dereference
     * controllerBean, so setControllerBean has to run before a connection is started.
     */
    public KaThingBluetoothFlow(int deviceType) {
        this.deviceType = deviceType;
        lruCache = new LruCache<>(20);
        this.packReceiver = new PackReceiver(this);
        this.mPairBean = new PairBean();
        this.mBusiness = new BLEBusiness();
        this.thingBleService = ThingHomeSdk.getBleOperator().getThingThirdProtocolSupport().getThingBleService();
    }

    @Override
    public void onFrameReceived(UUID uuid, UUID uuid1, byte[] bytes) {
        // A null Ret leaves nothing to dispatch. A Ret whose reps failed to parse is still passed
        // on, so that dealWithResponse can send a negative ack for a broken data-point report.
        Ret ret = packReceiver.parseDataReceived(bytes);
        if (ret != null) {
            if (!ret.reps.success()) {
                L.e(TAG, "onNotificationReceived: parse error " + ret);
            }
            dealWithResponse(ret);
        }
    }

    @Override
    public void onStatusChanged(String mac, String status) {
        Log.d(TAG, "onStatusChanged() called with: mac = [" + mac + "], state = [" + status + "]" + this);
        if ("DISCONNECT".equals(status) || "CONNECT_BREAK".equals(status)) {
            if (thirdConnectListener != null) {
                thirdConnectListener.onDisconnect(mPairBean.devId, mPairBean.uuid, mPairBean.devName);
            }
            onErrorPrint(208);
        }
    }


    //handle the response data
    private void dealWithResponse(Ret ret) {
        // Dispatches on ret.code: 0 device info, 1 pair, 5 unbind, 2 and 3 replies to our own
        // writes, 32769 and 32771 data-point reports, 32785 and 32786 time requests; other codes
        // are ignored. Most branches act only when reps.success() holds and reps is the expected
        // class.
        L.w(TAG, "dealWithResponse: parse = " + ret + "--" + ret.reps + "--" + ret.reps.getClass().getCanonicalName() + this);
        if (ret.code == 0) {
            if (!ret.reps.success()) {
                L.e(TAG, "dealWithResponse:FUN_SENDER_DEVICE_INFO parse error " + ret);
            } else {
                if (ret.reps instanceof DeviceInfoRep) {
                    // A device-info reply cancels the step timeout armed in
                    // operate(STEP_GET_DEVICE_INFO).
                    mHandler.removeMessages(121);
                    //save data
                    final DeviceInfoRep deviceInfo = (DeviceInfoRep) ret.reps;
                    mPairBean.dv = deviceInfo.deviceVersion;
                    mPairBean.pv = deviceInfo.protocolVersion;
                    mPairBean.srand = deviceInfo.srand;
                    mPairBean.authKey = deviceInfo.authKey;
                    // Only protocol version exactly "2.1" fills product id, local key, bind flag
                    // and MAC from this reply; for other versions those fields keep whatever
                    // setControllerBean or earlier steps put there, and b_loginKey, which
                    // getSecretKey5 uses, is not set by this path.
                    boolean isProtocolTwo = TextUtils.equals("2.1", deviceInfo.protocolVersion);
                    if (isProtocolTwo) {
                        mPairBean.productId = deviceInfo.pid;
                        mPairBean.b_loginKey = deviceInfo.localKey;
                        mPairBean.isBind = deviceInfo.isBind;
                        mPairBean.mac = deviceInfo.mac;
                    }
                    // isNoConfig picks between a fresh server registration (102, then register and
                    // activate) and going straight to fetching the device details (106).
                    if (mPairBean.isNoConfig()) {
                        mHandler.sendEmptyMessage(102);
                    } else {
                        mHandler.sendEmptyMessage(106);
                    }
                }
            }
        } else if (ret.code == 1) {
            // The pair-step timeout is cancelled as soon as any code-1 reply arrives, before its
            // content is checked.
            mHandler.removeMessages(121);
            if (!ret.reps.success()) {
                L.e(TAG, "dealWithResponse:FUN_SENDER_PAIR parse error " + ret);
            } else {
                if (ret.reps instanceof PairRep) {
                    // A positive bind status marks the bean paired and posts 108, which reports
                    // success, pushes versions to the server and asks the device for all data
                    // points; a negative one posts 107, which ends in onErrorPrint.
                    if (((PairRep) ret.reps).bindStatus) {
                        L.d(TAG, "dealWithResponse:FUN_SENDER_PAIR  bind success");
                        mPairBean.isPaired = true;
                        mHandler.sendEmptyMessage(108);
                    } else {
                        L.e(TAG, "dealWithResponse:FUN_SENDER_PAIR bind fail");
                        mHandler.sendEmptyMessage(107);
                    }
                }
            }
        } else if (ret.code == 5) {
            if (!ret.reps.success()) {
                L.e(TAG, "dealWithResponse:FUN_SENDER_UNBIND parse error " + ret);
            } else {
                if (ret.reps instanceof UnbindRep) {
                    L.e(TAG, "dealWithResponse:FUN_SENDER_UNBIND, unbindRet = " + ((UnbindRep) ret.reps).status);
                    mHandler.sendEmptyMessage(112);
                }
            }
        } else if (ret.code == 2) {
            if (!ret.reps.success()) {
                L.e(TAG, "dealWithResponse:FUN_SENDER_DPS parse error " + ret);
            } else {
                // Replies to our own data-point write (code 2) and full status request (code 3)
                // are only logged; sendDps reports to its caller from the write result, not from
                // this reply.
                if (ret.reps instanceof DpsSendRep) {
                    L.e(TAG, "dealWithResponse:FUN_SENDER_DPS, sendDpsRet = " + ((DpsSendRep) ret.reps).status);
                }
            }
        } else if (ret.code == 3) {
            if (!ret.reps.success()) {
                L.e(TAG, "dealWithResponse:FUN_SENDER_DEVICE_STATUS parse error " + ret);
            } else {
                if (ret.reps instanceof DeviceStatusSendRep) {
                    L.e(TAG, "dealWithResponse:FUN_SENDER_DEVICE_STATUS, statusQueryRet = " + ((DeviceStatusSendRep) ret.reps).status);
                }
            }
        } else if (ret.code == 32769) {
            // Data-point report: the device is acked with the same code and sequence number
            // whether parsing worked or not, with 0 for parsed and 1 for failed, and only a parsed
            // report is forwarded, with time 0 meaning the device gave none.
            if (!ret.reps.success()) {
                L.e(TAG, "dealWithResponse:FUN_RECEIVE_DP parse error " + ret);
                replayDpsReportAck(ret.code, ret.sn, false);
            } else {
                if (ret.reps instanceof DpsReportRep) {
                    replayDpsReportAck(ret.code, ret.sn, true);
                    updateDpStatus(0, ((DpsReportRep) ret.reps).bleDpResponseBean);
                }
            }
        } else if (ret.code == 32771) {
            // Timed report: the same ack rule applies, and the device-supplied dpTime in seconds
            // is passed to updateDpStatus.
            if (!ret.reps.success()) {
                L.e(TAG, "dealWithResponse:FUN_RECEIVE_TIME_DP parse error " + ret);
                replayDpsReportAck(ret.code, ret.sn, false);
            } else {
                if (ret.reps instanceof TimeDpsReportRep) {
                    replayDpsReportAck(ret.code, ret.sn, true);
                    updateDpStatus(((TimeDpsReportRep) ret.reps).dpTime, ((TimeDpsReportRep) ret.reps).bleDpResponseBean);
                }
            }
        } else if (ret.code == 32785) {
            // Both kinds of time request are answered later, after the server time arrives; the
            // request's sn becomes the ack_sn of the reply.
            if (!ret.reps.success()) {
                L.e(TAG, "dealWithResponse:FUN_RECEIVE_TIME1_REQ parse error " + ret);
            } else {
                if (ret.reps instanceof Time1ReqRep) {
                    requestTime(ret.sn, ret.code);
                }
            }
        } else if (ret.code == 32786) {
            if (!ret.reps.success()) {
                L.e(TAG, "dealWithResponse:FUN_RECEIVE_TIME2_REQ parse error " + ret);
            } else {
                if (ret.reps instanceof Time2ReqRep) {
                    requestTime(ret.sn, ret.code);
                }
            }
        }
    }


    /**
     * Server time comes back in seconds and is multiplied by 1000 before dispatch: code 32785 gets
     * a 13-digit ASCII millisecond timestamp, code 32786 gets calendar fields. On failure nothing
     * is sent, so the device gets no reply.
     */
    private void requestTime(final int ack_sn, final int code) {
        mBusiness.getTime(new Business.ResultListener<Long>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Long aLong, String s) {
                L.e(TAG, "getTime onFailure code = " + businessResponse.getErrorCode() + ", msg = " + businessResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Long aLong, String s) {
                L.d(TAG, "onSuccess() called with: businessResponse = [" + businessResponse + "], aLong = [" + aLong + "], s = [" + s + "]");
                if (code == 32785) {
                    //毫秒级别
                    sendTimestampToDevice(aLong * 1000, ack_sn);
                } else if (code == 32786) {
                    sendTimeToDevice(aLong * 1000, ack_sn);
                }
            }
        });
    }

    /**
     * Subtracting the default zone's offset at that instant shifts the Calendar so its local
     * fields read as UTC wall time; for a zone at +8 hours (offset 28,800,000 ms) a local 16:00
     * reads as 08:00.
     */
    private void sendTimeToDevice(long aLong, int ack_sn) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(aLong);
        int offset = TimeZone.getDefault().getOffset(aLong);
        instance.add(Calendar.MILLISECOND, -offset);
        // Seven bytes: year minus 2000, 1-based month (Calendar's 0-based month 3 is sent as 4),
        // day, hour, minute, second, and weekday with Calendar's SUNDAY (1) sent as 0 and SATURDAY
        // (7) as 6.
        byte[] time = new byte[]{
                (byte) (instance.get(Calendar.YEAR) - 2000),//从2000年算起
                (byte) (instance.get(Calendar.MONTH) + 1),
                (byte) instance.get(Calendar.DAY_OF_MONTH),
                (byte) instance.get(Calendar.HOUR_OF_DAY),
                (byte) instance.get(Calendar.MINUTE),
                (byte) instance.get(Calendar.SECOND),
                (byte) (instance.get(Calendar.DAY_OF_WEEK) - 1)
        };

        int timeZoneIntValueBy100Times = TimeZoneUtils.getTimeZoneIntValueBy100Times();

        // The zone value from TimeZoneUtils is packed by int2TwoBytes and appended after the seven
        // time bytes, giving a 9-byte payload sent under code 32786 with key 5.
        byte[] timeZoneBytes = TByteUtil.int2TwoBytes(timeZoneIntValueBy100Times);
        byte[] mergeBytes1 = ByteUtil.mergeBytes(time, timeZoneBytes);
        //请求头 + 时间数据（没有毫秒）+时区
        X2Request builder = new X2Request.Builder().setAck_sn(ack_sn).setCode(32786)
                .setInput(mergeBytes1).setInputLength(mergeBytes1.length).setSecretKey(getSecretKey5()).setSecurityFlag(5)
                .setXResponse(new XResponse() {
                    @Override
                    public void onError(Exception e) {
                        L.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onCommandSuccess() {
                        L.d(TAG, "onCommandSuccess() called");
                    }
                }).builder();
        // Each request targets the paired address; the default write service and characteristic
        // are filled in only when the built request carries none.
        builder.setMac(mPairBean.address);
        if (builder.getServiceUuid() == null) {
            builder.setServiceUuid(ThingUUIDs.THING_WRITE_SERVICE);
            builder.setCharacterUuid(ThingUUIDs.THING_WRITE_CHARACTER_UUID);
        }
        thingBleService.addRequest(builder);
    }

    /**
     * Left-pads the millisecond value with zeros to 13 characters: 999,999,999 seconds becomes
     * 999,999,999,000 ms, twelve digits, sent as "0999999999000"; values with 13 or more digits
     * are left as they are.
     */
    private void sendTimestampToDevice(long aLong, int ack_sn) {
        String time = String.valueOf(aLong);
        StringBuilder mBuffer = new StringBuilder(time);
        for (int i = time.length(); i < 13; i++) {
            mBuffer.insert(0, "0");
        }

        int timeZoneIntValueBy100Times = TimeZoneUtils.getTimeZoneIntValueBy100Times();

        byte[] timeZoneBytes = TByteUtil.int2TwoBytes(timeZoneIntValueBy100Times);

        // For a 13-digit value, the 13 ASCII digit bytes plus the two zone bytes make a 15-byte
        // payload for code 32785.
        byte[] mergeBytes1 = ByteUtil.mergeBytes(ASCUtils.stringToByte(mBuffer.toString()), timeZoneBytes);
        //时间数据（有毫秒，13位ascii） + 时区
        X2Request builder = new X2Request.Builder().setAck_sn(ack_sn).setCode(32785)
                .setInput(mergeBytes1).setInputLength(mergeBytes1.length).setSecretKey(getSecretKey5()).setSecurityFlag(5)
                .setXResponse(new XResponse() {
                    @Override
                    public void onError(Exception e) {
                        L.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onCommandSuccess() {
                        L.d(TAG, "onCommandSuccess() called");
                    }
                }).builder();
        builder.setMac(mPairBean.address);
        if (builder.getServiceUuid() == null) {
            builder.setServiceUuid(ThingUUIDs.THING_WRITE_SERVICE);
            builder.setCharacterUuid(ThingUUIDs.THING_WRITE_CHARACTER_UUID);
        }
        thingBleService.addRequest(builder);
    }


    /**
     * Turns a parsed report into SDK data points using the device's schema and hands them to
     * updateDps unless the device is online over Wi-Fi. Without a bean, a device id or a
     * DeviceBean from ModuleBusiness it returns before reporting anything.
     */
    private void updateDpStatus(int dpTime, BLEDpResponseBean bleDpResponseBean) {
        if (bleDpResponseBean == null) {
            L.e(TAG, "updateDpStatus: dpResponseBean is null");
            return;
        }

        if (TextUtils.isEmpty(mPairBean.devId)) {
            L.e(TAG, "updateDpStatus: getVirtualDevId is null");
            return;

        }
        DeviceBean deviceBean = ModuleBusiness.INSTANCE.getDeviceBean(mPairBean.devId);
        if (deviceBean == null) {
            L.e(TAG, "updateDpStatus: deviceBean get is null");
            return;
        }
        Map<String, SchemaBean> schemaBeans = deviceBean.getSchemaMap();

        Map<String, Object> dps = new HashMap<>();
        Map<String, Object> rawDps = new HashMap<>();
        boolean needFillTimeDp = false, isFitness = false, specialChannel = false, notUpload = false;
        String pid = deviceBean.getProductId();
        List<BLEDpBean> bleDpResponseBean1 = bleDpResponseBean.getDpList();
        for (BLEDpBean dp : bleDpResponseBean1) {
            // Points missing from the schema are dropped; the lookup key is the decimal id, so id
            // 103 looks up "103".
            SchemaBean schemaBean = schemaBeans.get(String.valueOf(dp.getId()));
            if (schemaBean == null) {
                L.e(TAG, "updateDpStatus: checkResult is false, dpId not contain: schemaBean is null");
                continue;
            }

            // Type 4 needs the schema to turn raw data into a value, while other types are
            // converted from type and data alone; checkReceiveCommand can still reject the value,
            // which drops the point.
            Object value = dp.getType() == 4 ? DpValueUtils.getDpValueEnum(dp.getType(), dp.getData(), schemaBean)
                    : DpValueUtils.getDpValueExceptEnum(dp.getType(), dp.getData());
            if (!DevUtil.checkReceiveCommand(schemaBean, String.valueOf(dp.getId()), value)) {
                continue;
            }
            // A null value is kept out of both maps. For type 0, rawDps is then overwritten or
            // filled with the raw data, so dps holds converted values while rawDps holds raw ones
            // for that type.
            if (value != null) {
                dps.put(String.valueOf(dp.getId()), value);
                rawDps.put(String.valueOf(dp.getId()), value);
            }

            if (dp.getType() == 0) {
                rawDps.put(String.valueOf(dp.getId()), dp.getData());
            }

            // For this one product id, every point sets specialChannel, id 103 sets needFillTimeDp
            // and id 102 also sets notUpload; once set, the flags stay set for the rest of the
            // loop.
            if (TextUtils.equals(pid, "rs9dizfg")) {

                if (dp.getId() == 103) {
                    needFillTimeDp = true;
                }
                if (dp.getId() == 102) {
                    notUpload = true;
                    specialChannel = true;
                } else {
                    specialChannel = true;
                }
            }
            ProductBean productBean = deviceBean.getProductBean();
            if (productBean != null) {
                long attribute = productBean.getAttribute();
                // isFitness is bit 40 of the product attribute: an attribute of 1L << 40
                // (1,099,511,627,776) gives true, and 0 gives false.
                isFitness = ((attribute >> 40) & 0x01) == 1;
            }
            // Once both flags hold, point 2 is written on this and every later iteration with the
            // report time as a seconds string, using the current time when the report had none.
            if (needFillTimeDp && isFitness) {
                // dp 2 carries the report time in seconds
                if (dpTime == 0) {
                    dpTime = (int) (System.currentTimeMillis() / 1000);
                }
                dps.put(String.valueOf(2), String.valueOf(dpTime));
                rawDps.put(String.valueOf(2), String.valueOf(dpTime));
            }
        }
        L.i(TAG, "updateDpStatus: needFillTimeDp " + needFillTimeDp + ",isFitness = " + isFitness + ", time = " + dpTime + ", specialChannel = " + specialChannel + ",notUpload = " + notUpload);
        String json = new JSONObject(dps).toString();
        L.d(TAG, "jsonString:" + json);
        //网络连接的，通过后台上报，否则直接下发，
        boolean isOnline = deviceBean.getProductBean() != null && deviceBean.getProductBean().hasWifi() && (deviceBean.isCloudOnline() || deviceBean.getIsLocalOnline());
        if (isOnline) {
            L.i(TAG, " no upload ble dps:  isCloudOnline = " + deviceBean.isCloudOnline() + "， localOnline = " + deviceBean.getIsLocalOnline());
            return;
        }
        // Emptiness is judged on dps, the converted map, while rawDps is what gets sent.
        if (TextUtils.isEmpty(json) || TextUtils.equals(json, "{}")) {
            L.e(TAG, "updateDpStatus: dps is null ****************************");
            return;
        }

        // For fitness products on this special channel, a missing time falls back to now in
        // seconds and is sent in ms, e.g. dpTime 1,000 gives 1,000,000; uploading to the service
        // is switched off when point 102 was seen.
        if (isFitness && specialChannel) {
            long dpTimeTemp = dpTime == 0 ? (int) (System.currentTimeMillis() / 1000) : dpTime;
            long dpTime2 = dpTimeTemp * 1000;
            L.i(TAG, "updateDpStatus: ThirdDpsUpdate 2time: " + dpTime2 + "," + "dps: " + rawDps + ", uploadToService: " + !notUpload);
            ThirdDpsUpdate thirdDpsUpdate = new ThirdDpsUpdate(rawDps, true, true, !notUpload, dpTime2);
            ThingHomeSdk.getBleOperator().getThingThirdProtocolSupport().updateDps(mPairBean.devId, thirdDpsUpdate, this);

        } else {
            // In the other branch the upload flag is true, and an untimed report (dpTime 0) goes
            // out with time 0 rather than now; both branches report back through this object's
            // onError and onSuccess.
            long dpTime2 = dpTime * 1000L;
            L.i(TAG, "updateDpStatus: ThirdDpsUpdate 2time: " + dpTime2 + "," + "dps: " + rawDps + ", uploadToService: true");
            ThirdDpsUpdate thirdDpsUpdate = new ThirdDpsUpdate(rawDps, true, true, true, dpTime2);
            ThingHomeSdk.getBleOperator().getThingThirdProtocolSupport().updateDps(mPairBean.devId, thirdDpsUpdate, this);
        }

    }

    @Override
    public void deviceFirmwareUpgrade(String s, String s1, int type, String s2, OnBleUpgradeListener onBleUpgradeListener) {
        L.i(TAG, "暂时不处理 deviceFirmwareUpgrade");

    }

    @Override
    public void unbindDevice(IResultCallback iResultCallback) {
        L.i(TAG, "设备解绑 unbindDevice");
        resetFactory(iResultCallback);
    }

    @Override
    public void resetFactory(final IResultCallback iControlCallback) {
        L.d(TAG, "resetFactory() called with: iControlCallback = [" + iControlCallback + "]");
        // Tells the callback "not support" at once; unbindDevice delegates here, so unbinding
        // reports the same error.
        iControlCallback.onError("error", "not support");
        mHandler.sendEmptyMessage(2);
    }

    @Override
    public void sendDps(final String thingSrn, final String str, final IResultCallback iControlCallback) {
        // combineSendDps turns the JSON string into id, type and value lists; if any list is null
        // or there are no ids, the callback gets an error and nothing is written. Otherwise a
        // code-2 request with ack_sn 0 and key 5 is queued, and the callback follows the result of
        // that write.
        L.d(TAG, "sendDps() called with: devId = [" + thingSrn + "], dps = [" + str + "], iControlCallback = [" + iControlCallback + "]");
        DpsSender.Combine combine = DpsSender.combineSendDps(2, thingSrn, str);
        if (combine.dpIdList == null || combine.dpTypeList == null || combine.valueList == null || combine.dpIdList.size() == 0) {
            L.e(TAG, "sendDps dpIdList is empty");
            iControlCallback.onError("error", "no dps or dps is invalid");
        } else {
            byte[] generateDpsData = ThingDataPacket.generateDpsData(combine.dpIdList, combine.dpTypeList, combine.valueList);
            X2Request builder = new X2Request.Builder().setAck_sn(0).setCode(2)
                    .setInput(generateDpsData).setInputLength(generateDpsData.length).setSecretKey(getSecretKey5()).setSecurityFlag(5)
                    .setXResponse(new XResponse() {
                        @Override
                        public void onError(Exception e) {
                            L.e(TAG, "onError: " + e.getMessage());
                            iControlCallback.onError("error", e.getMessage());
                        }

                        @Override
                        public void onCommandSuccess() {
                            L.d(TAG, "onCommandSuccess() called");
                            iControlCallback.onSuccess();
                        }
                    }).builder();
            builder.setMac(mPairBean.address);
            if (builder.getServiceUuid() == null) {
                builder.setServiceUuid(ThingUUIDs.THING_WRITE_SERVICE);
                builder.setCharacterUuid(ThingUUIDs.THING_WRITE_CHARACTER_UUID);
            }
            thingBleService.addRequest(builder);
        }
    }

    @Override
    public void queryDps(List<String> list, IResultCallback iControlCallback) {
        L.i(TAG, "查询某个dp的 queryDps");
    }


    @Override
    public void disconnectDevice() {
        L.i(TAG, "断开设备的逻辑 disconnectDevice");
        // Posts 207, which handleMessage treats like any failure: onErrorPrint disconnects, may
        // remove a newly registered device from the server and reports error 207 to the listener.
        mHandler.sendEmptyMessage(207);
    }

    @Override
    public boolean isConnectAndPaired() {
        L.i(TAG, " isConnectAndPaired " + this + ", mStatus " + (mStatus.get() == STATUS_CONFIG_CONNECT_SUCCESS));
        // checkBLEState runs before the status is read, so a recorded success on a link that has
        // dropped is turned into failed first and this returns false.
        checkBLEState();
        return this.mStatus.get() == STATUS_CONFIG_CONNECT_SUCCESS;
    }

    /**
     * Fires only when the status is success and the service no longer reports state 2 for the
     * address; it reports 209 through notifyConfigError without disconnecting or removing anything
     * from the server.
     */
    private void checkBLEState() {
        if (mStatus.get() == STATUS_CONFIG_CONNECT_SUCCESS && !isBLEConnected()) {
            notifyConfigError(209, GattCode.getCodeMsg(209));
        }
    }

    @Override
    public boolean isInActivating() {
        L.i(TAG, "isInActivating--" + (mStatus.get() == STATUS_CONFIG_CONNECT_ING) + ",this = " + this);
        return mStatus.get() == STATUS_CONFIG_CONNECT_ING;
    }

    @Override
    public String getDeviceId() {
        return mPairBean.devId;
    }

    @Override
    public String getDeviceUuid() {
        L.i(TAG, "getDeviceUuid---");
        return mPairBean.uuid;
    }

    @Override
    public int getDeviceType() {
        L.i(TAG, "getDeviceType---");
        return mPairBean.deviceType;
    }

    @Override
    public int requestRssi(BleRssiListener listener) {
        L.i(TAG, "requestRssi---");
        return 0;
    }

    @Override
    public void setControllerBean(ThirdConnectInfoBean thirdConnectInfoBean) {
        L.i(TAG, "重连、配网 会设置 之后操作所需要的信息 bean。 配网时 和重连 给的信息完整度是不同的setControllerBean");
        this.controllerBean = thirdConnectInfoBean;
        mPairBean.isForce = thirdConnectInfoBean.exInfo.isForce;
        mPairBean.address = thirdConnectInfoBean.address;
        mPairBean.deviceType = deviceType;
        mPairBean.devId = thirdConnectInfoBean.devId;
        mPairBean.isPaired = !TextUtils.isEmpty(mPairBean.devId);
        mPairBean.uuid = thirdConnectInfoBean.uuid;
        mPairBean.productId = thirdConnectInfoBean.productId;

    }

    @Override
    public void registerBleActivatorListener(OnThirdConnectListener onThirdConnectListener) {
        L.i(TAG, "registerBleActivatorListener");
        this.thirdConnectListener = onThirdConnectListener;
    }

    @Override
    public void connect() {
        L.i(TAG, "重连----------");
        if (mStatus.get() == STATUS_CONFIG_CONNECT_ING) {
            L.i(TAG, "connectDevice: already for STATUS_CONFIG_ING");
        } else if (mStatus.get() == STATUS_CONFIG_CONNECT_SUCCESS && isBLEConnected()) {
            L.i(TAG, "connectDevice: STATUS_CONFIG_CONNECT_SUCCESS");
            notifyConfigSuccess();
        } else {
            connectToGatt();
        }
    }


    @Override
    public void stopActivator() {
        L.i(TAG, "stopActivator");
        // Posts 113, so stopping is reported to the listener as error 113 after a disconnect and
        // any server cleanup.
        mHandler.sendEmptyMessage(113);
    }

    @Override
    public void activator() {
        L.i(TAG, "配网----------------");
        if (mStatus.get() == STATUS_CONFIG_CONNECT_ING) {
            L.i(TAG, "connectDevice: already for STATUS_CONFIG_ING");
        } else if (mStatus.get() == STATUS_CONFIG_CONNECT_SUCCESS && isBLEConnected()) {
            L.i(TAG, "connectDevice: STATUS_CONFIG_CONNECT_SUCCESS");
            notifyConfigSuccess();
        } else {
            connectToGatt();
        }
    }

    /**
     * Requests go through the write service; notifications come through the notify service with
     * this object as delegate (onFrameReceived) and as status listener (onStatusChanged). The
     * 40-second connect timeout fits inside the 60-second flow timeout 111.
     */
    private ConnectBuilder builder() {
        return new ConnectBuilder.Builder()
                .setAddress(controllerBean.address)
                .addCommunicationService(new ConnectOptions.ThingUUID(ThingUUIDs.THING_WRITE_SERVICE, ThingUUIDs.THING_WRITE_CHARACTER_UUID))
                .addNotificationService(new ConnectOptions.ThingUUID(ThingUUIDs.THING_NOTIFY_SERVICE, ThingUUIDs.THING_NOTIFY_CHARACTER_UUID))
                .setNotifyDelegate(KaThingBluetoothFlow.this)
                .setTimeout(40000L)
                .setStatusChangedListener(KaThingBluetoothFlow.this).build();
    }

    /**
     * Marks the flow as connecting, arms the 60-second timeout and clears newRegisterDevice, so
     * errors in this attempt remove nothing from the server until activation succeeds again. A
     * connect error posts 200, an error; success resets the ack sequence numbers for the address
     * and posts 205, which starts the device-info step.
     */
    private void connectToGatt() {
        mStatus.set(STATUS_CONFIG_CONNECT_ING);
        mHandler.sendEmptyMessageDelayed(111, TIME_CONFIG_TIME_OUT);
        this.activeValue = System.currentTimeMillis();
        this.isConnecting = true;
        this.newRegisterDevice = false;
        thingBleService.connectBleDevice(builder(), new ConnectResponse() {
            @Override
            public void onConnectError(int i, String s) {
                L.d(TAG, "onConnectError() called with: code = [" + i + "], msg = [" + s + "]");
                mHandler.sendEmptyMessage(200);
            }

            @Override
            public void onConnectSuccess(String s, int i, int i1) {
                L.d(TAG, "onConnectSuccess() called with: s = [" + s + "], i = [" + i + "], i1 = [" + i1 + "]");
                AckSnHolder.getInstance().resetSn(mPairBean.address);
                mHandler.sendEmptyMessage(205);
            }
        });
    }

    /**
     * Both timeouts are cancelled before the status is set, so neither can fire later and flip the
     * state to failed; the listener gets the uuid and the DeviceBean cached by the SDK for devId.
     */
    private void notifyConfigSuccess() {
        L.d(TAG, "notifyConfigSuccess() called");
        mHandler.removeMessages(111);
        mHandler.removeMessages(121);
        mStatus.set(STATUS_CONFIG_CONNECT_SUCCESS);
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(mPairBean.devId);
        if (thirdConnectListener != null) {
            thirdConnectListener.onConnectedSuccess(mPairBean.uuid, deviceBean);
        }

    }

    /**
     * Connected means the service reports status 2 for controllerBean's address; any other value
     * counts as not connected.
     */
    private boolean isBLEConnected() {
        return this.thingBleService.getConnectStatus(controllerBean.address) == 2;
    }


    @Override
    public boolean handleMessage(Message message) {
        // Step table: 102 register, 104 activate, 106 fetch details, 117 pair, 205 device info,
        // 108 success; 103, 105, 107, 110, 111, 113, 114, 116, 121, 200 and 207 each end in
        // onErrorPrint with that code.
        switch (message.what) {
            case 113:
            case 207:
            case 111:
            case 200: {
                onErrorPrint(message.what);
                break;
            }
            case 107: {
                L.i(TAG, "handleMessage: config fail");
                onErrorPrint(message.what);
                break;
            }
            case 102: {
                registerDeviceFormServerFit();
                break;
            }
            case 104: {
                activeDevice();
                break;
            }
            case 106: {
                getDeviceDetail();
                break;
            }
            case 108: {
                // Clearing the flag first means a later error no longer removes the now-paired
                // device from the server.
                newRegisterDevice = false;
                notifyConfigSuccess();
                updateDeviceInfo();
                operate(STEP_REQUEST_DEVICE_STATUS);
                break;
            }
            case 205: {
                operate(STEP_GET_DEVICE_INFO);
                break;
            }
            case 117: {
                // device detail loaded, start pairing
                mHandler.removeMessages(121);
                operate(STEP_REQUEST_DEVICE_PAIR);
                break;
            }
            case 105: {
                onErrorPrint(message.what);
                break;
            }
            case 116: {
                onErrorPrint(message.what);
                break;
            }
            case 110:
            case 121: {
                onErrorPrint(message.what);
                break;
            }
            case 114: {
                onErrorPrint(message.what);
                break;
            }
            case 103: {
                onErrorPrint(message.what);
                break;
            }
            default:
                break;

        }
        return false;
    }


    /**
     * Key 1 is the server auth key decoded from hex, or an empty array when there is none;
     * getAuthKey sets serverAuthKey before calling this, so the device-info request carries it.
     */
    public byte[] getSecretKey1() {
        L.d(TAG, "getSecretKey1() called");
        if (!TextUtils.isEmpty(mPairBean.serverAuthKey))
            return TByteUtil.hexStringToBytes(mPairBean.serverAuthKey);
        else
            return new byte[]{};
    }

    /**
     * Applies getSecurityKey to authKey's bytes, appends srand, and applies getSecurityKey again;
     * without both authKey and srand, which the device-info reply supplies, it returns an empty
     * array.
     */
    public byte[] getSecretKey2() {
        L.d(TAG, "getSecretKey2() called");
        if (mPairBean.srand != null && mPairBean.authKey != null) {
            byte[] bt = ThingDataPacket.getSecurityKey(mPairBean.authKey.getBytes());
            byte[] merge_bt = ByteUtil.mergeBytes(bt, mPairBean.srand);
            return ThingDataPacket.getSecurityKey(merge_bt);
        }
        return new byte[]{};
    }

    public byte[] getSecretKey3() {
        return new byte[]{};
    }


    /**
     * Key 4 is derived from b_loginKey alone, without srand.
     */
    public byte[] getSecretKey4() {
        L.d(TAG, "getSecretKey4() called");
        return ThingDataPacket.getSecurityKey(mPairBean.b_loginKey);
    }

    /**
     * Key 5, passed by every request after device info, is getSecurityKey over b_loginKey followed
     * by srand; if either is missing, getSecurityKey is called with null instead.
     */
    public byte[] getSecretKey5() {
        L.d(TAG, "getSecretKey5() called");
        if (mPairBean.b_loginKey != null && mPairBean.srand != null) {
            byte[] merge_bt = ByteUtil.mergeBytes(mPairBean.b_loginKey, mPairBean.srand);
            return ThingDataPacket.getSecurityKey(merge_bt);
        } else {
            return ThingDataPacket.getSecurityKey(null);
        }
    }

    /**
     * Common failure exit: message text from GattCode, then disconnect, then removal of a fresh
     * registration, then the report. It is reached from handleMessage and directly from
     * onStatusChanged.
     */
    private void onErrorPrint(int what) {
        String msg = GattCode.getCodeMsg(what);
        L.i(TAG, "onErrorPrint() called with: code = [" + what + "],msg = [" + msg + "], disconnect address = " + mPairBean.address);
        thingBleService.disconnectBleDevice(mPairBean.address);
        removeErrorDeviceFromServer();
        notifyConfigError(what, msg);
    }


    /**
     * Cancels both timeouts so a pending one cannot report a second error, sets the status to
     * failed and gives the listener a bean with controllerBean's uuid, the code and any
     * configErrorBean, which is then cleared so it goes with this report only.
     */
    private void notifyConfigError(int code, String error) {
        mHandler.removeMessages(111);
        mHandler.removeMessages(121);
        mStatus.set(STATUS_CONFIG_CONNECT_FAIL);
        ThirdConnectErrorBean thirdConnectErrorBean = new ThirdConnectErrorBean();
        thirdConnectErrorBean.uuid = controllerBean.uuid;
        thirdConnectErrorBean.devName = mPairBean.devName;
        thirdConnectErrorBean.devId = mPairBean.devId;
        thirdConnectErrorBean.errorCode = code;
        thirdConnectErrorBean.errorMsg = error;
        thirdConnectErrorBean.extInfo = configErrorBean;
        if (thirdConnectListener != null) {
            thirdConnectListener.onConnectError(thirdConnectErrorBean);
        }
        configErrorBean = null;
    }


    /**
     * Acts only while newRegisterDevice is true and clears it before the remove call, so a second
     * error in the same attempt does not repeat the removal; the outcome is only logged.
     */
    private void removeErrorDeviceFromServer() {
        if (newRegisterDevice) {
            // unbind the newly added device from server
            newRegisterDevice = false;
            ThingHomeSdk.newDeviceInstance(mPairBean.devId).removeDevice(new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    L.d(TAG, "unbind onError() called with: code = [" + code + "], error = [" + error + "]");
                }

                @Override
                public void onSuccess() {
                    L.d(TAG, "unbind onSuccess: ");
                }
            });
        }
    }

    @Override
    public byte[] getSecretKey(int secretKeyType) {
        if (secretKeyType == 1) {
            return getSecretKey1();
        } else if (secretKeyType == 2) {
            return getSecretKey2();
        } else if (secretKeyType == 3) {
            return getSecretKey3();
        } else if (secretKeyType == 4) {
            return getSecretKey4();
        } else if (secretKeyType == 5) {
            return getSecretKey5();
        } else {
            return null;
        }
    }

    private void operate(int oper) {
        switch (oper) {
            case STEP_GET_DEVICE_INFO: {
                // The timeout is armed before the request goes out, so the reply can cancel it.
                mHandler.sendEmptyMessageDelayed(121, TIME_GET_DEVICE_INFO_TIME_OUT);
                getDeviceInfo();
                break;
            }
            case STEP_REQUEST_DEVICE_PAIR: {
                // Removing first leaves exactly one pending 121, belonging to the pair step.
                mHandler.removeMessages(121);
                mHandler.sendEmptyMessageDelayed(121, TIME_GET_DEVICE_INFO_TIME_OUT);
                requestDevicePair();
                break;
            }
            case STEP_REQUEST_DEVICE_STATUS: {
                requestDeviceAllDps();
                break;
            }
            case STEP_REQUEST_OTA: {
                break;
            }
        }
    }

    private void getDeviceInfo() {
        getAuthKey();
    }


    private void getAuthKey() {
        // The encrypted auth key and its random are stored through SPUtils per uuid under
        // key_ble_auth_key + uuid and key_ble_auth_key_iv + uuid; the server is asked only when
        // either is empty, and both are stored on success. A server failure clears serverAuthKey
        // and posts 110, an error.
        String authKeyEncrypted = SPUtils.getParam(ThingSdk.getApplication(), "key_ble_auth_key" + mPairBean.uuid, "");
        String authKeyIv = SPUtils.getParam(ThingSdk.getApplication(), "key_ble_auth_key_iv" + mPairBean.uuid, "");
        if (TextUtils.isEmpty(authKeyEncrypted) || TextUtils.isEmpty(authKeyIv)) {
            //需要请求网络获取
            mBusiness.getAuthKeyByUUID(mPairBean.uuid, new Business.ResultListener<AuthKeyBean>() {
                @Override
                public void onFailure(BusinessResponse businessResponse, AuthKeyBean authKeyBean, String s) {
                    L.d(TAG, "onFailure() called with: businessResponse = [" + businessResponse.getErrorCode() + "], s = [" + businessResponse.getErrorMsg() + "]");
                    mPairBean.serverAuthKey = "";
                    mHandler.sendEmptyMessage(110);
                }

                @Override
                public void onSuccess(BusinessResponse businessResponse, AuthKeyBean authKeyBean, String s2) {
                    L.d(TAG, "onSuccess() called with: businessResponse = [" + businessResponse + "], s = [" + authKeyBean + "], s2 = [" + s2 + "]");
                    mPairBean.serverAuthKey = authKeyBean.encryptedAuthKey;
                    SPUtils.setParam(ThingSdk.getApplication(), "key_ble_auth_key" + mPairBean.uuid, mPairBean.serverAuthKey);
                    SPUtils.setParam(ThingSdk.getApplication(), "key_ble_auth_key_iv" + mPairBean.uuid, authKeyBean.random);
                    // Whether taken from the server or the store, the device-info request goes out
                    // with key 1 and the random, hex-decoded, as IV.
                    sendDeviceInfo(getSecretKey1(), TByteUtil.hexStringToBytes(authKeyBean.random), 1);
                }
            });
        } else {
            mPairBean.serverAuthKey = authKeyEncrypted;
            sendDeviceInfo(getSecretKey1(), TByteUtil.hexStringToBytes(authKeyIv), 1);
        }
    }


    // keyType is the security flag; the key itself comes from getSecretKey(keyType)
    private void sendDeviceInfo(byte[] key, byte[] iv, int keyType) {
        // Code 0 with empty input and ack_sn 0; the answer arrives as Ret code 0 in
        // dealWithResponse, and since onError here only logs, a lost write surfaces only through
        // the timeout 121.
        X2Request builder = new X2Request.Builder().setAck_sn(0).setCode(0)
                .setInput(new byte[]{}).setInputLength(0).setSecretKey(key).setIv(iv).setSecurityFlag(keyType)
                .setXResponse(new XResponse() {
                    @Override
                    public void onError(Exception e) {
                        L.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onCommandSuccess() {
                        L.d(TAG, "onCommandSuccess() called");
                    }
                }).builder();
        builder.setMac(mPairBean.address);
        if (builder.getServiceUuid() == null) {
            builder.setServiceUuid(ThingUUIDs.THING_WRITE_SERVICE);
            builder.setCharacterUuid(ThingUUIDs.THING_WRITE_CHARACTER_UUID);
        }
        thingBleService.addRequest(builder);

    }

    private void registerDeviceFormServerFit() {
        // The MAC registered is the device-reported one for SINGLE_BLE_P2_FIT and the connection
        // address otherwise; authKey is sent through MD5Util.md5AsBase64For16 rather than as it
        // is.
        String mac = mPairBean.address;
        if (mPairBean.deviceType == DeviceType.SINGLE_BLE_P2_FIT) {
            mac = mPairBean.mac;
        }
        mBusiness.bleRegister(mPairBean.uuid, MD5Util.md5AsBase64For16(mPairBean.authKey), mPairBean.productId, mac, new Business.ResultListener<BLERegisterBean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, BLERegisterBean bleRegisterBean, String s) {
                L.d(TAG, "error msg " + businessResponse.getErrorMsg());
                mHandler.sendEmptyMessage(103);
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, BLERegisterBean bleRegisterBean, String s2) {
                // The new devId goes into both mPairBean and controllerBean before 104 starts
                // activation; a failure posts 103.
                L.i(TAG, "onSuccess: mVirtualDevId = " + bleRegisterBean.getDevId());
                mPairBean.devId = bleRegisterBean.getDevId();
                controllerBean.devId = bleRegisterBean.getDevId();
                mHandler.sendEmptyMessage(104);
            }
        });
    }


    private void activeDevice() {
        // Clears configErrorBean, then asks the server to activate using the keys, ids and
        // versions gathered so far.
        L.i(TAG, "active() called mVirtualDevId = " + mPairBean.devId + ",productId = " + mPairBean.productId);
        configErrorBean = null;

        mBusiness.bleActive(mPairBean.newAuthKey, mPairBean.devId, mPairBean.authKey, mPairBean.productId,mPairBean.pv, mPairBean.dv,
                mPairBean.isShare, mPairBean.deviceType == DeviceType.SINGLE_BLE_P2_FIT, new Business.ResultListener<BLEActiveBean>() {
                    @Override
                    public void onFailure(BusinessResponse businessResponse, BLEActiveBean bleActiveBean, String s) {
                        L.e(TAG, "error code = " + businessResponse.getErrorCode() + "msg = " + businessResponse.getErrorMsg());
                        // For NOT_EXISTS or DEVICE_HAS_RESET_FACTORY with an oldDevId present,
                        // oldDevId is emptied and 102 registers again; emptying it first allows
                        // this retry only once. Every other failure posts 105.
                        if (TextUtils.equals(businessResponse.getErrorCode(), "NOT_EXISTS") || TextUtils.equals(businessResponse.getErrorCode(), "DEVICE_HAS_RESET_FACTORY")) {
                            if (!TextUtils.isEmpty(mPairBean.oldDevId)) {
                                mPairBean.oldDevId = "";
                                onCode(102);
                            } else {
                                onCode(105);
                            }

                        } else {
                            onCode(105);
                        }
                    }

                    @Override
                    public void onSuccess(BusinessResponse businessResponse, BLEActiveBean bleActiveBean, String s) {
                        // A success response can still carry an error code; its details are kept
                        // in configErrorBean for the error report that 114 leads to.
                        if (!TextUtils.isEmpty(bleActiveBean.getErrorCode())) {
                            // 扩展绑定失败
                            configErrorBean = new ConfigErrorBean();
                            configErrorBean.devId = bleActiveBean.getDevId();
                            configErrorBean.errorCode = bleActiveBean.getErrorCode();
                            configErrorBean.errorMsg = bleActiveBean.getErrorMsg();
                            configErrorBean.iconUrl = bleActiveBean.getIconUrl();
                            configErrorBean.name = bleActiveBean.getName();
                            onCode(114);
                            return;
                        }
                        // Only the first 6 characters of the local key are kept, and
                        // newRegisterDevice is set so that failures from here until pairing remove
                        // this device from the server.
                        mPairBean.loginKey = bleActiveBean.getLocalKey().substring(0, 6);
                        newRegisterDevice = true;
                        onCode(106);
                    }
                });

    }



    private void getDeviceDetail() {
        // A successful query moves on to pairing with 117 even when the bean is null; the name is
        // updated only when a bean comes back, and an error posts 116.
        ThingHomeSdk.getDataInstance().queryDev(mPairBean.devId, new IThingDataCallback<DeviceBean>() {
            @Override
            public void onSuccess(DeviceBean deviceBean) {
                if (deviceBean != null) {
                    mPairBean.devName = deviceBean.name;
                }
                mHandler.sendEmptyMessage(117);
            }

            @Override
            public void onError(String s, String s1) {

                mHandler.sendEmptyMessage(116);
            }
        });
    }

    private void onCode(int what) {
        mHandler.sendEmptyMessage(what);
    }


    void requestDevicePair() {
        // The pair payload is the uuid as bytes followed by b_loginKey, sent under code 1 with key
        // 5; the answer is the PairRep handled in dealWithResponse.
        byte[] mergeBytes = ByteUtil.mergeBytes(TByteUtil.stringToByte(mPairBean.uuid), mPairBean.b_loginKey);
        X2Request builder = new X2Request.Builder().setAck_sn(0).setCode(1)
                .setInput(mergeBytes).setInputLength(mergeBytes.length).setSecretKey(getSecretKey5()).setSecurityFlag(5)
                .setXResponse(new XResponse() {
                    @Override
                    public void onError(Exception e) {
                        L.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onCommandSuccess() {
                        L.d(TAG, "onCommandSuccess() called");
                    }
                }).builder();
        builder.setMac(mPairBean.address);
        if (builder.getServiceUuid() == null) {
            builder.setServiceUuid(ThingUUIDs.THING_WRITE_SERVICE);
            builder.setCharacterUuid(ThingUUIDs.THING_WRITE_CHARACTER_UUID);
        }
        thingBleService.addRequest(builder);
    }


    /**
     * about firmware upgrade
     */
    private void updateDeviceInfo() {
        // Skipped without a device id; it pushes dv, pv and mv to the server, and the result is
        // only logged, so a failure leaves the connected state untouched.
        if (mPairBean.devId == null) return;
        mBusiness.firmwareUpgradeInfoUpdate(mPairBean.devId, mPairBean.dv, mPairBean.pv, mPairBean.mv, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Boolean aBoolean, String s) {
                L.d(TAG, "firmwareUpgradeInfoUpdate onFailure code = " + businessResponse.getErrorCode() + ", msg = " + businessResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean aBoolean, String s) {
                L.d(TAG, "firmwareUpgradeInfoUpdate isSuccess  = " + aBoolean);
            }
        });
    }

    /***
     * 同步dp数据
     */
    void requestDeviceAllDps() {
        // Code 3 with an empty payload and key 5, sent once pairing has succeeded.
        X2Request builder = new X2Request.Builder().setAck_sn(0).setCode(3)
                .setInput(new byte[0]).setInputLength(0).setSecretKey(getSecretKey5()).setSecurityFlag(5)
                .setXResponse(new XResponse() {
                    @Override
                    public void onError(Exception e) {
                        L.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onCommandSuccess() {
                        L.d(TAG, "onCommandSuccess() called");
                    }
                }).builder();
        builder.setMac(mPairBean.address);
        if (builder.getServiceUuid() == null) {
            builder.setServiceUuid(ThingUUIDs.THING_WRITE_SERVICE);
            builder.setCharacterUuid(ThingUUIDs.THING_WRITE_CHARACTER_UUID);
        }
        thingBleService.addRequest(builder);


    }


    private void replayDpsReportAck(int code, int ack_sn, boolean isSuccess) {
        // One-byte payload, 0 for success and 1 for failure, sent under the report's own code with
        // its sn as ack_sn.
        byte[] isSuc = new byte[]{(byte) (isSuccess ? 0 : 1)};
        X2Request builder = new X2Request.Builder().setAck_sn(ack_sn).setCode(code)
                .setInput(isSuc).setInputLength(isSuc.length).setSecretKey(getSecretKey5()).setSecurityFlag(5)
                .setXResponse(new XResponse() {
                    @Override
                    public void onError(Exception e) {
                        L.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onCommandSuccess() {
                        L.d(TAG, "onCommandSuccess() called");
                    }
                }).builder();
        builder.setMac(mPairBean.address);
        if (builder.getServiceUuid() == null) {
            builder.setServiceUuid(ThingUUIDs.THING_WRITE_SERVICE);
            builder.setCharacterUuid(ThingUUIDs.THING_WRITE_CHARACTER_UUID);
        }
        thingBleService.addRequest(builder);

    }

    @Override
    public void onError(String code, String error) {
        Log.i(TAG, "onErrordp 点上报失败");
    }

    @Override
    public void onSuccess() {
        Log.i(TAG, "dp 点上报成功");
    }

}
