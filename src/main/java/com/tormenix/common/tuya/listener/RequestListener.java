/*
 * Asynchronous result callback: a typed value on success, or an error code plus message.
 */
package com.tormenix.common.tuya.listener;

public interface RequestListener<T> {

    void onError(String code, String msg);

    void onSuccess(T t);
}
