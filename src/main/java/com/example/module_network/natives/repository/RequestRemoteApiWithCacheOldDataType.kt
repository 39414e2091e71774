package com.example.module_network.natives.repository

import com.google.gson.reflect.TypeToken

/**
 * Gson TypeToken carrying the caller's concrete type argument T.
 */
inline fun <reified T> RequestRemoteApiWithCacheOldDataType(): TypeToken<T> = object : TypeToken<T>() {}
