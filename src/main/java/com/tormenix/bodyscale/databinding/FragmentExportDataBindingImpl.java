/*
 * Binds the export data screen. The view model supplies start and end time texts as LiveData, the
 * config supplies the title entity and three click handlers, and an included title bar is bound as
 * a nested binding. Setters and LiveData change callbacks raise bits in mDirtyFlags and request a
 * rebind. executeBindings then takes a snapshot of those bits, refetches only what they cover and
 * writes it to the views. Taps on the start time, end time and confirm views return through
 * _internalCallbackOnClick, which forwards each tap to the current config if one is set.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.generated.callback.OnClickListener;

public class FragmentExportDataBindingImpl extends FragmentExportDataBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots: 0 is the root, 1 tvStartTime, 2 tvEndTime, 3 btnConfirm and 4 the included
    // title layout, while 5 to 10 are views found only by id, as the map below and the constructor
    // casts show.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"page_title_second_level"},
        new int[] {4},
        new int[] { com.tormenix.common.R.layout.page_title_second_level});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tormenix.bodyscale.R.id.imgExportBg, 5);
    sViewsWithIds.put(com.tormenix.bodyscale.R.id.imageView71, 6);
    sViewsWithIds.put(com.tormenix.bodyscale.R.id.textView85, 7);
    sViewsWithIds.put(com.tormenix.bodyscale.R.id.divider75, 8);
    sViewsWithIds.put(com.tormenix.bodyscale.R.id.textView89, 9);
    sViewsWithIds.put(com.tormenix.bodyscale.R.id.textView90, 10);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback100;
  @Nullable
  private final android.view.View.OnClickListener mCallback98;
  @Nullable
  private final android.view.View.OnClickListener mCallback99;

  public FragmentExportDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentExportDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed slots: 0 is the title bar, 1 the end time LiveData and 2 the start time
    // LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
      , (com.tormenix.common.view.GeneralStateButton) bindings[3]
      , (android.view.View) bindings[8]
      , (android.widget.ImageView) bindings[6]
      , (android.view.View) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.btnConfirm.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleBar);
    this.tvEndTime.setTag(null);
    this.tvStartTime.setTag(null);
    setRootTag(root);
    // listeners
    mCallback98 = new OnClickListener(this, 1);
    // Each listener carries a source id that selects its case in _internalCallbackOnClick: 1 for
    // start time, 2 for end time and 3 for confirm. They are created once and never replaced.
    mCallback100 = new OnClickListener(this, 3);
    mCallback99 = new OnClickListener(this, 2);
    // Replaces the all-ones initial flags with 0x20, the bit every branch of executeBindings
    // tests, so the first pass binds everything, including the click handlers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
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
      if (BR.state == variableId) {
        setState((com.tormenix.bodyscale.refactor.ui.viewModel.ExportDataViewModel) variable);
      }
      else if (BR.config == variableId) {
        setConfig((com.tormenix.bodyscale.refactor.ui.fragment.ExportDataFragment.ExportDataConfig) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Raising 0x8 makes the next pass refetch both LiveData objects from the new view model and move
   * the observations over to them.
   */
  public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.ExportDataViewModel State) {
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }
  public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.fragment.ExportDataFragment.ExportDataConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.config);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwards the owner to the title bar; the LiveData in slots 1 and 2 are followed only while
    // an owner is set.
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each handler raises its own bit and returns true, so the base class schedules a rebind;
    // unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
      case 1 :
        return onChangeStateEndTimeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeStateStartTimeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateEndTimeText(androidx.lifecycle.LiveData<java.lang.String> StateEndTimeText, int fieldId) {
    // Only BR._all marks the end time text dirty (0x2), leaving the rest of the view model
    // unflagged.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateStartTimeText(androidx.lifecycle.LiveData<java.lang.String> StateStartTimeText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock, so values set during binding raise bits for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stateEndTimeTextGetValue = null;
    java.lang.String stateStartTimeTextGetValue = null;
    com.tormenix.bodyscale.refactor.ui.viewModel.ExportDataViewModel state = mState;
    com.tormenix.bodyscale.refactor.ui.fragment.ExportDataFragment.ExportDataConfig config = mConfig;
    androidx.lifecycle.LiveData<java.lang.String> stateEndTimeText = null;
    com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
    androidx.lifecycle.LiveData<java.lang.String> stateStartTimeText = null;

    if ((dirtyFlags & 0x2eL) != 0) {


        // 0x2a is end text (0x2), state (0x8) or full (0x20). After setState the flags are 0x8 and
        // 0x8 & 0x2a is nonzero, so the end time is reread; after setConfig they are 0x10 and 0x10
        // & 0x2a is 0.
        if ((dirtyFlags & 0x2aL) != 0) {

            if (state != null) {
              // read state.endTimeText
              stateEndTimeText = state.getEndTimeText();
            }
            // Moves observation in slot 1 to the current LiveData; a null state passes null here,
            // which drops the previous registration and leaves the text null.
            updateLiveDataRegistration(1, stateEndTimeText);


            if (stateEndTimeText != null) {
              // read state.endTimeText.getValue()
              stateEndTimeTextGetValue = stateEndTimeText.getValue();
            }
        }
        // 0x2c is start text (0x4), state or full; the same reasoning applies as for the end time,
        // using slot 2.
        if ((dirtyFlags & 0x2cL) != 0) {

            if (state != null) {
              // read state.startTimeText
              stateStartTimeText = state.getStartTimeText();
            }
            updateLiveDataRegistration(2, stateStartTimeText);


            if (stateStartTimeText != null) {
              // read state.startTimeText.getValue()
              stateStartTimeTextGetValue = stateStartTimeText.getValue();
            }
        }
    }
    // 0x30 is config (0x10) or full; a null config passes a null title entity to the title bar.
    if ((dirtyFlags & 0x30L) != 0) {



        if (config != null) {
          // read config.titleEntity
          configTitleEntity = config.getTitleEntity();
        }
    }

    // Only full invalidation attaches the click handlers, because the listener objects never
    // change after construction.
    if ((dirtyFlags & 0x20L) != 0) {

      com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.btnConfirm, mCallback100);
      com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvEndTime, mCallback99);
      com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvStartTime, mCallback98);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      this.titleBar.setTitle(configTitleEntity);
    }
    if ((dirtyFlags & 0x2aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, stateEndTimeTextGetValue);
    }
    if ((dirtyFlags & 0x2cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, stateStartTimeTextGetValue);
    }
    // Runs the title bar's own pending bindings on every pass.
    executeBindingsOn(titleBar);
  }
  /**
   * Maps the source id to a config call: 1 to onClickStart, 2 to onClickEnd and 3 to exportData.
   * With no config set the tap is dropped, and any other id does nothing.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.tormenix.bodyscale.refactor.ui.fragment.ExportDataFragment.ExportDataConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




          config.onClickStart();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.tormenix.bodyscale.refactor.ui.fragment.ExportDataFragment.ExportDataConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




          config.onClickEnd();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.tormenix.bodyscale.refactor.ui.fragment.ExportDataFragment.ExportDataConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




          config.exportData();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): state.endTimeText
      flag 2 (0x4L): state.startTimeText
      flag 3 (0x8L): state
      flag 4 (0x10L): config
      flag 5 (0x20L): null
    flag mapping end*/
}
