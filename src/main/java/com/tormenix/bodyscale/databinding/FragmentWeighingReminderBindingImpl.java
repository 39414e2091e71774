/*
 * Implements the weighing-reminder binding by keeping a bit set of pending changes and applying
 * only the affected view updates when executeBindings runs. Setters and change callbacks set bits
 * under a lock and request a rebind. executeBindings snapshots and clears the bits, then reads the
 * view model's notification flag, the config's title and the adapter, and writes them to the
 * views. The notification banner is hidden while notifications are open, the adapter is attached
 * to the list, and a tap on the notification text is routed to the config. The included title bar
 * is rebound as a child after its title is set.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.generated.callback.OnClickListener;
import com.tormenix.bodyscale.refactor.ui.adapter.WeighingReminderAdapter;
import com.tormenix.bodyscale.refactor.ui.fragment.WeighingReminderFragment;
import com.tormenix.common.viewmodel.WeighingReminderViewModel;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;

public class FragmentWeighingReminderBindingImpl extends FragmentWeighingReminderBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots are mapped: 0 root, 1 notification container, 2 notification text, 3 list, 4
    // included title bar, and 5 and 6 the two views located only by id through sViewsWithIds.
    // setIncludes(0, ...) places the title-bar layout inside slot 0 and puts its binding in slot
    // 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"page_title_second_level"},
        new int[] {4},
        new int[] {com.tormenix.common.R.layout.page_title_second_level});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tormenix.bodyscale.R.id.weighing_reminder_notification_des_tv, 5);
    sViewsWithIds.put(com.tormenix.bodyscale.R.id.time_reminders_setting_sub_title_tv, 6);
  }

  /**
   * Bit meanings: 0x1 notificationIsOpen LiveData changed, 0x2 title-bar binding changed, 0x4
   * state set, 0x8 adapter set, 0x10 config set, 0x20 full refresh from invalidateAll. The
   * starting value of -1 marks everything dirty, but the constructor's call to invalidateAll
   * replaces it with 0x20.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  @Nullable
  private final View.OnClickListener onClickCallback;

  public FragmentWeighingReminderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentWeighingReminderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed local fields: id 0 is the notificationIsOpen LiveData and id 1
    // is the included title bar, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tags on the root and on the views that carry binding expressions; mapBindings has
    // already used them to fill the slots.
    this.rootLayout.setTag(null);
    this.weighingReminderNotificationTv.setTag(null);
    this.weighingReminderNotificationView.setTag(null);
    this.weighingReminderRv.setTag(null);
    // Makes the included title bar a child of this binding, so its changes come back through
    // onFieldChange with local id 1.
    setContainedBinding(this.weighingReminderTitleBar);
    // Tags the root with this binding so a later lookup on the root view can return it.
    setRootTag(root);
    // listeners
    onClickCallback = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing drops the other pending bits. Nothing is lost, because 0x20 is
      // part of every mask in executeBindings and so forces every view update. The child title bar
      // is invalidated as well, so it also refreshes completely.
      mDirtyFlags = 0x20L;
    }
    weighingReminderTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Bindings count as pending if any bit is set here or if the included title bar still has
      // its own pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (weighingReminderTitleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Maps a BR variable id to the matching typed setter. An unknown id returns false and changes
    // nothing, while a value of the wrong type fails the cast.
    if (BR.state == variableId) {
      setState((WeighingReminderViewModel) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((WeighingReminderAdapter) variable);
    }
    else if (BR.config == variableId) {
      setConfig((WeighingReminderFragment.WeighingReminderConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable WeighingReminderViewModel State) {
    this.mState = State;
    synchronized(this) {
      // The state bit feeds the 0x25 mask, so the next executeBindings re-reads notificationIsOpen
      // and re-registers the observer on what may be a new LiveData.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable WeighingReminderAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // 0x8 feeds only the 0x28 mask, so changing the adapter re-runs setQuickAdapter and nothing
      // else.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setConfig(@Nullable WeighingReminderFragment.WeighingReminderConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
      // 0x10 feeds the 0x30 mask, which re-reads the title entity for the title bar.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.config);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed on to the included binding so its LiveData is observed under the same
    // lifecycle; without an owner, LiveData expressions are not observed, and a change to
    // notificationIsOpen would not trigger a rebind.
    weighingReminderTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateLiveDataRegistration or held by the contained binding;
    // any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeStateNotificationIsOpen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeWeighingReminderTitleBar((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateNotificationIsOpen(androidx.lifecycle.LiveData<java.lang.Boolean> StateNotificationIsOpen,
      int fieldId) {
    // Only the generic BR._all notice marks the flag dirty, and returning true tells the base
    // class to schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWeighingReminderTitleBar(
      com.tormenix.common.databinding.PageTitleSecondLevelBinding WeighingReminderTitleBar,
      int fieldId) {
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
    // The bits are copied and cleared under the lock, so a setter that runs during this pass sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tormenix.common.viewmodel.WeighingReminderViewModel state = mState;
    com.tormenix.bodyscale.refactor.ui.adapter.WeighingReminderAdapter adapter = mAdapter;
    int stateNotificationIsOpenVisible = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxStateNotificationIsOpen = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> stateNotificationIsOpen = null;
    java.lang.Boolean stateNotificationIsOpenGetValue = null;
    com.tormenix.bodyscale.refactor.ui.fragment.WeighingReminderFragment.WeighingReminderConfig config = mConfig;
    com.tormenix.common.data.entity.TitleEntity configGetTitleEntity = null;

    // Runs when state, its LiveData or a full refresh is pending. For example, with
    // notificationIsOpen holding true, safeUnbox gives true and the banner becomes View.GONE. A
    // null state, LiveData or value leaves the Boolean null, safeUnbox turns that into false, and
    // the banner is VISIBLE.
    if ((dirtyFlags & 0x25L) != 0) {



        if (state != null) {
          // read state.notificationIsOpen
          stateNotificationIsOpen = state.getNotificationIsOpen();
        }
        // Registering a null LiveData drops any earlier observer, so replacing or clearing state
        // stops updates from the old view model.
        updateLiveDataRegistration(0, stateNotificationIsOpen);


        if (stateNotificationIsOpen != null) {
          // read state.notificationIsOpen.getValue()
          stateNotificationIsOpenGetValue = stateNotificationIsOpen.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(state.notificationIsOpen.getValue())
        androidxDatabindingViewDataBindingSafeUnboxStateNotificationIsOpen = androidx.databinding.ViewDataBinding.safeUnbox(stateNotificationIsOpenGetValue);
        if((dirtyFlags & 0x25L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxStateNotificationIsOpen) {
                  dirtyFlags |= 0x80L;
              }
              else {
                  dirtyFlags |= 0x40L;
              }
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(state.notificationIsOpen.getValue()) ? View.GONE : View.VISIBLE
        stateNotificationIsOpenVisible = ((androidxDatabindingViewDataBindingSafeUnboxStateNotificationIsOpen) ? (View.GONE) : (View.VISIBLE));
    }
    // The title entity is read when config or a full refresh is pending; with a null config it
    // stays null and setTitle receives null.
    if ((dirtyFlags & 0x30L) != 0) {





        if (config != null) {
          // read config.titleEntity
          configGetTitleEntity = config.getTitleEntity();
        }
    }

    if ((dirtyFlags & 0x20L) != 0) {

      CommonViewBindingAdapter.setSingleClick(this.weighingReminderNotificationTv, onClickCallback);
    }
    if ((dirtyFlags & 0x25L) != 0) {

      this.weighingReminderNotificationView.setVisibility(stateNotificationIsOpenVisible);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      // setQuickAdapter receives the adapter even when it is null.
      com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.weighingReminderRv, adapter);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      this.weighingReminderTitleBar.setTitle(configGetTitleEntity);
    }
    // Runs the title bar's pending bindings after its title was set above, so the new title shows
    // in this same pass.
    executeBindingsOn(weighingReminderTitleBar);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.tormenix.bodyscale.refactor.ui.fragment.WeighingReminderFragment.WeighingReminderConfig config = mConfig;
    // config != null
    boolean configJavaLangObjectNull = false;


    // A tap does nothing while no config is set; otherwise routeNotification runs on the config
    // read at tap time. sourceId and the view are not consulted because this is the only callback.
    configJavaLangObjectNull = (config) != (null);
    if (configJavaLangObjectNull) {


      config.routeNotification();
    }
  }
}
