/*
 * Binds a UIIndicator to the indicator row: its smallIcon string goes to the icon through
 * MyBindingAdapters.setImageSrc, and its indicatorValue string becomes the value text. setState,
 * or a change in either ObservableField, sets bits in mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings takes and clears those bits, re-reads and re-registers the
 * dirty fields in slots 0 and 1, and then updates the matching views.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemIndicatorBindingImpl extends ItemIndicatorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: index 0 is the root LinearLayout, 1 the icon and 2 the
        // value text. The 2 passed to super is the number of watched observables, one for each
        // onFieldChange case.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is part of both masks, 0xd and 0xe, so the next
                // pass refreshes both views; the assignment also replaces the all-ones initial
                // value.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id returns false and changes nothing.
        if (13 == variableId) {
            setState((com.elnobex.control.model.device.UIIndicator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.elnobex.control.model.device.UIIndicator State) {
        this.mState = State;
        synchronized(this) {
            // 0x4 is part of both masks, so a new state re-reads both fields and moves both
            // registrations off the previous state's observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateSmallIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateIndicatorValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSmallIcon(androidx.databinding.ObservableField<java.lang.String> State_smallIcon, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField sends on set, marks bit 0x1;
        // the next method does the same with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIndicatorValue(androidx.databinding.ObservableField<java.lang.String> State_indicatorValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateSmallIconGet = null;
        java.lang.String stateIndicatorValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateSmallIcon = null;
        androidx.databinding.ObservableField<java.lang.String> stateIndicatorValue = null;
        com.elnobex.control.model.device.UIIndicator state = mState;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 + 0x4 + 0x1, that is a full rebind, a new state or a smallIcon change.
            // With a null state the slot is registered with null and stateSmallIconGet stays null,
            // and that null is what setImageSrc receives.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (state != null) {
                        // read state.smallIcon
                        stateSmallIcon = state.getSmallIcon();
                    }
                    updateRegistration(0, stateSmallIcon);


                    if (stateSmallIcon != null) {
                        // read state.smallIcon.get()
                        stateSmallIconGet = stateSmallIcon.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (state != null) {
                        // read state.indicatorValue
                        stateIndicatorValue = state.getIndicatorValue();
                    }
                    updateRegistration(1, stateIndicatorValue);


                    if (stateIndicatorValue != null) {
                        // read state.indicatorValue.get()
                        stateIndicatorValueGet = stateIndicatorValue.get();
                    }
            }
        }
        // Each view is written under the same mask that read its value, so a view whose value was
        // not recomputed is not touched.
        if ((dirtyFlags & 0xdL) != 0) {
            com.elnobex.control.MyBindingAdapters.setImageSrc(this.icon, stateSmallIconGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, stateIndicatorValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.smallIcon
        flag 1 (0x2L): state.indicatorValue
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
