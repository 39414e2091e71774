/*
 * Enumerates three card categories, Health, Sport and Nutrition, each given a lowercase string.
 */
package com.tormenix.database.api.bean

enum class CardTypes(name:String) {
    Health("health"),
    Sport("sport"),
    Nutrition("nutrition");
}
