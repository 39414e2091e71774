// Stand-in for the IoT SDK's EventBus (com.tuya.sdk.eventbus): the SDK's event bus; hands events on to the served greenrobot EventBus.
package com.tuya.sdk.eventbus;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    public static EventBus getDefault() { return DEFAULT; }

    public void post(Object event) { org.greenrobot.eventbus.EventBus.getDefault().post(event); }
}
