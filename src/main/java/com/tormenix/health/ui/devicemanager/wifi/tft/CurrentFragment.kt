/*
 * Enumerates the Wi-Fi pairing screens, each paired with a string name for its fragment.
 */
package com.tormenix.health.ui.devicemanager.wifi.tft

enum class CurrentFragment(val fragmentName: String){
    TFTWifi("tFTWifiFragment"),
    WifiList("wifiListFragment"),
    WifiPwd("wifiPwdFragment"),
    WifiStartPair("wifiStartPairFragment"),
    WifiPairSuc("wifiPairSucFragment"),
    WifiPairFail("wifiPairFailFragment")
}
