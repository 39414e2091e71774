// network: temporary placeholder until the module_base part lands (it owns this class); drop at merge.
package com.tormenix.module.utils

object AESUtil {
    private var cKey: String? = null
    @JvmStatic fun getcKey(): String? = cKey
    @JvmStatic fun setcKey(key: String?) { cKey = key }
    @JvmStatic fun Encrypt(key: String?, src: String?): String = throw IllegalStateException("no key")
    @JvmStatic fun Decrypt(src: String?): String = throw IllegalStateException("no key")
    @JvmStatic fun Decrypt(src: String?, key: String?): String = throw IllegalStateException("no key")
}
