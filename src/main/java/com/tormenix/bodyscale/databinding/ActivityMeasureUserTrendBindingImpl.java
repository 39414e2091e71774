/*
 * Connects the body-scale trend screen's layout to three bound variables and pushes their values
 * into the views: a config object that holds listeners and tab data, a view model that exposes
 * LiveData, and a list adapter. Setters and change handlers only set bits in a shared dirty mask
 * under a lock and request a rebind. executeBindings later takes and clears that mask, re-reads
 * only the sources whose bits are set, re-registers LiveData observers and applies values through
 * static binding adapters. Six click listeners route through _internalCallbackOnClick by numeric
 * id to action methods on the config. The included title bar binding is invalidated, given the
 * lifecycle owner and executed alongside this one.
 */
package com.tormenix.bodyscale.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.ui.trend.MeasureUserTrendActivity;
import com.tormenix.bodyscale.ui.trend.TrendIndexAdapter;
import com.tormenix.bodyscale.viewmodel.MeasureUserTrendViewModel;
import com.tormenix.common.R;
import com.tormenix.common.bind_adaper.LineCharViewBindAdapter;
import com.tormenix.common.bind_adaper.TextViewBindingAdapter;
import com.tormenix.common.chartlib.listener.OnChartGestureListener;
import com.tormenix.common.skin.SkinViewBindingAdapter;
import com.tormenix.database.api.bean.TitleMulBean;
import com.tormenix.database.daoEntity.User;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.CustomViewBindingAdapter;
import com.tormenix.module.binding_adapter.ImageViewBindingAdapter;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;
import com.tormenix.module.view.SpacesItemDecoration;
import com.tormenix.module.view.TabSelectView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public class ActivityMeasureUserTrendBindingImpl extends ActivityMeasureUserTrendBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layout's single include: the root view (slot 0) hosts include_multiple_title,
     * and that layout's binding lands at slot 24 of the 38-slot view array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to fixed slots 25 through 37, so
     * mapBindings can place them in the array by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 is the total slot count and matches the size passed to mapBindings, so every slot
        // index used in this class must stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"include_multiple_title"},
            new int[] {24},
            new int[] {R.layout.include_multiple_title});
        // Each entry pairs a layout id with its slot. The private constructor casts
        // bindings[25..37] into base-class fields by position, so moving a slot here without
        // changing the cast order would hand the wrong view to a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.measure_user_trend_sources_iv, 25);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.measure_user_trend_trend_tv, 26);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.measure_user_trend_warning_iv, 27);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.measure_user_trend_warning_tv, 28);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.measure_user_trend_max_bg, 29);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.measure_user_trend_max_tv, 30);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.measure_user_trend_min_bg, 31);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.measure_user_trend_min_tv, 32);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.measure_user_trend_not_data_view, 33);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.measure_user_trend_not_data_iv, 34);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.measure_user_trend_not_data_tv, 35);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.measure_user_trend_bottom_cl, 36);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.measure_user_trend_line, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each click listener carries a fixed source id that _internalCallbackOnClick switches on.
     * mCallback8 above carries id 6 (trendDialog, trend background), and this one carries id 5
     * (rateDialog, rate background).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Id 4 calls switchDataSource and is attached to the sources container.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Id 3 calls upOnClick and is attached to the up arrow with the fast single-click adapter.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Id 2 calls nextOnClick and is attached to the next arrow with the fast single-click adapter.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Id 1 calls dataDialog and is attached to the date text view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Walks the inflated root once through mapBindings, which fills a 38-slot array: sIncludes
     * places the title bar binding and sViewsWithIds places the id-only views. The array is then
     * handed to the private constructor.
     */
    public ActivityMeasureUserTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed up is the number of observable local slots (0 to 15) that onFieldChange
     * dispatches on. The casts must follow the base class's parameter order exactly, because each
     * position becomes a named view field.
     */
    private ActivityMeasureUserTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Slot 0 is the root ConstraintLayout. It is kept in its own field because executeBindings
        // applies the skin top background colour to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only views that take part in binding expressions have their tags cleared. The id-only
        // views in slots 25 to 37 are left alone.
        this.mboundView0.setTag(null);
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
        // The title bar is an included binding, so it is attached as a contained binding instead
        // of having a tag cleared. invalidateAll, hasPendingBindings, setLifecycleOwner and
        // executeBindings each forward to it explicitly.
        setContainedBinding(this.measureUserTrendTitleBar);
        this.measureUserTrendTrendBg.setTag(null);
        this.measureUserTrendTrendIv.setTag(null);
        this.measureUserTrendTrendValueTv.setTag(null);
        this.measureUserTrendUpIv.setTag(null);
        this.measureUserTrendWarningCl.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 6);
        // The source ids 1 to 6 built here are what _internalCallbackOnClick switches on. Each
        // field name runs two above its id (for example mCallback7 is id 5), so match listeners by
        // id, not by name.
        mCallback7 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and listener exists, so the first rebind can set every
        // view and attach every listener.
        invalidateAll();
    }

    /**
     * Marks this binding and the included title bar fully dirty, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any earlier bits (including the all-ones
                // start value) with bit 19 alone. Bit 19 is part of every mask tested in
                // executeBindings (0xabfff, 0x90000, 0xc0000 and each 0xa… mask), so this one bit
                // forces a full pass. That pass includes the one-time setup of listeners and
                // icons.
                mDirtyFlags = 0x80000L;
        }
        measureUserTrendTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's mask has any bit set or if the included title bar
     * still has pending bindings. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (measureUserTrendTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the matching typed setter. An id other than config,
     * state or adapter returns false and changes nothing. A value of the wrong type for a known id
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.trend.MeasureUserTrendActivity.MeasureUserTrendConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.viewmodel.MeasureUserTrendViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.bodyscale.ui.trend.TrendIndexAdapter) variable);
        }
        else {
            variableSet = false;
        }
            // The return value tells the caller whether this layout declares a variable with that
            // id.
            return variableSet;
    }

    /**
     * Stores the config and sets bit 16 (0x10000). In executeBindings that bit reaches only the
     * 0x90000 checks, so only the config-driven views are refreshed. Click callbacks need no bit
     * because they read mConfig afresh on every click.
     */
    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.ui.trend.MeasureUserTrendActivity.MeasureUserTrendConfig Config) {
        this.mConfig = Config;
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new config.
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // notifyPropertyChanged tells outside observers of this binding about the new value.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Sets bit 17 (0x20000), which every 0xa… mask includes. Replacing the view model therefore
     * re-reads all fifteen LiveData getters plus getShowMarkerMethod, and moves every observer to
     * the new instances.
     */
    @Override
    public void setState(@Nullable com.tormenix.bodyscale.viewmodel.MeasureUserTrendViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Sets bit 18 (0x40000). Only the 0xc0000 check tests this bit, and it hands the adapter to
     * the RecyclerView.
     */
    @Override
    public void setAdapter(@Nullable com.tormenix.bodyscale.ui.trend.TrendIndexAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title bar so its LiveData observers follow the same
     * lifecycle as this binding's own.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        measureUserTrendTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed source reports a change. localFieldId is the slot given at
     * registration: 0 to 13 and 15 for view-model LiveData, 14 for the title bar binding. Each
     * case maps its slot to the dirty bit of the same number. Unknown slots return false, so no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                // Slot 14 is the included title bar, not a LiveData. Its bit 0x4000 appears in no
                // mask in executeBindings, which instead executes the title bar at the end of
                // every pass.
                return onChangeMeasureUserTrendTitleBar((com.tormenix.common.databinding.IncludeMultipleTitleBinding) object, fieldId);
            case 15 :
                return onChangeStateUpOnClickEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets only its own bit, and only when the whole object changed (fieldId
     * BR._all), then returns true so a rebind follows. Example: a new value in the drag-enabled
     * LiveData arrives as slot 1 and sets 0x2, and the next pass runs only the blocks guarded by
     * 0xa0002.
     */
    private boolean onChangeStateDailyRateDisplay(androidx.lifecycle.LiveData<android.text.Spanned> StateDailyRateDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDragEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> StateDragEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsExistHistoryData(androidx.lifecycle.LiveData<java.lang.Boolean> StateIsExistHistoryData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRefreshLimitLine(androidx.lifecycle.LiveData<java.lang.Boolean> StateRefreshLimitLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMinDisplay(androidx.lifecycle.LiveData<android.text.Spanned> StateMinDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds two views: the rate/trend panel gets the value, and the warning panel gets
     * its negation.
     */
    private boolean onChangeStateIsExistData(androidx.lifecycle.LiveData<java.lang.Boolean> StateIsExistData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives both the max/min panel and the no-data group, so one change updates both.
     */
    private boolean onChangeStateIsHasDataByIndex(androidx.lifecycle.LiveData<java.lang.Boolean> StateIsHasDataByIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDateDisplayStyle(androidx.lifecycle.LiveData<java.lang.String> StateDateDisplayStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMaxDisplay(androidx.lifecycle.LiveData<android.text.Spanned> StateMaxDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDataSourceDisplay(androidx.lifecycle.LiveData<java.lang.String> StateDataSourceDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTrendDisplay(androidx.lifecycle.LiveData<android.text.Spanned> StateTrendDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 also causes getShowMarkerMethod to be re-read. That getter has no observer of its
     * own.
     */
    private boolean onChangeStateUserInfo(androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> StateUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRateTextDisplay(androidx.lifecycle.LiveData<java.lang.String> StateRateTextDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateNextOnClickEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> StateNextOnClickEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeasureUserTrendTitleBar(com.tormenix.common.databinding.IncludeMultipleTitleBinding MeasureUserTrendTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 comes after the title bar's 14, so up-arrow enabling owns bit 0x8000, not 0x4000.
     */
    private boolean onChangeStateUpOnClickEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> StateUpOnClickEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. It snapshots the mask, reads each dirty source into a
     * local, pushes values to views in a fixed order, then executes the included title bar.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change that arrives mid-pass sets a
        // fresh bit and triggers another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are copied to locals once, so a setter running during the pass
        // cannot swap a variable between the reads and the view updates.
        MeasureUserTrendActivity.MeasureUserTrendConfig config = mConfig;
        MeasureUserTrendViewModel state = mState;
        TrendIndexAdapter adapter = mAdapter;

        // The arrow icon ids are resolved only on a full pass (bit 19). On other passes they stay
        // 0, but the code that uses them sits under the same bit and does not run.
        int iconArrowsLeft = 0;
        int iconArrowsRight = 0;
        if ((dirtyFlags & 0x80000L) != 0) {
            iconArrowsLeft = com.tormenix.bodyscale.R.mipmap.icon_arrows_left;
            iconArrowsRight = com.tormenix.bodyscale.R.mipmap.icon_arrows_right;
        }

        // Config values default to null or 0. If bit 16 or 19 is set while config is null, these
        // defaults are still pushed to the chart, list, tab view and title bar.
        SpacesItemDecoration configSpacesItemDecoration = null;
        int configSelectedBgColor = 0;
        ArrayList<String> configItemList = null;
        TabSelectView.OnSelectListener configTabSelectViewListener = null;
        TitleMulBean configMulTitleBean = null;
        OnChartGestureListener configChartGestureListener = null;
        if ((dirtyFlags & 0x90000L) != 0) {
                // All six config getters are read together, so any config change re-applies every
                // config-driven view, not only the one whose value differs.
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

        // Fallbacks when a source is missing: Spanned, String and User values and the two Boolean
        // objects stay null, while the primitive booleans stay false.
        Spanned stateDailyRateDisplayGet = null;
        boolean stateDragEnabledGet = false;
        boolean stateIsExistHistoryDataGet = false;
        boolean stateRefreshLimitLineGet = false;
        Spanned stateMinDisplayGet = null;
        // Kept as a Boolean object, not unboxed, because the raw value (possibly null) is handed
        // to setViewShow.
        Boolean stateIsExistDataGet = null;
        boolean stateIsExistDataNot = false;
        Boolean stateIsHasDataByIndexGet = null;
        String stateDateDisplayStyleGet = null;
        Spanned stateMaxDisplayGet = null;
        String stateDataSourceDisplayGet = null;
        Spanned stateTrendDisplayGet = null;
        User stateUserInfoGet = null;
        Function0<Boolean> stateShowMarkerMethod = null;
        String stateRateTextDisplayGet = null;
        boolean stateNextOnClickEnabledGet = false;
        boolean stateUpOnClickEnabledGet = false;

        // 0xabfff combines bit 19, bit 17 (state) and bits 0 to 13 and 15. A pass with only bit
        // 14, 16 or 18 set skips this whole section.
        if ((dirtyFlags & 0xabfffL) != 0) {
            // Each block follows the same steps: re-fetch the LiveData from state, re-register it
            // under its slot so the observer moves to the current object (or is dropped if it is
            // null), then read the current value.
            if ((dirtyFlags & 0xa0001L) != 0) {
                        LiveData<Spanned> stateDailyRateDisplay = null;
                        if (state != null) {
                            // read state.getDailyRateDisplay()
                            stateDailyRateDisplay = state.getDailyRateDisplay();
                        }
                        // Registration runs even when state is null, which unregisters slot 0
                        // instead of leaving an observer on the old view model's LiveData.
                        updateLiveDataRegistration(0, stateDailyRateDisplay);
                        if (stateDailyRateDisplay != null) {
                            // read state.getDailyRateDisplay().getValue()
                            stateDailyRateDisplayGet = stateDailyRateDisplay.getValue();
                        }
            }
            if ((dirtyFlags & 0xa0002L) != 0) {
                        LiveData<Boolean> stateDragEnabled = null;
                        if (state != null) {
                            // read state.getDragEnabled()
                            stateDragEnabled = state.getDragEnabled();
                        }
                        updateLiveDataRegistration(1, stateDragEnabled);
                        // safeUnbox turns a missing LiveData or a null value into false, so the
                        // chart always receives a primitive boolean.
                        stateDragEnabledGet = ViewDataBinding.safeUnbox(stateDragEnabled != null ? stateDragEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xa0004L) != 0) {
                        LiveData<Boolean> stateIsExistHistoryData = null;
                        if (state != null) {
                            // read state.isExistHistoryData()
                            stateIsExistHistoryData = state.isExistHistoryData();
                        }
                        updateLiveDataRegistration(2, stateIsExistHistoryData);
                        // A missing or null history flag becomes false and is then used for the
                        // date text's enabled look.
                        stateIsExistHistoryDataGet = ViewDataBinding.safeUnbox(stateIsExistHistoryData != null ? stateIsExistHistoryData.getValue() : null);
            }
            if ((dirtyFlags & 0xa0008L) != 0) {
                        LiveData<Boolean> stateRefreshLimitLine = null;
                        if (state != null) {
                            // read state.getRefreshLimitLine()
                            stateRefreshLimitLine = state.getRefreshLimitLine();
                        }
                        updateLiveDataRegistration(3, stateRefreshLimitLine);
                        stateRefreshLimitLineGet = ViewDataBinding.safeUnbox(stateRefreshLimitLine != null ? stateRefreshLimitLine.getValue() : null);
            }
            if ((dirtyFlags & 0xa0010L) != 0) {
                        LiveData<Spanned> stateMinDisplay = null;
                        if (state != null) {
                            // read state.getMinDisplay()
                            stateMinDisplay = state.getMinDisplay();
                        }
                        updateLiveDataRegistration(4, stateMinDisplay);
                        if (stateMinDisplay != null) {
                            // read state.getMinDisplay().getValue()
                            stateMinDisplayGet = stateMinDisplay.getValue();
                        }
            }
            // The raw Boolean goes to the rate/trend panel, while the negation of its unboxed
            // value goes to the warning panel. Null counts as false, so a null value makes the
            // warning value true. Example: value false gives the panel false and the warning true.
            if ((dirtyFlags & 0xa0020L) != 0) {
                        LiveData<Boolean> stateIsExistData = null;
                        if (state != null) {
                            // read state.isExistData()
                            stateIsExistData = state.isExistData();
                        }
                        updateLiveDataRegistration(5, stateIsExistData);
                        if (stateIsExistData != null) {
                            // read state.isExistData().getValue()
                            stateIsExistDataGet = stateIsExistData.getValue();
                        }
                        // read !(safeUnbox(state.isExistData().getValue()))
                        stateIsExistDataNot = !ViewDataBinding.safeUnbox(stateIsExistDataGet);
            }
            // Not unboxed, so setViewShow and setViewGone receive the same Boolean object, null
            // included.
            if ((dirtyFlags & 0xa0040L) != 0) {
                        LiveData<Boolean> stateIsHasDataByIndex = null;
                        if (state != null) {
                            // read state.isHasDataByIndex()
                            stateIsHasDataByIndex = state.isHasDataByIndex();
                        }
                        updateLiveDataRegistration(6, stateIsHasDataByIndex);
                        if (stateIsHasDataByIndex != null) {
                            // read state.isHasDataByIndex().getValue()
                            stateIsHasDataByIndexGet = stateIsHasDataByIndex.getValue();
                        }
            }
            if ((dirtyFlags & 0xa0080L) != 0) {
                        LiveData<String> stateDateDisplayStyle = null;
                        if (state != null) {
                            // read state.getDateDisplayStyle()
                            stateDateDisplayStyle = state.getDateDisplayStyle();
                        }
                        updateLiveDataRegistration(7, stateDateDisplayStyle);
                        if (stateDateDisplayStyle != null) {
                            // read state.getDateDisplayStyle().getValue()
                            stateDateDisplayStyleGet = stateDateDisplayStyle.getValue();
                        }
            }
            if ((dirtyFlags & 0xa0100L) != 0) {
                        LiveData<Spanned> stateMaxDisplay = null;
                        if (state != null) {
                            // read state.getMaxDisplay()
                            stateMaxDisplay = state.getMaxDisplay();
                        }
                        updateLiveDataRegistration(8, stateMaxDisplay);
                        if (stateMaxDisplay != null) {
                            // read state.getMaxDisplay().getValue()
                            stateMaxDisplayGet = stateMaxDisplay.getValue();
                        }
            }
            if ((dirtyFlags & 0xa0200L) != 0) {
                        LiveData<String> stateDataSourceDisplay = null;
                        if (state != null) {
                            // read state.getDataSourceDisplay()
                            stateDataSourceDisplay = state.getDataSourceDisplay();
                        }
                        updateLiveDataRegistration(9, stateDataSourceDisplay);
                        if (stateDataSourceDisplay != null) {
                            // read state.getDataSourceDisplay().getValue()
                            stateDataSourceDisplayGet = stateDataSourceDisplay.getValue();
                        }
            }
            if ((dirtyFlags & 0xa0400L) != 0) {
                        LiveData<Spanned> stateTrendDisplay = null;
                        if (state != null) {
                            // read state.getTrendDisplay()
                            stateTrendDisplay = state.getTrendDisplay();
                        }
                        updateLiveDataRegistration(10, stateTrendDisplay);
                        if (stateTrendDisplay != null) {
                            // read state.getTrendDisplay().getValue()
                            stateTrendDisplayGet = stateTrendDisplay.getValue();
                        }
            }
            // getShowMarkerMethod is read here because initLineChart needs it together with the
            // user. It is not observed, so it refreshes only when the user LiveData, state or
            // everything is dirty. A null state leaves both values null.
            if ((dirtyFlags & 0xa0800L) != 0) {
                        LiveData<User> stateUserInfo = null;
                        if (state != null) {
                            // read state.getUserInfo()
                            stateUserInfo = state.getUserInfo();
                            // read state.getShowMarkerMethod()
                            stateShowMarkerMethod = state.getShowMarkerMethod();
                        }
                        updateLiveDataRegistration(11, stateUserInfo);
                        if (stateUserInfo != null) {
                            // read state.getUserInfo().getValue()
                            stateUserInfoGet = stateUserInfo.getValue();
                        }
            }
            if ((dirtyFlags & 0xa1000L) != 0) {
                        LiveData<String> stateRateTextDisplay = null;
                        if (state != null) {
                            // read state.getRateTextDisplay()
                            stateRateTextDisplay = state.getRateTextDisplay();
                        }
                        updateLiveDataRegistration(12, stateRateTextDisplay);
                        if (stateRateTextDisplay != null) {
                            // read state.getRateTextDisplay().getValue()
                            stateRateTextDisplayGet = stateRateTextDisplay.getValue();
                        }
            }
            if ((dirtyFlags & 0xa2000L) != 0) {
                        LiveData<Boolean> stateNextOnClickEnabled = null;
                        if (state != null) {
                            // read state.getNextOnClickEnabled()
                            stateNextOnClickEnabled = state.getNextOnClickEnabled();
                        }
                        updateLiveDataRegistration(13, stateNextOnClickEnabled);
                        // A missing value becomes false, which is then passed to setEnableByView
                        // for the next arrow.
                        stateNextOnClickEnabledGet = ViewDataBinding.safeUnbox(stateNextOnClickEnabled != null ? stateNextOnClickEnabled.getValue() : null);
            }
            // This registration uses slot 15, not 14, to match onFieldChange, where slot 14
            // belongs to the title bar.
            if ((dirtyFlags & 0xa8000L) != 0) {
                        LiveData<Boolean> stateUpOnClickEnabled = null;
                        if (state != null) {
                            // read state.getUpOnClickEnabled()
                            stateUpOnClickEnabled = state.getUpOnClickEnabled();
                        }
                        updateLiveDataRegistration(15, stateUpOnClickEnabled);
                        stateUpOnClickEnabledGet = ViewDataBinding.safeUnbox(stateUpOnClickEnabled != null ? stateUpOnClickEnabled.getValue() : null);
            }
        }

        // One-time setup on a full pass only: skin colour and filters, click listeners, the arrow
        // icons and the list's horizontal layout manager. This block is gated on bit 19 alone, so
        // ordinary updates do not re-run it.
        if ((dirtyFlags & 0x80000L) != 0) {
            SkinViewBindingAdapter.setTopBgColor(this.mboundView0, true);
            // The listeners are the fixed objects built in the constructor, so attaching them once
            // per full pass is enough. Text and panel areas use setSingleClick, while the up and
            // next arrows use setFastSingleClick.
            CommonViewBindingAdapter.setSingleClick(this.measureUserTrendDataTv, mCallback3);
            SkinViewBindingAdapter.setOneColorGroupFilter(this.measureUserTrendMaxIv, true);
            SkinViewBindingAdapter.setOneColorGroupFilter(this.measureUserTrendMinIv, true);
            CommonViewBindingAdapter.setFastSingleClick(this.measureUserTrendNextIv, mCallback4);
            // The next arrow gets the right-arrow icon through the enable-state adapter. Its
            // enabled state is set separately from the view model under bit 0x2000.
            ImageViewBindingAdapter.setIvBackgroundColorByEnableState(this.measureUserTrendNextIv, iconArrowsRight);
            CommonViewBindingAdapter.setSingleClick(this.measureUserTrendRateBg, mCallback7);
            SkinViewBindingAdapter.setOneColorGroupFilter(this.measureUserTrendRateIv, true);
            RecyclerViewBindingAdapter.setHorizontalLinearManager(this.measureUserTrendRv, false);
            CommonViewBindingAdapter.setSingleClick(this.measureUserTrendSourcesCl, mCallback6);
            CommonViewBindingAdapter.setSingleClick(this.measureUserTrendTrendBg, mCallback8);
            SkinViewBindingAdapter.setOneColorGroupFilter(this.measureUserTrendTrendIv, true);
            CommonViewBindingAdapter.setFastSingleClick(this.measureUserTrendUpIv, mCallback5);
            // The up arrow gets the left-arrow icon the same way. Its enabled state comes later
            // under bit 0x8000.
            ImageViewBindingAdapter.setIvBackgroundColorByEnableState(this.measureUserTrendUpIv, iconArrowsLeft);
        }
        // The date text and its enabled look come from two separate LiveData sources, so each is
        // guarded by its own bit.
        if ((dirtyFlags & 0xa0080L) != 0) {
            TextViewBindingAdapter.setTextContent(this.measureUserTrendDataTv, stateDateDisplayStyleGet);
        }
        if ((dirtyFlags & 0xa0004L) != 0) {
            TextViewBindingAdapter.setTextEnableState(this.measureUserTrendDataTv, stateIsExistHistoryDataGet);
        }
        if ((dirtyFlags & 0xa0002L) != 0) {
            // Drag and limit-line settings are separate bits, so changing one does not re-apply
            // the other on the chart.
            LineCharViewBindAdapter.setDragEnabled(this.measureUserTrendLineChart, stateDragEnabledGet);
        }
        if ((dirtyFlags & 0xa0008L) != 0) {
            LineCharViewBindAdapter.setLimitLine(this.measureUserTrendLineChart, stateRefreshLimitLineGet);
        }
        // Config-driven views: the chart gesture listener, list item decoration, tab listener, tab
        // items with their selected colour, and the title bean are all applied together under bit
        // 16 or 19.
        if ((dirtyFlags & 0x90000L) != 0) {
            LineCharViewBindAdapter.setOnChartGestureListener(this.measureUserTrendLineChart, configChartGestureListener);
            RecyclerViewBindingAdapter.setItemDecoration(this.measureUserTrendRv, configSpacesItemDecoration);
            CustomViewBindingAdapter.setTabSelectViewListener(this.measureUserTrendTabView, configTabSelectViewListener);
            CustomViewBindingAdapter.setTabViewSelectItemAndColor(this.measureUserTrendTabView, configItemList, configSelectedBgColor);
            this.measureUserTrendTitleBar.setMulTitle(configMulTitleBean);
        }
        if ((dirtyFlags & 0xa0800L) != 0) {
            // initLineChart receives the user and the marker function read in the same 0xa0800
            // block. A null state or a user LiveData without a value passes null for the user.
            LineCharViewBindAdapter.initLineChart(this.measureUserTrendLineChart, stateUserInfoGet, stateShowMarkerMethod);
        }
        if ((dirtyFlags & 0xa0040L) != 0) {
            // One Boolean drives two views through different adapters: setViewShow for the max/min
            // panel and setViewGone for the no-data group.
            CommonViewBindingAdapter.setViewShow(this.measureUserTrendMaxMinCl, stateIsHasDataByIndexGet);
            CommonViewBindingAdapter.setViewGone(this.measureUserTrendNotDataGp, stateIsHasDataByIndexGet);
        }
        if ((dirtyFlags & 0xa0100L) != 0) {
            // Max and min texts are Spanned values with separate bits, so each text view updates
            // on its own.
            TextViewBindingAdapter.setTextSpannedContent(this.measureUserTrendMaxValueTv, stateMaxDisplayGet);
        }
        if ((dirtyFlags & 0xa0010L) != 0) {
            TextViewBindingAdapter.setTextSpannedContent(this.measureUserTrendMinValueTv, stateMinDisplayGet);
        }
        if ((dirtyFlags & 0xa2000L) != 0) {
            // The next arrow's enabled state is applied whenever bit 0x2000, state or everything
            // is dirty, so it follows every change to the view model's value.
            CommonViewBindingAdapter.setEnableByView(this.measureUserTrendNextIv, stateNextOnClickEnabledGet);
        }
        if ((dirtyFlags & 0xa0020L) != 0) {
            // Uses the raw Boolean and its precomputed negation from the 0xa0020 block, so these
            // two panels always update together.
            CommonViewBindingAdapter.setViewShow(this.measureUserTrendRateTrendCl, stateIsExistDataGet);
            CommonViewBindingAdapter.setViewShow(this.measureUserTrendWarningCl, stateIsExistDataNot);
        }
        if ((dirtyFlags & 0xa1000L) != 0) {
            // The rate label is a plain String, while the daily rate value below it is a Spanned.
            // Each has its own bit.
            TextViewBindingAdapter.setTextContent(this.measureUserTrendRateTv, stateRateTextDisplayGet);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {
            TextViewBindingAdapter.setTextSpannedContent(this.measureUserTrendRateValueTv, stateDailyRateDisplayGet);
        }
        // The adapter is applied on bit 18 or 19, independent of config and state. A null adapter
        // is still passed through.
        if ((dirtyFlags & 0xc0000L) != 0) {
            RecyclerViewBindingAdapter.setQuickAdapter(this.measureUserTrendRv, adapter);
        }
        if ((dirtyFlags & 0xa0200L) != 0) {
            TextViewBindingAdapter.setTextContent(this.measureUserTrendSourcesTv, stateDataSourceDisplayGet);
        }
        // The trend value is a Spanned from slot 10 and is the last text set from the view model
        // in this pass.
        if ((dirtyFlags & 0xa0400L) != 0) {
            TextViewBindingAdapter.setTextSpannedContent(this.measureUserTrendTrendValueTv, stateTrendDisplayGet);
        }
        if ((dirtyFlags & 0xa8000L) != 0) {
            // Mirrors the next arrow: up-arrow enabling follows bit 0x8000, with false when the
            // value is missing.
            CommonViewBindingAdapter.setEnableByView(this.measureUserTrendUpIv, stateUpOnClickEnabledGet);
        }
        // The included title bar is executed on every pass, after this binding's views, whether or
        // not its bit 0x4000 was set. Its title bean was already handed over above when config was
        // dirty.
        executeBindingsOn(measureUserTrendTitleBar);
    }

    /**
     * Entry point for all six click listeners. sourceId selects the config action: 1 dataDialog, 2
     * nextOnClick, 3 upOnClick, 4 switchDataSource, 5 rateDialog, 6 trendDialog. mConfig is read
     * at click time, so a config set after binding takes effect without a rebind. The clicked view
     * argument is not used, and an id outside 1 to 6 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.tormenix.bodyscale.ui.trend.MeasureUserTrendActivity.MeasureUserTrendConfig config = mConfig;
                // With no config set, the click is dropped without any action.
                if (config != null) {
                    config.dataDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.tormenix.bodyscale.ui.trend.MeasureUserTrendActivity.MeasureUserTrendConfig config = mConfig;
                if (config != null) {
                    config.nextOnClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.tormenix.bodyscale.ui.trend.MeasureUserTrendActivity.MeasureUserTrendConfig config = mConfig;
                if (config != null) {
                    config.upOnClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.tormenix.bodyscale.ui.trend.MeasureUserTrendActivity.MeasureUserTrendConfig config = mConfig;
                if (config != null) {
                    config.switchDataSource();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.tormenix.bodyscale.ui.trend.MeasureUserTrendActivity.MeasureUserTrendConfig config = mConfig;
                if (config != null) {
                    config.rateDialog();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.tormenix.bodyscale.ui.trend.MeasureUserTrendActivity.MeasureUserTrendConfig config = mConfig;
                if (config != null) {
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
