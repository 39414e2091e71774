/*
 * Maps the inflated device settings layout into the root ConstraintLayout, the RecyclerView and
 * the included title bar, and refreshes them from the config and the adapter. Setters raise bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and pushes
 * only the affected values: the config's title entity goes to the title bar and the adapter goes
 * to the RecyclerView. After that it runs the title bar's own pending bindings.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;

public class FragmentDeviceSettingsBindingImpl extends FragmentDeviceSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root, 1 the RecyclerView and 2 the included title layout, which are
    // the indices the private constructor casts.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"page_title_second_level"},
        new int[] {2},
        new int[] { com.tormenix.common.R.layout.page_title_second_level});
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentDeviceSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentDeviceSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves observed slot 0, which the title bar takes through setContainedBinding below.
    super(bindingComponent, root, 1
      , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    setContainedBinding(this.deviceSettingsTitleBar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x10, the bit that both branches of executeBindings
    // test, so the first pass sets both the title and the adapter.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    deviceSettingsTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (deviceSettingsTitleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns false for any id other than adapter, config or state, which tells the caller that
      // the variable is not part of this layout.
      if (BR.adapter == variableId) {
        setAdapter((com.tormenix.bodyscale.refactor.ui.adapter.DeviceSettingsAdapter) variable);
      }
      else if (BR.config == variableId) {
        setConfig((com.tormenix.bodyscale.refactor.ui.fragment.DeviceSettingsFragment.DeviceSettingsConfig) variable);
      }
      else if (BR.state == variableId) {
        setState((com.tormenix.bodyscale.refactor.ui.viewModel.DeviceSettingsViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setAdapter(@Nullable com.tormenix.bodyscale.refactor.ui.adapter.DeviceSettingsAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.fragment.DeviceSettingsFragment.DeviceSettingsConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.config);
    super.requestRebind();
  }
  /**
   * Stores the value only: no bit is raised and no rebind is requested, and executeBindings reads
   * nothing from it.
   */
  public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.DeviceSettingsViewModel State) {
    this.mState = State;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.deviceSettingsTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDeviceSettingsTitleBar((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDeviceSettingsTitleBar(com.tormenix.common.databinding.PageTitleSecondLevelBinding DeviceSettingsTitleBar, int fieldId) {
    // Only BR._all marks the title bar dirty (0x1); any other field id reports no change.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so a setter that runs during this pass raises
    // bits for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tormenix.bodyscale.refactor.ui.adapter.DeviceSettingsAdapter adapter = mAdapter;
    com.tormenix.bodyscale.refactor.ui.fragment.DeviceSettingsFragment.DeviceSettingsConfig config = mConfig;
    com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

    // 0x14 is config (0x4) or full invalidation (0x10). After only setAdapter the flags are 0x2,
    // 0x2 & 0x14 is 0, and the title is left untouched.
    if ((dirtyFlags & 0x14L) != 0) {



        if (config != null) {
          // read config.titleEntity
          configTitleEntity = config.getTitleEntity();
        }
    }

    if ((dirtyFlags & 0x14L) != 0) {

      this.deviceSettingsTitleBar.setTitle(configTitleEntity);
    }
    // 0x12 is adapter (0x2) or full invalidation; after only setConfig the flags are 0x4, so the
    // RecyclerView is not touched.
    if ((dirtyFlags & 0x12L) != 0) {

      com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.recyclerView, adapter);
    }
    // Runs on every pass, regardless of the flags above.
    executeBindingsOn(deviceSettingsTitleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): deviceSettingsTitleBar
      flag 1 (0x2L): adapter
      flag 2 (0x4L): config
      flag 3 (0x8L): state
      flag 4 (0x10L): null
    flag mapping end*/
}
