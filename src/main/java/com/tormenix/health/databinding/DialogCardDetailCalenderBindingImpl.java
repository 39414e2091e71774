/*
 * Wires the previous, next and today buttons to the config object, and shows or hides the today
 * button from the state's todayBtnEnable LiveData. Setters and the LiveData observer only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and does only the work they select. Bit 0x1 means the LiveData value changed, 0x2 a new
 * state, 0x4 a new config and 0x8 the one-time setup from invalidateAll. Clicks come through
 * OnClickListener wrappers that call _internalCallbackOnClick with a source id.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public class DialogCardDetailCalenderBindingImpl extends DialogCardDetailCalenderBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These views get fixed slots 5 to 8 in the bindings array. Slots 0 to 4 hold the root and the
    // views whose tags are cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.csl_date_charge, 5);
    sViewsWithIds.put(R.id.tv_date, 6);
    sViewsWithIds.put(R.id.viewpager, 7);
    sViewsWithIds.put(R.id.view_holder, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.view.View.OnClickListener mCallback117;
  @NonNull
  private final android.view.View.OnClickListener mCallback118;
  @NonNull
  private final android.view.View.OnClickListener mCallback116;

  // state variable
  private long mDirtyFlags = -1L;
  public DialogCardDetailCalenderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array, one slot for each index from 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogCardDetailCalenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed fields: the todayBtnEnable LiveData, tracked as local field
    // 0. Slot 1 is dialogContent, 2 tvPervious, 3 tvNext, 4 tvToday, and 5 to 8 come from
    // sViewsWithIds.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.tormenix.common.view.DragHideConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[8]
        , (androidx.viewpager2.widget.ViewPager2) bindings[7]
        );
    // Clears the tags that mapBindings used to find these views.
    this.dialogContent.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvNext.setTag(null);
    this.tvPervious.setTag(null);
    this.tvToday.setTag(null);
    setRootTag(root);
    // listeners
    mCallback117 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
    mCallback118 = new com.tormenix.health.generated.callback.OnClickListener(this, 3);
    mCallback116 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
    // Sets only the setup bit. Because 0x8 is inside mask 0xb, the first executeBindings attaches
    // listeners and padding and also computes the today button's visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them in, so the initial -1L is overwritten when the
        // constructor calls this.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than these two returns false, telling the caller the variable does not belong
    // to this layout.
    if (92 == variableId) {
      setState((com.tormenix.health.view_model.CardDetailCalenderViewModel) variable);
    }
    else if (15 == variableId) {
      setConfig((com.tormenix.health.ui.dialogs.CardDetailCalenderDialog.CardDetailCalenderConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable com.tormenix.health.view_model.CardDetailCalenderViewModel State) {
    this.mState = State;
    synchronized(this) {
        // After a new state, executeBindings reads todayBtnEnable from it again and moves the
        // LiveData observation to the new object.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }
  @Override
  public void setConfig(@Nullable com.tormenix.health.ui.dialogs.CardDetailCalenderDialog.CardDetailCalenderConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
        // 0x4 is outside both masks that executeBindings tests, so this rebind changes no view.
        // Clicks pick up the new mConfig when they happen.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the todayBtnEnable LiveData registered in executeBindings. Returning true
    // tells the base class a rebind is needed.
    switch (localFieldId) {
        case 0 :
            return onChangeStateTodayBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateTodayBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateTodayBtnEnable, int fieldId) {
    // Only fieldId 0 marks the binding dirty; any other id returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock. Changes that arrive while bindings run set
      // new bits and schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tormenix.health.view_model.CardDetailCalenderViewModel state = mState;
    java.lang.Boolean stateTodayBtnEnableGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateTodayBtnEnable = null;
    int stateTodayBtnEnableTvTodayVisibility = 0;
    boolean stateTodayBtnEnableJavaLangObjectNullStateTodayBtnEnableGetValueBooleanFalse = false;
    com.tormenix.health.ui.dialogs.CardDetailCalenderDialog.CardDetailCalenderConfig config = mConfig;

    // 0xb joins the LiveData, state and setup bits; any of them means the visibility must be
    // computed again.
    if ((dirtyFlags & 0xbL) != 0) {



        if (state != null) {
            // read state.todayBtnEnable
            stateTodayBtnEnable = state.getTodayBtnEnable();
        }
        // Also called when stateTodayBtnEnable is null, so moving to a null state drops the
        // observer on the old LiveData.
        updateLiveDataRegistration(0, stateTodayBtnEnable);


        if (stateTodayBtnEnable != null) {
            // read state.todayBtnEnable.getValue()
            stateTodayBtnEnableGetValue = stateTodayBtnEnable.getValue();
        }


        // unbox state.todayBtnEnable.getValue(), null counts as false
        stateTodayBtnEnableJavaLangObjectNullStateTodayBtnEnableGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(stateTodayBtnEnableGetValue);
        if((dirtyFlags & 0xbL) != 0) {
            if(stateTodayBtnEnableJavaLangObjectNullStateTodayBtnEnableGetValueBooleanFalse) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

            // state.todayBtnEnable.getValue() ? View.GONE : View.VISIBLE
        stateTodayBtnEnableTvTodayVisibility = ((stateTodayBtnEnableJavaLangObjectNullStateTodayBtnEnableGetValueBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // The padding and the three listeners depend on neither state nor config, so they are
        // applied only when invalidateAll sets 0x8.
        com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.dialogContent, true);
        this.tvNext.setOnClickListener(mCallback117);
        this.tvPervious.setOnClickListener(mCallback116);
        this.tvToday.setOnClickListener(mCallback118);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // For example, a LiveData value of true gives View.GONE, while false, a null value or a
        // null state all give View.VISIBLE.
        this.tvToday.setVisibility(stateTodayBtnEnableTvTodayVisibility);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // config != null
    boolean configJavaLangObjectNull = false;
    // config
    com.tormenix.health.ui.dialogs.CardDetailCalenderDialog.CardDetailCalenderConfig config = mConfig;



    // sourceId is the id given to each wrapper in the constructor. With a null config, any click
    // does nothing.
    switch(sourceId) {
        case 2: {
            // config != null
            configJavaLangObjectNull = (config) != (null);
            if (configJavaLangObjectNull) {




                config.next();
            }
            break;
        }
        case 3: {
            // config != null
            configJavaLangObjectNull = (config) != (null);
            if (configJavaLangObjectNull) {




                config.today();
            }
            break;
        }
        case 1: {
            // config != null
            configJavaLangObjectNull = (config) != (null);
            if (configJavaLangObjectNull) {




                config.previous();
            }
            break;
        }
    }
}
}
