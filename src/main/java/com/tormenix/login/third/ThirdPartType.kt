package com.tormenix.login.third

/**
 * Third-party login providers keyed by integer code. Google is the only entry, with code 1.
 */
enum class ThirdPartType(val type: Int) {
    Google(1);

    companion object {
        /**
         * fromType(1) returns Google. Null or any other value returns null.
         */
        fun fromType(value: Int?): ThirdPartType? {
            for (type in entries) {
                if (value != null && type.type == value) {
                    return type
                }
            }
            return null
        }
    }
}
