/*
 * Holds optional message content; because it defaults to null, the class can be built with no
 * arguments.
 */
package com.tormenix.database.api.bean

data class CardCueMessage(
    var content: String? = null,
)
