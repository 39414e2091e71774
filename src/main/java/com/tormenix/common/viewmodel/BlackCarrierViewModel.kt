/*
 * Android view model holding only the application reference, with no behaviour.
 */
package com.tormenix.common.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class BlackCarrierViewModel(application: Application) : AndroidViewModel(application)
