/*
 * Holds five mutable ImgArrow slots, each defaulting to a new ImgArrow, so a DataSection always
 * starts with every slot filled.
 */
package com.tormenix.bodyscale.bean

data class DataSection(var section1: ImgArrow = ImgArrow(),
                       var section2: ImgArrow = ImgArrow(),
                       var section3: ImgArrow = ImgArrow(),
                       var section4: ImgArrow = ImgArrow(),
                       var section5: ImgArrow = ImgArrow())
