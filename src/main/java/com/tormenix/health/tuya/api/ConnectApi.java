/*
 * Declares asynchronous connection operations (search, single and multiple connect, category
 * lookup and token fetch), each taking a parameter map and reporting through a generic
 * RequestListener.
 */
package com.tormenix.health.tuya.api;

import com.tormenix.health.tuya.listener.RequestListener;

import java.util.Map;

public interface ConnectApi {

    <T> void search(Map<String, Object> params, RequestListener<T> l);

    <T> void connecting(Map<String, Object> params, RequestListener<T> l);

    <T> void multiConnecting(Map<String, Object> params, RequestListener<T> l);

    <T> void getCategory(Map<String, Object> params, RequestListener<T> l);

    <T> void getToken(Map<String, Object> params, RequestListener<T> l);
}
