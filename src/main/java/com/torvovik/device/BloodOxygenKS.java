/*
 * Polls a pulse oximeter over BLE GATT on service 0xFFF0, using a Timer and one shared busy flag
 * so that only one read or write is outstanding at a time. getData stores the provider, device and
 * callback and calls start, which creates a fresh Timer and queues a heartbeat write to 0xFFF2
 * plus reads of 0xFFF1 and 0xFFF3. Each completion callback clears the busy flag, and the success
 * callbacks schedule the next step, so the heartbeat and both reads keep repeating on their own.
 * Disconnecting calls stop, which cancels and nulls the Timer so no further step is scheduled or
 * issued.
 */
package com.torvovik.device;

import android.bluetooth.BluetoothGatt;
import android.os.Parcel;
import android.os.Parcelable;

import com.torvovik.ble.callback.TorvovikBleDataCallback;
import com.torvovik.ble.callback.TorvovikBleGattCallback;
import com.torvovik.blecore.BleManager;
import com.torvovik.blecore.R;
import com.torvovik.blecore.callback.BleReadCallback;
import com.torvovik.blecore.callback.BleWriteCallback;
import com.torvovik.blecore.data.BleDevice;
import com.torvovik.blecore.exception.BleException;
import com.torvovik.util.UUIDUtil;

import java.util.Timer;
import java.util.TimerTask;

public class BloodOxygenKS extends SimpleTorvovikDevice {

    protected DataProvider mDataProvider;
    /**
     * Set just before a GATT read or write is issued and cleared by that operation's success or
     * failure callback; while it is set, requestHeart and readData retry every 20 ms instead of
     * starting a second operation. It is volatile because it is shared between Timer tasks and the
     * BLE callbacks.
     */
    protected volatile boolean mIsBusy;
    protected TorvovikBleDataCallback mTorvovikBleDataCallback;

    protected static final int SVR_UUID = 0xFFF0;
    protected static final int WRITE_UUID = 0xFFF2;
    //phy sign & blood O
    protected static final int PHY_UUID = 0xFFF1;
    protected static final int BLOODO_UUID = 0xFFF3;

    /**
     * Payload of every heartbeat write: write() always sends this array, whatever uuid it is
     * given.
     */
    protected static final byte[] REQUEST_PHY_SIGN = new byte[]{
            0x01,
            0x02
    };

    protected static final byte[] REQUEST_BLOODO = new byte[]{
            0x01,
            0x03
    };

    /**
     * Shared by both characteristic reads. The converter sees each response first, then the
     * caller's callback; the response's type byte picks what to poll next: type 0x02 schedules
     * another 0xFFF1 read 800 ms later, any other type another 0xFFF3 read 80 ms later.
     */
    BleReadCallback mBleReadCallback = new BleReadCallback() {
        @Override
        public void onReadSuccess(byte[] data) {
            // Cleared first so the read scheduled below, or a task waiting in the 20 ms retry
            // loop, can go ahead.
            mIsBusy = false;
            converter.convert(mDataProvider, data, 0, keepData);
            mTorvovikBleDataCallback.onDataChanged(data);
            if (data[1] == 0x02) {
                if (mTimer != null && mBleDevice != null) {
                    scheduleOnTimer(new TimerTask() {
                        @Override
                        public void run() {
                            readData(mBleDevice, PHY_UUID);
                        }
                    }, 800);
                }
            } else {
                if (mTimer != null && mBleDevice != null) {
                    scheduleOnTimer(new TimerTask() {
                        @Override
                        public void run() {
                            readData(mBleDevice, BLOODO_UUID);
                        }
                    }, 80);
                }

            }
        }

        @Override
        public void onReadFailure(BleException exception) {
            // Releases the busy flag so operations waiting in the retry loop can proceed.
            mIsBusy = false;
        }
    };

    protected BleDevice mBleDevice;

    protected final int SAMPLING = 50;
    protected final int PASSAGE_NUMBERS = 1;

    /**
     * Null means stopped: every scheduling path checks it, and start, stop and scheduleOnTimer
     * touch it under the object lock, so a task is never handed to a Timer that stop has already
     * cancelled, which java.util.Timer would reject with IllegalStateException.
     */
    protected volatile Timer mTimer;

    public BloodOxygenKS() {
        converter = new BloodOxygenKSConverter();
    }

    @Override
    public String getName() {
        return "KS M6100P";
    }

    @Override
    public int getDeviceIcon() {
        return R.drawable.ic_device_blood_oxygen;
    }

    @Override
    public int getSampling() {
        return SAMPLING;
    }

    @Override
    public int getPassageNumbers() {
        return PASSAGE_NUMBERS;
    }

    @Override
    public int getADUnit() {
        return 100;
    }

    @Override
    public void getData(DataProvider dataProvider, BleDevice bleDevice, TorvovikBleDataCallback callback, boolean keepData) {
        // Cleared here because only this class's own callbacks ever clear it again.
        mIsBusy = false;
        // These fields are assigned before start() because its first read and the callbacks use
        // mBleDevice and mDataProvider.
        mDataProvider = dataProvider;
        mBleDevice = bleDevice;
        mTorvovikBleDataCallback = callback;
        this.keepData = keepData;
        start(mBleDevice);
        // Success is reported as soon as polling is queued, before any read has completed.
        if (mTorvovikBleDataCallback != null) {
            mTorvovikBleDataCallback.onDataSuccess();
        }
    }

    /**
     * Cancelling the earlier Timer drops tasks still queued from a previous getData. The heartbeat
     * write goes first and sets mIsBusy, so both reads sit in the 20 ms retry loop until the write
     * completes.
     */
    private synchronized void start(BleDevice bleDevice) {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        requestHeart(bleDevice);
        readData(mBleDevice, PHY_UUID);
        readData(bleDevice, BLOODO_UUID);
    }

    /**
     * Nulling mBleDevice and mTimer is what ends polling: callbacks test both before rescheduling,
     * and readData and requestHeart return at once when mTimer is null. Timer.cancel discards
     * tasks not yet run.
     */
    private synchronized void stop() {
        mBleDevice = null;
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private synchronized void scheduleOnTimer(TimerTask task, long delay) {
        if (mTimer != null) {
            mTimer.schedule(task, delay);
        }
    }

    /**
     * Sends the heartbeat when the link is idle, otherwise retries every 20 ms with the same
     * device; does nothing once stop has nulled mTimer.
     */
    private void requestHeart(final BleDevice bleDevice) {
        if (mTimer == null) {
            return;
        }
        //Heartbeat data
        if (mIsBusy) {
            scheduleOnTimer(new TimerTask() {
                @Override
                public void run() {
                    requestHeart(bleDevice);
                }
            }, 20);
        } else {
            write(bleDevice, WRITE_UUID);
        }
    }

    /**
     * Same busy-wait as requestHeart, carrying the same uuid into each retry.
     */
    private void readData(final BleDevice bleDevice, final int uuid) {
        if (mTimer == null) {
            return;
        }
        if (mIsBusy) {
            scheduleOnTimer(new TimerTask() {
                @Override
                public void run() {
                    readData(bleDevice, uuid);
                }
            }, 20);
        } else {
            read(bleDevice, uuid);
        }
    }

    private void read(BleDevice bleDevice, int uuid) {
        mIsBusy = true;
        BleManager.getInstance().read(
                bleDevice,
                UUIDUtil.getUUID(SVR_UUID).toString(),
                UUIDUtil.getUUID(uuid).toString(),
                mBleReadCallback
        );
    }

    private void write(BleDevice bleDevice, int uuid) {
        mIsBusy = true;
        BleManager.getInstance().
                write(bleDevice,
                        UUIDUtil.getUUID(SVR_UUID).toString(),
                        UUIDUtil.getUUID(uuid).toString(),
                        REQUEST_PHY_SIGN,
                        mBleWriteCallback
                );
    }


    /**
     * Each successful heartbeat schedules the next one 4000 ms later, as long as polling has not
     * been stopped.
     */
    protected final BleWriteCallback mBleWriteCallback = new BleWriteCallback() {
        @Override
        public void onWriteSuccess(int current, int total, byte[] justWrite) {
            mIsBusy = false;
            if (mTimer != null && mBleDevice != null) {
                scheduleOnTimer(new TimerTask() {
                    @Override
                    public void run() {
                        requestHeart(mBleDevice);
                    }
                }, 4000);
            }
        }

        @Override
        public void onWriteFailure(BleException exception) {
            mIsBusy = false;
        }
    };


    /**
     * Both a remote disconnect and an explicit disConnect end polling after the superclass has
     * handled the event.
     */
    @Override
    void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status, TorvovikBleGattCallback callback) {
        super.onDisConnected(isActiveDisConnected, device, gatt, status, callback);
        stop();
    }

    @Override
    public void disConnect(BleDevice bleDevice) {
        super.disConnect(bleDevice);
        stop();
    }

    @Override
    public void getDataCode(BleDevice bleDevice, String code, TorvovikBleDataCallback callback) {

    }

    /**
     * Restores only converter and keepData, in the order writeToParcel wrote them; provider,
     * device, callback and Timer are not parceled, so a restored instance polls nothing until
     * getData is called.
     */
    protected BloodOxygenKS(Parcel in) {
        converter = in.readParcelable(IConverter.class.getClassLoader());
        keepData = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(converter, flags);
        dest.writeByte(keepData ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BloodOxygenKS> CREATOR = new Parcelable.Creator<BloodOxygenKS>() {
        @Override
        public BloodOxygenKS createFromParcel(Parcel in) {
            return new BloodOxygenKS(in);
        }

        @Override
        public BloodOxygenKS[] newArray(int size) {
            return new BloodOxygenKS[size];
        }
    };

}
