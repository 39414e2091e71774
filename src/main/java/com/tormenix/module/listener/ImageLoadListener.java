/*
 * Callback reporting either a loaded result of type T or the exception.
 */
package com.tormenix.module.listener;

public interface ImageLoadListener<T> {
    public void onSuccess(T resultBitmap);

    public void onError(Exception e);
}
