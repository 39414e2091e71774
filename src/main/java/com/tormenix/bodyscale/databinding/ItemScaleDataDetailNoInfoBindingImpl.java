/*
 * Concrete binding for the no-info item that pushes the two bindable values into views. The three
 * dirty bits are 0x1 for desc, 0x2 for icon and 0x4 for a full refresh. Each setter stores its
 * value, ORs in its bit, notifies observers and schedules a rebind. executeBindings snapshots and
 * clears the bits under a lock, then updates only the views whose inputs changed. setVariable
 * routes the generic variable ids to the typed setters.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;
import com.tormenix.module.binding_adapter.ImageViewBindingAdapter;

public class ItemScaleDataDetailNoInfoBindingImpl extends ItemScaleDataDetailNoInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvDash is found by id. Slots 1 and 2 are the views with bound expressions, and
        // mapBindings fills those from the views' binding tags.
        sViewsWithIds.put(R.id.tvDash, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ItemScaleDataDetailNoInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the icon at 1, the description text at 2 and tvDash at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemScaleDataDetailNoInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the binding tag on the icon now that its slot is filled.
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The description view is held privately as a plain TextView; it is the target of desc.
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and both update tests below include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id. A value of the wrong type throws ClassCastException in
        // the cast, while null is passed through.
        if (BR.desc == variableId) {
            setDesc((String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((Integer) variable);
        }
        else {
            // Unknown ids store nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            // The OR keeps other pending bits. A desc change alone leaves 0x1, which only the text
            // test below matches.
            mDirtyFlags |= 0x1L;
        }
        // Lets anyone observing this binding's properties see the new value.
        notifyPropertyChanged(BR.desc);
        // Schedules the pass that copies the value into the view. Several setter calls before that
        // pass collapse into one run.
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Icon bit; for example, flags 0x2 match 0x6 but not 0x5, so only the image updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are cleared, so a setter racing this pass sets a new bit
        // and triggers another run.
        String desc = mDesc;
        Integer icon = mIcon;

        // 0x6 is the icon bit or the full-refresh bit. After construction the flags are 0x4, so
        // both views are set.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImgSrc(this.ivIcon, icon);
        }
        // 0x5 is the desc bit or the full-refresh bit; a null desc is handed to the text adapter
        // as is.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, desc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
