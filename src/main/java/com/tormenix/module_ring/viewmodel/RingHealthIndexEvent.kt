/*
 * Sealed outputs, each holding a file to share with a third party or the community.
 */
package com.tormenix.module_ring.viewmodel

import java.io.File

sealed class RingHealthIndexEvent {

    /**
     * 分享第三方
     */
    data class ShardToOther(val file: File): RingHealthIndexEvent()

    /**
     * 分享到社区
     */
    data class ShardToCommunity(val file: File): RingHealthIndexEvent()
}
