package com.example.module_network.natives.repository

import com.google.gson.reflect.TypeToken

/**
 * Gson TypeToken subclass carrying this class's type argument T.
 */
class RequestApiWithCacheOldDataType<T> : TypeToken<T>()
