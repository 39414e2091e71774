/*
 * Identity function: returns the cached value unchanged, typed as nullable.
 */
package com.example.module_network.natives.repository

class RequestRemoteApiWithCacheIdentity<T> : kotlin.jvm.functions.Function1<T, T?> {
    override fun invoke(cached: T): T? {
        return cached
    }

}
