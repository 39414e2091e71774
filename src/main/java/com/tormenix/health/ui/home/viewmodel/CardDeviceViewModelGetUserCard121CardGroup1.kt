/*
 * Gson type token for reading a JSON array as List<String>.
 */
package com.tormenix.health.ui.home.viewmodel

import com.google.gson.reflect.TypeToken

class CardDeviceViewModelGetUserCard121CardGroup1 : TypeToken<List<String>>()
