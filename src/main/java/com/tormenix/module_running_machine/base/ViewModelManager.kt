package com.tormenix.module_running_machine.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelManager<M : BaseViewModel> {
    /** The activity-scoped view model of [mClass], made with the application. */
    fun createAndroidModel(mClass: Class<M>, activity: AppCompatActivity): M {
        return ViewModelProvider(activity,
                ViewModelProvider.AndroidViewModelFactory(activity.application)).get(mClass)
    }

    /** The activity-scoped view model of [mClass], made by the default factory. */
    fun createModel(mClass: Class<M>, activity: AppCompatActivity): M {
        return ViewModelProvider(activity).get(mClass)
    }
}
