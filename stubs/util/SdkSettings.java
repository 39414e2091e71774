// Stands in for the QN scale SDK's settings taken from its init file.
package util;

import com.qn.device.bean.FileData;
import java.util.ArrayList;
import java.util.List;

public class SdkSettings {
    public static String appId = "";
    public static long updateTimeStamp;
    public static int fmf;
    public static List<FileData.ModelsBean> models = new ArrayList<>();

    public static void update(FileData fileData) {
        appId = fileData.getAppId();
        updateTimeStamp = fileData.getUpdateTimeStamp();
        models = fileData.getModels();
    }

    /** Resistance encryption is a vendor feature this stand-in does not have. */
    public static boolean isResistanceEncrypted() { return false; }

    public static boolean isPhysiqueCalculationSupported() { return true; }
}
