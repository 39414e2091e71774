/*
 * Maps an SDK User to a UserBean for listeners: null stays null; otherwise a new UserBean is
 * returned, with none of its fields set from the User.
 */
package com.tormenix.common.tuya.wrapper;

import com.tormenix.database.api.bean.UserBean;
import com.calverex.smart.android.user.bean.User;

public class UserWrapper {

    public static UserBean wrapTuyaUserBean(User user) {
        if (user == null) {
            return null;
        }
        UserBean userBean = new UserBean();

        return userBean;
    }
}
