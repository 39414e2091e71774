/*
 * Groups the translated items that belong to one page ID.
 */
package com.tormenix.health.extract

data class MultiTranslateItemWrap(val pageId: String,
                               val translateItemList: List<MultiTranslateItem>)
