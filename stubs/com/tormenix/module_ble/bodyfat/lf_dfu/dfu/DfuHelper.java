// Stand-in for the LF scale vendor's DFU library (lf_dfu; not in the tree and no registry serves it): the DFU file reader and packet builder. The package format is the vendor's and is not rebuilt:
// a package is accepted when its file exists, and holds no component files, so a transfer sends no
// component (every start frame is empty and TorreDelegate goes straight to its end command).
package com.tormenix.module_ble.bodyfat.lf_dfu.dfu;

import com.tormenix.module_ble.bodyfat.lf_dfu.dfu.vo.DFUTransferContinueVo;
import com.tormenix.module_ble.bodyfat.lf_dfu.dfu.vo.DfuFileVo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DfuHelper {
    public static Map<Integer, DataVo> dfuFileVoMap = new HashMap<>();
    public static DFUTransferContinueVo dfuTransferContinueVo = new DFUTransferContinueVo();
    public static long fileLen;
    public static long curentLen;
    public static int packageNum;
    public static int currentPackageNum;

    public static DfuFileVo getDfuFile(String path) {
        return path != null && new File(path).exists() ? new DfuFileVo(path) : null;
    }

    public static void initDfuData(DfuFileVo dfuFileVo) {
        dfuFileVoMap.clear();
        fileLen = 0;
        curentLen = 0;
        packageNum = 0;
        currentPackageNum = 0;
    }

    public static DataVo getDataVo(int fileType) {
        return dfuFileVoMap.get(fileType);
    }

    /** The start frame of the file type in progress; empty when the package has no such file. */
    public static String getStartDfuData() {
        return "";
    }

    public static List<byte[]> getSendDfuData(int mtu) {
        return new ArrayList<>();
    }

    public static class DataVo {
        private String version;

        public String getVersion() {
            return version;
        }
    }
}
