/*
 * Home screen state holding one integer, which the view model starts at 1.
 */
package com.tormenix.health.ui.home.viewmodel

data class HomeFState(val test: Int)
