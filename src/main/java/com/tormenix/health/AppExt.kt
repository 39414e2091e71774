/*
 * Helpers that fetch ViewModels from the App instance's store, so every caller using that App gets
 * the same model instance for a given class.
 */
package com.tormenix.health

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

fun <T : ViewModel> App.getApplicationScopeViewModel(modelClass: Class<T>): T {
    return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this)).get(modelClass)
}

/**
 * 在activity中获取Application级别的viewModel
 */
fun <T : ViewModel> AppCompatActivity.activityGetApplicationScopeViewModel(modelClass: Class<T>): T? {
    return application.let {
        // When the application isn't App, null is returned.
        if (it is App) {
            ViewModelProvider(it).get(modelClass)
        } else {
            return null
        }
    }
}
