/*
 * Sets the included title bar's title from config.titleEntity and installs the adapter on the
 * RecyclerView in slot 1. Setters set a dirty bit and request a rebind. executeBindings takes and
 * clears the bits and runs only the blocks whose mask they hit. Only the title bar is observed as
 * a local field, and it is invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.refactor.ui.adapter.BodyFatSettingAdapter;
import com.tormenix.bodyscale.refactor.ui.fragment.BodyFatSettingFragment;
import com.tormenix.common.R;
import com.tormenix.common.data.entity.TitleEntity;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;

public class FragmentBodyFatSettingBindingImpl extends FragmentBodyFatSettingBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root, 1 the RecyclerView and 2 the included title bar; sViewsWithIds
    // is null, so no view here is looked up by id alone.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"page_title_second_level"}, new int[]{2}, new int[]{R.layout.page_title_second_level});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final RecyclerView mboundView1;

  public FragmentBodyFatSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentBodyFatSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the local field count; field 0 is the title bar, which onFieldChange handles.
    super(bindingComponent, root, 1
        , (PageTitleSecondLevelBinding) bindings[2]
        );
    setContainedBinding(this.bodyFatSettingTitleBar);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in both masks, 0xc and 0xa, so the pass after invalidation sets the title and
      // installs the adapter.
      mDirtyFlags = 0x8L;
    }
    bodyFatSettingTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (bodyFatSettingTitleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids return false; a wrongly typed value for a known id fails its cast with
    // ClassCastException.
    if (BR.adapter == variableId) {
      setAdapter((BodyFatSettingAdapter) variable);
    }
    else if (BR.config == variableId) {
      setConfig((BodyFatSettingFragment.BodyFatSettingConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x2 is only in the 0xa mask. Example: setAdapter alone leaves flags 0x2; 0x2 & 0xc = 0
   * skips the title, while 0x2 & 0xa = 0x2 installs the adapter again.
   */
  public void setAdapter(@Nullable BodyFatSettingAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  /**
   * Bit 0x4 is only in the 0xc mask, so a new config sets the title again but leaves the adapter
   * as it is.
   */
  public void setConfig(@Nullable BodyFatSettingFragment.BodyFatSettingConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.config);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bodyFatSettingTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBodyFatSettingTitleBar((PageTitleSecondLevelBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeBodyFatSettingTitleBar(
      PageTitleSecondLevelBinding BodyFatSettingTitleBar, int fieldId) {
    // Only BR._all marks the title bar dirty; other field ids return false and do not trigger a
    // rebind.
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
    // Copying and clearing under the lock keeps bits set by a concurrent setter for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BodyFatSettingAdapter adapter = mAdapter;
    BodyFatSettingFragment.BodyFatSettingConfig config = mConfig;
    TitleEntity configTitleEntity = null;

    if ((dirtyFlags & 0xcL) != 0) {



      // With a null config the title is set to null.
      if (config != null) {
        // read config.titleEntity
        configTitleEntity = config.getTitleEntity();
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.bodyFatSettingTitleBar.setTitle(configTitleEntity);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // A null adapter is passed to setQuickAdapter as is.
      RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView1, adapter);
    }
    // Runs the title bar's own pending bindings after setTitle has marked them.
    executeBindingsOn(bodyFatSettingTitleBar);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): bodyFatSettingTitleBar
        flag 1 (0x2L): adapter
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
