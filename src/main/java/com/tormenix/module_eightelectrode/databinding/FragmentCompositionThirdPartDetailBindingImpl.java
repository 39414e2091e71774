/*
 * Concrete binding that maps the inflated views into numbered slots, records which inputs changed
 * in a bitmask, and applies those changes to the views in one pass. Setters for config and state,
 * and change callbacks from LiveData or nested bindings, each OR a bit into mDirtyFlags and ask
 * for a rebind. executeBindings then takes and clears the mask under the lock. It recomputes only
 * the groups whose mask test is nonzero. The state's four LiveData fields are observed through
 * registration slots 0, 1, 4 and 6, which is why onFieldChange dispatches on those ids. Every pass
 * ends by running the three nested bindings.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleThirdPartDetailReportFragment;
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionThirdPartDetailViewModel;

public class FragmentCompositionThirdPartDetailBindingImpl extends FragmentCompositionThirdPartDetailBinding {

  /**
   * Records which slots hold included layouts. The root in slot 0 includes slots 10 and 11, and
   * the view in slot 2 includes slot 9.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 14 to match the slot count passed to mapBindings; the highest slot read is 13.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
    new String[] {"include_report_multiple_title", "layout_share_composition_third_scale_data_detail_info"},
    new int[] {10, 11},
    new int[] {com.tormenix.common.R.layout.include_report_multiple_title, com.tormenix.module_eightelectrode.R.layout.layout_share_composition_third_scale_data_detail_info});
    sIncludes.setIncludes(2, 
    new String[] {"layout_composition_third_scale_data_detail_info"},
    new int[] {9},
    new int[] {com.tormenix.module_eightelectrode.R.layout.layout_composition_third_scale_data_detail_info});
    // Views that carry no binding expressions are located by id instead of by tag. clTop lands in
    // slot 12 and the dividing line in slot 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.clTop, 12);
    sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.measurement_report_info_dividing_line, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

  public FragmentCompositionThirdPartDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns an array of 14 slots, indexed as set up in
    // the static block. The private constructor below unpacks that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentCompositionThirdPartDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 is the number of observable local fields. Their ids 0 to 6 are the ones used by
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 7
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      , (com.tormenix.module_eightelectrode.databinding.LayoutCompositionThirdScaleDataDetailInfoBinding) bindings[9]
      , (android.view.View) bindings[3]
      , (androidx.core.widget.NestedScrollView) bindings[1]
      , (android.view.View) bindings[8]
      , (android.view.View) bindings[13]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (com.tormenix.common.databinding.IncludeReportMultipleTitleBinding) bindings[10]
      , (com.tormenix.module_eightelectrode.databinding.LayoutShareCompositionThirdScaleDataDetailInfoBinding) bindings[11]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      );
    // Marks each nested binding as owned by this one, so work it requests is handled through this
    // binding.
    setContainedBinding(this.container);
    // Clearing the tags removes the layout's binding markers now that the views have been mapped.
    this.fakeTop.setTag(null);
    this.layoutRoot.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.measurementReportAlphaView.setTag(null);
    this.measurementReportInfoHeadIv.setTag(null);
    this.measurementReportInfoNickNameTv.setTag(null);
    this.measurementReportInfoSourceTv.setTag(null);
    setContainedBinding(this.measurementReportTitleBar);
    setContainedBinding(this.sharedView);
    this.tvTimeInfo.setTag(null);
    // Tags the root with this binding so a later lookup on the same view finds it.
    setRootTag(root);
    // Starts the first full pass. Without it, nothing would be pushed to the views until a setter
    // was called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than ORing replaces the initial all-ones value with only the
        // invalidate-all bit 0x200. Every recompute mask in executeBindings includes that bit.
        mDirtyFlags = 0x200L;
    }
    // The nested bindings are invalidated too, so their full pass runs when executeBindingsOn
    // reaches them.
    container.invalidateAll();
    measurementReportTitleBar.invalidateAll();
    sharedView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending work, checked before the nested bindings are asked.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (container.hasPendingBindings()) {
        return true;
    }
    if (measurementReportTitleBar.hasPendingBindings()) {
        return true;
    }
    if (sharedView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes a generic variable id to the typed setter, and the cast throws ClassCastException on
    // a value of the wrong type. Any other id leaves everything unchanged and returns false.
    if (BR.config == variableId) {
      setConfig((com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleThirdPartDetailReportFragment.MeasurementDetailConfig) variable);
    }
    else if (BR.state == variableId) {
      setState((com.tormenix.module_eightelectrode.ui.viewmodel.CompositionThirdPartDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConfig(@Nullable CompositionScaleThirdPartDetailReportFragment.MeasurementDetailConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
        // Bit 0x80 alone makes executeBindings reread the scroll listener and title bean (mask
        // 0x280). It leaves the state-driven views untouched.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.config);
    super.requestRebind();
  }
  @Override
  public void setState(@Nullable CompositionThirdPartDetailViewModel State) {
    this.mState = State;
    synchronized(this) {
        // Bit 0x100 appears in all four state masks (0x301, 0x302, 0x310, 0x340). Replacing the
        // model therefore rereads every LiveData field and moves each observer to the new model's
        // objects.
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.state);
    // requestRebind schedules executeBindings rather than running it at once, so setConfig and
    // setState called together are applied in one pass.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passing the owner down lets the nested bindings observe their own LiveData under the same
    // lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    container.setLifecycleOwner(lifecycleOwner);
    measurementReportTitleBar.setLifecycleOwner(lifecycleOwner);
    sharedView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Each case id matches the slot number used when the object was registered. The unchecked
        // casts rely on that pairing.
        return onChangeStateDataSource((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeStateSelectUser((androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User>) object, fieldId);
      case 2 :
        return onChangeContainer((com.tormenix.module_eightelectrode.databinding.LayoutCompositionThirdScaleDataDetailInfoBinding) object, fieldId);
      case 3 :
        return onChangeMeasurementReportTitleBar((com.tormenix.common.databinding.IncludeReportMultipleTitleBinding) object, fieldId);
      case 4 :
        return onChangeStateTimeInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeSharedView((com.tormenix.module_eightelectrode.databinding.LayoutShareCompositionThirdScaleDataDetailInfoBinding) object, fieldId);
      case 6 :
        return onChangeStateViewAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
    }
    // Ids outside 0 to 6 report no change, so no rebind is requested for them.
    return false;
  }
  private boolean onChangeStateDataSource(androidx.lifecycle.LiveData<java.lang.String> StateDataSource, int fieldId) {
    // Only a whole-object notification (BR._all), the id LiveData updates arrive with, sets the
    // bit; other property ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          // For example, a new dataSource value sets 0x1. Only the 0x301 group then runs, and only
          // the source text view is rewritten.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateSelectUser(androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> StateSelectUser, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContainer(com.tormenix.module_eightelectrode.databinding.LayoutCompositionThirdScaleDataDetailInfoBinding Container, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bits 0x4, 0x8 and 0x20 appear in none of the recompute masks below. Returning true
          // still triggers a pass, and that pass runs executeBindingsOn for the nested bindings.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMeasurementReportTitleBar(com.tormenix.common.databinding.IncludeReportMultipleTitleBinding MeasurementReportTitleBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateTimeInfo(androidx.lifecycle.LiveData<java.lang.String> StateTimeInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x10 selects the 0x310 group, which rewrites only the time text.
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSharedView(com.tormenix.module_eightelectrode.databinding.LayoutShareCompositionThirdScaleDataDetailInfoBinding SharedView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateViewAlpha(androidx.lifecycle.LiveData<java.lang.Float> StateViewAlpha, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x40 selects the 0x340 group, which rereads viewAlpha and updates the overlay's
          // alpha.
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and zeroed under the lock. Changes that arrive during this pass set
      // fresh bits and get their own later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Config and state are read once into locals, so the whole pass works on one pair even if a
    // setter runs meanwhile.
    com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleThirdPartDetailReportFragment.MeasurementDetailConfig config = mConfig;
    java.lang.String userAvatar = null;
    com.tormenix.database.daoEntity.User selectUserUser = null;
    // These are the defaults used when the state or user is missing: a null avatar and name, and
    // gender 0.
    int selectUserUserGender = 0;
    androidx.core.widget.NestedScrollView.OnScrollChangeListener configOnOffsetChangedListener = null;
    float stateViewAlphaFloat = 0f;
    com.tormenix.module_eightelectrode.ui.viewmodel.CompositionThirdPartDetailViewModel state = mState;
    java.lang.String stateDataSourceGetValue = null;
    java.lang.String stateTimeInfoGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> stateDataSource = null;
    androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> stateSelectUser = null;
    androidx.lifecycle.LiveData<java.lang.String> stateTimeInfo = null;
    androidx.lifecycle.LiveData<java.lang.Float> stateViewAlpha = null;
    com.tormenix.module.entity.MeasurementReportMulTitleBean configTitleBean = null;
    java.lang.String selectUserUserAccountName = null;

    // 0x280 is config (0x80) or invalidate-all (0x200). A null config leaves the listener and
    // title bean null, and those nulls are still pushed to the views below.
    if ((dirtyFlags & 0x280L) != 0) {



                if (config != null) {
                    // read config.onOffsetChangedListener
                    configOnOffsetChangedListener = config.getOnOffsetChangedListener();
                    // read config.titleBean
                    configTitleBean = config.getTitleBean();
                }
    }
    // 0x353 is the union of the four state groups, the state bit and invalidate-all. This one test
    // skips all LiveData work when none of them changed.
    if ((dirtyFlags & 0x353L) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                if (state != null) {
                    // read state.dataSource
                    stateDataSource = state.getDataSource();
                }
                // Registration runs even when the LiveData is null, which drops the old observer
                // in slot 0. A swapped or cleared model then stops driving this view.
                updateLiveDataRegistration(0, stateDataSource);


                if (stateDataSource != null) {
                    // read state.dataSource.getValue()
                    stateDataSourceGetValue = stateDataSource.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (state != null) {
                    // read state.selectUser
                    stateSelectUser = state.getSelectUser();
                }
                updateLiveDataRegistration(1, stateSelectUser);


                if (stateSelectUser != null) {
                    // read state.selectUser.getValue()
                    selectUserUser = stateSelectUser.getValue();
                }


                // All three user fields keep their defaults while the LiveData holds no user.
                if (selectUserUser != null) {
                    // read state.selectUser.getValue().accountName
                    selectUserUserAccountName = selectUserUser.accountName;
                    // read state.selectUser.getValue().avatar
                    userAvatar = selectUserUser.avatar;
                    // read state.selectUser.getValue().gender
                    selectUserUserGender = selectUserUser.gender;
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (state != null) {
                    // read state.timeInfo
                    stateTimeInfo = state.getTimeInfo();
                }
                updateLiveDataRegistration(4, stateTimeInfo);


                if (stateTimeInfo != null) {
                    // read state.timeInfo.getValue()
                    stateTimeInfoGetValue = stateTimeInfo.getValue();
                }
            }
            // safeUnbox turns a missing LiveData or a null value into 0f, which is what then
            // reaches setViewAlpha.
            if ((dirtyFlags & 0x340L) != 0) {

                if (state != null) {
                    // read state.viewAlpha
                    stateViewAlpha = state.getViewAlpha();
                }
                updateLiveDataRegistration(6, stateViewAlpha);


                // read state.viewAlpha.getValue().floatValue()
                stateViewAlphaFloat = androidx.databinding.ViewDataBinding.safeUnbox(stateViewAlpha != null ? stateViewAlpha.getValue() : null);
            }
    }
    // Only the invalidate-all bit selects this block. The status-bar adjustments therefore run on
    // the first pass and after invalidateAll, not on every change.
    if ((dirtyFlags & 0x200L) != 0) {

        com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.fakeTop, true);
        com.tormenix.module.binding_adapter.CommonViewBindingAdapter.addStatusBarHeight(this.measurementReportAlphaView, true);
    }
    if ((dirtyFlags & 0x280L) != 0) {

        com.tormenix.module.binding_adapter.ScrollViewBindingAdapter.setOnScrollChangeListener(this.layoutRoot, configOnOffsetChangedListener);
        // The title bean is set as a variable on the nested title binding. Its views update when
        // executeBindingsOn runs that binding at the end of this pass.
        this.measurementReportTitleBar.setReportMulTitle(configTitleBean);
    }
    if ((dirtyFlags & 0x340L) != 0) {

        com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewAlpha(this.measurementReportAlphaView, stateViewAlphaFloat);
    }
    if ((dirtyFlags & 0x302L) != 0) {

        // Avatar and gender go to the header adapter together, so both come from the same user
        // value.
        com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setHeaderUrl(this.measurementReportInfoHeadIv, userAvatar, selectUserUserGender);
        com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.measurementReportInfoNickNameTv, selectUserUserAccountName);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.measurementReportInfoSourceTv, stateDataSourceGetValue);
    }
    if ((dirtyFlags & 0x310L) != 0) {

        com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.tvTimeInfo, stateTimeInfoGetValue);
    }
    // The nested bindings run after this binding's own views on every pass, whether or not any of
    // this binding's bits were set.
    executeBindingsOn(container);
    executeBindingsOn(measurementReportTitleBar);
    executeBindingsOn(sharedView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state.dataSource
      flag 1 (0x2L): state.selectUser
      flag 2 (0x4L): container
      flag 3 (0x8L): measurementReportTitleBar
      flag 4 (0x10L): state.timeInfo
      flag 5 (0x20L): sharedView
      flag 6 (0x40L): state.viewAlpha
      flag 7 (0x80L): config
      flag 8 (0x100L): state
      flag 9 (0x200L): invalidate all
    flag mapping end*/
}
