/*
 * Implements the fragment_ble_pult binding without variables or observed fields, so it only
 * locates views. The constructor has mapBindings place the root at slot 0 and the ten id-bearing
 * views at slots 1 to 10, then passes them to the superclass. The binding lifecycle still runs:
 * invalidateAll marks flag 0x1 and requests a rebind, and executeBindings only clears the flags.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.google.android.material.textfield.TextInputEditText;

public class FragmentBlePultBindingImpl extends FragmentBlePultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot. The constructor reads the same index for the matching view,
        // for example slot 9 for actionBtn.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.pultImage, 3);
        sViewsWithIds.put(R.id.serialLayout, 4);
        sViewsWithIds.put(R.id.serialEditText, 5);
        sViewsWithIds.put(R.id.linkedPultLayout, 6);
        sViewsWithIds.put(R.id.pultTitle, 7);
        sViewsWithIds.put(R.id.pultDescription, 8);
        sViewsWithIds.put(R.id.actionBtn, 9);
        sViewsWithIds.put(R.id.unlinkBtn, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentBlePultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots hold indexes 0 to 10; slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBlePultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since nothing is registered. Arguments follow the
        // FragmentBlePultBinding parameter order, so each slot lands on the field with its id.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (TextInputEditText) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once its reference is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing to bind; it only keeps
                // hasPendingBindings true until the next pass.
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
        // No variable is stored; the method returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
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
