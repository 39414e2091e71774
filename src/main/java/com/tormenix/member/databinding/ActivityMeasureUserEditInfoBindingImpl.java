/*
 * Binds the measure-user edit screen's views to a config object and a view model, and redraws only
 * the parts whose inputs changed. Setters and LiveData change callbacks set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then takes and clears those bits under the lock, reads
 * config and state values, and pushes them to views through binding adapters, grouped by bit mask.
 * Seven click listeners, each tagged with a source id, all lead into _internalCallbackOnClick,
 * which calls the matching config method. The included title bar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.tormenix.member.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.member.R;
import com.tormenix.member.BR;
import com.tormenix.member.generated.callback.OnClickListener;

public class ActivityMeasureUserEditInfoBindingImpl extends ActivityMeasureUserEditInfoBinding implements OnClickListener.Listener {

    /**
     * Describes one included layout under root index 0: the title bar layout, placed in bindings
     * slot 14. The 39 is the total slot count, the same number passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, 
            new String[] {"include_multiple_title_icon"},
            new int[] {14},
            new int[] {com.tormenix.common.R.layout.include_multiple_title_icon});
        // Maps view ids that carry no binding expression to their slots, 15 to 38, so mapBindings
        // can place them by id instead of by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.measure_user_edit_info_cl, 15);
        sViewsWithIds.put(R.id.measure_user_edit_info_top_cl, 16);
        sViewsWithIds.put(R.id.measure_user_edit_info_name_iv, 17);
        sViewsWithIds.put(R.id.measure_user_edit_info_name_tv, 18);
        sViewsWithIds.put(R.id.measure_user_edit_info_name_arrow_iv, 19);
        sViewsWithIds.put(R.id.measure_user_edit_info_name_line, 20);
        sViewsWithIds.put(R.id.measure_user_edit_info_birthday_iv, 21);
        sViewsWithIds.put(R.id.measure_user_edit_info_birthday_tv, 22);
        sViewsWithIds.put(R.id.measure_user_edit_info_birthday_arrow_iv, 23);
        sViewsWithIds.put(R.id.measure_user_edit_info_birthday_value_tv, 24);
        sViewsWithIds.put(R.id.measure_user_edit_info_birthday_line, 25);
        sViewsWithIds.put(R.id.measure_user_edit_info_height_iv, 26);
        sViewsWithIds.put(R.id.measure_user_edit_info_height_tv, 27);
        sViewsWithIds.put(R.id.measure_user_edit_info_height_arrow_iv, 28);
        sViewsWithIds.put(R.id.measure_user_edit_info_height_value_tv, 29);
        sViewsWithIds.put(R.id.measure_user_edit_info_sport_iv, 30);
        sViewsWithIds.put(R.id.measure_user_edit_info_sport_tv, 31);
        sViewsWithIds.put(R.id.measure_user_edit_info_sport_arrow_iv, 32);
        sViewsWithIds.put(R.id.measure_user_edit_info_sub_iv, 33);
        sViewsWithIds.put(R.id.measure_user_edit_info_sub_tv, 34);
        sViewsWithIds.put(R.id.measure_user_edit_info_sub_arrow_iv, 35);
        sViewsWithIds.put(R.id.measure_user_edit_info_sub_gp, 36);
        sViewsWithIds.put(R.id.measure_user_edit_info_sport_tip_tv, 37);
        sViewsWithIds.put(R.id.csl_save, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback carries a source id from 1 to 7 that _internalCallbackOnClick switches on, and
     * the field suffix matches that id.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root once and fills a 39-slot array of views, placed by tag or through
     * sViewsWithIds. The private constructor then casts those views into fields.
     */
    public ActivityMeasureUserEditInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityMeasureUserEditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local slots: slot 0 is subUserInfo, slot 1 is
        // confirmIsEnable and slot 2 is the title bar, matching the onFieldChange switch. The
        // casts must follow the parent constructor's parameter order exactly, or a view lands in
        // the wrong field or the cast throws.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.RadioButton) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.view.View) bindings[9]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.tormenix.common.databinding.IncludeMultipleTitleIconBinding) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Views that take bound values have their tag reset to null once mapped. setRootTag below
        // stores this binding on root, so the binding can be looked up from the view later.
        this.mboundView0.setTag(null);
        this.measureUserEditInfoBirthdayView.setTag(null);
        this.measureUserEditInfoConfirmTv.setTag(null);
        this.measureUserEditInfoFemaleRb.setTag(null);
        this.measureUserEditInfoHeadIv.setTag(null);
        this.measureUserEditInfoHeightView.setTag(null);
        this.measureUserEditInfoMaleRb.setTag(null);
        this.measureUserEditInfoNameValueTv.setTag(null);
        this.measureUserEditInfoNameView.setTag(null);
        this.measureUserEditInfoPicIv.setTag(null);
        this.measureUserEditInfoSexRg.setTag(null);
        this.measureUserEditInfoSportValueTv.setTag(null);
        this.measureUserEditInfoSportView.setTag(null);
        this.measureUserEditInfoSubView.setTag(null);
        // Makes this binding the container of the included title bar. executeBindingsOn at the end
        // of executeBindings then runs the title bar's pending work.
        setContainedBinding(this.measureUserEditTitleBar);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        // Schedules the first full bind only after every field and listener has been assigned,
        // because executeBindings uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x20 alone is enough because every mask tested in
                // executeBindings (0x28, 0x33, 0x31, 0x32, 0x20) contains it, so every view update
                // runs.
                mDirtyFlags = 0x20L;
        }
        measureUserEditTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local dirty bit is set or if the included title bar still
        // has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (measureUserEditTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.member.activity.MeasureUserEditInfoActivity.MeasureUserEditInfoConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.member.viewModel.MeasureUserEditInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.member.activity.MeasureUserEditInfoActivity.MeasureUserEditInfoConfig Config) {
        // The field is set before the dirty bit so the rebind reads the new config. Bit 0x8 drives
        // only the block with the title bean and the radio-group listener.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.member.viewModel.MeasureUserEditInfoViewModel State) {
        // Bit 0x10 is in masks 0x31 and 0x32, so a new view model re-reads both of its LiveData
        // and moves their observers to the new instances.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the title bar too, so LiveData observed inside it follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        measureUserEditTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or to the parent
        // constructor. Returning true marks the change as needing a rebind, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSubUserInfo((androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User>) object, fieldId);
            case 1 :
                return onChangeStateConfirmIsEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMeasureUserEditTitleBar((com.tormenix.common.databinding.IncludeMultipleTitleIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSubUserInfo(androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> StateSubUserInfo, int fieldId) {
        // Only a whole-object change (BR._all), which is how LiveData updates arrive, sets bit
        // 0x1; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateConfirmIsEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateConfirmIsEnable, int fieldId) {
        // Bit 0x2 reruns only the read of the confirm flag and the two confirm-button adapters.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeasureUserEditTitleBar(com.tormenix.common.databinding.IncludeMultipleTitleIconBinding MeasureUserEditTitleBar, int fieldId) {
        // Bit 0x4 matches no block in executeBindings. The title bar redraws through
        // executeBindingsOn instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives during the bind
        // then sets fresh bits and triggers another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so a concurrent setter cannot swap them partway through
        // the bind. The defaults (null, false, 0) are what the views receive when config, state or
        // a LiveData value is null.
        com.tormenix.member.activity.MeasureUserEditInfoActivity.MeasureUserEditInfoConfig config = mConfig;
        android.widget.RadioGroup.OnCheckedChangeListener configCheckedChangeListener = null;
        java.lang.String stateSubUserInfoAvatar = null;
        java.lang.String stateSubUserInfoAccountName = null;
        com.tormenix.database.api.bean.TitleIconMulBean configTitleBean = null;
        boolean stateConfirmIsEnable = false;
        com.tormenix.member.viewModel.MeasureUserEditInfoViewModel state = mState;
        int stateSubUserInfoGender = 0;
        int stateSubUserInfoPersonType = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateConfirmIsEnable1 = null;
        java.lang.Boolean stateConfirmIsEnableGetValue = null;
        com.tormenix.database.daoEntity.User stateSubUserInfoGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> stateSubUserInfo = null;

        // 0x28 is config (0x8) or initial bind (0x20).
        if ((dirtyFlags & 0x28L) != 0) {


                if (config != null) {
                    // read config.titleBean
                    configTitleBean = config.getTitleBean();
                    // read config.checkedChangeListener
                    configCheckedChangeListener = config.getCheckedChangeListener();
                }
        }
        // 0x33 covers both LiveData bits, state and initial bind. The inner masks 0x31 and 0x32
        // split it, so a change to one LiveData does not re-read the other.
        if ((dirtyFlags & 0x33L) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (state != null) {
                            // read state.subUserInfo
                            stateSubUserInfo = state.getSubUserInfo();
                        }
                        // Called even when stateSubUserInfo is null, so that an observer left on a
                        // previous view model's LiveData is dropped. Otherwise it observes the new
                        // LiveData under slot 0.
                        updateLiveDataRegistration(0, stateSubUserInfo);


                        if (stateSubUserInfo != null) {
                            // read state.subUserInfo.getValue()
                            stateSubUserInfoGetValue = stateSubUserInfo.getValue();
                        }


                        // With no user value, gender and personType stay 0 and name and avatar
                        // stay null, and the adapters below receive those defaults. For example, a
                        // state whose subUserInfo holds no value passes gender 0 to both
                        // radio-button adapters.
                        if (stateSubUserInfoGetValue != null) {
                            // read state.subUserInfo.getValue().avatar
                            stateSubUserInfoAvatar = stateSubUserInfoGetValue.avatar;
                            // read state.subUserInfo.getValue().accountName
                            stateSubUserInfoAccountName = stateSubUserInfoGetValue.accountName;
                            // read state.subUserInfo.getValue().gender
                            stateSubUserInfoGender = stateSubUserInfoGetValue.gender;
                            // read state.subUserInfo.getValue().personType
                            stateSubUserInfoPersonType = stateSubUserInfoGetValue.personType;
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (state != null) {
                            // read state.confirmIsEnable
                            stateConfirmIsEnable1 = state.getConfirmIsEnable();
                        }
                        // Slot 1 is re-registered on every pass through this block, so swapping
                        // the view model moves the observer to the new confirmIsEnable.
                        updateLiveDataRegistration(1, stateConfirmIsEnable1);


                        if (stateConfirmIsEnable1 != null) {
                            // read state.confirmIsEnable.getValue()
                            stateConfirmIsEnableGetValue = stateConfirmIsEnable1.getValue();
                        }


                        // read ViewDataBinding.safeUnbox(state.confirmIsEnable.getValue())
                        stateConfirmIsEnable = androidx.databinding.ViewDataBinding.safeUnbox(stateConfirmIsEnableGetValue);
                }
        }
        // Click handlers, skin styling and the 12.0F background value are set only on the initial
        // bind because they depend on no variable. The listeners themselves stay fixed and read
        // mConfig at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.measureUserEditInfoBirthdayView, mCallback3);
            com.tormenix.common.skin.SkinViewBindingAdapter.setBtnBackgroundSelector(this.measureUserEditInfoConfirmTv, 12.0F);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.measureUserEditInfoConfirmTv, mCallback7);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.measureUserEditInfoHeadIv, mCallback1);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.measureUserEditInfoHeightView, mCallback4);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.measureUserEditInfoNameView, mCallback2);
            com.tormenix.common.skin.SkinViewBindingAdapter.setPictureIv(this.measureUserEditInfoPicIv, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.measureUserEditInfoSportView, mCallback5);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.measureUserEditInfoSubView, mCallback6);
        }
        // For example, when confirmIsEnable posts true, onChangeStateConfirmIsEnable sets 0x2, and
        // only the 0x32 read and this block run.
        if ((dirtyFlags & 0x32L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setEnableByView(this.measureUserEditInfoConfirmTv, stateConfirmIsEnable);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextColorByEnable(this.measureUserEditInfoConfirmTv, stateConfirmIsEnable);
        }
        // All five views take their values from one user snapshot read in the same pass, so they
        // stay consistent with each other. The avatar adapter also receives gender.
        if ((dirtyFlags & 0x31L) != 0) {

            com.tormenix.module.binding_adapter.UserInfoBindingAdapter.setUserFemaleRbStatus(this.measureUserEditInfoFemaleRb, stateSubUserInfoGender);
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setHeaderUrl(this.measureUserEditInfoHeadIv, stateSubUserInfoAvatar, stateSubUserInfoGender);
            com.tormenix.module.binding_adapter.UserInfoBindingAdapter.setUserMaleRbStatus(this.measureUserEditInfoMaleRb, stateSubUserInfoGender);
            com.tormenix.module.binding_adapter.UserInfoBindingAdapter.setUserName(this.measureUserEditInfoNameValueTv, stateSubUserInfoAccountName);
            com.tormenix.module.binding_adapter.UserInfoBindingAdapter.setUserPersonTypeShowText(this.measureUserEditInfoSportValueTv, stateSubUserInfoPersonType);
        }
        // Also runs on the initial bind when config is still null, passing a null listener and a
        // null title bean.
        if ((dirtyFlags & 0x28L) != 0) {

            com.tormenix.module.binding_adapter.UserInfoBindingAdapter.setUserOnCheckedChangeListener(this.measureUserEditInfoSexRg, configCheckedChangeListener);
            this.measureUserEditTitleBar.setMulTitle(configTitleBean);
        }
        // The title bar is flushed last, after setMulTitle above has handed it new data.
        executeBindingsOn(measureUserEditTitleBar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tormenix.member.activity.MeasureUserEditInfoActivity.MeasureUserEditInfoConfig config = mConfig;
        // Source ids follow the wiring in executeBindings: 1 head image, 2 name row, 3 birthday
        // row, 4 height row, 5 sport row, 6 sub row, 7 confirm text.
        switch(sourceId) {
            case 6: {
                // config != null
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.subClick();
                }
                break;
            }
            case 2: {
                // config != null
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.nameClick();
                }
                break;
            }
            case 5: {
                // config != null
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.sportClick();
                }
                break;
            }
            case 1: {
                // config != null
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.headClick();
                }
                break;
            }
            case 4: {
                // config != null
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.heightClick();
                }
                break;
            }
            case 7: {
                // config != null
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.confirmClick();
                }
                break;
            }
            case 3: {
                // config != null
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.birthClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.subUserInfo
        flag 1 (0x2L): state.confirmIsEnable
        flag 2 (0x4L): measureUserEditTitleBar
        flag 3 (0x8L): config
        flag 4 (0x10L): state
        flag 5 (0x20L): initial bind
    flag mapping end*/
}
