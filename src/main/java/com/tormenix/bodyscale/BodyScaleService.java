/*
 * Listens on the default EventBus for offline measurements from the scale and stores each one in
 * the local database. The service registers in onCreate and unregisters in onDestroy, so events
 * arrive only while it is running. Each OffLineData is decoded, saved through AppDataBase, and
 * then acknowledged through BleManager.
 */
package com.tormenix.bodyscale;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.tormenix.database.AppDataBase;
import com.tormenix.database.daoEntity.OfflineBodyScale;
import com.tormenix.module.utils.TimeUtils;
import com.tormenix.module_ble.BleManager;
import com.tormenix.module_ble.bodyfat.Command;
import com.tormenix.module_ble.bodyfat.OffLineData;
import com.tormenix.module_ble.core.ble.utils.ByteUtils;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BodyScaleService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on an EventBus background thread, so the synchronous database insert stays off the main
     * thread. data needs at least 15 bytes, or the indexing below throws
     * ArrayIndexOutOfBoundsException.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void receiverOffLineData(OffLineData offLineData) {
        byte[] data = offLineData.data;
        long weight = ByteUtils.bytesToLong(new byte[]{data[5], data[6], data[7], data[8]});
        Log.d("TAG", "获取到的体重=" + Command.toFloat(weight, 100));
        long startTimes = ByteUtils.bytesToLong(new byte[]{data[11], data[12], data[13], data[14]});
        OfflineBodyScale offLineData1 = new OfflineBodyScale();
        offLineData1.resistance = 100;
        // startTimes is taken as seconds before now: with a clock of 1,700,000,000 s and a
        // startTimes of 3600, the record is stamped 1,699,996,400, one hour back.
        offLineData1.timeStamp = System.currentTimeMillis() / 1000 - startTimes;
        Log.d("TAG", "离线数据上传上来的值=" + weight);
        // The raw weight is in hundredths, so 6550 is stored as 65.5.
        offLineData1.weight = weight / 100F;
        offLineData1.recordWeek = TimeUtils.getWeekFromTime(new Date(offLineData1.timeStamp * 1000));
        offLineData1.createTime = TimeUtils.getTime(new Date(offLineData1.timeStamp * 1000));
        AppDataBase.getInstance(BodyScaleService.this).offlineBodyScaleDao().insert(offLineData1);
        // The ack is sent only after the insert returns, so if the insert throws, no ack goes out.
        BleManager.INSTANCE.sendOffLineAck();

    }
}
