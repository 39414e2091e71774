// network: temporary placeholder until the database part lands (it owns this class); drop at merge.
package com.tormenix.database.api.bean

class BaseResponse<T>(val code: Int, val msg: String?, val data: T)
