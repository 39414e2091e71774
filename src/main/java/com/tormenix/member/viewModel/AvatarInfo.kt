/*
 * Pairs an avatar's index and picId with an isSelect flag that can change in place.
 */
package com.tormenix.member.viewModel

data class AvatarInfo(
    val index: Int, val picId: Int, var isSelect: Boolean
)
