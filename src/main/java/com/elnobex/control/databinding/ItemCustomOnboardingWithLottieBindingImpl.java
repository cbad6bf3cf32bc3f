/*
 * Implements the onboarding item binding: it finds the views of the inflated layout, watches four
 * observables inside the supplied UIOnBoardingManualDevice, and copies their values into the
 * title, description, serial value and two visibility-controlled layouts. Changes arrive either
 * through setState or through onFieldChange, and each one ORs a bit into mDirtyFlags and asks for
 * a rebind. executeBindings takes the bits under the object's lock, reads only the observables
 * whose own bit, the state bit or the full-refresh bit is set, re-registers listeners on them, and
 * writes just the affected views. Bits 0x1 to 0x8 stand for title, spinnerLayoutVisibility,
 * serialNumber and description, 0x10 for the state object and 0x20 for a full refresh.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnobex.control.R;

public class ItemCustomOnboardingWithLottieBindingImpl extends ItemCustomOnboardingWithLottieBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 9 are assigned by id here. The constructor also reads slots 0 to 5, which are
        // the root and the five views that receive bound values, so mapBindings is asked for an
        // array of 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_custom_ob_lottie, 6);
        sViewsWithIds.put(R.id.item_custom_ob_lottie_place_found, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.item_custom_lt_ob_serial_title, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCustomOnboardingWithLottieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCustomOnboardingWithLottieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 is title, 1 spinner visibility, 2 serial number and 3
        // description. These are the same numbers used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            );
        this.itemCustomLtObDescription.setTag(null);
        this.itemCustomLtObDeviceFoundLayout.setTag(null);
        this.itemCustomLtObSerialValue.setTag(null);
        this.itemCustomLtObSpinnerLayout.setTag(null);
        this.itemCustomLtObTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38),
                // so the next pass reads and applies all four values.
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
        // 13 is the id under which this binding exposes its state, the same id setState reports
        // through notifyPropertyChanged; any other id is refused with false.
        if (13 == variableId) {
            setState((com.elnobex.control.model.UIOnBoardingManualDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.elnobex.control.model.UIOnBoardingManualDevice State) {
        this.mState = State;
        synchronized(this) {
            // The state bit 0x10 falls in every per-field mask. A new state object therefore
            // re-reads all four observables and moves the listeners from the old object to the new
            // one.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result means a bit was set,
        // and the base class then schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateSpinnerLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateSerialNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateDescription((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableInt StateTitle, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets a bit; any other id leaves the
        // flags alone and returns false. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSpinnerLayoutVisibility(androidx.databinding.ObservableInt StateSpinnerLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSerialNumber(androidx.databinding.ObservableField<java.lang.String> StateSerialNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescription(androidx.databinding.ObservableInt StateDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnobex.control.model.UIOnBoardingManualDevice state = mState;
        int stateDescriptionGet = 0;
        androidx.databinding.ObservableInt stateTitle = null;
        androidx.databinding.ObservableInt stateSpinnerLayoutVisibility = null;
        int stateTitleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateSerialNumber = null;
        androidx.databinding.ObservableInt stateDescription = null;
        java.lang.String stateSerialNumberGet = null;
        int stateSpinnerLayoutVisibilityGet = 0;
        boolean stateSpinnerLayoutVisibilityGetInt0 = false;
        int stateSpinnerLayoutVisibilityGetInt0Int8Int0 = 0;

        // 0x3f covers the six change bits. With none of them set, every local keeps its default
        // and all view writes below are skipped too.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means title, state or full refresh. Example: setState alone gives 0x10, and
            // 0x10 & 0x31 is nonzero, so the title is read; a serial-number change alone gives
            // 0x4, and 0x4 & 0x31 is 0, so it is not.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    // Registers slot 0 on the current title observable and drops any listener on a
                    // previous one; a null observable leaves the slot unwatched.
                    updateRegistration(0, stateTitle);


                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (state != null) {
                        // read state.spinnerLayoutVisibility
                        stateSpinnerLayoutVisibility = state.getSpinnerLayoutVisibility();
                    }
                    updateRegistration(1, stateSpinnerLayoutVisibility);


                    if (stateSpinnerLayoutVisibility != null) {
                        // read state.spinnerLayoutVisibility.get()
                        stateSpinnerLayoutVisibilityGet = stateSpinnerLayoutVisibility.get();
                    }


                    // read (state.spinnerLayoutVisibility.get() == 0)
                    stateSpinnerLayoutVisibilityGetInt0 = (stateSpinnerLayoutVisibilityGet)==(0);
                if((dirtyFlags & 0x32L) != 0) {
                    if(stateSpinnerLayoutVisibilityGetInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (state.spinnerLayoutVisibility.get() == 0) ? View.GONE : View.VISIBLE
                    stateSpinnerLayoutVisibilityGetInt0Int8Int0 = ((stateSpinnerLayoutVisibilityGetInt0) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (state != null) {
                        // read state.serialNumber
                        stateSerialNumber = state.getSerialNumber();
                    }
                    updateRegistration(2, stateSerialNumber);


                    // With a null state or null observable, stateSerialNumberGet stays null.
                    if (stateSerialNumber != null) {
                        // read state.serialNumber.get()
                        stateSerialNumberGet = stateSerialNumber.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (state != null) {
                        // read state.description
                        stateDescription = state.getDescription();
                    }
                    updateRegistration(3, stateDescription);


                    if (stateDescription != null) {
                        // read state.description.get()
                        stateDescriptionGet = stateDescription.get();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // setText(int) treats the value as a string resource id, so description and title
            // carry resource ids rather than text.
            this.itemCustomLtObDescription.setText(stateDescriptionGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The device-found layout gets the inverse of the spinner's visibility. A value of 0
            // (View.VISIBLE) hides it with View.GONE, while any other value, such as 8
            // (View.GONE), shows it; the spinner layout receives the raw value.
            this.itemCustomLtObDeviceFoundLayout.setVisibility(stateSpinnerLayoutVisibilityGetInt0Int8Int0);
            this.itemCustomLtObSpinnerLayout.setVisibility(stateSpinnerLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The serial number is a String and goes through the binding adapter, which accepts
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCustomLtObSerialValue, stateSerialNumberGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.itemCustomLtObTitle.setText(stateTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.spinnerLayoutVisibility
        flag 2 (0x4L): state.serialNumber
        flag 3 (0x8L): state.description
        flag 4 (0x10L): state
        flag 5 (0x20L): null
        flag 6 (0x40L): state.spinnerLayoutVisibility.get() == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): state.spinnerLayoutVisibility.get() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
