/*
 * Bundles the icon, texts, drawable colour and body scale entry shown for one module row.
 */
package com.tormenix.database.api.bean

import android.graphics.drawable.Drawable
import com.tormenix.database.daoEntity.BodyScale

data class SubStandardModuleData(
        val icon: Drawable,
        val name: String,
        val value: String,
        val des: String,
        val desColor: Drawable,
        val bodyScale: BodyScale,
        val unit : Int = 0
)
