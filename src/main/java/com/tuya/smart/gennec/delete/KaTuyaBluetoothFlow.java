/*
 * Drives one Bluetooth LE device from connection through server registration, activation and
 * pairing, then relays data-point commands, device reports and time requests for the SDK's
 * third-party connection hook. Public calls and SDK callbacks mostly post integer message codes to
 * a main-looper handler, and handleMessage moves the sequence on: link up, fetch device info,
 * register and activate if unconfigured, query details, pair, then request all data points. Frames
 * from the device arrive in onFrameReceived, are parsed by a PackReceiver and dispatched on their
 * function code in dealWithResponse. One PairBean holds the state every step reads and writes, and
 * mStatus tracks the connection lifecycle. Every outgoing frame is an X2Request queued on the
 * shared BLE service and encrypted with a key derived from that bean.
 */
package com.tuya.smart.gennec.delete;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import com.alibaba.fastjson.JSONObject;
import com.tuya.sdk.ble.core.bean.BLEDpBean;
import com.tuya.sdk.ble.core.bean.BLEDpResponseBean;
import com.tuya.sdk.ble.core.business.ModuleBusiness;
import com.tuya.sdk.ble.core.connect.bean.AuthKeyBean;
import com.tuya.sdk.ble.core.connect.bean.BLEActiveBean;
import com.tuya.sdk.ble.core.connect.bean.BLERegisterBean;
import com.tuya.smart.android.ble.api.BleRssiListener;
import com.tuya.smart.android.ble.api.ConfigErrorBean;
import com.tuya.smart.android.ble.api.ITuyaBluetoothFlow;
import com.tuya.smart.android.ble.api.OnBleUpgradeListener;
import com.tuya.smart.android.ble.api.OnThirdConnectListener;
import com.tuya.smart.android.ble.bean.ThirdConnectErrorBean;
import com.tuya.smart.android.ble.bean.ThirdConnectInfoBean;
import com.tuya.smart.android.ble.bean.ThirdDpsUpdate;
import com.tuya.smart.android.ble.connect.ConnectBuilder;
import com.tuya.smart.android.ble.connect.ConnectOptions;
import com.tuya.smart.android.ble.connect.api.ConnectResponse;
import com.tuya.smart.android.ble.connect.api.INotifyDelegate;
import com.tuya.smart.android.ble.connect.api.ITuyaBleService;
import com.tuya.smart.android.ble.connect.api.OnBleConnectStatusChangeListener;
import com.tuya.smart.android.ble.connect.request.XResponse;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.MD5Util;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.gennec.DeviceType;
import com.tuya.smart.gennec.business.BLEBusiness;
import com.tuya.smart.gennec.packet.ISecretKey;
import com.tuya.smart.gennec.packet.PackReceiver;
import com.tuya.smart.gennec.packet.PairBean;
import com.tuya.smart.gennec.packet.TuyaDataPacket;
import com.tuya.smart.gennec.packet.bean.DeviceInfoRep;
import com.tuya.smart.gennec.packet.bean.DeviceStatusSendRep;
import com.tuya.smart.gennec.packet.bean.DpsReportRep;
import com.tuya.smart.gennec.packet.bean.DpsSendRep;
import com.tuya.smart.gennec.packet.bean.PairRep;
import com.tuya.smart.gennec.packet.bean.Ret;
import com.tuya.smart.gennec.packet.bean.Time1ReqRep;
import com.tuya.smart.gennec.packet.bean.Time2ReqRep;
import com.tuya.smart.gennec.packet.bean.TimeDpsReportRep;
import com.tuya.smart.gennec.packet.bean.UnbindRep;
import com.tuya.smart.gennec.sender.AckSnHolder;
import com.tuya.smart.gennec.sender.DpsSender;
import com.tuya.smart.gennec.sender.X2Request;
import com.tuya.smart.gennec.utils.ASCUtils;
import com.tuya.smart.gennec.utils.ByteUtil;
import com.tuya.smart.gennec.utils.DevUtil;
import com.tuya.smart.gennec.utils.DpValueUtils;
import com.tuya.smart.gennec.utils.GattCode;
import com.tuya.smart.gennec.utils.SPUtils;
import com.tuya.smart.gennec.utils.TByteUtil;
import com.tuya.smart.gennec.utils.TimeZoneUtils;
import com.tuya.smart.gennec.utils.TuyaUUIDs;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.ProductBean;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One instance serves one device link and fills several roles at once: the flow the SDK calls, the
 * handler callback, the ISecretKey key source, the notification and status listener of the BLE
 * link, and the callback for data-point uploads.
 */
public class KaTuyaBluetoothFlow implements ITuyaBluetoothFlow, Handler.Callback, ISecretKey,
        INotifyDelegate, OnBleConnectStatusChangeListener, IResultCallback {

    private static final String TIMEOUT_KEY = "timeout";
    private static final long TIME_CONFIG_TIME_OUT = 60000L;
    /**
     * Delay before message 121 fires if the device-info step stalls; that message ends the attempt
     * as an error unless 117, 102, a success or an error report removes it first.
     */
    private static final long TIME_GET_DEVICE_INFO_TIME_OUT = 10000L;
    private static final long TIME_OTA_TIME_OUT = 15000L;

    /**
     * Values held in mStatus. CONNECT_ING blocks a second connect or activator call,
     * CONNECT_SUCCESS is set when pairing completes, and CONNECT_FAIL is set by every error
     * report.
     */
    private static final int STATUS_CONFIG_CONNECT_ING = 1;
    private static final int STATUS_CONFIG_CONNECT_SUCCESS = 2;
    private static final int STATUS_CONFIG_CONNECT_FAIL = 3;
    private static final int STATUS_CONFIG_PAIR_ING = 4;
    private static final int STATUS_CONFIG_READY = 0;
    private static final String TAG = "TAGTAG_BluetoothFlow";
    /**
     * Steps understood by operate; STEP_REQUEST_OTA does nothing there.
     */
    private static final int STEP_GET_DEVICE_INFO = 1;
    private static final int STEP_REQUEST_DEVICE_PAIR = 2;
    private static final int STEP_REQUEST_DEVICE_STATUS = 3;
    private static final int STEP_REQUEST_OTA = 4;

    private OnThirdConnectListener configListener;

    /**
     * Built on the main looper with this class as callback, so every state step posted through it
     * runs on the main thread, whatever thread the network or BLE callback came from.
     */
    protected SafeHandler mHandler = new SafeHandler(Looper.getMainLooper(), this);
    private ITuyaBleService tuyaBleService;
    private int deviceType;
    /**
     * Set by setControllerBean; builder, isBLEConnected and notifyConfigError read it, so that
     * call must come before connect or activator.
     */
    private ThirdConnectInfoBean controllerBean;
    private BLEBusiness mBusiness;
    /**
     * Extra detail from an activation reply that carried an error; notifyConfigError attaches it
     * to the error and then clears it.
     */
    ConfigErrorBean configErrorBean = null;
    private PackReceiver packReceiver;
    /**
     * Moves from READY to CONNECT_ING in connectToGatt, then to CONNECT_SUCCESS or CONNECT_FAIL
     * when the attempt ends.
     */
    private AtomicInteger mStatus = new AtomicInteger(STATUS_CONFIG_READY);
    /**
     * Start time in milliseconds of the latest connection attempt.
     */
    private long activeValue = 0;
    /**
     * True only between a successful activation in this run and either pairing success or the
     * first error; while true, an error deletes the device from the server.
     */
    private boolean newRegisterDevice = false;
    /**
     * Shared state of the whole flow: connection info, device-reported versions, random and keys,
     * and the ids set by registration.
     */
    private PairBean mPairBean;

    private boolean isConnecting = false;
    private int serviceFlag = 0;
    private LruCache<String, String> lruCache;

    /**
     * Fetches the BLE service once from the SDK; every connect, disconnect and request in this
     * class goes through it.
     */
    public KaTuyaBluetoothFlow(int deviceType) {
        this.deviceType = deviceType;
        lruCache = new LruCache<>(20);
        packReceiver = new PackReceiver(this);
        mPairBean = new PairBean();
        mBusiness = new BLEBusiness();
        tuyaBleService = TuyaHomeSdk.getBleOperator().getTuyaThirdProtocolSupport().getTuyaBleService();
    }

    @Override
    public void onFrameReceived(UUID serviceUuid, UUID characterUuid, byte[] value) {
        // A null result ends handling of this frame. A result that failed to parse is still
        // dispatched, so dealWithResponse can answer data-point reports with a negative ack.
        Ret ret = packReceiver.parseDataReceived(value);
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
        // Only a DISCONNECT status is forwarded, with devId, uuid and name from the pair bean;
        // mStatus is left as it is, so isConnectAndPaired relies on checkBLEState to notice the
        // lost link.
        if (TextUtils.equals("DISCONNECT", status)) {
            if (configListener != null) {
                configListener.onDisconnect(mPairBean.devId, mPairBean.uuid, mPairBean.devName);
            }
        }
    }

    /**
     * Routes a parsed frame by its function code. Codes 0 and 1 move the pairing sequence by
     * posting handler messages, codes 2 and 3 are only logged, reports 32769 and 32771 are acked
     * and uploaded, and time requests 32785 and 32786 start a server time fetch. The instanceof
     * checks skip any reply whose type does not match its code.
     */
    private void dealWithResponse(Ret ret) {
        L.w(TAG, "dealWithResponse: parse = " + ret + "--" + ret.reps + "--" + ret.reps.getClass().getCanonicalName() + this);
        if (ret.code == 0) {
            if (!ret.reps.success()) {
                L.e(TAG, "dealWithResponse:FUN_SENDER_DEVICE_INFO parse error " + ret);
            } else {
                // Versions, random and auth key are taken from every protocol version; product id,
                // login key, bind flag and mac only for protocol 2.1, so other versions keep
                // whatever setControllerBean stored.
                if (ret.reps instanceof DeviceInfoRep) {
                    DeviceInfoRep reps = ((DeviceInfoRep) ret.reps);
                    mPairBean.dv = reps.deviceVersion;
                    mPairBean.pv = reps.protocolVersion;
                    mPairBean.srand = reps.srand;
                    mPairBean.authKey = reps.authKey;

                    if (TextUtils.equals("2.1", reps.protocolVersion)) {
                        mPairBean.productId = reps.pid;
                        mPairBean.b_loginKey = reps.localKey;
                        mPairBean.isBind = reps.isBind;
                        mPairBean.mac = reps.mac;
                    }
                    // An unconfigured device goes to server registration (102, then 104 for
                    // activation); otherwise 106 goes straight to the device detail query that
                    // leads to pairing.
                    if (mPairBean.isNoConfig()) {
                        mHandler.sendEmptyMessage(102);
                    } else {
                        mHandler.sendEmptyMessage(106);
                    }
                }
            }
        }
        else if (ret.code == 1) {
            if (!ret.reps.success()) {
                L.e(TAG, "dealWithResponse:FUN_SENDER_PAIR parse error " + ret);
            } else {
                if (ret.reps instanceof PairRep) {
                    PairRep reps = (PairRep) ret.reps;
                    // A positive bind marks the bean paired and posts 108, which reports success
                    // and requests all data points; a refused bind posts 107, which ends the
                    // attempt as an error.
                    if (reps.bindStatus) {
                        L.d(TAG, "dealWithResponse:FUN_SENDER_PAIR  bind success");
                        mPairBean.isPaired = true;
                        mHandler.sendEmptyMessage(108);
                    } else {
                        L.e(TAG, "dealWithResponse:FUN_SENDER_PAIR bind fail");
                        mHandler.sendEmptyMessage(107);
                    }
                }
            }
        }
        else if (ret.code == 5) {
            if (!ret.reps.success()) {
                L.e(TAG, "dealWithResponse:FUN_SENDER_UNBIND parse error " + ret);
            } else {
                if (ret.reps instanceof UnbindRep) {
                    L.e(TAG, "dealWithResponse:FUN_SENDER_UNBIND, unbindRet = " + ((UnbindRep) ret.reps).status);
                    mHandler.sendEmptyMessage(112);
                }
            }
        }
        else if (ret.code == 2) {
            if (!ret.reps.success()) {
                L.e(TAG, "dealWithResponse:FUN_SENDER_DPS parse error " + ret);
            } else {
                // The device's reply to a data-point command is only logged; sendDps already
                // reported success to its caller when the write itself succeeded.
                if (ret.reps instanceof DpsSendRep) {
                    L.e(TAG, "dealWithResponse:FUN_SENDER_DPS, sendDpsRet = " + ((DpsSendRep) ret.reps).status);
                }
            }
        }
        else if (ret.code == 3) {
            if (!ret.reps.success()) {
                L.e(TAG, "dealWithResponse:FUN_SENDER_DEVICE_STATUS parse error " + ret);
            } else {
                if (ret.reps instanceof DeviceStatusSendRep) {
                    L.e(TAG, "dealWithResponse:FUN_SENDER_DEVICE_STATUS, statusQueryRet = " + ((DeviceStatusSendRep) ret.reps).status);
                }
            }
        }
        else if (ret.code == 32769) { //点上报
            if (!ret.reps.success()) {
                L.e(TAG, "dealWithResponse:FUN_RECEIVE_DP parse error " + ret);
                // A report that failed to parse is still answered, with a failure ack under the
                // report's own sequence number.
                replayDpsReportAck(32769,ret.sn,false);
            } else {
                if (ret.reps instanceof DpsReportRep) {
                    DpsReportRep reps = (DpsReportRep) ret.reps;
                    // The ack goes out before the upload is tried and is sent even if
                    // updateDpStatus later drops the data. Time 0 marks a report without a
                    // timestamp; updateDpStatus substitutes the current time in seconds where it
                    // needs one.
                    replayDpsReportAck(32769,ret.sn,true);
                    updateDpStatus(0,reps.bleDpResponseBean);
                }
            }
        }
        else if (ret.code == 32771) {
            if (!ret.reps.success()) {
                L.e(TAG, "dealWithResponse:FUN_RECEIVE_TIME_DP parse error " + ret);
                replayDpsReportAck(32771,ret.sn,false);
            } else {
                if (ret.reps instanceof TimeDpsReportRep) {
                    replayDpsReportAck(32771,ret.sn,true);
                    TimeDpsReportRep reps = (TimeDpsReportRep) ret.reps;
                    // The timed report passes its own dpTime, which updateDpStatus keeps unless it
                    // is 0.
                    updateDpStatus(reps.dpTime, reps.bleDpResponseBean);
                }
            }
        }
        else if (ret.code == 32785) {
            if (!ret.reps.success()) {
                L.e(TAG, "dealWithResponse:FUN_RECEIVE_TIME1_REQ parse error " + ret);
            } else {
                if (ret.reps instanceof Time1ReqRep) {
                    // Both time request codes share requestTime, which picks the reply format from
                    // the code it is given.
                    requestTime(ret.sn,ret.code);
                }
            }
        }
        else if (ret.code == 32786) {
            if (!ret.reps.success()) {
                L.e(TAG, "dealWithResponse:FUN_RECEIVE_TIME2_REQ parse error " + ret);
            } else {
                if (ret.reps instanceof Time2ReqRep) {
                    requestTime(ret.sn,ret.code);
                }
            }
        }
    }

    // 从服务端获取时间后回复设备的时间请求
    private void requestTime(int ack_sn, int code) {
        // The server value is treated as seconds and scaled to milliseconds. 32785 is answered
        // with a 13-digit timestamp string and 32786 with date fields; on failure only a log is
        // written and no reply reaches the device.
        mBusiness.getTime(new Business.ResultListener<Long>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Long aLong, String s) {
                L.e(TAG, "getTime onFailure code = " + businessResponse.getErrorCode() + ", msg = " + businessResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Long aLong, String s) {
                L.d(TAG, "onSuccess() called with: businessResponse = [" + businessResponse + "], aLong = [" + aLong + "], s = [" + s + "]");
                if (code == 32785) {
                    sendTimestampToDevice(aLong * 1000, ack_sn);
                } else if (code == 32786) {
                    sendTimeToDevice(aLong * 1000, ack_sn);
                }
            }
        });
    }

    //setTime
    private void sendTimeToDevice(long time, int ack_sn) {
        /**
         *  手动减去时区偏移
         */
        Calendar calendar = Calendar.getInstance();
        // Subtracting the default zone's offset makes the fields read below, which the calendar
        // gives in the default zone, equal the UTC fields. Example: at offset +8 h a server time
        // of 04:00 UTC reads as 12:00 locally, and minus 8 h gives 04:00.
        calendar.setTimeInMillis(time);
        int offset = TimeZone.getDefault().getOffset(time);
        calendar.add(Calendar.MILLISECOND, -offset);

        // Seven bytes: year minus 2000, month 1 to 12 because Calendar months start at 0, day,
        // hour, minute, second, and weekday with Sunday as 0 because Calendar.SUNDAY is 1.
        // Example: MONTH 2 becomes 3 and DAY_OF_WEEK 4 becomes 3.
        byte[] timeData = new byte[]{
                (byte) (calendar.get(Calendar.YEAR) - 2000),
                (byte) (calendar.get(Calendar.MONTH) + 1),
                (byte) (calendar.get(Calendar.DAY_OF_MONTH)),
                (byte) (calendar.get(Calendar.HOUR_OF_DAY)),
                (byte) (calendar.get(Calendar.MINUTE)),
                (byte) (calendar.get(Calendar.SECOND)),
                (byte) (calendar.get(Calendar.DAY_OF_WEEK) - 1)};

        // The two-byte zone value from TimeZoneUtils follows the date fields;
        // sendTimestampToDevice appends the same suffix to its timestamp.
        int timeZoneIntValueBy100Times = TimeZoneUtils.getTimeZoneIntValueBy100Times();
        byte[] timeZone = TByteUtil.int2TwoBytes(timeZoneIntValueBy100Times);
        byte[] encryptData = ByteUtil.mergeBytes(timeData, timeZone);
        // The reply reuses the request's sequence number as ack_sn and the request code as its own
        // code, and is encrypted with key 5 like every frame after device info.
        X2Request mXRequest = new X2Request.Builder()
                .setAck_sn(ack_sn)
                .setCode(32786)
                .setInput(encryptData)
                .setInputLength(encryptData.length)
                .setSecretKey(getSecretKey5())
                .setSecurityFlag(5)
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
        // Targets the address stored by setControllerBean. The write service and characteristic
        // are only filled in when the built request has none, the same default every sender in
        // this class applies before queueing.
        mXRequest.setMac(mPairBean.address);

        if (mXRequest.getServiceUuid() == null) {
            mXRequest.setServiceUuid(TuyaUUIDs.TUYA_WRITE_SERVICE);
            mXRequest.setCharacterUuid(TuyaUUIDs.TUYA_WRITE_CHARACTER_UUID);
        }
        tuyaBleService.addRequest(mXRequest);
    }

    private void sendTimestampToDevice(long time, int ack_sn) {
        String timeStamp = String.valueOf(time);
        StringBuilder builder = new StringBuilder(timeStamp);
        int length = timeStamp.length();
        // Left-pads with zeros to exactly 13 digits; a longer value is left as it is. Example:
        // 999999999999 (12 digits) becomes 0999999999999 before ASCUtils turns it into bytes.
        if (length < 13) {
            for (int i = length; i < 13; i++) {
                builder.insert(0, "0");
            }
        }
        byte[] ASCTimeStamp = ASCUtils.stringToByte(builder.toString());

        int timeZoneIntValueBy100Times = TimeZoneUtils.getTimeZoneIntValueBy100Times();
        byte[] timeZone = TByteUtil.int2TwoBytes(timeZoneIntValueBy100Times);
        byte[] encryptData = ByteUtil.mergeBytes(ASCTimeStamp, timeZone);
        X2Request mXRequest = new X2Request.Builder()
                .setAck_sn(ack_sn)
                .setCode(32785)
                .setInput(encryptData)
                .setInputLength(encryptData.length)
                .setSecretKey(getSecretKey5())
                .setSecurityFlag(5)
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
        mXRequest.setMac(mPairBean.address);
        if (mXRequest.getServiceUuid() == null) {
            mXRequest.setServiceUuid(TuyaUUIDs.TUYA_WRITE_SERVICE);
            mXRequest.setCharacterUuid(TuyaUUIDs.TUYA_WRITE_CHARACTER_UUID);
        }
        tuyaBleService.addRequest(mXRequest);
    }

    /**
     * 更新dp状态
     *
     * @param time
     * @param dpResponseBean
     */
    private void updateDpStatus(int time, BLEDpResponseBean dpResponseBean) {
        // Uploads device-reported data points to the SDK. Each early return drops the report with
        // only a log: no data, no device id yet, or no cached device bean for that id.
        if (dpResponseBean == null) {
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
        // Schema keys are data-point ids as strings, so each id is looked up with String.valueOf.
        Map<String, SchemaBean> schemaBeanMap = deviceBean.getSchemaMap();
        int filterDPData = 0;
        // dps feeds the JSON emptiness check, while dpData is what is finally uploaded; both
        // receive each converted value, but the two can differ as shown below.
        Map dps = new HashMap();
        Map dpData = new HashMap();
        boolean needTimeDp = false;
        boolean is102Contains = false;
        for (BLEDpBean d : dpResponseBean.getDpList()) {
            SchemaBean schemaBean = schemaBeanMap.get(String.valueOf(d.getId()));
            // Ids missing from the schema are skipped and never reach either map.
            if (schemaBean == null) {
                L.e(TAG, "updateDpStatus: checkResult is false, dpId not contain: schemaBean is null");
                continue;
            }
            Object value;
            // Type 4 needs its schema to convert the data; every other type is converted from its
            // type and raw data alone.
            if (d.getType() == 4) { // 枚举类型
                value = DpValueUtils.getDpValueEnum(d.getType(), d.getData(), schemaBean);
            } else {
                value = DpValueUtils.getDpValueExceptEnum(d.getType(), d.getData());
            }
            // A value rejected by DevUtil.checkReceiveCommand is left out of both maps.
            boolean currentResult = DevUtil.checkReceiveCommand(schemaBean, String.valueOf(d.getId()), value);
            if (!currentResult) {
                continue;
            }
            if (value != null) {
                dps.put(String.valueOf(d.getId()), value);
                dpData.put(String.valueOf(d.getId()), value);
            }
            // For type 0 the raw data replaces the converted value in dpData only, so the upload
            // carries the device's data while dps keeps the converted value.
            if (d.getType() == 0) {
                dpData.put(String.valueOf(d.getId()), d.getData());
            }

            // Only for this product id: any accepted point sets filterDPData to 1, id 103 asks for
            // a time point to be added, and id 102 sets is102Contains.
            if (TextUtils.equals(deviceBean.getProductId(), "rs9dizfg")) {
                if (d.getId() == 103) {
                    needTimeDp = true;
                }
                if (d.getId() == 102) {
                    filterDPData = 1;
                    is102Contains = true;
                } else {
                    filterDPData = 1;
                }
            }
        }
            boolean isFitDevice = false;
            ProductBean productBean = deviceBean.getProductBean();
            // Bit 40 of the product attribute marks a fitness device; for example an attribute of
            // 1L << 40 gives 1 after the shift and mask.
            if (productBean != null && (productBean.getAttribute() >> 40 & 0x1) == 1) {
                isFitDevice = true;
            }
            L.e(TAG, "updateDpStatus: needFillTimeDp " + needTimeDp + ",isFitness = " + isFitDevice);
            // The added point has id 2 and the time in seconds as a string; it goes into dps, not
            // dpData, so it counts for the emptiness check below.
            if (needTimeDp && isFitDevice) { // 运动，补齐时间逻辑
                if (time == 0) {
                    time = (int) (System.currentTimeMillis() / 1000);
                }
                dps.put(String.valueOf(2), String.valueOf(time));
            }
            String dpStr = new JSONObject(dps).toString(); // 结果集 cdps
            L.d(TAG, "jsonString:" + dpStr);
            // A Wi-Fi product that is online through the cloud or locally gets no update from
            // Bluetooth at all.
            if (productBean != null && productBean.hasWifi() && (deviceBean.isCloudOnline() || deviceBean.getIsLocalOnline())) {
                L.i(TAG, " no upload ble dps:  isCloudOnline = " + deviceBean.isCloudOnline() + "，" +
                        " localOnline = " + deviceBean.getIsLocalOnline());
                return;
            }

            // JSONObject of an empty map prints as "{}", which counts as no data.
            if (TextUtils.isEmpty(dpStr) || TextUtils.equals(dpStr, "{}")) {
                L.e(TAG, "updateDpStatus: dps is null ****************************");
                return;
            }

            // For a fitness device of that product the fourth argument is false when point 102 was
            // reported and true otherwise; every other case passes true. Only this branch replaces
            // time 0 by the current time in seconds. The outcome reaches this class's onSuccess or
            // onError.
            if (isFitDevice && filterDPData != 0) {
                if (time == 0) {
                    time = (int) (System.currentTimeMillis() / 1000);
                }
                ThirdDpsUpdate dpsUpdate = new ThirdDpsUpdate(dpData, true, true, is102Contains ? false : true, time);
                TuyaHomeSdk.getBleOperator().getTuyaThirdProtocolSupport().updateDps(mPairBean.devId, dpsUpdate, this);
            } else {
                ThirdDpsUpdate dpsUpdate = new ThirdDpsUpdate(dpData, true, true, true, time);
                TuyaHomeSdk.getBleOperator().getTuyaThirdProtocolSupport().updateDps(mPairBean.devId, dpsUpdate, this);
            }
    }

    @Override
    public void deviceFirmwareUpgrade(String devId, int type, String version, OnBleUpgradeListener listener) {
        // Only logs; the listener is never called.
        Log.i("TAGTAG", "暂时不处理 deviceFirmwareUpgrade");

    }

    /**
     * 解绑操作，应该跟恢复出厂设置操作一样
     *
     * @param iResultCallback
     */
    @Override
    public void unbindDevice(IResultCallback iResultCallback) {
        Log.i("TAGTAG", "设备解绑 unbindDevice");
        // Unbinding goes through resetFactory and gets the same outcome.
        resetFactory(iResultCallback);
    }

    /**
     * 恢复出厂设置
     *
     * @param iControlCallback
     */
    @Override
    public void resetFactory(IResultCallback iControlCallback) {
        L.d(TAG, "resetFactory() called with: iControlCallback = [" + iControlCallback + "]");
        // The callback always gets a "not support" error before message 2 is posted.
        iControlCallback.onError("error", "not support");
        mHandler.sendEmptyMessage(2);
    }

    /**
     * 新动作指令请求
     *
     * @param devId
     * @param dps
     * @param iControlCallback
     */
    @Override
    public void sendDps(String devId, String dps, IResultCallback iControlCallback) {
        L.d(TAG, "sendDps() called with: devId = [" + devId + "], dps = [" + dps + "], iControlCallback = [" + iControlCallback + "]");

        // DpsSender turns the dps JSON into parallel id, type and value lists; the command is sent
        // only when all three lists exist and at least one id is present.
        DpsSender.Combine combine = DpsSender.combineSendDps(2, devId, dps);
        if (combine.dpIdList != null && combine.dpTypeList != null && combine.valueList != null && combine.dpIdList.size() != 0) {
            // Sent with code 2 and ack_sn 0 under key 5; the caller's callback follows the write
            // result, not the device's DpsSendRep reply.
            byte[] data = TuyaDataPacket.generateDpsData(combine.dpIdList, combine.dpTypeList, combine.valueList);
            X2Request mXRequest = new X2Request.Builder()
                    .setAck_sn(0)
                    .setCode(2)
                    .setInput(data)
                    .setInputLength(data.length)
                    .setSecretKey(getSecretKey5())
                    .setSecurityFlag(5)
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

            mXRequest.setMac(mPairBean.address);

            if (mXRequest.getServiceUuid() == null) {
                mXRequest.setServiceUuid(TuyaUUIDs.TUYA_WRITE_SERVICE);
                mXRequest.setCharacterUuid(TuyaUUIDs.TUYA_WRITE_CHARACTER_UUID);
            }
            tuyaBleService.addRequest(mXRequest);
        } else {
            L.e(TAG, "sendDps dpIdList is empty");
            // Empty or invalid dps fail at once without touching the link.
            iControlCallback.onError("error","no dps or dps is invalid");
        }
    }

    /**
     * bleSdk 状态查询
     *
     * @param list
     * @param iResultCallback
     */
    @Override
    public void queryDps(List<String> list, IResultCallback iResultCallback) {

        // Only logs; the callback is not invoked.
        Log.i("TAGTAG", "查询某个dp的 queryDps");
    }


    @Override
    public void disconnectDevice() {
        Log.i("TAGTAG", "断开设备的逻辑 disconnectDevice");
        // Goes through message 207, which drops the link, deletes a device registered in this run
        // and reports error 207 to the listener.
        mHandler.sendEmptyMessage(207);
    }

    @Override
    public boolean isConnectAndPaired() {
        Log.i("TAGTAG", " isConnectAndPaired " + this + ", mStatus " + (mStatus.get() == STATUS_CONFIG_CONNECT_SUCCESS));
        // checkBLEState runs first and can turn a success status into CONNECT_FAIL when the link
        // is down, so the return reflects the live connection.
        checkBLEState();
        return mStatus.get() == STATUS_CONFIG_CONNECT_SUCCESS;
    }

    private void checkBLEState() {
        // A link lost while the status still says success is reported as error 209;
        // notifyConfigError also sets CONNECT_FAIL, so this only fires once per loss.
        if (mStatus.get() == STATUS_CONFIG_CONNECT_SUCCESS && !isBLEConnected()) {
            notifyConfigError(209, GattCode.getCodeMsg(209));

        }
    }

    @Override
    public boolean isInActivating() {
        Log.i("TAGTAG", "isInActivating" + "--" + (mStatus.get() == STATUS_CONFIG_CONNECT_ING) + ",this = " + this);
        // True only from connectToGatt until the first success or error report changes mStatus.
        return mStatus.get() == STATUS_CONFIG_CONNECT_ING;
    }

    @Override
    public String getDeviceId() {
        // The id from setControllerBean, replaced by the server's id once registration succeeds.
        return mPairBean.devId;
    }

    @Override
    public String getDeviceUuid() {
        Log.i("TAGTAG", "getDeviceUuid" + "---");
        return mPairBean.uuid;
    }

    @Override
    public int getDeviceType() {
        Log.i("TAGTAG", "getDeviceType" + "---");
        return mPairBean.deviceType;
    }

    /**
     * 获取rssi
     *
     * @param bleRssiListener
     * @return
     */
    @Override
    public int requestRssi(BleRssiListener bleRssiListener) {
        Log.i("TAGTAG", "requestRssi" + "---");
        // Returns 0 without calling the listener.
        return 0;
    }


    @Override
    public void setControllerBean(ThirdConnectInfoBean thirdConnectInfoBean) {
        // Copies the connection info into the pair bean. A non-empty devId marks the device as
        // already paired, so a reconnect with a known id starts paired and a fresh pairing does
        // not; exInfo must not be null.
        Log.i("TAGTAG", "重连、配网 会设置 之后操作所需要的信息 bean。 配网时 和重连 给的信息完整度是不同的setControllerBean");
        this.controllerBean = thirdConnectInfoBean;
        this.mPairBean.isForce = controllerBean.exInfo.isForce;
        this.mPairBean.address = thirdConnectInfoBean.address;
        // The device type comes from the constructor, not from the passed bean.
        this.mPairBean.deviceType = deviceType;
        this.mPairBean.devId = thirdConnectInfoBean.devId;
        this.mPairBean.isPaired = !TextUtils.isEmpty(mPairBean.devId);
        this.mPairBean.uuid = thirdConnectInfoBean.uuid;
        this.mPairBean.productId = thirdConnectInfoBean.productId;
    }


    @Override
    public void registerBleActivatorListener(OnThirdConnectListener onBleConfigListener) {
        Log.i("TAGTAG", "registerBleActivatorListener");
        this.configListener = onBleConfigListener;
    }

    /**
     * 重连
     */
    @Override
    public void connect() {
        Log.i("TAGTAG", "重连----------");
        // Ignored while an attempt is running; when already paired with the link up it reports
        // success again without reconnecting; in every other state it starts a new GATT
        // connection. activator applies the same rule.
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
        Log.i("TAGTAG", "stopActivator");
        // Message 113 is handled by onErrorPrint, so stopping ends the attempt as an error report.
        mHandler.sendEmptyMessage(113);
    }

    /**
     * 配网
     */
    @Override
    public void activator() {
        Log.i("TAGTAG", "配网----------------");
        if (mStatus.get() == STATUS_CONFIG_CONNECT_ING) {
            L.i(TAG, "connectDevice: already for STATUS_CONFIG_ING");
        } else if (mStatus.get() == STATUS_CONFIG_CONNECT_SUCCESS && isBLEConnected()) {
            L.i(TAG, "connectDevice: STATUS_CONFIG_CONNECT_SUCCESS");
            notifyConfigSuccess();
        } else {
            connectToGatt();
        }
    }

    private ConnectBuilder builder() {
        // Connects to the controller bean's address, writes on the write service, listens on the
        // notify service, sends incoming frames to onFrameReceived and link changes to
        // onStatusChanged, with a 40000 timeout.
        ConnectBuilder build = new ConnectBuilder.Builder()
                .setAddress(controllerBean.address)
                .addCommunicationService(new ConnectOptions.TuyaUUID(TuyaUUIDs.TUYA_WRITE_SERVICE, TuyaUUIDs.TUYA_WRITE_CHARACTER_UUID))
                .addNotificationService(new ConnectOptions.TuyaUUID(TuyaUUIDs.TUYA_NOTIFY_SERVICE, TuyaUUIDs.TUYA_NOTIFY_CHARACTER_UUID))
                .setNotifyDelegate(this)
                .setTimeout(40000)
                .setStatusChangedListener(this)
                .build();
        return build;
    }

    private void connectToGatt() {
        // CONNECT_ING is set first so a second connect is ignored until this attempt ends;
        // newRegisterDevice is reset so an error here cannot delete a device registered in an
        // earlier run.
        mStatus.set(STATUS_CONFIG_CONNECT_ING);
        activeValue = System.currentTimeMillis();
        isConnecting = true;
        newRegisterDevice = false;
        tuyaBleService.connectBleDevice(builder(), new ConnectResponse() {
            @Override
            public void onConnectError(int i, String s) {
                L.d(TAG, "onConnectError() called with: code = [" + i + "], msg = [" + s + "]");
                // The connection error becomes message 200, handled on the main thread by
                // onErrorPrint.
                mHandler.sendEmptyMessage(200);
            }

            @Override
            public void onConnectSuccess(String s, int i, int i1) {
                L.d(TAG, "onConnectSuccess() called with: mac = [" + s + "], mtu = [" + i + "]");
                // Sequence numbers kept for this address are reset on each new link, before the
                // first frame is sent.
                AckSnHolder.getInstance().resetSn(mPairBean.address);
                mHandler.sendEmptyMessage(205);
            }
        });
    }

    private void notifyConfigSuccess() {
        L.d(TAG, "notifyConfigSuccess() called");
        //如果定时器还在运行，停掉定时器
        mHandler.removeMessages(111);
        mHandler.removeMessages(121);
        //更新本地状态
        mStatus.set(STATUS_CONFIG_CONNECT_SUCCESS);
        // Hands the listener the SDK's cached device bean for the current devId along with the
        // uuid.
        DeviceBean rtnDevInfo = TuyaHomeSdk.getDataInstance().getDeviceBean(mPairBean.devId);
        if (configListener != null) {
            configListener.onConnectedSuccess(mPairBean.uuid, rtnDevInfo);
        }
    }

    private boolean isBLEConnected() {
        // Status 2 from the service counts as connected; every other value counts as not
        // connected.
        int status = tuyaBleService.getConnectStatus(controllerBean.address);
        return status == 2;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Codes mix step triggers and outcomes: 205 (link up) starts device info, 102 registers,
        // 104 activates, 106 queries details, 117 pairs and 108 completes, while the codes routed
        // to onErrorPrint end the attempt. Returning false lets the Handler's own handleMessage
        // run too, per the Handler.Callback contract.
        switch (msg.what) {
            case 207:
                onErrorPrint(msg.what);
                break;
            case 113:
                onErrorPrint(msg.what);
                break;
            case 205: // 蓝牙连接成功
                operate(STEP_GET_DEVICE_INFO); // 获取 标识；
                break;
            case 117: {
                // Removing 121 here stops the device-info timeout once pairing starts; case 102
                // does the same before registration.
                mHandler.removeMessages(121);
                operate(STEP_REQUEST_DEVICE_PAIR);
                break;
            }
            case 110:
            case 121:
            case 200:   // 蓝牙连接失败
            case 114:
                onErrorPrint(msg.what);
                break;
            case 102: // 绑定接口
                mHandler.removeMessages(121);
                registerDeviceFormServerFit();
                break;
            case 103:
                onErrorPrint(msg.what);
                break;
            case 104: // 激活
                activeDevice();
                break;
            case 105:
                onErrorPrint(msg.what);
                break;
            case 106:
                getDeviceDetail();
                break;
            case 116:
                onErrorPrint(msg.what);
                break;
            case 108:
                // Clearing newRegisterDevice keeps a later error or disconnect from deleting a
                // device that paired successfully.
                newRegisterDevice = false;
                notifyConfigSuccess();
                updateDeviceInfo();
                // Once paired, the device is asked for all its current data points.
                operate(STEP_REQUEST_DEVICE_STATUS);
                break;
            case 107:
                L.i(TAG,"handleMessage: config fail");
                onErrorPrint(msg.what);
                break;
            default:
                break;
        }
        return false;
    }


    /**
     * Key 1 is the server auth key decoded from hex; it stays empty until getAuthKey fills
     * serverAuthKey.
     */
    public byte[] getSecretKey1() {
        L.d(TAG, "getSecretKey1() called");
        if (!TextUtils.isEmpty(mPairBean.serverAuthKey)) {
            return TByteUtil.hexStringToBytes(mPairBean.serverAuthKey);
        }
        return new byte[0];
    }

    /**
     * Key 2 runs the auth key's bytes through getSecurityKey, appends the device random and runs
     * the result through getSecurityKey again; without both values it is empty.
     */
    public byte[] getSecretKey2() {
        L.d(TAG, "getSecretKey2() called");
        if (mPairBean.srand != null && mPairBean.authKey != null) {
            return TuyaDataPacket.getSecurityKey(ByteUtil.mergeBytes(TuyaDataPacket.getSecurityKey(mPairBean.authKey.getBytes()), mPairBean.srand));
        }
        return new byte[0];
    }

    public byte[] getSecretKey3() {
        return new byte[0];
    }

    /**
     * Key 4 derives from the login key alone, with no null check.
     */
    public byte[] getSecretKey4() {
        L.d(TAG, "getSecretKey4() called");
        return TuyaDataPacket.getSecurityKey(mPairBean.b_loginKey);
    }

    /**
     * Key 5, used by every frame after device info, derives from the login key followed by the
     * device random; when either is missing getSecurityKey receives null.
     */
    public byte[] getSecretKey5() {
        L.d(TAG, "getSecretKey5() called");
        if (mPairBean.b_loginKey != null && mPairBean.srand != null) {
            return TuyaDataPacket.getSecurityKey(ByteUtil.mergeBytes(mPairBean.b_loginKey, mPairBean.srand));
        }
        return TuyaDataPacket.getSecurityKey(null);

    }

    @Override
    public byte[] getSecretKey(int secretKeyType) {
        byte[] result = null;
        if (secretKeyType == 1) {
            result = getSecretKey1();
        } else if (secretKeyType == 2) {
            result = getSecretKey2();
        } else if (secretKeyType == 3) {
            result = getSecretKey3();
        } else if (secretKeyType == 4) {
            result = getSecretKey4();
        } else if (secretKeyType == 5) {
            result = getSecretKey5();
        }
        return result;
    }

    /**
     * Common end of every failed step: the message code doubles as the error code, the link is
     * always dropped, a device registered in this run is deleted from the server, and the listener
     * is told.
     */
    private void onErrorPrint(int messageCode) {
        String errorMessage = GattCode.getCodeMsg(messageCode);
        L.i(TAG, "onErrorPrint() called with: code = [" + messageCode + "],msg = [" + errorMessage + "], disconnect address = " + mPairBean.address);
        //断开蓝牙是必做的事情
        tuyaBleService.disconnectBleDevice(mPairBean.address);
        removeErrorDeviceFromServer();
        notifyConfigError(messageCode, errorMessage);
    }

    /**
     * Stops the timers, sets CONNECT_FAIL and reports uuid and devId from the controller bean
     * rather than the pair bean, whose devId registration may have changed. configErrorBean is
     * cleared afterwards so it cannot reach a later error.
     */
    private void notifyConfigError(int code, String msg) {
        //如果定时器还在运行，停掉定时器
        mHandler.removeMessages(111);
        mHandler.removeMessages(121);
        //更新本地状态
        mStatus.set(STATUS_CONFIG_CONNECT_FAIL);
        ThirdConnectErrorBean connectErrorBean = new ThirdConnectErrorBean();
        connectErrorBean.uuid = controllerBean.uuid;
        connectErrorBean.devName = mPairBean.devName;
        connectErrorBean.devId = controllerBean.devId;
        connectErrorBean.errorCode = code;
        connectErrorBean.errorMsg = msg;
        connectErrorBean.extInfo = configErrorBean;
        if (configListener != null) {
            configListener.onConnectError(connectErrorBean);
        }
        configErrorBean = null;
    }

    // 新激活的设备出错时从服务端移除
    private void removeErrorDeviceFromServer() {
        // The flag is cleared before the asynchronous removal, so a second error in the same run
        // cannot start another removal; the result is only logged.
        if (newRegisterDevice) {
            newRegisterDevice = false;
            TuyaHomeSdk.newDeviceInstance(mPairBean.devId).removeDevice(new IResultCallback() {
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


    private void operate(int step) {
        switch (step) {
            case STEP_GET_DEVICE_INFO:
                // Step 1 arms the 10 s timeout (message 121) before asking for device info, so a
                // device that never replies ends as an error.
                mHandler.sendEmptyMessageDelayed(121, TIME_GET_DEVICE_INFO_TIME_OUT);
                getDeviceInfo();
                break;
            case STEP_REQUEST_DEVICE_PAIR:
                requestDevicePair();
                break;
            case STEP_REQUEST_DEVICE_STATUS:
                requestDeviceAllDps();
                break;
            case STEP_REQUEST_OTA:
                break;
            default:
                break;
        }
    }

    /**
     * Outcome of the updateDps uploads that pass this instance as callback; both outcomes are only
     * logged.
     */
    @Override
    public void onSuccess() {
        Log.i(TAG, "dp 点上报成功");
    }

    @Override
    public void onError(String code, String error) {
        Log.i(TAG, "onErrordp \u70b9\u4e0a\u62a5\u5931\u8d25");
    }

    /**
     * 获取设备信息 10秒超时
     */
    private void getDeviceInfo() {
        getAuthKey();
    }

    private void getAuthKey() {
        // The auth key and its random are cached in app preferences per uuid, so a later
        // connection skips the server call; the cache is used only when both values are non-empty.
        String authKey = SPUtils.getParam(TuyaSdk.getApplication(), "key_ble_auth_key" + mPairBean.uuid, "");
        String authKeyRandom = SPUtils.getParam(TuyaSdk.getApplication(), "key_ble_auth_key_iv" + mPairBean.uuid, "");
        if (!TextUtils.isEmpty(authKey) && !TextUtils.isEmpty(authKeyRandom)) {
            mPairBean.serverAuthKey = authKey;
            // The device-info request is encrypted with key 1 and the stored random as IV, under
            // security flag 1.
            sendDeviceInfo(getSecretKey1(), TByteUtil.hexStringToBytes(authKeyRandom), 1);
        } else {
            mBusiness.getAuthKeyByUUID(mPairBean.uuid, new Business.ResultListener<AuthKeyBean>() {
                @Override
                public void onFailure(BusinessResponse businessResponse, AuthKeyBean authKeyBean, String s) {
                    L.d(TAG, "onFailure() called with: businessResponse = [" + businessResponse.getErrorCode() + "], s = [" + businessResponse.getErrorMsg() + "]");
                    // Failure clears serverAuthKey and ends the attempt through message 110.
                    mPairBean.serverAuthKey = "";
                    mHandler.sendEmptyMessage(110);
                }

                @Override
                public void onSuccess(BusinessResponse businessResponse, AuthKeyBean authKeyBean, String s) {
                    L.d(TAG, "onSuccess() called with: businessResponse = [" + businessResponse + "], s2 = [" + s + "]");
                    mPairBean.serverAuthKey = authKeyBean.encryptedAuthKey;
                    // Both values are stored before sending so later connections of this uuid can
                    // use the cache.
                    SPUtils.setParam(TuyaSdk.getApplication(), "key_ble_auth_key" + mPairBean.uuid, mPairBean.serverAuthKey);
                    SPUtils.setParam(TuyaSdk.getApplication(), "key_ble_auth_key_iv" + mPairBean.uuid, authKeyBean.random);
                    sendDeviceInfo(getSecretKey1(), TByteUtil.hexStringToBytes(authKeyBean.random), 1);
                }
            });
        }
    }

    private void sendDeviceInfo(byte[] secretKey, byte[] iv, int securityFlag) {
        // Code 0 with an empty payload, and the only request here with an explicit IV; the answer
        // comes back as a DeviceInfoRep in dealWithResponse.
        X2Request mXRequest = new X2Request.Builder()
                .setAck_sn(0)
                .setCode(0)
                .setInput(new byte[0])
                .setInputLength(0)
                .setSecretKey(secretKey)
                .setIv(iv)
                .setSecurityFlag(securityFlag)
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
        mXRequest.setMac(mPairBean.address);

        if (mXRequest.getServiceUuid() == null) {
            mXRequest.setServiceUuid(TuyaUUIDs.TUYA_WRITE_SERVICE);
            mXRequest.setCharacterUuid(TuyaUUIDs.TUYA_WRITE_CHARACTER_UUID);
        }
        tuyaBleService.addRequest(mXRequest);
    }

    private void registerDeviceFormServerFit() {
        String mac = mPairBean.address;
        // SINGLE_BLE_P2_FIT devices register with the mac the device reported, which is only set
        // for protocol 2.1; all others use the connection address.
        if (mPairBean.deviceType == DeviceType.SINGLE_BLE_P2_FIT) {
            mac = mPairBean.mac;
        }
        // The auth key is passed through MD5Util.md5AsBase64For16 before it is sent. Success
        // stores the new devId and posts 104 to activate; failure posts 103, an error.
        mBusiness.bleRegister(mPairBean.uuid,
                MD5Util.md5AsBase64For16(mPairBean.authKey),
                mPairBean.productId,
                mac,
                new Business.ResultListener<BLERegisterBean>() {

                    @Override
                    public void onFailure(BusinessResponse businessResponse, BLERegisterBean bleRegisterBean, String s) {
                        L.d(TAG, "error msg " + businessResponse.getErrorMsg());
                        mHandler.sendEmptyMessage(103);
                    }

                    @Override
                    public void onSuccess(BusinessResponse businessResponse, BLERegisterBean bleRegisterBean, String s) {
                        L.i(TAG, "onSuccess: mVirtualDevId = " + bleRegisterBean.getDevId());
                        mPairBean.devId = bleRegisterBean.getDevId();
                        mHandler.sendEmptyMessage(104);
                    }
                });
    }

    private void activeDevice() {
        L.i(TAG, "active() called" + " mVirtualDevId = " + mPairBean.devId + ",productId = " + mPairBean.productId);
        // Cleared so detail from an earlier activation cannot reach this attempt's error.
        configErrorBean = null;
        mBusiness.bleActive(mPairBean.newAuthKey,
                mPairBean.devId,
                mPairBean.authKey,
                mPairBean.productId,
                mPairBean.pv,
                mPairBean.dv,
                mPairBean.isShare,
                mPairBean.deviceType == DeviceType.SINGLE_BLE_P2_FIT,
                new Business.ResultListener<BLEActiveBean>() {

                    @Override
                    public void onFailure(BusinessResponse businessResponse, BLEActiveBean bleActiveBean, String s) {
                        L.e(TAG, "error code = " + businessResponse.getErrorCode() + "msg = " + businessResponse.getErrorMsg());
                        // When the server reports the device missing or reset, a stored old device
                        // id allows one retry: oldDevId is cleared and registration (102) runs
                        // again, so a second such failure ends with 105.
                        if (TextUtils.equals(businessResponse.getErrorCode(), "NOT_EXISTS") || TextUtils.equals(businessResponse.getErrorCode(), "DEVICE_HAS_RESET_FACTORY")) {
                            if (TextUtils.isEmpty(mPairBean.oldDevId)) {
                                onCode(105);
                            } else {
                                mPairBean.oldDevId = "";
                                //重新注册
                                onCode(102);
                            }
                        } else {
                            onCode(105);
                        }
                    }

                    @Override
                    public void onSuccess(BusinessResponse businessResponse, BLEActiveBean bleActiveBean, String s) {
                        // A success reply can still carry an error code; its details are saved in
                        // configErrorBean and passed out with error 114.
                        if (!TextUtils.isEmpty(bleActiveBean.getErrorCode())) {
                            configErrorBean = new ConfigErrorBean();
                            configErrorBean.devId = bleActiveBean.getDevId();
                            configErrorBean.errorCode = bleActiveBean.getErrorCode();
                            configErrorBean.errorMsg = bleActiveBean.getErrorMsg();
                            configErrorBean.iconUrl = bleActiveBean.getIconUrl();
                            configErrorBean.name = bleActiveBean.getName();
                            onCode(114);
                        } else {
                            // Keeps the first six characters of the local key as loginKey; a
                            // shorter key would make substring throw. newRegisterDevice marks the
                            // device for deletion if a later step fails, and 106 goes on to the
                            // detail query.
                            mPairBean.loginKey = bleActiveBean.getLocalKey().substring(0, 6);
                            newRegisterDevice = true;
                            onCode(106);
                        }
                    }
                });
    }

    private void getDeviceDetail() {
        // Only the name is taken from the reply, for disconnect and error reports; success, even
        // with a null bean, leads to 117 and pairing, failure to 116, an error.
        TuyaHomeSdk.getDataInstance().queryDev(mPairBean.devId, new ITuyaDataCallback<DeviceBean>() {
            @Override
            public void onSuccess(DeviceBean deviceRespBean) {
                if (deviceRespBean != null) {
                    mPairBean.devName = deviceRespBean.name;
                }
                mHandler.sendEmptyMessage(117);
            }

            @Override
            public void onError(String s, String s1) {
                mHandler.sendEmptyMessage(116);
            }
        });
    }

    private void onCode(int code) {
        // Posts through the handler so server callbacks continue on the main thread.
        mHandler.sendEmptyMessage(code);
    }

    void requestDevicePair() {
        // The pair payload is the uuid bytes followed by the login key from device info, sent with
        // code 1 under key 5; the device's PairRep then decides between 108 and 107.
        byte[] a_uuid = TByteUtil.stringToByte(mPairBean.uuid);
        byte[] appPlain = ByteUtil.mergeBytes(a_uuid, mPairBean.b_loginKey);

        X2Request mXRequest = new X2Request.Builder()
                .setAck_sn(0)
                .setCode(1)
                .setInput(appPlain)
                .setInputLength(appPlain.length)
                .setSecretKey(getSecretKey5())
                .setSecurityFlag(5)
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
        mXRequest.setMac(mPairBean.address);

        if (mXRequest.getServiceUuid() == null) {
            mXRequest.setServiceUuid(TuyaUUIDs.TUYA_WRITE_SERVICE);
            mXRequest.setCharacterUuid(TuyaUUIDs.TUYA_WRITE_CHARACTER_UUID);
        }
        tuyaBleService.addRequest(mXRequest);
    }

    private void updateDeviceInfo() {
        // Skipped when there is no device id; the version report's result is only logged and does
        // not affect pairing.
        if (mPairBean.devId == null) {
            return;
        }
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

    // 请求设备全部 dp 状态
    void requestDeviceAllDps() {
        // Code 3 with an empty payload; the direct reply is a DeviceStatusSendRep that
        // dealWithResponse only logs.
        X2Request mXRequest = new X2Request.Builder()
                .setAck_sn(0)
                .setCode(3)
                .setInput(new byte[0])
                .setInputLength(0)
                .setSecretKey(getSecretKey5())
                .setSecurityFlag(5)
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
        mXRequest.setMac(mPairBean.address);

        if (mXRequest.getServiceUuid() == null) {
            mXRequest.setServiceUuid(TuyaUUIDs.TUYA_WRITE_SERVICE);
            mXRequest.setCharacterUuid(TuyaUUIDs.TUYA_WRITE_CHARACTER_UUID);
        }
        tuyaBleService.addRequest(mXRequest);
    }

    private void replayDpsReportAck(int code, int msn,boolean bSuccess) {
        // Answers a report with one byte, 0 for success and 1 for failure, sent under the report's
        // own code with its sequence number as ack_sn.
        byte acByte = 0;
        if (!bSuccess){
            acByte = 1;
        }
        byte[] datas = new byte[1];
        datas[0] = acByte;

        X2Request mXRequest = new X2Request.Builder()
                .setAck_sn(msn)
                .setCode(code)
                .setInput(datas)
                .setInputLength(1)
                .setSecretKey(getSecretKey5())
                .setSecurityFlag(5)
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
        mXRequest.setMac(mPairBean.address);

        if (mXRequest.getServiceUuid() == null) {
            mXRequest.setServiceUuid(TuyaUUIDs.TUYA_WRITE_SERVICE);
            mXRequest.setCharacterUuid(TuyaUUIDs.TUYA_WRITE_CHARACTER_UUID);
        }
        tuyaBleService.addRequest(mXRequest);
    }
}
