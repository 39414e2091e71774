/*
 * Caches the many views of the running home screen as typed fields, with no variables or
 * expressions bound. A static table assigns each of the 77 id-bearing views a fixed slot.
 * mapBindings walks the inflated tree once and fills a 78-entry array from that table. The private
 * constructor casts each slot to its widget class and passes them in order to the abstract parent.
 * A dirty flag guarded by the instance lock drives one binding pass. That pass only clears the
 * flag, so invalidation and pending checks matter just for the binding lifecycle.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;

public class FragmentRunningHomeBindingImpl extends FragmentRunningHomeBinding  {

    /**
     * Null: the layout pulls in no included binding layouts, so every slot holds a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 77 with no gaps or repeats; slot 0 stays reserved for the root.
        // Adding a view means giving it the next free index, raising the array size and adding a
        // cast at the same position in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bluetooth_iv, 1);
        // This slot, like slot 17, holds a ConstraintLayout Group. A Group controls the visibility
        // of the views it references rather than drawing anything.
        sViewsWithIds.put(R.id.bluetoothNotConnectGp, 2);
        sViewsWithIds.put(R.id.bluetoothNotConnectIv, 3);
        sViewsWithIds.put(R.id.bluetoothNotConnectTv, 4);
        sViewsWithIds.put(R.id.clsRunningConsume, 5);
        sViewsWithIds.put(R.id.cslRunningCount, 6);
        sViewsWithIds.put(R.id.cslTotalDistance, 7);
        sViewsWithIds.put(R.id.home_running_accumulate_tv, 8);
        sViewsWithIds.put(R.id.home_running_activity_challenge_cl, 9);
        sViewsWithIds.put(R.id.home_running_activity_challenge_iv, 10);
        sViewsWithIds.put(R.id.homeRunningActivityMedalNewIv, 11);
        sViewsWithIds.put(R.id.homeRunningActivityMedalNewNextIv, 12);
        sViewsWithIds.put(R.id.homeRunningActivityMedalNewNumTv, 13);
        sViewsWithIds.put(R.id.home_running_adjustment_entry, 14);
        sViewsWithIds.put(R.id.home_running_assist, 15);
        sViewsWithIds.put(R.id.home_running_back_iv, 16);
        sViewsWithIds.put(R.id.home_running_ble_connect_gp, 17);
        sViewsWithIds.put(R.id.home_running_ble_connect_status_tv, 18);
        sViewsWithIds.put(R.id.home_running_ble_connect_tv, 19);
        sViewsWithIds.put(R.id.home_running_ble_not_open, 20);
        sViewsWithIds.put(R.id.home_running_consume, 21);
        sViewsWithIds.put(R.id.home_running_consume_tv, 22);
        sViewsWithIds.put(R.id.home_running_consume_unit_tv, 23);
        sViewsWithIds.put(R.id.home_running_count, 24);
        sViewsWithIds.put(R.id.home_running_count_tv, 25);
        sViewsWithIds.put(R.id.home_running_day_count_tv, 26);
        // Slots 27 and 57 are RecyclerViews, so the constructor casts them to RecyclerView rather
        // than TextView.
        sViewsWithIds.put(R.id.home_running_definite_data_rv, 27);
        sViewsWithIds.put(R.id.homeRunningDeviceIv, 28);
        sViewsWithIds.put(R.id.home_running_fat_tv, 29);
        sViewsWithIds.put(R.id.home_running_info_cl, 30);
        sViewsWithIds.put(R.id.home_running_introduce_cl, 31);
        sViewsWithIds.put(R.id.home_running_line, 32);
        sViewsWithIds.put(R.id.home_running_line_2, 33);
        sViewsWithIds.put(R.id.home_running_medal_cl, 34);
        sViewsWithIds.put(R.id.home_running_medal_count, 35);
        sViewsWithIds.put(R.id.home_running_medal_count_tv, 36);
        sViewsWithIds.put(R.id.home_running_medal_iv, 37);
        sViewsWithIds.put(R.id.homeRunningMedalNewCl, 38);
        sViewsWithIds.put(R.id.home_running_medal_shape, 39);
        sViewsWithIds.put(R.id.home_running_medal_shape_entry, 40);
        sViewsWithIds.put(R.id.home_running_medal_title, 41);
        sViewsWithIds.put(R.id.home_running_mileage, 42);
        sViewsWithIds.put(R.id.home_running_mileage_tv, 43);
        sViewsWithIds.put(R.id.home_running_mileage_unit_tv, 44);
        sViewsWithIds.put(R.id.home_running_person_challenge_cl, 45);
        sViewsWithIds.put(R.id.home_running_person_challenge_iv, 46);
        sViewsWithIds.put(R.id.home_running_rack_iv, 47);
        sViewsWithIds.put(R.id.home_running_rank_cl, 48);
        sViewsWithIds.put(R.id.home_running_rank_shape, 49);
        sViewsWithIds.put(R.id.home_running_rank_shape_entry, 50);
        sViewsWithIds.put(R.id.home_running_rank_title, 51);
        sViewsWithIds.put(R.id.home_running_rank_today, 52);
        sViewsWithIds.put(R.id.home_running_rank_today_tv, 53);
        sViewsWithIds.put(R.id.home_running_target_day_count_tv, 54);
        sViewsWithIds.put(R.id.home_running_time, 55);
        sViewsWithIds.put(R.id.home_running_tourist_cl, 56);
        sViewsWithIds.put(R.id.home_running_week_data_rv, 57);
        // A constraint Barrier is a helper positioned from the views it references; it is still
        // cast and exposed like any other view.
        sViewsWithIds.put(R.id.home_running_week_target_barrier, 58);
        sViewsWithIds.put(R.id.home_running_week_target_cl, 59);
        sViewsWithIds.put(R.id.home_running_week_target_cover_cl, 60);
        sViewsWithIds.put(R.id.home_running_week_target_cover_close_iv, 61);
        sViewsWithIds.put(R.id.home_running_week_target_cover_hint1_tv, 62);
        sViewsWithIds.put(R.id.home_running_week_target_cover_look_tv, 63);
        sViewsWithIds.put(R.id.homeRunningWeekTargetInsideCl, 64);
        sViewsWithIds.put(R.id.home_running_week_target_null_cl, 65);
        sViewsWithIds.put(R.id.home_running_week_target_null_hint1, 66);
        sViewsWithIds.put(R.id.home_running_week_target_null_hint2, 67);
        sViewsWithIds.put(R.id.home_running_week_target_setting_tv, 68);
        sViewsWithIds.put(R.id.home_running_week_target_statistics_iv, 69);
        sViewsWithIds.put(R.id.home_running_week_target_top_cl, 70);
        sViewsWithIds.put(R.id.home_running_week_target_top_title, 71);
        sViewsWithIds.put(R.id.home_title, 72);
        sViewsWithIds.put(R.id.running, 73);
        sViewsWithIds.put(R.id.running_bottom, 74);
        sViewsWithIds.put(R.id.runningModel, 75);
        sViewsWithIds.put(R.id.running_name, 76);
        // Highest slot is 77, which is why the array passed to mapBindings has 78 entries.
        sViewsWithIds.put(R.id.running_top, 77);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentRunningHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 78 equals the root slot plus 77 mapped ids; mapBindings writes each found view into the
        // slot its id maps to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    private FragmentRunningHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked. The casts must match the actual widget
        // class at each slot, or construction fails with a ClassCastException, and their order
        // must match the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.constraintlayout.widget.Barrier) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.ImageView) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.ImageView) bindings[77]
            );
        // Unlike the other screens, the root here is typed as a plain View, so no
        // ConstraintLayout-specific API is reachable through this field.
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag mapBindings relied on to recognise the root, before setRootTag stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the flag and requesting a rebind here means a pending pass exists from the
        // moment the binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x1 over any earlier value; with no variables there is only one dirty bit
                // to track.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass instead of running it now, so repeated invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that executeBindings uses to clear the flag, so a
            // half-finished clear is never observed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id reports success even though nothing is stored, because the layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification can mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass; after it, hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
