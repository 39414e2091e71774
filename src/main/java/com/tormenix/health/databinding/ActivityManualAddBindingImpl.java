/*
 * Keeps the manual-add screen's views in step with a ManualAddViewModel, a ManualAddConfig and
 * three adapters, using a 64-bit dirty mask. Each setter, and each observed LiveData change, sets
 * its own bit and asks for a rebind. executeBindings later takes and clears the mask under the
 * object lock, then reapplies only the view properties whose mask intersects it. Bit 0x800 is the
 * full-refresh bit: invalidateAll sets it and every mask includes it, so the first pass touches
 * every bound view. Taps on the back icon, the expand arrow and the refresh text come back through
 * _internalCallbackOnClick, which forwards them to the config read at tap time.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

/**
 * Implements the Listener interface so that the three click listeners built in the constructor can
 * call back into _internalCallbackOnClick.
 */
public class ActivityManualAddBindingImpl extends ActivityManualAddBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

  /**
   * No included layouts, so mapBindings only has this layout's own views to place.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views that carry only an id get fixed slots 14 to 19 in the bindings array. Slots 0 to 13
    // hold the views bound by expressions, which mapBindings fills from the view tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.manual_title, 14);
    sViewsWithIds.put(R.id.csl_searching, 15);
    sViewsWithIds.put(R.id.csl_pack_up, 16);
    sViewsWithIds.put(R.id.csl_ble_status, 17);
    sViewsWithIds.put(R.id.img_searching, 18);
    sViewsWithIds.put(R.id.img_no_network, 19);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Shown only when loadingSuccess is 1, together with both RecyclerViews.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView10;
  /**
   * Displays bleStatus, and gets a movement method on a full refresh.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;
  /**
   * Visible only while isExpand holds true.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
  /**
   * Device list that receives dadapter; visible only while hasDevice is true.
   */
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView7;
  /**
   * Shown when hasDevice is false or null, the opposite of mboundView7.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback113;
  /**
   * mCallback113, mCallback114 and mCallback115 carry source ids 1, 2 and 3, which map to back,
   * changeExpand and refresh in _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback114;
  @Nullable
  private final android.view.View.OnClickListener mCallback115;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * mapBindings fills a 20-slot array, indices 0 to 19, matching the indices cast in the private
   * constructor.
   */
  public ActivityManualAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityManualAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six is the count of observed LiveData slots, which matches cases 0 to 5 in onFieldChange.
    // Each index cast here must match the slot the view was given in sViewsWithIds or by its tag.
    super(bindingComponent, root, 6
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (android.widget.TextView) bindings[13]
        );
    // Clears the tags mapBindings used to find these views, once the references are held in
    // fields.
    this.frameNoNetwork.setTag(null);
    this.imgBleUnable.setTag(null);
    this.imgExpand.setTag(null);
    this.manualAddBackIv.setTag(null);
    this.manualChildRv.setTag(null);
    this.manualMenuRv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.LinearLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.spvBleScan.setTag(null);
    this.tvRefresh.setTag(null);
    // Stores this binding on the root view so a later bind call on that view can find it.
    setRootTag(root);
    // listeners
    mCallback113 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
    mCallback114 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
    mCallback115 = new com.tormenix.health.generated.callback.OnClickListener(this, 3);
    // Comes after the listeners exist, so the first binding pass has non-null callbacks to
    // install.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask rather than OR-ing into it, leaving only 0x800. Because every mask in
        // executeBindings includes 0x800, the next pass recomputes all views. This also discards
        // the all-ones value the field starts with.
        mDirtyFlags = 2048L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, whether it came from a setter, a LiveData change or
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids are the ones each setter passes to notifyPropertyChanged. An unknown id changes
    // nothing and returns false. A value of the wrong type throws ClassCastException from the
    // cast.
    if (15 == variableId) {
      setConfig((com.tormenix.health.ui.devicemanager.activity.ManualAddActivity.ManualAddConfig) variable);
    }
    else if (10 == variableId) {
      setCadapter((com.tormenix.health.ui.devicemanager.adapter.ManualChildAdapter) variable);
    }
    else if (92 == variableId) {
      setState((com.tormenix.health.ui.devicemanager.viewmodel.ManualAddViewModel) variable);
    }
    else if (4 == variableId) {
      setAdapter((com.tormenix.health.ui.devicemanager.adapter.ManualMenuAdapter) variable);
    }
    else if (19 == variableId) {
      setDadapter((com.tormenix.health.ui.devicemanager.adapter.AddDeviceAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConfig(@Nullable com.tormenix.health.ui.devicemanager.activity.ManualAddActivity.ManualAddConfig Config) {
    // The field is written before the bit is set, so the next executeBindings reads the new
    // config. Bit 0x40 only feeds mask 0x840, the item decoration, because the click handlers read
    // mConfig directly.
    this.mConfig = Config;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setCadapter(@Nullable com.tormenix.health.ui.devicemanager.adapter.ManualChildAdapter Cadapter) {
    // Bit 0x80 only reaches mask 0x880, which replaces manualChildRv's adapter.
    this.mCadapter = Cadapter;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setState(@Nullable com.tormenix.health.ui.devicemanager.viewmodel.ManualAddViewModel State) {
    // Bit 0x100 is in every state mask, 0x901 through 0x920. A new view model therefore re-reads
    // and re-registers all six LiveData slots on the next pass.
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable com.tormenix.health.ui.devicemanager.adapter.ManualMenuAdapter Adapter) {
    // Bit 0x200 feeds mask 0xa00, which replaces only manualMenuRv's adapter.
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setDadapter(@Nullable com.tormenix.health.ui.devicemanager.adapter.AddDeviceAdapter Dadapter) {
    // Bit 0x400 feeds mask 0xc00, which replaces only the device list adapter on mboundView7.
    this.mDadapter = Dadapter;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Slots 1
    // and 4 both observe state.isExpand(): one drives the arrow drawable and the other drives
    // panel visibility. An unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeStateBleStatus((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
      case 1 :
        return onChangeStateIsExpand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeStateBleEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeStateHasDevice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeStateIsExpand1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeStateLoadingSuccess((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateBleStatus(androidx.lifecycle.MutableLiveData<android.text.SpannableString> StateBleStatus, int fieldId) {
    // Only fieldId 0, the whole-value change a LiveData reports, sets bit 0x1. Returning true
    // makes the caller request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateIsExpand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateIsExpand, int fieldId) {
    // Same pattern with bit 0x2, which feeds mask 0x902 and the expand arrow drawable.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateBleEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateBleEnable, int fieldId) {
    // Bit 0x4 feeds mask 0x904, the Bluetooth-enabled visibilities.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateHasDevice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateHasDevice, int fieldId) {
    // Bit 0x8 feeds mask 0x908, the device list versus empty view.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateIsExpand1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateIsExpand, int fieldId) {
    // Bit 0x10 feeds mask 0x910, the visibility of mboundView6.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateLoadingSuccess(androidx.lifecycle.MutableLiveData<java.lang.Integer> StateLoadingSuccess, int fieldId) {
    // Bit 0x20 feeds mask 0x920, the list and no-network visibilities.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and zeroed in one locked step. A change that lands during this pass sets
    // a fresh bit and triggers another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Member variables are copied once, so the whole pass works from one consistent set even if a
    // setter runs meanwhile.
    com.tormenix.health.ui.devicemanager.activity.ManualAddActivity.ManualAddConfig config = mConfig;
    com.tormenix.health.ui.devicemanager.adapter.ManualChildAdapter cadapter = mCadapter;
    com.tormenix.health.ui.devicemanager.viewmodel.ManualAddViewModel state = mState;
    com.tormenix.health.ui.devicemanager.adapter.ManualMenuAdapter adapter = mAdapter;
    com.tormenix.health.ui.devicemanager.adapter.AddDeviceAdapter dadapter = mDadapter;
    androidx.lifecycle.MutableLiveData<android.text.SpannableString> stateBleStatus = null;
    android.text.SpannableString stateBleStatusValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateIsExpand = null;
    boolean stateIsExpandValue = false;
    com.tormenix.common.itemdecoration.SpacesItemDecoration configSpacesItemDecoration = null;
    android.graphics.drawable.Drawable stateIsExpandDrawable = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateBleEnable = null;
    boolean stateBleEnableValue = false;
    int stateBleEnableVisibility = 0;
    int stateBleEnableGoneVisibility = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateHasDevice = null;
    boolean stateHasDeviceValue = false;
    int stateHasDeviceVisibility = 0;
    int stateHasDeviceGoneVisibility = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateIsExpand1 = null;
    boolean stateIsExpand1Value = false;
    int stateIsExpand1Visibility = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> stateLoadingSuccess = null;
    int stateLoadingSuccessValue = 0;
    boolean stateLoadingSuccessInt1 = false;
    boolean stateLoadingSuccessInt2 = false;
    int stateLoadingSuccessVisibility = 0;
    int stateLoadingSuccessNoNetworkVisibility = 0;
    int arrowDownDrawableRes = 0;
    int arrowUpDrawableRes = 0;

    // Mask 0x840 means a full refresh or setConfig. With a null config, the decoration passed on
    // stays null.
    if ((dirtyFlags & 0x840L) != 0) {
                if (config != null) {
                    // read config.spacesItemDecoration
                    configSpacesItemDecoration = config.getSpacesItemDecoration();
                }
    }
    // Mask 0x901 means a full refresh, setState, or a bleStatus change. For example, after only
    // setState the mask is 0x100, and 0x100 & 0x901 is 0x100, so this block runs.
    if ((dirtyFlags & 0x901L) != 0) {
                if (state != null) {
                    // read state.bleStatus
                    stateBleStatus = state.getBleStatus();
                }
                // Registration comes before the value is read, so the observer follows the current
                // LiveData. When state is null the null argument drops the old registration.
                updateLiveDataRegistration(0, stateBleStatus);

                if (stateBleStatus != null) {
                    // read state.bleStatus.getValue()
                    stateBleStatusValue = stateBleStatus.getValue();
                }
    }
    if ((dirtyFlags & 0x902L) != 0) {
                if (state != null) {
                    // read state.isExpand
                    stateIsExpand = state.isExpand();
                }
                updateLiveDataRegistration(1, stateIsExpand);

                // read safeUnbox(state.isExpand.getValue())
                stateIsExpandValue = androidx.databinding.ViewDataBinding.safeUnbox(stateIsExpand != null ? stateIsExpand.getValue() : null);
            // Bits above 0x800 live only in this local copy. Here 0x800000 or 0x400000 picks which
            // arrow resource is loaded further down.
            if((dirtyFlags & 0x902L) != 0) {
                if(stateIsExpandValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
    }
    if ((dirtyFlags & 0x904L) != 0) {
                if (state != null) {
                    // read state.bleEnable
                    stateBleEnable = state.getBleEnable();
                }
                updateLiveDataRegistration(2, stateBleEnable);

                // read safeUnbox(state.bleEnable.getValue())
                stateBleEnableValue = androidx.databinding.ViewDataBinding.safeUnbox(stateBleEnable != null ? stateBleEnable.getValue() : null);
            if((dirtyFlags & 0x904L) != 0) {
                if(stateBleEnableValue) {
                        dirtyFlags |= 0x2008000L;
                }
                else {
                        dirtyFlags |= 0x1004000L;
                }
            }
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. A null or false bleEnable
                // unboxes to false, which shows imgBleUnable and hides the expand arrow and the
                // scan animation.
                stateBleEnableVisibility = stateBleEnableValue ? 0 : 8;
                stateBleEnableGoneVisibility = stateBleEnableValue ? 8 : 0;
    }
    if ((dirtyFlags & 0x908L) != 0) {
                if (state != null) {
                    // read state.hasDevice
                    stateHasDevice = state.getHasDevice();
                }
                updateLiveDataRegistration(3, stateHasDevice);

                // read safeUnbox(state.hasDevice.getValue())
                stateHasDeviceValue = androidx.databinding.ViewDataBinding.safeUnbox(stateHasDevice != null ? stateHasDevice.getValue() : null);
            if((dirtyFlags & 0x908L) != 0) {
                if(stateHasDeviceValue) {
                        dirtyFlags |= 0x202000L;
                }
                else {
                        dirtyFlags |= 0x101000L;
                }
            }
                // hasDevice true shows mboundView7 and hides mboundView8; false or null does the
                // reverse.
                stateHasDeviceVisibility = stateHasDeviceValue ? 0 : 8;
                stateHasDeviceGoneVisibility = stateHasDeviceValue ? 8 : 0;
    }
    // This is a second read of state.isExpand(), under slot 4, so the panel visibility and the
    // arrow drawable each rebind on their own bit.
    if ((dirtyFlags & 0x910L) != 0) {
                if (state != null) {
                    // read state.isExpand
                    stateIsExpand1 = state.isExpand();
                }
                updateLiveDataRegistration(4, stateIsExpand1);

                // read safeUnbox(state.isExpand.getValue())
                stateIsExpand1Value = androidx.databinding.ViewDataBinding.safeUnbox(stateIsExpand1 != null ? stateIsExpand1.getValue() : null);
            if((dirtyFlags & 0x910L) != 0) {
                if(stateIsExpand1Value) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                // A null or false value hides mboundView6.
                stateIsExpand1Visibility = stateIsExpand1Value ? 0 : 8;
    }
    if ((dirtyFlags & 0x920L) != 0) {
                if (state != null) {
                    // read state.loadingSuccess
                    stateLoadingSuccess = state.getLoadingSuccess();
                }
                updateLiveDataRegistration(5, stateLoadingSuccess);

                // read safeUnbox(state.loadingSuccess.getValue())
                stateLoadingSuccessValue = androidx.databinding.ViewDataBinding.safeUnbox(stateLoadingSuccess != null ? stateLoadingSuccess.getValue() : null);
                // loadingSuccess is only compared with 1 and 2. A value of 1 shows both lists and
                // mboundView10, and 2 shows frameNoNetwork. Any other value, including null
                // unboxed to 0, hides all of them. For example, 2 gives visibility 8 to the lists
                // and 0 to the no-network frame.
                stateLoadingSuccessInt1 = (stateLoadingSuccessValue) == (1);
                stateLoadingSuccessInt2 = (stateLoadingSuccessValue) == (2);
            if((dirtyFlags & 0x920L) != 0) {
                if(stateLoadingSuccessInt1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x920L) != 0) {
                if(stateLoadingSuccessInt2) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                stateLoadingSuccessVisibility = stateLoadingSuccessInt1 ? 0 : 8;
                stateLoadingSuccessNoNetworkVisibility = stateLoadingSuccessInt2 ? 0 : 8;
    }
        // Only the resource for the current expand state is filled in. The other stays 0, but the
        // ternary below never picks it.
        if ((dirtyFlags & 0x400000L) != 0) {
            arrowDownDrawableRes = R.drawable.icon_arrow_down_blue;
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            arrowUpDrawableRes = R.drawable.icon_arrow_up_blue;
        }
        if ((dirtyFlags & 0x902L) != 0) {
            // Loads the up arrow when expanded and the down arrow otherwise, using the root view's
            // context.
            stateIsExpandDrawable = getRoot().getContext().getDrawable(stateIsExpandValue ? arrowUpDrawableRes : arrowDownDrawableRes);
        }
        if ((dirtyFlags & 0x920L) != 0) {
            this.frameNoNetwork.setVisibility(stateLoadingSuccessNoNetworkVisibility);
            this.manualChildRv.setVisibility(stateLoadingSuccessVisibility);
            this.manualMenuRv.setVisibility(stateLoadingSuccessVisibility);
            this.mboundView10.setVisibility(stateLoadingSuccessVisibility);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            this.imgBleUnable.setVisibility(stateBleEnableGoneVisibility);
            this.imgExpand.setVisibility(stateBleEnableVisibility);
            this.spvBleScan.setVisibility(stateBleEnableVisibility);
        }
        // Mask 0x800 alone covers the parts that never change: click listeners, status bar padding
        // and the movement method. They are applied only on a full refresh.
        if ((dirtyFlags & 0x800L) != 0) {
            // setSingleClick wires taps on imgExpand to source id 2 and taps on manualAddBackIv to
            // source id 1.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgExpand, mCallback114);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.manualAddBackIv, mCallback113);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(mboundView0, true);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setMovementMethod(mboundView4, true);
            // Taps on tvRefresh go to source id 3.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvRefresh, mCallback115);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgExpand, stateIsExpandDrawable);
        }
        // Runs on setConfig or a full refresh, using the decoration read earlier in this pass.
        if ((dirtyFlags & 0x840L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setItemDecoration(this.manualChildRv, configSpacesItemDecoration);
        }
        // Mask 0x880 means a full refresh or setCadapter.
        if ((dirtyFlags & 0x880L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.manualChildRv, cadapter);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.manualMenuRv, adapter);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            // Shows the SpannableString read from bleStatus, or null when state or its value is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, stateBleStatusValue);
        }
        if ((dirtyFlags & 0x910L) != 0) {
            mboundView6.setVisibility(stateIsExpand1Visibility);
        }
        // Mask 0xc00 means a full refresh or setDadapter.
        if ((dirtyFlags & 0xc00L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(mboundView7, dadapter);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            mboundView7.setVisibility(stateHasDeviceVisibility);
            mboundView8.setVisibility(stateHasDeviceGoneVisibility);
        }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case reads mConfig at tap time, so a config set after binding still takes effect and a
    // null config makes the tap do nothing.
    switch(sourceId) {
      case 1: {
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.health.ui.devicemanager.activity.ManualAddActivity.ManualAddConfig config = mConfig;

        configJavaLangObjectNull = (config) != (null);
        // Case 1 comes from manualAddBackIv.
        if (configJavaLangObjectNull) {
          // config .back()
          config.back();
        }
        break;
      }
      case 2: {
        // config != null
        boolean configJavaLangObjectNull1 = false;
        // config
        com.tormenix.health.ui.devicemanager.activity.ManualAddActivity.ManualAddConfig config1 = mConfig;

        configJavaLangObjectNull1 = (config1) != (null);
        // Case 2 comes from imgExpand.
        if (configJavaLangObjectNull1) {
          // config .changeExpand()
          config1.changeExpand();
        }
        break;
      }
      case 3: {
        // config != null
        boolean configJavaLangObjectNull2 = false;
        // config
        com.tormenix.health.ui.devicemanager.activity.ManualAddActivity.ManualAddConfig config2 = mConfig;

        configJavaLangObjectNull2 = (config2) != (null);
        // Case 3 comes from tvRefresh.
        if (configJavaLangObjectNull2) {
          // config .refresh()
          config2.refresh();
        }
        break;
      }
    }
  }
}
