package com.tormenix.database.api.bean

import java.io.Serializable

/**
 * Serializable mutable answer where number defaults to 0 and group defaults to null.
 */
data class ReqQuestionnaireAnswer(var number: Int =0,var group: String?=null):Serializable
