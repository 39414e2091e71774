/*
 * Gives implementers a variousType property tying them to one VariousType.
 */
package com.tormenix.common.refactor.enums

/**
 * 说明：每个类都有的type属性，但是可以是变量，也可以是常量--因为一般配个枚举一起使用的时候，我们有时候会传参
 */
interface VariousTypeI {

    val variousType: VariousType

}
