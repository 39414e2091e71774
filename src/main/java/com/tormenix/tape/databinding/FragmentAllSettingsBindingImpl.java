/*
 * Concrete binding for the all-settings screen. It maps the root ConstraintLayout, a RecyclerView
 * and the included title binding, then tracks changed inputs in a bitmask. Setting the adapter or
 * the config marks a bit and requests a rebind. executeBindings then reads and clears the mask,
 * pushes the adapter into the RecyclerView and the config's title entity into the title binding,
 * and finally runs the title binding's own pending work. setState only stores its value.
 */
package com.tormenix.tape.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.tape.BR;

public class FragmentAllSettingsBindingImpl extends FragmentAllSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are three binding slots: 0 is the root, 1 the RecyclerView, and 2 the included
    // page_title_second_level binding, which is nested under view 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"page_title_second_level"},
        new int[] {2},
        new int[] {com.tormenix.common.R.layout.page_title_second_level});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;

  /**
   * The bits are 0x1 for a title binding change, 0x2 for the adapter, 0x4 for the config and 0x10
   * for a full refresh; the constructor's invalidateAll replaces the starting -1 with 0x10.
   */
  private long mDirtyFlags = -1L;

  public FragmentAllSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentAllSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 covers only the title binding, at local id 0, as onFieldChange
    // handles.
    super(bindingComponent, root, 1
      , (PageTitleSecondLevelBinding) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.titleFragment);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 falls inside both masks tested in executeBindings, 0x12 and 0x14, so a full
      // invalidate rebinds both the adapter and the title.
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
    // Pending work in the included title binding also counts as pending for this binding.
    if (titleFragment.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variables are matched by BR id. An unknown id returns false and sets nothing, and a value of
    // the wrong type throws ClassCastException at the cast.
    if (BR.adapter == variableId) {
      setAdapter((com.tormenix.tape.ui.adapter.AllSettingsAdapter) variable);
    }
    else if (BR.config == variableId) {
      setConfig((com.tormenix.tape.ui.fragment.AllSettingsFragment.AllSettingsConfig) variable);
    }
    else if (BR.state == variableId) {
      setState((com.tormenix.tape.ui.viewmodel.AllSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable com.tormenix.tape.ui.adapter.AllSettingsAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  @Override
  public void setConfig(@Nullable com.tormenix.tape.ui.fragment.AllSettingsFragment.AllSettingsConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.config);
    super.requestRebind();
  }
  @Override
  public void setState(@Nullable com.tormenix.tape.ui.viewmodel.AllSettingsViewModel State) {
    // Unlike the other setters, this sets no dirty bit and requests no rebind, and executeBindings
    // never reads mState.
    this.mState = State;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so that LiveData inside the included title binding follows this
    // lifecycle too.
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
    // Only a whole-object change (BR._all) marks 0x1 and returns true; any other field id is
    // ignored.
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
    // Reading and clearing the mask in one locked step means a setter running meanwhile leaves its
    // bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tormenix.tape.ui.adapter.AllSettingsAdapter adapter = mAdapter;
    com.tormenix.tape.ui.fragment.AllSettingsFragment.AllSettingsConfig config = mConfig;
    com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

    // The 0x14 mask matches a config change or a full refresh; with a null config, the title
    // binding receives a null title entity.
    if ((dirtyFlags & 0x14L) != 0) {



        if (config != null) {
          // read config.titleEntity
          configTitleEntity = config.getTitleEntity();
        }
    }
    if ((dirtyFlags & 0x12L) != 0) {

      // The 0x12 mask matches an adapter change or a full refresh; a null adapter is passed on as
      // is.
      com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView1, adapter);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      this.titleFragment.setTitle(configTitleEntity);
    }
    // Runs the included binding's pending work after its title has been set above, so the new
    // title is applied in this same pass.
    executeBindingsOn(titleFragment);
  }
}
