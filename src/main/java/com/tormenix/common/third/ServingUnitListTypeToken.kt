/*
 * Gson TypeToken subclass that keeps the generic type List<ServingUnit> so JSON arrays can be
 * deserialized into that list.
 */
package com.tormenix.common.third

import com.google.gson.reflect.TypeToken
import com.tormenix.common.third.fitbit.entity.ServingUnit

internal class ServingUnitListTypeToken:TypeToken<List<ServingUnit>>()
