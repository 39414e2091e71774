/*
 * Concrete binding for the running home layout: it finds the layout's views once and hands them to
 * the abstract parent, with no variables or expressions to bind. A static table maps each view id
 * to a slot in a 67-entry array. The public constructor has mapBindings fill that array from the
 * view tree, and the private one casts each slot into the matching parent field and keeps slot 0
 * as the root. A dirty-flag long, guarded by synchronized(this), records whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.example.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_running_machine.R;

public class FragmentRunningHomeBindingImpl extends FragmentRunningHomeBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // which gets no entry here, so the mapped slots run from 1 to 66.
        sViewsWithIds = new SparseIntArray();
        // Example: home_title maps to 1, so bindings[1] holds that ConstraintLayout, and it later
        // becomes the homeTitle constructor argument.
        sViewsWithIds.put(R.id.home_title, 1);
        sViewsWithIds.put(R.id.home_running_back_iv, 2);
        sViewsWithIds.put(R.id.home_running_fat_tv, 3);
        sViewsWithIds.put(R.id.home_running_introduce_cl, 4);
        sViewsWithIds.put(R.id.running_top, 5);
        sViewsWithIds.put(R.id.running_bottom, 6);
        sViewsWithIds.put(R.id.running, 7);
        sViewsWithIds.put(R.id.running_name, 8);
        sViewsWithIds.put(R.id.bluetooth_iv, 9);
        sViewsWithIds.put(R.id.home_running_ble_connect_status_tv, 10);
        sViewsWithIds.put(R.id.home_running_ble_connect_gp, 11);
        sViewsWithIds.put(R.id.home_running_ble_connect_tv, 12);
        sViewsWithIds.put(R.id.home_running_ble_not_open, 13);
        sViewsWithIds.put(R.id.home_running_info_cl, 14);
        sViewsWithIds.put(R.id.home_running_time, 15);
        sViewsWithIds.put(R.id.home_running_accumulate_tv, 16);
        sViewsWithIds.put(R.id.home_running_mileage, 17);
        sViewsWithIds.put(R.id.home_running_count, 18);
        sViewsWithIds.put(R.id.home_running_consume, 19);
        sViewsWithIds.put(R.id.home_running_mileage_tv, 20);
        sViewsWithIds.put(R.id.home_running_mileage_unit_tv, 21);
        sViewsWithIds.put(R.id.home_running_count_tv, 22);
        sViewsWithIds.put(R.id.home_running_consume_unit_tv, 23);
        sViewsWithIds.put(R.id.home_running_consume_tv, 24);
        sViewsWithIds.put(R.id.home_running_assist, 25);
        sViewsWithIds.put(R.id.home_running_tourist_cl, 26);
        sViewsWithIds.put(R.id.home_running_week_target_null_cl, 27);
        sViewsWithIds.put(R.id.home_running_week_target_null_hint1, 28);
        sViewsWithIds.put(R.id.home_running_week_target_null_hint2, 29);
        sViewsWithIds.put(R.id.home_running_week_target_setting_tv, 30);
        sViewsWithIds.put(R.id.home_running_week_target_top_cl, 31);
        sViewsWithIds.put(R.id.home_running_week_target_top_title, 32);
        sViewsWithIds.put(R.id.home_running_week_target_statistics_iv, 33);
        sViewsWithIds.put(R.id.home_running_week_target_cl, 34);
        sViewsWithIds.put(R.id.home_running_adjustment_entry, 35);
        sViewsWithIds.put(R.id.home_running_line, 36);
        sViewsWithIds.put(R.id.home_running_definite_data_rv, 37);
        sViewsWithIds.put(R.id.home_running_day_count_tv, 38);
        sViewsWithIds.put(R.id.home_running_target_day_count_tv, 39);
        sViewsWithIds.put(R.id.home_running_week_data_rv, 40);
        sViewsWithIds.put(R.id.home_running_week_target_cover_cl, 41);
        sViewsWithIds.put(R.id.home_running_week_target_cover_close_iv, 42);
        sViewsWithIds.put(R.id.home_running_week_target_cover_hint1_tv, 43);
        sViewsWithIds.put(R.id.home_running_week_target_cover_data_tv, 44);
        sViewsWithIds.put(R.id.home_running_week_target_cover_hint2_tv, 45);
        sViewsWithIds.put(R.id.home_running_week_target_cover_look_tv, 46);
        sViewsWithIds.put(R.id.home_running_week_target_barrier, 47);
        sViewsWithIds.put(R.id.home_running_rank_cl, 48);
        sViewsWithIds.put(R.id.home_running_rank_shape, 49);
        sViewsWithIds.put(R.id.home_running_rank_title, 50);
        sViewsWithIds.put(R.id.home_running_rank_shape_entry, 51);
        sViewsWithIds.put(R.id.home_running_rack_iv, 52);
        sViewsWithIds.put(R.id.home_running_rank_today, 53);
        sViewsWithIds.put(R.id.home_running_rank_today_tv, 54);
        sViewsWithIds.put(R.id.home_running_medal_cl, 55);
        sViewsWithIds.put(R.id.home_running_medal_shape, 56);
        sViewsWithIds.put(R.id.home_running_medal_title, 57);
        sViewsWithIds.put(R.id.home_running_medal_shape_entry, 58);
        sViewsWithIds.put(R.id.home_running_medal_iv, 59);
        sViewsWithIds.put(R.id.home_running_medal_count, 60);
        sViewsWithIds.put(R.id.home_running_medal_count_tv, 61);
        sViewsWithIds.put(R.id.home_running_activity_challenge_cl, 62);
        sViewsWithIds.put(R.id.home_running_activity_challenge_iv, 63);
        sViewsWithIds.put(R.id.home_running_line_2, 64);
        sViewsWithIds.put(R.id.home_running_person_challenge_cl, 65);
        sViewsWithIds.put(R.id.home_running_person_challenge_iv, 66);
    }
    /**
     * The layout's top view, taken from slot 0 rather than looked up by id.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRunningHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 67 is one slot for the root plus the 66 mapped ids; a smaller count would put some
        // mapped indexes outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private FragmentRunningHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then the mapped views in the parent's parameter order. For
        // instance, bindings[9] holds bluetooth_iv and goes first as bluetoothIv. Each cast must
        // match the view's type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[35]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.constraintlayout.widget.Barrier) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag now that the view tree has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can return it again for that view.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so executeBindings runs before the first
        // frame uses the binding.
        invalidateAll();
    }

    /**
     * Replaces the dirty flags rather than adding to them, so the field's starting value of all
     * bits set becomes 1 once the constructor calls this.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write and the clear in executeBindings from interleaving on the
        // shared flag field.
        synchronized(this) {
                // Bit 0 is the only flag used; 1 means a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means executeBindings has not run since the last invalidation; the
        // field's all-bits-set start also counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so the passed value is not stored anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the local field count is 0), so no change reported here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from expressions, so running the bindings only clears the pending flag,
        // after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
