/*
 * Concrete binding for the second-step layout, which locates its views once by id and has no data
 * to push into them. With no variables or observables, its dirty tracking is a single bit that
 * executeBindings clears without touching any view.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public class FragmentPlaceCreationSecondStepBindingImpl extends FragmentPlaceCreationSecondStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All eight child views are found by id, and slot 0 is the root, so the bindings array
        // needs nine slots, as passed to mapBindings below.
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.device_creation_back_to_first_step, 2);
        sViewsWithIds.put(R.id.place_creation_step_two_close_button, 3);
        sViewsWithIds.put(R.id.lottieAnimationView, 4);
        sViewsWithIds.put(R.id.device_creation_step_2_description, 5);
        sViewsWithIds.put(R.id.device_creation_step_2_instruction_btn, 6);
        sViewsWithIds.put(R.id.device_creation_step_2_shop_btn, 7);
        sViewsWithIds.put(R.id.device_creation_next_to_step_3, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPlaceCreationSecondStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPlaceCreationSecondStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; each view is cast out of the slot its id was mapped to above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root carries a binding tag, and it is cleared after lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single bit, whose only effect is to make hasPendingBindings true until the
        // first pass clears it.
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
        // This layout has no variables, so nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the bit, since no view depends on any data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
