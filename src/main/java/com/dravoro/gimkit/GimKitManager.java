package com.dravoro.gimkit;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dravoro.gimkit.common.GimKitDeviceObserver;
import com.dravoro.gimkit.common.callback.GimKitDiscoveryListener;
import com.dravoro.gimkit.common.model.GimKitDevice;
import com.dravoro.gimkit.common.model.GimKitDeviceInfo;

import java.util.Objects;

import timber.log.Timber;

/**
 * A GimKit SDK manager, users can use it to discover and connect to local BluetoothSmart gim device.
 */
public class GimKitManager {

  /**
   * Retrieve the GimKitDevicesController, it is used to buffered the gim device info.
   * @return the {@link GimKitDevicesController} used internal for the gim device info buffering.
   */
  @SuppressWarnings("WeakerAccess")
  public GimKitDevicesController getGimKitDevicesController() {
    return gimKitDevicesController;
  }

  /**
   * Holder idiom: the JVM creates the instance on first access to this class, once, without
   * explicit locking.
   */
  public static class InstanceHolder {
    public static final GimKitManager instance = new GimKitManager();
  }

  /**
   * Get the GimKit manager.
   * @return the singleton instance associated with this manager
   */
  public static GimKitManager getInstance() {
    return InstanceHolder.instance;
  }

  private void checkThreadSecurity() {
    // Threads without a Looper return null here, so every non-main thread is rejected, including
    // plain worker threads.
    if (Looper.myLooper() == null || Looper.myLooper() != Looper.getMainLooper())
      throw new IllegalArgumentException("GimKit interfaces should be triggered from main thread!");
  }

  public Context getContext() {
    return context;
  }

  private Application context;
  private final GimKitDevicesController gimKitDevicesController = new GimKitDevicesController();

  /**
   * Initialize the GimKit manager, this method should be called only once (normally in the
   * {@link Application#onCreate()} in your custom Application class).
   *
   * @param context the Application used by this manager.
   */
  public void initialize(Application context) {
    if (context == null)
      throw new IllegalArgumentException("The Application argument MUST NOT BE null");
    // Only the first non-null Application is kept; later calls are ignored without error, so the
    // broadcast manager is bound once.
    if (this.context == null) {
      this.context = context;
      LocalBroadcastHolder.localBroadcastManager = LocalBroadcastManager.getInstance(context);
    }
  }

  /**
   * Check is the gim bike connected or not.
   * @param device the device to be check
   * @return true if the bike is connected
   */
  @SuppressWarnings({"UnusedReturnValue", "WeakerAccess"})
  public boolean isConnected(GimKitDevice device) {
    checkThreadSecurity();
    if (device == null) return false;
    BluetoothBleController bleController = BluetoothBleController.getInstance();
    Context context = this.context;
    synchronized (bleController) {
      // The BluetoothManager is acquired lazily, only on devices supporting BLE
      if (bleController.bluetoothManager == null && context != null && context.getApplicationContext()
          .getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE))
        bleController.bluetoothManager =
            (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
      // Throws NullPointerException when initialize was never called or the device lacks BLE,
      // since the manager then stays null.
      return Objects.requireNonNull(bleController.bluetoothManager)
          .getConnectionState((BluetoothDevice) device.getDevice(), BluetoothProfile.GATT) ==
          BluetoothProfile.STATE_CONNECTED;
    }
  }

  /**
   * Retrieve the buffered
   * {@link GimKitDeviceInfo} for passed device, can not be called in background thread.
   * @param device indicate the bike
   * @return the BikeInfo stored internal
   */
  @Nullable
  public GimKitDeviceInfo getDeviceInfo(GimKitDevice device) {
    // isConnected enforces the main thread first, so other threads throw there; a null or
    // disconnected device yields null instead of buffered info.
    if (!isConnected(device)) return null;
    checkThreadSecurity();
    synchronized (gimKitDevicesController) {
      return gimKitDevicesController
          .getDeviceInfoHolder(device)
          .getDeviceInfo(device);
    }
  }

  /**
   * Start the discovery procedure to find out the gim bike that satisfied.
   * @param duration the discovery duration
   * @return true if the discovery is started successfully, false if Bluetooth is disabled
   */
  @SuppressWarnings("WeakerAccess")
  public boolean startDiscovery(int duration, final GimKitDiscoveryListener callback) {
    checkThreadSecurity();
    if (callback == null)
      throw new IllegalArgumentException("GimDiscoverCallback can not be Null!");
    Timber.d("Start the discovery procedure, now in: %s, tid: %d",
        Thread.currentThread().getName(), Process.myTid());
    BluetoothBleController bleController = BluetoothBleController.getInstance();
    Timber.d("Start scanning BLE devices, now in: %s, tid: %d",
        Thread.currentThread().getName(), Process.myTid());
    // Short-circuit: with Bluetooth disabled startScan is never reached and false is returned.
    return BluetoothAdapter.getDefaultAdapter().isEnabled()
        && bleController.startScan(BluetoothBleController.RESERVE_NAMES, duration, callback);
  }

  /**
   * Stop the scanning BLE devices procedure.
   */
  public void stopDiscovery() {
    checkThreadSecurity();
    BluetoothBleController.getInstance().stopScan();
  }

  /**
   * Start the connection with specified gim device.
   * @param device to be connected.
   * @see #unregister(GimKitDevice, GimKitDeviceObserver)
   */
  public void connect(GimKitDevice device) {
    checkThreadSecurity();
    // Already connected devices are left alone; otherwise any running scan is stopped before
    // connecting.
    if (isConnected(device)) return;
    stopDiscovery();
    BluetoothBleController.getInstance().connect(device);
  }

  /**
   * Start disconnection with specified device.
   * @param device to be disconnected
   */
  @SuppressWarnings("WeakerAccess")
  public void disconnect(GimKitDevice device) {
    checkThreadSecurity();
    // Only connected devices are disconnected; the scan is stopped as in connect.
    if (!isConnected(device)) return;
    stopDiscovery();
    BluetoothBleController.getInstance().disconnect(device);
  }

  public void setTorque(GimKitDevice device, double torque) {
    // isConnected checks the thread first, so a non-main call throws there; a null or disconnected
    // device is silently ignored.
    if (!isConnected(device)) return;
    checkThreadSecurity();
    BluetoothBleController.getInstance().setTorque(device, torque);
  }

  public void setKnobControl(GimKitDevice device, boolean knobControl) {
    // Same guard as setTorque: ignored unless the device is connected.
    if (!isConnected(device)) return;
    checkThreadSecurity();
    BluetoothBleController.getInstance().setKnobControl(device, knobControl);
  }

  /**
   * Set the working Erg mode.
   * @param erg the gim device will be working in the Erg mode if it is set to true.
   */
  public void setErgMode(GimKitDevice device, boolean erg) {
    // Ignored unless connected, so the Erg setting is never queued for a later connection.
    if (!isConnected(device)) return;
    checkThreadSecurity();
    BluetoothBleController.getInstance().setErgMode(device, erg);
  }

  public void setConsoleStatus(GimKitDevice device, int status) {
    if (!isConnected(device)) return;
    checkThreadSecurity();
    BluetoothBleController.getInstance().setConsoleStatus(device, status);
  }

  /**
   * Ignored unless connected; forwards to the controller's setDisplayMode.
   */
  public void setKnobDisplayMode(GimKitDevice device, byte mode) {
    if (!isConnected(device)) return;
    checkThreadSecurity();
    BluetoothBleController.getInstance().setDisplayMode(device, mode);
  }

  /**
   * Register the passed observer to listen the status changed on a bike.
   * @param device indicate the gim bike that callback registered for
   * @param observer an @NonNull{@link GimKitDeviceObserver} that called if the status of specified
   *      GimBike changed
   */
  public void register(GimKitDevice device, GimKitDeviceObserver observer) {
    checkThreadSecurity();
    if (observer == null || device == null)
      throw new IllegalArgumentException("observer or device can not be Null!");
    BluetoothBleController.getInstance().register(device, observer);
  }

  /**
   * Unregister the passed observer to listen the status changed on a bike, only while the bike
   * is connected.
   * @param device indicate the gim bike that callback registered for
   * @param observer an @NonNull{@link GimKitDeviceObserver} that user not used any more
   */
  public void unregister(GimKitDevice device, GimKitDeviceObserver observer) {
    // A null device returns early through isConnected, so only a null observer on a connected
    // device reaches the exception.
    if (!isConnected(device)) return;
    checkThreadSecurity();
    if (observer == null || device == null)
      throw new IllegalArgumentException("observer or device can not be Null!");
    BluetoothBleController.getInstance().unregister(device, observer);
  }

  /**
   * Unlike disconnect, there is no per-device connection check here.
   */
  public void disconnectAllDevices() {
    checkThreadSecurity();
    BluetoothBleController.getInstance().disconnectAll();
  }
}
