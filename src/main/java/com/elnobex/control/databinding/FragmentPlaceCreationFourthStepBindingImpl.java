/*
 * Copies values from the seven observable fields of PlaceCreationForthStepState onto the
 * fourth-step views. Each observable owns one bit of mDirtyFlags (bits 0–6), the state reference
 * owns bit 7 and invalidateAll owns bit 8. setState, the onChange handlers and invalidateAll only
 * set bits and request a rebind. executeBindings later takes and clears the mask under the object
 * lock and updates only the views whose own bit, bit 7 or bit 8 is set. Its updateRegistration
 * calls attach listeners to the current observables, so later changes come back through
 * onFieldChange under local ids 0–6.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public class FragmentPlaceCreationFourthStepBindingImpl extends FragmentPlaceCreationFourthStepBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7–16 of the bindings array. Slots 0–6 hold the root and the views
     * that carry bindings, which mapBindings finds by their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.device_creation_back_to_third_step, 8);
        sViewsWithIds.put(R.id.place_creation_close_button_from_fourth_step, 9);
        sViewsWithIds.put(R.id.lottieAnimationView, 10);
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.device_creation_chose_wifi_layout, 13);
        sViewsWithIds.put(R.id.ssidInputLayout, 14);
        sViewsWithIds.put(R.id.bcd_title_edit_text_layout, 15);
        sViewsWithIds.put(R.id.wifi_password_edit_text, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The text view in slot 4 that shows the loading description. It is private because the base
     * class exposes no field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the view tree under root into an array of 17 slots (0–16), enough for the
     * highest index, 16, in sViewsWithIds.
     */
    public FragmentPlaceCreationFourthStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPlaceCreationFourthStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable fields tracked, local ids 0–6 in onFieldChange. Each
        // cast must match the slot that view was mapped to; for example bindings[15] is
        // bcd_title_edit_text_layout according to the static table.
        super(bindingComponent, root, 7
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            );
        // The tags used to locate these views during mapBindings are cleared once the views have
        // been found.
        this.deviceCreationChosePasswordLayout.setTag(null);
        this.deviceCreationFinalStep.setTag(null);
        this.deviceCreationOfflineModeBtn.setTag(null);
        this.deviceCreationWiFiSsid.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.placeCreationLoadingLayout.setTag(null);
        // Links the root view to this binding so later lookups on the same view can find it.
        setRootTag(root);
        // Sets bit 8 so the first executeBindings writes every view, even before any state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any partial bits. Every mask in
                // executeBindings includes 0x100, so all views refresh.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a rebind has been requested but executeBindings has not yet cleared the mask.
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
        // 13 is the variable id for state and is also what setState passes to
        // notifyPropertyChanged. Any other id returns false to signal that the variable does not
        // belong to this layout.
        if (13 == variableId) {
            setState((com.elnobex.control.placeCreation.selectNetwork.PlaceCreationForthStepState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. Bit 7 (0x80) makes executeBindings re-read and re-register every observable
     * from the new state. With a null state every value falls back to 0, false or null, so each
     * visibility becomes 0, which is View.VISIBLE.
     */
    public void setState(@Nullable com.elnobex.control.placeCreation.selectNetwork.PlaceCreationForthStepState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of the binding object itself that variable 13 changed, separately
        // from updating the views.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateOfflineModeButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateSsidText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateNextButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeStatePasswordFieldVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateLoadingLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateNextButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateLoadingDescription((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id the observable types report when their value changes. Other ids are
     * ignored. Returning true makes the base class schedule a rebind for the bit set here.
     */
    private boolean onChangeStateOfflineModeButtonVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeStateSsidText(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeStateNextButtonEnable(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeStatePasswordFieldVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeStateLoadingLayoutVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeStateNextButtonVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeStateLoadingDescription(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and cleared in one locked step, so a change that arrives while the
        // views are updating sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when state or an observable is null: 0 for ints, false
        // for the boolean and null for the text.
        int stateOfflineModeButtonVisibilityValue = 0;
        int passwordFieldVisibilityValue = 0;
        boolean stateNextButtonEnableValue = false;
        com.elnobex.control.placeCreation.selectNetwork.PlaceCreationForthStepState state = mState;
        int stateLoadingLayoutVisibilityValue = 0;
        int stateNextButtonVisibilityValue = 0;
        java.lang.String stateSsidTextValue = null;
        androidx.databinding.ObservableInt stateOfflineModeButtonVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> stateSsidText = null;
        androidx.databinding.ObservableBoolean stateNextButtonEnable = null;
        androidx.databinding.ObservableInt statePasswordFieldVisibility = null;
        androidx.databinding.ObservableInt stateLoadingLayoutVisibility = null;
        int stateLoadingDescriptionValue = 0;
        androidx.databinding.ObservableInt stateNextButtonVisibility = null;
        androidx.databinding.ObservableInt stateLoadingDescription = null;

        // 0x1ff covers bits 0–8. When none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0, bit 7 and bit 8 together. The offline button visibility is re-read
            // when its observable fired, when the state was replaced, or when everything was
            // invalidated. Each block below follows the same pattern with its own bit.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (state != null) {
                        // read state.offlineModeButtonVisibility
                        stateOfflineModeButtonVisibility = state.getOfflineModeButtonVisibility();
                    }
                // Called even when the observable is null, so the listener on an observable from a
                // previous state is dropped.
                updateRegistration(0, stateOfflineModeButtonVisibility);


                if (stateOfflineModeButtonVisibility != null) {
                    // read state.offlineModeButtonVisibility.get()
                    stateOfflineModeButtonVisibilityValue = stateOfflineModeButtonVisibility.get();
                }
            }
            // 0x182 is bit 1 (ssidText) plus bits 7 and 8.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (state != null) {
                        // read state.ssidText
                        stateSsidText = state.getSsidText();
                    }
                updateRegistration(1, stateSsidText);


                if (stateSsidText != null) {
                    // read state.ssidText.get()
                    stateSsidTextValue = stateSsidText.get();
                }
            }
            // 0x184 is bit 2 (nextButtonEnable) plus bits 7 and 8.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (state != null) {
                        // read state.nextButtonEnable
                        stateNextButtonEnable = state.getNextButtonEnable();
                    }
                updateRegistration(2, stateNextButtonEnable);


                if (stateNextButtonEnable != null) {
                    // read state.nextButtonEnable.get()
                    stateNextButtonEnableValue = stateNextButtonEnable.get();
                }
            }
            // 0x188 is bit 3 (passwordFieldVisibility) plus bits 7 and 8.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (state != null) {
                        // read state.passwordFieldVisibility
                        statePasswordFieldVisibility = state.getPasswordFieldVisibility();
                    }
                updateRegistration(3, statePasswordFieldVisibility);


                if (statePasswordFieldVisibility != null) {
                    // read state.passwordFieldVisibility.get()
                    passwordFieldVisibilityValue = statePasswordFieldVisibility.get();
                }
            }
            // 0x190 is bit 4 (loadingLayoutVisibility) plus bits 7 and 8.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (state != null) {
                        // read state.loadingLayoutVisibility
                        stateLoadingLayoutVisibility = state.getLoadingLayoutVisibility();
                    }
                updateRegistration(4, stateLoadingLayoutVisibility);


                if (stateLoadingLayoutVisibility != null) {
                    // read state.loadingLayoutVisibility.get()
                    stateLoadingLayoutVisibilityValue = stateLoadingLayoutVisibility.get();
                }
            }
            // 0x1a0 is bit 5 (nextButtonVisibility) plus bits 7 and 8.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (state != null) {
                        // read state.nextButtonVisibility
                        stateNextButtonVisibility = state.getNextButtonVisibility();
                    }
                updateRegistration(5, stateNextButtonVisibility);


                if (stateNextButtonVisibility != null) {
                    // read state.nextButtonVisibility.get()
                    stateNextButtonVisibilityValue = stateNextButtonVisibility.get();
                }
            }
            // 0x1c0 is bit 6 (loadingDescription) plus bits 7 and 8.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (state != null) {
                        // read state.loadingDescription
                        stateLoadingDescription = state.getLoadingDescription();
                    }
                updateRegistration(6, stateLoadingDescription);


                if (stateLoadingDescription != null) {
                    // read state.loadingDescription.get()
                    stateLoadingDescriptionValue = stateLoadingDescription.get();
                }
            }
        }
        // View writes reuse the read masks, so a view changes only when its value was just read.
        // For example, a dirty mask of 0x8 alone updates only the password layout.
        if ((dirtyFlags & 0x188L) != 0) {

            // The int goes straight to setVisibility, so the state must hold View.VISIBLE,
            // INVISIBLE or GONE values.
            this.deviceCreationChosePasswordLayout.setVisibility(passwordFieldVisibilityValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Both enabled and visibility of deviceCreationFinalStep come from separate
            // observables, bits 2 and 5, so either can change without touching the other.
            this.deviceCreationFinalStep.setEnabled(stateNextButtonEnableValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.deviceCreationFinalStep.setVisibility(stateNextButtonVisibilityValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.deviceCreationOfflineModeBtn.setVisibility(stateOfflineModeButtonVisibilityValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current one before
            // setting it, so typing into the SSID field is not overwritten by an equal value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCreationWiFiSsid, stateSsidTextValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // setText(int) looks the value up as a string resource, so loadingDescription holds a
            // resource id rather than a number to display.
            this.mboundView4.setText(stateLoadingDescriptionValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.placeCreationLoadingLayout.setVisibility(stateLoadingLayoutVisibilityValue);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.offlineModeButtonVisibility
        flag 1 (0x2L): state.ssidText
        flag 2 (0x4L): state.nextButtonEnable
        flag 3 (0x8L): state.passwordFieldVisibility
        flag 4 (0x10L): state.loadingLayoutVisibility
        flag 5 (0x20L): state.nextButtonVisibility
        flag 6 (0x40L): state.loadingDescription
        flag 7 (0x80L): state
        flag 8 (0x100L): null
    flag mapping end*/
}
