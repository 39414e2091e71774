/*
 * Contract for getting the current SDK user and a user-request API.
 */
package com.tormenix.common.tuya.api;

import com.calverex.smart.android.user.bean.User;

public interface IApi {

    User getUser();

    UserRequestApi getUserApi();
}
