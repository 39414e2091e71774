/*
 * Fetches a BaseViewModel subclass scoped to the given activity, so fragments of that activity
 * share one instance. createAndroidModel supplies an AndroidViewModelFactory explicitly.
 */
package com.drareria.base.kotlinmvvm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelManager<M : BaseViewModel> {
    fun createAndroidModel(mClass: Class<M>, activity: AppCompatActivity): M {
        return ViewModelProvider(activity,
                ViewModelProvider.AndroidViewModelFactory(activity.application)).get(mClass)
    }

    fun createModel(mClass: Class<M>, activity: AppCompatActivity): M {
        return ViewModelProvider(activity).get(mClass)
    }
}
