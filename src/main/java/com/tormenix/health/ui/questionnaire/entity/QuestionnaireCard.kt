/*
 * A numbered answer record holding its choices as a nullable string map.
 */
package com.tormenix.health.ui.questionnaire.entity

import java.io.Serializable
import java.util.HashMap

data class QuestionnaireCard(
    var number: Int=0,
    var options: HashMap<String,String>?=null
):Serializable
