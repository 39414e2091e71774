/*
 * Reports no permission: hasPermission returns false unconditionally for every caller.
 */
package com.tormenix.health.tuya.manager;

public class TuyaMemberManager {
    public boolean hasPermission(){
        return false;
    }
}
