/*
 * Gson type token that carries the BodyScaleHistory type for deserializing.
 */
package com.tormenix.common.manager

import com.google.gson.reflect.TypeToken
import com.tormenix.database.daoEntity.BodyScaleHistory

internal class UploadPreDataHistoryToken : TypeToken<BodyScaleHistory>()
