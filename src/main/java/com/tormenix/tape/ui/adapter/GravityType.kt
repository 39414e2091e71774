/*
 * Alignment options, each carrying an integer value.
 */
package com.tormenix.tape.ui.adapter

enum class GravityType(val value:Int) {
    Center(0),//居中
    Left(1)//居左



}
