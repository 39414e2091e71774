/*
 * Gson type token for reading a JSON array as List<String>.
 */
package com.tormenix.health.ui.fragments.home

import com.google.gson.reflect.TypeToken

class UserCardGroupTypeToken : TypeToken<List<String>>()
