/*
 * Three selection options, each tied to an integer code from 0 to 2.
 */
package com.example.module_network.bean

enum class ActSelectType(val type:Int) {
    All(0),
    Recent(1),
    Custom(2)
}
