/*
 * Binds the measurement report screen's views to four variables: a fragment config, a view model
 * whose LiveData fields feed the header and tab strip, and two adapters. Setters store the value
 * and set a bit in mDirtyFlags, and LiveData observers also set a bit; both then request a rebind.
 * executeBindings later takes and clears those bits under a lock, reads only the sources whose
 * bits are set, and pushes their values into views through static binding adapters. Each LiveData
 * has a local field id from 0 to 9 that ties updateLiveDataRegistration, onFieldChange and its
 * dirty bit together, and bit 0x4000 marks a full refresh. The included title bar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.refactor.ui.adapter.report.MeasurementReportPageAdapter;
import com.tormenix.bodyscale.refactor.ui.adapter.report.ReportAllDataAdapter;
import com.tormenix.bodyscale.refactor.ui.fragment.MeasurementReportFragment;
import com.tormenix.bodyscale.refactor.ui.viewModel.MeasurementReportViewModel;
import com.tormenix.common.R;
import com.tormenix.common.databinding.IncludeReportMultipleTitleBinding;
import com.tormenix.common.refactor.bean.ReportTabBean;
import com.tormenix.database.daoEntity.User;

import java.util.List;

import kotlin.Pair;

public class FragmentMeasurementReportBindingImpl extends FragmentMeasurementReportBinding {

    /**
     * Describes the included title bar: slot 0 (the root layout) holds an include whose binding
     * goes into slot 12 of the 15-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding tags, mapped to slots 13 and 14 so mapBindings can still
     * find them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * One bit per change source: 0x1 to 0x200 for the ten observable fields in local-field-id
     * order (0x2 is the title bar), 0x400 to 0x2000 for config, state, adapter and sharedAdapter,
     * and 0x4000 for a full refresh. The all-ones start value is replaced by 0x4000 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // 15 matches the slot count passed to mapBindings; slots 12 to 14 hold the include and the
        // two id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"include_report_multiple_title"},
                new int[]{12}, new int[]{R.layout.include_report_multiple_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.measurement_report_info_top_cl, 13);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.measurement_report_info_dividing_line, 14);
    }

    public FragmentMeasurementReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 15-slot array by tag and id; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentMeasurementReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields, matching the ten cases of onFieldChange.
        // The arguments follow the base class constructor's parameter order, so the slot numbers
        // here are not in sequence.
        super(bindingComponent, root, 10
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.view.View) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.view.View) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.tormenix.common.ui.customize.ReportTabLayout) bindings[8]
                , (com.tormenix.common.databinding.IncludeReportMultipleTitleBinding) bindings[12]
                , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        );
        // Clears the tags used to locate views during mapping so they don't remain on the views.
        this.measurementReportAb.setTag(null);
        this.measurementReportAbCl.setTag(null);
        this.measurementReportAlphaView.setTag(null);
        this.measurementReportCl.setTag(null);
        this.measurementReportInfoHeadIv.setTag(null);
        this.measurementReportInfoNickNameTv.setTag(null);
        this.measurementReportInfoSourceTv.setTag(null);
        this.measurementReportInfoTsTv.setTag(null);
        this.measurementReportPlaceholderView.setTag(null);
        this.measurementReportSharedRv.setTag(null);
        // The tab layout gets the string tag bindTab instead of null, so anything that reads this
        // view's tag still finds that value.
        this.measurementReportTb.setTag("bindTab");
        // Links the included title bar binding to this one so its changes and rebinds go through
        // this binding.
        setContainedBinding(this.measurementReportTitleBar);
        this.measurementReportVp2.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies every binding,
        // including the one-time setup gated on 0x4000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit; every mask tested in executeBindings includes
            // 0x4000, so this alone makes every block run.
            mDirtyFlags = 0x4000L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        measurementReportTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending for this binding too.
        if (measurementReportTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an unknown id, so a caller setting variables by BR id can tell this
        // layout does not declare it.
        boolean variableSet = true;
        if (BR.config == variableId) {
            // The cast throws ClassCastException if a value of the wrong type is passed for a
            // known id.
            setConfig((MeasurementReportFragment.MeasurementReportConfig) variable);
        } else if (BR.state == variableId) {
            setState((MeasurementReportViewModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((MeasurementReportPageAdapter) variable);
        } else if (BR.sharedAdapter == variableId) {
            setSharedAdapter((ReportAllDataAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setConfig(@Nullable MeasurementReportFragment.MeasurementReportConfig Config) {
        // Each setter follows the same order: store the field, set its dirty bit under the lock,
        // notify listeners of this property, then schedule executeBindings. The bit is set before
        // requestRebind so the scheduled pass sees this variable as changed.
        this.mConfig = Config;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    public void setState(@Nullable MeasurementReportViewModel State) {
        this.mState = State;
        synchronized (this) {
            // 0x800 is part of every state-derived mask, so a new view model re-reads and
            // re-registers all of its LiveData fields.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    public void setAdapter(@Nullable MeasurementReportPageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // 0x1000 is only tested by the 0x5000 mask that sets the pager adapter.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public void setSharedAdapter(@Nullable ReportAllDataAdapter SharedAdapter) {
        this.mSharedAdapter = SharedAdapter;
        synchronized (this) {
            // 0x2000 is only tested by the 0x6000 mask that sets the shared list adapter.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.sharedAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData bound here is observed through the lifecycle owner; passing it on lets the
        // included title bar observe its own LiveData under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.measurementReportTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings; returning
        // true makes the base class request a rebind, while unknown ids return false and are
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeStateSelectUser((LiveData<User>) object, fieldId);
            case 1:
                return onChangeMeasurementReportTitleBar((IncludeReportMultipleTitleBinding) object, fieldId);
            case 2:
                return onChangeStateCurPosition((LiveData<Integer>) object, fieldId);
            case 3:
                return onChangeStateSmoothScroll((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeStateDataSource((LiveData<String>) object, fieldId);
            case 5:
                return onChangeStateTBackColor((LiveData<Integer>) object, fieldId);
            case 6:
                return onChangeStateMinHeight((LiveData<Integer>) object, fieldId);
            case 7:
                return onChangeStateTabList((LiveData<Pair<List<ReportTabBean>, Integer>>) object, fieldId);
            case 8:
                return onChangeStateTimeStamp((LiveData<String>) object, fieldId);
            case 9:
                return onChangeStateViewAlpha((LiveData<Float>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateSelectUser(LiveData<User> StateSelectUser, int fieldId) {
        // Only a whole-value change (BR._all), which is what a LiveData update reports, sets the
        // bit; other field ids are ignored. The handlers below follow the same pattern, each with
        // its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMeasurementReportTitleBar(IncludeReportMultipleTitleBinding MeasurementReportTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateCurPosition(LiveData<Integer> StateCurPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateSmoothScroll(LiveData<Boolean> StateSmoothScroll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateDataSource(LiveData<String> StateDataSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateTBackColor(LiveData<Integer> StateTBackColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateMinHeight(LiveData<Integer> StateMinHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateTabList(LiveData<Pair<List<ReportTabBean>, Integer>> StateTabList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateTimeStamp(LiveData<String> StateTimeStamp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateViewAlpha(LiveData<Float> StateViewAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and clears them in one locked step, so a change arriving while views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, 0 or 0f, so any source that is null passes these defaults on
        // to the views.
        java.lang.String stateSelectUserAvatar = null;
        java.lang.String stateSelectUserAccountName = null;
        com.tormenix.database.daoEntity.User stateSelectUserValue = null;
        // Fields are copied into locals once so the whole pass uses one consistent set of
        // variables even if a setter runs meanwhile.
        MeasurementReportFragment.MeasurementReportConfig config = mConfig;
        java.lang.Integer stateCurPositionValue = null;
        java.lang.Boolean stateSmoothScrollValue = null;
        com.tormenix.bodyscale.refactor.ui.viewModel.MeasurementReportViewModel state = mState;
        androidx.lifecycle.LiveData<java.lang.String> stateDataSource = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateSmoothScroll = null;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> configVpSelectedEvent = null;
        androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> stateSelectUser = null;
        kotlin.Pair<java.util.List<com.tormenix.common.refactor.bean.ReportTabBean>, java.lang.Integer> stateTabListValue = null;
        com.tormenix.module.entity.MeasurementReportMulTitleBean configTitleBean = null;
        java.lang.String stateTimeStampValue = null;
        com.tormenix.common.ui.customize.ReportTabLayout.OnTabSelected configOnTabSelected = null;
        com.tormenix.bodyscale.refactor.ui.adapter.report.MeasurementReportPageAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<java.lang.Integer> stateMinHeight = null;
        androidx.lifecycle.LiveData<java.lang.Float> stateViewAlpha = null;
        com.tormenix.bodyscale.refactor.ui.adapter.report.ReportAllDataAdapter sharedAdapter = mSharedAdapter;
        androidx.lifecycle.LiveData<java.lang.Integer> stateTBackColor = null;
        java.lang.Integer stateMinHeightValue = null;
        java.lang.Float stateViewAlphaGetValue = null;
        float stateViewAlphaValue = 0;
        int stateSelectUserGender = 0;
        androidx.lifecycle.LiveData<java.lang.String> stateTimeStamp = null;
        com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener configOnOffsetChangedListener = null;
        java.lang.String stateDataSourceValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.util.List<com.tormenix.common.refactor.bean.ReportTabBean>, java.lang.Integer>> stateTabList = null;
        java.lang.Integer stateTBackColorValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateCurPosition = null;

        // 0x4400 means full refresh or config changed; a null config leaves all four listeners
        // null, and they are still passed to their adapters below.
        if ((dirtyFlags & 0x4400L) != 0) {
            if (config != null) {
                // read config.getOnOffsetChangedListener()
                configOnOffsetChangedListener = config.getOnOffsetChangedListener();
                // read config.getVpSelectedEvent()
                configVpSelectedEvent = config.getVpSelectedEvent();
                // read config.getTitleBean()
                configTitleBean = config.getTitleBean();
                // read config.getOnTabSelected()
                configOnTabSelected = config.getOnTabSelected();
            }
        }
        // 0x4801 means full refresh, new state or selectUser changed. Example: a new user value
        // sets 0x1; 0x1 & 0x4801 is non-zero so this block runs, while 0x1 & 0x4810 is zero so the
        // data source text is left alone.
        if ((dirtyFlags & 0x4801L) != 0) {
            if (state != null) {
                // read state.getSelectUser()
                stateSelectUser = state.getSelectUser();
            }
            // Registers under field id 0 even when null, which drops the observer on any LiveData
            // from an earlier state; later changes to the observed LiveData come back through
            // onFieldChange case 0.
            updateLiveDataRegistration(0, stateSelectUser);


            if (stateSelectUser != null) {
                // read state.getSelectUser().getValue()
                stateSelectUserValue = stateSelectUser.getValue();
            }


            // With no user, the avatar and name stay null and gender stays 0 when passed to the
            // header views.
            if (stateSelectUserValue != null) {
                // read state.getSelectUser().getValue().avatar
                stateSelectUserAvatar = stateSelectUserValue.avatar;
                // read state.getSelectUser().getValue().accountName
                stateSelectUserAccountName = stateSelectUserValue.accountName;
                // read state.getSelectUser().getValue().gender
                stateSelectUserGender = stateSelectUserValue.gender;
            }
        }
        // Position and smooth-scroll are read together because setCurrentItem needs both; a change
        // in either (0x4 or 0x8) refreshes both values.
        if ((dirtyFlags & 0x480cL) != 0) {
            if (state != null) {
                // read state.getCurPosition()
                stateCurPosition = state.getCurPosition();
                // read state.getSmoothScroll()
                stateSmoothScroll = state.getSmoothScroll();
            }
            updateLiveDataRegistration(2, stateCurPosition);
            updateLiveDataRegistration(3, stateSmoothScroll);


            if (stateCurPosition != null) {
                // read state.getCurPosition().getValue()
                stateCurPositionValue = stateCurPosition.getValue();
            }
            if (stateSmoothScroll != null) {
                // read state.getSmoothScroll().getValue()
                stateSmoothScrollValue = stateSmoothScroll.getValue();
            }
        }
        if ((dirtyFlags & 0x4810L) != 0) {
            if (state != null) {
                // read state.getDataSource()
                stateDataSource = state.getDataSource();
            }
            updateLiveDataRegistration(4, stateDataSource);


            if (stateDataSource != null) {
                // read state.getDataSource().getValue()
                stateDataSourceValue = stateDataSource.getValue();
            }
        }
        // safeUnbox turns a null color into 0, so a missing LiveData or an unset value yields
        // color 0 rather than a NullPointerException.
        if ((dirtyFlags & 0x4820L) != 0) {
            if (state != null) {
                // read state.getTBackColor()
                stateTBackColor = state.getTBackColor();
            }
            updateLiveDataRegistration(5, stateTBackColor);


            if (stateTBackColor != null) {
                // read state.getTBackColor().getValue()
                stateTBackColorValue = stateTBackColor.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(state.getTBackColor().getValue())
            stateTBackColorValue = androidx.databinding.ViewDataBinding.safeUnbox(stateTBackColorValue);
        }
        // As with the color, a null min height becomes 0 through safeUnbox.
        if ((dirtyFlags & 0x4840L) != 0) {
            if (state != null) {
                // read state.getMinHeight()
                stateMinHeight = state.getMinHeight();
            }
            updateLiveDataRegistration(6, stateMinHeight);


            if (stateMinHeight != null) {
                // read state.getMinHeight().getValue()
                stateMinHeightValue = stateMinHeight.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(state.getMinHeight().getValue())
            stateMinHeightValue = androidx.databinding.ViewDataBinding.safeUnbox(stateMinHeightValue);
        }
        // The tab list Pair is passed through as read and may be null.
        if ((dirtyFlags & 0x4880L) != 0) {
            if (state != null) {
                // read state.getTabList()
                stateTabList = state.getTabList();
            }
            updateLiveDataRegistration(7, stateTabList);


            if (stateTabList != null) {
                // read state.getTabList().getValue()
                stateTabListValue = stateTabList.getValue();
            }
        }
        if ((dirtyFlags & 0x4900L) != 0) {
            if (state != null) {
                // read state.getTimeStamp()
                stateTimeStamp = state.getTimeStamp();
            }
            updateLiveDataRegistration(8, stateTimeStamp);


            if (stateTimeStamp != null) {
                // read state.getTimeStamp().getValue()
                stateTimeStampValue = stateTimeStamp.getValue();
            }
        }
        // A null alpha becomes 0f through safeUnbox.
        if ((dirtyFlags & 0x4a00L) != 0) {
            if (state != null) {
                // read state.getViewAlpha()
                stateViewAlpha = state.getViewAlpha();
            }
            updateLiveDataRegistration(9, stateViewAlpha);


            if (stateViewAlpha != null) {
                // read state.getViewAlpha().getValue()
                stateViewAlphaGetValue = stateViewAlpha.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(state.getViewAlpha().getValue())
            stateViewAlphaValue = androidx.databinding.ViewDataBinding.safeUnbox(stateViewAlphaGetValue);
        }

        // Writes start only after all reads and reuse the read blocks' masks, so each view update
        // gets the values just read for it.
        if ((dirtyFlags & 0x4400L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setOnOffsetChangedListener(this.measurementReportAb, configOnOffsetChangedListener);
            com.tormenix.common.ui.binding_adapter.TabLayoutBindingAdapter.setReportTabSelectedEvent(this.measurementReportTb, configOnTabSelected);
            // Hands the title bean to the included binding; it is applied when executeBindingsOn
            // runs at the end.
            this.measurementReportTitleBar.setReportMulTitle(configTitleBean);
            com.tormenix.module.binding_adapter.ViewPagerBindingAdapter.setCurrentChangeListener(this.measurementReportVp2, configVpSelectedEvent);
        }
        if ((dirtyFlags & 0x4840L) != 0) {
            com.tormenix.module.binding_adapter.CollapsingToolbarLayoutAdapter.setClMinHeight(this.measurementReportAbCl, stateMinHeightValue);
        }
        // Runs only on a full refresh: the status-bar offsets and the list's layout manager are
        // set once, not on every change.
        if ((dirtyFlags & 0x4000L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.addStatusBarHeight(this.measurementReportAlphaView, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.measurementReportPlaceholderView, true);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLinearManager(this.measurementReportSharedRv, false);
        }
        if ((dirtyFlags & 0x4a00L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewAlpha(this.measurementReportAlphaView, stateViewAlphaValue);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setHeaderUrl(this.measurementReportInfoHeadIv, stateSelectUserAvatar, stateSelectUserGender);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.measurementReportInfoNickNameTv, stateSelectUserAccountName);
        }
        if ((dirtyFlags & 0x4810L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.measurementReportInfoSourceTv, stateDataSourceValue);
        }
        if ((dirtyFlags & 0x4900L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.measurementReportInfoTsTv, stateTimeStampValue);
        }
        // 0x6000 means full refresh or shared adapter set; no view model data is involved.
        if ((dirtyFlags & 0x6000L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.measurementReportSharedRv, sharedAdapter);
        }
        // Only curPosition moves the tab, so this mask leaves out the smooth-scroll bit 0x8.
        if ((dirtyFlags & 0x4804L) != 0) {
            com.tormenix.common.ui.binding_adapter.TabLayoutBindingAdapter.setReportCurrentTab(this.measurementReportTb, stateCurPositionValue);
        }
        if ((dirtyFlags & 0x4820L) != 0) {
            com.tormenix.common.ui.binding_adapter.TabLayoutBindingAdapter.setReportTabBackColor(this.measurementReportTb, stateTBackColorValue);
        }
        if ((dirtyFlags & 0x4880L) != 0) {
            com.tormenix.common.ui.binding_adapter.TabLayoutBindingAdapter.setReportTabTitles(this.measurementReportTb, stateTabListValue);
        }
        // Runs before setCurrentItem, so on a full refresh the pager has its adapter when the
        // position is applied.
        if ((dirtyFlags & 0x5000L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.measurementReportVp2, adapter);
        }
        if ((dirtyFlags & 0x480cL) != 0) {
            // 0x480c fires on a position or smooth-scroll change; a null position or flag is
            // passed on as null.
            com.tormenix.module.binding_adapter.ViewPagerBindingAdapter.setCurrentItem(this.measurementReportVp2, stateCurPositionValue, stateSmoothScrollValue);
        }
        // Runs the included title bar's pending bindings in the same pass, after this binding has
        // given it the title bean.
        executeBindingsOn(measurementReportTitleBar);
    }
}
