/*
 * Binds the exercise layout, made up of a root ConstraintLayout, the rcyExercise list and a nested
 * page-title binding. setAdapter and setConfig record changes as bits in a dirty mask guarded by
 * the instance lock and request a rebind. executeBindings takes and clears the mask, derives the
 * title entity from the config, updates the list adapter and the title where their bits are set,
 * and finally executes the nested title binding. Invalidation, the pending check and the lifecycle
 * owner are each forwarded to the title binding, so both refresh together.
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
import com.tormenix.common.ui.adaper.UserExerciseAdapter;
import com.tormenix.health.ui.fragments.login.UserExerciseFragment;
import com.tormenix.health.view_model.login.UserExerciseViewModel;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;

public class FragmentUserExerciseBindingImpl extends FragmentUserExerciseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three binding slots; the include sits in the root (index 0), and its binding fills slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {2},
            new int[] {R.layout.page_title_second_level});
    // No views are looked up by id alone in this layout.
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentUserExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3-slot array holds root, list and title binding in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentUserExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed: the included title binding, handled as field 0.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        , (PageTitleSecondLevelBinding) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rcyExercise.setTag(null);
    // Makes this binding the parent of the title binding, so the title's work is driven by this
    // binding's pass.
    setContainedBinding(this.titleFragment);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone selects both the 0x12 branch and the 0x14 branch in executeBindings.
        mDirtyFlags = 0x10L;
    }
    // Also invalidates the nested binding, so the pass refreshes it as well.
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
    // Pending work in the title binding alone is enough to report true.
    if (titleFragment.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ids: 4 is adapter, 15 is config and 92 is state; an unknown id returns false.
    if (4 == variableId) {
      setAdapter((UserExerciseAdapter) variable);
    }
    else if (15 == variableId) {
      setConfig((UserExerciseFragment.UserWeightSelectConfig) variable);
    }
    else if (92 == variableId) {
      setState((UserExerciseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable UserExerciseAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x2 reaches only the 0x12 mask, so the title is left unchanged.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  public void setConfig(@Nullable UserExerciseFragment.UserWeightSelectConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
      // Bit 0x4 reaches only the 0x14 mask, so the adapter is not reset.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  public void setState(@Nullable UserExerciseViewModel State) {
    this.mState = State;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner as this one.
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
    // fieldId 0 stands for all of the nested binding's properties; bit 0x1 matches neither mask,
    // so the rebind only reruns the title binding.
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
    // Swapping the mask to 0 under the lock keeps bits set during this pass for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserExerciseAdapter adapter = mAdapter;
    UserExerciseFragment.UserWeightSelectConfig config = mConfig;
    TitleEntity configTitleEntity = null;

    // A full pass or a new config (0x14) rereads the entity; a null config yields null.
    if ((dirtyFlags & 0x14L) != 0) {
      // read config.titleEntity
      configTitleEntity = (config != null) ? config.getTitleEntity() : null;
    }
    // For example, setAdapter gives 0x2 & 0x12 = 0x2, so the list gets the new adapter, which may
    // be null.
    if ((dirtyFlags & 0x12L) != 0) {
      RecyclerViewBindingAdapter.setQuickAdapter(this.rcyExercise, adapter);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.titleFragment.setTitle(configTitleEntity);
    }
    // Executes the nested title binding last, after its title has been updated.
    executeBindingsOn(titleFragment);
  }

  // bits: 0x1 titleFragment, 0x2 adapter, 0x4 config, 0x10 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
