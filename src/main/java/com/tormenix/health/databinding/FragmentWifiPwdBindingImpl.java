/*
 * Pushes WifiPwdViewModel LiveData values and TFTSsidPwdConfig data into the fragment_wifi_pwd
 * views and routes two view clicks back to the config. Each setter, LiveData change or
 * invalidateAll ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. Bits 0x1 to
 * 0x100 track nine observed slots (eight model LiveData fields and the title binding at 0x2),
 * 0x200 the model, 0x400 the config and 0x800 a full refresh, while 0x1000 to 0x8000 exist only
 * inside executeBindings to pick a hint string and a text color.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module.binding_adapter.CheckBoxBindingAdapter;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.CustomViewBindingAdapter;
import com.tormenix.module.binding_adapter.EditTextBindingAdapter;
import com.tormenix.module.binding_adapter.ImageViewBindingAdapter;

/**
 * Implementing the listener interface lets both click wrappers built in the constructor call back
 * into _internalCallbackOnClick with their source id.
 */
public class FragmentWifiPwdBindingImpl extends FragmentWifiPwdBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the total number of binding slots, indices 0 to 14; setIncludes states that the
        // root view at slot 0 includes page_title_second_level, whose binding lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {11},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Views that have ids but no expressions are found by id and placed in slots 12 to 14, so
        // the base constructor can still receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.health.R.id.ssid, 12);
        sViewsWithIds.put(com.tormenix.health.R.id.wifiPwd, 13);
        sViewsWithIds.put(com.tormenix.health.R.id.llInputPwd, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces this with 0x800
     * before any binding pass.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    /**
     * mCallback64 carries source id 1, the eye icon that calls pwdChangeShow, and mCallback65
     * carries source id 2, textView10 that calls startPairWifi; both are attached only on the
     * 0x800 pass.
     */
    private final android.view.View.OnClickListener mCallback64;

    public FragmentWifiPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 15-slot array that the private
        // constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWifiPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable local fields and matches cases 0 to 8 in onFieldChange.
        // Slot numbers must match the layout, so slot 3 becomes inputSsid, slot 4 inputPwd and
        // slot 2 wifiSsid.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tag of each view that carries an expression; ssid, wifiPwd and llInputPwd,
        // found by id, keep theirs.
        this.group2.setTag(null);
        this.group3.setTag(null);
        this.imgWifi.setTag(null);
        this.inputPwd.setTag(null);
        this.inputSsid.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.noPwd.setTag(null);
        this.pwdError.setTag(null);
        this.textView10.setTag(null);
        // Registers the included title binding as a child of this one, so it follows this
        // binding's rebinding.
        setContainedBinding(this.titleFragment);
        this.wifiSsid.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are replaced; 0x800 is part of every mask
        // executeBindings tests apart from the local 0x1000 to 0x8000 bits, so all views refresh.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The title binding keeps its own dirty state, so it has to be invalidated separately.
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a setter, LiveData change or invalidateAll has not yet been
            // applied by executeBindings.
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
        // Returns false for any id other than the two handled, which tells the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 65: model, 15: config
        if (65 == variableId) {
            setModel((com.tormenix.health.ui.devicemanager.wifi.tft.WifiPwdViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.devicemanager.wifi.tft.WifiPwdFragment.TFTSsidPwdConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.tormenix.health.ui.devicemanager.wifi.tft.WifiPwdViewModel Model) {
        // The field is written outside the lock; 0x200 is in every model mask from 0xa01 to 0xb00,
        // so a new model reloads and re-registers all eight LiveData fields.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.devicemanager.wifi.tft.WifiPwdFragment.TFTSsidPwdConfig Config) {
        // 0x400 appears only in 0xc00, so a new config refreshes just the no-password checkbox
        // listener and the title; the click handlers read mConfig at click time instead.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included title binding observe its own LiveData under
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, with
        // slot 1 being the title binding. Each handler returns true only when it marked a bit, and
        // that return is what makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelResetWifiAuto((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 2 :
                return onChangeModelResetWifiImgId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelResetWifiPwdError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelResetWifiSsid((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelResetWifiPwd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelResetBtnNext((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelShowPwd((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelResetWifiNoPwd((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing and requests no rebind.
        return false;
    }
    private boolean onChangeModelResetWifiAuto(androidx.lifecycle.LiveData<java.lang.Boolean> ModelResetWifiAuto, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot; any other field id is ignored and
        // returns false.
        if (fieldId == com.tormenix.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        // The title's bit 0x2 is left out of every mask in executeBindings; the title is refreshed
        // through executeBindingsOn at the end instead.
        if (fieldId == com.tormenix.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelResetWifiImgId(androidx.lifecycle.LiveData<java.lang.Integer> ModelResetWifiImgId, int fieldId) {
        if (fieldId == com.tormenix.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelResetWifiPwdError(androidx.lifecycle.LiveData<java.lang.Boolean> ModelResetWifiPwdError, int fieldId) {
        if (fieldId == com.tormenix.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelResetWifiSsid(androidx.lifecycle.LiveData<java.lang.String> ModelResetWifiSsid, int fieldId) {
        if (fieldId == com.tormenix.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelResetWifiPwd(androidx.lifecycle.LiveData<java.lang.String> ModelResetWifiPwd, int fieldId) {
        if (fieldId == com.tormenix.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelResetBtnNext(androidx.lifecycle.LiveData<java.lang.Boolean> ModelResetBtnNext, int fieldId) {
        if (fieldId == com.tormenix.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowPwd(androidx.lifecycle.LiveData<java.lang.Boolean> ModelShowPwd, int fieldId) {
        if (fieldId == com.tormenix.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelResetWifiNoPwd(androidx.lifecycle.LiveData<java.lang.Boolean> ModelResetWifiNoPwd, int fieldId) {
        if (fieldId == com.tormenix.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading both variables once into locals keeps this whole pass working on a single model
        // and config, even if a setter runs meanwhile.
        com.tormenix.health.ui.devicemanager.wifi.tft.WifiPwdViewModel model = mModel;
        com.tormenix.health.ui.devicemanager.wifi.tft.WifiPwdFragment.TFTSsidPwdConfig config = mConfig;
        // These locals default to null, false or 0; when model or one of its LiveData fields is
        // null, those defaults are what reach the views.
        java.lang.Boolean modelResetWifiAutoGetValue = null;
        java.lang.Integer modelResetWifiImgIdGetValue = null;
        java.lang.Boolean modelResetWifiPwdErrorGetValue = null;
        java.lang.String modelResetWifiSsidGetValue = null;
        java.lang.String modelResetWifiPwdGetValue = null;
        java.lang.Boolean modelResetBtnNextValue = null;
        boolean modelResetBtnNextGetValue = false;
        java.lang.Boolean modelShowPwdGetValue = null;
        java.lang.Boolean modelResetWifiNoPwdGetValue = null;
        boolean modelResetWifiNoPwdUnboxed = false;
        boolean modelResetWifiNoPwdGetValueNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelResetWifiAuto = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelResetWifiImgId = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelResetWifiPwdError = null;
        androidx.lifecycle.LiveData<java.lang.String> modelResetWifiSsid = null;
        androidx.lifecycle.LiveData<java.lang.String> modelResetWifiPwd = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelResetBtnNext = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelShowPwd = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelResetWifiNoPwd = null;
        int svgEyeClose = 0;
        int svgEyeOpen = 0;
        com.tormenix.common.data.entity.TitleEntity config_titleEntity = null;
        android.widget.CompoundButton.OnCheckedChangeListener configNoPwdCbListener = null;
        int modelResetWifiNoPwdPwdHintStrId = 0;
        int modelResetBtnNextTextColor = 0;

        // 0xbfd is every bit from 0x1 to 0x800 except 0x2 (title) and 0x400 (config), meaning
        // anything that needs LiveData read from the model.
        if ((dirtyFlags & 0xbfdL) != 0) {


            // Example: only resetWifiAuto changed, so dirtyFlags is 0x1; 0x1 & 0xa01 is non-zero
            // and this block runs, while 0x1 & 0xa04 is zero and the image block is skipped.
            if ((dirtyFlags & 0xa01L) != 0) {
                    if (model != null) {
                        // read model.resetWifiAuto
                        modelResetWifiAuto = model.getResetWifiAuto();
                    }
                    // Runs even when model is null, so the observer on a previous model's LiveData
                    // is dropped and slot 0 follows only the current model.
                    updateLiveDataRegistration(0, modelResetWifiAuto);


                    if (modelResetWifiAuto != null) {
                        // read model.resetWifiAuto.getValue()
                        modelResetWifiAutoGetValue = modelResetWifiAuto.getValue();
                    }
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                    if (model != null) {
                        // read model.resetWifiImgId
                        modelResetWifiImgId = model.getResetWifiImgId();
                    }
                    updateLiveDataRegistration(2, modelResetWifiImgId);


                    if (modelResetWifiImgId != null) {
                        // read model.resetWifiImgId.getValue()
                        modelResetWifiImgIdGetValue = modelResetWifiImgId.getValue();
                    }
            }
            if ((dirtyFlags & 0xa08L) != 0) {
                    if (model != null) {
                        // read model.resetWifiPwdError
                        modelResetWifiPwdError = model.getResetWifiPwdError();
                    }
                    updateLiveDataRegistration(3, modelResetWifiPwdError);


                    if (modelResetWifiPwdError != null) {
                        // read model.resetWifiPwdError.getValue()
                        modelResetWifiPwdErrorGetValue = modelResetWifiPwdError.getValue();
                    }
            }
            if ((dirtyFlags & 0xa10L) != 0) {
                    if (model != null) {
                        // read model.resetWifiSsid
                        modelResetWifiSsid = model.getResetWifiSsid();
                    }
                    updateLiveDataRegistration(4, modelResetWifiSsid);


                    if (modelResetWifiSsid != null) {
                        // read model.resetWifiSsid.getValue()
                        modelResetWifiSsidGetValue = modelResetWifiSsid.getValue();
                    }
            }
            if ((dirtyFlags & 0xa20L) != 0) {
                    if (model != null) {
                        // read model.resetWifiPwd
                        modelResetWifiPwd = model.getResetWifiPwd();
                    }
                    updateLiveDataRegistration(5, modelResetWifiPwd);


                    if (modelResetWifiPwd != null) {
                        // read model.resetWifiPwd.getValue()
                        modelResetWifiPwdGetValue = modelResetWifiPwd.getValue();
                    }
            }
            if ((dirtyFlags & 0xa40L) != 0) {
                    if (model != null) {
                        // read model.resetBtnNext
                        modelResetBtnNext = model.getResetBtnNext();
                    }
                    updateLiveDataRegistration(6, modelResetBtnNext);


                    if (modelResetBtnNext != null) {
                        // read model.resetBtnNext.getValue()
                        modelResetBtnNextValue = modelResetBtnNext.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing value leaves
                    // textView10 disabled and colored color_c1.
                    modelResetBtnNextGetValue = ViewDataBinding.safeUnbox(modelResetBtnNextValue);
                // Records the branch only in the local copy: 0x8000 for true and 0x4000 for false,
                // which later select color_white or color_c1.
                if((dirtyFlags & 0xa40L) != 0) {
                    if(modelResetBtnNextGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0xa80L) != 0) {
                    if (model != null) {
                        // read model.showPwd
                        modelShowPwd = model.getShowPwd();
                    }
                    updateLiveDataRegistration(7, modelShowPwd);


                    if (modelShowPwd != null) {
                        // read model.showPwd.getValue()
                        modelShowPwdGetValue = modelShowPwd.getValue();
                    }
            }
            if ((dirtyFlags & 0xb00L) != 0) {
                    if (model != null) {
                        // read model.resetWifiNoPwd
                        modelResetWifiNoPwd = model.getResetWifiNoPwd();
                    }
                    updateLiveDataRegistration(8, modelResetWifiNoPwd);


                    if (modelResetWifiNoPwd != null) {
                        // read model.resetWifiNoPwd.getValue()
                        modelResetWifiNoPwdGetValue = modelResetWifiNoPwd.getValue();
                    }
                    // Example: resetWifiNoPwd holds null, so the unboxed value is false, bit
                    // 0x1000 is set, the hint becomes key_wifipassword_enter_password and the
                    // negated value below is true.
                    modelResetWifiNoPwdUnboxed = ViewDataBinding.safeUnbox(modelResetWifiNoPwdGetValue);
                if((dirtyFlags & 0xb00L) != 0) {
                    if(modelResetWifiNoPwdUnboxed) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read !model.resetWifiNoPwd.getValue()
                    modelResetWifiNoPwdGetValueNot = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!modelResetWifiNoPwdUnboxed));
            }
        }
        // The eye drawables are fixed resource ids, loaded only when showPwd or a full refresh is
        // dirty.
        if ((dirtyFlags & 0xa80L) != 0) {
                svgEyeClose = com.tormenix.health.R.drawable.svg_eye_close;
                svgEyeOpen = com.tormenix.health.R.drawable.svg_eye_open;
        }
        if ((dirtyFlags & 0xc00L) != 0) {

                // A null config leaves the listener and title entity null, and both are still
                // passed on to the views below.
                if (config != null) {
                    // read config.titleEntity
                    config_titleEntity = config.getTitleEntity();
                    // read config.noPwdCbListener
                    configNoPwdCbListener = config.getNoPwdCbListener();
                }
        }
        // Each id is filled only when its branch bit was recorded above, and the selections below
        // test the same boolean, so the 0 defaults are never the chosen value.
        int enterPasswordStrId = ((dirtyFlags & 0x1000L) != 0) ? com.tormenix.health.R.string.key_wifipassword_enter_password : 0;
        int noPasswordStrId = ((dirtyFlags & 0x2000L) != 0) ? com.tormenix.health.R.string.key_wifipassword_no_password_text : 0;
        int colorC1 = ((dirtyFlags & 0x4000L) != 0) ? com.tormenix.health.R.color.color_c1 : 0;
        int colorWhite = ((dirtyFlags & 0x8000L) != 0) ? com.tormenix.health.R.color.color_white : 0;
        if ((dirtyFlags & 0xb00L) != 0) {
                // read model.resetWifiNoPwd.getValue() ? @string/key_wifipassword_no_password_text : @string/key_wifipassword_enter_password
                modelResetWifiNoPwdPwdHintStrId = modelResetWifiNoPwdUnboxed ? noPasswordStrId : enterPasswordStrId;
        }
        if ((dirtyFlags & 0xa40L) != 0) {
                // read model.resetBtnNext.getValue() ? @color/color_white : @color/color_c1
                modelResetBtnNextTextColor = modelResetBtnNextGetValue ? colorWhite : colorC1;
        }

        // group2 and group3 are both driven by the same resetWifiAuto value, one through
        // setViewVisible and the other through setViewGone.
        if ((dirtyFlags & 0xa01L) != 0) {
            CommonViewBindingAdapter.setViewVisible(this.group2, modelResetWifiAutoGetValue);
            CommonViewBindingAdapter.setViewGone(this.group3, modelResetWifiAutoGetValue);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            ImageViewBindingAdapter.setImgSrc(this.imgWifi, modelResetWifiImgIdGetValue);
        }
        // The password field's input type and the eye icon's drawable both follow showPwd; the
        // open and closed drawables are passed for the adapter to choose between.
        if ((dirtyFlags & 0xa80L) != 0) {
            EditTextBindingAdapter.changePassWordType(this.inputPwd, modelShowPwdGetValue);
            CustomViewBindingAdapter.setSrcByPassWordType(this.mboundView5, modelShowPwdGetValue, svgEyeOpen, svgEyeClose);
        }
        // The no-password value drives four things here: the field's editability, its hint string,
        // its hint color and the eye icon's visibility.
        if ((dirtyFlags & 0xb00L) != 0) {
            EditTextBindingAdapter.setTextEditable(this.inputPwd, modelResetWifiNoPwdGetValueNot);
            this.inputPwd.setHint(modelResetWifiNoPwdPwdHintStrId);
            EditTextBindingAdapter.setTextHintColor(this.inputPwd, modelResetWifiNoPwdUnboxed);
            CommonViewBindingAdapter.setViewGone(this.mboundView5, modelResetWifiNoPwdGetValue);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPwd, modelResetWifiPwdGetValue);
        }
        // The same SSID value fills both inputSsid and wifiSsid.
        if ((dirtyFlags & 0xa10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputSsid, modelResetWifiSsidGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifiSsid, modelResetWifiSsidGetValue);
        }
        // Click handlers are attached only on a full refresh; because they read mConfig at click
        // time, a later setConfig needs no re-attach.
        if ((dirtyFlags & 0x800L) != 0) {
            CommonViewBindingAdapter.setSingleClick(this.mboundView5, mCallback64);
            CommonViewBindingAdapter.setSingleClick(this.textView10, mCallback65);
        }
        // setTitle marks the title binding dirty, and the executeBindingsOn call at the end
        // applies the new title in this same pass.
        if ((dirtyFlags & 0xc00L) != 0) {
            CheckBoxBindingAdapter.setOnCheckedChangeListener(this.noPwd, configNoPwdCbListener);
            this.titleFragment.setTitle(config_titleEntity);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            CommonViewBindingAdapter.setViewVisible(this.pwdError, modelResetWifiPwdErrorGetValue);
        }
        // Color and enabled state both come from resetBtnNext: true gives color_white and enabled,
        // while false or null gives color_c1 and disabled.
        if ((dirtyFlags & 0xa40L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColor(this.textView10, modelResetBtnNextTextColor);
            this.textView10.setEnabled(modelResetBtnNextGetValue);
        }
        // Runs the included title binding's pending updates last, after any setTitle above.
        executeBindingsOn(titleFragment);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to each click wrapper in the constructor: 1 for the eye
        // icon, 2 for textView10.
        switch(sourceId) {
            case 2: {
                // config != null
                boolean configJavaLangObjectNull = false;
                // mConfig is read at click time, and the click is ignored while no config is set.
                com.tormenix.health.ui.devicemanager.wifi.tft.WifiPwdFragment.TFTSsidPwdConfig config = mConfig;
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.startPairWifi();
                }
                break;
            }
            case 1: {
                // config != null
                boolean configJavaLangObjectNull = false;
                com.tormenix.health.ui.devicemanager.wifi.tft.WifiPwdFragment.TFTSsidPwdConfig config = mConfig;
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.pwdChangeShow();
                }
                break;
            }
        }
    }
}
