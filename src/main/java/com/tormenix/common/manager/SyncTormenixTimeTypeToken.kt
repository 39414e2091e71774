/*
 * Gson type token that carries the ResTokenTime type for deserializing.
 */
package com.tormenix.common.manager

import com.google.gson.reflect.TypeToken
import com.tormenix.database.api.bean.ResTokenTime

internal class SyncTormenixTimeTypeToken : TypeToken<ResTokenTime>()
