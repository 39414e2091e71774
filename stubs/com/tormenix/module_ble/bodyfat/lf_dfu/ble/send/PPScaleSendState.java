// Stand-in for the LF scale vendor's DFU library (lf_dfu; not in the tree and no registry serves it): the result of a BLE send.
package com.tormenix.module_ble.bodyfat.lf_dfu.ble.send;

public enum PPScaleSendState {
    PP_SEND_SUCCESS,
    PP_SEND_FAIL
}
