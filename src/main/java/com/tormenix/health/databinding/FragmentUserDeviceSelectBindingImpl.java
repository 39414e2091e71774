/*
 * Binds the device-selection layout: a root ConstraintLayout, an unnamed RecyclerView and an
 * included page title whose binding is nested inside this one. setAdapter and setConfig set bits
 * in a synchronized dirty mask and request a rebind. executeBindings swaps the mask to zero, reads
 * the config's title entity, and sets the list adapter and the title as their bits require. It
 * then runs the nested title binding. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * forwarded to the title binding as well, so the pair behaves as one unit.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.R;
import com.tormenix.common.data.entity.TitleEntity;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.health.ui.adapters.login.UserDeviceSelectAdapter;
import com.tormenix.health.ui.fragments.login.UserDeviceSelectFragment;
import com.tormenix.health.view_model.login.UserDeviceSelectViewModel;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;

public class FragmentUserDeviceSelectBindingImpl extends FragmentUserDeviceSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots in total; the include inside the root view (index 0) places
    // page_title_second_level's binding in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {2},
            new int[] {R.layout.page_title_second_level});
    // No plain views need an id lookup here, so there is no id table.
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final RecyclerView mboundView1;

  public FragmentUserDeviceSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentUserDeviceSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, which onFieldChange handles as field 0: the included title binding.
    super(bindingComponent, root, 1
        , (PageTitleSecondLevelBinding) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    // Makes this binding the parent of titleFragment, so the title's pending work is run from this
    // binding's pass.
    setContainedBinding(this.titleFragment);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 matches both the 0x12 mask and the 0x14 mask, so a full pass sets both the adapter
        // and the title.
        mDirtyFlags = 0x10L;
    }
    // The nested binding is invalidated too, so executeBindingsOn finds it has work to do.
    titleFragment.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports pending work when only the nested title has some, even if this mask is 0.
    if (titleFragment.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ids: 4 is adapter, 15 is config and 92 is state; any other id is rejected with
    // false.
    if (4 == variableId) {
      setAdapter((UserDeviceSelectAdapter) variable);
    }
    else if (15 == variableId) {
      setConfig((UserDeviceSelectFragment.FragmentConfig) variable);
    }
    else if (92 == variableId) {
      setState((UserDeviceSelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable UserDeviceSelectAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  public void setConfig(@Nullable UserDeviceSelectFragment.FragmentConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  public void setState(@Nullable UserDeviceSelectViewModel State) {
    this.mState = State;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner, so the included binding observes the same lifecycle as this one.
    titleFragment.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleFragment((PageTitleSecondLevelBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleFragment(PageTitleSecondLevelBinding TitleFragment, int fieldId) {
    // fieldId 0 means every property of the nested binding changed; bit 0x1 is in neither mask of
    // executeBindings, so the pass that follows only reruns the nested binding.
    if (fieldId == 0) {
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
    synchronized(this) {
      // Takes the bits and clears them under the lock, so a change made during the pass is kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserDeviceSelectAdapter adapter = mAdapter;
    UserDeviceSelectFragment.FragmentConfig config = mConfig;
    TitleEntity configTitleEntity = null;

    // 0x14 is config 0x4 plus full 0x10, so the title entity is read only when either of these is
    // dirty.
    if ((dirtyFlags & 0x14L) != 0) {
      // read config.titleEntity
      configTitleEntity = (config != null) ? config.getTitleEntity() : null;
    }
    // 0x12 is adapter 0x2 plus full 0x10; setConfig alone gives 0x4 & 0x12 = 0, so the adapter is
    // not reapplied.
    if ((dirtyFlags & 0x12L) != 0) {
      RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView1, adapter);
    }
    // Uses the entity read above under the same mask, so it is never the stale null from
    // initialisation.
    if ((dirtyFlags & 0x14L) != 0) {
      this.titleFragment.setTitle(configTitleEntity);
    }
    // Runs the title binding's own pending work after its title has been set in this pass.
    executeBindingsOn(titleFragment);
  }

  // bits: 0x1 titleFragment, 0x2 adapter, 0x4 config, 0x10 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
