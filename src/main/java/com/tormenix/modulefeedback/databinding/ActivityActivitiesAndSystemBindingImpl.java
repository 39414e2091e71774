/*
 * Implements the activities-and-system binding: it maps the inflated views into the abstract
 * class's fields, records which bindable variables changed in a bit mask, and on the next binding
 * pass pushes config and adapter values into the recycler, the refresh layout and the included
 * title. Setters set a bit and call requestRebind; executeBindings takes and clears the bits under
 * the object's lock and runs only the blocks whose bits are set. The included title binding is
 * driven alongside, since invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to it.
 */
package com.tormenix.modulefeedback.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.modulefeedback.BR;
import com.tormenix.modulefeedback.R;
import com.tormenix.modulefeedback.adapter.SystemMessageAdapter;
import com.tormenix.modulefeedback.msg.activity.ActivitiesAndSystemActivity;
import com.tormenix.modulefeedback.msg.viewmodel.ActivitiesAndSystemViewModel;

public class ActivityActivitiesAndSystemBindingImpl extends ActivityActivitiesAndSystemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five binding slots: 0 root, 1 refresh layout, 2 recycler, 3 included title binding, 4 state
    // layout. The include is declared inside slot 0 and its binding is stored in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"page_title_second_level"},
        new int[] {3},
        new int[] {com.tormenix.common.R.layout.page_title_second_level});
    sViewsWithIds = new SparseIntArray();
    // The state layout has an id but no binding expressions, so it is located by id into slot 4.
    sViewsWithIds.put(R.id.ac_sys_sl, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityActivitiesAndSystemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree and fills a five-slot array in the order set up in the
    // static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityActivitiesAndSystemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is observed, the included title binding, which is local field id 0 in
    // onFieldChange. The array indices here must match the slot numbers from the static block.
    super(bindingComponent, root, 1
      , (com.drake.statelayout.StateLayout) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
      , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags used during mapping from the views that carried them.
    this.mboundView0.setTag(null);
    this.recycleView.setTag(null);
    this.refreshMsg.setTag(null);
    // Registers the included binding as a child so its changes are reported back to this binding.
    setContainedBinding(this.titleActivity);
    setRootTag(root);
    // Replaces the all-ones initial mask with just the invalidate-all bit and schedules the first
    // binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 belongs to no variable; both blocks in executeBindings test it (masks 0x18 and
        // 0x14), so it forces every binding to be re-applied.
        mDirtyFlags = 0x10L;
    }
    titleActivity.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included title counts as pending here too.
    if (titleActivity.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.state == variableId) {
      setState((ActivitiesAndSystemViewModel) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((SystemMessageAdapter) variable);
    }
    else if (BR.config == variableId) {
      setConfig((ActivitiesAndSystemActivity.ActivitiesAndSystemConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable ActivitiesAndSystemViewModel State) {
    // Only stores the view model: no dirty bit is set and no rebind is requested, and no binding
    // in executeBindings reads it.
    this.mState = State;
  }
  @Override
  public void setAdapter(@Nullable SystemMessageAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x4 selects the adapter block (mask 0x14) on the next pass; requestRebind schedules
      // that pass rather than running it now.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  @Override
  public void setConfig(@Nullable ActivitiesAndSystemActivity.ActivitiesAndSystemConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
      // Bit 0x8 selects the config block (mask 0x18) on the next pass.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.config);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding needs the same owner to observe lifecycle-aware data such as LiveData.
    titleActivity.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included title binding; any other id is ignored and reported as no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleActivity((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleActivity(PageTitleSecondLevelBinding TitleActivity, int fieldId) {
    // Only a whole-binding change (BR._all) sets bit 0x1; that bit is in neither block's mask, and
    // the include is executed on every pass anyway.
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
    // Copying and clearing the mask inside one lock means a setter that runs during this pass
    // marks a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tormenix.modulefeedback.adapter.SystemMessageAdapter adapter = mAdapter;
    com.tormenix.modulefeedback.msg.activity.ActivitiesAndSystemActivity.ActivitiesAndSystemConfig config = mConfig;
    // Example: after only setConfig the mask is 0x8, so 0x8 & 0x18 is nonzero and this block runs,
    // while 0x8 & 0x14 is zero and the adapter block is skipped.
    if ((dirtyFlags & 0x18L) != 0) {

      com.tormenix.common.ui.customize.LottieRefreshHeader refreshHeader = null;
      com.tormenix.common.itemdecoration.SpacesItemDecoration spacesItemDecoration = null;
      com.tormenix.common.data.entity.TitleEntity titleEntity = null;
      com.tormenix.common.ui.customize.LottieRefreshFooter refreshFooter = null;

      // With a null config all four values stay null and are still passed on below, so the views
      // receive nulls.
      if (config != null) {
        // read config.lottieRefreshHeader
        refreshHeader = config.getLottieRefreshHeader();
        // read config.spacesItemDecoration
        spacesItemDecoration = config.getSpacesItemDecoration();
        // read config.titleEntity
        titleEntity = config.getTitleEntity();
        // read config.lottieRefreshFooter
        refreshFooter = config.getLottieRefreshFooter();
      }

      com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setItemDecoration(this.recycleView, spacesItemDecoration);
      com.tormenix.common.ui.binding_adapter.RefreshLayoutBindingAdapter.setRefreshFooter(this.refreshMsg, refreshFooter);
      com.tormenix.common.ui.binding_adapter.RefreshLayoutBindingAdapter.setRefreshHeaderEnableLoadMore(this.refreshMsg, refreshHeader);
      this.titleActivity.setTitle(titleEntity);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.recycleView, adapter);
    }
    // Runs the included title's own pending bindings, including the title set above.
    executeBindingsOn(titleActivity);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleActivity
      flag 1 (0x2L): state
      flag 2 (0x4L): adapter
      flag 3 (0x8L): config
      flag 4 (0x10L): null
    flag mapping end*/
}
