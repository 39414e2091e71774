/*
 * Concrete binding for fragment_dfu that maps seven views, including the included title layout,
 * and keeps them in sync with DfuViewModel LiveData and DfuConfig. Setters and LiveData change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears the
 * flags under the lock, then reloads and rewrites only the parts whose bits are set. Each rebind
 * registers the three LiveData fields as local fields 1 to 3, so a changed value comes back
 * through onFieldChange, which sets that field's bit. The two step views get click listeners that
 * call selectFile or connectDevice on the current config.
 */
package com.tormenix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tormenix.common.BR;

public class FragmentDfuBindingImpl extends FragmentDfuBinding implements com.tormenix.common.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven binding slots in all; the root at index 0 contains the included
    // page_title_second_level layout, which lands in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"page_title_second_level"},
        new int[] {6},
        new int[] {com.tormenix.common.R.layout.page_title_second_level});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback3;
  private final android.view.View.OnClickListener mCallback4;

  public FragmentDfuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills slot 0 with the root, slots 1 to 5 with the text views and slot 6 with the
    // included title binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentDfuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields: 0 the title binding, 1 connectState, 2 selectFilePath and 3 dfuState,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 4
        , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of the title binding, so the title's changes are reported
    // here as local field 0.
    setContainedBinding(this.titleFragment);
    this.tvFragmentConnectState.setTag(null);
    this.tvFragmentDfuInfo.setTag(null);
    this.tvFragmentFirstStep.setTag(null);
    this.tvFragmentSecondStep.setTag(null);
    this.tvFragmentSelectFilePath.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.tormenix.common.generated.callback.OnClickListener(this, 1);
    // Each listener forwards clicks to _internalCallbackOnClick with its source id, 1 for the
    // first step view and 2 for the second.
    mCallback4 = new com.tormenix.common.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is set only here; it lies inside every mask in executeBindings (0x52, 0x54, 0x58,
      // 0x60), so a full invalidation re-reads everything and also attaches the click handlers.
      mDirtyFlags = 0x40L;
    }
    // The included binding is invalidated too, so its title is redrawn along with this layout.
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
    // Pending work in the title binding counts here as well, because executeBindings runs it.
    if (titleFragment.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.state == variableId) {
      setState((com.tormenix.common.dfu.DfuViewModel) variable);
    }
    else if (BR.config == variableId) {
      setConfig((com.tormenix.common.dfu.DfuFragment.DfuConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setState(@Nullable com.tormenix.common.dfu.DfuViewModel State) {
    // Bit 0x10 is inside all three state masks (0x52, 0x54, 0x58), so all three LiveData fields
    // are looked up again on the new view model.
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }
  public void setConfig(@Nullable com.tormenix.common.dfu.DfuFragment.DfuConfig Config) {
    // Bit 0x20 only triggers re-reading the title entity; the click handlers read mConfig at click
    // time, so they need no rebind.
    this.mConfig = Config;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.config);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the included layout observe LiveData as well.
    titleFragment.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration, or 0 for the title binding;
    // unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
      case 1 :
        return onChangeStateConnectState((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeStateSelectFilePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeStateDfuState((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
    // Only a whole-object change (BR._all) marks the title dirty; other field ids are ignored and
    // return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateConnectState(androidx.lifecycle.LiveData<java.lang.String> StateConnectState, int fieldId) {
    // A LiveData change arrives as BR._all and sets bit 0x2, which rebinds only the connect-state
    // text.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateSelectFilePath(androidx.lifecycle.MutableLiveData<java.lang.String> StateSelectFilePath, int fieldId) {
    // Bit 0x4 feeds only the select-file-path text.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateDfuState(androidx.lifecycle.LiveData<java.lang.String> StateDfuState, int fieldId) {
    // Bit 0x8 feeds only the DFU info text.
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
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during binding sets fresh
      // bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stateConnectStateGetValue = null;
    com.tormenix.common.dfu.DfuViewModel state = mState;
    java.lang.String stateSelectFilePathGetValue = null;
    java.lang.String stateDfuStateGetValue = null;
    com.tormenix.common.dfu.DfuFragment.DfuConfig config = mConfig;
    com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
    androidx.lifecycle.LiveData<java.lang.String> stateDfuState = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> stateSelectFilePath = null;
    androidx.lifecycle.LiveData<java.lang.String> stateConnectState = null;

    // 0x5e is the union of the three state masks. For example, setConfig alone sets 0x20, and 0x20
    // & 0x5e is 0, so this block is skipped and only the title is reset.
    if ((dirtyFlags & 0x5eL) != 0) {


        if ((dirtyFlags & 0x52L) != 0) {
            // read state != null ? state.connectState : null
            stateConnectState = ((state) != (null)) ? state.getConnectState() : null;
            // Points local field 1 at the current LiveData so that its later changes come back
            // through onFieldChange.
            updateLiveDataRegistration(1, stateConnectState);


            // A null state or null LiveData leaves the text null.
            if (stateConnectState != null) {
                // read state.connectState.getValue()
                stateConnectStateGetValue = stateConnectState.getValue();
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // read state != null ? state.selectFilePath : null
            stateSelectFilePath = ((state) != (null)) ? state.getSelectFilePath() : null;
            updateLiveDataRegistration(2, stateSelectFilePath);


            if (stateSelectFilePath != null) {
                // read state.selectFilePath.getValue()
                stateSelectFilePathGetValue = stateSelectFilePath.getValue();
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // read state != null ? state.dfuState : null
            stateDfuState = ((state) != (null)) ? state.getDfuState() : null;
            updateLiveDataRegistration(3, stateDfuState);


            if (stateDfuState != null) {
                // read state.dfuState.getValue()
                stateDfuStateGetValue = stateDfuState.getValue();
            }
        }
    }
    if ((dirtyFlags & 0x60L) != 0) {



            // read config != null ? config.getTitleEntity() : null
            configTitleEntity = ((config) != (null)) ? config.getTitleEntity() : null;
    }
        // Uses the same 0x60 mask, so a config change or a full invalidation pushes the title,
        // which is null when config is null.
        if ((dirtyFlags & 0x60L) != 0) {

            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentConnectState, stateConnectStateGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentDfuInfo, stateDfuStateGetValue);
        }
        // Click handlers are attached only on full invalidation, because the listener objects
        // never change.
        if ((dirtyFlags & 0x40L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvFragmentFirstStep, mCallback3);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvFragmentSecondStep, mCallback4);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentSelectFilePath, stateSelectFilePathGetValue);
        }
        // Runs the included title's pending bindings after its title has been set above.
        executeBindingsOn(titleFragment);
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id given when each listener was built: 1 selects a file and 2 connects the
    // device.
    switch(sourceId) {
    case 1: {
      com.tormenix.common.dfu.DfuFragment.DfuConfig config = mConfig;
      // config != null
      boolean configJavaLangObjectNull = false;



      // mConfig is read at click time; with no config the click is ignored.
      configJavaLangObjectNull = ((config) != (null));
      if (configJavaLangObjectNull) {




          config.selectFile();
      }
      break;
    }
    case 2: {
      com.tormenix.common.dfu.DfuFragment.DfuConfig config = mConfig;
      // config != null
      boolean configJavaLangObjectNull = false;



      configJavaLangObjectNull = ((config) != (null));
      if (configJavaLangObjectNull) {




          config.connectDevice();
      }
      break;
    }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleFragment
      flag 1 (0x2L): state.connectState
      flag 2 (0x4L): state.selectFilePath
      flag 3 (0x8L): state.dfuState
      flag 4 (0x10L): state
      flag 5 (0x20L): config
      flag 6 (0x40L): null
    flag mapping end*/
}
