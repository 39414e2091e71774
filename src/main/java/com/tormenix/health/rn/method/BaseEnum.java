/*
 * Contract each command constant implements, so the dispatcher can run any command by name.
 */
package com.tormenix.health.rn.method;

import com.tormenix.health.rn.api.OnStartListener;
import com.tormenix.health.rn.api.WorkApi;

public interface BaseEnum {

    void execute(WorkApi api, String deviceId, Object data, Object callback, OnStartListener l);
}
