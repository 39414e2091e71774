/*
 * Holds one user timestamp, which is 0 until set.
 */
package com.tormenix.module.entity

data class UserStateBean(
    var satisfactionTimeStamp: Long = 0,
)
