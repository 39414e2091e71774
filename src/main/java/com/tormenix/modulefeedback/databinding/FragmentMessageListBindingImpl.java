/*
 * Binds the message-list layout to a view model, a list config and an adapter. It uses one long of
 * dirty bits to track which inputs changed, so each pass refreshes only the affected views.
 * Setters and LiveData callbacks set bits under the object lock and then request a rebind.
 * executeBindings takes a snapshot of the bits, clears them, reads the needed values, and pushes
 * them into the refresh layout, the RecyclerView and the included title binding. The three
 * LiveData fields of the view model are observed through local field slots 0, 1 and 3, and slot 2
 * belongs to the included title binding.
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

import com.tormenix.common.ui.binding_adapter.RefreshLayoutBindingAdapter;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;
import com.tormenix.modulefeedback.BR;

public class FragmentMessageListBindingImpl extends FragmentMessageListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The table holds the four binding slots. Index 0 (the root) contains the
    // page_title_second_level include, whose binding fills slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"page_title_second_level"},
        new int[] {3},
        new int[] {com.tormenix.common.R.layout.page_title_second_level});
    // No extra views are looked up by id. All four slots come from the tagged views and the
    // include above.
    sViewsWithIds = null;
  }
  /**
   * Root layout of the binding (slot 0). It is kept so its mapping tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * The list view in slot 2. It receives the adapter in executeBindings.
   */
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView2;

  /**
   * mapBindings walks the inflated tree and returns an array of 4 entries: root, refresh layout,
   * RecyclerView and the included title binding.
   */
  public FragmentMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentMessageListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes refreshContent and slot 3 becomes titleFragment in the parent class. The 4
    // passed on is the number of local observable fields, which matches the cases in
    // onFieldChange.
    super(bindingComponent, root, 4
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view, once the view is resolved.
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    this.refreshContent.setTag(null);
    // Registers the included title binding as a child, so its state is tied to this binding.
    setContainedBinding(this.titleFragment);
    setRootTag(root);
    // Marks everything dirty so the first pass applies every variable, even those still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the bits. Bit 0x80 alone matches every mask in executeBindings,
        // so one pass refreshes all views.
        mDirtyFlags = 0x80L;
    }
    // The included binding is invalidated too, because it keeps its own dirty state.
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
    if (BR.state == variableId) {
      setState((com.tormenix.modulefeedback.viewmodel.MessageListViewModel) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((com.tormenix.modulefeedback.adapter.MessageListAdapter) variable);
    }
    else if (BR.config == variableId) {
      setConfig((com.tormenix.modulefeedback.fragment.MessageListFragment.MessageListConfig) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setState(@Nullable com.tormenix.modulefeedback.viewmodel.MessageListViewModel State) {
    this.mState = State;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable com.tormenix.modulefeedback.adapter.MessageListAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  @Override
  public void setConfig(@Nullable com.tormenix.modulefeedback.fragment.MessageListFragment.MessageListConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.config);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passed on to the included binding so its observers follow the same lifecycle owner as this
    // one.
    super.setLifecycleOwner(lifecycleOwner);
    titleFragment.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStateRefreshState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeStateEnableLoadMore((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
      case 3 :
        return onChangeStateLoadMoreState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateRefreshState(androidx.lifecycle.LiveData<java.lang.Boolean> StateRefreshState, int fieldId) {
    // Only a BR._all notification marks bit 0x1. Any other field id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateEnableLoadMore(androidx.lifecycle.LiveData<java.lang.Boolean> StateEnableLoadMore, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateLoadMoreState(androidx.lifecycle.LiveData<java.lang.Boolean> StateLoadMoreState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits under the lock, so a change arriving during this pass sets new
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tormenix.modulefeedback.viewmodel.MessageListViewModel state = mState;
    androidx.lifecycle.LiveData<java.lang.Boolean> stateRefreshState = null;
    java.lang.Boolean stateRefreshStateGetValue = null;
    java.lang.Boolean stateLoadMoreStateGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> stateLoadMoreState = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> stateEnableLoadMore = null;
    java.lang.Boolean stateEnableLoadMoreGetValue = null;
    com.tormenix.modulefeedback.adapter.MessageListAdapter adapter = mAdapter;
    com.tormenix.modulefeedback.fragment.MessageListFragment.MessageListConfig config = mConfig;
    com.tormenix.common.ui.customize.LottieRefreshHeader configLottieRefreshHeader = null;
    com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener configOnRefreshLoadMoreListener = null;
    com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
    com.tormenix.common.ui.customize.LottieRefreshFooter configLottieRefreshFooter = null;

    // Mask 0x9b covers invalidate-all, state and the three LiveData bits. The title bit 0x4 is
    // outside it.
    if ((dirtyFlags & 0x9bL) != 0) {


        if ((dirtyFlags & 0x91L) != 0) {

                // With a null state every LiveData stays null, and null values reach the
                // refresh-layout setters.
                if (state != null) {
                    // read state.refreshState
                    stateRefreshState = state.getRefreshState();
                }
                // Points slot 0 at the current LiveData, or at none when it is null, so a replaced
                // view model stops feeding updates from its old LiveData.
                updateLiveDataRegistration(0, stateRefreshState);


                if (stateRefreshState != null) {
                    // read state.refreshState.getValue()
                    stateRefreshStateGetValue = stateRefreshState.getValue();
                }
        }
        if ((dirtyFlags & 0x92L) != 0) {

                if (state != null) {
                    // read state.enableLoadMore
                    stateEnableLoadMore = state.getEnableLoadMore();
                }
                updateLiveDataRegistration(1, stateEnableLoadMore);


                if (stateEnableLoadMore != null) {
                    // read state.enableLoadMore.getValue()
                    stateEnableLoadMoreGetValue = stateEnableLoadMore.getValue();
                }
        }
        if ((dirtyFlags & 0x98L) != 0) {

                if (state != null) {
                    // read state.loadMoreState
                    stateLoadMoreState = state.getLoadMoreState();
                }
                updateLiveDataRegistration(3, stateLoadMoreState);


                if (stateLoadMoreState != null) {
                    // read state.loadMoreState.getValue()
                    stateLoadMoreStateGetValue = stateLoadMoreState.getValue();
                }
        }
    }
    // Mask 0xc0 is invalidate-all or config. A null config leaves all four config values null
    // before they are applied.
    if ((dirtyFlags & 0xc0L) != 0) {

        if (config != null) {
            // read config.lottieRefreshHeader
            configLottieRefreshHeader = config.getLottieRefreshHeader();
            // read config.onRefreshLoadMoreListener
            configOnRefreshLoadMoreListener = config.getOnRefreshLoadMoreListener();
            // read config.titleEntity
            configTitleEntity = config.getTitleEntity();
            // read config.lottieRefreshFooter
            configLottieRefreshFooter = config.getLottieRefreshFooter();
        }
    }

    // Mask 0xa0 is invalidate-all or adapter.
    if ((dirtyFlags & 0xa0L) != 0) {

        RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView2, adapter);
    }
    if ((dirtyFlags & 0x92L) != 0) {

        RefreshLayoutBindingAdapter.setEnableLoadMore(this.refreshContent, stateEnableLoadMoreGetValue);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

        RefreshLayoutBindingAdapter.setRefreshHeader(this.refreshContent, configLottieRefreshHeader);
        RefreshLayoutBindingAdapter.setRefreshFooter(this.refreshContent, configLottieRefreshFooter);
        RefreshLayoutBindingAdapter.setOnRefreshLoadMoreListener(this.refreshContent, configOnRefreshLoadMoreListener);
        this.titleFragment.setTitle(configTitleEntity);
    }
    // Example: when only refreshState's LiveData changes, the bits are 0x1. That matches 0x9b and
    // 0x91 only, so setRefreshState is the only view call in this pass.
    if ((dirtyFlags & 0x91L) != 0) {

        RefreshLayoutBindingAdapter.setRefreshState(this.refreshContent, stateRefreshStateGetValue);
    }
    if ((dirtyFlags & 0x98L) != 0) {

        RefreshLayoutBindingAdapter.setLoadMoreState(this.refreshContent, stateLoadMoreStateGetValue);
    }
    // Runs any pending bindings of the included title layout as part of this pass.
    executeBindingsOn(titleFragment);
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x80.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* dirty flags:
      0x1L: state.refreshState
      0x2L: state.enableLoadMore
      0x4L: titleFragment
      0x8L: state.loadMoreState
      0x10L: state
      0x20L: adapter
      0x40L: config
      0x80L: invalidate all
  */
}
