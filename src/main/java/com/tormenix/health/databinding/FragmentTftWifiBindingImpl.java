/*
 * Binds a Wi‑Fi setup screen for a TFT device to a TFTWifiViewModel, a TFTConfig and a
 * TFTWifiNoteAdapter, and embeds a second-level page title binding. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the views whose bits are set. The
 * model's Wi‑Fi state drives the status icon, the status text and the SSID line's visibility,
 * while the clickable flag drives the action button's colour, enabled state and label. Taps on the
 * button and on the help text reach the config through numbered callbacks.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

/**
 * Implements the click callback listener so the two OnClickListener instances built in the
 * constructor report back here with their source id.
 */
public class FragmentTftWifiBindingImpl extends FragmentTftWifiBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves thirteen binding slots; the include at slot 0 puts the page_title_second_level
        // layout into slot 7, which becomes titleFragment.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {7},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Views with no binding expression are found by id and placed in slots 8 to 12; slots 1 to
        // 6 are the views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csl_bottom, 8);
        sViewsWithIds.put(R.id.wifiIllustrate, 9);
        sViewsWithIds.put(R.id.llWifiExc, 10);
        sViewsWithIds.put(R.id.image, 11);
        sViewsWithIds.put(R.id.tv_wifi_error, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot 6 RecyclerView that receives the adapter in executeBindings.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    /**
     * Built with source id 1 and attached to textView10, so a tap on that button calls
     * config.goSetWifi().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Built with source id 2 and attached to needHelp, so a tap there calls config.toFeedBack().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentTftWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13-slot array from the view tree using the include and id tables
        // above, then the private constructor unpacks it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTftWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four watched sources handled in onFieldChange:
        // wifiState, btnIsClickable, titleFragment and wifiSsid.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Each bound view's tag is cleared once its slot has been filled.
        this.imageView3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.needHelp.setTag(null);
        this.textView10.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        // Registers the included title binding as contained in this one; invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings also forward to it explicitly.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // listeners
        mCallback3 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough because every mask tested against
                // the taken flags (0x9b, 0x91, 0x93, 0x98, 0xa0, 0xc0, 0x92 and 0x80 itself)
                // contains it, apart from 0x800, which is set during the pass.
                mDirtyFlags = 0x80L;
        }
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the included title both count; the title is checked outside
            // the lock.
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
        // Routes an id to its typed setter: 65 model, 15 config, 4 adapter; any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (65 == variableId) {
            setModel((com.tormenix.health.ui.devicemanager.wifi.tft.TFTWifiViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.devicemanager.wifi.tft.TFTWifiFragment.TFTConfig) variable);
        }
        else if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.devicemanager.adapter.TFTWifiNoteAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.tormenix.health.ui.devicemanager.wifi.tft.TFTWifiViewModel Model) {
        // Each setter stores the value, sets its own bit (model 0x10, config 0x20, adapter 0x40),
        // notifies under the id setVariable uses for it and schedules a rebind; the views change
        // only in executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.devicemanager.wifi.tft.TFTWifiFragment.TFTConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.health.ui.devicemanager.adapter.TFTWifiNoteAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the owner on to the included title so its LiveData observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration or used for the contained
        // title; unknown ids return false. Returning true tells the base class the field is dirty
        // and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelWifiState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelBtnIsClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 3 :
                return onChangeModelWifiSsid((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelWifiState(androidx.lifecycle.LiveData<java.lang.Boolean> ModelWifiState, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, sets the wifiState bit 0x1; other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBtnIsClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelBtnIsClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        // Sets 0x4, which no mask in executeBindings includes; it still makes hasPendingBindings
        // report pending work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWifiSsid(androidx.lifecycle.LiveData<java.lang.String> ModelWifiSsid, int fieldId) {
        if (fieldId == 0) {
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
        // Takes and clears the flags in one locked step, so a setter running during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0, and safeUnbox of a null Boolean gives false, so with a
        // null model the status reads not connected with the tft_wifi image, and the button is
        // disabled, coloured color_c1 and labelled key_connecting.
        androidx.lifecycle.LiveData<java.lang.Boolean> modelWifiState = null;
        java.lang.Boolean modelWifiStateGetValue = null;
        boolean safeUnboxModelWifiStateGetValue = false;
        java.lang.String modelWifiStateKeyWifiConnectedKeyWifiNotConnected = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelBtnIsClickable = null;
        java.lang.Boolean modelBtnIsClickableGetValue = null;
        boolean safeUnboxModelBtnIsClickableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> modelWifiSsid = null;
        java.lang.String modelWifiSsidGetValue = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        android.text.Spanned configHelpContent = null;
        java.lang.String modelWifiStateKeyWifiButtonResetwifiKeySetWiFi = null;
        java.lang.String modelBtnIsClickableModelWifiStateKeyWifiButtonResetwifiKeySetWiFiKeyConnecting = null;
        int modelBtnIsClickableColorWhiteColorC1 = 0;
        int modelWifiStateTftWifiConnectTftWifi = 0;

        com.tormenix.health.ui.devicemanager.wifi.tft.TFTWifiViewModel modelValue = mModel;
        com.tormenix.health.ui.devicemanager.wifi.tft.TFTWifiFragment.TFTConfig configValue = mConfig;
        com.tormenix.health.ui.devicemanager.adapter.TFTWifiNoteAdapter adapterValue = mAdapter;

        // 0x9b gathers the model-related bits: wifiState 0x1, btnIsClickable 0x2, wifiSsid 0x8,
        // model 0x10 and full invalidation 0x80.
        if ((dirtyFlags & 0x9bL) != 0) {


                if ((dirtyFlags & 0x91L) != 0) {

                        if (modelValue != null) {
                            // read model.wifiState
                            modelWifiState = modelValue.getWifiState();
                        }
                        // Re-registers local field 0 on every pass, so the LiveData of a replaced
                        // model is observed instead of the old one; passing null just unregisters.
                        updateLiveDataRegistration(0, modelWifiState);


                        if (modelWifiState != null) {
                            // read model.wifiState.getValue()
                            modelWifiStateGetValue = modelWifiState.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.wifiState.getValue())
                        safeUnboxModelWifiStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelWifiStateGetValue);
                        if((dirtyFlags & 0x91L) != 0) {
                            if(safeUnboxModelWifiStateGetValue) {
                                    dirtyFlags |= 0xa000L;
                            }
                            else {
                                    dirtyFlags |= 0x5000L;
                            }
                        }
                        if((dirtyFlags & 0x800L) != 0) {
                            if(safeUnboxModelWifiStateGetValue) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.wifiState.getValue()) ? @string/key_wifi_connected : @string/key_wifi_not_connected
                        modelWifiStateKeyWifiConnectedKeyWifiNotConnected = textView7.getResources().getString((safeUnboxModelWifiStateGetValue) ? (R.string.key_wifi_connected) : (R.string.key_wifi_not_connected));
                }
                // 0x93 adds btnIsClickable to the 0x91 triggers, because the button label depends
                // on both values.
                if ((dirtyFlags & 0x93L) != 0) {

                        if (modelValue != null) {
                            // read model.btnIsClickable
                            modelBtnIsClickable = modelValue.getBtnIsClickable();
                        }
                        updateLiveDataRegistration(1, modelBtnIsClickable);


                        if (modelBtnIsClickable != null) {
                            // read model.btnIsClickable.getValue()
                            modelBtnIsClickableGetValue = modelBtnIsClickable.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.btnIsClickable.getValue())
                        safeUnboxModelBtnIsClickableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelBtnIsClickableGetValue);
                        if((dirtyFlags & 0x92L) != 0) {
                            if(safeUnboxModelBtnIsClickableGetValue) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        // This is where 0x800 gets set: a clickable button needs the wifiState
                        // label computed in the 0x800 block below, while 0x400 stands for the
                        // fixed key_connecting label.
                        if((dirtyFlags & 0x93L) != 0) {
                            if(safeUnboxModelBtnIsClickableGetValue) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                }
                // Only wifiSsid, model or full invalidation (0x98) re-read the SSID; local field 3
                // tracks it.
                if ((dirtyFlags & 0x98L) != 0) {

                        if (modelValue != null) {
                            // read model.wifiSsid
                            modelWifiSsid = modelValue.getWifiSsid();
                        }
                        updateLiveDataRegistration(3, modelWifiSsid);


                        if (modelWifiSsid != null) {
                            // read model.wifiSsid.getValue()
                            modelWifiSsidGetValue = modelWifiSsid.getValue();
                        }
                }
        }
        // Title and help text come from config and refresh on a config change or full invalidation
        // (0xa0); a null config leaves both null.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (configValue != null) {
                    // read config.titleEntity
                    configTitleEntity = configValue.getTitleEntity();
                    // read config.helpContent
                    configHelpContent = configValue.getHelpContent();
                }
        }
        // the button text depends on the wifi state only while the button is clickable
        if ((dirtyFlags & 0x800L) != 0) {

                // Reads wifiState again because this block can run when only btnIsClickable
                // changed, with the 0x91 block skipped and its locals still at their defaults.
                // Example: flags 0x2 with a clickable button skip 0x91, get 0x800 in the 0x93
                // block, and land here to choose key_wifi_button_resetwifi or key_set_WiFi.
                if (modelValue != null) {
                    // read model.wifiState
                    modelWifiState = modelValue.getWifiState();
                }
                updateLiveDataRegistration(0, modelWifiState);


                if (modelWifiState != null) {
                    // read model.wifiState.getValue()
                    modelWifiStateGetValue = modelWifiState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.wifiState.getValue())
                safeUnboxModelWifiStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelWifiStateGetValue);
                if((dirtyFlags & 0x91L) != 0) {
                    if(safeUnboxModelWifiStateGetValue) {
                            dirtyFlags |= 0xa000L;
                    }
                    else {
                            dirtyFlags |= 0x5000L;
                    }
                }
                if((dirtyFlags & 0x800L) != 0) {
                    if(safeUnboxModelWifiStateGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.wifiState.getValue()) ? @string/key_wifi_button_resetwifi : @string/key_set_WiFi
                modelWifiStateKeyWifiButtonResetwifiKeySetWiFi = textView10.getResources().getString((safeUnboxModelWifiStateGetValue) ? (R.string.key_wifi_button_resetwifi) : (R.string.key_set_WiFi));
        }
        // Uses the unboxed btnIsClickable from the 0x93 block, which always ran here because 0x92
        // is a subset of 0x93.
        if ((dirtyFlags & 0x92L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.btnIsClickable.getValue()) ? @color/color_white : @color/color_c1
                modelBtnIsClickableColorWhiteColorC1 = ((safeUnboxModelBtnIsClickableGetValue) ? (R.color.color_white) : (R.color.color_c1));
        }
        // A non-clickable button shows key_connecting; a clickable one takes the text chosen in
        // the 0x800 block.
        if ((dirtyFlags & 0x93L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.btnIsClickable.getValue()) ? (wifi state text) : @string/key_connecting
                modelBtnIsClickableModelWifiStateKeyWifiButtonResetwifiKeySetWiFiKeyConnecting = ((safeUnboxModelBtnIsClickableGetValue) ? (modelWifiStateKeyWifiButtonResetwifiKeySetWiFi) : (textView10.getResources().getString(R.string.key_connecting)));
        }
        // 0x91 lies inside 0x9b, so the unboxed wifiState was already computed above.
        if ((dirtyFlags & 0x91L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.wifiState.getValue()) ? @mipmap/tft_wifi_connect : @mipmap/tft_wifi
                modelWifiStateTftWifiConnectTftWifi = ((safeUnboxModelWifiStateGetValue) ? (R.mipmap.tft_wifi_connect) : (R.mipmap.tft_wifi));
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Status image, status text and SSID visibility all follow wifiState; setViewVisible
            // receives the raw Boolean, which may be null.
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.imageView3, modelWifiStateTftWifiConnectTftWifi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, modelWifiStateKeyWifiConnectedKeyWifiNotConnected);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.textView8, modelWifiStateGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The adapter is rebound on an adapter change or full invalidation (0xc0).
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView6, adapterValue);
        }
        // Click listeners are attached only on full invalidation, since the listener objects never
        // change.
        if ((dirtyFlags & 0x80L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setAllSingleClick(this.needHelp, mCallback2);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.textView10, mCallback3);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.needHelp, configHelpContent);
            // The title entity reaches the included binding's views when executeBindingsOn runs it
            // below.
            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColor(this.textView10, modelBtnIsClickableColorWhiteColorC1);
            // Enabled state mirrors btnIsClickable, so a disabled button is also the one coloured
            // color_c1.
            this.textView10.setEnabled(safeUnboxModelBtnIsClickableGetValue);
        }
        if ((dirtyFlags & 0x93L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, modelBtnIsClickableModelWifiStateKeyWifiButtonResetwifiKeySetWiFiKeyConnecting);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, modelWifiSsidGetValue);
        }
        // Runs the included title's pending bindings at the end of each pass.
        executeBindingsOn(titleFragment);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 from mCallback3 on textView10, 2 from mCallback2
        // on needHelp; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.health.ui.devicemanager.wifi.tft.TFTWifiFragment.TFTConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // A null config turns the tap into a no-op; the local copy keeps the check and the
                // call on the same reference.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.goSetWifi();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.health.ui.devicemanager.wifi.tft.TFTWifiFragment.TFTConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // Same null rule as case 1, applied to the help-text tap.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.toFeedBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.wifiState
        flag 1 (0x2L): model.btnIsClickable
        flag 2 (0x4L): titleFragment
        flag 3 (0x8L): model.wifiSsid
        flag 4 (0x10L): model
        flag 5 (0x20L): config
        flag 6 (0x40L): adapter
        flag 7 (0x80L): null
    flag mapping end*/
}
