package com.tormenix.module_ble_protocol

object DpConstant {
    /**
     * The command codes are not contiguous, so look up by value, not by ordinal.
     */
    enum class CmdType(val type: Int) {
        StateReport(0x06),  // 设备状态主动上报
        DpDataIssue(0x07), // 下发dp数据
        StateQuery(0x08), //状态查询
        DataThrough(0x09),  //数据透传
        BulkDataReport(0x0A), // 设备批量数据上传
        TimeCheck(0x0B),  // 时间 上报和校验
        AppBulkDataIssue(0x0C), // APP 批量数据下发
        ConnectSafeCheck(0x0E),  // 蓝牙连接安全校验
    }

    /**
     * Short to match the dataType parameter of formatAPPBatchData.
     */
    enum class BulkDataType(val type: Short) {
        BulkDataTypeHistory(0x02),
        BulkDataTypeDIY(0x03);
    }
}
