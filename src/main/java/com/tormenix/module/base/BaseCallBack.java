/*
 * Reports an outcome: a typed value on success, a string on failure.
 */
package com.tormenix.module.base;

public interface BaseCallBack<T> {
    void onSuccess(T msg);

    void onFailure(String str);
}
