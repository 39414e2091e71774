/*
 * Writes one body-weight record, with an optional body-fat value, to Samsung Health through its
 * Health Data SDK. The constructor builds a data resolver and a device manager on the given store
 * and handler. insertWeight builds a weight insert request, fills it through getNutritionData and
 * submits it asynchronously, then logs the returned status. Any exception raised while building or
 * submitting is logged and printed rather than thrown to the caller.
 */
package com.tormenix.common.third;

import android.os.Handler;

import com.tormenix.module.logan.LogManager;
import com.samsung.android.sdk.healthdata.HealthData;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthDeviceManager;

import java.util.GregorianCalendar;
import java.util.UUID;

public class StepCountReporter {
    private final HealthDataStore mStore;
    private final HealthDataResolver mHealthDataResolver;
    private final HealthDeviceManager mHealthDeviceManager;

    public StepCountReporter(HealthDataStore store, Handler handler) {
        mStore = store;
        mHealthDataResolver = new HealthDataResolver(store, handler);
        mHealthDeviceManager = new HealthDeviceManager(store);
    }

    public void insertWeight(Float weight, Float bfr, long endTime){
        try {
            HealthDataResolver.InsertRequest request = new HealthDataResolver.InsertRequest.Builder()
                    .setDataType("com.samsung.health.weight")
                    .build();
            request.addHealthData(getNutritionData(weight,bfr, endTime));

            mHealthDataResolver.insert(request)
                    .setResultListener(result1 -> LogManager.Companion.getInstance().info(null,"体重体脂率分享三星:"+ result1.getStatus()+  "体重："+weight+":"+bfr, null));
        }catch (Exception e){
            LogManager.Companion.getInstance().info(null,"体重体脂率分享三星异常:"+ e.getMessage() +  "体重："+weight+":"+bfr, null);
            e.printStackTrace();
        }
    }

    private HealthData getNutritionData(Float weight,Float bfr, long endTime) {
        HealthData data = new HealthData();
        data.putFloat("weight", weight);
        // A body-fat value of exactly 0 leaves the field out of the record instead of storing 0.
        if (bfr != 0){
            data.putFloat("body_fat", bfr);
        }
        // seconds to milliseconds
        endTime = endTime * 1000;
        data.putLong("start_time", endTime);
        // The offset is that of the device's default time zone at the measurement instant, in
        // milliseconds, and it includes daylight saving for that instant. For example, it is
        // 28800000 for UTC+8.
        data.putLong("time_offset",
                new GregorianCalendar().getTimeZone().getOffset(endTime));
        //额外数据
        data.putString("datauuid", UUID.randomUUID().toString());
        data.putLong("create_time", endTime);
        data.putLong("update_time", endTime);
        data.putString("pkg_name", "com.tormenix.health");

        data.setSourceDevice(mHealthDeviceManager.getLocalDevice().getUuid());
        return data;
    }
}
