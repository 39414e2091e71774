/*
 * Contract for managing the current home: listing and switching homes, reading its id, members and
 * user, and starting Wi-Fi configuration from an Activity.
 */
package com.tormenix.health.tuya.api;

import android.app.Activity;

import com.tormenix.health.tuya.listener.RequestListener;
import com.tuya.smart.android.user.bean.User;

public interface IApiManager<T> {
    
    void getHomeList(RequestListener l);

    void changeHome(T t);

    long getHomeId();

    void getMemberList(RequestListener l);

    User getUser();

    void startConfigWifi(Activity activity);
}
