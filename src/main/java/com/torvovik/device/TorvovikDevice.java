/*
 * Wraps a scanned BLE peripheral together with a per-model device object chosen from its
 * advertised name, and hands most public calls on to that model object along with the BleDevice.
 * Per-device data and listeners are not stored here; they live in a data provider that is looked
 * up from the DataProviderManager singleton on every call. When device codes are enabled, close
 * and disConnect first request a verification code, built from an MD5 of the recorded data, and
 * then finish shutting down from that request's callback. getCodeAsync fetches the same code on
 * demand and guards it with a timer-based timeout.
 */
package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;

import com.torvovik.ble.TorvovikBleManager;
import com.torvovik.ble.callback.BatteryCallback;
import com.torvovik.ble.callback.TorvovikBleDataCallback;
import com.torvovik.ble.callback.TorvovikBleEigthLDataCallBack;
import com.torvovik.ble.callback.TorvovikBleGattCallback;
import com.torvovik.ble.callback.TorvovikBleHolterDataCallback;
import com.torvovik.ble.callback.TorvovikBleWriteCallback;
import com.torvovik.ble.callback.RtcTimeCallback;
import com.torvovik.blecore.data.BleDevice;
import com.torvovik.blecore.exception.BleException;
import com.torvovik.blecore.exception.OtherException;
import com.torvovik.blecore.exception.TimeoutException;
import com.torvovik.device.callback.BloodOxygenListener;
import com.torvovik.device.callback.BloodPressureListener;
import com.torvovik.device.callback.BloodSugarListener;
import com.torvovik.device.callback.BodyFatScaleListener;
import com.torvovik.device.callback.DataPartTwoListener;
import com.torvovik.device.callback.OfflineECGListener;
import com.torvovik.device.callback.OnAddPointListener;
import com.torvovik.jni.callback.HeatRateListener;
import com.torvovik.jni.util.QRSDetCache;
import com.torvovik.util.FileUtil;
import com.torvovik.util.MD5Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class TorvovikDevice implements Parcelable
{
	/**
	 * Set by setTorvovikDeviceCodeCallback and getCodeAsync, and read by TimeOutTask when the
	 * timeout fires.
	 */
	private TorvovikDeviceCodeCallback torvovikDeviceCodeCallback;
	/**
	 * Rebuilds instances through the Parcel constructor, so only the two parcelled fields survive
	 * the round trip.
	 */
	public static final Parcelable.Creator<TorvovikDevice>	CREATOR						= new Parcelable.Creator<TorvovikDevice>()
	{
		@Override
		public TorvovikDevice createFromParcel(Parcel source)
		{
			return new TorvovikDevice(source);
		}
	
		@Override
		public TorvovikDevice[] newArray(int size)
		{
			return new TorvovikDevice[size];
		}
	};
	
	private ITorvovikDevice									torvovikDevice;
	private BleDevice										bleDevice;
	/**
	 * When true, the first close or disConnect call fetches the device code before it actually
	 * disconnects.
	 */
	private boolean enableDeviceCode = false;
	/**
	 * Holds the last device code, Base64-encoded with NO_WRAP, or null if no code has been
	 * received yet.
	 */
	private String				code	= null;
	/**
	 * Marks that the code fetch for shutdown has started. Nothing in this class clears it, so once
	 * it is set, later close and disConnect calls go straight to disconnecting.
	 */
	private boolean				IsDone	= false;
	/**
	 * Timeout in milliseconds between the data-code request reporting success and the code
	 * arriving.
	 */
	private long					timeOut	= 3000;
	private Timer						mTimer					= null;
	private QRSDetCache qrsDetCache;


	/**
	 * Builds one wrapper per entry and keeps the list order. An unrecognised name throws from
	 * create(BleDevice) and aborts the whole list.
	 */
	public static List<TorvovikDevice> create(List<BleDevice> list)
	{
		List<TorvovikDevice> list1 = new ArrayList<TorvovikDevice>();
		for(BleDevice device : list)
			list1.add(create(device));
		return list1;
	}
	
	public static TorvovikDevice create(BleDevice bleDevice)
	{
		return new TorvovikDevice(bleDevice);
	}
	
	public static TorvovikDevice create(String name)
	{
		return new TorvovikDevice(name);
	}
	
	/**
	 * Reuses the model object already cached on the BleDevice, so several wrappers of one
	 * BleDevice share it. Otherwise it builds the model object from the BleDevice name and caches
	 * it back on the BleDevice.
	 */
	private TorvovikDevice(BleDevice bleDevice)
	{
		this.bleDevice = bleDevice;
		if(this.bleDevice != null && bleDevice.getTorvovikDevice() != null)
			torvovikDevice = bleDevice.getTorvovikDevice();
		else
		{
			createTorvovikDevice(bleDevice.getName());
			bleDevice.setTorvovikDevice(torvovikDevice);
		}
	}
	
	protected TorvovikDevice(Parcel in)
	{
		// Fields must be read in the same order writeToParcel writes them: bleDevice first, then
		// torvovikDevice. The code, the flags and the timer are not parcelled and come back at their
		// defaults.
		this.bleDevice = in.readParcelable(BleDevice.class.getClassLoader());
		this.torvovikDevice = in.readParcelable(ITorvovikDevice.class.getClassLoader());
	}
	
	/**
	 * Leaves bleDevice null until setBleDevice is called, so address-based calls need that call
	 * first.
	 */
	private TorvovikDevice(String name)
	{
		createTorvovikDevice(name);
	}
	
	/**
	 * A null or empty name returns early and leaves the model object null. Otherwise the name must
	 * match a case exactly, or the default case applies.
	 */
	private void createTorvovikDevice(String name)
	{
		if(TextUtils.isEmpty(name))
			return;
		switch (name)
		{
		case "SimpleBLE":
			torvovikDevice = new SimpleBLE();
			break;
		case "WeCardio PLUS":
			torvovikDevice = new WeCardioPLUS();
			break;
		case "WeCardio TTM":
			torvovikDevice = new WeCardioTTM();
			break;
		case "WeCardio STD":
			torvovikDevice = new WeCardioSTD();
			break;
		case "WeCardio LTS":
			torvovikDevice = new WeCardioLTS();
			break;
		case "WeCardio STDF":
			torvovikDevice = new WeCardioSTDF();
			break;
		case "WeCardio X3":
			torvovikDevice = new WeCardioX3();
			break;
		case "WeCardio UN+":
		torvovikDevice = new WeCardioUNPlus();
			break;
		case "WeCardio UN":
			torvovikDevice = new WeCardioUN();
			break;
		case "WeCardio 6L":
		torvovikDevice = new WeCardioSixL();
			break;
		case "WeCardio 8L":
			torvovikDevice = new WecardioEightL();
			break;
		case "MetaCor":
			torvovikDevice = new MetaCor();
			break;
		case "KS M6100P":
			torvovikDevice = new BloodOxygenKS();
			break;
		case "MEDXING-SpO2":
			torvovikDevice = new BloodOxygen();
			break;
		case "MEDXING-NIBP":
			torvovikDevice = new BloodPressure();
			break;
		case "MEDXING-BMI":
			torvovikDevice = new BodyFatScale();
			break;
		// Names outside the exact cases are accepted only if they contain the marker substring,
		// and then map to BloodSugar. Any other name throws IllegalArgumentException.
		default:
		{
			if (name.contains("BeneCheck"))
				torvovikDevice = new BloodSugar();
			else throw new IllegalArgumentException(name + " this device is not a torvovik device");
			break;
		}
		}
	}

	@Deprecated
	public String getCode()
	{
		return code;
	}
	public void setEnableDeviceCode(boolean bl) {
		this.enableDeviceCode = bl;
	}
	public void setBleDevice(BleDevice bleDevice)
	{
		this.bleDevice = bleDevice;
	}
	
	public int getDeviceIcon()
	{
		return torvovikDevice.getDeviceIcon();
	}
	
	public int getSampling()
	{
		return torvovikDevice.getSampling();
	}
	
	public int getADUnit()
	{
		return torvovikDevice.getADUnit();
	}

	public BleDevice getBleDevice()
	{
		return bleDevice;
	}
	
	public void write(int command, TorvovikBleWriteCallback callback)
	{
		torvovikDevice.write(bleDevice, command, callback);
	}
	
	public int getPassageNumbers()
	{
		return torvovikDevice.getPassageNumbers();
	}
	
	public void connect(TorvovikBleGattCallback callback)
	{
		connect(callback,true);
	}
	
	/**
	 * Despite its name, the flag only decides whether the provider's buffered data is cleared
	 * before connecting; it is not passed on to the model's connect.
	 */
	public void connect(TorvovikBleGattCallback callback, boolean isAutoConnect)
	{
		if(isAutoConnect)
			getDataProvider().clearData();
		torvovikDevice.connect(bleDevice, callback);
	}

	/**
	 * Resolved anew on each call instead of cached, so every accessor sees whatever provider the
	 * manager currently holds for this wrapper.
	 */
	private DataProvider getDataProvider()
	{
		return DataProviderManager.getInstance().getDataProvider(this);
	}

	public void getData(TorvovikBleDataCallback callback)
	{
		getData(callback,false);
	}
	
	public void getData(TorvovikBleDataCallback callback, boolean fileLock)
	{
		torvovikDevice.getData(getDataProvider(), bleDevice, callback, fileLock);
	}
	public void getData(TorvovikBleDataCallback callback, boolean fileLock, int count)
	{
		torvovikDevice.getData(getDataProvider(), bleDevice, callback, fileLock,count);
	}
	
	public void getDataHolter(TorvovikBleHolterDataCallback callback, String filePath)
	{
		getDataHolter(callback, filePath, false);
	}
	
	/**
	 * Creates a file in filePath named from the MD5 of a fixed prefix plus the current time in
	 * milliseconds, with a .holter extension. If the file cannot be created, the callback gets an
	 * "Invalid file path" failure and the model is never called.
	 */
	public void getDataHolter(TorvovikBleHolterDataCallback callback, String filePath, boolean fileLock)
	{
		File file = new File(filePath,MD5Utils.MD5("TorvovikBleSDK" + String.valueOf(System.currentTimeMillis())) + ".holter");
		if(!FileUtil.createFile(file,fileLock))
		{
			callback.onDataFailure(new OtherException("Invalid file path"));
			return;
		}
		torvovikDevice.getDataHolter(getDataProvider(), bleDevice, callback, file.getPath(), fileLock);
	}
	
	public void notifyService(TorvovikBleDataCallback callback)
	{
		torvovikDevice.notify(bleDevice,callback);
	}

	public void notifyEightLService(TorvovikBleEigthLDataCallBack callback)
	{
		torvovikDevice.notifyEightL(bleDevice,callback);
	}
	
	public void notifyOneService(TorvovikBleDataCallback callback)
	{
		torvovikDevice.notifyOne(bleDevice,callback);
	}
	
	public void getDataCode(String MD5, TorvovikBleDataCallback callback)
	{
		torvovikDevice.getDataCode(bleDevice, MD5, callback);
	}
	
	public void getTemperatureData(TorvovikBleDataCallback callback)
	{
		torvovikDevice.getTemperatureData(bleDevice, callback);
	}
	
	public void getECGDataPartTwo()
	{
		torvovikDevice.getDataPartTwo(bleDevice);
	}
	
	public void getOfflineNumber(TorvovikBleDataCallback callback)
	{
		torvovikDevice.getOfflineNumber(getDataProvider(),bleDevice, callback);
	}
	
	public void getOfflineData(TorvovikBleWriteCallback callback)
	{
		torvovikDevice.getOfflineData(bleDevice, callback);
	}
	
	public void getRtcTime(RtcTimeCallback callback)
	{
		torvovikDevice.getRtcTime(bleDevice, callback);
	}
	
	public void setRtcTime(long time, TorvovikBleWriteCallback callback)
	{
		torvovikDevice.setRtcTime(bleDevice, time, callback);
	}
	
	public void getBattery(BatteryCallback callback)
	{
		torvovikDevice.getBattery(bleDevice, callback);
	}
	
	public int getPrepareDuration()
	{
		return torvovikDevice.getPrepareDuration();
	}
	
	public void setPrepareDuration(int time)
	{
		torvovikDevice.setPrepareDuration(time);
	}

	/**
	 * The command-type integers here and in the next three methods are passed through unchanged to
	 * the model's sendCommandType.
	 */
	public void startEightL(TorvovikBleWriteCallback callback)
	{
		torvovikDevice.sendCommandType(bleDevice,6,callback);
	}
	public void stopEightL(TorvovikBleWriteCallback callback)
	{
		torvovikDevice.sendCommandType(bleDevice,13,callback);
	}
	/**
	 * 获取设备版本号
	 */
	public void getVersionAsync(TorvovikBleWriteCallback callback) {
		torvovikDevice.sendCommandType(bleDevice,4,callback);
	}
	/**
	 *  获取设备配置信息
	 */
	public void getDeviceConfigAsync(TorvovikBleWriteCallback callback) {
		torvovikDevice.sendCommandType(bleDevice,3,callback);
	}

	// 判断是否为心电设备
	public boolean isEcgDevice()
	{
		return torvovikDevice.getName().equals("SimpleBLE") || torvovikDevice.getName().equals("WeCardio LTS") || torvovikDevice.getName().equals("WeCardio PLUS")
		|| torvovikDevice.getName().equals("WeCardio STD") || torvovikDevice.getName().equals("WeCardio STDF") || torvovikDevice.getName().equals("WeCardio TTM")
		|| torvovikDevice.getName().equals("WeCardio UN+") || torvovikDevice.getName().equals("WeCardio UN") || torvovikDevice.getName().equals("MetaCor")
		|| torvovikDevice.getName().equals("WeCardio 6L") || torvovikDevice.getName().equals("WeCardio X3") || torvovikDevice.getName().equals("WeCardio 8L");
	}
	
	@Override
	public int hashCode() {
		return (527 + getName().hashCode()) * 31 + getAddress().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj != null)
		{
			if (obj == this)
				return true;
			else if (obj.getClass() != TorvovikDevice.class)
				return false;
			else
			{
				TorvovikDevice dev = (TorvovikDevice) obj;
				if (dev.getName().equals(getName()) && dev.getAddress().equals(getAddress()))
					return true;
				else
				{
					return false;
				}
			}
		}
		else
		{
			return false;
		}
	}
	
	@Override
	public String toString()
	{
		return "TorvovikDevice " + "Name:" + getName() + " Address:" + getAddress();
	}
	
	public String getName()
	{
		return torvovikDevice.getName();
	}
	
	public String getAddress()
	{
		return bleDevice.getMac();
	}

	public String getDeviceName()
	{
		return bleDevice.getName();
	}
	public boolean isConnected(){
		return TorvovikBleManager.getInstance().isConnected(this);
	}
	public boolean isKeepData()
	{
		return torvovikDevice.isKeepData();
	}
	
	public void setKeepData(boolean FileIsKeep)
	{
		torvovikDevice.setKeepData(FileIsKeep);
	}
	
	public boolean hasDataPartTwo()
	{
		return torvovikDevice.hasDataPartTwo();
	}
	
	public boolean isReverse()
	{
		return torvovikDevice.isReverse();
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The write order must match the order the Parcel constructor reads in.
		dest.writeParcelable(this.bleDevice, flags);
		dest.writeParcelable(this.torvovikDevice, flags);
	}

	public byte[] getRecordData()
	{
		return torvovikDevice.getRecordData(getDataProvider());
	}
	/**
	 * Returns the provider's buffered packets without copying them here.
	 */
	public SparseArray<List<byte[]>> getDatas(){
		return getDataProvider().getDatas();
	}
	
	public void setRecordData(byte[] recordData)
	{
		getDataProvider().setRecordData(recordData);
	}

	public void clearListener(){
		getDataProvider().clearListener();
	}
	public void setBloodOxygenListener(BloodOxygenListener bloodOxygenListener)
	{
		getDataProvider().setBloodOxygenListener(bloodOxygenListener);
	}

	public void setOnAddPointListener(OnAddPointListener onAddPointListener)
	{
		getDataProvider().setOnAddPointListener(onAddPointListener);
	}
	
	public void setDataPartTwoListener(DataPartTwoListener dataPartTwoListener)
	{
		getDataProvider().setDataPartTwoListener(dataPartTwoListener);
	}
	
	public void setBloodPressureListener(BloodPressureListener bloodPressureListener)
	{
		getDataProvider().setBloodPressureListener(bloodPressureListener);
	}
	
	public void setBloodSugarListener(BloodSugarListener bloodSugarListener)
	{
		getDataProvider().setBloodSugarListener(bloodSugarListener);
	}
	
	public void setOfflineECGListener(OfflineECGListener offlineECGListener)
	{
		getDataProvider().setOfflineECGListener(offlineECGListener);
	}
	
	public void setBodyFatScaleListener(BodyFatScaleListener BodyFatScaleListener)
	{
		getDataProvider().setBodyFatScaleListener(BodyFatScaleListener);
	}
	/**
	 *  设置心率变化监听函数
	 */
	public void setHeatRateListener(HeatRateListener heatRateListener)
	{
		Log.d("Tiger", "TorvovikDevice.setHeatRateListener.listener:  " + heatRateListener);
		torvovikDevice.setHeatRateListenr(heatRateListener);
	}
	/**
	 *  设备校验码回调
	 */
	public interface TorvovikDeviceCodeCallback
	{
		public void onSuccess(String code);
		public void onDataFailure(BleException exception);
	}

	public void setTorvovikDeviceCodeCallback(TorvovikDeviceCodeCallback callback)
	{
		this.torvovikDeviceCodeCallback = callback;
	}
	/**
	 *  设置设备参数
	 */
	public void setDeviceParameter(Map<String,String> parater,TorvovikBleWriteCallback callback)
	{
		torvovikDevice.setDeviceParameter(bleDevice,parater,callback);
	}
	/**
	 * Packs the two values as decimal strings under the keys "day" and "time". For example, day 7
	 * and highPres 1500 become {"day":"7","time":"1500"}.
	 */
	public void setDeviceParameter(int day,long highPres,TorvovikBleWriteCallback callback)
	{
		Map<String,String> map = new HashMap<>();
		map.put("day",""+day);
		map.put("time",""+highPres);
		setDeviceParameter(map,callback);
	}

	public void setDeviceParameter(Map<String,String> parater,int type,TorvovikBleWriteCallback callback)
	{
		torvovikDevice.setDeviceParameter(bleDevice,parater,type,callback);
	}

	/**
	 * Only the two exact UN model names are supported. A null name throws inside the try and falls
	 * through to false.
	 */
	private boolean IsSupportDevice(String deviceName) {
		try {
			if (deviceName.equals("WeCardio UN") || deviceName.equals("WeCardio UN+")) {
				return true;
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		return false;
	}
	/**
	 *  关闭设备；启用设备校验码时先获取校验码再关闭
	 */
	public void close(){
		if (enableDeviceCode && !IsDone)
		{
			getDeviceCode(1);
			IsDone = true;
		}
		else {
			disConnect();
			DataProviderManager.getInstance().remove(this);
		}
	}
	/**
	 * Follows the same two-pass pattern as close, using type 2 so the callback re-enters
	 * disConnect rather than close.
	 */
	public void disConnect(){
		if (enableDeviceCode && !IsDone)
		{
			getDeviceCode(2);
			IsDone = true;
		}
		else {
			torvovikDevice.disConnect(bleDevice);
		}
	}
	/**
	 * Hashes the recorded data and asks the model for the matching code. Success and failure both
	 * continue the shutdown through closeType, so a failed code request never blocks
	 * disconnecting; only a received code is stored.
	 */
	private void getDeviceCode(int type){
		String MD5 = MD5Utils.getMd5TempFile(getRecordData());
		torvovikDevice.getDataCode(bleDevice, MD5, new TorvovikBleDataCallback()
		{
			
			@Override
			public void onDataSuccess()
			{
			}

			@Override
			public void onDataProgress(float progress)
			{
			}

			@Override
			public void onDataFailure(BleException exception)
			{
				closeType(type);
			}

			@Override
			public void onDataChanged(byte[] datas)
			{
				code = Base64.encodeToString(datas, Base64.NO_WRAP);
				closeType(type);
			}
		});
	}
	/**
	 * Maps 1 to close and 2 to disConnect. Any other value does nothing.
	 */
	private void closeType(int type){
		switch (type){
			case 1:
				close();
				break;
			case 2:
				disConnect();
				break;
		}
	}
	/**
	 * The MD5 of the recorded data is computed before the support check, so it runs even for
	 * unsupported models. onDataSuccess starts the timeout, and onDataChanged cancels it and
	 * delivers the code, for example bytes {1,2,3} become "AQID".
	 */
	public void getCodeAsync(TorvovikDeviceCodeCallback callback)
	{
		this.torvovikDeviceCodeCallback = callback;
		String MD5 = MD5Utils.getMd5TempFile(getRecordData());
		if (!IsSupportDevice(torvovikDevice.getName())){
			callback.onDataFailure(new OtherException("Device Not Support"));
			return;
		}
		torvovikDevice.getDataCode(bleDevice, MD5, new TorvovikBleDataCallback()
		{
			
			@Override
			public void onDataSuccess()
			{
				createTimeOutTime();
			}

			@Override
			public void onDataProgress(float progress)
			{
			}

			@Override
			public void onDataFailure(BleException exception)
			{
				callback.onDataFailure(exception);
			}

			@Override
			public void onDataChanged(byte[] datas)
			{
				if (mTimer != null) {
					mTimer.cancel();
				}
				code = Base64.encodeToString(datas, Base64.NO_WRAP);
				callback.onSuccess(code);
			}
		});
	}
	/**
	 * Cancels any earlier timer before starting a new one, so only the latest request can time
	 * out.
	 */
	private void createTimeOutTime()
	{
		if (mTimer != null) {
			mTimer.cancel();
		}
		mTimer = new Timer();
		mTimer.schedule(new TimeOutTask(mTimer), timeOut);
	}
	// 定时器任务，时间到了就调用超时函数
	private class TimeOutTask extends TimerTask
	{
		private final Timer timer;

		TimeOutTask(Timer timer)
		{
			this.timer = timer;
		}

		@Override
		public void run()
		{
			timer.cancel();
			torvovikDeviceCodeCallback.onDataFailure(new TimeoutException());
		}
	}
	/**
	 *  打开或关闭滤波函数
	 */
	public void openFilter(boolean flag){
		torvovikDevice.openFilter(flag);
	}
	public int[] ecgFragmentFilter(final int []src){
		return torvovikDevice.ecgFragmentFilter(src);
	}
}
