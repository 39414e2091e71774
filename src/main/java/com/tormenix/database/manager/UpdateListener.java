/*
 * Callback with two outcomes: the resulting Device on success, or an error string.
 */
package com.tormenix.database.manager;

import com.tormenix.database.daoEntity.Device;

public interface UpdateListener {

    void onSuccess(Device deviceParam);

    void onError(String error);
}
