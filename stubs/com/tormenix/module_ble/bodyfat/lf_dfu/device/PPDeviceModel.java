// Stand-in for the LF scale vendor's DFU library (lf_dfu; not in the tree and no registry serves it): the connected scale's model; only its MTU is read.
package com.tormenix.module_ble.bodyfat.lf_dfu.device;

public class PPDeviceModel {
    public int mtu;
}
