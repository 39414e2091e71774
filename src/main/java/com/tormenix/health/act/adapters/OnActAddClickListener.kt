/*
 * Callbacks for taps, adds, selections, long presses and deletes on an item position.
 */
package com.tormenix.health.act.adapters

interface OnActAddClickListener {
  fun onItemClick(position: Int)
  fun onItemAdd(position: Int)
  fun onItemSelect(position: Int)
  fun onLongClick(position: Int)

  fun onDelete(position: Int)
}
