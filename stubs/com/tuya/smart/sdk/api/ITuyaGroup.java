// Stand-in for the IoT SDK's ITuyaGroup (com.tuya.smart.sdk.api): one group's controls.
package com.tuya.smart.sdk.api;

public interface ITuyaGroup {
    void registerGroupListener(IGroupListener listener);

    void unRegisterGroupListener();
}
