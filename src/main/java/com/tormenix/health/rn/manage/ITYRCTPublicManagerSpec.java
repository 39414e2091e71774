/*
 * Declares the calls the JavaScript side can make into the native public manager: dialogs, loading
 * indicators, navigation, receiver registration, device, network and clock queries, and notices
 * about members, scans, network state and app background or foreground moves. Every method returns
 * void, so any answer goes back through a React Native Callback argument instead of a return
 * value. Structured input arrives as a ReadableMap or ReadableArray. Dialog methods that take both
 * a success and a failure callback hand the outcome back through one of the two.
 */
package com.tormenix.health.rn.manage;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

public interface ITYRCTPublicManagerSpec {
    void addMember(ReadableMap member);

    void audioRecorderChange(ReadableMap config);

    void back();

    void battery(Callback callback);

    void bottomListDialog(ReadableArray source, String dialogMsg, Callback callback);

    void deviceIsCharging(Callback callback);

    void enterBackgroundEvent(ReadableMap param);

    void enterForegroundEvent(ReadableMap param);

    void getMobileInfo(Callback callback);

    void getNetworkType(Callback callback);

    void getWiFiSsid(Callback callback);

    void hideLoading();

    void is24Hour(Callback callback);

    void jumpTo(String param);

    void linkMember(ReadableMap member);

    void networkStateChange(ReadableMap param);

    void registerReceiver(String responseName);

    void scanResult(ReadableMap param);

    void screenAlwaysOn(boolean status);

    void setSystemBarColor(String color);

    void shareMsg(ReadableMap msg);

    void showEditDialog(String hintMsg, String content, Callback successCallback, Callback failureCallback);

    void showLoading(ReadableMap config);

    void showPromptDialog(String title, String content, String hintMsg, Callback successCallback, Callback failureCallback);

    void simpleConfirmDialog(String dialogMsg, String confirmText, Callback successCallback, Callback failureCallback);

    void simpleTipDialog(String msg, Callback callback);

    void unregisterReceiver(String responseName);
}
