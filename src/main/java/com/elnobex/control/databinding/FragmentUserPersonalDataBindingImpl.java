/*
 * Keeps the views of the user personal data layout in step with a UserPersonalDataScreenState. The
 * constructor resolves the views, setState or setVariable stores the state, and executeBindings
 * reads fifteen observable fields of it and pushes text, visibility and the avatar image into the
 * views. A long bitmask, mDirtyFlags, is shared by these paths under the object lock: bits 0 to 14
 * mark single observables, bit 15 a new state object and bit 16 a full invalidation. Observable
 * callbacks arrive through onFieldChange, which sets one bit, and returning true there lets the
 * base class request a rebind. The next executeBindings pass clears the mask and redoes only the
 * flagged work.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnobex.control.R;

public class FragmentUserPersonalDataBindingImpl extends FragmentUserPersonalDataBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout IDs of views that have no bound expressions to their slots 14 to 24 in
        // the bindings array. Slots 0 to 13 hold the views that carry expressions, and the
        // constructor reads those by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout6, 14);
        sViewsWithIds.put(R.id.user_data_back_to_user_cabinet_btn, 15);
        sViewsWithIds.put(R.id.textView, 16);
        sViewsWithIds.put(R.id.linearLayout4, 17);
        sViewsWithIds.put(R.id.photoLayout, 18);
        sViewsWithIds.put(R.id.user_data_fio_layout, 19);
        sViewsWithIds.put(R.id.item_base_header_title, 20);
        sViewsWithIds.put(R.id.user_data_email_layout, 21);
        sViewsWithIds.put(R.id.user_data_password_edit_text, 22);
        sViewsWithIds.put(R.id.user_data_phone_layout, 23);
        sViewsWithIds.put(R.id.user_data_delete_account, 24);
    }
    /**
     * These views are updated in executeBindings but are not exposed by the superclass. The number
     * in each name is the slot it was taken from in the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentUserPersonalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 25 covers slots 0 to 24, the highest slot being 24 from sViewsWithIds.
        // mapBindings walks root and fills the slots before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentUserPersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observables this binding can listen to, matching registration
        // indices 0 to 14 used by updateRegistration and onFieldChange. The order of slots passed
        // here must match the superclass constructor parameters.
        super(bindingComponent, root, 15
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view. The same is done for
        // every view read from slots 0 to 13, including profilePhoto and userDataPasswordLayout.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.profilePhoto.setTag(null);
        this.userDataPasswordLayout.setTag(null);
        // Stores this binding on root so that a later lookup from the view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get state defaults
        // even before setState is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits, including the all-ones initial
                // value, with bit 16. Bit 16 is in every mask executeBindings tests, so the next
                // pass rereads and rewrites all views. Example: 0x10000 & 0x18001 is nonzero, so
                // the userName block runs.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock because observable callbacks may set bits from another thread. Any
        // nonzero mask, even a single field bit, counts as pending.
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
        // 13 is the id of the "state" variable
        if (13 == variableId) {
            // A non-null value of another type fails this cast with ClassCastException. A null
            // value is accepted and clears the state.
            setState((com.elnobex.control.userCabinetFragment.userData.UserPersonalDataScreenState) variable);
        }
        else {
            // Any other id is reported as not handled, so the caller learns this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.elnobex.control.userCabinetFragment.userData.UserPersonalDataScreenState State) {
        // The field is written outside the lock. The dirty bit set inside the lock is what makes
        // the next pass read it.
        this.mState = State;
        synchronized(this) {
            // Bit 15 appears in every field mask, so a new state object causes all fifteen
            // observables to be reread and reregistered. This moves the listeners off the old
            // state's fields.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding that property 13, the state variable, changed.
        notifyPropertyChanged(13);
        // The bit set above stays until executeBindings consumes it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so case N must
        // stay paired with registration N and dirty bit N. An unknown index returns false, and no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeStateUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateEmailVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateSetupPhoneTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateSetupPhoneIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateEmailConfirmationTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStatePhoneVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStatePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeStatePasswordFieldVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeStatePhoneConfirmationTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeStatePhoneConfirmedTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeStateSetupEmailTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeStateEmailTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeStateSetupPhoneTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateUserName(androidx.databinding.ObservableField<java.lang.String> StateUserName, int fieldId) {
        // Field id 0 is what an ObservableField or ObservableInt reports when its whole value is
        // set. Other ids are ignored and return false. Each handler below follows this pattern
        // with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2). Only the email text block tests a mask containing it (0x18002), so this
     * change rewrites just the text of mboundView6.
     */
    private boolean onChangeStateEmail(androidx.databinding.ObservableField<java.lang.String> StateEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 is separate from bit 1, so a visibility change leaves the email text untouched.
     */
    private boolean onChangeStateEmailVisibility(androidx.databinding.ObservableInt StateEmailVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSetupPhoneTitleVisibility(androidx.databinding.ObservableInt StateSetupPhoneTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSetupPhoneIconVisibility(androidx.databinding.ObservableInt StateSetupPhoneIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEmailConfirmationTitleVisibility(androidx.databinding.ObservableInt StateEmailConfirmationTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAvatarUrl(androidx.databinding.ObservableField<java.lang.String> StateAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePhoneVisibility(androidx.databinding.ObservableInt StatePhoneVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 drives the text of two views, mboundView10 and mboundView13.
     */
    private boolean onChangeStatePhone(androidx.databinding.ObservableField<java.lang.String> StatePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePasswordFieldVisibility(androidx.databinding.ObservableInt StatePasswordFieldVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePhoneConfirmationTitleVisibility(androidx.databinding.ObservableInt StatePhoneConfirmationTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePhoneConfirmedTitleVisibility(androidx.databinding.ObservableInt StatePhoneConfirmedTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 controls the visibility of both mboundView3 and mboundView5.
     */
    private boolean onChangeStateSetupEmailTitleVisibility(androidx.databinding.ObservableInt StateSetupEmailTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEmailTitleVisibility(androidx.databinding.ObservableInt StateEmailTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSetupPhoneTitle(androidx.databinding.ObservableField<java.lang.String> StateSetupPhoneTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A field change that arrives while views
        // are being updated then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses a single state object even if setState runs meanwhile.
        com.elnobex.control.userCabinetFragment.userData.UserPersonalDataScreenState state = mState;
        // The defaults below are what views receive when state or one of its fields is null: null
        // text and visibility 0, which is View.VISIBLE.
        androidx.databinding.ObservableField<java.lang.String> stateUserName = null;
        int stateEmailVisibilityGet = 0;
        java.lang.String stateUserNameGet = null;
        int stateSetupPhoneTitleVisibilityGet = 0;
        int stateSetupPhoneIconVisibilityGet = 0;
        int stateEmailConfirmationTitleVisibilityGet = 0;
        java.lang.String stateAvatarUrlGet = null;
        int statePhoneVisibilityGet = 0;
        java.lang.String statePhoneGet = null;
        java.lang.String stateEmailGet = null;
        int statePasswordFieldVisibilityGet = 0;
        int statePhoneConfirmationTitleVisibilityGet = 0;
        int statePhoneConfirmedTitleVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateSetupPhoneTitle = null;
        int stateSetupEmailTitleVisibilityGet = 0;
        androidx.databinding.ObservableInt statePhoneConfirmedTitleVisibility = null;
        int stateEmailTitleVisibilityGet = 0;
        androidx.databinding.ObservableInt stateEmailTitleVisibility = null;
        androidx.databinding.ObservableInt stateEmailVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> statePhone = null;
        androidx.databinding.ObservableInt stateEmailConfirmationTitleVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> stateEmail = null;
        androidx.databinding.ObservableField<java.lang.String> stateAvatarUrl = null;
        androidx.databinding.ObservableInt statePasswordFieldVisibility = null;
        androidx.databinding.ObservableInt statePhoneConfirmationTitleVisibility = null;
        androidx.databinding.ObservableInt stateSetupEmailTitleVisibility = null;
        java.lang.String stateSetupPhoneTitleGet = null;
        androidx.databinding.ObservableInt statePhoneVisibility = null;
        androidx.databinding.ObservableInt stateSetupPhoneTitleVisibility = null;
        androidx.databinding.ObservableInt stateSetupPhoneIconVisibility = null;

        // 0x1ffff covers bits 0 to 16, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each block tests its own bit plus bits 15 and 16 (0x18000). For userName that is 0x1
            // | 0x18000 = 0x18001. When state is null the getter is skipped and updateRegistration
            // gets null, which drops the listener in slot 0.
            if ((dirtyFlags & 0x18001L) != 0) {
                    if (state != null) {
                        // read State.userName
                        stateUserName = state.getUserName();
                    }
                    // Registering on every pass that reads the field moves the listener to the
                    // current ObservableField after the state has changed.
                    updateRegistration(0, stateUserName);


                    if (stateUserName != null) {
                        // read State.userName.get()
                        stateUserNameGet = stateUserName.get();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                    if (state != null) {
                        // read State.email
                        stateEmail = state.getEmail();
                    }
                    updateRegistration(1, stateEmail);


                    if (stateEmail != null) {
                        // read State.email.get()
                        stateEmailGet = stateEmail.get();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                    if (state != null) {
                        // read State.emailVisibility
                        stateEmailVisibility = state.getEmailVisibility();
                    }
                    updateRegistration(2, stateEmailVisibility);


                    if (stateEmailVisibility != null) {
                        // read State.emailVisibility.get()
                        stateEmailVisibilityGet = stateEmailVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                    if (state != null) {
                        // read State.setupPhoneTitleVisibility
                        stateSetupPhoneTitleVisibility = state.getSetupPhoneTitleVisibility();
                    }
                    updateRegistration(3, stateSetupPhoneTitleVisibility);


                    if (stateSetupPhoneTitleVisibility != null) {
                        // read State.setupPhoneTitleVisibility.get()
                        stateSetupPhoneTitleVisibilityGet = stateSetupPhoneTitleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                    if (state != null) {
                        // read State.setupPhoneIconVisibility
                        stateSetupPhoneIconVisibility = state.getSetupPhoneIconVisibility();
                    }
                    updateRegistration(4, stateSetupPhoneIconVisibility);


                    if (stateSetupPhoneIconVisibility != null) {
                        // read State.setupPhoneIconVisibility.get()
                        stateSetupPhoneIconVisibilityGet = stateSetupPhoneIconVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                    if (state != null) {
                        // read State.emailConfirmationTitleVisibility
                        stateEmailConfirmationTitleVisibility = state.getEmailConfirmationTitleVisibility();
                    }
                    updateRegistration(5, stateEmailConfirmationTitleVisibility);


                    if (stateEmailConfirmationTitleVisibility != null) {
                        // read State.emailConfirmationTitleVisibility.get()
                        stateEmailConfirmationTitleVisibilityGet = stateEmailConfirmationTitleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                    if (state != null) {
                        // read State.avatarUrl
                        stateAvatarUrl = state.getAvatarUrl();
                    }
                    updateRegistration(6, stateAvatarUrl);


                    if (stateAvatarUrl != null) {
                        // read State.avatarUrl.get()
                        stateAvatarUrlGet = stateAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                    if (state != null) {
                        // read State.phoneVisibility
                        statePhoneVisibility = state.getPhoneVisibility();
                    }
                    updateRegistration(7, statePhoneVisibility);


                    if (statePhoneVisibility != null) {
                        // read State.phoneVisibility.get()
                        statePhoneVisibilityGet = statePhoneVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                    if (state != null) {
                        // read State.phone
                        statePhone = state.getPhone();
                    }
                    updateRegistration(8, statePhone);


                    if (statePhone != null) {
                        // read State.phone.get()
                        statePhoneGet = statePhone.get();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                    if (state != null) {
                        // read State.passwordFieldVisibility
                        statePasswordFieldVisibility = state.getPasswordFieldVisibility();
                    }
                    updateRegistration(9, statePasswordFieldVisibility);


                    if (statePasswordFieldVisibility != null) {
                        // read State.passwordFieldVisibility.get()
                        statePasswordFieldVisibilityGet = statePasswordFieldVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                    if (state != null) {
                        // read State.phoneConfirmationTitleVisibility
                        statePhoneConfirmationTitleVisibility = state.getPhoneConfirmationTitleVisibility();
                    }
                    updateRegistration(10, statePhoneConfirmationTitleVisibility);


                    if (statePhoneConfirmationTitleVisibility != null) {
                        // read State.phoneConfirmationTitleVisibility.get()
                        statePhoneConfirmationTitleVisibilityGet = statePhoneConfirmationTitleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                    if (state != null) {
                        // read State.phoneConfirmedTitleVisibility
                        statePhoneConfirmedTitleVisibility = state.getPhoneConfirmedTitleVisibility();
                    }
                    updateRegistration(11, statePhoneConfirmedTitleVisibility);


                    if (statePhoneConfirmedTitleVisibility != null) {
                        // read State.phoneConfirmedTitleVisibility.get()
                        statePhoneConfirmedTitleVisibilityGet = statePhoneConfirmedTitleVisibility.get();
                    }
            }
            // Bit 12 gives 0x1000 | 0x18000 = 0x19000. The next two blocks likewise use 0x1a000
            // for bit 13 and 0x1c000 for bit 14.
            if ((dirtyFlags & 0x19000L) != 0) {
                    if (state != null) {
                        // read State.setupEmailTitleVisibility
                        stateSetupEmailTitleVisibility = state.getSetupEmailTitleVisibility();
                    }
                    updateRegistration(12, stateSetupEmailTitleVisibility);


                    if (stateSetupEmailTitleVisibility != null) {
                        // read State.setupEmailTitleVisibility.get()
                        stateSetupEmailTitleVisibilityGet = stateSetupEmailTitleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                    if (state != null) {
                        // read State.emailTitleVisibility
                        stateEmailTitleVisibility = state.getEmailTitleVisibility();
                    }
                    updateRegistration(13, stateEmailTitleVisibility);


                    if (stateEmailTitleVisibility != null) {
                        // read State.emailTitleVisibility.get()
                        stateEmailTitleVisibilityGet = stateEmailTitleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                    if (state != null) {
                        // read State.setupPhoneTitle
                        stateSetupPhoneTitle = state.getSetupPhoneTitle();
                    }
                    updateRegistration(14, stateSetupPhoneTitle);


                    if (stateSetupPhoneTitle != null) {
                        // read State.setupPhoneTitle.get()
                        stateSetupPhoneTitleGet = stateSetupPhoneTitle.get();
                    }
            }
        }
        // The write phase reuses each read block's mask, so a view is touched only when its value
        // was reread in this pass. The phone text goes to two views.
        if ((dirtyFlags & 0x18100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, statePhoneGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, statePhoneGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // The value of the ObservableInt is passed straight to setVisibility, so the state
            // must hold View constants such as VISIBLE, INVISIBLE or GONE.
            this.mboundView10.setVisibility(statePhoneConfirmationTitleVisibilityGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            this.mboundView11.setVisibility(statePhoneConfirmedTitleVisibilityGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            this.mboundView12.setVisibility(stateSetupPhoneIconVisibilityGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            this.mboundView13.setVisibility(statePhoneVisibilityGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateUserNameGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // One bit drives both views, so they are shown or hidden together.
            this.mboundView3.setVisibility(stateSetupEmailTitleVisibilityGet);
            this.mboundView5.setVisibility(stateSetupEmailTitleVisibilityGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            this.mboundView4.setVisibility(stateEmailTitleVisibilityGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // Text and visibility of mboundView6 use separate bits, so either can change without
            // the other being rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stateEmailGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            this.mboundView6.setVisibility(stateEmailVisibilityGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            this.mboundView7.setVisibility(stateEmailConfirmationTitleVisibilityGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stateSetupPhoneTitleGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            this.mboundView9.setVisibility(stateSetupPhoneTitleVisibilityGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // The URL string, possibly null, is handed to MyBindingAdapters.bindUrlImage for
            // profilePhoto, and that adapter decides what to show.
            com.elnobex.control.MyBindingAdapters.bindUrlImage(this.profilePhoto, stateAvatarUrlGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // userDataPasswordLayout is the superclass view taken from slot 8.
            this.userDataPasswordLayout.setVisibility(statePasswordFieldVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.userName
        flag 1 (0x2L): state.email
        flag 2 (0x4L): state.emailVisibility
        flag 3 (0x8L): state.setupPhoneTitleVisibility
        flag 4 (0x10L): state.setupPhoneIconVisibility
        flag 5 (0x20L): state.emailConfirmationTitleVisibility
        flag 6 (0x40L): state.avatarUrl
        flag 7 (0x80L): state.phoneVisibility
        flag 8 (0x100L): state.phone
        flag 9 (0x200L): state.passwordFieldVisibility
        flag 10 (0x400L): state.phoneConfirmationTitleVisibility
        flag 11 (0x800L): state.phoneConfirmedTitleVisibility
        flag 12 (0x1000L): state.setupEmailTitleVisibility
        flag 13 (0x2000L): state.emailTitleVisibility
        flag 14 (0x4000L): state.setupPhoneTitle
        flag 15 (0x8000L): state
        flag 16 (0x10000L): null
    flag mapping end*/
}
