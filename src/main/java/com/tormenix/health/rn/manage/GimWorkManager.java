/*
 * Adapts the workout SDK manager to WorkApi and keeps one current session in a single shared
 * instance. create builds that session from a payload map. start, pause, resume, stop and destroy
 * forward to the session and return false while there is none. stop also clears the session and
 * sends a state event to the JavaScript side. create must run before start can succeed.
 */
package com.tormenix.health.rn.manage;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.google.gson.Gson;
import com.dravoro.gimkit.common.model.GimKitDevice;
import com.dravoro.workout.GimKitWorkoutManager;
import com.dravoro.workout.models.GimKitUserInfo;
import com.dravoro.workout.models.GimKitWorkoutSession;
import com.dravoro.workout.models.WorkoutType;
import com.tormenix.common.manager.DeviceManager;
import com.tormenix.health.rn.api.WorkApi;
import com.tormenix.health.rn.modules.event.EventManager;

import java.util.Map;

public class GimWorkManager implements WorkApi<GimKitWorkoutManager, GimKitWorkoutSession> {

    /**
     * Typed as the interface and created lazily by getInstance.
     */
    private static WorkApi<GimKitWorkoutManager, GimKitWorkoutSession> instance;

    /**
     * Null until create runs, and null again after stop; every lifecycle method checks it first.
     */
    private GimKitWorkoutSession workoutSession;
    private GimKitWorkoutManager workoutManager = GimKitWorkoutManager.getInstance();

    public static WorkApi<GimKitWorkoutManager, GimKitWorkoutSession> getInstance() {
        if (instance == null) {
            instance = new GimWorkManager();
        }
        return instance;
    }

    /**
     * 创建 用户信息
     * 设备信息
     * 历史数据存储地址
     * 是否开启后台功能
     * 训练类型
     */
    @Override
    public void create(Object data) {
        // The payload needs the keys user, device, path, type and bgOn. A missing bgOn throws on
        // unboxing, and a value of the wrong type throws ClassCastException.
        Map<String, Object> map = (Map<String, Object>) data;
        GimKitUserInfo user = (GimKitUserInfo) map.get("user");
        GimKitDevice device = (GimKitDevice) map.get("device");
        String historyPath = (String) map.get("path");
        String strType = (String) map.get("type");
        boolean isBackground = (boolean) map.get("bgOn");
        // type is a decimal string used as an index into WorkoutType.values(), so "0" picks the
        // first constant. A non-numeric string throws NumberFormatException, and an index out of
        // range throws ArrayIndexOutOfBoundsException.
        WorkoutType type = WorkoutType.values()[Integer.parseInt(strType)];
        // Replaces the current session reference with the new session.
        workoutSession = workoutManager.createSession(user, device,
                historyPath, isBackground, type);

    }

    @Override
    public boolean start(boolean isFreeStart) {

        if (workoutSession == null) {
            return false;
        }
        return workoutSession.start(isFreeStart);
    }

    @Override
    public boolean start() {
        if (workoutSession == null) {
            return false;
        }
        return workoutSession.start(false);
    }

    @Override
    public boolean resume() {
        if (workoutSession == null) {
            return false;
        }
        boolean rst = workoutSession.resume();
        if (!rst) {
            return false;
        }
        return rst;
    }

    @Override
    public boolean destroy() {

        if (workoutSession == null) {
            return false;
        }
        return workoutSession.destroy();
    }

    @Override
    public boolean pause() {

        if (workoutSession == null) {
            return false;
        }
        return workoutSession.pause();
    }


    @Override
    public boolean stop() {
        if (workoutSession == null) {
            return false;
        }
        boolean rst = workoutSession.stop();
        // Only a successful stop sends deviceDataStateChange, with status set to the string "5".
        if (rst) {
            WritableMap data = Arguments.createMap();
            data.putString("status", String.valueOf(5));
            EventManager.getInstance().sendData("deviceDataStateChange", data);
        }
        // Cleared even when stop fails, so later calls return false and the next START creates a
        // new session.
        workoutSession = null;
        return rst;
    }

    @Override
    public GimKitWorkoutManager getSdkManager() {
        return workoutManager;
    }

    @Override
    public GimKitWorkoutSession getWorkSession() {
        return workoutSession;
    }

    @Override
    public String getDeviceInfo(String deviceId) {
        // Returns an empty string for an unknown id; otherwise returns the device serialized to
        // JSON by Gson.
        GimKitDevice device = DeviceManager.getInstance().getDevice(deviceId);
        if(device == null){
            return "";
        }
        Gson gson = new Gson();
        return gson.toJson(device);
    }
    @Override
    public void destroySession() {
        // Hands the current session, possibly null, to the SDK manager and leaves the field
        // unchanged.
        GimKitWorkoutManager.getInstance().destroySession(workoutSession);
    }
}
