/*
 * Puts the adapter into the recycler list and the config's title into the included title binding.
 * Each setter stores its value, sets a dirty bit under the object lock and requests a rebind.
 * executeBindings later copies and clears those bits and updates only the views whose bits are
 * set, then runs the included binding's own pass.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tormenix.common.R;
import com.tormenix.common.data.entity.TitleEntity;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.health.ui.adapters.login.GenderSelectAdapter;
import com.tormenix.health.ui.fragments.login.UserGenderFragment;
import com.tormenix.health.view_model.login.UserGenderSelectViewModel;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;

public class FragmentUserGenderBindingImpl extends FragmentUserGenderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are five binding slots: 0 is the root layout, 1 the recycler, 2 the included title, 3
    // the tip text and 4 the subtitle text. The include is declared inside slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"page_title_second_level"},
        new int[] {2},
        new int[] {R.layout.page_title_second_level});
    sViewsWithIds = new SparseIntArray();
    // These ids map views that have no binding expressions to their slots. They use the health
    // module's resource class, unlike the imported one used for the included layout.
    sViewsWithIds.put(com.tormenix.health.R.id.tv_tip, 3);
    sViewsWithIds.put(com.tormenix.health.R.id.tv_sub_title, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentUserGenderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentUserGenderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 1 reserves the single observed local field for the included title binding.
    // Slots 4 and 3 are passed in subtitle-then-tip order to match the constructor's parameters.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rcyGender.setTag(null);
    setContainedBinding(this.titleFragment);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 is outside the mapped flags, but it overlaps both masks in executeBindings.
        // Because 0x10 & 0x14 and 0x10 & 0x12 are both nonzero, the title and the adapter both get
        // bound.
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
    // Ids 4 and 15 match the ids sent to notifyPropertyChanged by the adapter and config setters,
    // and id 92 goes to setState. Any other id returns false, so the caller can tell this binding
    // has no such variable.
    if (4 == variableId) {
      setAdapter((com.tormenix.health.ui.adapters.login.GenderSelectAdapter) variable);
    }
    else if (15 == variableId) {
      setConfig((com.tormenix.health.ui.fragments.login.UserGenderFragment.UserGenderConfig) variable);
    }
    else if (92 == variableId) {
      setState((com.tormenix.health.view_model.login.UserGenderSelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable GenderSelectAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setConfig(@Nullable UserGenderFragment.UserGenderConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setState(@Nullable UserGenderSelectViewModel state) {
    // Only stores the view model. No dirty bit or rebind follows, and executeBindings never reads
    // it.
    this.mState = state;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
  private boolean onChangeTitleFragment(PageTitleSecondLevelBinding TitleFragment, int fieldId) {
    // Only field id 0 sets bit 0x1. No mask in executeBindings tests 0x1, so the only visible
    // effect is the pass that then runs executeBindingsOn on the include.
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
      // Copying and clearing under the lock means that setter calls arriving during binding set
      // fresh bits for the next pass and are not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tormenix.health.ui.adapters.login.GenderSelectAdapter adapter = mAdapter;
    com.tormenix.health.ui.fragments.login.UserGenderFragment.UserGenderConfig config = mConfig;
    TitleEntity configTitleEntity = null;

    // For example, after setConfig alone the dirty value is 0x4. Then 0x4 & 0x14 is nonzero, so
    // the title is read, while 0x4 & 0x12 is zero, so the adapter is left alone. A null config
    // passes a null title entity to setTitle.
    if ((dirtyFlags & 0x14L) != 0) {
      if (config != null) {
        configTitleEntity = config.getTitleEntity();
      }
    }
    if ((dirtyFlags & 0x12L) != 0) {
      RecyclerViewBindingAdapter.setQuickAdapter(this.rcyGender, adapter);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.titleFragment.setTitle(configTitleEntity);
    }
    executeBindingsOn(titleFragment);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleFragment
      flag 1 (0x2L): adapter
      flag 2 (0x4L): config
    flag mapping end*/
}
