/*
 * Account operations, covering verification codes, mobile binding, login, registration, password
 * reset and country list, that take a string-keyed parameter map and deliver either a result or an
 * error code and message through a RequestListener; TuyaUserRequestApi implements it over
 * ThingHomeSdk.
 */
package com.tormenix.common.tuya.api;

import com.tormenix.common.tuya.listener.RequestListener;

import java.util.Map;

public interface UserRequestApi {

    <T> void getCode(Map<String, Object> params, RequestListener<T> listener);

    <T> void getBindCode(Map<String, Object> params, RequestListener<T> listener);

    <T> void bindMobile(Map<String, Object> params, RequestListener<T> resultCallBack);


    <T> void login( Map<String, Object> params, RequestListener<T> listener);

    <T> void register (Map<String, Object> params, RequestListener<T> listener);

    <T> void resetPassword(Map<String, Object> params, RequestListener<T> listener);

    <T> void getCountryList(Map<String, Object> params, RequestListener<T> listener);

}
