/*
 * Member permission check; hasPermission returns false on every call.
 */
package com.tormenix.common.tuya.manager;

public class TuyaMemberManager {
    public boolean hasPermission() {
        return false;
    }
}
