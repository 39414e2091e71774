// network: temporary placeholder until the module_base part lands (it owns this class); drop at merge.
package com.tormenix.module.base

class RequestException(code: Int, message: String?) : RuntimeException(message) {
    val errorCode: Int = code
}
