/*
 * Binds one user row: the root and three views are looked up by id and handed to the parent
 * binding, and the only value written is the user name text, read from the userInfo bean.
 * setUserInfo or setVariable stores the bean, sets dirty bit 0 and requests a rebind.
 * executeBindings then takes and clears the flags under the object's lock. It rewrites the text
 * when bit 0 (new userInfo) or bit 1 (invalidateAll) is set.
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

public class ItemWifiUserBindingImpl extends ItemWifiUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so
        // these take 1 to 3 and the array size passed below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHeadImg, 1);
        sViewsWithIds.put(R.id.ivSelect, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
    }

    /**
     * Bit 0 means userInfo changed and bit 1 means a full invalidate. Starting at -1 sets every
     * bit, so a binding is reported pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemWifiUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemWifiUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Once mapBindings has used the root's plain layout tag, the line above clears it; the
        // binding is then stored on the root so it can be found from the view again.
        setRootTag(root);
        // Makes the first pass write the text even if setUserInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with the full-invalidate bit. The lock pairs with executeBindings so
        // a mark made during a pass is not lost.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the userInfo id is taken. Any other id returns false and changes nothing, and a
        // value that is not a WifiUserBean fails the cast with ClassCastException.
        if (BR.userInfo == variableId) {
            setUserInfo((com.tormenix.bodyscale.bean.WifiUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable com.tormenix.bodyscale.bean.WifiUserBean userInfo) {
        this.mUserInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the binding hear of the new bean before the rebind is scheduled.
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets in one locked step, so a setUserInfo arriving mid-pass sets its bit
        // again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.bodyscale.bean.WifiUserBean userInfo = mUserInfo;
        java.lang.String userInfoUserAccountName = null;

        // 0x3 tests both bits. After setUserInfo the flags are 0x1 and after invalidateAll they
        // are 0x2, and either way the text is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null userInfo the name stays null, and null is what reaches the TextView.
            if (userInfo != null) {
                // read userInfo.user.accountName
                userInfoUserAccountName = userInfo.getUser().accountName;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userInfoUserAccountName);
        }
    }
}
