/*
 * Keeps a two-line row in step with a UIAdvertisement: the first text view shows the observable
 * title and the second shows the plain address string. Each change is stored as a bit in
 * mDirtyFlags: 0x1 when the title observable fires, 0x2 when a new state is set and 0x4 on full
 * invalidation. setState and onFieldChange only set bits and request a rebind. executeBindings
 * later takes and clears the bits under the lock and updates only the views whose masks those bits
 * hit.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

/**
 * Binds UIAdvertisement: the device title (name or address) and its address.
 */
@SuppressWarnings("unchecked")
public class ItemBleDeviceBindingImpl extends ItemBleDeviceBinding {

    /**
     * Both stay null because the layout has no included layouts and no views found by id alone, so
     * mapBindings fills the array from the tagged views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBleDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view array has 3 slots: the root at index 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBleDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, id 0, which is the title observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones start value. 0x4 falls
                // inside both the 0x7 and 0x6 masks, so the next pass refreshes both views.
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
        // 13 is the variable id of state. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (13 == variableId) {
            setState((com.elnobex.control.model.ble.UIAdvertisement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.elnobex.control.model.ble.UIAdvertisement State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle(fieldId, 0x1L);
        }
        return false;
    }
    private boolean onChangeStateTitle(int fieldId, long flag) {
        // Only a whole-object change (BR._all) marks the title dirty. Notifications for any other
        // field id are ignored and return false.
        if (fieldId == com.elnobex.control.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a change that arrives during this
        // pass sets a fresh bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnobex.control.model.ble.UIAdvertisement state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        java.lang.String stateTitleGet = null;
        // 0x7 covers the title bit, a new state and invalidation. For example, a title change
        // alone sets 0x1, which passes this test but not the 0x6 test, so the address view is left
        // untouched.
        if ((dirtyFlags & 0x7L) != 0) {
                if (state != null) {
                    stateTitle = state.getTitle();
                }
                // This runs even when stateTitle is null, so the listener on an earlier title
                // observable is dropped when the state is cleared or replaced.
                updateRegistration(0, stateTitle);
                if (stateTitle != null) {
                    stateTitleGet = stateTitle.get();
                }
        }
        java.lang.String stateAddress = null;
        // The address has no listener, so only a new state (0x2) or invalidation (0x4) refreshes
        // it.
        if ((dirtyFlags & 0x6L) != 0) {
                if (state != null) {
                    stateAddress = state.getAddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateTitleGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.Title
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
