/*
 * One push event: a type string and a nullable JSON payload that PushUtils.disposePop parses.
 */
package com.tormenix.common.firebasePush

data class PushEventBean(val type: String, val data: String?)
