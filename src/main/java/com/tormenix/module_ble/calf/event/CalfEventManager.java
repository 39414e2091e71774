package com.tormenix.module_ble.calf.event;

import com.tormenix.module.utils.AppExecutors;

/**
 * Hands the calf massager's DP changes to the one listener the panel's event module sets.
 */
public class CalfEventManager {

    private CalfDpEventListener eventListener;

    private static CalfEventManager instance;

    public static synchronized CalfEventManager getInstance() {
        if (instance == null) {
            instance = new CalfEventManager();
        }
        return instance;
    }

    public void setOnEventListener(CalfDpEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Dropped while no listener is set; delivered on the main thread.
     */
    public void sendData(String eventName, Object data) {
        if (eventListener == null) return;
        AppExecutors.getInstance().mainThread().execute(() -> eventListener.onCalfDataChange(eventName, data));
    }
}
