/*
 * One question with its answer options; answer may be null and multiSelect is an Int.
 */
package com.tormenix.health.ui.questionnaire.entity

import java.io.Serializable

data class QuestionnaireBean(
    var questionTitle: String? = "",
    var questionKey: String? = "",
    var multiSelect: Int = 0,
    var answer: MutableList<QuestionAnswer>? = null,
    var titleNumber: Int = 0,
) : Serializable
