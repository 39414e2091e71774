/*
 * Binds a layout whose root ConstraintLayout holds a LanguagesWebView and an included second-level
 * title to a config object and a web view model. Setters and change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then copies and clears those bits under the
 * lock and reapplies only the groups whose bits are set. The config drives WebView setup and the
 * title, and the state's loadUrl LiveData drives the URL shown in the WebView. The included title
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.BR;
import com.tormenix.common.R;

public class FragmentCommonWebBindingImpl extends FragmentCommonWebBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots match the three bound objects; the include declared on the root (index 0)
        // puts the page_title_second_level binding into bindings slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {2},
            new int[] {R.layout.page_title_second_level});
        // No views are mapped by id alone, so every bound view comes from the tag-driven slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.tormenix.common.view.LanguagesWebView mboundView1;

    /**
     * Dirty bits: 0x1 loadUrl LiveData, 0x2 title binding, 0x4 config, 0x8 state, 0x10 full
     * invalidate; starting at -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentCommonWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 3-slot array: 0 is the root, 1 the web view and 2
        // the included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCommonWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots: slot 0 for the loadUrl LiveData and slot 1
        // for the title binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tormenix.common.view.LanguagesWebView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding so its changes reach onFieldChange as slot 1.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // Runs from the constructor so the first pass applies every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x10 & 0x14 and 0x10 & 0x19 are both nonzero, so the next
                // pass rereads config and state in full.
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
        // Pending work in the included title binding also counts as pending here.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.common.ui.fragments.CommonWebFragment.CommonWebConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.common.viewmodel.CommonWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.common.ui.fragments.CommonWebFragment.CommonWebConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x4 lies only in mask 0x14, so only WebView setup and the title are redone and the
            // URL is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.common.viewmodel.CommonWebViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x8 & 0x19 is nonzero but 0x8 & 0x14 is zero, so a new state reloads only the URL.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes LiveData on the same lifecycle.
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateLoadUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateLoadUrl(androidx.lifecycle.LiveData<java.lang.String> StateLoadUrl, int fieldId) {
        // Only whole-object notifications (BR._all) mark this slot dirty; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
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
        // Copying and clearing under the lock means a change made during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.common.ui.fragments.CommonWebFragment.CommonWebConfig config = mConfig;
        kotlin.jvm.functions.Function1<android.webkit.WebView, kotlin.Unit> initWebEvent = null;
        com.tormenix.common.viewmodel.CommonWebViewModel state = mState;
        java.lang.String stateLoadUrlGetValue = null;
        com.tormenix.common.data.entity.TitleEntity titleEntity = null;
        androidx.lifecycle.LiveData<java.lang.String> stateLoadUrl = null;

        // For example, after setConfig the flags are 0x4, and 0x4 & 0x14 = 0x4, so initWebEvent
        // and titleEntity are read; with a null config both stay null.
        if ((dirtyFlags & 0x14L) != 0) {

                if (config != null) {
                    // read config.initWebEvent
                    initWebEvent = config.getInitWebEvent();
                    // read config.titleEntity
                    titleEntity = config.getTitleEntity();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (state != null) {
                    // read state.loadUrl
                    stateLoadUrl = state.getLoadUrl();
                }
                // Called even with null, so the observer moves from the old view model's LiveData
                // to the new one, or is dropped.
                updateLiveDataRegistration(0, stateLoadUrl);


                if (stateLoadUrl != null) {
                    // read state.loadUrl.getValue()
                    stateLoadUrlGetValue = stateLoadUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Web setup and the title are pushed together whenever the config group is dirty, even
            // when the values are null.
            com.tormenix.module.binding_adapter.WebViewBindingAdapter.initWeb(this.mboundView1, initWebEvent);
            this.titleFragment.setTitle(titleEntity);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.tormenix.module.binding_adapter.WebViewBindingAdapter.setWebUrl(this.mboundView1, stateLoadUrlGetValue);
        }
        // Runs the included binding's pending work after its title has been set above.
        executeBindingsOn(titleFragment);
    }
}
