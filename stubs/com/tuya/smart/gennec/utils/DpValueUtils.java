// Stand-in for the IoT SDK's DpValueUtils (com.tuya.smart.gennec.utils): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.utils;

import com.alibaba.fastjson.JSONObject;
import com.tuya.sdk.ble.core.bean.EnumSchemaExBean;
import com.tuya.smart.android.common.utils.HexUtil;
import com.tuya.smart.android.device.bean.SchemaBean;

import java.util.ArrayList;
import java.util.List;

public class DpValueUtils {

    /**
     * get single dp value by dpType , dpValue ,and tuyaBleManager dp schema info data from config stage
     *
     * @param dpType            dp type
     * @param rawValue          raw data of the specific dp
     * @param standardSchemaDto dp schema data
     * @return Object the value of the specific dp
     */
    public static Object getDpValueEnum(int dpType, byte[] rawValue, SchemaBean standardSchemaDto) {
        Object dpValue = null;
        // Only type 0x04 with a schema whose type is "enum" resolves; every other combination
        // returns null.
        if (dpType == 0x04 && standardSchemaDto != null && standardSchemaDto.getSchemaType().equals("enum")) {
            EnumSchemaExBean enumSchemaExBean = JSONObject.parseObject(standardSchemaDto.getProperty(), EnumSchemaExBean.class);
            List range = new ArrayList();
            range.addAll(enumSchemaExBean.getRange());
            // The raw bytes are read as an index into the schema's range list, e.g. 2 with range
            // [low, mid, high] gives "high"; an out-of-range index leaves null.
            int i = ByteConvertUtil.byteArray2Int(rawValue);
            if (i >= 0 && i < range.size()) {
                dpValue = range.get(i);
            }
        }
        return dpValue;
    }

    /**
     * Enum values (type 0x04) are not handled here and yield null; see getDpValueEnum.
     */
    public static Object getDpValueExceptEnum(int dpType, byte[] rawValue) {
        Object dpValue = null;
        // Any type without a case here, including 0x04, returns null.
        switch (dpType) {
            case 0x00: {
                dpValue = HexUtil.bytesToHexString(rawValue);
            }
            break;
            case 0x01: {
                // Any nonzero value counts as true, not only 1.
                dpValue = ByteConvertUtil.byteArray2Int(rawValue) != 0;
            }
            break;
            case 0x02: {
                dpValue = ByteConvertUtil.byteArray2Int(rawValue);
            }
            break;
            case 0x03: {
                dpValue = ASCUtils.byteToString(rawValue);
            }
            break;
            // Type 0x05 is decoded the same way as 0x02, as a plain int.
            case 0x05: {
                dpValue = ByteConvertUtil.byteArray2Int(rawValue);
            }
            break;
        }
        return dpValue;
    }


}
