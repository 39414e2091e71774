// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha's ViewModelAssistedFactory
// (not served here; the served 1.3.0 holds only androidx.hilt.lifecycle.viewmodel.HiltViewModelFactory).
package androidx.hilt.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/** Builds one ViewModel class, given its SavedStateHandle; the generated *_AssistedFactory classes implement it. */
public interface ViewModelAssistedFactory<T extends ViewModel> {
    @NonNull
    T create(@NonNull SavedStateHandle handle);
}
