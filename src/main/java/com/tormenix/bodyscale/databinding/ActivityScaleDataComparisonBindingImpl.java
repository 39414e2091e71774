/*
 * Drives the Android data binding for the scale data comparison screen. It maps the inflated views
 * into slots, records changed inputs as bits in mDirtyFlags, and copies values onto the views in
 * executeBindings. Each of the setters for config, state and adapter sets its own bit and requests
 * a rebind. Changes to the state's LiveData and to the included title bar arrive through
 * onFieldChange and set their own bits. executeBindings takes a copy of the mask, clears it, and
 * refreshes only the view groups whose bits are set. The included title bar binding is
 * invalidated, given the lifecycle owner, and executed together with this binding.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class ActivityScaleDataComparisonBindingImpl extends ActivityScaleDataComparisonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table has 14 slots, one for each entry in the bindings array. The include declared
        // on root slot 0 puts the include_history_data_title binding into slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"include_history_data_title"},
                new int[]{8}, new int[]{com.tormenix.common.R.layout.include_history_data_title});
        // These views have ids but no binding expressions. They are mapped to slots 9 to 13 so
        // that mapBindings can place them in the array and the superclass can expose them as
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scale_data_comparison_nsv, 9);
        sViewsWithIds.put(R.id.scale_data_comparison_cl, 10);
        sViewsWithIds.put(R.id.scale_data_comparison_head_iv, 11);
        sViewsWithIds.put(R.id.scale_data_comparison_name_tv, 12);
        sViewsWithIds.put(R.id.scale_data_comparison_time_icon_iv, 13);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityScaleDataComparisonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an Object[14] using the two static
        // tables and the layout's binding tags. The private constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityScaleDataComparisonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields. Field 0 is the title bar and field 1 is
        // the comparison LiveData, matching the cases in onFieldChange. Each cast argument must be
        // in the order the superclass constructor declares its view fields.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.core.widget.NestedScrollView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.tormenix.common.databinding.IncludeHistoryDataTitleBinding) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that were used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.scaleDataComparisonBodyFatValueTv.setTag(null);
        this.scaleDataComparisonEndTimeTv.setTag(null);
        this.scaleDataComparisonRv.setTag(null);
        this.scaleDataComparisonStartTimeTv.setTag(null);
        this.scaleDataComparisonTimeIntervalValueTv.setTag(null);
        // Registers the included title bar binding as a child of this binding, so changes to it
        // are reported through onFieldChange as field 0.
        setContainedBinding(this.scaleDataComparisonTitleBar);
        this.scaleDataComparisonTopCl.setTag(null);
        this.scaleDataComparisonWeightValueTv.setTag(null);
        // Links root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Run during construction so that the first executeBindings pass applies every view group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: any pending bits are replaced by 0x20 (flag 5), which
            // no setter ever sets. Every mask tested in executeBindings (0x24, 0x2a, 0x20 and
            // 0x30) contains 0x20, so a full invalidate refreshes all groups, including the
            // one-time styling block.
            mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        scaleDataComparisonTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock guards mDirtyFlags against setters running on other threads. If nothing is
            // pending here, the answer comes from the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (scaleDataComparisonTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown variable ids leave the binding unchanged and return false, so the caller can
        // tell that this layout does not declare that variable.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.history.activity.ScaleDataComparisonActivity.ScaleDataComparisonConfig) variable);
        } else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.ui.history.viewModel.ScaleDataComparisonViewModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.bodyscale.ui.history.adapter.ScaleDataComparisonAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.ui.history.activity.ScaleDataComparisonActivity.ScaleDataComparisonConfig Config) {
        // The field is written before the bit is set under the lock. The value is not compared
        // with the old one, so setting the same config again still triggers a rebind.
        this.mConfig = Config;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        // requestRebind only schedules executeBindings; the views are not updated inside this
        // call.
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable com.tormenix.bodyscale.ui.history.viewModel.ScaleDataComparisonViewModel State) {
        // Setting a new state sets bit 0x8. The next pass then re-reads the state's
        // comparisonDataBean and moves the LiveData registration in field 1 to it.
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.tormenix.bodyscale.ui.history.adapter.ScaleDataComparisonAdapter Adapter) {
        // Bit 0x10 only affects the mask 0x30 block, so changing the adapter leaves the text views
        // alone.
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the title bar so that its own LiveData observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        scaleDataComparisonTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to setContainedBinding (0) and to
        // updateLiveDataRegistration (1). Any other id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeScaleDataComparisonTitleBar((com.tormenix.common.databinding.IncludeHistoryDataTitleBinding) object, fieldId);
            case 1:
                return onChangeStateComparisonDataBean((androidx.lifecycle.MutableLiveData<com.tormenix.bodyscale.bean.ComparisonDataBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeScaleDataComparisonTitleBar(com.tormenix.common.databinding.IncludeHistoryDataTitleBinding ScaleDataComparisonTitleBar, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. Notifications for a
        // single field of the title bar return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateComparisonDataBean(androidx.lifecycle.MutableLiveData<com.tormenix.bodyscale.bean.ComparisonDataBean> StateComparisonDataBean, int fieldId) {
        // A LiveData emission comes in as BR._all and sets bit 0x2, which falls inside the 0x2a
        // mask that rebuilds every comparison text view.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. Any setter that runs while the views are
        // being updated therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateComparisonDataBeanValueNearerTime = null;
        java.lang.String stateComparisonDataBeanValueFartherTime = null;
        int stateComparisonDataBeanValueWeightRightIv = 0;
        int stateComparisonDataBeanValueBodyFatRightIv = 0;
        com.tormenix.database.api.bean.TitleHistoryDataBean configHistoryTitleBean = null;
        androidx.lifecycle.MutableLiveData<com.tormenix.bodyscale.bean.ComparisonDataBean> stateComparisonDataBean = null;
        com.tormenix.bodyscale.bean.ComparisonDataBean stateComparisonDataBeanValue = null;
        android.text.Spanned stateComparisonDataBeanValueIntervalWeight = null;
        com.tormenix.module.view.SpacesItemDecoration configSpacesItemDecoration = null;
        android.text.Spanned stateComparisonDataBeanValueIntervalBodyFat = null;
        android.text.Spanned stateComparisonDataBeanValueIntervalTime = null;
        // The variables are read once into locals so the whole pass uses one consistent set of
        // values.
        com.tormenix.bodyscale.ui.history.adapter.ScaleDataComparisonAdapter adapter = mAdapter;
        com.tormenix.bodyscale.ui.history.viewModel.ScaleDataComparisonViewModel state = mState;
        com.tormenix.bodyscale.ui.history.activity.ScaleDataComparisonActivity.ScaleDataComparisonConfig config = mConfig;

        // The mask 0x24 covers config (0x4) and full invalidation (0x20). If config is null, both
        // values stay null and null is passed on to setItemDecoration and setHistoryTitle.
        if ((dirtyFlags & 0x24L) != 0) {
            if (config != null) {
                // read config.historyTitleBean
                configHistoryTitleBean = config.getHistoryTitleBean();
                // read config.spacesItemDecoration
                configSpacesItemDecoration = config.getSpacesItemDecoration();
            }
        }
        // The mask 0x2a covers a LiveData change (0x2), a new state (0x8) and full invalidation
        // (0x20). For example, after setState alone the mask is 0x8. Then 0x8 & 0x2a is non-zero,
        // so this block runs, while 0x8 & 0x24 is 0, so the config block is skipped.
        if ((dirtyFlags & 0x2aL) != 0) {
            if (state != null) {
                // read state.comparisonDataBean
                stateComparisonDataBean = state.getComparisonDataBean();
            }
            // This runs even when the LiveData is null: it re-points field 1 at the current
            // LiveData and drops the observer on the previous one. The LiveData only delivers
            // updates once a lifecycle owner has been set.
            updateLiveDataRegistration(1, stateComparisonDataBean);


            if (stateComparisonDataBean != null) {
                // read state.comparisonDataBean.getValue()
                stateComparisonDataBeanValue = stateComparisonDataBean.getValue();
            }


            // If there is no state, no LiveData or no value yet, the drawable ids stay 0 and the
            // texts stay null, and those blank values are still pushed to the views below.
            if (stateComparisonDataBeanValue != null) {
                // read State ComparisonDataBean Value WeightRightIv
                stateComparisonDataBeanValueWeightRightIv = stateComparisonDataBeanValue.getWeightRightIv();
                // read State ComparisonDataBean Value BodyFatRightIv
                stateComparisonDataBeanValueBodyFatRightIv = stateComparisonDataBeanValue.getBodyFatRightIv();
                // read State ComparisonDataBean Value IntervalWeight
                stateComparisonDataBeanValueIntervalWeight = stateComparisonDataBeanValue.getIntervalWeight();
                // read State ComparisonDataBean Value IntervalBodyFat
                stateComparisonDataBeanValueIntervalBodyFat = stateComparisonDataBeanValue.getIntervalBodyFat();
                // read State ComparisonDataBean Value IntervalTime
                stateComparisonDataBeanValueIntervalTime = stateComparisonDataBeanValue.getIntervalTime();
                // read State ComparisonDataBean Value FartherTime
                stateComparisonDataBeanValueFartherTime = stateComparisonDataBeanValue.getFartherTime();
                // read State ComparisonDataBean Value NearerTime
                stateComparisonDataBeanValueNearerTime = stateComparisonDataBeanValue.getNearerTime();
            }
        }

        if ((dirtyFlags & 0x2aL) != 0) {

            // For both value views the right drawable is applied before the text. The drawable
            // comes from the bean's int getters and the text from its Spanned getters.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextRightDrawable(this.scaleDataComparisonBodyFatValueTv, stateComparisonDataBeanValueBodyFatRightIv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scaleDataComparisonBodyFatValueTv, stateComparisonDataBeanValueIntervalBodyFat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scaleDataComparisonEndTimeTv, stateComparisonDataBeanValueNearerTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scaleDataComparisonStartTimeTv, stateComparisonDataBeanValueFartherTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scaleDataComparisonTimeIntervalValueTv, stateComparisonDataBeanValueIntervalTime);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextRightDrawable(this.scaleDataComparisonWeightValueTv, stateComparisonDataBeanValueWeightRightIv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scaleDataComparisonWeightValueTv, stateComparisonDataBeanValueIntervalWeight);
        }
        // Only the full-invalidate flag triggers this block. These constant skin and layout
        // settings are therefore applied at construction or after invalidateAll, and not on
        // ordinary data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.tormenix.common.skin.SkinViewBindingAdapter.setDarkTextColor(this.scaleDataComparisonEndTimeTv, true);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLinearScrollVertically(this.scaleDataComparisonRv, false);
            com.tormenix.common.skin.SkinViewBindingAdapter.setDarkTextColor(this.scaleDataComparisonStartTimeTv, true);
            com.tormenix.common.skin.SkinViewBindingAdapter.setCurrentGradientBtnBackground(this.scaleDataComparisonTopCl, 0.0f);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setItemDecoration(this.scaleDataComparisonRv, configSpacesItemDecoration);
            this.scaleDataComparisonTitleBar.setHistoryTitle(configHistoryTitleBean);
        }
        // The mask 0x30 covers adapter (0x10) and full invalidation (0x20), so the RecyclerView
        // receives the adapter on the first pass even when it is still null.
        if ((dirtyFlags & 0x30L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.scaleDataComparisonRv, adapter);
        }
        // The included binding runs last, so the history title set just above is already applied
        // to its views in this same pass.
        executeBindingsOn(scaleDataComparisonTitleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scaleDataComparisonTitleBar
        flag 1 (0x2L): state.comparisonDataBean
        flag 2 (0x4L): config
        flag 3 (0x8L): state
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
    flag mapping end*/
}
