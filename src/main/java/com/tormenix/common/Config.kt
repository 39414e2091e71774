/*
 * Holds fixed strings: base URLs for the formal, test and dev hosts, plus keys for stored settings
 * such as language, country and first login.
 */
package com.tormenix.common

object Config {
    const val FORMAL_HOST = "https://admin.company.example/"
    const val TEST_HOST = "http://192.168.9.252:10000/"
    const val DEV_HOST = "http://192.168.9.6:10000/"

    const val IS_SPORT_MODE = "sport_mode"
    const val DEVICE_INFO = "device_info"
    const val DEVICE_INFO_ID = "device_info_id"

    const val SP_LANGUAGE = "language"
    const val SP_COUNTRY = "country"
    const val SP_FIRST_LOGIN = "first_login"

}
