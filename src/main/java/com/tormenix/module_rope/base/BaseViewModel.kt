/*
 * Empty abstract ViewModel base that adds no members of its own.
 */
package com.tormenix.module_rope.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

}
