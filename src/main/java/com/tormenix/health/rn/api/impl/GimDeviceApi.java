/*
 * Acts as one shared bridge between a connected device, its workout session and the React Native
 * side. Control commands go to ExecuteManager with the workout API from GimWorkManager. The object
 * registers itself as observer of the device and of the workout session, joining the session once
 * a command succeeds and leaving it on a stop command. Each handled callback becomes a map event:
 * connection changes go to deviceInfoStateChange; knob, workout status, FTP, timer and countdown
 * data go to deviceDataStateChange. unregister tears down the session and detaches from the
 * device.
 */
package com.tormenix.health.rn.api.impl;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.dravoro.gimkit.GimKitManager;
import com.dravoro.gimkit.common.GimKitDeviceObserver;
import com.dravoro.gimkit.common.model.GimKitDevice;
import com.dravoro.gimkit.common.model.GimKitDeviceConnectionStatus;
import com.dravoro.workout.GimKitWorkoutManager;
import com.dravoro.workout.callbacks.GimKitWorkoutSessionObserver;
import com.dravoro.workout.models.GimKitWorkoutInstantData;
import com.dravoro.workout.models.GimKitWorkoutSession;
import com.tormenix.common.manager.DeviceManager;
import com.tormenix.health.rn.api.DeviceApi;
import com.tormenix.health.rn.api.OnDeviceListener;
import com.tormenix.health.rn.api.WorkApi;
import com.tormenix.health.rn.manage.ExecuteManager;
import com.tormenix.health.rn.manage.GimWorkManager;
import com.tormenix.health.rn.modules.event.EventManager;

import java.util.HashMap;

public class GimDeviceApi implements DeviceApi<GimKitDevice>, GimKitDeviceObserver, GimKitWorkoutSessionObserver {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static GimDeviceApi instance;
    private OnDeviceListener onChangeListener;
    /**
     * Taken from GimWorkManager when the instance is built. It supplies the workout session that
     * this object observes.
     */
    private WorkApi<GimKitWorkoutManager, GimKitWorkoutSession> api = GimWorkManager.getInstance();

    public static GimDeviceApi getInstance() {
        if (null == instance) {
            instance = new GimDeviceApi();
        }

        return instance;
    }

    @Override
    public void pushDps(String deviceId, HashMap<String, Object> property, Object config) {
        // The control value must be a String or absent. A non-String value throws
        // ClassCastException; an absent one gives null, so the stop check below is skipped.
        String code = (String) property.get("control");

        // After a successful command, this object subscribes to the session so timer and countdown
        // callbacks reach React Native.
        ExecuteManager.getInstance().execute(api, deviceId, code, property, config, (isSuccess) -> {
            if (isSuccess) {
                api.getWorkSession().register(this);
            }
        });

        // This stop check runs right after the command is handed to ExecuteManager, without
        // waiting for its success callback.
        if (code != null && code.equals("stop") && api.getWorkSession() != null) {
            api.getWorkSession().unregister(this);
        }
    }


    @Override
    public void register(GimKitDevice device) {
        // A null device is ignored, so no session registration happens either.
        if (null == device) return;

        GimKitManager.getInstance().register(device, this);
        // The session may not exist yet. In that case a later successful pushDps performs the
        // registration instead.
        if (api.getWorkSession() != null) {
            api.getWorkSession().register(this);
        }
    }

    @Override
    public void unregister(GimKitDevice device) {
        // The session is destroyed and the listener cleared even when device is null. Only the
        // device detach is skipped.
        api.destroySession();
        onChangeListener = null;

        if (null == device) return;
        GimKitManager.getInstance().unregister(device, this);
    }

    @Override
    public GimKitDevice getDevice(String deviceId, Object device) {
        // Null unless the id is the MAC of the device DeviceManager holds.
        return DeviceManager.getInstance().getDevice(deviceId);
    }

    @Override
    public void onConnectionChanged(GimKitDevice gimKitDevice, int status, int errorCode) {
        // Only CONNECTED and DISCONNECTED codes produce events; any other status is dropped.
        if (GimKitDeviceConnectionStatus.CONNECTED.getCode() == status) {
            WritableMap reactMap = Arguments.createMap();
            reactMap.putBoolean("deviceOnline", true);
            reactMap.putString("name", gimKitDevice.getName());
            reactMap.putString("deviceId", gimKitDevice.getMAC());
            EventManager.getInstance().sendData("deviceInfoStateChange", reactMap);
        } else if (GimKitDeviceConnectionStatus.DISCONNECTED.getCode() == status) {
            // The offline event carries only deviceOnline false, with no name or deviceId.
            WritableMap reactMap = Arguments.createMap();
            reactMap.putBoolean("deviceOnline", false);
            EventManager.getInstance().sendData("deviceInfoStateChange", reactMap);
        }
    }

    @Override
    public void onInstantDataReceived(GimKitDevice gimKitDevice, int i, double v, double v1) {

    }

    @Override
    public void onKnobRotation(GimKitDevice gimKitDevice, int rotation) {
        WritableMap rotationMap = Arguments.createMap();
        rotationMap.putInt("rotation", rotation);
        EventManager.getInstance().sendData("deviceDataStateChange", rotationMap);
    }

    @Override
    public void onKeyEvent(GimKitDevice gimKitDevice, int status, int keyCode) {

    }

    @Override
    public void onWorkoutStatusChanged(int status, int remainingWorkoutTime) {
        WritableMap reactMap = Arguments.createMap();
        // The status code is sent as a string; remainingWorkoutTime is not forwarded.
        reactMap.putString("status", String.valueOf(status));
        EventManager.getInstance().sendData("deviceDataStateChange", reactMap);
    }

    @Override
    public void onFtpReceived(int ftp, int ftpLevel) {
        WritableMap ftpReactMap = Arguments.createMap();
        ftpReactMap.putInt("FTP", ftp);
        ftpReactMap.putInt("ftpLevel", ftpLevel);
        EventManager.getInstance().sendData("deviceDataStateChange", ftpReactMap);
    }

    @Override
    public void onWorkoutTimerTick(GimKitWorkoutInstantData workoutData) {
        // Each tick sends one event with six numbers and the power tip string. Speed comes from a
        // getter, the other values straight from fields.
        WritableMap reactMap = Arguments.createMap();
        reactMap.putDouble("distance", workoutData.distance);
        reactMap.putDouble("power", workoutData.power);
        reactMap.putString("tip", workoutData.powerTip);
        reactMap.putInt("cadence", workoutData.cadence);
        reactMap.putDouble("torque", workoutData.torque);
        reactMap.putDouble("speed", workoutData.getSpeed());
        reactMap.putDouble("calories", workoutData.calories);
        EventManager.getInstance().sendData("deviceDataStateChange", reactMap);
    }

    @Override
    public void onCountDownStart() {
        // The countdown sends three event shapes on the same channel: CountDownStart true, then
        // countDown per tick (for example 3, 2, 1), then CountDownFinished true. React Native
        // tells them apart by key.
        WritableMap ftpReactMap = Arguments.createMap();
        ftpReactMap.putBoolean("CountDownStart", true);
        EventManager.getInstance().sendData("deviceDataStateChange", ftpReactMap);
    }

    @Override
    public void onCountDownTick(int timeInSecond) {
        WritableMap rotationMap = Arguments.createMap();
        rotationMap.putInt("countDown", timeInSecond);
        EventManager.getInstance().sendData("deviceDataStateChange", rotationMap);
    }

    @Override
    public void onCountDownFinished() {
        WritableMap ftpReactMap = Arguments.createMap();
        ftpReactMap.putBoolean("CountDownFinished", true);
        EventManager.getInstance().sendData("deviceDataStateChange", ftpReactMap);
    }

}
