/*
 * Contract for the current home and user, switching homes, fetching home and member lists through
 * listeners, and starting Wi-Fi setup.
 */
package com.tormenix.common.tuya.api;

import android.app.Activity;

import com.tormenix.common.tuya.listener.RequestListener;
import com.tuya.smart.android.user.bean.User;

public interface IApiManager<T> {
    long getHomeId();
    User getUser();
    void changeHome(T home);
    void getHomeList(RequestListener listener);
    void getMemberList(RequestListener listener);
    void startConfigWifi(Activity activity);
}
