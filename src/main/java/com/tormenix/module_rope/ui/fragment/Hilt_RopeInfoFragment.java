/*
 * Gives RopeInfoFragment, a data-binding fragment on RopeInfoViewModel, its Hilt fragment
 * component. The first onAttach call, through either overload, wraps the host context and injects
 * the fragment; later calls keep that first wrapper. getContext returns the wrapper, and inflaters
 * from onGetLayoutInflater are rebuilt on a wrapped context, so both reach the fragment's
 * component. The component manager is built lazily once, and the default view model factory comes
 * from Hilt's fragment factories, with the base factory as fallback.
 */
package com.tormenix.module_rope.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import com.tormenix.module.base.BaseViewDataFragment;
import com.tormenix.module_rope.ui.state.RopeInfoViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_RopeInfoFragment extends BaseViewDataFragment<RopeInfoViewModel> implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_RopeInfoFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach so the host context is available through super.getContext.
    initializeComponentContext();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    initializeComponentContext();
  }

  private void initializeComponentContext() {
    // Only initialize on the first attach: the context wrapper holds the component.
    if (componentContext == null) {
      // Uses super.getContext because this class's getContext returns the field, which is still
      // null here.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public Context getContext() {
    // Null until the first attach has run initializeComponentContext.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Rebuilds the inflater on a wrapped context so inflated views reach the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected final FragmentComponentManager componentManager() {
    // The inner check under the lock keeps two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Casts the component to this fragment's injector interface; unsafeCast only changes the static
   * type of this.
   */
  protected void inject() {
    ((RopeInfoFragment_GeneratedInjector) generatedComponent()).injectRopeInfoFragment(UnsafeCasts.<RopeInfoFragment>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    // When Hilt returns null, the base factory is used.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
