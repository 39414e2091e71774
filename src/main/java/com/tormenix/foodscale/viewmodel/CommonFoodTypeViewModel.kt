/*
 * AndroidViewModel holding the Application, with no state or methods of its own.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class CommonFoodTypeViewModel(application: Application) : AndroidViewModel(application) {

}
