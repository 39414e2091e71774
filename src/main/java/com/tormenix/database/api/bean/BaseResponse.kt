package com.tormenix.database.api.bean

/**
 * The server's reply envelope: code (101 means success, 401/403 a lapsed login), msg, and the
 * payload in data.
 */
open class BaseResponse<T>(
    var code: Int = 0,
    var msg: String? = null,
    var data: T
)
