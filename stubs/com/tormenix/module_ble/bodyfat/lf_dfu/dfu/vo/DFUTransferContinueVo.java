// Stand-in for the LF scale vendor's DFU library (lf_dfu; not in the tree and no registry serves it): the transfer-continue state (file type in progress, and state 1 while sending).
package com.tormenix.module_ble.bodyfat.lf_dfu.dfu.vo;

public class DFUTransferContinueVo {
    public int dfuTransferContinueFileType = -1;
    public int dfuTransferContinueState;
}
