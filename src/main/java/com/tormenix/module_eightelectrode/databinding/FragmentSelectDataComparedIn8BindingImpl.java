/*
 * Keeps the select-data-compared screen in step with its config, state and adapter by recording
 * each change as a bit in mDirtyFlags and letting executeBindings update only the views those bits
 * touch. The setters set 0x10, 0x20 and 0x40, invalidateAll sets 0x80, and changes to the four
 * LiveData values read from the state set 0x1 to 0x8 through onFieldChange. executeBindings takes
 * and clears the bits under the lock on this, reads the LiveData, registers observers on them and
 * writes text, drawables, visibility and click handlers. Taps reach _internalCallbackOnClick
 * through four OnClickListener objects with ids 1 to 4, and each id calls one method on the
 * current config.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.bind_adaper.TextViewBindingAdapter;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;
import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.generated.callback.OnClickListener;
import com.tormenix.module_eightelectrode.ui.adapter.CompositionSelectDataComparedAdapter;
import com.tormenix.module_eightelectrode.ui.fragment.CompositionSelectDataComparedFragment;
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionSelectDataComparedViewModel;

/**
 *
 * 该类由 fragment_select_data_compared_in8.xml 布局文件自动生成。
 *
 */
public class FragmentSelectDataComparedIn8BindingImpl extends FragmentSelectDataComparedIn8Binding implements OnClickListener.Listener {

    /* 绑定部分 */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding tag are found by id instead: tv_include_title goes into slot 8, which
     * the constructor passes on as tvIncludeTitle, and sIncludes is null because no included
     * layout is mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_include_title, 8);
    }

    /**
     * Starting at -1L marks every bit dirty before the constructor ends, and invalidateAll then
     * replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSelectDataComparedIn8BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array: slots 0 to 7 come from tagged views and slot 8 from
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSelectDataComparedIn8BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are the LiveData slots 0 to 3 used by updateLiveDataRegistration and
        // onFieldChange; the casts map slot 3 to the calendar icon, 2 to the back button, 7 to the
        // list, 1 to the title bar, 4 to the date text, 6 to next and 5 to previous.
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageButton) bindings[2]
            , (RecyclerView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[5]

        );

        /* 视图绑定部分 */
        this.iconCalendar.setTag(null);
        // The tags that marked these views for mapping are cleared once each view has its field.
        this.ivIncludeBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.measureUserHistoryDataRv.setTag(null);
        this.selectDataComparedTitleBar.setTag(null);
        this.tvDate.setTag(null);
        this.tvNext.setTag(null);
        this.tvPervious.setTag(null);


        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);

        /* 事件部分 */
        this.mCallback39 = new OnClickListener(this, 1);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 back, 2
        // calendar, 3 previous, 4 next.
        this.mCallback42 = new OnClickListener(this, 4);
        this.mCallback40 = new OnClickListener(this, 2);
        this.mCallback41 = new OnClickListener(this, 3);

        // Schedules the first pass with bit 0x80, the only bit that attaches the back and calendar
        // click handlers and the title bar padding.
        invalidateAll();
    }

    /* 使所有绑定失效。 */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, because 0x80 is part of every mask
            // executeBindings tests (0xaf, 0xa1, 0xa2, 0xa4, 0xa8 and 0xc0), so this one bit
            // re-runs every block.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /* 有待执行的绑定时返回 true */
    @Override
    public boolean hasPendingBindings() {
        // Any bit counts, including 0x10 from setConfig, even though no view block reads that bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than config, state and adapter; a value of the wrong type
        // for a known id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((CompositionSelectDataComparedFragment.SelectDataComparedConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((CompositionSelectDataComparedViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((CompositionSelectDataComparedAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setConfig(@Nullable CompositionSelectDataComparedFragment.SelectDataComparedConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x10 appears in no mask in executeBindings, because config is read only when a click
            // arrives, so a new config changes no view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable CompositionSelectDataComparedViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x20 is part of 0xa1, 0xa2, 0xa4 and 0xa8, so a new state makes the next pass read
            // and register all four of its LiveData values again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable CompositionSelectDataComparedAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x40 appears only in 0xc0, so a new adapter rebinds the RecyclerView and nothing
            // else.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the slots registered in executeBindings: 0 noData, 1
        // timeStampText, 2 afterDateAvailable, 3 beforeDateAvailable. Returning true asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateNoData((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeStateTimeStampText((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeStateAfterDateAvailable((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeStateBeforeDateAvailable((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /* state.noData 变化 */
    private boolean onChangeStateNoData(LiveData<Boolean> stateNoData, int fieldId) {
        // Only a BR._all change sets bit 0x1 and requests a rebind; any other field id is ignored.
        // For example, a new noData value sets 0x1, which passes the 0xa1 test, so only the
        // calendar icon visibility is updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /* state.timeStampText 变化 */
    private boolean onChangeStateTimeStampText(LiveData<String> stateTimeStampText, int fieldId) {
        // Bit 0x2 passes only the 0xa2 test, so a new timestamp text refreshes tvDate alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /* state.afterDateAvailable 变化 */
    private boolean onChangeStateAfterDateAvailable(LiveData<Boolean> stateAfterDateAvailable, int fieldId) {
        // Bit 0x4 re-runs only the next-arrow block: its drawable and whether it can be clicked.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /* state.beforeDateAvailable 变化 */
    private boolean onChangeStateBeforeDateAvailable(LiveData<Boolean> stateBeforeDateAvailable, int fieldId) {
        // Bit 0x8 re-runs only the previous-arrow block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /* 根据变化的标志计算并执行绑定 */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a change that arrives during the
            // pass sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompositionSelectDataComparedViewModel state = mState;
        CompositionSelectDataComparedAdapter adapter = mAdapter;
        Boolean stateNoData;
        String stateTimeStampText;
        Drawable tvNextDrawable;
        Drawable tvPerviousDrawable;
        boolean afterDateAvailable;
        boolean beforeDateAvailable;

        // 0xaf combines 0x80, 0x20 and the four LiveData bits, so a change to config or adapter
        // alone skips reading the state.
        if ((dirtyFlags & 0xafL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                LiveData<Boolean> stateNoData1 = state != null ? state.getNoData() : null;
                // Ties slot 0 to whichever LiveData the current state returns, so later changes to
                // it come back through onFieldChange as local field 0.
                updateLiveDataRegistration(0, stateNoData1);
                stateNoData = stateNoData1 != null ? stateNoData1.getValue() : null;
            } else {
                stateNoData = null;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                LiveData<String> stateTimeStampText1 = state != null ? state.getTimeStampText() : null;
                updateLiveDataRegistration(1, stateTimeStampText1);
                stateTimeStampText = stateTimeStampText1 != null ? stateTimeStampText1.getValue() : null;
            } else {
                stateTimeStampText = null;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                LiveData<Boolean> stateAfterDateAvailable1 = state != null ? state.getAfterDateAvailable() : null;
                updateLiveDataRegistration(2, stateAfterDateAvailable1);
                // safeUnbox turns a null value into false. With no state, afterDateAvailable is
                // false, so the unenable arrow is shown and tvNext cannot be clicked.
                afterDateAvailable = ViewDataBinding.safeUnbox(stateAfterDateAvailable1 != null ? stateAfterDateAvailable1.getValue() : null);
                dirtyFlags |= afterDateAvailable ? 0x200L : 0x100L;
                // 可用时显示正常箭头，否则显示置灰箭头
                tvNextDrawable = AppCompatResources.getDrawable(tvNext.getContext(),
                        afterDateAvailable ? R.drawable.icon_arrow_right_gray_bold : R.drawable.icon_arrow_right_gray_bold_unenable);
            } else {
                // These defaults are never written to a view, because the update below tests the
                // same 0xa4 mask that skipped this block.
                tvNextDrawable = null;
                afterDateAvailable = false;
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                LiveData<Boolean> stateBeforeDateAvailable1 = state != null ? state.getBeforeDateAvailable() : null;
                updateLiveDataRegistration(3, stateBeforeDateAvailable1);
                beforeDateAvailable = ViewDataBinding.safeUnbox(stateBeforeDateAvailable1 != null ? stateBeforeDateAvailable1.getValue() : null);
                dirtyFlags |= beforeDateAvailable ? 0x800L : 0x400L;
                tvPerviousDrawable = AppCompatResources.getDrawable(tvPervious.getContext(),
                        beforeDateAvailable ? R.drawable.icon_arrow_left_gray_bold : R.drawable.icon_arrow_left_gray_bold_unenable);
            } else {
                tvPerviousDrawable = null;
                beforeDateAvailable = false;
            }
        } else {
            // None of these defaults reaches a view: every block below that uses them tests a mask
            // that includes 0xaf's bits.
            stateNoData = null;
            stateTimeStampText = null;
            tvNextDrawable = null;
            tvPerviousDrawable = null;
            afterDateAvailable = false;
            beforeDateAvailable = false;
        }

        // Runs only on invalidateAll, so a new state or adapter does not reattach these handlers
        // or reapply the padding.
        if ((dirtyFlags & 0x80L) != 0) {
            CommonViewBindingAdapter.setSingleClick(this.iconCalendar, mCallback40);
            CommonViewBindingAdapter.setSingleClick(this.ivIncludeBack, mCallback39);
            CommonViewBindingAdapter.setPaddingStatusBarHeight(this.selectDataComparedTitleBar, true);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // The Boolean is passed as it is and may be null when there is no state or no value
            // yet.
            CommonViewBindingAdapter.setViewGone(this.iconCalendar, stateNoData);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // 0xc0 covers invalidateAll and setAdapter, so a null adapter is passed on as well.
            RecyclerViewBindingAdapter.setQuickAdapter(this.measureUserHistoryDataRv, adapter);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setTextContent(this.tvDate, stateTimeStampText);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.tvNext, tvNextDrawable);
            // setOnClick attaches mCallback42 and sets clickable to afterDateAvailable, so when no
            // later date is available the arrow is greyed out and taps are not handled.
            ViewBindingAdapter.setOnClick(this.tvNext, mCallback42, afterDateAvailable);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.tvPervious, tvPerviousDrawable);
            // The same rule applies to the previous arrow, using beforeDateAvailable and
            // mCallback41.
            ViewBindingAdapter.setOnClick(this.tvPervious, mCallback41, beforeDateAvailable);
        }
    }
    // 监听器
    private final View.OnClickListener mCallback39;
    /**
     * These are assigned once in the constructor and attached by executeBindings.
     */
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback41;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mConfig into a local and checks it for null, so a tap before setConfig,
        // or after setConfig(null), does nothing.
        switch(sourceId) {
            case 1: {
                CompositionSelectDataComparedFragment.SelectDataComparedConfig config = mConfig;
                if (config != null) {
                    config.back();
                }
                break;
            }
            case 2: {
                CompositionSelectDataComparedFragment.SelectDataComparedConfig config = mConfig;
                if (config != null) {
                    config.showCalendar();
                }
                break;
            }
            case 3: {
                CompositionSelectDataComparedFragment.SelectDataComparedConfig config1 = mConfig;
                if (config1 != null) {
                    config1.previous();
                }
                break;
            }
            case 4: {
                CompositionSelectDataComparedFragment.SelectDataComparedConfig config2 = mConfig;
                if (config2 != null) {
                    config2.next();
                }
                break;
            }
        }
    }
}
