/*
 * Declares the typed handle to the activity_update_info layout. It holds one final field per view
 * the subclass takes from its bindings array, a nested binding for the included title, and the two
 * bindable variables config and state. Callers get an instance from the inflate or bind helpers,
 * which all pass that layout id into ViewDataBinding, and then call setConfig and setState. The
 * concrete subclass in this document turns those calls into dirty bits and view updates. All view
 * fields are final and set once in the constructor, so they stay fixed for the life of the
 * binding.
 */
package com.tormenix.member.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.member.activity.UpdateInfoActivity;

/**
 * Abstract because setConfig and setState have no body here. Instances come from a concrete
 * subclass such as ActivityUpdateInfoBindingImpl.
 */
public abstract  class ActivityUpdateInfoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarDot;
    @NonNull
    public final android.widget.TextView birthdayChoseTv;
    /**
     * Holds the binding of the included title layout, not a plain view. The subclass forwards the
     * lifecycle owner, invalidation and pending checks to it, and passes config's title entity to
     * its setTitle.
     */
    @NonNull
    public final PageTitleSecondLevelBinding clActivityTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cslSave;
    @NonNull
    public final android.widget.TextView dailyExerciseChoseTv;
    @NonNull
    public final android.widget.TextView heightChoseTv;
    @NonNull
    public final android.widget.ImageView imageView10;
    @NonNull
    public final android.widget.ImageView imgArrow;
    @NonNull
    public final android.view.View measureUserEditInfoBirthdayLine;
    @NonNull
    public final android.widget.RadioButton measureUserEditInfoFemaleRb;
    @NonNull
    public final android.view.View measureUserEditInfoHeightLine;
    @NonNull
    public final android.widget.RadioButton measureUserEditInfoMaleRb;
    @NonNull
    public final android.view.View measureUserEditInfoNameLine;
    /**
     * In the subclass this view gets setPictureIv with true on the first pass and after each
     * invalidateAll.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView measureUserEditInfoPicIv;
    @NonNull
    public final android.widget.RadioGroup measureUserEditInfoSexRg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout measureUserEditInfoTopCl;
    @NonNull
    public final android.view.View measureUserEditInfoWeightLine;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sportMode;
    @NonNull
    public final android.widget.TextView textView15;
    @NonNull
    public final android.widget.TextView textView18;
    @NonNull
    public final android.widget.TextView textView57;
    @NonNull
    public final android.widget.TextView tvDailyExerciseTitle;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * In the subclass, this button's enabled state and text color follow state.confirmIsEnable. A
     * missing view model, LiveData or value leaves it disabled.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSave;
    @NonNull
    public final android.widget.TextView tvSportMode;
    @NonNull
    public final android.widget.TextView tvWeightTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView updataInfoAthleteIv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout updateInfoBirthdayCl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView updateInfoBirthdayIv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout updateInfoDailyExerciseCl;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout updateInfoHeightCl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView updateInfoHeightIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView updateInfoNameIv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout updateInfoWeightCl;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView userAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView userInfoDailyExerciseIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView userInfoWeightIv;
    @NonNull
    public final android.widget.TextView weightChoseTv;
    /**
     * Returns the last value given to setConfig, or null before any call. Reading it starts no
     * binding.
     */
    @Nullable
    public UpdateInfoActivity.UpdateInfoConfig getConfig() {
        return mConfig;
    }
    /**
     * An implementation must store the value, mark it dirty and request a rebind so the title
     * updates. The subclass here uses bit 0x4.
     */
    public abstract void setConfig(@Nullable UpdateInfoActivity.UpdateInfoConfig config);
    @Nullable
    public com.tormenix.member.viewModel.UpdateInfoViewModel getState() {
        return mState;
    }
    /**
     * The subclass marks bit 0x8. The next pass then re-reads confirmIsEnable from the new view
     * model and observes that LiveData.
     */
    public abstract void setState(@Nullable com.tormenix.member.viewModel.UpdateInfoViewModel state);
    // variables
    @Bindable
    protected UpdateInfoActivity.UpdateInfoConfig mConfig;
    @Bindable
    protected com.tormenix.member.viewModel.UpdateInfoViewModel mState;
    /**
     * The view arguments come in the same order as the fields. The subclass casts each
     * bindings-array entry to the type declared here, so a layout change must keep both lists
     * aligned. _localFieldCount tells ViewDataBinding how many observable slots to reserve; the
     * subclass passes 2.
     */
    protected ActivityUpdateInfoBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView avatarDot, android.widget.TextView birthdayChoseTv
        , PageTitleSecondLevelBinding clActivityTitle, androidx.constraintlayout.widget.ConstraintLayout cslSave
        , android.widget.TextView dailyExerciseChoseTv, android.widget.TextView heightChoseTv
        , android.widget.ImageView imageView10, android.widget.ImageView imgArrow
        , android.view.View measureUserEditInfoBirthdayLine, android.widget.RadioButton measureUserEditInfoFemaleRb
        , android.view.View measureUserEditInfoHeightLine, android.widget.RadioButton measureUserEditInfoMaleRb
        , android.view.View measureUserEditInfoNameLine, androidx.appcompat.widget.AppCompatImageView measureUserEditInfoPicIv
        , android.widget.RadioGroup measureUserEditInfoSexRg, androidx.constraintlayout.widget.ConstraintLayout measureUserEditInfoTopCl
        , android.view.View measureUserEditInfoWeightLine, android.widget.TextView name
        , androidx.constraintlayout.widget.ConstraintLayout rlName, androidx.constraintlayout.widget.ConstraintLayout sportMode
        , android.widget.TextView textView15, android.widget.TextView textView18
        , android.widget.TextView textView57, android.widget.TextView tvDailyExerciseTitle
        , android.widget.TextView tvName, androidx.appcompat.widget.AppCompatTextView tvSave
        , android.widget.TextView tvSportMode, android.widget.TextView tvWeightTitle
        , androidx.appcompat.widget.AppCompatImageView updataInfoAthleteIv, androidx.constraintlayout.widget.ConstraintLayout updateInfoBirthdayCl
        , androidx.appcompat.widget.AppCompatImageView updateInfoBirthdayIv, androidx.constraintlayout.widget.ConstraintLayout updateInfoDailyExerciseCl
        , androidx.constraintlayout.widget.ConstraintLayout updateInfoHeightCl, androidx.appcompat.widget.AppCompatImageView updateInfoHeightIv
        , androidx.appcompat.widget.AppCompatImageView updateInfoNameIv, androidx.constraintlayout.widget.ConstraintLayout updateInfoWeightCl
        , com.google.android.material.imageview.ShapeableImageView userAvatar, androidx.appcompat.widget.AppCompatImageView userInfoDailyExerciseIv
        , androidx.appcompat.widget.AppCompatImageView userInfoWeightIv, android.widget.TextView weightChoseTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field stores the reference passed in and is never looked up again, so it points
        // into the view tree this binding was built from.
        this.avatarDot = avatarDot;
        this.birthdayChoseTv = birthdayChoseTv;
        this.clActivityTitle = clActivityTitle;
        this.cslSave = cslSave;
        this.dailyExerciseChoseTv = dailyExerciseChoseTv;
        this.heightChoseTv = heightChoseTv;
        this.imageView10 = imageView10;
        this.imgArrow = imgArrow;
        this.measureUserEditInfoBirthdayLine = measureUserEditInfoBirthdayLine;
        this.measureUserEditInfoFemaleRb = measureUserEditInfoFemaleRb;
        this.measureUserEditInfoHeightLine = measureUserEditInfoHeightLine;
        this.measureUserEditInfoMaleRb = measureUserEditInfoMaleRb;
        this.measureUserEditInfoNameLine = measureUserEditInfoNameLine;
        this.measureUserEditInfoPicIv = measureUserEditInfoPicIv;
        this.measureUserEditInfoSexRg = measureUserEditInfoSexRg;
        this.measureUserEditInfoTopCl = measureUserEditInfoTopCl;
        this.measureUserEditInfoWeightLine = measureUserEditInfoWeightLine;
        this.name = name;
        this.rlName = rlName;
        this.sportMode = sportMode;
        this.textView15 = textView15;
        this.textView18 = textView18;
        this.textView57 = textView57;
        this.tvDailyExerciseTitle = tvDailyExerciseTitle;
        this.tvName = tvName;
        this.tvSave = tvSave;
        this.tvSportMode = tvSportMode;
        this.tvWeightTitle = tvWeightTitle;
        this.updataInfoAthleteIv = updataInfoAthleteIv;
        this.updateInfoBirthdayCl = updateInfoBirthdayCl;
        this.updateInfoBirthdayIv = updateInfoBirthdayIv;
        this.updateInfoDailyExerciseCl = updateInfoDailyExerciseCl;
        this.updateInfoHeightCl = updateInfoHeightCl;
        this.updateInfoHeightIv = updateInfoHeightIv;
        this.updateInfoNameIv = updateInfoNameIv;
        this.updateInfoWeightCl = updateInfoWeightCl;
        this.userAvatar = userAvatar;
        this.userInfoDailyExerciseIv = userInfoDailyExerciseIv;
        this.userInfoWeightIv = userInfoWeightIv;
        this.weightChoseTv = weightChoseTv;
    }

    /**
     * Uses the app-wide component from DataBindingUtil. When attachToRoot is true and root is
     * non-null, the inflated tree is added to root, as with LayoutInflater.
     */
    @NonNull
    public static ActivityUpdateInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set globally in DataBindingUtil, or
        // null if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUpdateInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The component is passed untyped. inflateInternal inflates activity_update_info through
        // DataBindingUtil, which creates the binding class matched to that layout.
        return ViewDataBinding.<ActivityUpdateInfoBinding>inflateInternal(inflater, com.tormenix.member.R.layout.activity_update_info, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false. The caller must attach the returned root
     * itself, for example with setContentView on its root view.
     */
    @NonNull
    public static ActivityUpdateInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdateInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent means the root element's layout params are not resolved against any
        // container at this point.
        return ViewDataBinding.<ActivityUpdateInfoBinding>inflateInternal(inflater, com.tormenix.member.R.layout.activity_update_info, null, false, component);
    }
    /**
     * Wraps a view tree that is already inflated. It must come from activity_update_info, because
     * the lookup is keyed by that layout id.
     */
    @NonNull
    public static ActivityUpdateInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUpdateInfoBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast holds because the binding is chosen by the layout id activity_update_info.
        return (ActivityUpdateInfoBinding)bind(component, view, com.tormenix.member.R.layout.activity_update_info);
    }
}
