/*
 * Drives the subscription info screen from a SubscriptionFragmentScreenState. setState and the
 * three observables inside the state each set their own bit in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits, reads only the values whose masks match, re-registers
 * listeners and pushes visibility, text and the loading state to the views. The included loading
 * layout has its own binding, which the invalidate, pending, lifecycle and execute methods forward
 * to. Bits 0x1, 0x2 and 0x4 stand for the observables, 0x8 for the state and 0x10 for a full
 * invalidate.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

/**
 * Binds a SubscriptionFragmentScreenState (state): loading layout, list and the action button.
 */
public class FragmentSubscriptionInfoBindingImpl extends FragmentSubscriptionInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots: the root at 0, then the tagged views, the includes and the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root (slot 0) contains one include, layout_loading, whose binding goes into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {3},
            new int[] {R.layout.layout_loading});
        // Slots 1 and 2 (refresh layout and action button) are not listed here; mapBindings finds
        // them by the binding tags the layout gives to views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_sub_info_close, 4);
        sViewsWithIds.put(R.id.fragment_sub_info_recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elnobex.control.databinding.LayoutLoadingBinding mboundView03;

    public FragmentSubscriptionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables watched, matching local field ids 0 to 2 in onFieldChange
        // and in updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fragmentSubInfoRefreshLayout.setTag(null);
        this.fragmentSubInfoActionButton.setTag(null);
        this.mboundView03 = (com.elnobex.control.databinding.LayoutLoadingBinding) bindings[3];
        // Registers the included binding as part of this one, so its rebinds are driven from this
        // binding's pass.
        setContainedBinding(this.mboundView03);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit; every mask in executeBindings includes it, so
                // every view is updated on the next pass.
                mDirtyFlags = 0x10L;
        }
        this.mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id that setState also passes to notifyPropertyChanged; any other id is
        // rejected with false.
        if (13 == variableId) {
            setState((com.elnobex.control.subscription.SubscriptionFragmentScreenState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.elnobex.control.subscription.SubscriptionFragmentScreenState State) {
        // The field is written before the flag bit is set, so a pass that sees 0x8 reads this new
        // state.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration; each case marks one bit and
        // returns true, which makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateContentsScreenVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateActionButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateActionButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateContentsScreenVisibility(androidx.databinding.ObservableInt stateContentsScreenVisibility, int fieldId) {
        // fieldId 0 (BR._all) is what the observable reports when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 alone selects only the refresh layout's visibility block (mask
                    // 0x19).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActionButtonText(androidx.databinding.ObservableField<java.lang.String> stateActionButtonText, int fieldId) {
        // fieldId 0 (BR._all) is what the observable reports when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActionButtonVisibility(androidx.databinding.ObservableInt stateActionButtonVisibility, int fieldId) {
        // fieldId 0 (BR._all) is what the observable reports when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        // mState is read once, so every block below sees the same state even if setState runs
        // during the pass.
        com.elnobex.control.subscription.SubscriptionFragmentScreenState state = mState;
        androidx.databinding.ObservableInt stateContentsScreenVisibilityObs = null;
        // 0 is the default when the state or the observable is null, and 0 equals View.VISIBLE, so
        // a missing state leaves the view shown.
        int stateContentsScreenVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> stateActionButtonTextObs = null;
        java.lang.String stateActionButtonText = null;
        androidx.databinding.ObservableInt stateActionButtonVisibilityObs = null;
        int stateActionButtonVisibility = 0;
        com.elnobex.control.model.ui.UILoadingScreenState stateLoading = null;

        // 0x19 is 0x10 | 0x8 | 0x1: a full invalidate, a new state, or a change in the contents
        // visibility observable.
        if ((dirtyFlags & 0x19L) != 0) {
            if (state != null) {
                // read state.getContentsScreenVisibility()
                stateContentsScreenVisibilityObs = state.getContentsScreenVisibility();
            }
            // Moves the listener for local field 0 to the current observable, or removes it when
            // the observable is null, so changes on an old state no longer arrive here.
            updateRegistration(0, stateContentsScreenVisibilityObs);
            if (stateContentsScreenVisibilityObs != null) {
                stateContentsScreenVisibility = stateContentsScreenVisibilityObs.get();
            }
        }

        // 0x1a is 0x10 | 0x8 | 0x2. After setState the flags are 0x8, so this block and every
        // other one run; when only the text observable fires, the flags are 0x2 and only this
        // block runs.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (state != null) {
                // read state.getActionButtonText()
                stateActionButtonTextObs = state.getActionButtonText();
            }
            updateRegistration(1, stateActionButtonTextObs);
            if (stateActionButtonTextObs != null) {
                stateActionButtonText = stateActionButtonTextObs.get();
            }
        }

        // 0x1c is 0x10 | 0x8 | 0x4, for the action button's visibility.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (state != null) {
                // read state.getActionButtonVisibility()
                stateActionButtonVisibilityObs = state.getActionButtonVisibility();
            }
            updateRegistration(2, stateActionButtonVisibilityObs);
            if (stateActionButtonVisibilityObs != null) {
                stateActionButtonVisibility = stateActionButtonVisibilityObs.get();
            }
        }

        // 0x18 has no observable bit: the loading state is not observed, so it is re-read only on
        // setState or a full invalidate.
        if ((dirtyFlags & 0x18L) != 0) {
            if (state != null) {
                // read state.getUILoadingScreenState()
                stateLoading = state.getUILoadingScreenState();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.fragmentSubInfoRefreshLayout.setVisibility(stateContentsScreenVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSubInfoActionButton, stateActionButtonText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.fragmentSubInfoActionButton.setVisibility(stateActionButtonVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Passes the loading state, or null when state is null, to the included binding.
            this.mboundView03.setState(stateLoading);
        }
        // Runs the included binding's pending pass now, after its state was set above, rather than
        // on a later frame.
        executeBindingsOn(this.mboundView03);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.getContentsScreenVisibility()
        flag 1 (0x2L): state.getActionButtonText()
        flag 2 (0x4L): state.getActionButtonVisibility()
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
