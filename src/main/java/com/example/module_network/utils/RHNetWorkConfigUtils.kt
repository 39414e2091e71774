/*
 * Reads netconfig.properties from the application assets. A load error is printed and the
 * properties are returned, while an error opening the asset propagates.
 */
package com.example.module_network.utils

import com.tormenix.database.DataBaseApp
import java.io.IOException
import java.util.Properties

object RHNetWorkConfigUtils {

    fun getNetConfigProperties(): Properties {
        val properties = Properties()
        val inputStream = DataBaseApp.INSTANCE.assets.open("netconfig.properties")
        try {
            properties.load(inputStream)
        }catch (e: IOException){
            e.printStackTrace()
        } finally {
            inputStream.close()
        }
        return properties
    }

}
