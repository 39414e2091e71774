/*
 * Binds the goal-setting guide dialog layout to a GoalSettingGuideConfig and turns taps into calls
 * on it. The constructor resolves the views, creates two click listeners with source ids 1 and 2,
 * and marks everything dirty. executeBindings attaches those listeners on the pass where the
 * full-rebind bit is set. Each tap comes back through _internalCallbackOnClick, which reads the
 * config current at that moment and calls goToSetting or noToSetting on it. The dirty-flag word is
 * the only state that setters and the bind pass share, and every access to it holds this object's
 * monitor.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.generated.callback.OnClickListener;

public class DialogGoalSettingGuideBindingImpl extends DialogGoalSettingGuideBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views are found by id rather than by binding; the number is their index in the
        // bindings array that mapBindings fills.
        sViewsWithIds.put(R.id.goal_setting_guide_iv, 3);
        sViewsWithIds.put(R.id.goal_setting_guide_init_line, 4);
        sViewsWithIds.put(R.id.goal_setting_guide_target_line, 5);
        sViewsWithIds.put(R.id.goal_setting_guide_tv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Bit 0x1 marks a config change and bit 0x2 a full rebind; the starting value of -1 sets every
     * bit, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public DialogGoalSettingGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 and 2 are the bound button and text view, and 3 to 6 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogGoalSettingGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tormenix.common.view.GeneralStateButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tag on each bound view once its slot has been filled.
        this.goalSettingGuideBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new OnClickListener(this, 2);
        mCallback112 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-rebind bit is left, and that is the
                // only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the config bit that the bind pass does not
            // act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.dialog.GoalSettingGuideDialog.GoalSettingGuideConfig) variable);
        }
        else {
            // Unknown variable ids return false so the caller can tell the layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.dialog.GoalSettingGuideDialog.GoalSettingGuideConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Marks the config bit and asks for a rebind, but no view reads config during binding;
            // the new value takes effect through the click handler's read of mConfig.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed to super is 0,
        // so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during the apply step sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.tormenix.bodyscale.refactor.ui.dialog.GoalSettingGuideDialog.GoalSettingGuideConfig config = mConfig;

        // Runs only on a full rebind. For example, the constructor's invalidateAll leaves 0x2, so
        // the first pass wires both click listeners and calls the padding adapter on the root with
        // true. A later setConfig leaves only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.goalSettingGuideBtn, mCallback112);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, (boolean) true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView2, mCallback113);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback113;
    private final View.OnClickListener mCallback112;
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.bodyscale.refactor.ui.dialog.GoalSettingGuideDialog.GoalSettingGuideConfig config = mConfig;



        // sourceId is the id each OnClickListener was created with. For example, tapping
        // mboundView2 arrives with sourceId 2 and calls config.noToSetting(); with a null config
        // the tap does nothing.
        switch(sourceId) {
            case 2: {
                // config.noToSetting()
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.noToSetting();
                }
                break;
            }
            case 1: {
                // config.goToSetting()
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.goToSetting();
                }
                break;
            }
        }
    }
}
