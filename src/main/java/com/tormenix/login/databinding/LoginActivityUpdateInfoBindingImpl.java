/*
 * Concrete binding for login_activity_update_info. A static table maps view ids to array slots.
 * The constructor lets mapBindings fill an array of views from that table, passes the views to the
 * parent, and marks the binding dirty. Dirty state lives in mDirtyFlags and is read and written
 * under the instance lock. setTime and setVariable store the time value, and executeBindings
 * resets the flags without writing to any view.
 */
package com.tormenix.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.login.BR;
import com.tormenix.login.R;

public class LoginActivityUpdateInfoBindingImpl extends LoginActivityUpdateInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids use slots 1 to 29, and slot 0 holds the root view. The constructor casts bindings[n]
        // with the same numbers: R.id.birthday_chose_tv goes in slot 12 and becomes
        // birthdayChoseTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.user_avatar, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.complete_info_sex_rg, 5);
        sViewsWithIds.put(R.id.complete_info_male_rb, 6);
        sViewsWithIds.put(R.id.complete_info_female_rb, 7);
        sViewsWithIds.put(R.id.height_chose_tv, 8);
        sViewsWithIds.put(R.id.complete_info_height_iv, 9);
        sViewsWithIds.put(R.id.textView18, 10);
        sViewsWithIds.put(R.id.textView17, 11);
        sViewsWithIds.put(R.id.birthday_chose_tv, 12);
        sViewsWithIds.put(R.id.complete_info_birthday_iv, 13);
        sViewsWithIds.put(R.id.textView15, 14);
        sViewsWithIds.put(R.id.textView14, 15);
        sViewsWithIds.put(R.id.complete_info_name_iv, 16);
        sViewsWithIds.put(R.id.textView11, 17);
        sViewsWithIds.put(R.id.name, 18);
        sViewsWithIds.put(R.id.textView13, 19);
        sViewsWithIds.put(R.id.view_divider, 20);
        sViewsWithIds.put(R.id.complete_info_weight_iv, 21);
        sViewsWithIds.put(R.id.tv_weight_title, 22);
        sViewsWithIds.put(R.id.weight_chose_tv, 23);
        sViewsWithIds.put(R.id.group_weight, 24);
        sViewsWithIds.put(R.id.sport_mode, 25);
        sViewsWithIds.put(R.id.textView57, 26);
        sViewsWithIds.put(R.id.textView58, 27);
        sViewsWithIds.put(R.id.imageView10, 28);
        sViewsWithIds.put(R.id.save, 29);
    }
    // Views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public LoginActivityUpdateInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length: slot 0 plus the 29 ids placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LoginActivityUpdateInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which fits onFieldChange returning false.
        // The casts follow the parent constructor's parameter order, not slot order; for example,
        // the first argument is slot 12.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.RadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tag is cleared here, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind as soon as the binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L sets one bit, so hasPendingBindings reports true until executeBindings
                // resets the field to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The lock keeps this read in step with the writes
            // in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.time id is accepted. For any other id nothing is stored and false is
        // returned, so the caller can tell the variable was not found.
        if (BR.time == variableId) {
            // The cast throws ClassCastException when variable is not a String; null passes
            // through and clears the time.
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTime(@Nullable String Time) {
        // Only assigns the field; no dirty bit is set and no rebind is requested at this point.
        this.mTime = Time;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole pass is this reset: it writes to no view and leaves hasPendingBindings
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change starts a rebind; with a local field count of 0,
        // no observed field exists to report one.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
