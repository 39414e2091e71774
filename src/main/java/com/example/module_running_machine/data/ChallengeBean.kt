/*
 * Pairs a ChallengeDesBean list with a total; nothing here ties total to the list size.
 */
package com.example.module_running_machine.data

data class ChallengeBean(
    val list: List<ChallengeDesBean>,
    val total: Int
){

}
