/*
 * Scene operations scoped to a home id: opening add or edit screens from an Activity, listing
 * scenes through a listener, and running a scene bean.
 */
package com.tormenix.health.tuya.api;

import android.app.Activity;

import com.tormenix.health.tuya.listener.RequestListener;

import java.util.List;

public interface SceneApi {

    void addScene(Activity activity, long homeId, int type);

    <T> void startEdit(Activity activity, long homeId, T tuyaSceneBean, int type);

    <T> void getSceneList(long homeId, RequestListener<List<T>> l);

    <T> void execute(T tuyaSceneBean);

}
