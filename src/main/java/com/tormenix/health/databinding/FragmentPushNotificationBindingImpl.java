/*
 * Implements the push notification binding: it puts the adapter onto the RecyclerView, passes the
 * config's title entity to the included title binding and keeps that child binding in step. The
 * adapter and config setters OR in their dirty bits, 0x2 and 0x4, and request a rebind.
 * invalidateAll sets 0x10 and also invalidates the child. executeBindings takes and clears the
 * flags, applies each value whose own bit or the 0x10 bit is set, then always runs the child's
 * pending bindings. The included binding is observed as local field 0, so changes in it dirty this
 * binding as well.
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

import com.tormenix.health.ui.adapters.PushNotificationAdapter;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;

public class FragmentPushNotificationBindingImpl extends FragmentPushNotificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: root slot 0 includes page_title_second_level, whose binding fills slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[]{"page_title_second_level"},
            new int[]{2},
            new int[]{com.tormenix.common.R.layout.page_title_second_level});
    // There is no id table, because the root and the RecyclerView are both found by their binding
    // tags.
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final RecyclerView mboundView1;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPushNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentPushNotificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, used to observe the included title binding.
    super(bindingComponent, root, 1
        , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    // Marks this binding as the container of the title binding.
    setContainedBinding(this.titleFragment);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 matches both masks in executeBindings, so a full invalidation applies the adapter
        // and the title again.
        mDirtyFlags = 0x10L;
    }
    // The child is invalidated as well, so its own bindings run again on the next pass.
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
    // Pending work in the child counts too, because executeBindings flushes it through
    // executeBindingsOn.
    if (titleFragment.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 4, 15 and 92 go to the three setters; any other id returns false.
    if (4 == variableId) {
      setAdapter((com.tormenix.health.ui.adapters.PushNotificationAdapter) variable);
    }
    else if (15 == variableId) {
      setConfig((com.tormenix.health.ui.fragments.PushNotificationFragment.PushNotificationConfig) variable);
    }
    else if (92 == variableId) {
      setState((com.tormenix.health.ui.fragments.PushNotificationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable PushNotificationAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    // Bit 0x2 matches mask 0x12 on the next pass, so the adapter is applied to the list.
    super.requestRebind();
  }

  @Override
  public void setConfig(
      @Nullable com.tormenix.health.ui.fragments.PushNotificationFragment.PushNotificationConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setState(@Nullable com.tormenix.health.ui.fragments.PushNotificationViewModel State) {
    // Sets no bit and requests no rebind, because no binding here reads the state.
    this.mState = State;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included title binding observes with the same lifecycle.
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
  private boolean onChangeTitleFragment(
      com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
    // Only field id 0 sets bit 0x1, and other ids report no change. Bit 0x1 matches neither mask
    // below, so a pass started by it only flushes the child.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tormenix.health.ui.adapters.PushNotificationAdapter adapter = mAdapter;
    com.tormenix.health.ui.fragments.PushNotificationFragment.PushNotificationConfig config = mConfig;

    // Both copies hold the same flags, so all four tests check the same value.
    long dirtyFlagsOrLiteral = dirtyFlags;
    long dirtyFlagsOrLiteral2 = dirtyFlags;
    com.tormenix.common.data.entity.TitleEntity configGetTitleEntity = null;
    com.tormenix.health.ui.adapters.PushNotificationAdapter adapter2 = null;

    // Example: after setConfig alone the flags are 0x4; 0x4 & 0x12 is 0, so the adapter is
    // skipped, while 0x4 & 0x14 is nonzero, so the title is set.
    if ((dirtyFlagsOrLiteral & 0x12L) != 0) {
      // read adapter
      adapter2 = adapter;
    }
    if ((dirtyFlagsOrLiteral2 & 0x14L) != 0) {
      // read config != null
      boolean configJavaLangObjectNull = false;

      // A null config leaves the entity null, so the title is then set to null.
      configJavaLangObjectNull = (config) != (null);
      if (configJavaLangObjectNull) {
        configGetTitleEntity = config.getTitleEntity();
      }
    }
    if ((dirtyFlags & 0x12L) != 0) {
      RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView1, adapter2);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.titleFragment.setTitle(configGetTitleEntity);
    }
    // Runs whatever the flags are, so the child's own dirty state is flushed on every pass.
    executeBindingsOn(titleFragment);
  }
}
