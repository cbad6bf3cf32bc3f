/*
 * Binds an AuthActionsFragmentState to the views of an auth-actions screen. Each observable of the
 * state drives one view's visibility, text or enabled flag, and an included phone-input layout is
 * bound as a child binding. The constructor finds the views by slot index, then invalidateAll
 * marks everything dirty and asks for a rebind. setState and the per-field change handlers only
 * set bits in mDirtyFlags under the object lock. executeBindings later takes and clears those
 * bits, re-reads only the observables whose bits are set, re-registers listeners on them and
 * pushes their values to the views, then runs the included binding.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

/**
 * Holds the views that have no public field (the mboundView fields) and the dirty bits; the public
 * view fields such as authActionButton, and mState, come from the parent
 * FragmentAuthActionsBinding.
 */
public class FragmentAuthActionsBindingImpl extends FragmentAuthActionsBinding  {

    /**
     * Describes the one included layout: the FrameLayout in slot 4 hosts layout_phone_input, and
     * that layout's child binding is stored in slot 14 of the 22-slot array that mapBindings
     * fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 must equal the slot count passed to mapBindings in the public constructor; slots 0 to
        // 21 are all read by the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The three arrays are parallel: one include name, the slot for its binding (14) and its
        // layout resource.
        sIncludes.setIncludes(4, 
            new String[] {"layout_phone_input"},
            new int[] {14},
            new int[] {R.layout.layout_phone_input});
        // Maps view ids to slots 15 to 21, so mapBindings can find these views by id and store
        // them at those fixed indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline3, 15);
        sViewsWithIds.put(R.id.auth_action_back_btn, 16);
        sViewsWithIds.put(R.id.auth_action_identifier_text_field, 17);
        sViewsWithIds.put(R.id.phoneInputError, 18);
        sViewsWithIds.put(R.id.pinInputError, 19);
        sViewsWithIds.put(R.id.auth_action_password_text_field, 20);
        sViewsWithIds.put(R.id.auth_action_password_confirmation_text_field, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The number in each mboundView name is its slot in the bindings array; this one receives the
     * title text from state.titleText.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Its visibility follows state.secondaryButtonVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Its text and visibility are driven by state.timerText and state.timerVisibility.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows state.descriptionText.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Hosts the included phone-input layout; its visibility follows state.phoneFieldVisibility.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * Its visibility follows state.passwordFieldVisibility.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView6;
    /**
     * Its visibility follows state.passwordConfirmationFieldVisibility.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;

    /**
     * Public entry point for an already-inflated root. mapBindings walks the view tree once and
     * returns the 22-slot array that the private constructor unpacks.
     */
    public FragmentAuthActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAuthActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observables this binding can listen to, one for each local field id
        // 0 to 17 handled in onFieldChange. The casts assume the layout placed these view types at
        // these slots; a mismatch fails here with ClassCastException.
        super(bindingComponent, root, 18
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.elnobex.control.databinding.LayoutPhoneInputBinding) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.elnobex.control.ui.views.pinView.PinView) bindings[5]
            );
        // Each bound view's tag is reset to null once the view has been taken from the array.
        this.authActionButton.setTag(null);
        this.authActionIdentifierLayout.setTag(null);
        this.authActionPolicy.setTag(null);
        this.authActionProgressBar.setTag(null);
        this.authActionSecondaryButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Registers the included phone-input binding as a child of this one; it is then observed
        // under local field id 2.
        setContainedBinding(this.phoneInput);
        this.pinView.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must stay last: it sets the first dirty bit and schedules the first executeBindings,
        // which needs every field above to be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 19 (0x80000) alone is enough because every view mask in
        // executeBindings contains it. For example, 0x80000 & 0xc0001 is non-zero, so the
        // identifier layout is refreshed along with every other view.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // The included binding keeps its own dirty bits, so it has to be invalidated separately.
        phoneInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags. The child binding is asked outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included phone-input binding also counts, even when this binding has
        // no dirty bits.
        if (phoneInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setState((com.elnobex.control.ui.fragments.auth.actions.AuthActionsFragmentState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.elnobex.control.ui.fragments.auth.actions.AuthActionsFragmentState State) {
        // Stores the new state without reading it. Bit 18 (0x40000) is in every state mask, so the
        // next executeBindings re-reads all 17 state observables, moves the listeners to the new
        // state's observables and pushes every value. A null state is allowed; executeBindings
        // then uses defaults.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding that variable 13 changed, before the rebind is
        // requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the included binding so both follow the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        phoneInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateIdentifierFiledVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateProgressBarVisibility((androidx.databinding.ObservableInt) object, fieldId);
            // Slot 2 is the included phone-input binding registered by setContainedBinding, not a
            // state observable.
            case 2 :
                return onChangePhoneInput((com.elnobex.control.databinding.LayoutPhoneInputBinding) object, fieldId);
            case 3 :
                return onChangeStateTimerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateDescriptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStatePasswordFieldVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateConfirmationCodeFieldVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStateSecondaryButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStateSecondaryButtonText((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeStateTitleText((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeStateActionButtonText((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeStateActionButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeStateTimerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeStatePasswordConfirmationFieldVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeStateActionButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeStateSecondaryDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeStateSecondaryButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeStatePhoneFieldVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern. Only fieldId 0, the whole-value change that
     * ObservableInt, ObservableBoolean and ObservableField report on set, ORs the handler's own
     * bit into mDirtyFlags under the lock; any other field id is ignored. Here bit 0 (0x1) re-runs
     * only the block guarded by mask 0xc0001.
     */
    private boolean onChangeStateIdentifierFiledVisibility(androidx.databinding.ObservableInt State_identifierFiledVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateProgressBarVisibility(androidx.databinding.ObservableInt State_progressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), which no mask in executeBindings tests (0xffffb leaves it out), so it
     * causes no state reads. It still makes hasPendingBindings return true until the next
     * executeBindings clears the bits, and that pass ends by running the child.
     */
    private boolean onChangePhoneInput(com.elnobex.control.databinding.LayoutPhoneInputBinding PhoneInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTimerVisibility(androidx.databinding.ObservableInt State_timerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescriptionText(androidx.databinding.ObservableField<java.lang.String> State_descriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePasswordFieldVisibility(androidx.databinding.ObservableInt State_passwordFieldVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateConfirmationCodeFieldVisibility(androidx.databinding.ObservableInt State_confirmationCodeFieldVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSecondaryButtonVisibility(androidx.databinding.ObservableInt State_secondaryButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) feeds only the secondary button's text, through mask 0xc0100.
     */
    private boolean onChangeStateSecondaryButtonText(androidx.databinding.ObservableInt State_secondaryButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitleText(androidx.databinding.ObservableInt State_titleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActionButtonText(androidx.databinding.ObservableInt State_actionButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActionButtonVisibility(androidx.databinding.ObservableInt State_actionButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked case: timerText.set(s) arrives here with fieldId 0 and sets 0x1000. In the next
     * executeBindings, 0x1000 passes 0xffffb and matches only 0xc1000, so only the timer text is
     * re-read and written to mboundView12.
     */
    private boolean onChangeStateTimerText(androidx.databinding.ObservableField<java.lang.String> State_timerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePasswordConfirmationFieldVisibility(androidx.databinding.ObservableInt State_passwordConfirmationFieldVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) feeds only the enabled flag of authActionButton, through mask 0xc4000.
     */
    private boolean onChangeStateActionButtonEnable(androidx.databinding.ObservableBoolean State_actionButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSecondaryDescriptionVisibility(androidx.databinding.ObservableInt State_secondaryDescriptionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSecondaryButtonEnable(androidx.databinding.ObservableBoolean State_secondaryButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) is the highest per-observable bit. Its mask 0xe0000 adds bits 18 and 19,
     * the same as every other mask.
     */
    private boolean onChangeStatePhoneFieldVisibility(androidx.databinding.ObservableInt State_phoneFieldVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a change that arrives while the
        // views are being updated sets a fresh bit, and the next pass handles it instead of losing
        // it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // State is read once into a local, so one pass uses a single state object even if setState
        // runs at the same time. With a null state every value below keeps its default of 0, null
        // or false.
        com.elnobex.control.ui.fragments.auth.actions.AuthActionsFragmentState state = mState;
        androidx.databinding.ObservableInt stateIdentifierFiledVisibility = null;
        int stateIdentifierFiledVisibilityGet = 0;
        androidx.databinding.ObservableInt stateProgressBarVisibility = null;
        int stateProgressBarVisibilityGet = 0;
        androidx.databinding.ObservableInt stateTimerVisibility = null;
        int stateTimerVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateDescriptionText = null;
        java.lang.String stateDescriptionTextGet = null;
        androidx.databinding.ObservableInt statePasswordFieldVisibility = null;
        int statePasswordFieldVisibilityGet = 0;
        androidx.databinding.ObservableInt stateConfirmationCodeFieldVisibility = null;
        int stateConfirmationCodeFieldVisibilityGet = 0;
        androidx.databinding.ObservableInt stateSecondaryButtonVisibility = null;
        int stateSecondaryButtonVisibilityGet = 0;
        androidx.databinding.ObservableInt stateSecondaryButtonText = null;
        int stateSecondaryButtonTextGet = 0;
        androidx.databinding.ObservableInt stateTitleText = null;
        int stateTitleTextGet = 0;
        androidx.databinding.ObservableInt stateActionButtonText = null;
        int stateActionButtonTextGet = 0;
        androidx.databinding.ObservableInt stateActionButtonVisibility = null;
        int stateActionButtonVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateTimerText = null;
        java.lang.String stateTimerTextGet = null;
        androidx.databinding.ObservableInt statePasswordConfirmationFieldVisibility = null;
        int statePasswordConfirmationFieldVisibilityGet = 0;
        androidx.databinding.ObservableBoolean stateActionButtonEnable = null;
        boolean stateActionButtonEnableGet = false;
        androidx.databinding.ObservableInt stateSecondaryDescriptionVisibility = null;
        int stateSecondaryDescriptionVisibilityGet = 0;
        androidx.databinding.ObservableBoolean stateSecondaryButtonEnable = null;
        boolean stateSecondaryButtonEnableGet = false;
        androidx.databinding.ObservableInt statePhoneFieldVisibility = null;
        int statePhoneFieldVisibilityGet = 0;

        // 0xffffb is bits 0 to 19 without bit 2, so a pass where only the phone-input bit is set
        // skips every state read.
        if ((dirtyFlags & 0xffffbL) != 0) {


            // Each block's mask is its own bit plus bits 18 and 19. For example, 0xc0001 = 0x1 |
            // 0x40000 | 0x80000, so this block runs on an identifier visibility change, a new
            // state, or invalidateAll.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (state != null) {
                        // read state.identifierFiledVisibility
                        stateIdentifierFiledVisibility = state.getIdentifierFiledVisibility();
                    }
                    // updateRegistration points slot 0's listener at the current observable, or
                    // drops it when the observable is null, so a replaced state no longer drives
                    // this view.
                    updateRegistration(0, stateIdentifierFiledVisibility);


                    // With no observable the value stays 0, which equals View.VISIBLE, so a null
                    // state leaves the layout shown.
                    if (stateIdentifierFiledVisibility != null) {
                        // read state.identifierFiledVisibility.get()
                        stateIdentifierFiledVisibilityGet = stateIdentifierFiledVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (state != null) {
                        // read state.progressBarVisibility
                        stateProgressBarVisibility = state.getProgressBarVisibility();
                    }
                    updateRegistration(1, stateProgressBarVisibility);


                    if (stateProgressBarVisibility != null) {
                        // read state.progressBarVisibility.get()
                        stateProgressBarVisibilityGet = stateProgressBarVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (state != null) {
                        // read state.timerVisibility
                        stateTimerVisibility = state.getTimerVisibility();
                    }
                    updateRegistration(3, stateTimerVisibility);


                    if (stateTimerVisibility != null) {
                        // read state.timerVisibility.get()
                        stateTimerVisibilityGet = stateTimerVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (state != null) {
                        // read state.descriptionText
                        stateDescriptionText = state.getDescriptionText();
                    }
                    updateRegistration(4, stateDescriptionText);


                    if (stateDescriptionText != null) {
                        // read state.descriptionText.get()
                        stateDescriptionTextGet = stateDescriptionText.get();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (state != null) {
                        // read state.passwordFieldVisibility
                        statePasswordFieldVisibility = state.getPasswordFieldVisibility();
                    }
                    updateRegistration(5, statePasswordFieldVisibility);


                    if (statePasswordFieldVisibility != null) {
                        // read state.passwordFieldVisibility.get()
                        statePasswordFieldVisibilityGet = statePasswordFieldVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (state != null) {
                        // read state.confirmationCodeFieldVisibility
                        stateConfirmationCodeFieldVisibility = state.getConfirmationCodeFieldVisibility();
                    }
                    updateRegistration(6, stateConfirmationCodeFieldVisibility);


                    if (stateConfirmationCodeFieldVisibility != null) {
                        // read state.confirmationCodeFieldVisibility.get()
                        stateConfirmationCodeFieldVisibilityGet = stateConfirmationCodeFieldVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (state != null) {
                        // read state.secondaryButtonVisibility
                        stateSecondaryButtonVisibility = state.getSecondaryButtonVisibility();
                    }
                    updateRegistration(7, stateSecondaryButtonVisibility);


                    if (stateSecondaryButtonVisibility != null) {
                        // read state.secondaryButtonVisibility.get()
                        stateSecondaryButtonVisibilityGet = stateSecondaryButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (state != null) {
                        // read state.secondaryButtonText
                        stateSecondaryButtonText = state.getSecondaryButtonText();
                    }
                    updateRegistration(8, stateSecondaryButtonText);


                    if (stateSecondaryButtonText != null) {
                        // read state.secondaryButtonText.get()
                        stateSecondaryButtonTextGet = stateSecondaryButtonText.get();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (state != null) {
                        // read state.titleText
                        stateTitleText = state.getTitleText();
                    }
                    updateRegistration(9, stateTitleText);


                    if (stateTitleText != null) {
                        // read state.titleText.get()
                        stateTitleTextGet = stateTitleText.get();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (state != null) {
                        // read state.actionButtonText
                        stateActionButtonText = state.getActionButtonText();
                    }
                    updateRegistration(10, stateActionButtonText);


                    if (stateActionButtonText != null) {
                        // read state.actionButtonText.get()
                        stateActionButtonTextGet = stateActionButtonText.get();
                    }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (state != null) {
                        // read state.actionButtonVisibility
                        stateActionButtonVisibility = state.getActionButtonVisibility();
                    }
                    updateRegistration(11, stateActionButtonVisibility);


                    if (stateActionButtonVisibility != null) {
                        // read state.actionButtonVisibility.get()
                        stateActionButtonVisibilityGet = stateActionButtonVisibility.get();
                    }
            }
            // The two String observables (descriptionText and timerText) default to null instead
            // of 0 when absent.
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (state != null) {
                        // read state.timerText
                        stateTimerText = state.getTimerText();
                    }
                    updateRegistration(12, stateTimerText);


                    if (stateTimerText != null) {
                        // read state.timerText.get()
                        stateTimerTextGet = stateTimerText.get();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (state != null) {
                        // read state.passwordConfirmationFieldVisibility
                        statePasswordConfirmationFieldVisibility = state.getPasswordConfirmationFieldVisibility();
                    }
                    updateRegistration(13, statePasswordConfirmationFieldVisibility);


                    if (statePasswordConfirmationFieldVisibility != null) {
                        // read state.passwordConfirmationFieldVisibility.get()
                        statePasswordConfirmationFieldVisibilityGet = statePasswordConfirmationFieldVisibility.get();
                    }
            }
            // The two ObservableBoolean values default to false, so a null state leaves both
            // buttons disabled.
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (state != null) {
                        // read state.actionButtonEnable
                        stateActionButtonEnable = state.getActionButtonEnable();
                    }
                    updateRegistration(14, stateActionButtonEnable);


                    if (stateActionButtonEnable != null) {
                        // read state.actionButtonEnable.get()
                        stateActionButtonEnableGet = stateActionButtonEnable.get();
                    }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (state != null) {
                        // read state.secondaryDescriptionVisibility
                        stateSecondaryDescriptionVisibility = state.getSecondaryDescriptionVisibility();
                    }
                    updateRegistration(15, stateSecondaryDescriptionVisibility);


                    if (stateSecondaryDescriptionVisibility != null) {
                        // read state.secondaryDescriptionVisibility.get()
                        stateSecondaryDescriptionVisibilityGet = stateSecondaryDescriptionVisibility.get();
                    }
            }
            // 0xd0000 is 0x10000 | 0x40000 | 0x80000; the lower state bits are not part of it.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (state != null) {
                        // read state.secondaryButtonEnable
                        stateSecondaryButtonEnable = state.getSecondaryButtonEnable();
                    }
                    updateRegistration(16, stateSecondaryButtonEnable);


                    if (stateSecondaryButtonEnable != null) {
                        // read state.secondaryButtonEnable.get()
                        stateSecondaryButtonEnableGet = stateSecondaryButtonEnable.get();
                    }
            }
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (state != null) {
                        // read state.phoneFieldVisibility
                        statePhoneFieldVisibility = state.getPhoneFieldVisibility();
                    }
                    updateRegistration(17, statePhoneFieldVisibility);


                    if (statePhoneFieldVisibility != null) {
                        // read state.phoneFieldVisibility.get()
                        statePhoneFieldVisibilityGet = statePhoneFieldVisibility.get();
                    }
            }
        }
        // Writes use the same masks as the reads, so a view is only touched when its value was
        // re-read in this pass, never with an unread default.
        if ((dirtyFlags & 0xc0800L) != 0) {
            this.authActionButton.setVisibility(stateActionButtonVisibilityGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            this.authActionButton.setEnabled(stateActionButtonEnableGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            // actionButtonText holds an int, so this calls TextView.setText(int), which treats the
            // value as a string resource id.
            this.authActionButton.setText(stateActionButtonTextGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            this.authActionIdentifierLayout.setVisibility(stateIdentifierFiledVisibilityGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            this.authActionPolicy.setVisibility(stateSecondaryDescriptionVisibilityGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            this.authActionProgressBar.setVisibility(stateProgressBarVisibilityGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            this.authActionSecondaryButton.setEnabled(stateSecondaryButtonEnableGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            // Same int overload as the action button: secondaryButtonText is taken as a string
            // resource id.
            this.authActionSecondaryButton.setText(stateSecondaryButtonTextGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            this.mboundView1.setText(stateTitleTextGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            this.mboundView10.setVisibility(stateSecondaryButtonVisibilityGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            this.mboundView12.setVisibility(stateTimerVisibilityGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            // String values go through TextViewBindingAdapter.setText, which leaves the view alone
            // when the text has not changed; a null String shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stateTimerTextGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateDescriptionTextGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            // mboundView4 hosts the included phone input, so this one call hides or shows the
            // whole child layout.
            this.mboundView4.setVisibility(statePhoneFieldVisibilityGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            this.mboundView6.setVisibility(statePasswordFieldVisibilityGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            this.mboundView7.setVisibility(statePasswordConfirmationFieldVisibilityGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            // The PIN entry view's visibility follows confirmationCodeFieldVisibility, not the
            // phone or password fields.
            this.pinView.setVisibility(stateConfirmationCodeFieldVisibilityGet);
        }
        // Runs the included phone-input binding's pending work after this binding's own views are
        // set. It runs on every pass, whatever bits were dirty.
        executeBindingsOn(phoneInput);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.identifierFiledVisibility
        flag 1 (0x2L): state.progressBarVisibility
        flag 2 (0x4L): phoneInput
        flag 3 (0x8L): state.timerVisibility
        flag 4 (0x10L): state.descriptionText
        flag 5 (0x20L): state.passwordFieldVisibility
        flag 6 (0x40L): state.confirmationCodeFieldVisibility
        flag 7 (0x80L): state.secondaryButtonVisibility
        flag 8 (0x100L): state.secondaryButtonText
        flag 9 (0x200L): state.titleText
        flag 10 (0x400L): state.actionButtonText
        flag 11 (0x800L): state.actionButtonVisibility
        flag 12 (0x1000L): state.timerText
        flag 13 (0x2000L): state.passwordConfirmationFieldVisibility
        flag 14 (0x4000L): state.actionButtonEnable
        flag 15 (0x8000L): state.secondaryDescriptionVisibility
        flag 16 (0x10000L): state.secondaryButtonEnable
        flag 17 (0x20000L): state.phoneFieldVisibility
        flag 18 (0x40000L): state
        flag 19 (0x80000L): null
    flag mapping end*/
}
