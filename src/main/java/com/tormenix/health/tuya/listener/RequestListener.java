package com.tormenix.health.tuya.listener;

/**
 * Async result callback; the Tuya wrappers forward SDK success or error straight to it.
 */
public interface RequestListener<T> {
    /**
     * 成功
     *
     * @param result 成功返回结果
     */
    void onSuccess(T result);

    /**
     * 失败
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    void onError(String errorCode, String errorMessage);
}
