/*
 * Contract for looking up, registering and unregistering devices of type T, and for sending
 * data-point values to a device by id.
 */
package com.tormenix.health.rn.api;

import java.util.HashMap;

public interface DeviceApi<T> {
    T getDevice(String devId, Object extra);//如果有需要的话传递上下文参数
    void register(T t);
    void unregister(T t);
    void pushDps(String devId, HashMap<String,Object> dpsMap,Object callback);
}
