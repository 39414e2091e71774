package com.tormenix.module.utils

/**
 * Snowflake ids: milliseconds since EPOCH, then the data-centre id, the machine id and a
 * per-millisecond sequence. The bit widths of the two ids follow their maxima
 * (e.g. 63 -> 6 bits, 255 -> 8 bits).
 */
class SnowFlakeUtil(
    private val dataCenterId: Long,
    private val machineId: Long,
    maxDataCenterId: Long,
    maxMachineId: Long
) {
    private val machineBits = 64 - java.lang.Long.numberOfLeadingZeros(maxMachineId)
    private val dataCenterBits = 64 - java.lang.Long.numberOfLeadingZeros(maxDataCenterId)
    private val machineShift = SEQUENCE_BITS
    private val dataCenterShift = SEQUENCE_BITS + machineBits
    private val timestampShift = SEQUENCE_BITS + machineBits + dataCenterBits

    private var sequence = 0L
    private var lastTimestamp = -1L

    init {
        require(dataCenterId in 0..maxDataCenterId) { "dataCenterId out of range" }
        require(machineId in 0..maxMachineId) { "machineId out of range" }
    }

    @Synchronized
    fun nextId(): Long {
        var now = System.currentTimeMillis()
        check(now >= lastTimestamp) { "clock moved backwards" }
        if (now == lastTimestamp) {
            sequence = (sequence + 1) and MAX_SEQUENCE
            // Sequence used up in this millisecond: wait for the next one.
            if (sequence == 0L) {
                while (now <= lastTimestamp) now = System.currentTimeMillis()
            }
        } else {
            sequence = 0L
        }
        lastTimestamp = now
        return ((now - EPOCH) shl timestampShift) or
                (dataCenterId shl dataCenterShift) or
                (machineId shl machineShift) or
                sequence
    }

    companion object {
        private const val EPOCH = 1577836800000L // 2020-01-01 UTC
        private const val SEQUENCE_BITS = 12
        private const val MAX_SEQUENCE = (1L shl SEQUENCE_BITS) - 1
    }
}
