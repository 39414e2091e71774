/*
 * Carries one ring sleep record, with the sleep data itself held as a single string.
 */
package com.example.module_network.api

/**
 * Every field is nullable and defaults to null, so any of them may be absent.
 */
data class RingSleepDataBean(var createTime: String? = null,
                             var id: Long? = null,
                             var sleeps: String? = null,
                             var timestamp: Long? = null,
                             var userId: Long? = null)
