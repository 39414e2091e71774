/*
 * Implements the goal-manager binding with a bit set of pending changes that executeBindings
 * consumes on each rebind. The view model's current tab index, observed as LiveData, drives both
 * the tab strip and the pager so they show the same page. The config supplies the tab titles, the
 * tab-selection listener, the pager setup function and the page title. On a full refresh the
 * history icon is tinted and given a click callback that asks the config to open history. The
 * included title bar is a child binding, refreshed after its title is set.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.generated.callback.OnClickListener;
import com.tormenix.bodyscale.refactor.ui.fragment.GoalManagerFragment;
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalManagerViewModel;
import com.tormenix.common.data.entity.TitleEntity;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;

public class GoalManagerFragmentBindingImpl extends GoalManagerFragmentBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots are mapped: 0 root, 1 history icon, 2 tab strip, 3 pager, and 4 the title bar
    // included inside the root. sViewsWithIds is null because every needed view is reached through
    // these slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"page_title_second_level"},
        new int[] {4},
        new int[] {com.tormenix.common.R.layout.page_title_second_level});
    sViewsWithIds = null;
  }

  /**
   * Bits: 0x1 title bar changed, 0x2 currentTabIndex LiveData changed, 0x4 state set, 0x8 config
   * set, 0x10 full refresh. The constructor's call to invalidateAll replaces the starting value of
   * -1 with 0x10.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final AppCompatImageView historyIcon;

  @Nullable
  private final View.OnClickListener onClickCallback;

  public GoalManagerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private GoalManagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field 0 is the included title bar and 1 is the currentTabIndex LiveData;
    // updateLiveDataRegistration(1, ...) and the cases in onFieldChange must keep these ids.
    super(bindingComponent, root, 2
        , (com.tormenix.bodyscale.refactor.ui.view.GoalManagerTabLayout) bindings[2]
        , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.historyIcon = (AppCompatImageView) bindings[1];
    this.historyIcon.setTag(null);
    this.tabLayout.setTag(null);
    setContainedBinding(this.titleBar);
    this.vp2.setTag(null);
    setRootTag(root);
    // listeners
    onClickCallback = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is part of every mask in executeBindings, so this single bit redoes all view updates;
      // the title bar is invalidated separately.
      mDirtyFlags = 0x10L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false with no side effects; this layout has no adapter variable.
    if (BR.state == variableId) {
      setState((GoalManagerViewModel) variable);
    }
    else if (BR.config == variableId) {
      setConfig((GoalManagerFragment.GoalManagerConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable GoalManagerViewModel State) {
    this.mState = State;
    synchronized(this) {
      // 0x4 feeds only the 0x16 mask, which re-reads currentTabIndex and re-registers its
      // observer.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }

  @Override
  public void setConfig(@Nullable GoalManagerFragment.GoalManagerConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
      // 0x8 feeds the 0x18 mask, which re-reads all four config values.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.config);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Without a lifecycle owner the currentTabIndex LiveData is not observed, so tab changes in
    // the view model would not reach the views.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
      case 1 :
        return onChangeStateCurrentTabIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(
      com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleBar,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateCurrentTabIndex(
      androidx.lifecycle.LiveData<java.lang.Integer> StateCurrentTabIndex, int fieldId) {
    // Only BR._all marks the tab index dirty, and the returned true triggers a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    com.tormenix.bodyscale.refactor.ui.viewModel.GoalManagerViewModel state = mState;
    com.tormenix.bodyscale.refactor.ui.fragment.GoalManagerFragment.GoalManagerConfig config = mConfig;
    TitleEntity configTitleEntity = null;
    com.tormenix.bodyscale.refactor.ui.view.GoalManagerTabLayout.OnTabSelected configListener = null;
    kotlin.jvm.functions.Function1<androidx.viewpager2.widget.ViewPager2, kotlin.Unit> configInitViewPager = null;
    androidx.lifecycle.LiveData<java.lang.Integer> stateCurrentTabIndex = null;
    java.lang.Integer stateCurrentTabIndexGetValue = null;
    java.util.List<java.lang.String> configTabs = null;

    // For example, a state whose currentTabIndex holds 2 gives a value of 2, which is sent to the
    // tab strip and to the pager with smooth scrolling. With no state, no LiveData or no value,
    // null is passed to both.
    if ((dirtyFlags & 0x16L) != 0) {



        if (state != null) {
          // read state.currentTabIndex
          stateCurrentTabIndex = state.getCurrentTabIndex();
        }
        // Passing null unregisters the previous LiveData, so an old view model stops driving the
        // tabs.
        updateLiveDataRegistration(1, stateCurrentTabIndex);


        if (stateCurrentTabIndex != null) {
          // read state.currentTabIndex.getValue()
          stateCurrentTabIndexGetValue = stateCurrentTabIndex.getValue();
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {





        // With a null config all four values stay null, and each is still passed to its view in
        // the 0x18 block.
        if (config != null) {
          // read config.titleEntity
          configTitleEntity = config.getTitleEntity();
          // read config.listener
          configListener = config.getListener();
          // read config.initViewPager
          configInitViewPager = config.getInitViewPager();
          // read config.tabs
          configTabs = config.getTabs();
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // The tint is applied only on a full refresh and only when the build SDK reports at least 8.
      if (getBuildSdkInt() >= 8) {
        this.historyIcon.setColorFilter(getColorFromResource(this.historyIcon, com.tormenix.bodyscale.R.color.color_333333));
        }
      CommonViewBindingAdapter.setSingleClick(this.historyIcon, onClickCallback);
    }
    if ((dirtyFlags & 0x16L) != 0) {

      com.tormenix.bodyscale.refactor.ui.view.GoalManagerTabLayout.setGoalManagerCurrentTab(this.tabLayout, stateCurrentTabIndexGetValue);
      com.tormenix.module.binding_adapter.ViewPagerBindingAdapter.setCurrentItem(this.vp2, stateCurrentTabIndexGetValue, true);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // This overload of setGoalManagerCurrentTab takes the config's tab-selection listener,
      // unlike the index overload above. The tab titles, the page title and the pager setup
      // function follow it.
      com.tormenix.bodyscale.refactor.ui.view.GoalManagerTabLayout.setGoalManagerCurrentTab(this.tabLayout, configListener);
      com.tormenix.bodyscale.refactor.ui.view.GoalManagerTabLayout.setGoalManagerTabTitles(this.tabLayout, configTabs);
      this.titleBar.setTitle(configTitleEntity);
      com.tormenix.module.binding_adapter.ViewPagerBindingAdapter.initView(this.vp2, configInitViewPager);
    }
    // The title bar's own pending bindings run after setTitle, so the new title appears in this
    // pass.
    executeBindingsOn(titleBar);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.tormenix.bodyscale.refactor.ui.fragment.GoalManagerFragment.GoalManagerConfig config = mConfig;
    // config != null
    boolean configJavaLangObjectNull = false;

    // Without a config the tap does nothing; otherwise gotoHistory runs on the config read at tap
    // time.
    configJavaLangObjectNull = (config) != (null);
    if (configJavaLangObjectNull) {
      config.gotoHistory();
    }
  }
}
