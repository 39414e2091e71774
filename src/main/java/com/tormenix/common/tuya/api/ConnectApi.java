/*
 * Declares asynchronous device-connection operations, each taking a loosely typed parameter map
 * and reporting back through a RequestListener whose result type the caller picks.
 */
package com.tormenix.common.tuya.api;

import com.tormenix.common.tuya.listener.RequestListener;

import java.util.Map;

public interface ConnectApi {

    <T> void getCategory(Map<String, Object> params, RequestListener<T> requestListener);

    <T> void search(Map<String, Object> params, RequestListener<T> requestListener);

    <T> void connecting(Map<String, Object> params, RequestListener<T> requestListener);

    <T> void multiConnecting(Map<String, Object> params, RequestListener<T> requestListener);

    <T> void getToken(Map<String, Object> params, RequestListener<T> requestListener);
}
