/*
 * Describes a card category shown as a tab through CommonTabData: the type string serves as the
 * tab tag, and the name selects a localized title.
 */
package com.tormenix.database.api.bean

import android.content.Context
import com.tormenix.database.R
import java.util.Locale

data class CardType(
    val name: String,
    val sort: Int,
    val type: String
):CommonTabData {

    override val tag: String
        get() = type

    override fun getTitle(context: Context): String {
        // Names are compared after lowercasing in the default locale, so "HEALTH" or "health" both
        // map to key_healthy; any other name returns the literal "undefine".
        return when {
            name.lowercase(Locale.getDefault()) == "Health".lowercase(Locale.getDefault()) ->
                context.getString(R.string.key_healthy)
            name.lowercase(Locale.getDefault()) == "Sport".lowercase(Locale.getDefault()) ->
                context.getString(R.string.key_fitness)
            name.lowercase(Locale.getDefault()) == "Nutrition".lowercase(Locale.getDefault()) ->
                context.getString(R.string.key_nutrition)
            else -> "undefine"
        }
    }
}
