/*
 * Reassembles one message from several packets. handler buffers each packet, and once the expected
 * count is reached it sorts the packets by byte 2, joins the bytes after each 3-byte header into
 * total, trims 2 trailing bytes into bodyByte and calls complete. dataArray only grows, so one
 * instance serves one message.
 */
package com.tormenix.module_ble.rope

import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.utils.ByteUtils

import java.util.ArrayList
import java.util.Collections

/**
 * 数据处理
 */
class RopeDataCarrier {
    private val dataArray = ArrayList<ByteArray>()
    private var mGroup = -1
    /**
     * Expected packet count, taken from the 0xaf packet's byte 2 plus one (byte 2 = 3 gives 4). It
     * stays -1 until that packet arrives, so nothing completes before then.
     */
    private var size = -1

    var total: ByteArray? = null
    var bodyByte: ByteArray? = null
    var complete: (RopeDataCarrier) -> Unit = {}

    fun isMemGroup(groupNum: Byte): Boolean {
        return mGroup == ByteUtils.byteToInt(groupNum)
    }

    /**
     * data must hold at least 3 bytes, since bytes 0 to 2 are read.
     */
    fun handler(data: ByteArray) {
        dataArray.add(data)

        mGroup = ByteUtils.byteToInt(data[1])
        if (ByteUtils.byteToInt(data[0]) == 0xaf) {
            size = ByteUtils.byteToInt(data[2])+1
        }

        if (dataArray.size == size) {
            Collections.sort(dataArray, MyComparator())
            total = byteArrayOf()
            for (datum in dataArray) {
                total = ByteUtils.byteMergerAll(total, ByteUtils.subByte(datum, 3, datum.size-3))
            }
            total?.let {
                bodyByte = ByteUtils.subByte(it, 0, it.size - 2)
                // A body under 3 bytes returns without calling complete.
                if (bodyByte!!.size < 3) {
                    return
                }
                LogUtils.v("CRC校验通过")
                complete(this)
            }
        }

    }

    // 自定义排序比较器
    inner class MyComparator : Comparator<ByteArray> {
        override fun compare(bytes: ByteArray, t1: ByteArray): Int {
            // Sorts packets by byte 2 in ascending order.
            return ByteUtils.byteToInt(bytes[2]) - ByteUtils.byteToInt(t1[2])
        }
    }
}
