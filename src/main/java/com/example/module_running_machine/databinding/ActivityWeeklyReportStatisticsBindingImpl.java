/*
 * Binds the weekly statistics screen layout: it gathers the inflated views into typed fields,
 * wires three click handlers, and keeps an included title bar binding in step with its own. The
 * view model and config setters store the value, set a dirty bit and request a rebind.
 * executeBindings later takes a snapshot of the bits and clears them. It attaches the click
 * listeners only when the full-invalidate bit is present, then runs the title bar's own bindings.
 * A click comes into _internalCallbackOnClick with a source id and goes to whatever view model or
 * config is stored at that moment; if that object is null, the click is dropped.
 */
package com.example.module_running_machine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_running_machine.BR;

public class ActivityWeeklyReportStatisticsBindingImpl extends ActivityWeeklyReportStatisticsBinding implements com.example.module_running_machine.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: slot 0 (the root) contains include_title, whose binding
     * goes into slot 7 of the 11-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slots (5, 6, 8, 9, 10). The
     * constructor also reads slots 0 to 4, which this table does not list.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {7},
            new int[] {com.example.module_running_machine.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.module_running_machine.R.id.weekly_statistics_notData, 5);
        sViewsWithIds.put(com.example.module_running_machine.R.id.weekly_statistics_networkError, 6);
        sViewsWithIds.put(com.example.module_running_machine.R.id.weekly_statistics_sv, 8);
        sViewsWithIds.put(com.example.module_running_machine.R.id.weekly_statistics_left_title, 9);
        sViewsWithIds.put(com.example.module_running_machine.R.id.weekly_statistics_rv, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;

    /**
     * Collects the layout's 11 views into an array indexed by slot, using the include and id
     * tables above, and passes it to the private constructor.
     */
    public ActivityWeeklyReportStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass gets 1 as its count of observed local fields (the title bar, handled as id 0
     * in onFieldChange), then the views cast from fixed slots. The error and empty-state slots are
     * bound only when a view is present there, so those two fields can be null.
     */
    private ActivityWeeklyReportStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (bindings[6] != null) ? com.example.module_running_machine.databinding.IncludeNetworkErrorBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.ImageView) bindings[4]
            , (bindings[5] != null) ? com.example.module_running_machine.databinding.IncludeNotDataBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.example.module_running_machine.databinding.IncludeTitleBinding) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used while mapping, so the view's tag is left free; the bound
        // views below get the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.weeklyStatisticsNextIv.setTag(null);
        this.weeklyStatisticsPreIv.setTag(null);
        this.weeklyStatisticsTimeTv.setTag(null);
        // Links the included title bar binding to this one as its container.
        setContainedBinding(this.weeklyStatisticsTitleBar);
        setRootTag(root);
        // listeners
        mCallback3 = new com.example.module_running_machine.generated.callback.OnClickListener(this, 2);
        // Each callback carries a source id that _internalCallbackOnClick switches on, and the
        // field names do not match the ids: mCallback3 has id 2 (previous arrow), mCallback4 has
        // id 3 (next arrow), and mCallback2 has id 1 (time text).
        mCallback4 = new com.example.module_running_machine.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.example.module_running_machine.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the click listeners
        // created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, leaving only bit 3 (0x8).
                // executeBindings treats this bit as a full rebind, and it is the only bit that
                // makes it attach the click listeners.
                mDirtyFlags = 0x8L;
        }
        // The title bar keeps its own flags, so it has to be invalidated separately.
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
        // This is the included binding's own state, so it is checked outside this lock. If either
        // side has work pending, the whole binding reports pending.
        if (weeklyStatisticsTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true when variableId matches BR.viewModel or BR.config. Any other id leaves both
        // fields unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.example.module_running_machine.ui.home.weekTarget.viewModel.WeeklyReportStatisticsViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.example.module_running_machine.ui.home.weekTarget.activity.WeeklyReportStatisticsActivity.WeeklyReportStatisticConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.module_running_machine.ui.home.weekTarget.viewModel.WeeklyReportStatisticsViewModel ViewModel) {
        // Writes the field before setting bit 1 (0x2). Clicks read mViewModel when they happen, so
        // a new view model takes effect on the next click; a null one makes the previous and next
        // arrows do nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.example.module_running_machine.ui.home.weekTarget.activity.WeeklyReportStatisticsActivity.WeeklyReportStatisticConfig Config) {
        // Same pattern with bit 2 (0x4). The time text click reads mConfig at click time, so
        // replacing it takes effect on the next click.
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
        // Forwarded so the included title bar observes with the same lifecycle.
        weeklyStatisticsTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar. Any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWeeklyStatisticsTitleBar((com.example.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeeklyStatisticsTitleBar(com.example.module_running_machine.databinding.IncludeTitleBinding WeeklyStatisticsTitleBar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0 and returns true; a change to a single
        // property of the title bar returns false.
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
            // Copies and clears the flags under the lock. A setter running at the same time either
            // gets into this pass or sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.module_running_machine.ui.home.weekTarget.viewModel.WeeklyReportStatisticsViewModel viewModel = mViewModel;
        com.example.module_running_machine.ui.home.weekTarget.activity.WeeklyReportStatisticsActivity.WeeklyReportStatisticConfig config = mConfig;
        // Example: after the constructor the flags are 0x8, so this branch attaches all three
        // listeners. A later setViewModel alone gives 0x2, which skips the branch and leaves the
        // listeners already attached.
        if ((dirtyFlags & 0x8L) != 0) {
            this.weeklyStatisticsNextIv.setOnClickListener(mCallback4);
            this.weeklyStatisticsPreIv.setOnClickListener(mCallback3);
            this.weeklyStatisticsTimeTv.setOnClickListener(mCallback2);
        }
        // Runs the title bar's pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(weeklyStatisticsTitleBar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the callbacks built in the constructor: 1 from the time text, 2
        // from the previous arrow, 3 from the next arrow.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config
                com.example.module_running_machine.ui.home.weekTarget.activity.WeeklyReportStatisticsActivity.WeeklyReportStatisticConfig config = mConfig;
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) != (null);
                // A null config turns the click into a no-op instead of throwing.
                if (configJavaLangObjectNull) {
                    config.selectWeek();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.example.module_running_machine.ui.home.weekTarget.viewModel.WeeklyReportStatisticsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same null guard on the view model; case 3 below does the same for the next
                // arrow.
                if (viewModelJavaLangObjectNull) {
                    viewModel.preYearMouth();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.example.module_running_machine.ui.home.weekTarget.viewModel.WeeklyReportStatisticsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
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
    flag mapping end*/
}
