/*
 * Binds the nullable Integer state to the visibility of the multi-split placeholder's root
 * LinearLayout. setState sets bit 0 of mDirtyFlags and asks for a rebind, invalidateAll sets bit
 * 1, and executeBindings reads state only when either bit is set. The action button has no value
 * bound to it and is only made reachable as a field.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnobex.control.R;

public class LayoutCloudMultiSplitCreationPlaceholderBindingImpl extends LayoutCloudMultiSplitCreationPlaceholderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The button's view id is mapped to slot 1, so mapBindings places the button there for the
        // constructor to read.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multi_split_creation_action_btn, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCloudMultiSplitCreationPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two slots: 0 is the root and 1 is the action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutCloudMultiSplitCreationPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Only the root's tag is cleared here; the button is located through sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough for a full refresh, because the only mask tested, 0x3,
                // includes it.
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
        // Id 13 is the only variable; any other id returns false.
        if (13 == variableId) {
            setState((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable java.lang.Integer State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer state = mState;
        boolean stateJavaLangObjectNull = false;
        int stateGetValue1 = 0;
        int stateGetValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                stateJavaLangObjectNull = (state) == (null);
            // A null state gives visibility 0, which is View.VISIBLE. Otherwise the Integer is
            // unboxed and passed on unchanged, so setState(4) leads to setVisibility(4).
            if (stateJavaLangObjectNull) {




                stateGetValue1 = 0;
            }
            else {


                // read state
                stateGetValue = state;


                stateGetValue1 = stateGetValue;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(stateGetValue1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
