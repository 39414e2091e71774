/*
 * Binds the composition-trend screen layout to three variables (a config object, a view model
 * exposing LiveData fields, and a list adapter) and keeps the views in step with them. Each
 * variable and each observed LiveData owns one bit in a 64-bit dirty mask, and bit 19 marks a full
 * first-time bind. Setters and LiveData change callbacks set bits and request a rebind.
 * executeBindings later reads the mask, re-reads only the values whose bits are set, and pushes
 * them into the views through static binding adapters. Clicks on six views come back through
 * _internalCallbackOnClick, which forwards each one to a method on the current config when one is
 * set.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;

/**
 * Implementing Listener lets the six OnClickListener instances built in the constructor call back
 * into this binding with their numeric source id, so every click reads mConfig at click time
 * rather than a value captured earlier.
 */
public class ActivityCompositionMeasureUserTrendBindingImpl extends ActivityCompositionMeasureUserTrendBinding implements com.tormenix.module_eightelectrode.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout (the shared multi-title bar) so that mapBindings can
     * inflate it into its own binding object instead of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes for views that carry an id but are located by id rather than
     * by a binding tag; slots 25 to 37 are filled this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 is the number of binding slots, indexes 0 through 37, and it matches the count passed
        // to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The include sits under slot 0, the root ConstraintLayout, and its binding is stored in
        // slot 24, which the private constructor casts to IncludeMultipleTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_multiple_title"},
            new int[] {24},
            new int[] {com.tormenix.common.R.layout.include_multiple_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put ties a resource id to a slot. For example, measure_user_trend_bottom_cl goes to
        // 36, which is the first view the private constructor reads as bindings[36].
        sViewsWithIds.put(R.id.measure_user_trend_sources_iv, 25);
        sViewsWithIds.put(R.id.measure_user_trend_trend_tv, 26);
        sViewsWithIds.put(R.id.measure_user_trend_warning_iv, 27);
        sViewsWithIds.put(R.id.measure_user_trend_warning_tv, 28);
        sViewsWithIds.put(R.id.measure_user_trend_max_bg, 29);
        sViewsWithIds.put(R.id.measure_user_trend_max_tv, 30);
        sViewsWithIds.put(R.id.measure_user_trend_min_bg, 31);
        sViewsWithIds.put(R.id.measure_user_trend_min_tv, 32);
        sViewsWithIds.put(R.id.measure_user_trend_not_data_view, 33);
        sViewsWithIds.put(R.id.measure_user_trend_not_data_iv, 34);
        sViewsWithIds.put(R.id.measure_user_trend_not_data_tv, 35);
        sViewsWithIds.put(R.id.measure_user_trend_bottom_cl, 36);
        sViewsWithIds.put(R.id.measure_user_trend_line, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listeners for the six clickable views, each wrapping a fixed source id from 1 to 6.
     * They are final and built once in the constructor, so the same listener object is reattached
     * on every full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * Public entry point: walks the inflated root once with mapBindings, filling a 38-slot array
     * from the include table and the id table, then hands that array to the private constructor.
     */
    public ActivityCompositionMeasureUserTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed to super is the number of observable local field ids, 0 through 15. The same
     * ids are used by updateLiveDataRegistration in executeBindings and switched on in
     * onFieldChange.
     */
    private ActivityCompositionMeasureUserTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is one slot of the mapped array cast to the view type expected at that
        // position. A slot index that does not match its position would throw a ClassCastException
        // or wire the wrong view.
        super(bindingComponent, root, 16
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[37]
            , (com.tormenix.common.strategy.TrendLineChart) bindings[5]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.tormenix.module.view.TabSelectView) bindings[1]
            , (com.tormenix.common.databinding.IncludeMultipleTitleBinding) bindings[24]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            );
        // Slot 0 is the root layout. It is kept here because the title-bar include and the top
        // background colour adapter both work against it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tag removes the marker that mapBindings used to find this view, so it
        // cannot be mapped twice. The same is done for every tagged slot from 1 to 23.
        this.measureUserTrendDataTv.setTag(null);
        this.measureUserTrendLineChart.setTag(null);
        this.measureUserTrendMaxIv.setTag(null);
        this.measureUserTrendMaxMinCl.setTag(null);
        this.measureUserTrendMaxValueTv.setTag(null);
        this.measureUserTrendMinIv.setTag(null);
        this.measureUserTrendMinValueTv.setTag(null);
        this.measureUserTrendNextIv.setTag(null);
        this.measureUserTrendNotDataGp.setTag(null);
        this.measureUserTrendRateBg.setTag(null);
        this.measureUserTrendRateIv.setTag(null);
        this.measureUserTrendRateTrendCl.setTag(null);
        this.measureUserTrendRateTv.setTag(null);
        this.measureUserTrendRateValueTv.setTag(null);
        this.measureUserTrendRv.setTag(null);
        this.measureUserTrendSourcesCl.setTag(null);
        this.measureUserTrendSourcesTv.setTag(null);
        this.measureUserTrendTabView.setTag(null);
        // The included title bar is registered as a child binding rather than having its tag
        // cleared, so that its own pending state and rebinds are driven from this binding.
        setContainedBinding(this.measureUserTrendTitleBar);
        this.measureUserTrendTrendBg.setTag(null);
        this.measureUserTrendTrendIv.setTag(null);
        this.measureUserTrendTrendValueTv.setTag(null);
        this.measureUserTrendUpIv.setTag(null);
        this.measureUserTrendWarningCl.setTag(null);
        // Tags the root with this binding, so that later lookups from the root view return this
        // instance instead of creating a new one.
        setRootTag(root);
        // listeners
        mCallback15 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 5);
        // Source ids map to actions in _internalCallbackOnClick: 1 date dialog, 2 next, 3 up, 4
        // switch data source, 5 rate dialog, 6 trend dialog. The listeners are created before
        // invalidateAll, so they exist by the time executeBindings attaches them.
        mCallback16 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 6);
        mCallback13 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones field initializer with just the full-bind bit and schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 19 is set, yet this causes a complete bind: every mask tested in
                // executeBindings contains 0x80000. For example, 0xa0001 & 0x80000 is non-zero, so
                // all LiveData blocks, config reads and one-time adapters run.
                mDirtyFlags = 0x80000L;
        }
        // The included title bar holds its own dirty state, so it must be invalidated separately,
        // or it would keep stale values after a full refresh.
        measureUserTrendTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when any local dirty bit is set, including bit 14, which no branch
        // in executeBindings tests, or when the child title bar still has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the child binding guards its own flags.
        if (measureUserTrendTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and becomes false only when variableId matches none of the three known
        // ids. This lets the caller tell whether this layout declares the variable.
        boolean variableSet = true;
        if (BR.config == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under the
            // config id. A null value is accepted and leaves the config reads at their defaults.
            setConfig((com.tormenix.module_eightelectrode.ui.activity.CompositionMeasureUserTrendActivity.MeasureUserTrendConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.CompositionMeasureUserTrendViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_eightelectrode.ui.adapter.TrendIndexAdapter) variable);
        }
        else {
            // Unknown ids are ignored: no field changes, no dirty bit is set and no rebind is
            // requested.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.activity.CompositionMeasureUserTrendActivity.MeasureUserTrendConfig Config) {
        // Stores first, then marks bit 16, then notifies and requests a rebind. The pass that
        // follows reads the config fields (mask 0x90000) and reattaches the chart, tab and item
        // listeners.
        this.mConfig = Config;
        synchronized(this) {
            // Setting bit 16 alone does not enter the state block guarded by 0xabfff, so replacing
            // the config leaves the LiveData values untouched.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.CompositionMeasureUserTrendViewModel State) {
        // Replacing the view model sets bit 17, which is part of every 0xa.... sub-mask. The next
        // pass therefore re-reads all fifteen LiveData fields and moves each observer registration
        // onto the new view model's objects.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.module_eightelectrode.ui.adapter.TrendIndexAdapter Adapter) {
        // Bit 18 is only tested by mask 0xc0000, so a new adapter triggers nothing except
        // setQuickAdapter on the RecyclerView.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observers registered by this binding follow this owner's lifecycle. Without an
        // owner, LiveData changes do not flow into the views automatically.
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title bar's own LiveData observers follow the same owner
        // as this screen.
        measureUserTrendTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given at registration time: ids 0 to 13 and 15 are
        // view-model LiveData fields, and id 14 is the included title bar. Each handler sets the
        // matching dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeStateDailyRateDisplay((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeStateDragEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateIsExistHistoryData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateRefreshLimitLine((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeStateMinDisplay((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 5 :
                return onChangeStateIsExistData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeStateIsHasDataByIndex((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeStateDateDisplayStyle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStateMaxDisplay((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 9 :
                return onChangeStateDataSourceDisplay((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeStateTrendDisplay((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 11 :
                return onChangeStateUserInfo((androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User>) object, fieldId);
            case 12 :
                return onChangeStateRateTextDisplay((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeStateNextOnClickEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                // Id 14 is the child binding itself rather than a LiveData field, and it maps to
                // bit 0x4000.
                return onChangeMeasureUserTrendTitleBar((com.tormenix.common.databinding.IncludeMultipleTitleBinding) object, fieldId);
            case 15 :
                return onChangeStateUpOnClickEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An id outside 0 to 15 reports no change, so no rebind is requested for it.
        return false;
    }
    private boolean onChangeStateDailyRateDisplay(androidx.lifecycle.LiveData<android.text.Spanned> State, int fieldId) {
        // Marks the bit only for a whole-object change (BR._all) and returns true so the framework
        // schedules a rebind. Any other field id returns false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDragEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsExistHistoryData(androidx.lifecycle.LiveData<java.lang.Boolean> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRefreshLimitLine(androidx.lifecycle.LiveData<java.lang.Boolean> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMinDisplay(androidx.lifecycle.LiveData<android.text.Spanned> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsExistData(androidx.lifecycle.LiveData<java.lang.Boolean> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsHasDataByIndex(androidx.lifecycle.LiveData<java.lang.Boolean> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDateDisplayStyle(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMaxDisplay(androidx.lifecycle.LiveData<android.text.Spanned> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDataSourceDisplay(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTrendDisplay(androidx.lifecycle.LiveData<android.text.Spanned> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUserInfo(androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRateTextDisplay(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateNextOnClickEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeasureUserTrendTitleBar(com.tormenix.common.databinding.IncludeMultipleTitleBinding MeasureUserTrendTitleBar, int fieldId) {
        // Bit 0x4000 is recorded here, but no mask in executeBindings includes it. The title bar's
        // own values are pushed by executeBindingsOn at the end of every pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUpOnClickEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are copied to locals once, so the whole pass works against one
        // consistent set even if a setter runs concurrently.
        com.tormenix.module_eightelectrode.ui.activity.CompositionMeasureUserTrendActivity.MeasureUserTrendConfig config = mConfig;
        com.tormenix.module_eightelectrode.ui.viewmodel.CompositionMeasureUserTrendViewModel state = mState;
        com.tormenix.module_eightelectrode.ui.adapter.TrendIndexAdapter adapter = mAdapter;
        // Every derived value starts as null, false or 0. When config or state is null, these
        // defaults are what gets pushed to the views.
        com.tormenix.module.view.SpacesItemDecoration configSpacesItemDecoration = null;
        int configSelectedBgColor = 0;
        com.tormenix.module.view.TabSelectView.OnSelectListener configTabSelectViewListener = null;
        com.tormenix.common.chartlib.listener.OnChartGestureListener configChartGestureListener = null;
        java.util.ArrayList<java.lang.String> configItemList = null;
        com.tormenix.database.api.bean.TitleMulBean configMulTitleBean = null;
        int iconArrowsRight = 0;
        int iconArrowsLeft = 0;
        androidx.lifecycle.LiveData<android.text.Spanned> stateDailyRateDisplay = null;
        android.text.Spanned stateDailyRateDisplayGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateDragEnabled = null;
        boolean stateDragEnabledGetValueAsBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateIsExistHistoryData = null;
        boolean stateIsExistHistoryDataGetValueAsBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateRefreshLimitLine = null;
        boolean stateRefreshLimitLineGetValueAsBoolean = false;
        androidx.lifecycle.LiveData<android.text.Spanned> stateMinDisplay = null;
        android.text.Spanned stateMinDisplayGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateIsExistData = null;
        java.lang.Boolean stateIsExistDataGetValue = null;
        boolean stateIsExistDataGetValueNotTrue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateIsHasDataByIndex = null;
        java.lang.Boolean stateIsHasDataByIndexGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateDateDisplayStyle = null;
        java.lang.String stateDateDisplayStyleGetValue = null;
        androidx.lifecycle.LiveData<android.text.Spanned> stateMaxDisplay = null;
        android.text.Spanned stateMaxDisplayGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateDataSourceDisplay = null;
        java.lang.String stateDataSourceDisplayGetValue = null;
        androidx.lifecycle.LiveData<android.text.Spanned> stateTrendDisplay = null;
        android.text.Spanned stateTrendDisplayGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> stateUserInfo = null;
        com.tormenix.database.daoEntity.User stateUserInfoGetValue = null;
        kotlin.jvm.functions.Function0<java.lang.Boolean> stateShowMarkerMethod = null;
        androidx.lifecycle.LiveData<java.lang.String> stateRateTextDisplay = null;
        java.lang.String stateRateTextDisplayGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateNextOnClickEnabled = null;
        boolean stateNextOnClickEnabledGetValueAsBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateUpOnClickEnabled = null;
        boolean stateUpOnClickEnabledGetValueAsBoolean = false;

        // 0x90000 means config changed (bit 16) or a full bind (bit 19). Only then are the six
        // config properties re-read.
        if ((dirtyFlags & 0x90000L) != 0) {

                // With a null config the locals stay null and 0, and the adapters below still
                // receive them. For example, setTabViewSelectItemAndColor gets a null list and
                // colour 0.
                if (config != null) {
                    // read config.spacesItemDecoration
                    configSpacesItemDecoration = config.getSpacesItemDecoration();
                    // read config.selectedBgColor
                    configSelectedBgColor = config.getSelectedBgColor();
                    // read config.tabSelectViewListener
                    configTabSelectViewListener = config.getTabSelectViewListener();
                    // read config.mulTitleBean
                    configMulTitleBean = config.getMulTitleBean();
                    // read config.chartGestureListener
                    configChartGestureListener = config.getChartGestureListener();
                    // read config.itemList
                    configItemList = config.getItemList();
                }
        }
        // The two arrow icon resource ids are constants, so they are loaded only on a full bind.
        if ((dirtyFlags & 0x80000L) != 0) {

                iconArrowsRight = com.tormenix.module_eightelectrode.R.mipmap.icon_arrows_right;

                iconArrowsLeft = com.tormenix.module_eightelectrode.R.mipmap.icon_arrows_left;
        }
        // 0xabfff covers bits 0 to 13, bit 15, bit 17 (state) and bit 19 (full bind), but not 14,
        // 16 or 18. A title-bar, config or adapter change alone therefore skips every LiveData
        // read.
        if ((dirtyFlags & 0xabfffL) != 0) {


            // Each sub-mask pairs one field bit with the state and full-bind bits. For example,
            // 0xa0001 is bit 0 plus 0x20000 plus 0x80000, so dailyRateDisplay is re-read when it
            // fires, when state is replaced, or on a full bind.
            if ((dirtyFlags & 0xa0001L) != 0) {

                    if (state != null) {
                        // read state.dailyRateDisplay
                        stateDailyRateDisplay = state.getDailyRateDisplay();
                    }
                    // Registering under id 0 replaces any observer from a previous LiveData object
                    // with one on the current object. Passing null, when state is null, only
                    // removes the old observer.
                    updateLiveDataRegistration(0, stateDailyRateDisplay);


                    // getValue returns null before the LiveData is first set, and the Spanned
                    // value passed to the text adapter is then null.
                    if (stateDailyRateDisplay != null) {
                        // read state.dailyRateDisplay.getValue()
                        stateDailyRateDisplayGetValue = stateDailyRateDisplay.getValue();
                    }
            }
            if ((dirtyFlags & 0xa0002L) != 0) {
                    // Declared inside the block because only the unboxed primitive is used later.
                    // safeUnbox turns a null Boolean into false, so drag is disabled until a value
                    // arrives.
                    java.lang.Boolean stateDragEnabledGetValue = null;

                    if (state != null) {
                        // read state.dragEnabled
                        stateDragEnabled = state.getDragEnabled();
                    }
                    updateLiveDataRegistration(1, stateDragEnabled);


                    if (stateDragEnabled != null) {
                        // read state.dragEnabled.getValue()
                        stateDragEnabledGetValue = stateDragEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.dragEnabled.getValue())
                    stateDragEnabledGetValueAsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(stateDragEnabledGetValue);
            }
            if ((dirtyFlags & 0xa0004L) != 0) {
                    // Same null handling as dragEnabled: a missing or unset isExistHistoryData
                    // unboxes to false, and that false is what setTextEnableState receives.
                    java.lang.Boolean stateIsExistHistoryDataGetValue = null;

                    if (state != null) {
                        // read state.isExistHistoryData
                        stateIsExistHistoryData = state.isExistHistoryData();
                    }
                    updateLiveDataRegistration(2, stateIsExistHistoryData);


                    if (stateIsExistHistoryData != null) {
                        // read state.isExistHistoryData.getValue()
                        stateIsExistHistoryDataGetValue = stateIsExistHistoryData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.isExistHistoryData.getValue())
                    stateIsExistHistoryDataGetValueAsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(stateIsExistHistoryDataGetValue);
            }
            if ((dirtyFlags & 0xa0008L) != 0) {
                    // A null refreshLimitLine value also unboxes to false before being passed to
                    // setLimitLineForCompositionScale.
                    java.lang.Boolean stateRefreshLimitLineGetValue = null;

                    if (state != null) {
                        // read state.refreshLimitLine
                        stateRefreshLimitLine = state.getRefreshLimitLine();
                    }
                    updateLiveDataRegistration(3, stateRefreshLimitLine);


                    if (stateRefreshLimitLine != null) {
                        // read state.refreshLimitLine.getValue()
                        stateRefreshLimitLineGetValue = stateRefreshLimitLine.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.refreshLimitLine.getValue())
                    stateRefreshLimitLineGetValueAsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(stateRefreshLimitLineGetValue);
            }
            if ((dirtyFlags & 0xa0010L) != 0) {

                    if (state != null) {
                        // read state.minDisplay
                        stateMinDisplay = state.getMinDisplay();
                    }
                    updateLiveDataRegistration(4, stateMinDisplay);


                    if (stateMinDisplay != null) {
                        // read state.minDisplay.getValue()
                        stateMinDisplayGetValue = stateMinDisplay.getValue();
                    }
            }
            // Two values come out of this block. The raw Boolean drives the rate and trend
            // section, and its negation drives the warning section. With a null value, safeUnbox
            // gives false, so the negation is true and the warning view is shown.
            if ((dirtyFlags & 0xa0020L) != 0) {

                    if (state != null) {
                        // read state.isExistData
                        stateIsExistData = state.isExistData();
                    }
                    updateLiveDataRegistration(5, stateIsExistData);


                    if (stateIsExistData != null) {
                        // read state.isExistData.getValue()
                        stateIsExistDataGetValue = stateIsExistData.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(state.isExistData.getValue())
                    stateIsExistDataGetValueNotTrue = !androidx.databinding.ViewDataBinding.safeUnbox(stateIsExistDataGetValue);
            }
            // Kept as a nullable Boolean rather than unboxed, so the show and gone adapters below
            // receive null as-is when the value is unset.
            if ((dirtyFlags & 0xa0040L) != 0) {

                    if (state != null) {
                        // read state.isHasDataByIndex
                        stateIsHasDataByIndex = state.isHasDataByIndex();
                    }
                    updateLiveDataRegistration(6, stateIsHasDataByIndex);


                    if (stateIsHasDataByIndex != null) {
                        // read state.isHasDataByIndex.getValue()
                        stateIsHasDataByIndexGetValue = stateIsHasDataByIndex.getValue();
                    }
            }
            // dateDisplayStyle supplies the text for the date view. The view's enabled state comes
            // separately from isExistHistoryData under mask 0xa0004.
            if ((dirtyFlags & 0xa0080L) != 0) {

                    if (state != null) {
                        // read state.dateDisplayStyle
                        stateDateDisplayStyle = state.getDateDisplayStyle();
                    }
                    updateLiveDataRegistration(7, stateDateDisplayStyle);


                    if (stateDateDisplayStyle != null) {
                        // read state.dateDisplayStyle.getValue()
                        stateDateDisplayStyleGetValue = stateDateDisplayStyle.getValue();
                    }
            }
            if ((dirtyFlags & 0xa0100L) != 0) {

                    if (state != null) {
                        // read state.maxDisplay
                        stateMaxDisplay = state.getMaxDisplay();
                    }
                    updateLiveDataRegistration(8, stateMaxDisplay);


                    if (stateMaxDisplay != null) {
                        // read state.maxDisplay.getValue()
                        stateMaxDisplayGetValue = stateMaxDisplay.getValue();
                    }
            }
            if ((dirtyFlags & 0xa0200L) != 0) {

                    if (state != null) {
                        // read state.dataSourceDisplay
                        stateDataSourceDisplay = state.getDataSourceDisplay();
                    }
                    updateLiveDataRegistration(9, stateDataSourceDisplay);


                    if (stateDataSourceDisplay != null) {
                        // read state.dataSourceDisplay.getValue()
                        stateDataSourceDisplayGetValue = stateDataSourceDisplay.getValue();
                    }
            }
            if ((dirtyFlags & 0xa0400L) != 0) {

                    if (state != null) {
                        // read state.trendDisplay
                        stateTrendDisplay = state.getTrendDisplay();
                    }
                    updateLiveDataRegistration(10, stateTrendDisplay);


                    if (stateTrendDisplay != null) {
                        // read state.trendDisplay.getValue()
                        stateTrendDisplayGetValue = stateTrendDisplay.getValue();
                    }
            }
            // showMarkerMethod is a plain Kotlin function read alongside userInfo. It is re-read
            // only when bit 11, state or the full-bind bit is set, so a change to it alone reaches
            // the chart only with the next userInfo change.
            if ((dirtyFlags & 0xa0800L) != 0) {

                    if (state != null) {
                        // read state.userInfo
                        stateUserInfo = state.getUserInfo();
                        // read state.showMarkerMethod
                        stateShowMarkerMethod = state.getShowMarkerMethod();
                    }
                    // The user LiveData is registered under id 11. A new user value re-runs
                    // initLineChartForCompositionScale with the current marker function.
                    updateLiveDataRegistration(11, stateUserInfo);


                    if (stateUserInfo != null) {
                        // read state.userInfo.getValue()
                        stateUserInfoGetValue = stateUserInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0xa1000L) != 0) {

                    if (state != null) {
                        // read state.rateTextDisplay
                        stateRateTextDisplay = state.getRateTextDisplay();
                    }
                    updateLiveDataRegistration(12, stateRateTextDisplay);


                    if (stateRateTextDisplay != null) {
                        // read state.rateTextDisplay.getValue()
                        stateRateTextDisplayGetValue = stateRateTextDisplay.getValue();
                    }
            }
            if ((dirtyFlags & 0xa2000L) != 0) {
                    java.lang.Boolean stateNextOnClickEnabledGetValue = null;

                    if (state != null) {
                        // read state.nextOnClickEnabled
                        stateNextOnClickEnabled = state.getNextOnClickEnabled();
                    }
                    // Unboxed to false when unset, so the next arrow is handed a false enabled
                    // state until the view model publishes a value.
                    updateLiveDataRegistration(13, stateNextOnClickEnabled);


                    if (stateNextOnClickEnabled != null) {
                        // read state.nextOnClickEnabled.getValue()
                        stateNextOnClickEnabledGetValue = stateNextOnClickEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.nextOnClickEnabled.getValue())
                    stateNextOnClickEnabledGetValueAsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(stateNextOnClickEnabledGetValue);
            }
            if ((dirtyFlags & 0xa8000L) != 0) {
                    java.lang.Boolean stateUpOnClickEnabledGetValue = null;

                    if (state != null) {
                        // read state.upOnClickEnabled
                        stateUpOnClickEnabled = state.getUpOnClickEnabled();
                    }
                    // Id 15 follows 13 because id 14 belongs to the included title bar and is
                    // never registered as LiveData.
                    updateLiveDataRegistration(15, stateUpOnClickEnabled);


                    if (stateUpOnClickEnabled != null) {
                        // read state.upOnClickEnabled.getValue()
                        stateUpOnClickEnabledGetValue = stateUpOnClickEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.upOnClickEnabled.getValue())
                    stateUpOnClickEnabledGetValueAsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(stateUpOnClickEnabledGetValue);
            }
        }

        // Runs only on a full bind: skinning, click listeners, arrow icons and the RecyclerView
        // layout manager are set once and not repeated on partial updates.
        if ((dirtyFlags & 0x80000L) != 0) {

            com.tormenix.common.skin.SkinViewBindingAdapter.setTopBgColor(this.mboundView0, true);
            // The date text uses callback 1 (dataDialog). Below, the next arrow uses 2, the rate
            // background 5, the sources block 4, the trend background 6 and the up arrow 3.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.measureUserTrendDataTv, mCallback11);
            com.tormenix.common.skin.SkinViewBindingAdapter.setOneColorGroupFilter(this.measureUserTrendMaxIv, true);
            com.tormenix.common.skin.SkinViewBindingAdapter.setOneColorGroupFilter(this.measureUserTrendMinIv, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setFastSingleClick(this.measureUserTrendNextIv, mCallback12);
            // The arrow icons pair with setEnableByView further down. The icon is set once here,
            // while the enabled flag changes with nextOnClickEnabled and upOnClickEnabled.
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setIvBackgroundColorByEnableState(this.measureUserTrendNextIv, iconArrowsRight);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.measureUserTrendRateBg, mCallback15);
            com.tormenix.common.skin.SkinViewBindingAdapter.setOneColorGroupFilter(this.measureUserTrendRateIv, true);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setHorizontalLinearManager(this.measureUserTrendRv, false);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.measureUserTrendSourcesCl, mCallback14);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.measureUserTrendTrendBg, mCallback16);
            com.tormenix.common.skin.SkinViewBindingAdapter.setOneColorGroupFilter(this.measureUserTrendTrendIv, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setFastSingleClick(this.measureUserTrendUpIv, mCallback13);
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setIvBackgroundColorByEnableState(this.measureUserTrendUpIv, iconArrowsLeft);
        }
        // Date text and date enabled state sit under separate masks (0xa0080 and 0xa0004), so
        // either can refresh without touching the other.
        if ((dirtyFlags & 0xa0080L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.measureUserTrendDataTv, stateDateDisplayStyleGetValue);
        }
        if ((dirtyFlags & 0xa0004L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextEnableState(this.measureUserTrendDataTv, stateIsExistHistoryDataGetValueAsBoolean);
        }
        if ((dirtyFlags & 0xa0002L) != 0) {

            // Drag enabling and the limit line are applied independently to the same chart, each
            // only when its own bit, state or the full bind is dirty.
            com.tormenix.common.bind_adaper.LineCharViewBindAdapter.setDragEnabled(this.measureUserTrendLineChart, stateDragEnabledGetValueAsBoolean);
        }
        if ((dirtyFlags & 0xa0008L) != 0) {

            com.tormenix.common.bind_adaper.LineCharViewBindAdapter.setLimitLineForCompositionScale(this.measureUserTrendLineChart, stateRefreshLimitLineGetValueAsBoolean);
        }
        // Config-derived adapters run under the same 0x90000 mask as the reads above, so every
        // value pushed here was read in this same pass.
        if ((dirtyFlags & 0x90000L) != 0) {

            com.tormenix.common.bind_adaper.LineCharViewBindAdapter.setOnChartGestureListener(this.measureUserTrendLineChart, configChartGestureListener);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setItemDecoration(this.measureUserTrendRv, configSpacesItemDecoration);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setTabSelectViewListener(this.measureUserTrendTabView, configTabSelectViewListener);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setTabViewSelectItemAndColor(this.measureUserTrendTabView, configItemList, configSelectedBgColor);
            // The title bean is pushed to the child binding before executeBindingsOn runs at the
            // end, so the title bar binds the new bean in this same pass rather than the next one.
            this.measureUserTrendTitleBar.setMulTitle(configMulTitleBean);
        }
        if ((dirtyFlags & 0xa0800L) != 0) {

            // The chart is initialised with the current user and marker function. A null user is
            // passed through when the LiveData is unset or state is null.
            com.tormenix.common.bind_adaper.LineCharViewBindAdapter.initLineChartForCompositionScale(this.measureUserTrendLineChart, stateUserInfoGetValue, stateShowMarkerMethod);
        }
        if ((dirtyFlags & 0xa0040L) != 0) {

            // One Boolean feeds both calls: the max/min block uses setViewShow and the no-data
            // group uses setViewGone, so the two views are switched together by the same value.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.measureUserTrendMaxMinCl, stateIsHasDataByIndexGetValue);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.measureUserTrendNotDataGp, stateIsHasDataByIndexGetValue);
        }
        if ((dirtyFlags & 0xa0100L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextSpannedContent(this.measureUserTrendMaxValueTv, stateMaxDisplayGetValue);
        }
        if ((dirtyFlags & 0xa0010L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextSpannedContent(this.measureUserTrendMinValueTv, stateMinDisplayGetValue);
        }
        if ((dirtyFlags & 0xa2000L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setEnableByView(this.measureUserTrendNextIv, stateNextOnClickEnabledGetValueAsBoolean);
        }
        if ((dirtyFlags & 0xa0020L) != 0) {

            // The rate and trend section and the warning section receive a value and its negation.
            // For example, true gives the section true and the warning false.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.measureUserTrendRateTrendCl, stateIsExistDataGetValue);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.measureUserTrendWarningCl, stateIsExistDataGetValueNotTrue);
        }
        if ((dirtyFlags & 0xa1000L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.measureUserTrendRateTv, stateRateTextDisplayGetValue);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextSpannedContent(this.measureUserTrendRateValueTv, stateDailyRateDisplayGetValue);
        }
        // 0xc0000 is the adapter bit plus the full-bind bit. A null adapter is passed to
        // setQuickAdapter unchanged.
        if ((dirtyFlags & 0xc0000L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.measureUserTrendRv, adapter);
        }
        if ((dirtyFlags & 0xa0200L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.measureUserTrendSourcesTv, stateDataSourceDisplayGetValue);
        }


        if ((dirtyFlags & 0xa0400L) != 0) {

            // Trend, rate, max, min and daily-rate values are Spanned and use the Spanned text
            // adapter. Source, date and rate label values are plain Strings and use
            // setTextContent.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextSpannedContent(this.measureUserTrendTrendValueTv, stateTrendDisplayGetValue);
        }
        if ((dirtyFlags & 0xa8000L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setEnableByView(this.measureUserTrendUpIv, stateUpOnClickEnabledGetValueAsBoolean);
        }
        // Runs the child title bar's pending bindings last, after setMulTitle above, so the header
        // reflects the values set in this pass.
        executeBindingsOn(measureUserTrendTitleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the fixed id given to each listener in the constructor. An id outside 1 to 6
        // matches no case and the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.module_eightelectrode.ui.activity.CompositionMeasureUserTrendActivity.MeasureUserTrendConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // The config is read once into a local and null-checked, so a click that arrives
                // before setConfig, or after the config is cleared, does nothing.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    // Source 1, the date text, opens the config's date dialog.
                    config.dataDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.module_eightelectrode.ui.activity.CompositionMeasureUserTrendActivity.MeasureUserTrendConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    // Source 2, the next arrow, calls nextOnClick. Its enabled state is bound from
                    // nextOnClickEnabled.
                    config.nextOnClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_eightelectrode.ui.activity.CompositionMeasureUserTrendActivity.MeasureUserTrendConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    // Source 3, the up arrow, calls upOnClick. Its enabled state is bound from
                    // upOnClickEnabled.
                    config.upOnClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // config
                com.tormenix.module_eightelectrode.ui.activity.CompositionMeasureUserTrendActivity.MeasureUserTrendConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    // Source 4, the data-sources block, asks the config to switch the data source.
                    // The new source text then arrives through the dataSourceDisplay LiveData.
                    config.switchDataSource();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_eightelectrode.ui.activity.CompositionMeasureUserTrendActivity.MeasureUserTrendConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    // Source 5, the rate background, opens the rate dialog.
                    config.rateDialog();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // config
                com.tormenix.module_eightelectrode.ui.activity.CompositionMeasureUserTrendActivity.MeasureUserTrendConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    // Source 6, the trend background, opens the trend dialog.
                    config.trendDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.dailyRateDisplay
        flag 1 (0x2L): state.dragEnabled
        flag 2 (0x4L): state.isExistHistoryData
        flag 3 (0x8L): state.refreshLimitLine
        flag 4 (0x10L): state.minDisplay
        flag 5 (0x20L): state.isExistData
        flag 6 (0x40L): state.isHasDataByIndex
        flag 7 (0x80L): state.dateDisplayStyle
        flag 8 (0x100L): state.maxDisplay
        flag 9 (0x200L): state.dataSourceDisplay
        flag 10 (0x400L): state.trendDisplay
        flag 11 (0x800L): state.userInfo
        flag 12 (0x1000L): state.rateTextDisplay
        flag 13 (0x2000L): state.nextOnClickEnabled
        flag 14 (0x4000L): measureUserTrendTitleBar
        flag 15 (0x8000L): state.upOnClickEnabled
        flag 16 (0x10000L): config
        flag 17 (0x20000L): state
        flag 18 (0x40000L): adapter
        flag 19 (0x80000L): null
    flag mapping end*/
}
