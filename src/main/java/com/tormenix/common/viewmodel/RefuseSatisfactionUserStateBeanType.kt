/*
 * Gson type token capturing UserStateBean for reflective generic deserialization.
 */
package com.tormenix.common.viewmodel

import com.google.gson.reflect.TypeToken
import com.tormenix.module.entity.UserStateBean

private class RefuseSatisfactionUserStateBeanType : TypeToken<UserStateBean>()
