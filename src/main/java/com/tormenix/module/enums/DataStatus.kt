package com.tormenix.module.enums

/**
 * 根据体重、体脂等差值范围区分状态
 * [ADD] 大于0 值变化 上升
 * [SUB] 小于0 值变化 下降
 * [UNIFORMITY] 等于0 值变化 平值
 */
enum class DataStatus {
    ADD,
    SUB,
    UNIFORMITY;

    /**
     * UNIFORMITY gives an empty sign, so zero deltas print without a prefix.
     */
    fun getSign(): String = when (this) {
        ADD -> "+"
        SUB -> "-"
        UNIFORMITY -> ""
    }

    companion object {
        fun getDataStatusType(value: Float): DataStatus {
            // NaN fails both comparisons and maps to UNIFORMITY, as do 0 and -0.
            return if (value > 0) ADD else if (value < 0) SUB else UNIFORMITY
        }

        fun DataStatus.getSign(): String = when (this) {
            ADD -> "+"
            SUB -> "-"
            UNIFORMITY -> ""
        }
    }

}
