// Stand-in for the LF scale vendor's DFU library (lf_dfu; not in the tree and no registry serves it): the firmware-update state callbacks TorreDelegate and the update view model use.
package com.tormenix.module_ble.bodyfat.lf_dfu.dfu;

public interface OnDFUStateListener {
    void onDfuStart();

    void onDfuFail(String errorType);

    void onInfoOout(String outInfo);

    void onStartSendDfuData();

    void onDfuProgress(int progress);

    void onDfuSucess();
}
