/*
 * Drives BLE discovery, reconnection and activation of devices whose scan type is
 * DeviceType.SINGLE_BLE_P2_FIT, through one shared instance. Scans are queued on a main-thread
 * Handler and reported to thingBleScanResponse. That callback either forwards results to a
 * caller's ThingBleScanListener or, in auto mode started by autoConnect, reconnects devices the
 * home already knows and activates new ones. A per-uuid busy flag in processMap keeps a device
 * from being handled twice while a connect or activation runs, and mUUID remembers the last
 * connected device so scan restarts and stops can clear its flag. In auto mode each scan stop
 * schedules the next scan five seconds later, until stopAutoConnect or stopScan.
 */
package com.calverex.smart.gennec;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.calverex.sdk.ble.core.bean.BLEScanDevBean;
import com.calverex.sdk.ble.core.business.ModuleBusiness;
import com.calverex.sdk.ble.core.manager.DeviceScanCache;
import com.calverex.smart.android.ble.IThingThirdProtocolDelegate;
import com.calverex.smart.android.ble.api.BleConfigType;
import com.calverex.smart.android.ble.api.LeScanSetting;
import com.calverex.smart.android.ble.api.ScanDeviceBean;
import com.calverex.smart.android.ble.api.ScanType;
import com.calverex.smart.android.ble.api.ThingBleScanResponse;
import com.calverex.smart.android.ble.api.ThirdBleScanDeviceBuilder;
import com.calverex.smart.android.ble.builder.BleConnectBuilder;
import com.calverex.smart.android.common.utils.L;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.http.BusinessResponse;
import com.calverex.smart.gennec.api.IKaOpenBleManager;
import com.calverex.smart.gennec.api.ThingBleConfigListener;
import com.calverex.smart.gennec.api.ThingBleGetProductInfoListener;
import com.calverex.smart.gennec.api.ThingBleScanListener;
import com.calverex.smart.gennec.business.BLEBusiness;
import com.calverex.smart.gennec.check.DeviceOnlineCheck;
import com.calverex.smart.gennec.utils.ThirdDelegate;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.ConfigProductInfoBean;
import com.calverex.smart.interior.device.bean.DeviceRespBean;
import com.calverex.smart.sdk.api.IBleActivatorListener;
import com.calverex.smart.sdk.bean.BleActivatorBean;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class KaOpenBleManager implements IKaOpenBleManager {
   /**
    * Sixty seconds in milliseconds, the same value used below as the scan minimum and the
    * activation timeout.
    */
   public static final int DEFAULT_TIMEOUT = 60000;
   private static final String TAG = "KaOpenBleManager";
   /**
    * Volatile so the double-checked locking in getInstance publishes a fully built instance to
    * other threads.
    */
   private static volatile KaOpenBleManager instance;
   /**
    * Home passed to activation and reused each time tryNextScan restarts auto mode.
    */
   private long homeId;
   /**
    * Uuid of the device last passed to connectDevice, empty or null when none is pending; used to
    * clear that device's busy flag when scanning restarts or stops.
    */
   private String mUUID;
   /**
    * When set, scan results and scan stops go to it and the auto reconnect/activation path is
    * skipped; autoConnect clears it.
    */
   private ThingBleScanListener scanListener;
   /**
    * All scan starts and busy-flag resets run on the main thread through this handler.
    */
   private Handler mHandler = new Handler(Looper.getMainLooper());
   // Token for queued scans, so they can be dropped without touching connect-flag resets
   private final Object scanToken = new Object();
   /**
    * True between autoConnect and stopAutoConnect; it enables the connect-or-activate path and the
    * scan restart loop.
    */
   private boolean isAutoActivator = false;
   private BLEBusiness bleBusiness = new BLEBusiness();
   private final IThingThirdProtocolDelegate mThirdProtocolDelegate = ThirdDelegate.setDelegate();
   // Tracks, per device uuid, whether a connect or activation is currently running
   private ConcurrentHashMap<String, AtomicBoolean> processMap = new ConcurrentHashMap();
   /**
    * Receives the callbacks of every scan started by startScan.
    */
   private ThingBleScanResponse thingBleScanResponse = new ThingBleScanResponse() {
      @Override
      public void onScanStart() {
         L.d("KaOpenBleManager", "onScanStart");
      }

      @Override
      public void onScanStop(String msg) {
         L.d("KaOpenBleManager", "onScanStop--msg--: " + msg);
         // A caller listener takes precedence; only in auto mode without one does a stop lead to
         // the next scan.
         if (KaOpenBleManager.this.scanListener != null) {
            KaOpenBleManager.this.scanListener.onScanStop(msg);
         } else if (KaOpenBleManager.this.isAutoActivator) {
            KaOpenBleManager.this.tryNextScan();
         }
      }

      @Override
      public void onResult(ScanDeviceBean bean) {
         L.d("KaOpenBleManager", "scan device onResult: " + bean.toString());
         // Results of any other device type are ignored entirely.
         if (bean.getDeviceType() == DeviceType.SINGLE_BLE_P2_FIT) {
            // A device already connecting or activating is skipped, so repeated advertisements
            // within one scan do not start a second run.
            if (KaOpenBleManager.this.isInProcess(bean.getUuid())) {
               L.w("KaOpenBleManager", "onResult isInProcess return");
               return;
            }

            if (KaOpenBleManager.this.scanListener != null) {
               KaOpenBleManager.this.scanListener.onResult(bean);
               return;
            }

            // Auto mode picks the action by whether the home's device list already has this uuid:
            // known devices are reconnected by device id, unknown ones are activated with no
            // result listener.
            if (KaOpenBleManager.this.isAutoActivator) {
               String deviceId = KaOpenBleManager.this.getDeviceId(bean.getUuid());
               if (!TextUtils.isEmpty(deviceId)) {
                  Log.e("KaOpenBleManager", "onResult: 重连" + bean.getUuid());
                  KaOpenBleManager.this.connectDevice(deviceId, bean.getAddress(), bean.getDeviceType(), bean.getUuid());
               } else {
                  Log.d("KaOpenBleManager", "onResult() 开始配网 ");
                  KaOpenBleManager.this.startConfig(KaOpenBleManager.this.homeId, bean, (ThingBleConfigListener)null);
               }
            }
         }

      }
   };

   /**
    * Linear search of the SDK's cached device list for the first entry with a matching uuid;
    * returns its device id, or null when none matches or the list is empty.
    */
   private String getDeviceId(String uuid) {
      Iterator iterator = ThingHomeSdk.getDataInstance().getDevRespBeanList().iterator();

      DeviceRespBean bean;
      do {
         if (!iterator.hasNext()) {
            return null;
         }

         bean = (DeviceRespBean)iterator.next();
      } while(!TextUtils.equals(bean.getUuid(), uuid));

      return bean.getDevId();
   }

   /**
    * Reads the busy flag and inserts a false entry on first sight, so every uuid seen in a scan
    * gets a map entry.
    */
   private boolean isInProcess(String uuid) {
      AtomicBoolean inProcess = this.processMap.get(uuid);
      if (inProcess == null) {
         inProcess = new AtomicBoolean(false);
         this.processMap.put(uuid, inProcess);
      }

      return inProcess.get();
   }

   /**
    * Creates the entry when absent so the stopAutoConnect sweep can later see it.
    */
   private void setProcess(String uuid, boolean inProcess) {
      AtomicBoolean current = this.processMap.get(uuid);
      if (current == null) {
         this.processMap.put(uuid, new AtomicBoolean(inProcess));
      } else {
         current.set(inProcess);
      }
   }

   private KaOpenBleManager() {
   }

   /**
    * Double-checked locking: the lock is taken only while the instance is still null.
    */
   public static IKaOpenBleManager getInstance() {
      if (instance == null) {
         synchronized(KaOpenBleManager.class) {
            if (instance == null) {
               instance = new KaOpenBleManager();
            }
         }
      }

      return instance;
   }

   @Override
   public void connectDevice(String devId, String address, int deviceType, final String uuid) {
      // Remembered so a scan restart or stop can clear this flag even if the delayed reset below
      // has been removed from the queue.
      this.mUUID = uuid;
      this.setProcess(uuid, true);
      ArrayList builders = new ArrayList(1);
      BleConnectBuilder.ExtInfo extInfo = new BleConnectBuilder.ExtInfo();
      extInfo.deviceType = deviceType;
      extInfo.address = address;
      builders.add((new BleConnectBuilder()).setDevId(devId).setDirectConnect(true).setExtInfo(extInfo));
      ThingHomeSdk.getBleManager().connectBleDevice(builders);
      // The busy flag is held for one second; this reset is posted without scanToken, so startScan
      // and tryNextScan leave it queued while stopScan and stopAutoConnect remove it.
      this.mHandler.postDelayed(new Runnable() {
         @Override
         public void run() {
            L.e("KaOpenBleManager", "connectDevice setProcess false mUUID：" + KaOpenBleManager.this.mUUID);
            KaOpenBleManager.this.setProcess(uuid, false);
            KaOpenBleManager.this.mUUID = "";
         }
      }, 1000L);
   }

   /**
    * Timeouts under 60000 ms are raised to it: 30000 gives 60000, while 90000 stays 90000. Repeat
    * filtering is turned off and only single-BLE scanning is requested.
    */
   private LeScanSetting buildLeScanConfig(long timeout) {
      LeScanSetting.Builder builder = new LeScanSetting.Builder();
      builder.setRepeatFilter(false);
      long scanTimeout = timeout;
      if (timeout < 60000L) {
         scanTimeout = 60000L;
      }

      builder.setTimeout(scanTimeout);
      builder.addScanType(ScanType.SINGLE);
      return builder.build();
   }

   @Override
   public void autoConnect(long homeId) {
      // Switches to auto mode; any listener set by startScan(ThingBleScanListener) is dropped so
      // results take the auto path.
      this.homeId = homeId;
      this.isAutoActivator = true;
      this.scanListener = null;
      Log.d("KaOpenBleManager", "autoConnect() called with: homeId = [" + homeId + "]");
      this.startScan();
   }

   @Override
   public void stopAutoConnect() {
      this.isAutoActivator = false;
      // Removing every queued message also drops the pending one-second flag reset from
      // connectDevice, so mUUID's flag is cleared explicitly next.
      this.mHandler.removeCallbacksAndMessages((Object)null);
      if (!TextUtils.isEmpty(this.mUUID)) {
         L.e("KaOpenBleManager", "stopScan setProcess false");
         this.setProcess(this.mUUID, false);
      }

      ThingHomeSdk.getBleOperator().stopLeScan();
      // Every device still marked busy has its running activation stopped and its flag cleared.
      for (Map.Entry<String, AtomicBoolean> entry : this.processMap.entrySet()) {
         if (entry.getValue().get()) {
            this.stopConfig(entry.getKey());
         }
      }
   }

   @Override
   public void startConfig(long homeId, final ScanDeviceBean bean, final ThingBleConfigListener listener) {
      // Marked busy before activation starts, so scan results for this uuid are ignored until
      // onSuccess or onFailure clears the flag.
      this.setProcess(bean.getUuid(), true);
      BleActivatorBean activatorBean = new BleActivatorBean(bean);
      activatorBean.homeId = homeId;
      activatorBean.address = bean.getAddress();
      activatorBean.deviceType = bean.getDeviceType();
      activatorBean.uuid = bean.getUuid();
      activatorBean.productId = bean.getProductId();
      activatorBean.isShare = bean.isShare();
      // Activation timeout is fixed at 60 s regardless of the scan settings.
      activatorBean.timeout = 60000L;
      ThingHomeSdk.getActivator().newBleActivator().startActivator(activatorBean, new IBleActivatorListener() {
         public void onSuccess(DeviceBean deviceBean) {
            L.i("KaOpenBleManager", "onSuccess 配网成功");
            KaOpenBleManager.this.setProcess(bean.getUuid(), false);
            // The listener is optional; the auto path passes null.
            if (listener != null) {
               listener.onSuccess(deviceBean);
            }

         }

         public void onFailure(int code, String msg, Object extra) {
            L.i("KaOpenBleManager", "onFail 配网失败code--" + code + "-msg" + msg);
            KaOpenBleManager.this.setProcess(bean.getUuid(), false);
            if (listener != null) {
               listener.onFail(String.valueOf(code), msg, extra);
            }

         }
      });
   }

   @Override
   public void stopConfig(String uuid) {
      // Clears the busy flag first, then asks the SDK to stop configuration for this uuid.
      this.setProcess(uuid, false);
      ThingHomeSdk.getBleManager().stopBleConfig(uuid);
   }

   private void startScan() {
      // Each call drops queued scans; pending connect-flag resets still run. It clears the last
      // connected device's flag, then scans for 60 s after a 1 s delay.
      L.e("KaOpenBleManager", "startScan removeCallbacksAndMessages mUUID：" + this.mUUID);
      this.mHandler.removeCallbacksAndMessages(this.scanToken);
      if (!TextUtils.isEmpty(this.mUUID)) {
         L.e("KaOpenBleManager", "startScan setProcess false");
         this.setProcess(this.mUUID, false);
      }

      // If startScan is called again within the one-second delay, only the latest request starts a
      // scan.
      this.mHandler.postAtTime(new Runnable() {
         public void run() {
            Log.d("KaOpenBleManager", "startScan()");
            ThingHomeSdk.getBleOperator().startLeScan(KaOpenBleManager.this.buildLeScanConfig(60000L), KaOpenBleManager.this.thingBleScanResponse);
         }
      }, this.scanToken, SystemClock.uptimeMillis() + 1000L);
   }

   /**
    * Clears flags the same way as startScan, but after five seconds it re-enters autoConnect,
    * which turns auto mode on and clears scanListener before scanning again. One auto cycle is
    * thus a 5 s wait, a 1 s delay, then a scan of at least 60 s.
    */
   private void tryNextScan() {
      L.e("KaOpenBleManager", "tryNextScan removeCallbacksAndMessages mUUID：" + this.mUUID);
      this.mHandler.removeCallbacksAndMessages(this.scanToken);
      if (!TextUtils.isEmpty(this.mUUID)) {
         L.e("KaOpenBleManager", "tryNextScan setProcess false");
         this.setProcess(this.mUUID, false);
      }

      this.mHandler.postAtTime(new Runnable() {
         public void run() {
            Log.d("KaOpenBleManager", "tryNextScan()");
            KaOpenBleManager.this.autoConnect(KaOpenBleManager.this.homeId);
         }
      }, this.scanToken, SystemClock.uptimeMillis() + 5000L);
   }

   /**
    * Unlike getDeviceId, searches the module's device list and returns the whole entry; a null
    * list is treated as empty and gives null.
    */
   public DeviceRespBean getCacheDeviceUuid(String uuid) {
      List deviceRespBeanList = ModuleBusiness.INSTANCE.getDeviceRespBeanList();
      if (deviceRespBeanList == null) {
         deviceRespBeanList = new ArrayList();
      }

      Iterator iterator = deviceRespBeanList.iterator();

      DeviceRespBean bean;
      do {
         if (!iterator.hasNext()) {
            return null;
         }

         bean = (DeviceRespBean)iterator.next();
      } while(!TextUtils.equals(bean.getUuid(), uuid));

      return bean;
   }

   @Override
   public void startScan(ThingBleScanListener scanListener) {
      this.scanListener = scanListener;
      this.startScan();
   }

   @Override
   public ScanDeviceBean parseThingScanDeviceBean(BluetoothDevice device, String name, String address, int rssi, byte[] scanRecord) {
      ThirdBleScanDeviceBuilder builder = this.mThirdProtocolDelegate.beaconParse(true, device, name, address, rssi, scanRecord);
      if (builder != null) {
         BLEScanDevBean scanDevBean = this.generateBLEScanDevBean(builder);
         if (!scanDevBean.isBind) {
            DeviceScanCache.INSTANCE.addNewScanDevBean(scanDevBean, DeviceScanCache.INSTANCE.mUnbindDeviceList);
            return this.generateScanDeviceBean(scanDevBean);
         }
      }

      return null;
   }

   private BLEScanDevBean generateBLEScanDevBean(ThirdBleScanDeviceBuilder builder) {
      BLEScanDevBean scanDevBean = new BLEScanDevBean(builder.getName(), builder.getAddress(), builder.getRssi(), builder.getScanRecord());
      byte[] productIdBytes;
      // An empty product id yields null bytes rather than an empty array; otherwise the string is
      // encoded with the platform default charset.
      if (TextUtils.isEmpty(builder.getProductId())) {
         productIdBytes = null;
      } else {
         productIdBytes = builder.getProductId().getBytes();
      }

      scanDevBean.setBLEDevBeanInfo(builder.isBind(), false, 0, 1, builder.getProductId(), productIdBytes, builder.getUuid(), "", false, false, 100, builder.getProtocolId());
      return scanDevBean;
   }

   private ScanDeviceBean generateScanDeviceBean(BLEScanDevBean scanDevBean) {
      ScanDeviceBean bean = new ScanDeviceBean();
      bean.setId(scanDevBean.devUuId);
      bean.setName("");
      bean.setProviderName(BleConfigType.PROVIDER_SINGLE_BLE.getType());
      bean.setConfigType(BleConfigType.CONFIG_TYPE_SINGLE.getType());
      bean.setDeviceType(scanDevBean.deviceType);
      bean.setUuid(scanDevBean.devUuId);
      bean.setMac(scanDevBean.mac);
      bean.setAddress(scanDevBean.address);
      // The product id is left unset only when the device is both shared and bound.
      if (!scanDevBean.isShare || !scanDevBean.isBind) {
         bean.setProductId(scanDevBean.productId);
      }

      // Flag bits, high to low: isShare, isProductKey, support5G
      String flagBits;
      if (scanDevBean.support5G) {
         flagBits = "1";
      } else {
         flagBits = "0";
      }

      if (scanDevBean.isProductKey) {
         flagBits = "1" + flagBits;
      } else {
         flagBits = "0" + flagBits;
      }

      String flag;
      if (scanDevBean.isShare) {
         flag = "1" + flagBits;
      } else {
         flag = "0" + flagBits;
      }

      // The three bits are parsed as binary: shared, no product key and 5G support give "101",
      // which is 5.
      bean.setFlag(Integer.parseInt(flag, 2));
      bean.setIsbind(scanDevBean.isBind);
      return bean;
   }

   @Override
   public void stopScan() {
      // Cancels every queued scan and the pending connect-flag reset, so the last connected
      // device's flag is cleared here instead.
      this.mHandler.removeCallbacksAndMessages((Object)null);
      if (!TextUtils.isEmpty(this.mUUID)) {
         L.e("KaOpenBleManager", "stopScan setProcess false");
         this.setProcess(this.mUUID, false);
      }

      ThingHomeSdk.getBleOperator().stopLeScan();
   }

   @Override
   public void nextScan() {
      // Goes through tryNextScan, so the rescan runs in auto mode even if a scan listener had been
      // set.
      this.tryNextScan();
   }

   @Override
   public void getProductInfo(ScanDeviceBean bean, final ThingBleGetProductInfoListener listener) {
      // Maps the business callback onto the listener: a failure passes the response's error
      // message and code, and a success passes the product info.
      this.bleBusiness.getProductInfo(bean, new Business.ResultListener<ConfigProductInfoBean>() {
         public void onFailure(BusinessResponse response, ConfigProductInfoBean productInfo, String apiName) {
            listener.onFailure(response.getErrorMsg(), response.getErrorCode());
         }

         public void onSuccess(BusinessResponse response, ConfigProductInfoBean productInfo, String apiName) {
            listener.onSuccess(productInfo);
         }
      });
   }

   public static class Holder {
      private AtomicBoolean atomicBoolean;
      private DeviceOnlineCheck deviceOnlineCheck;
   }
}
