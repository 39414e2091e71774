/*
 * Holds one process-wide listener, created lazily under a lock, and relays each sendData call to
 * it on the main thread. Setting a new listener replaces the old one.
 */
package com.tormenix.health.rn.modules.event;

import com.tormenix.health.rn.api.EventListener;
import com.tormenix.module.utils.AppExecutors;

public class EventManager {

    private EventListener eventListener;

    private static EventManager instance;

    public static synchronized EventManager getInstance() {
        if (instance == null) {
            instance = new EventManager();
        }
        return instance;
    }


    public void setOnEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void removeListener() {
        eventListener = null;
    }


    public void sendData(String eventType, Object data) {
        // The null check runs on the caller's thread; with no listener the event is dropped, not
        // buffered.
        if (eventListener == null) return;
        AppExecutors.getInstance().mainThread().execute(() -> eventListener.onDataChange(eventType, data));
    }


}
