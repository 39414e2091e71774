// Stand-in for the LF scale vendor's DFU library (lf_dfu; not in the tree and no registry serves it): the unpacked DFU package (the file the update was started with).
package com.tormenix.module_ble.bodyfat.lf_dfu.dfu.vo;

public class DfuFileVo {
    public String filePath;

    public DfuFileVo(String filePath) {
        this.filePath = filePath;
    }
}
