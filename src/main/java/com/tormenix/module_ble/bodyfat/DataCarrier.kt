/*
 * Collects the packets of one multi-packet message. Once the expected count has arrived, it orders
 * them, joins their payloads into total and passes the result to complete. The count is byte 2 of
 * the start packet plus one, and mGroup holds byte 1 of the latest packet for isMemGroup.
 */
package com.tormenix.module_ble.bodyfat

import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.utils.ByteUtils
import java.util.Collections

class DataCarrier {
    private val dataArray = java.util.ArrayList<ByteArray>()
    var bodyByte: ByteArray? = null
    var total: ByteArray? = null
    private var mGroup = -1
    private var size = -1
    var complete: (DataCarrier) -> Unit = {

    }


    fun isMemGroup(groupNum: Byte): Boolean {
        return this.mGroup == ByteUtils.byteToInt(groupNum)
    }

    fun handler(data: ByteArray) {
        dataArray.add(data)
        this.mGroup = ByteUtils.byteToInt(data[1])
        if (data[0] == ByteUtils.UNPACK_START) {
            size = ByteUtils.byteToInt(data[2]) + 1
        }
        LogUtils.d(size)

        // size stays -1 until a start packet arrives, so no count can match before then.
        if (dataArray.size == size) {
            val comparator = MyComparator()
            Collections.sort(dataArray, comparator)
            total = byteArrayOf()
            dataArray.forEach {
                val toByteArray = ByteUtils.subByte(it, 3, it.size - 3)
                total = ByteUtils.byteMergerAll(total, toByteArray)
            }
            total?.run {
                // The last two bytes of total are left out of bodyByte. A body shorter than three
                // bytes stops here without calling complete.
                bodyByte = ByteUtils.subByte(this, 0, this.size - 2)
                if (bodyByte!!.size < 3) {
                    return
                }
                complete(this@DataCarrier)
            }
        }
    }

    /**
     * Orders packets by byte 2 from highest to lowest.
     */
    inner class MyComparator : java.util.Comparator<ByteArray> {
        override fun compare(bytes: ByteArray, t1: ByteArray): Int {
            val i = ByteUtils.byteToInt(bytes[2])
            val j = ByteUtils.byteToInt(t1[2])
            return j - i
        }
    }
}
