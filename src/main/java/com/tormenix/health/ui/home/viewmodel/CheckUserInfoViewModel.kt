/*
 * A ViewModel with no members or state of its own.
 */
package com.tormenix.health.ui.home.viewmodel

import androidx.lifecycle.ViewModel

class CheckUserInfoViewModel : ViewModel()
