/*
 * Lists three connection states, each with an integer value from 0 to 2.
 */
package com.tormenix.module_ble.naturescale

enum class NatureScaleConnectStatus (val value:Int){
    NoConnect(0),
    ConnectFailed(1),
    Connected(2)
}
