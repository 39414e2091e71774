/*
 * Pairs a ChallengeDesBean list with a total that is stored separately rather than computed from
 * the list.
 */
package com.tormenix.module_running_machine.bean

data class ChallengeBean(
    val list: List<ChallengeDesBean>,
    val total: Int
)
