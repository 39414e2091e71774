/*
 * Connects the update-info layout to its config and state variables and to one LiveData inside
 * state. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and reads config.titleEntity and
 * state.confirmIsEnable only when the related bits are set. It pushes the results into the title
 * binding and the save button. The included title layout is a child binding: invalidation, pending
 * checks, the lifecycle owner and the final pass are all forwarded to it. Bit 0x10 means full
 * refresh and is in every mask, so invalidateAll reapplies every view update.
 */
package com.tormenix.member.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.member.BR;
import com.tormenix.member.R;
import com.tormenix.member.activity.UpdateInfoActivity;

public class ActivityUpdateInfoBindingImpl extends ActivityUpdateInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 41 matches the slot count. setIncludes on slot 0 says the root contains one
        // include of page_title_second_level, with its binding stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {3},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Ids map to slots 4 to 40. Slots 1 and 2 are not listed, so measureUserEditInfoPicIv and
        // tvSave, which the constructor reads from them, are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.measure_user_edit_info_top_cl, 4);
        sViewsWithIds.put(R.id.userAvatar, 5);
        sViewsWithIds.put(R.id.avatarDot, 6);
        sViewsWithIds.put(R.id.measure_user_edit_info_sex_rg, 7);
        sViewsWithIds.put(R.id.measure_user_edit_info_male_rb, 8);
        sViewsWithIds.put(R.id.measure_user_edit_info_female_rb, 9);
        sViewsWithIds.put(R.id.rl_name, 10);
        sViewsWithIds.put(R.id.update_info_name_iv, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.name, 13);
        sViewsWithIds.put(R.id.img_arrow, 14);
        sViewsWithIds.put(R.id.measure_user_edit_info_name_line, 15);
        sViewsWithIds.put(R.id.update_info_birthday_cl, 16);
        sViewsWithIds.put(R.id.update_info_birthday_iv, 17);
        sViewsWithIds.put(R.id.textView15, 18);
        sViewsWithIds.put(R.id.birthday_chose_tv, 19);
        sViewsWithIds.put(R.id.measure_user_edit_info_birthday_line, 20);
        sViewsWithIds.put(R.id.update_info_height_cl, 21);
        sViewsWithIds.put(R.id.update_info_height_iv, 22);
        sViewsWithIds.put(R.id.textView18, 23);
        sViewsWithIds.put(R.id.height_chose_tv, 24);
        sViewsWithIds.put(R.id.measure_user_edit_info_height_line, 25);
        sViewsWithIds.put(R.id.update_info_weight_cl, 26);
        sViewsWithIds.put(R.id.user_info_weight_iv, 27);
        sViewsWithIds.put(R.id.tv_weight_title, 28);
        sViewsWithIds.put(R.id.weight_chose_tv, 29);
        sViewsWithIds.put(R.id.measure_user_edit_info_weight_line, 30);
        sViewsWithIds.put(R.id.update_info_daily_exercise_cl, 31);
        sViewsWithIds.put(R.id.user_info_daily_exercise_iv, 32);
        sViewsWithIds.put(R.id.tv_daily_exercise_title, 33);
        sViewsWithIds.put(R.id.daily_exercise_chose_tv, 34);
        sViewsWithIds.put(R.id.sport_mode, 35);
        sViewsWithIds.put(R.id.updata_info_athlete_iv, 36);
        sViewsWithIds.put(R.id.textView57, 37);
        sViewsWithIds.put(R.id.tvSportMode, 38);
        sViewsWithIds.put(R.id.imageView10, 39);
        sViewsWithIds.put(R.id.csl_save, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUpdateInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 41 is one more than the highest index used, which is 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Slot 0 is the title binding and slot 1 is
        // state.confirmIsEnable, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[20]
            , (android.widget.RadioButton) bindings[9]
            , (android.view.View) bindings[25]
            , (android.widget.RadioButton) bindings[8]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.TextView) bindings[29]
            );
        // Makes the title binding a child of this one. Its pass is run by executeBindingsOn at the
        // end of executeBindings.
        setContainedBinding(this.clActivityTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.measureUserEditInfoPicIv.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, not the config or state bits. That is enough, because 0x10 is
                // part of both the 0x14 and 0x1a masks, so both variables are still read again.
                mDirtyFlags = 0x10L;
        }
        // The child keeps its own dirty flags, so it must be invalidated separately.
        clActivityTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending while the title binding still has work, even when no bit is set here.
        if (clActivityTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR ids are checked one by one. An unknown id stores nothing and returns false, telling
        // the caller the variable is not part of this layout.
        if (BR.config == variableId) {
            setConfig((com.tormenix.member.activity.UpdateInfoActivity.UpdateInfoConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.member.viewModel.UpdateInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable UpdateInfoActivity.UpdateInfoConfig Config) {
        // The variable is marked dirty even if the same object is passed again. All view work
        // waits for executeBindings.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.member.viewModel.UpdateInfoViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 drives the 0x1a block, which reads confirmIsEnable from the new view model
            // and moves the LiveData observation onto it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner as this binding.
        clActivityTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration. Slot 1 is registered in executeBindings
        // through updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeClActivityTitle((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 1 :
                return onChangeStateConfirmIsEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClActivityTitle(com.tormenix.common.databinding.PageTitleSecondLevelBinding ClActivityTitle, int fieldId) {
        // Only BR._all counts as a change. Any other field id returns false and leaves the flags
        // as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks in executeBindings. It only makes
                    // hasPendingBindings true and leads to the executeBindingsOn call for the
                    // child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateConfirmIsEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateConfirmIsEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in the 0x1a mask, so a new LiveData value re-reads
                    // confirmIsEnable and updates tvSave.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock. A setter running during the pass then
        // sets its bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // config
        com.tormenix.member.activity.UpdateInfoActivity.UpdateInfoConfig config = mConfig;
        // viewmodel
        com.tormenix.member.viewModel.UpdateInfoViewModel viewmodel = mState;
        // viewmodel.confirmIsEnable
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelConfirmIsEnable = null;
        // viewmodel.confirmIsEnable.getValue()
        java.lang.Boolean viewmodelConfirmIsEnableGetValue = null;
        // config != null
        boolean configJavaLangObjectNull = false;
        // config.titleEntity
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        // viewmodel.confirmIsEnable.getValue() != null
        boolean viewmodelConfirmIsEnableGetValueJavaLangObjectNull = false;
        // viewmodel.confirmIsEnable.getValue()
        boolean viewmodelConfirmIsEnableGetValueBoolean = false;

        // 0x1e combines 0x2, 0x4, 0x8 and 0x10. When only the child bit 0x1 is set, all reads are
        // skipped.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x14 is the config bit 0x4 or the full-refresh bit 0x10. A null config leaves
            // configTitleEntity null, and that null is still passed to setTitle below.
            if ((dirtyFlags & 0x14L) != 0) {
                // read config
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
            }
            // 0x1a is 0x2, 0x8 and 0x10 combined. For example, after setState alone the flags are
            // 0x8. Then 0x8 & 0x14 is 0, so the title is left alone, while 0x8 & 0x1a is 0x8, so
            // the button state is recomputed.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.confirmIsEnable
                        viewmodelConfirmIsEnable = viewmodel.getConfirmIsEnable();
                    }
                    // Runs even when viewmodelConfirmIsEnable is null, so slot 1 always tracks the
                    // LiveData of the current view model.
                    updateLiveDataRegistration(1, viewmodelConfirmIsEnable);


                    if (viewmodelConfirmIsEnable != null) {
                        // read viewmodel.confirmIsEnable.getValue()
                        viewmodelConfirmIsEnableGetValue = viewmodelConfirmIsEnable.getValue();
                    }


                    // read viewmodel.confirmIsEnable.getValue() != null
                    viewmodelConfirmIsEnableGetValueJavaLangObjectNull = (viewmodelConfirmIsEnableGetValue) != (null);
                // A null view model, null LiveData or null value all leave the boolean false,
                // which disables tvSave below.
                if(viewmodelConfirmIsEnableGetValueJavaLangObjectNull) {
                    // read viewmodel.confirmIsEnable.getValue()
                    viewmodelConfirmIsEnableGetValueBoolean = viewmodelConfirmIsEnableGetValue.booleanValue();
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Uses the entity read under the same 0x14 mask in this pass.
            this.clActivityTitle.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The arguments are constants, so this block runs only on the first pass or after
            // invalidateAll.
            com.tormenix.common.skin.SkinViewBindingAdapter.setPictureIv(this.measureUserEditInfoPicIv, (boolean) true);
            com.tormenix.common.skin.SkinViewBindingAdapter.setBtnBackgroundSelector(this.tvSave, 12.0f);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both adapters receive the same boolean, so the enabled state and text color of
            // tvSave always change together.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setEnableByView(this.tvSave, viewmodelConfirmIsEnableGetValueBoolean);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextColorByEnable(this.tvSave, viewmodelConfirmIsEnableGetValueBoolean);
        }
        // Runs last, so the title binding applies the entity that setTitle received in this same
        // pass.
        executeBindingsOn(clActivityTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clActivityTitle
        flag 1 (0x2L): state.confirmIsEnable
        flag 2 (0x4L): config
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
