/*
 * Binds the add-custom-activity screen to an AddCustomActViewModel state and an
 * AddCustomActConfig. State setters and change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, rereads only the values whose masks
 * match, and writes them into the views. Edits in the three text fields flow back through
 * InverseBindingListeners into the state's ObservableFields, which mark those fields dirty again.
 * Clicks on the back icon, the picture and the save button reach _internalCallbackOnClick, which
 * forwards each one to the config read at click time.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public class ActivityAddCustomActBindingImpl extends ActivityAddCustomActBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that carry an id but no expression; each number is the view's slot in the
        // bindings array from mapBindings. These views fill slots 8 to 21, and slots 0 to 7 hold
        // the root and the views that have expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.csl_title, 8);
        sViewsWithIds.put(R.id.csl_custom_need, 9);
        sViewsWithIds.put(R.id.csl_custom_name, 10);
        sViewsWithIds.put(R.id.tv_custom_name, 11);
        sViewsWithIds.put(R.id.view_divider, 12);
        sViewsWithIds.put(R.id.csl_custom_pic, 13);
        sViewsWithIds.put(R.id.tv_custom_pic, 14);
        sViewsWithIds.put(R.id.view_divider_pic, 15);
        sViewsWithIds.put(R.id.csl_custom_duration, 16);
        sViewsWithIds.put(R.id.tv_custom_duration, 17);
        sViewsWithIds.put(R.id.view_divider1, 18);
        sViewsWithIds.put(R.id.csl_custom_calories, 19);
        sViewsWithIds.put(R.id.tv_custom_calories, 20);
        sViewsWithIds.put(R.id.csl_bottom, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * The three click forwarders are made once in the constructor, and each carries a source id
     * that _internalCallbackOnClick switches on: 106 gets 1, 107 gets 2 and 108 gets 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    /**
     * Two-way path for the calories field. It reads the view's current text and writes it into
     * state.getCustomCalories(), and the edit is dropped when the state or the field is null. The
     * set fires the field's change, which marks 0x8 and rebinds, so the same text is written back
     * into this view.
     */
    private InverseBindingListener etCustomCaloriesValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.getCustomCalories()
            //         is state.getCustomCalories().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCustomCaloriesValue);
            // localize variables for thread safety
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state.getCustomCalories()
            androidx.databinding.ObservableField<java.lang.String> stateCustomCalories = null;
            // state
            com.tormenix.health.act.viewmodel.AddCustomActViewModel state = mState;

            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {



                stateCustomCalories = state.getCustomCalories();

                if (stateCustomCalories != null) {
                    // read state.getCustomCalories()
                    androidx.databinding.ObservableField<java.lang.String> stateCustomCalories1 = stateCustomCalories;
                    stateCustomCalories1.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way path for the duration field; its change marks 0x1.
     */
    private InverseBindingListener etCustomDurationValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.getCustomDuration()
            //         is state.getCustomDuration().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCustomDurationValue);
            // localize variables for thread safety
            // state.getCustomDuration()
            androidx.databinding.ObservableField<java.lang.String> stateCustomDuration = null;
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state
            com.tormenix.health.act.viewmodel.AddCustomActViewModel state = mState;

            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {



                stateCustomDuration = state.getCustomDuration();

                if (stateCustomDuration != null) {
                    // read state.getCustomDuration()
                    androidx.databinding.ObservableField<java.lang.String> stateCustomDuration1 = stateCustomDuration;
                    stateCustomDuration1.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way path for the name field; its change marks 0x4.
     */
    private InverseBindingListener etCustomNameValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.getCustomName()
            //         is state.getCustomName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCustomNameValue);
            // localize variables for thread safety
            // state.getCustomName()
            androidx.databinding.ObservableField<java.lang.String> stateCustomName = null;
            // state
            com.tormenix.health.act.viewmodel.AddCustomActViewModel state = mState;
            // state != null
            boolean stateJavaLangObjectNull = false;

            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {



                stateCustomName = state.getCustomName();

                if (stateCustomName != null) {
                    // read state.getCustomName()
                    androidx.databinding.ObservableField<java.lang.String> stateCustomName1 = stateCustomName;
                    stateCustomName1.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Keeps one bit per input: 0x1 duration, 0x2 local picture url, 0x4 name, 0x8 calories, 0x10
     * title, 0x20 config, 0x40 state and 0x80 full rebind. It starts with every bit set, and the
     * constructor's invalidateAll narrows it to 0x80, which every read and write mask in
     * executeBindings includes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddCustomActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the number of view slots, one more than the highest index, 21, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAddCustomActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, which are ids 0 to 4 in onFieldChange. The
        // casts pick each slot by index, so their order must match the base constructor's
        // parameter order.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            );
        // The bound views and the root were found through their layout tags; the tags are cleared
        // now that the references are held.
        this.etCustomCaloriesValue.setTag(null);
        this.etCustomDurationValue.setTag(null);
        this.etCustomNameValue.setTag(null);
        this.imgBack.setTag(null);
        this.ivCustomPicValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.userManagerAddMemberBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        mCallback108 = new com.tormenix.health.generated.callback.OnClickListener(this, 3);
        mCallback107 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which runs with flag 0x80 and so installs the watchers and
        // click handlers and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough, because every mask in executeBindings contains it, so all
                // values are reread and all views set.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15 and 92 are the binding-variable ids for config and state; any other id is refused
        // and reported with false.
        if (15 == variableId) {
            setConfig((com.tormenix.health.act.activitys.AddCustomActActivity.AddCustomActConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.act.viewmodel.AddCustomActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.health.act.activitys.AddCustomActActivity.AddCustomActConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Config is missing from 0xdf and from every write mask, so this pass redraws nothing;
            // config is read only when a click arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.health.act.viewmodel.AddCustomActViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x40 is in every read mask, so a new state rereads all five values and moves each
            // registration onto the new state's objects. A null state leaves every value null.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 duration, 1 picture url, 2 name, 3 calories and 4 title. A true
        // result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateCustomDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStatePicUrlLocal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateCustomName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateCustomCalories((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateCustomTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateCustomDuration(androidx.databinding.ObservableField<java.lang.String> StateCustomDuration, int fieldId) {
        // Only field id 0, the whole-value change that ObservableField.set and LiveData updates
        // report, marks the flag; any other id returns false and no rebind follows. The four
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePicUrlLocal(androidx.lifecycle.LiveData<java.lang.String> StatePicUrlLocal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCustomName(androidx.databinding.ObservableField<java.lang.String> StateCustomName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCustomCalories(androidx.databinding.ObservableField<java.lang.String> StateCustomCalories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCustomTitle(androidx.lifecycle.LiveData<java.lang.String> StateCustomTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock before any read. A change that
            // arrives during this pass therefore sets fresh bits and is handled by a later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> stateCustomTitle = null;
        androidx.databinding.ObservableField<java.lang.String> stateCustomDuration = null;
        androidx.databinding.ObservableField<java.lang.String> stateCustomName = null;
        java.lang.String stateCustomNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateCustomCalories = null;
        androidx.lifecycle.LiveData<java.lang.String> statePicUrlLocal = null;
        com.tormenix.health.act.activitys.AddCustomActActivity.AddCustomActConfig config = mConfig;
        java.lang.String statePicUrlLocalGetValue = null;
        java.lang.String stateCustomCaloriesGet = null;
        java.lang.String stateCustomTitleGetValue = null;
        java.lang.String stateCustomDurationGet = null;
        com.tormenix.health.act.viewmodel.AddCustomActViewModel state = mState;

        // 0xdf is every bit except config (0x20). A pass caused only by setConfig skips all reads
        // and, since no later mask contains 0x20, touches no view.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xcd covers duration, name, calories, state and full rebind, and the three fields
            // are reread together because the save button needs all of them. For example, a name
            // edit sets 0x4, which hits 0xcd and 0xc4 but not 0xc8 or 0xc1, so only the name text
            // and the button are written.
            if ((dirtyFlags & 0xcdL) != 0) {

                    if (state != null) {
                        // read state.getCustomDuration()
                        stateCustomDuration = state.getCustomDuration();
                        // read state.getCustomName()
                        stateCustomName = state.getCustomName();
                        // read state.getCustomCalories()
                        stateCustomCalories = state.getCustomCalories();
                    }
                    // Registering with slot ids 0, 2 and 3 routes later changes of these objects
                    // to onFieldChange; when the state is null, null is registered in place of the
                    // old object.
                    updateRegistration(0, stateCustomDuration);
                    updateRegistration(2, stateCustomName);
                    updateRegistration(3, stateCustomCalories);


                    if (stateCustomDuration != null) {
                        // read state.getCustomDuration().get()
                        stateCustomDurationGet = stateCustomDuration.get();
                    }
                    if (stateCustomName != null) {
                        // read state.getCustomName().get()
                        stateCustomNameGet = stateCustomName.get();
                    }
                    if (stateCustomCalories != null) {
                        // read state.getCustomCalories().get()
                        stateCustomCaloriesGet = stateCustomCalories.get();
                    }
            }
            // 0xc2 is picture url, state or full rebind. The LiveData is observed through
            // updateLiveDataRegistration, and a null getValue() is passed on to loadActIcon as
            // null.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (state != null) {
                        // read state.getPicUrlLocal()
                        statePicUrlLocal = state.getPicUrlLocal();
                    }
                    updateLiveDataRegistration(1, statePicUrlLocal);


                    if (statePicUrlLocal != null) {
                        // read state.getPicUrlLocal().getValue()
                        statePicUrlLocalGetValue = statePicUrlLocal.getValue();
                    }
            }
            // 0xd0 is title, state or full rebind; the title's value lands in mboundView2.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (state != null) {
                        // read state.getCustomTitle()
                        stateCustomTitle = state.getCustomTitle();
                    }
                    updateLiveDataRegistration(4, stateCustomTitle);


                    if (stateCustomTitle != null) {
                        // read state.getCustomTitle().getValue()
                        stateCustomTitleGetValue = stateCustomTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Rewrites the calories text only when calories or state changed.
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // which ends the round trip started by the text watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomCaloriesValue, stateCustomCaloriesGet);
        }
        // Runs only on a full rebind (0x80), so watchers, click handlers and status-bar padding
        // are attached once and not on every data change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustomCaloriesValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustomCaloriesValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustomDurationValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustomDurationValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustomNameValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustomNameValueandroidTextAttrChanged);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgBack, mCallback106);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivCustomPicValue, mCallback107);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, (boolean) true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.userManagerAddMemberBtn, mCallback108);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomDurationValue, stateCustomDurationGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomNameValue, stateCustomNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.tormenix.health.ui.CustomizeViewBindingAdapter.loadActIcon(this.ivCustomPicValue, statePicUrlLocalGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateCustomTitleGetValue);
        }
        if ((dirtyFlags & 0xcdL) != 0) {

            // Receives all three current texts, whichever one of them changed.
            com.tormenix.health.ui.CustomizeViewBindingAdapter.setCustomActBtn(this.userManagerAddMemberBtn, stateCustomNameGet, stateCustomDurationGet, stateCustomCaloriesGet);
        }
    }
    /**
     * Source ids come from the constructor: 1 is the back icon, 2 the picture and 3 the save
     * button. The config is read at click time, so a config set after binding is still used, and a
     * click with no config does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.health.act.activitys.AddCustomActActivity.AddCustomActConfig config = mConfig;
                // config != null
                boolean configGoBackJavaLangObjectNull = false;



                configGoBackJavaLangObjectNull = (config) != (null);
                if (configGoBackJavaLangObjectNull) {


                    config.goBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // config
                com.tormenix.health.act.activitys.AddCustomActActivity.AddCustomActConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.saveCustom();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.health.act.activitys.AddCustomActActivity.AddCustomActConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.clickPic();
                }
                break;
            }
        }
    }
}
