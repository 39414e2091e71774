package com.tormenix.module.entity

/**
 * The scale's reply that Wi-Fi pairing has ended, with its Wi-Fi state byte.
 */
data class DeliveredPairInfoFinish(var status: Int = 0)
