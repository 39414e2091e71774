/*
 * Declares scene operations: listing a device's scenes asynchronously, running one, and opening
 * edit or add screens from an Activity with a category and action id.
 */
package com.tormenix.common.tuya.api;

import android.app.Activity;

import com.tormenix.common.tuya.listener.RequestListener;

import java.util.List;

public interface SceneApi {

    <T> void getSceneList(long deviceId, RequestListener<List<T>> requestListener);

    <T> void execute(T sceneBean);

    <T> void startEdit(Activity targetActy, long cateId, T sceneBean, int actionId);

    void addScene(Activity targetActy, long cateId, int actionId);
}
