/*
 * Connects the calories card's click areas to a HomeFragment.HomeConfig and mirrors one image in
 * right-to-left layouts. A long of dirty bits records pending work: invalidateAll sets 0x2,
 * setConfig sets 0x1, and executeBindings takes and clears the bits under the object lock before
 * acting on them. Only the 0x2 pass touches views, installing five single-click listeners and
 * setting the image's horizontal scale. Each listener carries a source id that
 * _internalCallbackOnClick maps to a HomeConfig method, reading mConfig at click time, so a later
 * setConfig needs no new listeners.
 */
package com.tormenix.health.databinding;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

public class LayoutStaticGoalCaloriesCardBindingImpl extends LayoutStaticGoalCaloriesCardBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views reached only by id, slots 7 to
        // 22; slots 0 to 6 are left for views that mapBindings finds through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tx_today_calories, 7);
        sViewsWithIds.put(R.id.cl_calories_container, 8);
        sViewsWithIds.put(R.id.cl_calories_exception_container, 9);
        sViewsWithIds.put(R.id.tx_calories_exception_desc, 10);
        sViewsWithIds.put(R.id.iv_intake_icon, 11);
        sViewsWithIds.put(R.id.tv_intake_value, 12);
        sViewsWithIds.put(R.id.tv_intake_label, 13);
        sViewsWithIds.put(R.id.cl_remaining, 14);
        sViewsWithIds.put(R.id.tv_remaining_value, 15);
        sViewsWithIds.put(R.id.tv_remaining_unit, 16);
        sViewsWithIds.put(R.id.tv_calories_status, 17);
        sViewsWithIds.put(R.id.iv_burn_icon, 18);
        sViewsWithIds.put(R.id.tv_burn_value, 19);
        sViewsWithIds.put(R.id.tv_burn_label, 20);
        sViewsWithIds.put(R.id.tx_calories_set_goal_desc, 21);
        sViewsWithIds.put(R.id.cl_calories_card_loading, 22);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills a 23-slot array, slots 0 to 22, which
     * the private constructor reads by index.
     */
    public LayoutStaticGoalCaloriesCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutStaticGoalCaloriesCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are tracked, and the casts must follow the parent
        // constructor's parameter order; for example slot 4 becomes clBurn and slot 0 becomes
        // clCalories.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.tormenix.common.view.CaloriesProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The tags on the slot 0 to 6 views are cleared once those views are resolved, and
        // setRootTag then marks the root with this binding so it can be found from the root later.
        this.clBurn.setTag(null);
        this.clCalories.setTag(null);
        this.clCaloriesRegular.setTag(null);
        this.clCaloriesSetGoalContainer.setTag(null);
        this.clIntake.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressRemaining.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.tormenix.health.generated.callback.OnClickListener(this, 5);
        // Field names and source ids differ by one: mCallback4 carries id 3, which the click
        // switch maps to goGoalDetail for progressRemaining.
        mCallback4 = new com.tormenix.health.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.tormenix.health.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
        // Runs last so the first executeBindings pass sees 0x2 and installs every listener and the
        // image scale.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so the all-ones start value becomes just the
                // full-rebind bit; dropping a pending 0x1 loses nothing, because the config bit
                // alone changes no view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, e.g. 0x1 right after setConfig, even though that bit
            // alone leads to no view change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the binding id of the "config" variable
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.home.HomeFragment.HomeConfig) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the config, marks 0x1, notifies observers of property 15 and asks for a rebind; the
     * clicks read mConfig directly, so the next click already uses the new value.
     */
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.home.HomeFragment.HomeConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered there is nothing to observe, so no change ever
        // triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setConfig or invalidateAll arriving
        // during the pass marks work for a new pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.fragments.home.HomeFragment.HomeConfig config = mConfig;
        // The 0f default is never applied, because setScaleX runs only inside the same 0x2 check
        // that assigns ±1.
        float mboundView6AndroidViewViewGetLayoutDirectionViewLayoutDirectionRtlViewScalexNegative1Float = 0f;

        if ((dirtyFlags & 0x2L) != 0) {
            // read the layout direction of the current configuration
            Resources resources = getRoot().getContext().getResources();
            Configuration configuration = resources != null ? resources.getConfiguration() : null;
            // If resources or configuration is null, the direction falls back to 0, the
            // left-to-right value, so the scale ends up 1.
            int androidViewViewGetLayoutDirection = configuration != null ? configuration.getLayoutDirection() : 0;
            boolean androidViewViewGetLayoutDirectionConfigurationGetLayoutDirectionViewLayoutDirectionRtl = (androidViewViewGetLayoutDirection) == (android.util.LayoutDirection.RTL);
            if(androidViewViewGetLayoutDirectionConfigurationGetLayoutDirectionViewLayoutDirectionRtl) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }

            // mirror the image horizontally in right-to-left layouts
            mboundView6AndroidViewViewGetLayoutDirectionViewLayoutDirectionRtlViewScalexNegative1Float = androidViewViewGetLayoutDirectionConfigurationGetLayoutDirectionViewLayoutDirectionRtl ? -1f : 1f;
        }
        // Listeners and the image scale change only on a full rebind; a config-only pass (0x1)
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each click area gets its own source id: clBurn 4 goBurnDetail, clCaloriesRegular 1
            // goGoalDetail, clCaloriesSetGoalContainer 5 setGoal, clIntake 2 goIntakeDetail,
            // progressRemaining 3 goGoalDetail.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.clBurn, mCallback5);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.clCaloriesRegular, mCallback2);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.clCaloriesSetGoalContainer, mCallback6);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.clIntake, mCallback3);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.progressRemaining, mCallback4);
            // setScaleX exists only from API level 11, so on older builds the image is never
            // mirrored.
            if(getBuildSdkInt()>=11) {
                this.mboundView6.setScaleX(mboundView6AndroidViewViewGetLayoutDirectionViewLayoutDirectionRtlViewScalexNegative1Float);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 3 both lead to goGoalDetail, and an id outside 1 to 5 does nothing.
        switch(sourceId) {
            case 1: {
                // Reading mConfig once into a local keeps the null check and the call on the same
                // object, even if setConfig runs between them; with a null config the click is
                // ignored.
                com.tormenix.health.ui.fragments.home.HomeFragment.HomeConfig config = mConfig;
                if (config != null) {
                    config.goGoalDetail();
                }
                break;
            }
            case 2: {
                com.tormenix.health.ui.fragments.home.HomeFragment.HomeConfig config = mConfig;
                if (config != null) {
                    config.goIntakeDetail();
                }
                break;
            }
            case 3: {
                com.tormenix.health.ui.fragments.home.HomeFragment.HomeConfig config = mConfig;
                if (config != null) {
                    config.goGoalDetail();
                }
                break;
            }
            case 4: {
                com.tormenix.health.ui.fragments.home.HomeFragment.HomeConfig config = mConfig;
                if (config != null) {
                    config.goBurnDetail();
                }
                break;
            }
            case 5: {
                com.tormenix.health.ui.fragments.home.HomeFragment.HomeConfig config = mConfig;
                if (config != null) {
                    config.setGoal();
                }
                break;
            }
        }
    }
}
