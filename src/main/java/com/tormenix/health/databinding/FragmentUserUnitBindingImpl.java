/*
 * Maps the root ConstraintLayout, a RecyclerView and the included title binding of
 * fragment_user_unit into three slots, then pushes variables into them. Setters store a value, set
 * a dirty bit and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. The title binding is registered as a
 * contained binding, so invalidation, the pending check, the lifecycle owner and execution are all
 * forwarded to it.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentUserUnitBindingImpl extends FragmentUserUnitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are three binding slots: the include sits under the root view at index 0 and its
    // binding lands in slot 2, while slot 1 is the RecyclerView.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"page_title_second_level"},
        new int[] {2},
        new int[] {com.tormenix.common.R.layout.page_title_second_level});
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;

  public FragmentUserUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 3-element array indexed by the slot numbers
    // set up in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentUserUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The single local field, index 0, is the observed title binding that onFieldChange dispatches
    // on.
    super(bindingComponent, root, 1
      , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags removes the markers used to find views during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.titleFragment);
    setRootTag(root);
    // Schedules an initial full pass so every binding expression runs once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, because 0x10 alone matches both masks in executeBindings
        // (0x14 and 0x12), so earlier bits add nothing.
        mDirtyFlags = 0x10L;
    }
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
    if (titleFragment.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes generic variable ids to the typed setters. For any id this layout does not declare it
    // returns false, which tells the caller the value was ignored.
    if (4 == variableId) {
      setAdapter((com.tormenix.health.ui.adapters.UserUnitAdapter) variable);
    }
    else if (15 == variableId) {
      setConfig((com.tormenix.health.ui.fragments.UserUnitFragment.UserUnitConfig) variable);
    }
    else if (92 == variableId) {
      setState((com.tormenix.health.ui.fragments.UserUnitViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable com.tormenix.health.ui.adapters.UserUnitAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // With only this bit set, dirtyFlags 0x2 matches mask 0x12 in executeBindings but not 0x14,
      // so only the RecyclerView adapter is rebound.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  public void setConfig(@Nullable com.tormenix.health.ui.fragments.UserUnitFragment.UserUnitConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  public void setState(@Nullable com.tormenix.health.ui.fragments.UserUnitViewModel State) {
    this.mState = State;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleFragment.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
    // Only a change reported for field id 0 marks this binding dirty; any other field id returns
    // false and triggers no rebind.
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
    // Reading and zeroing the flags under the lock means a setter called during the pass sets
    // fresh bits for the next rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tormenix.health.ui.adapters.UserUnitAdapter adapter = mAdapter;
    com.tormenix.health.ui.fragments.UserUnitFragment.UserUnitConfig config = mConfig;
    com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

    if ((dirtyFlags & 0x14L) != 0) {
          // read config.titleEntity
        configTitleEntity = ((config != null) ? config.getTitleEntity() : null);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView1, adapter);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        titleFragment.setTitle(configTitleEntity);
    }
    // Runs the included binding's pending work after its title has been set above.
    executeBindingsOn(titleFragment);
  }
  /**
   * The all-ones starting value marks everything dirty until the constructor's invalidateAll
   * replaces it with 0x10.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleFragment
      flag 1 (0x2L): adapter
      flag 2 (0x4L): config
      flag 4 (0x10L): set by invalidateAll
    flag mapping end*/
}
