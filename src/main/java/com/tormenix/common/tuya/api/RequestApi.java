/*
 * Generic one-shot request contract, with or without a parameter map, answering through a typed
 * RequestListener.
 */
package com.tormenix.common.tuya.api;

import com.tormenix.common.tuya.listener.RequestListener;

import java.util.Map;

public interface RequestApi<T> {

    void request(Map<String, Object> params, RequestListener<T> requestListener);

    void request(RequestListener<T> requestListener);

}
