package com.tormenix.database.api.bean

import java.io.Serializable

/**
 * Serializable request where questionnaireType defaults to 0 and the answers list defaults to
 * null.
 */
data class ReqQuestionnaireBean(var questionnaireType: Int =0,var answers:List<ReqQuestionnaireAnswer>?=null):Serializable
