/*
 * Implements the connect-device introduction binding, using the bit mask mDirtyFlags to record
 * which parts need refreshing. setState and setConfig store their variable, set a flag and request
 * a rebind. The view model's userNickName LiveData is watched through slot 0, so a new value also
 * sets a flag. executeBindings then replays only the affected updates: it writes the nickname into
 * tvWelcome, and after invalidateAll it also applies status-bar padding and the two click
 * handlers. Clicks come into _internalCallbackOnClick, which passes them on to the config.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;
import com.tormenix.health.generated.callback.OnClickListener;

public class FragmentConnectDeviceIntroduceBindingImpl extends FragmentConnectDeviceIntroduceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions, placed at slots 4 to 7 of the bindings array.
     * Slots 0 to 3 hold the views that take expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lottie_view, 4);
        sViewsWithIds.put(R.id.guide_view, 5);
        sViewsWithIds.put(R.id.tv_welcome_sub_title, 6);
        sViewsWithIds.put(R.id.csl_bottom, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    public FragmentConnectDeviceIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-element array, one entry for each slot index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentConnectDeviceIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observable slot, used for the nickname LiveData. Slot order is: 0
        // content root, 1 tvWelcome, 2 tvSave, 3 mboundView3, 4 lottie, 5 guide, 6 subtitle, 7
        // bottom bar.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Once the views are in hand, the tags used to locate them during mapping are cleared.
        this.cslContent.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSave.setTag(null);
        this.tvWelcome.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new OnClickListener(this, 1);
        mCallback127 = new OnClickListener(this, 2);
        // Forces the first full pass, so padding, click handlers and text are all applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flag rather than OR-ing it in, so earlier flags are dropped.
                // Nothing is lost, because 0x8 lies inside the 0xb mask and so reruns every view
                // update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag counts as pending, including 0x4 from setConfig, even though that flag
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 and 15 are the variable ids this binding accepts, the same ids passed to
        // notifyPropertyChanged. Any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.weightManager.viewmodel.ConnectDeviceIntroduceViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.weightManager.ConnectDeviceIntroduceFragment.FragmentConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.health.ui.fragments.weightManager.viewmodel.ConnectDeviceIntroduceViewModel State) {
        this.mState = State;
        // Flag 0x2 lies inside the 0xb mask, so the next pass reads userNickName from the new view
        // model and registers slot 0 again.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.weightManager.ConnectDeviceIntroduceFragment.FragmentConfig Config) {
        this.mConfig = Config;
        // Flag 0x4 lies outside both masks tested in executeBindings, so no view changes. The
        // config is read only when a click arrives.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateUserNickName((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateUserNickName(androidx.lifecycle.MutableLiveData<android.text.SpannableString> StateUserNickName, int fieldId) {
        // Only fieldId 0 sets flag 0x1; any other fieldId reports no change and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change made while this pass runs
        // therefore sets fresh flags and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString stateUserNickNameValue = null;
        com.tormenix.health.ui.fragments.weightManager.viewmodel.ConnectDeviceIntroduceViewModel state = mState;
        androidx.lifecycle.MutableLiveData<android.text.SpannableString> stateUserNickName = null;
        com.tormenix.health.ui.fragments.weightManager.ConnectDeviceIntroduceFragment.FragmentConfig config = mConfig;

        // 0xb combines flags 0x1, 0x2 and 0x8: a nickname value change, a new view model, or a
        // full invalidate. For example, setState alone gives 0x2 & 0xb = 0x2, so this block runs;
        // setConfig alone gives 0x4 & 0xb = 0, so it is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



            if (state != null) {
                // read state.userNickName
                stateUserNickName = state.getUserNickName();
            }
            // This runs even when stateUserNickName is null, so switching to a null view model
            // stops watching the old LiveData.
            updateLiveDataRegistration(0, stateUserNickName);


            if (stateUserNickName != null) {
                // read state.userNickName.getValue()
                stateUserNickNameValue = stateUserNickName.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only after invalidateAll. Padding and click handlers depend on no variable, so
            // later setState or setConfig calls leave them as they are.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.cslContent, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView3, mCallback127);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSave, mCallback126);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives null when state is null or when the LiveData holds no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelcome, stateUserNickNameValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.health.ui.fragments.weightManager.ConnectDeviceIntroduceFragment.FragmentConfig config = mConfig;
        // config != null
        boolean config_JavaLangObjectNull = false;
        // config
        com.tormenix.health.ui.fragments.weightManager.ConnectDeviceIntroduceFragment.FragmentConfig config1 = mConfig;



        // A click that arrives before setConfig, or after setConfig(null), is dropped with no
        // effect.
        config_JavaLangObjectNull = (config) != (null);
        if (config_JavaLangObjectNull) {




            // The constructor gave tvSave the listener with id 1 and mboundView3 the listener with
            // id 2.
            switch(sourceId) {
                case 1: {
                    config1.connectSoon();
                    break;
                }
                case 2: {
                    config1.connectLater();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.userNickName
        flag 1 (0x2L): state
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
