/*
 * Implements each bridge command as an enum constant that drives a WorkApi and reports a boolean
 * result. The result resolves the callback if it is a React Native Promise, or is passed to it if
 * it is a Callback; any other callback object, including null, gets nothing. START creates and
 * starts a session, or resumes the existing one. STOP, RESUME and PAUSE call the matching WorkApi
 * method. TORQUE sends a torque value to the current device through the SDK and does not use the
 * WorkApi.
 */
package com.tormenix.health.rn.method;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.dravoro.gimkit.GimKitManager;
import com.dravoro.gimkit.common.model.GimKitDevice;
import com.dravoro.workout.models.GimKitUserInfo;
import com.dravoro.workout.models.GimKitWorkoutSession;
import com.tormenix.common.manager.DeviceManager;
import com.tormenix.health.rn.api.OnStartListener;
import com.tormenix.health.rn.api.WorkApi;

import java.util.HashMap;

public enum MethodEnum implements BaseEnum {

    START {
        @Override
        public void execute(WorkApi api, String deviceId, Object data, Object callback, OnStartListener l) {

            // The payload must be a mutable HashMap. It is filled in place with the device for
            // deviceId, bgOn set to true and a default user, so the caller must already have put
            // in the path and type that create reads.
            HashMap<String, Object> map = (HashMap<String, Object>) data;
            map.put("device", DeviceManager.getInstance().getDevice(deviceId));
            map.put("bgOn", true);
            map.put("user", new GimKitUserInfo());

            // If a session already exists, START resumes it instead of creating a new one.
            GimKitWorkoutSession workSession = (GimKitWorkoutSession) api.getWorkSession();
            if (workSession == null) {
                api.create(map);
                // Passes true as isFreeStart; the returned value goes to both the callback and the
                // listener.
                boolean rst = api.start(true);
                if (callback instanceof Promise) {
                    Promise promise = (Promise) callback;
                    promise.resolve(rst);

                } else if (callback instanceof Callback) {
                    Callback s = (Callback) callback;
                    s.invoke(rst);
                }
                // Only START notifies the listener, and only when the listener is non-null.
                if (l != null) {
                    l.onStart(rst);
                }

            } else {
                boolean rst = api.resume();
                if (callback instanceof Promise) {
                    Promise promise = (Promise) callback;
                    promise.resolve(rst);
                } else if (callback instanceof Callback) {
                    Callback s = (Callback) callback;
                    s.invoke((rst));
                }
                if (l != null) {
                    l.onStart(rst);
                }
            }

        }
    },
    STOP {
        @Override
        public void execute(WorkApi api, String deviceId, Object data, Object callback, OnStartListener l) {
            boolean rst = api.stop();
            if (callback instanceof Promise) {
                Promise promise = (Promise) callback;
                promise.resolve(rst);
            } else if (callback instanceof Callback) {
                Callback s = (Callback) callback;
                s.invoke(rst);
            }
        }
    },
    RESUME {
        @Override
        public void execute(WorkApi api, String deviceId, Object data, Object callback, OnStartListener l) {
            // resume is called only inside these branches, so when the callback is neither a
            // Promise nor a Callback the session is not resumed.
            if (callback instanceof Promise) {
                Promise promise = (Promise) callback;
                promise.resolve(api.resume());
            } else if (callback instanceof Callback) {
                Callback s = (Callback) callback;
                s.invoke((api.resume()));
            }

        }
    },
    PAUSE {
        @Override
        public void execute(WorkApi api, String deviceId, Object data, Object callback, OnStartListener l) {
            // As with RESUME, pause runs only when the callback is a Promise or a Callback.
            if (callback instanceof Promise) {
                Promise promise = (Promise) callback;
                promise.resolve(api.pause());
            } else if (callback instanceof Callback) {
                Callback s = (Callback) callback;
                s.invoke(api.pause());
            }
        }
    },
    TORQUE {
        @Override
        public void execute(WorkApi api, String deviceId, Object data, Object callback, OnStartListener l) {
            // Uses the current device; deviceId and api are ignored.
            GimKitDevice device = DeviceManager.getInstance().getCurrentDevice();
            HashMap<String, Object> torqueMap = (HashMap<String, Object>) data;
            // torque must be stored as a Double; a missing value throws on unboxing.
            double torque = (double)torqueMap.get("torque");
            boolean rst = false;
            // With no current device the result is false and nothing is sent. With a device the
            // result is true, and setTorque's outcome is not checked.
            if (device != null) {
                GimKitManager.getInstance().setTorque(device,torque);
                rst = true;
            }
            if (callback instanceof Promise) {
                Promise promise = (Promise) callback;
                promise.resolve(rst);
            } else if (callback instanceof Callback) {
                Callback s = (Callback) callback;
                s.invoke(rst);
            }
        }
    };


}
