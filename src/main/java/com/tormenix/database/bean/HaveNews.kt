/*
 * Wraps the integer Gson reads from the JSON key data as result.
 */
package com.tormenix.database.bean

import com.google.gson.annotations.SerializedName

data class HaveNews(
    @SerializedName("data") val result: Int

)
{
    override fun toString(): String {
        return "HaveNews(result=$result)"
    }
}
