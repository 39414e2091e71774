/*
 * Builds activity-scoped view models of type M through ViewModelProvider, using an
 * AndroidViewModelFactory tied to the activity's application.
 */
package com.tormenix.module.manager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tormenix.module.base.BaseViewModel;

public class ViewModelManager<M extends BaseViewModel> {

    /**
     * 通过 ViewModelProvider 创建 ViewModel
     */
    public M createModel(Class<M> modelClazz, @NonNull AppCompatActivity activity) {
        // The provider returns the instance already held in the activity's ViewModelStore for
        // modelClazz, so repeated calls give the same object until that store is cleared.
        return new ViewModelProvider(activity, new ViewModelProvider.AndroidViewModelFactory(activity.getApplication())).get(modelClazz);
    }

}
