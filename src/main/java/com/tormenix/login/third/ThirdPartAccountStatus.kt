package com.tormenix.login.third

/**
 * Server status codes for a third-party account link. fromStatus maps a code back to its constant;
 * for example, 2 gives NoBind.
 */
enum class ThirdPartAccountStatus(val status: Int) {
    /**
     * 不存在第三方账号
     */
    NoRegister(0),

    /**
     * 已绑定第三方账号
     */
    Bind(1),

    /**
     * 未绑定第三方账号
     */
    NoBind(2),

    /**
     * 不允许绑定第三方账号
     */
    CannotBind(3);

    companion object {
        /**
         * Linear scan over entries. A null or unknown value, such as 5, returns null.
         */
        fun fromStatus(value: Int?): ThirdPartAccountStatus? {
            for (type in entries) {
                if (value != null && type.status == value) {
                    return type
                }
            }
            return null
        }
    }
}
