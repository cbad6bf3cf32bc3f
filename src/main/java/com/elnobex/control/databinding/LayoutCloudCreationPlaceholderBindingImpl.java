/*
 * Binds btnEnable and state to the placeholder layout. setBtnEnable sets bit 0 and setState sets
 * bit 1 of mDirtyFlags, and each asks for a rebind. executeBindings turns the marked values into
 * the enabled flag of both buttons and the visibility of the root LinearLayout. Bit 2 marks a full
 * refresh and is part of both masks. There are no observable fields, so changes arrive only
 * through the setters.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCloudCreationPlaceholderBindingImpl extends LayoutCloudCreationPlaceholderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCloudCreationPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots: 0 is the root, and 1 and 2 are the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCloudCreationPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the add button and slot 1 to the buy button, matching the order of the
        // base constructor's parameters. A count of 0 local fields means no observable is ever
        // registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cloudCreationPlaceHolderAddBtn.setTag(null);
        this.cloudCreationPlaceHolderBuyBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets bit 2 alone, and because both 0x5 and 0x6 contain it, both
                // buttons and the root are rewritten.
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
        // Ids 1 and 13 map to btnEnable and state. A non-null object of the wrong type throws
        // ClassCastException at its cast.
        if (1 == variableId) {
            setBtnEnable((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setState((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBtnEnable(@Nullable java.lang.Boolean BtnEnable) {
        this.mBtnEnable = BtnEnable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setState(@Nullable java.lang.Integer State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean btnEnable = mBtnEnable;
        boolean btnEnableJavaLangObjectNull = false;
        java.lang.Integer state = mState;
        boolean stateJavaLangObjectNull = false;
        int stateGetValue1 = 0;
        int stateGetValue = 0;
        boolean btnEnableBoolean0 = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null btnEnable is treated as false, which disables both buttons; otherwise the
                // Boolean is unboxed.
                btnEnableJavaLangObjectNull = (btnEnable) == (null);
            if (btnEnableJavaLangObjectNull) {




                btnEnableBoolean0 = false;
            }
            else {


                // read btnEnable
                btnEnableBoolean0 = btnEnable;
            }
        }
        // For example, after setState(4) alone dirtyFlags is 0x2: it fails 0x5 and passes 0x6, so
        // only the root's visibility is set, to 4.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null state gives visibility 0, which is View.VISIBLE, so the whole placeholder
                // is shown.
                stateJavaLangObjectNull = (state) == (null);
            if (stateJavaLangObjectNull) {




                stateGetValue1 = 0;
            }
            else {


                // read state
                stateGetValue = state;


                stateGetValue1 = stateGetValue;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both buttons share one flag, so they are always enabled or disabled together.
            this.cloudCreationPlaceHolderAddBtn.setEnabled(btnEnableBoolean0);
            this.cloudCreationPlaceHolderBuyBtn.setEnabled(btnEnableBoolean0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setVisibility(stateGetValue1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnEnable
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
