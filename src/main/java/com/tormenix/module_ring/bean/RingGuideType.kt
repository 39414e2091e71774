package com.tormenix.module_ring.bean

/**
 * Here too, type matches ordinal; read type so reordering stays harmless.
 */
enum class RingGuideType(val type: Int) {
    Start(0),//首条
    Center(1),//中间条
    End(2)//尾条
}
