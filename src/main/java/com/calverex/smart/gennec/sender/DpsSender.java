/*
 * Turns a JSON object of data-point ids and values into a Combine holding three matching lists:
 * ids, wire type numbers and encoded byte packages. The device schema fetched from ModuleBusiness
 * picks each entry's encoding. The event is logged before anything is checked, and parsing into a
 * LinkedHashMap keeps the lists in JSON key order. A Combine with null lists is returned when the
 * JSON parses to null, DevUtil.checkSendCommand rejects the map, or no device is found for gwId.
 */
package com.calverex.smart.gennec.sender;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.calverex.sdk.ble.core.bean.EnumSchemaExBean;
import com.calverex.sdk.ble.core.bean.RequestPackage;
import com.calverex.sdk.ble.core.business.ModuleBusiness;
import com.calverex.smart.android.common.utils.HexUtil;
import com.calverex.smart.android.device.bean.SchemaBean;
import com.calverex.smart.android.device.enums.DataTypeEnum;
import com.calverex.smart.gennec.utils.ASCUtils;
import com.calverex.smart.gennec.utils.BleAnalysisLogUtil;
import com.calverex.smart.gennec.utils.DevUtil;
import com.calverex.smart.gennec.utils.TByteUtil;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DpsSender {

    public static Combine combineSendDps(int type, String gwId, String dps){
        BleAnalysisLogUtil.dpsEventRecord(gwId, dps, true);
        Combine combine = new Combine();
        Map<String, Object> map = JSONObject.parseObject(dps, new TypeReference<LinkedHashMap<String, Object>>() {
        });
        if (map != null && DevUtil.checkSendCommand(gwId, map)) {
            DeviceBean device = ModuleBusiness.INSTANCE.getDeviceBean(gwId);
            if (device == null) {
                return combine;
            }
            Map<String, SchemaBean> schemaBeanMap = device.getSchemaMap();
            List<Integer> dpIdList = new ArrayList<>();
            List<Integer> dpTypeList = new ArrayList<>();
            List<RequestPackage> valueList= new ArrayList<>();
            for (Map.Entry<String, Object> entry: map.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                // Keys missing from the schema are skipped before their id is added, so they reach
                // none of the lists.
                SchemaBean schemaBean = schemaBeanMap.get(key);
                if (schemaBean == null) continue;
                // A key that is not a number makes Integer.valueOf throw NumberFormatException,
                // which nothing here catches.
                dpIdList.add(Integer.valueOf(key));
                // Wire type numbers are raw 0, bool 1, value 2, string 3 and enum 4. For example,
                // {"1":true} with a bool schema adds id 1, type 1 and a one-byte package 01.
                if (TextUtils.equals(schemaBean.getType(), DataTypeEnum.OBJ.getType())) {
                    switch (schemaBean.getSchemaType()) {
                        case "enum":
                            valueList.add(getEnumPackage(schemaBean,value));
                            dpTypeList.add(4);
                            break;
                        case "bool":
                            dpTypeList.add(1);
                            valueList.add(getBoolPackage(value));
                            break;
                        case "value":
                            dpTypeList.add(2);
                            valueList.add(getValuePackage(type, value));
                            break;
                        case "string":
                            valueList.add(getStringPackage(value));
                            dpTypeList.add(3);
                            break;
                        default:
                            break;
                    }
                }else if (TextUtils.equals(schemaBean.getType(), DataTypeEnum.RAW.getType())) {
                    dpTypeList.add(0);
                    valueList.add(getRawPackage(value));
                }
                // An id with no wire type added for it is dropped, so the three lists stay aligned.
                if (dpTypeList.size() < dpIdList.size()) dpIdList.remove(dpIdList.size() - 1);
            }
            combine.dpIdList = dpIdList;
            combine.dpTypeList = dpTypeList;
            combine.valueList = valueList;
        }

        return combine;
    }

    private static RequestPackage getRawPackage(Object value){
        return new RequestPackage(HexUtil.hexStringToBytes(String.valueOf(value)));
    }

    /**
     * VERSION1 uses TByteUtil.intToByteArrayLE and any other type uses intToByteArray. A value
     * that is not an Integer makes the cast throw ClassCastException.
     */
    private static RequestPackage getValuePackage(int type,Object value) {
       byte[] data  =
                type == Coder.VERSION1 ? TByteUtil.intToByteArrayLE((Integer) value) :
                TByteUtil.intToByteArray((Integer) value);
        return new RequestPackage(data);
    }

    private static RequestPackage getStringPackage(Object value) {
        byte[] data = ASCUtils.stringToByte(String.valueOf(value));
        return new RequestPackage(data);
    }

    private static RequestPackage getBoolPackage(Object value) {
        RequestPackage requestPackage = new RequestPackage(1);
        byte[] bytes = requestPackage.getData();
        // true writes 0x01 and false 0x00 into the array from getData; a non-Boolean value throws
        // ClassCastException.
        bytes[0] = (byte) (((Boolean)value) ? 0x01 : 0x00);
        return requestPackage;
    }

    private static RequestPackage getEnumPackage(SchemaBean schemaBean,Object value) {
        EnumSchemaExBean enumSchemaExBean = JSONObject.parseObject(schemaBean.getProperty(), EnumSchemaExBean.class);
        List<String> range = new ArrayList<>();
        range.addAll(enumSchemaExBean.getRange());
        // The value is sent as its index in the schema's range. With range [low, mid, high], "mid"
        // gives byte 1. A value not in the range gives -1, which is stored as 0xFF.
        int dataId = range.indexOf(value);
        RequestPackage requestPackage = new RequestPackage(1);
        byte[] bytes = requestPackage.getData();
        bytes[0] = (byte) dataId;
        return requestPackage;
    }

    /**
     * Entry i of each list describes the same data point; all three stay null when combineSendDps
     * returns early.
     */
    public static class Combine {
        public List<RequestPackage> valueList;
        public List<Integer> dpIdList;
        public List<Integer> dpTypeList;
    }

}
