/*
 * Immutable body-shape record holding imgId, shapeName and a read-only isSelect flag.
 */
package com.tormenix.bodyscale.bean

data class BodyShapeBean(val imgId: Int, val shapeName: String, val isSelect: Boolean)
