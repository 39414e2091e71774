/*
 * Implements the weekly report statistics binding: it maps the layout's 11 view slots, wires the
 * title include, and routes three click listeners to the view model and config. Clicks go from a
 * shared OnClickListener object carrying a source id into _internalCallbackOnClick, which reads
 * mViewModel or mConfig at click time. So setViewModel and setConfig only store the value, set a
 * dirty bit and request a rebind, and the listeners never need reattaching. executeBindings
 * attaches the listeners only on a full invalidation (bit 0x8) and always runs the title include's
 * pending bindings. mDirtyFlags is read and written under synchronized(this).
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;
import com.tormenix.module_running_machine.generated.callback.OnClickListener;

public class ActivityWeeklyReportStatisticsBindingImpl extends ActivityWeeklyReportStatisticsBinding implements com.tormenix.module_running_machine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 11 must match the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include_title layout sits inside the root (slot 0), and its binding lands in slot 7
        // as an IncludeTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {7},
            new int[] {com.tormenix.module_running_machine.R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 are includes found only by id, so the constructor wraps them with their
        // bind methods when present.
        sViewsWithIds.put(R.id.weekly_statistics_notData, 5);
        sViewsWithIds.put(R.id.weekly_statistics_networkError, 6);
        sViewsWithIds.put(R.id.weekly_statistics_sv, 8);
        sViewsWithIds.put(R.id.weekly_statistics_left_title, 9);
        sViewsWithIds.put(R.id.weekly_statistics_rv, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ActivityWeeklyReportStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWeeklyReportStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the title include, which onFieldChange handles
        // as local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , bindings[6] != null ? com.tormenix.module_running_machine.databinding.IncludeNetworkErrorBinding.bind((View) bindings[6]) : null
            , (android.widget.ImageView) bindings[4]
            , bindings[5] != null ? com.tormenix.module_running_machine.databinding.IncludeNotDataBinding.bind((View) bindings[5]) : null
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 2 to 4 are not in sViewsWithIds, so they are the tagged views that take click
        // listeners; their tags are cleared after mapping.
        this.weeklyStatisticsNextIv.setTag(null);
        this.weeklyStatisticsPreIv.setTag(null);
        this.weeklyStatisticsTimeTv.setTag(null);
        setContainedBinding(this.weeklyStatisticsTitleBar);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits for viewModel, config or the title bar are
                // dropped; the full pass covers them.
                mDirtyFlags = 0x8L;
        }
        weeklyStatisticsTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (weeklyStatisticsTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An id other than viewModel or config returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.tormenix.module_running_machine.ui.home.weekTarget.viewModel.WeeklyReportStatisticsViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_running_machine.ui.home.weekTarget.activity.WeeklyReportStatisticsActivity.WeeklyReportStatisticConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tormenix.module_running_machine.ui.home.weekTarget.viewModel.WeeklyReportStatisticsViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a rebind triggered later reads the
        // new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.module_running_machine.ui.home.weekTarget.activity.WeeklyReportStatisticsActivity.WeeklyReportStatisticConfig Config) {
        // A null config is allowed. The time text's click then does nothing, because the callback
        // checks for null.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        weeklyStatisticsTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWeeklyStatisticsTitleBar((com.tormenix.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeeklyStatisticsTitleBar(com.tormenix.module_running_machine.databinding.IncludeTitleBinding WeeklyStatisticsTitleBar, int fieldId) {
        // Only a whole-object change of the title include sets bit 0x1 and is reported as handled.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // The snapshot and clear happen under one lock, so bits set during binding survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_running_machine.ui.home.weekTarget.viewModel.WeeklyReportStatisticsViewModel viewModel = mViewModel;
        com.tormenix.module_running_machine.ui.home.weekTarget.activity.WeeklyReportStatisticsActivity.WeeklyReportStatisticConfig config = mConfig;
        // The listeners are attached only when bit 0x8 is set. A later setViewModel sets only 0x2,
        // so the same listener objects stay in place and pick up the new value on the next click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.weeklyStatisticsNextIv.setOnClickListener(mCallback14);
            this.weeklyStatisticsPreIv.setOnClickListener(mCallback13);
            this.weeklyStatisticsTimeTv.setOnClickListener(mCallback12);
        }
        // The title include's pending bindings run on every pass, whichever bits were set.
        executeBindingsOn(weeklyStatisticsTitleBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping the previous arrow fires mCallback13 with source id 2, which calls
        // preYearMouth on the current view model. Ids outside 1 to 3 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.module_running_machine.ui.home.weekTarget.activity.WeeklyReportStatisticsActivity.WeeklyReportStatisticConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // A tap before setConfig has been called finds null here and is ignored.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.selectWeek();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.tormenix.module_running_machine.ui.home.weekTarget.viewModel.WeeklyReportStatisticsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The null check means that taps before setViewModel, or after it is set to null,
                // are ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.preYearMouth();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.tormenix.module_running_machine.ui.home.weekTarget.viewModel.WeeklyReportStatisticsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the next arrow through source id 3.
                    viewModel.nextYearMouth();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weeklyStatisticsTitleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
