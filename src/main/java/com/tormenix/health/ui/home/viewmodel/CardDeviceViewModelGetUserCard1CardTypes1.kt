/*
 * Gson type token for reading a JSON array as List<CardType>.
 */
package com.tormenix.health.ui.home.viewmodel

import com.google.gson.reflect.TypeToken
import com.tormenix.database.api.bean.CardType

class CardDeviceViewModelGetUserCard1CardTypes1 : TypeToken<List<CardType>>()
