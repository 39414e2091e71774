/*
 * Generic asynchronous request contract, callable with or without a parameter map, delivering T to
 * the listener.
 */
package com.tormenix.health.tuya.api;

import com.tormenix.health.tuya.listener.RequestListener;

import java.util.Map;

public interface RequestApi<T> {

    void request(RequestListener<T> l);

    void request(Map<String, Object> params, RequestListener<T> l);
}
