/*
 * Declares an empty singleton object with no properties or functions.
 */
package com.tormenix.module_rope.ui.view_binding_adapter

object TextViewBindingAdapter
