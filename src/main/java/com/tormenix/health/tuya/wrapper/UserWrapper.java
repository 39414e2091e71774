/*
 * Maps a Tuya SDK user to a new app database UserBean, returning null instead of a bean when no
 * user is given.
 */
package com.tormenix.health.tuya.wrapper;

import com.tormenix.database.api.bean.UserBean;
import com.tuya.smart.android.user.bean.User;

public class UserWrapper {

    public static UserBean wrapTuyaUserBean(User user) {
        if (user == null) {
            return null;
        }
        final UserBean userBean = new UserBean();
        return userBean;
    }
}
