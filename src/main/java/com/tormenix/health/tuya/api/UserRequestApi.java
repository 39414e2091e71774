/*
 * Account operations (country list, code requests, registration, login, password reset and mobile
 * binding), each taking its inputs as a String-to-Object map and answering asynchronously through
 * a RequestListener whose type is chosen per call.
 */
package com.tormenix.health.tuya.api;

import com.tormenix.health.tuya.listener.RequestListener;

import java.util.Map;

public interface UserRequestApi {

    <T> void getCountryList(Map<String, Object> params, RequestListener<T> l);

    <T> void getCode(Map<String, Object> params, RequestListener<T> l);

    <T> void register(Map<String, Object> params, RequestListener<T> l);

    <T> void login(Map<String, Object> params, RequestListener<T> l);

    <T> void resetPassword(Map<String, Object> params, RequestListener<T> l);

    <T> void getBindCode(Map<String, Object> params, RequestListener<T> l);

    <T> void bindMobile(Map<String, Object> params, RequestListener<T> l);

}
