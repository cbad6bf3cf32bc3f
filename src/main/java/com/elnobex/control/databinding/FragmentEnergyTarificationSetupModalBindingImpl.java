/*
 * Concrete binding for the tarification modal: one walk of the inflated tree fills an 11-slot
 * array indexed by the static tables, and the constructor casts those slots into the parent's
 * fields. The included confirmation layout is wired in as a child binding. The layout has no
 * variables or expressions of its own, so executeBindings only clears the dirty flags and runs the
 * child. invalidateAll, hasPendingBindings and setLifecycleOwner each also forward to the child,
 * so the pair refreshes as one unit. Every access to mDirtyFlags inside a method happens under
 * synchronized(this).
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

@SuppressWarnings("unchecked")
public class FragmentEnergyTarificationSetupModalBindingImpl extends FragmentEnergyTarificationSetupModalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view at slot 1, tariffConfirmationContainer, holds the include tagged
        // layout_energy_tariff_setup_done, and that include's binding is stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_energy_tariff_setup_done"},
            new int[] {2},
            new int[] {R.layout.layout_energy_tariff_setup_done});
        // Views that carry ids but no expressions go to slots 3 to 10; slot 0 is the root and
        // slots 1 and 2 are the container and the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.tarificationSetupRV, 8);
        sViewsWithIds.put(R.id.error_state_description, 9);
        sViewsWithIds.put(R.id.actionBtn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEnergyTarificationSetupModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 passed here must be at least the highest slot index plus one; adding a view to
        // the tables without raising it would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEnergyTarificationSetupModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, local field 0, which onFieldChange maps to the included
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (com.elnobex.control.databinding.LayoutEnergyTariffSetupDoneBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings finds views through tags set during inflation; clearing them keeps those
        // internal tags away from code that later calls getTag on these views.
        this.mboundView0.setTag(null);
        this.tariffConfirmationContainer.setTag(null);
        // Marks the child as contained, so it rebinds as part of this binding's passes rather than
        // scheduling its own.
        setContainedBinding(this.tariffConfirmationLayout);
        setRootTag(root);
        // Queues the first binding pass as soon as the object is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the catch-all bit for a full rebind, and it replaces any earlier
                // bits.
                mDirtyFlags = 0x2L;
        }
        // Without this the included confirmation layout would keep stale values after a full
        // invalidate.
        tariffConfirmationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked too, so a pending change inside the include still reports as
        // pending here.
        if (tariffConfirmationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so any lifecycle-aware observation inside it
        // follows this fragment's lifecycle.
        tariffConfirmationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTariffConfirmationLayout((com.elnobex.control.databinding.LayoutEnergyTariffSetupDoneBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning all properties changed, marks flag 0 and asks for a rebind; a change
     * to one named property returns false and is ignored.
     */
    private boolean onChangeTariffConfirmationLayout(LayoutEnergyTariffSetupDoneBinding TariffConfirmationLayout, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // None of the flags drives a view update here, so clearing them and running the child
            // is the whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tariffConfirmationLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tariffConfirmationLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
