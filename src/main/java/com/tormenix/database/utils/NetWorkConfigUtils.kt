/*
 * Loads netconfig.properties from the application's assets into a new Properties object on every
 * call.
 */
package com.tormenix.database.utils

import com.tormenix.database.DataBaseApp
import java.io.IOException
import java.util.Properties

object  NetWorkConfigUtils {

    fun getNetConfigProperties() :Properties{
        val properties = Properties()
        val open =
            DataBaseApp.INSTANCE.assets.open("netconfig.properties")
        try {
            properties.load(open)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                open.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return properties
    }
}
