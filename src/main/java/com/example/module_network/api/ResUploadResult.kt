/*
 * Holds a mutable nullable id and a nullable timestamp, so an empty instance can be built.
 */
package com.example.module_network.api

data class ResUploadResult(var id: Long? = null, val timestamp: Long? = null) {
}
