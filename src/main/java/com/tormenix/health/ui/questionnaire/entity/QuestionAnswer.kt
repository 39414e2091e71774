/*
 * One selectable answer option; selectStatus drives the adapter's font and color highlight.
 */
package com.tormenix.health.ui.questionnaire.entity

import java.io.Serializable

data class QuestionAnswer(
    var option: String?="",
    var languageKey: String?="",
    var title: String?="",
    var subTitle: String?="",
    var cardType: Int?=0,
    var sort: Int?=0,
    var selectStatus: Boolean=false,
):Serializable
