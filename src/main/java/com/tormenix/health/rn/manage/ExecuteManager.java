/*
 * Runs a named workout command on the main thread. A single shared instance holds a fixed table
 * from command name to MethodEnum constant. execute looks the name up and passes the WorkApi,
 * device id, payload, callback and listener to that constant unchanged.
 */
package com.tormenix.health.rn.manage;

import com.tormenix.health.rn.api.OnStartListener;
import com.tormenix.health.rn.api.WorkApi;
import com.tormenix.health.rn.method.BaseEnum;
import com.tormenix.health.rn.method.MethodEnum;
import com.tormenix.module.utils.AppExecutors;

import java.util.HashMap;
import java.util.Map;

public class ExecuteManager {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static ExecuteManager instance;

    /**
     * Keys are exact lowercase names, so a name that differs only in case has no entry.
     */
    private Map<String, BaseEnum> enumMap = new HashMap<>();

    private ExecuteManager() {

        enumMap.put("start", MethodEnum.START);
        enumMap.put("stop", MethodEnum.STOP);
        enumMap.put("resume", MethodEnum.RESUME);
        enumMap.put("pause", MethodEnum.PAUSE);
        enumMap.put("torque", MethodEnum.TORQUE);

    }

    public static ExecuteManager getInstance() {

        if (instance == null) {
            instance = new ExecuteManager();
        }
        return instance;
    }

    public void execute(WorkApi api, String deviceId, String method, Object data, Object callback, OnStartListener l) {

        // An unknown name returns here without touching the callback or the listener.
        if (!enumMap.containsKey(method)) {
            return;
        }
        BaseEnum be = enumMap.get(method);
        if (be == null) {
            return;
        }
        // The command is queued on the main thread, so execute returns before the callback
        // receives a result.
        AppExecutors.getInstance().mainThread().execute(() -> {
            be.execute(api, deviceId, data, callback, l);
        });

    }


}
