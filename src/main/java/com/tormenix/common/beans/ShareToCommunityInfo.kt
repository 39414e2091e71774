/*
 * Immutable pairing of a file to share with a business code.
 */
package com.tormenix.common.beans

import java.io.File

data class ShareToCommunityInfo(
    val file: File,
    val businessCode: String
)
