/*
 * Validates text values before they are used as numbers. Every check rejects null and blank text.
 * The numeric checks also need a match with isNumber and a parsable float, and the strict check
 * first rewrites non-ASCII digits into ASCII through replaceNonstandardDigits.
 */
package com.tormenix.health

/**
 * 描述：参数校验类
 */
object CardDataFunction {

    /**
     * 判断参数是否非空且不能为空白串
     */
    fun checkValueNull(params: String?): Boolean = when {
        params == null -> false
        params.isBlank() -> false
        // The text "null" is rejected like a missing value.
        params == "null" -> false
        else -> true
    }

    /** The same checks as extensions, the form the card providers call them in. */
    @JvmName("checkValueNullOf")
    fun String?.checkValueNull(): Boolean = checkValueNull(this)

    @JvmName("checkValueCorrectOf")
    fun String?.checkValueCorrect(): Boolean = checkValueCorrect(this)

    @JvmName("checkValueCorrectNotContains0Of")
    fun String?.checkValueCorrectNotContains0(): Boolean = checkValueCorrectNotContains0(this)

    @JvmName("replaceNonstandardDigitsOf")
    fun String?.replaceNonstandardDigits(): String? = replaceNonstandardDigits(this)

    fun checkValueCorrect(params: String?): Boolean {
        if (params == null) {
            return false
        } else if (params.isBlank()) {
            return false
        } else if (!isNumber(params)) {
            return false

        } else if ((params.toFloatOrNull() ?: return false) >= 0) {
            return true
        } else {
            return false
        }
    }

    fun checkValueCorrectNotContains0(params: String?): Boolean {
        if (params.isNullOrBlank()) {
            return false
        } else if (!isNumber(replaceNonstandardDigits(params).orEmpty())) {
            return false
        }
        val digits = replaceNonstandardDigits(params)
        return !digits.isNullOrBlank() && (digits.toFloatOrNull() ?: 0F) > 0
    }

    /**
     * 判断字符是否为非ASCII的数字字符（如其他语言的数字）
     * @return: 是否非ASCII数字
     */
    private fun isNonstandardDigit(ch: Char): Boolean {
        return Character.isDigit(ch) && !('0'..'9').contains(ch)
    }

    /**
     * 判断字符串是否只由可选的正负号、数字和小数点组成
     * @param str: 需要被判断的字符串
     * @return:    是否为数字
     */
    fun isNumber(str: String): Boolean {
        // The empty string also matches, because every part of the pattern is optional.
        val pattern = "^[-\\+]?[.\\d]*\$".toRegex()
        return str.matches(pattern)
    }

    /**
     * 将字符串中不属于arabic数字的字符替换成arabic数字
     * @param input: 需要转换的数字
     * @return:      转换后的数字
     */
    fun replaceNonstandardDigits(input: String?): String? {
        if (input.isNullOrEmpty()) return input
        val retStr = StringBuilder()
        for (ch: Char in input!!) {
            if (isNonstandardDigit(ch)) {
                val arabic = Character.getNumericValue(ch)
                // getNumericValue gives 0-9 for a Unicode decimal digit; a negative result drops
                // the character.
                if (arabic >= 0) retStr.append(arabic)
            } else {
                retStr.append(ch)
            }
        }
        return retStr.toString()
    }
}
