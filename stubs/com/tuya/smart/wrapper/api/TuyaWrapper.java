// Stand-in for the IoT SDK's TuyaWrapper (com.tuya.smart.wrapper.api): the business-bundle wrapper's sign-in hook; there are no bundles here.
package com.tuya.smart.wrapper.api;

public class TuyaWrapper {
    public static void onLogin() { }
}
