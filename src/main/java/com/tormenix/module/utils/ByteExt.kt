package com.tormenix.module.utils

// The byte conversions of ByteUtils in extension form, for command builders written in Kotlin.

fun Int.intToByte(): Byte = ByteUtils.intToByte(this)

/** The low 16 bits, high byte first. */
fun Int.intTo2byte(): ByteArray = ByteUtils.intTo2byte(this)

/** The low 48 bits, high byte first. */
fun Long.longTo6Byte(): ByteArray = ByteUtils.longTo6Byte(this)

fun String.hexStr2Bytes(): ByteArray = ByteUtils.hexStr2Bytes(this)

fun ByteArray.toHexString(): String = ByteUtils.toHexString(this)

fun byteMergerAll(vararg bytes: ByteArray): ByteArray = ByteUtils.byteMergerAll(*bytes)
