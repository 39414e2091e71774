// Stand-in for the IoT SDK's ITuyaGwSearcher (com.tuya.smart.sdk.api): a gateway search on the LAN.
package com.tuya.smart.sdk.api;

import com.tuya.smart.home.sdk.TuyaHomeSdk;

public interface ITuyaGwSearcher {
    void registerGwSearchListener(TuyaHomeSdk.GwActivator.IGwSearchListener listener);

    void unRegisterGwSearchListener();
}
