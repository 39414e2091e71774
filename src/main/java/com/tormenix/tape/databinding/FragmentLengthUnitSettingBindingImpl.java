/*
 * Concrete binding for the length-unit screen. It maps six bindings and tracks changed inputs in a
 * dirty bitmask. In executeBindings it reads the state's LiveData integer, shows the cm image when
 * the value is 0 and the inch image when it is 1, sets the title from config, and on a full
 * refresh installs click handlers on both unit labels. Those handlers call back into
 * _internalCallbackOnClick with source id 1 or 2, which invokes the matching switch method on the
 * current config. The LiveData is tracked as local field 1, so its updates set bit 0x2 and
 * schedule another pass while a lifecycle owner is set.
 */
package com.tormenix.tape.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.tape.BR;
import com.tormenix.tape.ui.fragment.LengthUnitSettingFragment;
import com.tormenix.tape.ui.viewmodel.LengthUnitSettingViewModel;

public class FragmentLengthUnitSettingBindingImpl extends FragmentLengthUnitSettingBinding implements com.tormenix.tape.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are six slots: 0 is the root, 1 and 2 the cm and inch labels, 3 and 4 the cm and inch
    // images, and 5 the included title binding, nested under view 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"page_title_second_level"},
        new int[] {5},
        new int[] {com.tormenix.common.R.layout.page_title_second_level});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @Nullable
  private final android.view.View.OnClickListener mCallback18;
  @Nullable
  private final android.view.View.OnClickListener mCallback19;

  /**
   * The bits are 0x1 for the title binding, 0x2 for the lengthUnitSetting LiveData value, 0x4 for
   * state, 0x8 for config and 0x10 for a full refresh.
   */
  private long mDirtyFlags = -1L;

  public FragmentLengthUnitSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentLengthUnitSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are two local fields: 0 is the title binding and 1 the state's lengthUnitSetting
    // LiveData.
    super(bindingComponent, root, 2
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    this.ivFragmentTagCm.setTag(null);
    this.ivFragmentTagInch.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleFragment);
    this.tvFragmentUnitCm.setTag(null);
    this.tvFragmentUnitInch.setTag(null);
    setRootTag(root);
    // listeners
    mCallback18 = new com.tormenix.tape.generated.callback.OnClickListener(this, 1);
    mCallback19 = new com.tormenix.tape.generated.callback.OnClickListener(this, 2);
    // This comes last so that every view and callback exists before the first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 falls inside every mask tested in executeBindings (0x16, 0x18 and 0x10), so a full
      // invalidate also reinstalls the click handlers.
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
    // Variables are matched by BR id. An unknown id returns false and sets nothing, and a value of
    // the wrong type throws ClassCastException.
    if (BR.state == variableId) {
      setState((com.tormenix.tape.ui.viewmodel.LengthUnitSettingViewModel) variable);
    }
    else if (BR.config == variableId) {
      setConfig((com.tormenix.tape.ui.fragment.LengthUnitSettingFragment.LengthUnitSettingConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable LengthUnitSettingViewModel State) {
    // The new state's LiveData replaces the old observed one only during the next executeBindings,
    // through updateLiveDataRegistration.
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }
  @Override
  public void setConfig(@Nullable LengthUnitSettingFragment.LengthUnitSettingConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.config);
    super.requestRebind();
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
        return onChangeTitleFragment((PageTitleSecondLevelBinding) object, fieldId);
      case 1 :
        // The unchecked cast relies on local id 1 being registered only with the LiveData from
        // state.getLengthUnitSetting().
        return onChangeStateLengthUnitSetting((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleFragment(PageTitleSecondLevelBinding TitleFragment, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateLengthUnitSetting(
      LiveData<Integer> StateLengthUnitSetting, int fieldId) {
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
    // Reading and clearing the mask together under the lock keeps bits set by concurrent setters
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LengthUnitSettingViewModel state = mState;
    LengthUnitSettingFragment.LengthUnitSettingConfig config = mConfig;
    int androidxDatabindingViewDataBindingSafeUnboxStateLengthUnitSetting = 0;
    androidx.lifecycle.LiveData<java.lang.Integer> stateLengthUnitSetting = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxStateLengthUnitSettingEq1 = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxStateLengthUnitSettingEq0 = false;
    com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

    // The 0x16 mask matches a change in the LiveData value, a new state, or a full refresh;
    // registering the current LiveData (null when state is null) drops the observation of any
    // earlier one.
    if ((dirtyFlags & 0x16L) != 0) {


        if (state != null) {
          // read state.lengthUnitSetting
          stateLengthUnitSetting = state.getLengthUnitSetting();
        }
        updateLiveDataRegistration(1, stateLengthUnitSetting);


        if (stateLengthUnitSetting != null) {
          // read state.lengthUnitSetting.getValue()
          androidxDatabindingViewDataBindingSafeUnboxStateLengthUnitSetting = androidx.databinding.ViewDataBinding.safeUnbox(stateLengthUnitSetting.getValue());
        }


        // read ViewDataBinding.safeUnbox(state.lengthUnitSetting.getValue()) == 1
        androidxDatabindingViewDataBindingSafeUnboxStateLengthUnitSettingEq1 = (androidxDatabindingViewDataBindingSafeUnboxStateLengthUnitSetting) == (1);
        // read ViewDataBinding.safeUnbox(state.lengthUnitSetting.getValue()) == 0
        androidxDatabindingViewDataBindingSafeUnboxStateLengthUnitSettingEq0 = (androidxDatabindingViewDataBindingSafeUnboxStateLengthUnitSetting) == (0);
    }
    // The 0x18 mask matches a config change or a full refresh; a null config gives the title
    // binding a null title entity.
    if ((dirtyFlags & 0x18L) != 0) {



        if (config != null) {
          // read config.titleEntity
          configTitleEntity = config.getTitleEntity();
        }
    }
    if ((dirtyFlags & 0x16L) != 0) {

      com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.ivFragmentTagCm, androidxDatabindingViewDataBindingSafeUnboxStateLengthUnitSettingEq0);
      com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.ivFragmentTagInch, androidxDatabindingViewDataBindingSafeUnboxStateLengthUnitSettingEq1);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      this.titleFragment.setTitle(configTitleEntity);
    }
    // Click handlers are installed only on a full refresh, because they read mConfig when clicked,
    // so a new config needs no new listeners.
    if ((dirtyFlags & 0x10L) != 0) {

      com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setAllSingleClick(this.tvFragmentUnitCm, this.mCallback18);
      com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setAllSingleClick(this.tvFragmentUnitInch, this.mCallback19);
    }
    // Runs the included binding's pending work after its title has been set above.
    executeBindingsOn(titleFragment);
  }

  /**
   * Reads mConfig at click time, so the latest setConfig wins; a click with a null config, or a
   * source id other than 1 or 2, does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // config
        LengthUnitSettingFragment.LengthUnitSettingConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;
        // config.switchCmUnit()


        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


          config.switchCmUnit();
        }
        break;
      }
      case 2: {
        // config
        LengthUnitSettingFragment.LengthUnitSettingConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;
        // config.switchInchUnit()


        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


          config.switchInchUnit();
        }
        break;
      }
    }
  }
}
