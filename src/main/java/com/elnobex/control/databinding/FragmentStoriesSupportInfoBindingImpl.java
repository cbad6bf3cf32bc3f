/*
 * Maps the support-info layout's views into FragmentStoriesSupportInfoBinding without binding any
 * data. mapBindings produces six slots: the root constraint layout at 0 and five views located by
 * id at 1 through 5. The constructor casts them and passes them in the base class's argument
 * order, not in slot order. With no variables and no observed fields, the only dirty bit is the
 * invalidate-all bit, set at construction and cleared by the first executeBindings.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentStoriesSupportInfoBindingImpl extends FragmentStoriesSupportInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide where each view lands in the bindings array, and the
        // constructor reads them back by the same numbers. For example, support_back_btn at slot 2
        // becomes supportBackBtn.
        sViewsWithIds.put(com.elnobex.control.R.id.linearLayout, 1);
        sViewsWithIds.put(com.elnobex.control.R.id.support_back_btn, 2);
        sViewsWithIds.put(com.elnobex.control.R.id.place_creation_step_two_close_button, 3);
        sViewsWithIds.put(com.elnobex.control.R.id.lottieAnimationView, 4);
        sViewsWithIds.put(com.elnobex.control.R.id.stories_support_close_btn, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStoriesSupportInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStoriesSupportInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order: slot 4, the Lottie view, is the second view
        // argument, while slot 2 goes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's tag once it has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single bit and schedules a pass, so hasPendingBindings is true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole pass, which makes hasPendingBindings false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
