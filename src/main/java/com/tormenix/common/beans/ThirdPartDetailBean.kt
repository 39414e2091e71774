/*
 * Pairs a VariousType with a float value and exposes that type through the VariousTypeI interface.
 */
package com.tormenix.common.beans

import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.enums.VariousTypeI

data class ThirdPartDetailBean(
    override val variousType: VariousType,
    val value: Float
) : VariousTypeI
