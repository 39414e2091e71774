// Stand-in for the LF scale vendor's DFU protocol helper (the rest of the lf_dfu firmware-update library is not in the tree and no registry serves it): called members only; no firmware update runs, so the scale's DFU frames are received and dropped.
package com.tormenix.module_ble.bodyfat.lf_dfu.dfu;

public class ProtocalTorreDeviceHelper {
    private static final ProtocalTorreDeviceHelper INSTANCE = new ProtocalTorreDeviceHelper();

    public static ProtocalTorreDeviceHelper getInstance() {
        return INSTANCE;
    }

    private OnDFUStateListener torreDFUListener;

    /** The listener of the update in progress (no DFU frame arrives, so it is only held). */
    public void setTorreDFUListener(OnDFUStateListener listener) {
        torreDFUListener = listener;
    }

    /** A hex frame from FFF1. */
    public void protocoDataF1(String hex, String mac, String bleName) {}

    /** A hex frame from FFF2 that is not a DFU transfer frame. */
    public void protocoDataF2(String hex) {}

    /** A DFU transfer frame from FFF2. */
    public void analyticalDFUData(byte[] data, String mac, String bleName) {}
}
