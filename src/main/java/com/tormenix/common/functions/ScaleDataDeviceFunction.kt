package com.tormenix.common.functions

import com.tormenix.database.daoEntity.Device

object ScaleDataDeviceFunction {

    /**
     * 从device列表中过滤出满足type值的device
     * @param devices List<Device>
     * @param type String
     * @return Device?
     */
    fun judgeDevice(devices: List<Device>, type: String): Device? {

        // Returns the first device in list order whose type matches. Returns null for an empty
        // list or when nothing matches.
        for (item in devices) {
            if (item.deviceType == type) {
                return item
            }
        }

        return null
    }


    /**
     * 从device列表中过滤出满足type值的device
     * @param devices List<Device>
     * @param types List<String>
     * @return Device?
     */
    fun judgeLfUserDevice(devices: List<Device>, types: List<String>): Device? {

        // Device order decides the result, not the order of types. The return inside forEach
        // leaves the whole function.
        for (item in devices) {
            types.forEach{
                if (item.deviceType == it) {
                    return item
                }
            }
        }

        return null
    }
}
