/*
 * Holds no state or logic; only passes the application through.
 */
package com.tormenix.modulefeedback.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class MessageDetailViewModel(application: Application) : AndroidViewModel(application) {

}
