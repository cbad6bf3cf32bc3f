/*
 * Binds an ObjectCreationState to the object-creation form: the name EditText, a time-zone text,
 * an address text with its own visibility, and the enabled state of the save button. Each of the
 * five observable state fields has a slot 0..4 and a dirty bit, and a set() on one ORs in its bit.
 * setState ORs in 0x20, which every branch mask includes. executeBindings takes and clears the
 * bits under the lock, re-reads and re-registers only the flagged fields, then writes only the
 * affected views.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentObjectCreationBindingImpl extends FragmentObjectCreationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so there is no child binding to forward lifecycle or
        // rebinds to.
        sIncludes = null;
        // Each id's view lands in the given slot of the mapBindings array; these slots carry no
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elnobex.control.R.id.linearLayout6, 5);
        sViewsWithIds.put(com.elnobex.control.R.id.object_creation_title, 6);
        sViewsWithIds.put(com.elnobex.control.R.id.object_creation_close, 7);
        sViewsWithIds.put(com.elnobex.control.R.id.textView19, 8);
        sViewsWithIds.put(com.elnobex.control.R.id.user_data_fio_layout, 9);
        sViewsWithIds.put(com.elnobex.control.R.id.object_creation_utc_layout, 10);
        sViewsWithIds.put(com.elnobex.control.R.id.object_creation_map_view, 11);
        sViewsWithIds.put(com.elnobex.control.R.id.linearLayout10, 12);
        sViewsWithIds.put(com.elnobex.control.R.id.object_creation_manual_address_btn, 13);
        sViewsWithIds.put(com.elnobex.control.R.id.get_my_last_location_btn, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentObjectCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 to 4 hold the views with expressions, and 5 to 14 hold the id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentObjectCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, matching onFieldChange cases 0..4. Slot 1 is the name EditText and
        // slot 4 is the save button; both go to the superclass and are later written through its
        // fields.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is reset to null once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.objectCreationSaveBtn.setTag(null);
        this.objectCreationTextView.setTag(null);
        setRootTag(root);
        // Runs last so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 6 (0x40), replacing any pending bits; every mask in executeBindings
                // includes that bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because there is no included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the state variable's id; other ids return false and change nothing.
        if (13 == variableId) {
            setState((com.elnobex.control.objectsFragment.objectCreation.ObjectCreationState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.elnobex.control.objectsFragment.objectCreation.ObjectCreationState State) {
        // mState is written before the flag is set under the lock. The next pass reads every field
        // from this value, and a null state leaves all views at their empty defaults.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateRegistration: 0 address visibility, 1 address, 2
        // time zone, 3 save-button enable, 4 object name. Each handler ORs in the matching bit
        // from the flag mapping below.
        switch (localFieldId) {
            case 0 :
                return onChangeStateAddressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateTimeZone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateSaveButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeStateObjectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateAddressVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        // fieldId 0 is the id an observable field reports on set(). Returning true has the base
        // class schedule a rebind; returning false does nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAddress(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTimeZone(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSaveButtonEnable(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateObjectName(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults mean a null state or null field yields visibility 0 (VISIBLE), null texts
        // and a disabled save button.
        long dirtyFlags = 0;
        int stateAddressVisibilityGet = 0;
        java.lang.String stateAddressGet = null;
        java.lang.String stateTimeZoneGet = null;
        boolean stateSaveButtonEnableGet = false;
        java.lang.String stateObjectNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateAddress = null;
        androidx.databinding.ObservableInt stateAddressVisibility = null;
        androidx.databinding.ObservableBoolean stateSaveButtonEnable = null;
        androidx.databinding.ObservableField<java.lang.String> stateTimeZone = null;
        androidx.databinding.ObservableField<java.lang.String> stateObjectName = null;
        com.elnobex.control.objectsFragment.objectCreation.ObjectCreationState state = mState;

        // Flags are copied and cleared together, so a change during this pass sets new bits and
        // causes another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7f covers all seven flags.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: the address visibility changes, so dirtyFlags is 0x1. 0x1 & 0x61 is nonzero
            // and only that field is re-read; 0x62, 0x64, 0x68 and 0x70 all give zero and are
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (state != null) {
                        // read state.AddressVisibility
                        stateAddressVisibility = state.getAddressVisibility();
                    }
                    // Moves slot 0's listener to the current ObservableInt, or drops it when that
                    // is null, so later changes to it reach onFieldChange case 0.
                    updateRegistration(0, stateAddressVisibility);

                    if (stateAddressVisibility != null) {
                        // read state.AddressVisibility.get()
                        stateAddressVisibilityGet = stateAddressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (state != null) {
                        // read state.Address
                        stateAddress = state.getAddress();
                    }
                    if((dirtyFlags & 0x62L) != 0) {
                        updateRegistration(1, stateAddress);
                    }

                    if (stateAddress != null) {
                        // read state.Address.get()
                        stateAddressGet = stateAddress.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (state != null) {
                        // read state.TimeZone
                        stateTimeZone = state.getTimeZone();
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        updateRegistration(2, stateTimeZone);
                    }

                    if (stateTimeZone != null) {
                        // read state.TimeZone.get()
                        stateTimeZoneGet = stateTimeZone.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (state != null) {
                        // read state.SaveButtonEnable
                        stateSaveButtonEnable = state.getSaveButtonEnable();
                    }
                    // Re-registering on each state change makes the listener follow the field
                    // object the new state returns, not the previous one.
                    updateRegistration(3, stateSaveButtonEnable);

                    if (stateSaveButtonEnable != null) {
                        // read state.SaveButtonEnable.get()
                        stateSaveButtonEnableGet = stateSaveButtonEnable.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (state != null) {
                        // read state.ObjectName
                        stateObjectName = state.getObjectName();
                    }
                    if((dirtyFlags & 0x70L) != 0) {
                        updateRegistration(4, stateObjectName);
                    }

                    if (stateObjectName != null) {
                        // read state.ObjectName.get()
                        stateObjectNameGet = stateObjectName.get();
                    }
            }
        }
        // mboundView2 shows the time zone; a null string is passed through to the adapter as is.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateTimeZoneGet);
        }
        // mboundView3 takes its text from the address (bit 0x2) and its visibility from a separate
        // field (bit 0x1), so either one can update without the other.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateAddressGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The int goes straight to setVisibility, so AddressVisibility must hold a View
            // visibility constant.
            this.mboundView3.setVisibility(stateAddressVisibilityGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // With no state or no field, the default false disables the save button.
            this.objectCreationSaveBtn.setEnabled(stateSaveButtonEnableGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The adapter leaves the EditText untouched when the text is unchanged, so writing
            // back the name the user typed does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.objectCreationTextView, stateObjectNameGet);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.AddressVisibility
        flag 1 (0x2L): state.Address
        flag 2 (0x4L): state.TimeZone
        flag 3 (0x8L): state.SaveButtonEnable
        flag 4 (0x10L): state.ObjectName
        flag 5 (0x20L): state
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
