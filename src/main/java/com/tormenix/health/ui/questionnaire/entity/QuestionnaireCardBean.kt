/*
 * Groups answer cards under a questionnaireType code; answers may be null.
 */
package com.tormenix.health.ui.questionnaire.entity

import java.io.Serializable

data class QuestionnaireCardBean(
    var questionnaireType: Int = 0,
    var answers:MutableList<QuestionnaireCard>?=null
):Serializable
