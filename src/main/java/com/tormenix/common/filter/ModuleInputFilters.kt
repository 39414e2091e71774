package com.tormenix.common.filter

/**
 * The input filters live in module_base; callers that import them from common get the same classes.
 */
typealias InputFilterMinMax = com.tormenix.module.filter.InputFilterMinMax
typealias DecimalDigitsInputFilter = com.tormenix.module.filter.DecimalDigitsInputFilter
