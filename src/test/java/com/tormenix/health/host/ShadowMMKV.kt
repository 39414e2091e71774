/*
 * Stands in for MMKV's native layer with in-memory maps, one per handle. getDefaultMMKV and
 * getMMKVWithID hand out a handle per id, and the encode and decode calls that receive that handle
 * read and write its map. The calls that receive no handle read it back from the real object's
 * nativeHandle field. The two static maps are shared by every instance with the same id and are
 * emptied by reset.
 */
package com.tormenix.health.host

import com.tencent.mmkv.MMKV
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.Resetter
import org.robolectric.util.ReflectionHelpers

/**
 * MMKV's store is native code (libmmkv), which the JVM cannot load. Instrumented, its
 * System.loadLibrary is a no-op and MMKV.initialize runs; this shadow answers the native layer
 * below MMKV's own Java: one map per instance id, kept for the run.
 */
@Implements(MMKV::class)
class ShadowMMKV {

    /**
     * Robolectric injects the shadowed MMKV; it is read only for its nativeHandle.
     */
    @RealObject
    private lateinit var realMMKV: MMKV

    /**
     * A handle seen for the first time gets an empty map, so decoding from it returns the caller's
     * default.
     */
    private fun store(handle: Long) = stores.getOrPut(handle) { HashMap() }

    /**
     * Reads the handle that getMMKVWithID or getDefaultMMKV returned to MMKV's Java code.
     */
    private fun own() = store(ReflectionHelpers.getField<Long>(realMMKV, "nativeHandle"))

    @Implementation
    protected fun encodeBool(handle: Long, key: String, value: Boolean) = put(handle, key, value)

    @Implementation
    protected fun decodeBool(handle: Long, key: String, defaultValue: Boolean) = store(handle)[key] as? Boolean ?: defaultValue

    @Implementation
    protected fun encodeInt(handle: Long, key: String, value: Int) = put(handle, key, value)

    @Implementation
    protected fun decodeInt(handle: Long, key: String, defaultValue: Int) = store(handle)[key] as? Int ?: defaultValue

    @Implementation
    protected fun encodeLong(handle: Long, key: String, value: Long) = put(handle, key, value)

    @Implementation
    protected fun decodeLong(handle: Long, key: String, defaultValue: Long) = store(handle)[key] as? Long ?: defaultValue

    @Implementation
    protected fun encodeFloat(handle: Long, key: String, value: Float) = put(handle, key, value)

    @Implementation
    protected fun decodeFloat(handle: Long, key: String, defaultValue: Float) = store(handle)[key] as? Float ?: defaultValue

    @Implementation
    protected fun encodeDouble(handle: Long, key: String, value: Double) = put(handle, key, value)

    @Implementation
    protected fun decodeDouble(handle: Long, key: String, defaultValue: Double) = store(handle)[key] as? Double ?: defaultValue

    @Implementation
    protected fun encodeString(handle: Long, key: String, value: String?) = put(handle, key, value)

    @Implementation
    protected fun decodeString(handle: Long, key: String, defaultValue: String?) = store(handle)[key] as? String ?: defaultValue

    /**
     * Cloning keeps later changes to the caller's array out of the store.
     */
    @Implementation
    protected fun encodeSet(handle: Long, key: String, value: Array<String>?) = put(handle, key, value?.clone())

    @Implementation
    protected fun decodeStringSet(handle: Long, key: String) = store(handle)[key] as? Array<String>

    @Implementation
    protected fun encodeBytes(handle: Long, key: String, value: ByteArray?) = put(handle, key, value?.clone())

    @Implementation
    protected fun decodeBytes(handle: Long, key: String) = store(handle)[key] as? ByteArray

    @Implementation
    protected fun containsKey(handle: Long, key: String) = store(handle).containsKey(key)

    /**
     * filterExpire is ignored because no expiry is recorded.
     */
    @Implementation
    protected fun allKeys(handle: Long, filterExpire: Boolean) = store(handle).keys.toTypedArray()

    @Implementation
    protected fun count(handle: Long, filterExpire: Boolean) = store(handle).size.toLong()

    @Implementation
    protected fun removeValueForKey(handle: Long, key: String) {
        store(handle).remove(key)
    }

    /**
     * This call has no handle parameter, so own() is used to find the map.
     */
    @Implementation
    fun removeValuesForKeys(keys: Array<String>) {
        keys.forEach { own().remove(it) }
    }

    @Implementation
    fun clearAll() = own().clear()

    companion object {
        // Maps an id to its handle; the same id always gets the same handle.
        private val ids = HashMap<String, Long>()
        private val stores = HashMap<Long, HashMap<String, Any>>()

        /** MMKV deletes a key given a null value, as here. */
        private fun put(handle: Long, key: String, value: Any?): Boolean {
            // Removing from a handle that has no map yet does nothing, and every put reports
            // success.
            if (value == null) stores[handle]?.remove(key) else stores.getOrPut(handle) { HashMap() }[key] = value
            return true
        }

        // Handles are numbered from 1 in order of first request: the first id gets 1, the next 2,
        // and a repeated id gets its existing handle back.
        private fun handleOf(id: String) = ids.getOrPut(id) { ids.size + 1L }

        @JvmStatic
        @Implementation
        protected fun getDefaultMMKV(mode: Int, cryptKey: String?) = handleOf("DefaultMMKV")

        @JvmStatic
        @Implementation
        protected fun getMMKVWithID(id: String, mode: Int, cryptKey: String?, rootPath: String?, expectedCapacity: Long) = handleOf(id)

        // Always true, so every process-mode check passes.
        @JvmStatic
        @Implementation
        protected fun checkProcessMode(handle: Long) = true

        // Robolectric runs the @Resetter between tests, so stores and handle numbering start fresh
        // for each test.
        @JvmStatic
        @Resetter
        fun reset() {
            ids.clear()
            stores.clear()
        }
    }
}
