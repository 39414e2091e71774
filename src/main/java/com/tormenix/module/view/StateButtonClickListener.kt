/*
 * Callback receiving the button's state at the moment of the click.
 */
package com.tormenix.module.view

fun interface StateButtonClickListener {
  fun onClick(state: ButtonState)
}
