/*
 * Keeps the adult-user footer views in step with AdultUserHomeViewModel's LiveData and routes two
 * clicks to the footer config. Setters, LiveData callbacks and invalidateAll each OR a bit into
 * mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears the
 * bits, then re-reads only the LiveData groups whose bits are set, re-registers their observers
 * and pushes the results through binding adapters. Bits 0x1 to 0x10 stand for the five observed
 * LiveData slots, 0x20 for config, 0x40 for state and 0x80 for a full refresh. A state change or
 * full refresh re-runs every view group, while a config change alone updates no view.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.bia.BodyCompositionView;
import com.tormenix.bodyscale.generated.callback.OnClickListener;
import com.tormenix.bodyscale.refactor.CustomBindingAdapter;
import com.tormenix.bodyscale.refactor.ui.fragment.AdultUserHomeFragment;
import com.tormenix.bodyscale.refactor.ui.viewModel.AdultUserHomeViewModel;
import com.tormenix.common.beans.ControlTargetBean;
import com.tormenix.common.bind_adaper.TextViewBindingAdapter;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.ImageViewBindingAdapter;

import java.util.List;

public class ItemFooterAdultUserBindingImpl extends ItemFooterAdultUserBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x80.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with ids 1 and 2; each forwards clicks to
     * _internalCallbackOnClick with its id.
     */
    @Nullable
    private final View.OnClickListener mCallback55;
    @Nullable
    private final View.OnClickListener mCallback56;

    public ItemFooterAdultUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 sort tip, 2 expand container, 3 expand text, 4 expand arrow, 5
        // report link, 6 body composition view, 7 tips text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemFooterAdultUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots observed through onFieldChange, numbered 0 to 4.
        super(bindingComponent, root, 5
            , (BodyCompositionView) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.adultUserBodyCompositionView.setTag(null);
        this.adultUserDataComparisonExpandCl.setTag(null);
        this.adultUserDataComparisonExpandIv.setTag(null);
        this.adultUserDataComparisonExpandTv.setTag(null);
        this.adultUserSortTipTv.setTag(null);
        this.adultUserTipsTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvViewReport.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 1);
        mCallback56 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so this single bit re-runs every
                // view group and reattaches both click listeners.
                mDirtyFlags = 0x80L;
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
        // Dispatches by generated BR id; any other id returns false.
        if (BR.config == variableId) {
            setConfig((AdultUserHomeFragment.AdultUserHomeFooterConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((AdultUserHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable AdultUserHomeFragment.AdultUserHomeFooterConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x20 is left out of every mask in executeBindings, so a new config changes no view;
            // the click handler reads mConfig when a click happens.
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs observers of this binding about the new value;
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable AdultUserHomeViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x40 forces every LiveData group to be re-read, so observers move from the old view
            // model's LiveData to the new one. With a null state, every registration is cleared
            // and every value becomes null.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and slot n maps to dirty
        // bit 1<<n; for example, slot 3 (unfold) maps to 0x8. A true result makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateControlTargetData((LiveData<List<ControlTargetBean>>) object, fieldId);
            case 1 :
                return onChangeStateViewDataComparisonReporterVisible((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeStateBodyCompositionTipContent((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeStateBodyCompositionUnfold((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeStateBodyCompositionSortState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateControlTargetData(LiveData<List<ControlTargetBean>> StateControlTargetData, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateViewDataComparisonReporterVisible(LiveData<Boolean> StateViewDataComparisonReporterVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBodyCompositionTipContent(LiveData<String> StateBodyCompositionTipContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBodyCompositionUnfold(LiveData<Boolean> StateBodyCompositionUnfold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBodyCompositionSortState(LiveData<Boolean> StateBodyCompositionSortState, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateBodyCompositionUnfoldViewGetValueStringKeyShowLes = 0;
        float stateBodyCompositionSortStateViewGetValue28FlStateBodyCompositi = 0f;
        String stateBodyCompositionTipContentGetValue = null;
        Boolean stateViewDataComparisonReporterVisibleViewGetValue = null;
        boolean stateControlTargetDataViewGetValueNull = false;
        boolean stateBodyCompositionUnfoldViewGetValue = false;
        Boolean stateBodyCompositionSortStateViewGetValue1 = null;
        AdultUserHomeViewModel state = mState;
        int stateBodyCompositionUnfoldViewGetValueArrowIcon = 0;
        List<ControlTargetBean> stateControlTargetDataViewGetValue = null;
        LiveData<Boolean> stateBodyCompositionUnfoldView = null;
        LiveData<String> stateBodyCompositionTipContentView = null;
        LiveData<Boolean> stateViewDataComparisonReporterVisibleView = null;
        LiveData<List<ControlTargetBean>> stateControlTargetDataView = null;
        LiveData<Boolean> stateBodyCompositionSortStateView = null;

        // 0xdf is every bit except 0x20, so a config-only pass skips all reads.
        if ((dirtyFlags & 0xdfL) != 0) {
            // 0xc1 covers the controlTargetData bit, the state bit and a full refresh.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (state != null) {
                    // read state.controlTargetData
                    stateControlTargetDataView = state.getControlTargetData();
                }
                // Called even with null, so a previous observer is dropped when there is no state.
                updateLiveDataRegistration(0, stateControlTargetDataView);
                if (stateControlTargetDataView != null) {
                    stateControlTargetDataViewGetValue = stateControlTargetDataView.getValue();
                }
                // True when state is null, when the LiveData is null, or when it holds no list
                // yet; the flag is later passed to setViewGone for the body composition view.
                stateControlTargetDataViewGetValueNull = stateControlTargetDataViewGetValue == null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (state != null) {
                    // read state.viewDataComparisonReporterVisible
                    stateViewDataComparisonReporterVisibleView = state.getViewDataComparisonReporterVisible();
                }
                updateLiveDataRegistration(1, stateViewDataComparisonReporterVisibleView);
                if (stateViewDataComparisonReporterVisibleView != null) {
                    stateViewDataComparisonReporterVisibleViewGetValue = stateViewDataComparisonReporterVisibleView.getValue();
                }
            }
            // Tip content and sort state are read together because the sort-tip adapter needs
            // both; a change in either refreshes both values and both registrations.
            if ((dirtyFlags & 0xd4L) != 0) {
                if (state != null) {
                    // read state.bodyCompositionTipContent
                    stateBodyCompositionTipContentView = state.getBodyCompositionTipContent();
                    // read state.bodyCompositionSortState
                    stateBodyCompositionSortStateView = state.getBodyCompositionSortState();
                }
                updateLiveDataRegistration(2, stateBodyCompositionTipContentView);
                updateLiveDataRegistration(4, stateBodyCompositionSortStateView);
                if (stateBodyCompositionTipContentView != null) {
                    stateBodyCompositionTipContentGetValue = stateBodyCompositionTipContentView.getValue();
                }
                if (stateBodyCompositionSortStateView != null) {
                    stateBodyCompositionSortStateViewGetValue1 = stateBodyCompositionSortStateView.getValue();
                }
                // 0xd0 excludes the tip-content bit, so a tip-only change keeps the current
                // margin. safeUnbox turns null into false: a true sort state gives 92, while false
                // or null gives 28.
                if ((dirtyFlags & 0xd0L) != 0) {
                    // bottom margin of the tips text depends on the sort state
                    stateBodyCompositionSortStateViewGetValue28FlStateBodyCompositi =
                            ViewDataBinding.safeUnbox(stateBodyCompositionSortStateViewGetValue1) ? 92.f : 28.f;
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (state != null) {
                    // read state.bodyCompositionUnfold
                    stateBodyCompositionUnfoldView = state.getBodyCompositionUnfold();
                }
                updateLiveDataRegistration(3, stateBodyCompositionUnfoldView);
                // A null state, null LiveData or null value all unbox to false, which gives
                // key_show_more with icon_arrow_unfold_gray; true gives key_show_less with
                // icon_arrow_collapsed_gray.
                stateBodyCompositionUnfoldViewGetValue = ViewDataBinding.safeUnbox(
                        stateBodyCompositionUnfoldView != null ? stateBodyCompositionUnfoldView.getValue() : null);
                stateBodyCompositionUnfoldViewGetValueStringKeyShowLes = ((stateBodyCompositionUnfoldViewGetValue) ? (R.string.key_show_less) : (R.string.key_show_more));
                stateBodyCompositionUnfoldViewGetValueArrowIcon = ((stateBodyCompositionUnfoldViewGetValue) ? (R.mipmap.icon_arrow_collapsed_gray) : (R.mipmap.icon_arrow_unfold_gray));
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                // The list is passed exactly as read, null included; the separate null flag drives
                // visibility on the next line.
                CustomBindingAdapter.setBodyCompositionData(this.adultUserBodyCompositionView, stateControlTargetDataViewGetValue);
                CommonViewBindingAdapter.setViewGone(this.adultUserBodyCompositionView, stateControlTargetDataViewGetValueNull);
        }
        // Listeners are attached only on a full refresh, and the constructor's invalidateAll
        // guarantees one on the first bind.
        if ((dirtyFlags & 0x80L) != 0) {
                CommonViewBindingAdapter.setFastSingleClick(this.adultUserDataComparisonExpandCl, this.mCallback55);
                CommonViewBindingAdapter.setSingleClick(this.tvViewReport, this.mCallback56);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                // The raw Boolean is handed to the adapter, possibly null, rather than an unboxed
                // value.
                CommonViewBindingAdapter.setViewGone(this.adultUserDataComparisonExpandCl, stateBodyCompositionSortStateViewGetValue1);
                CommonViewBindingAdapter.setViewMarginBottom(this.adultUserTipsTv, stateBodyCompositionSortStateViewGetValue28FlStateBodyCompositi);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                ImageViewBindingAdapter.setImgSrc(this.adultUserDataComparisonExpandIv, stateBodyCompositionUnfoldViewGetValueArrowIcon);
                TextViewBindingAdapter.setTextContent(this.adultUserDataComparisonExpandTv, stateBodyCompositionUnfoldViewGetValueStringKeyShowLes);
        }
        if ((dirtyFlags & 0xd4L) != 0) {
                CommonViewBindingAdapter.setVisibilityBySortStateAndTextContent(this.adultUserSortTipTv, stateBodyCompositionSortStateViewGetValue1, stateBodyCompositionTipContentGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                // Receives the raw nullable Boolean; how null is treated is left to the adapter.
                CommonViewBindingAdapter.setViewVisible(this.tvViewReport, stateViewDataComparisonReporterVisibleViewGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AdultUserHomeFragment.AdultUserHomeFooterConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;

        configJavaLangObjectNull = (config) != (null);
        // When no config is set, both clicks are ignored; any other sourceId also does nothing.
        if (configJavaLangObjectNull) {

            switch(sourceId) {
                case 1: {
                    config.dataComparisonExpandCloseState();
                    break;
                }
                case 2: {
                    config.viewComparisonReport();
                    break;
                }
            }
        }
    }
}
