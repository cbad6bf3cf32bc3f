/*
 * Keeps a building selection row in step with a UIBuildingPreview through four observables.
 * Selected checks the radio button, the title fills a text view, isVRF shows or hides an image
 * view, and accessDescription sets a text view from a string resource id. Each observable owns one
 * dirty bit (0x1, 0x2, 0x4, 0x8); a new state sets 0x10 and a full invalidation sets 0x20.
 * setState and the change handlers only set bits and request a rebind. executeBindings copies and
 * clears the mask, then refreshes each view whose own bit or one of the 0x30 bits is set.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

/**
 * Binds UIBuildingPreview: selected to the radio button, title, the VRF mark and the access description (a string resource id).
 */
@SuppressWarnings("unchecked")
public class ItemBuildingSelectBindingImpl extends ItemBuildingSelectBinding {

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
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemBuildingSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root at index 0 and the four bound views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBuildingSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, ids 0 to 3, match the cases in onFieldChange and the
        // updateRegistration ids in executeBindings.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own lies in every mask below (0x31, 0x32, 0x34, 0x38), so the next
                // pass refreshes all four views.
                mDirtyFlags = 0x20L;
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
        // 13 is the variable id of state, and any other id returns false.
        if (13 == variableId) {
            setState((com.elnobex.control.model.building.UIBuildingPreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.elnobex.control.model.building.UIBuildingPreview State) {
        this.mState = State;
        synchronized(this) {
            // 0x10 is in every mask, so a new state refreshes all four views and re-registers all
            // four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n maps to bit 1 << n. For example, a title change (field 1) sets 0x2, which
        // only the 0x32 mask matches, so only the title text is rewritten.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSelected(fieldId, 0x1L);
            case 1 :
                return onChangeStateTitle(fieldId, 0x2L);
            case 2 :
                return onChangeStateIsVRF(fieldId, 0x4L);
            case 3 :
                return onChangeStateAccessDescription(fieldId, 0x8L);
        }
        return false;
    }
    private boolean onChangeStateSelected(int fieldId, long flag) {
        // Only BR._all marks the field dirty. The four handlers are identical apart from the bit
        // they are given.
        if (fieldId == com.elnobex.control.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(int fieldId, long flag) {
        if (fieldId == com.elnobex.control.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsVRF(int fieldId, long flag) {
        if (fieldId == com.elnobex.control.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAccessDescription(int fieldId, long flag) {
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
        // The mask is copied and cleared under the lock, so changes that arrive during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnobex.control.model.building.UIBuildingPreview state = mState;
        androidx.databinding.ObservableBoolean stateSelected = null;
        // This stays false when the state or its observable is null, which leaves the radio button
        // unchecked.
        boolean stateSelectedGet = false;
        if ((dirtyFlags & 0x31L) != 0) {
                if (state != null) {
                    stateSelected = state.getSelected();
                }
                // Re-registering on each matching pass moves the listener to the current
                // observable, or drops it when there is none.
                updateRegistration(0, stateSelected);
                if (stateSelected != null) {
                    stateSelectedGet = stateSelected.get();
                }
        }
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        java.lang.String stateTitleGet = null;
        if ((dirtyFlags & 0x32L) != 0) {
                if (state != null) {
                    stateTitle = state.getTitle();
                }
                updateRegistration(1, stateTitle);
                if (stateTitle != null) {
                    stateTitleGet = stateTitle.get();
                }
        }
        androidx.databinding.ObservableBoolean stateIsVRF = null;
        boolean stateIsVRFGet = false;
        if ((dirtyFlags & 0x34L) != 0) {
                if (state != null) {
                    stateIsVRF = state.isVRF();
                }
                updateRegistration(2, stateIsVRF);
                if (stateIsVRF != null) {
                    stateIsVRFGet = stateIsVRF.get();
                }
        }
        androidx.databinding.ObservableInt stateAccessDescription = null;
        // This stays 0 when there is no state or no observable.
        int stateAccessDescriptionGet = 0;
        if ((dirtyFlags & 0x38L) != 0) {
                if (state != null) {
                    stateAccessDescription = state.getAccessDescription();
                }
                updateRegistration(3, stateAccessDescription);
                if (stateAccessDescription != null) {
                    stateAccessDescriptionGet = stateAccessDescription.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, stateSelectedGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // GONE is used rather than INVISIBLE, so the mark takes no space when isVRF is false.
            this.mboundView3.setVisibility(stateIsVRFGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A value of 0 is treated as no resource, so setText is skipped and the view keeps
            // whatever text it had. This happens, for example, after the state is cleared.
            if (stateAccessDescriptionGet != 0) this.mboundView4.setText(stateAccessDescriptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.Selected
        flag 1 (0x2L): state.Title
        flag 2 (0x4L): state.IsVRF
        flag 3 (0x8L): state.AccessDescription
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
