/*
 * Declares an empty singleton object with no members.
 */
package com.tormenix.module_rope.ui.view_binding_adapter

object RecyclerViewBindingAdapter
