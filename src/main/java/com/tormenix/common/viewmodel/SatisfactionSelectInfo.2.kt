package com.tormenix.common.viewmodel

import com.tormenix.database.bean.DialogInfoTag

/**
 * confirmEvent is a var so the callback can be attached after construction.
 */
data class SatisfactionSelectInfo(val confirm: Boolean,
                                  val star: Float? = null,
                                  val comment: String? = null,
                                  var confirmEvent: (()->Unit)? = null
): DialogInfoTag
