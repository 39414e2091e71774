// Stand-in for the LF scale vendor's DFU library (lf_dfu; not in the tree and no registry serves it): the callback of a BLE send.
package com.tormenix.module_ble.bodyfat.lf_dfu.ble.send;

public interface PPBleSendResultCallBack {
    void onResult(PPScaleSendState state);
}
