package com.tormenix.module_ble.eye.dp;

import com.tormenix.module.utils.AppExecutors;

/**
 * Hands the eye massager's DP changes to the one listener the panel's event module sets.
 */
public class EyesDpEventManager {

    public interface EyesDpEventListener {
        void onEyesDataChange(String eventName, Object data);
    }

    private EyesDpEventListener eventListener;

    private static EyesDpEventManager instance;

    public static synchronized EyesDpEventManager getInstance() {
        if (instance == null) {
            instance = new EyesDpEventManager();
        }
        return instance;
    }

    public void setOnEventListener(EyesDpEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Dropped while no listener is set; delivered on the main thread.
     */
    public void sendData(String eventName, Object data) {
        if (eventListener == null) return;
        AppExecutors.getInstance().mainThread().execute(() -> eventListener.onEyesDataChange(eventName, data));
    }
}
