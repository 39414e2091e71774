/*
 * Gson type token describing List<CardType>, since generic type arguments are erased at runtime.
 */
package com.tormenix.health.ui.fragments.home

import com.google.gson.reflect.TypeToken
import com.tormenix.database.api.bean.CardType

class UserCardTypesTypeToken : TypeToken<List<CardType>>()
