/*
 * Keeps the views of the access request creation screen in step with an AccessCreationScreenState
 * that holds twelve observable values: ints for visibility, strings for text and one boolean for
 * enabling the button. setState stores the state and sets bit 0x1000. Each observable is
 * registered in executeBindings under local field slots 0 to 11, and it reports changes through
 * onFieldChange by setting its own bit in mDirtyFlags. requestRebind leads the binding library to
 * call executeBindings, which takes and clears the flags under the object's lock. It then re-reads
 * only the values whose own bit, the state bit or the full-refresh bit 0x2000 is set, and pushes
 * them into the views. mDirtyFlags is the shared state and is always read or written inside
 * synchronized(this).
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.MyBindingAdapters;
import com.elnobex.control.R;

public class FragmentAccessRequestCreationBindingImpl extends FragmentAccessRequestCreationBinding  {

    /**
     * Null because this layout binds no included layouts; it is passed to mapBindings as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Sends the id-only views to slots 12 to 19 of the array that mapBindings fills. Slots 0
        // to 11 hold the twelve views that the constructor clears tags on, so the constructor can
        // cast every slot to its known widget type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout6, 12);
        sViewsWithIds.put(R.id.back_to_user_list_from_request_creation, 13);
        sViewsWithIds.put(R.id.access_create_avatar_layout, 14);
        sViewsWithIds.put(R.id.access_email_title, 15);
        sViewsWithIds.put(R.id.phone_book_btn, 16);
        sViewsWithIds.put(R.id.access_select_access_level_layout, 17);
        sViewsWithIds.put(R.id.item_u_hello_text, 18);
        sViewsWithIds.put(R.id.imageView9, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views in slots 2, 3, 4, 5 and 8 are kept only privately. executeBindings sets their
     * visibility, and slots 4 and 5 also receive the avatar and the title.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public FragmentAccessRequestCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 20-slot array (indices 0 to 19) by walking the view tree from root, and places
        // each view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAccessRequestCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching local field ids 0 to 11 in
        // updateRegistration and onFieldChange. Each cast must match the widget type at that slot
        // of the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 12
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags on the twelve views in slots 0 to 11 removes the markers that
        // mapBindings used to find them. setRootTag then ties root to this binding.
        this.accessForPlaceLayout.setTag(null);
        this.accessLevelTitle.setTag(null);
        this.createAccessRequestBtn.setTag(null);
        this.deviceCreationChosePasswordLayout.setTag(null);
        this.itemUHelloDescription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.imageview.ShapeableImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Requests a full refresh, so the first executeBindings fills every view even if setState
        // has not been called. This replaces the all-ones initial value of mDirtyFlags with
        // 0x2000.
        invalidateAll();
    }

    /**
     * Assigns instead of ORs. 0x2000 alone is enough because every read and view mask in
     * executeBindings includes 0x2000, so all twelve values are re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True from the moment any change is recorded until executeBindings copies and zeroes the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 13 is accepted and is cast to the screen state, so a value of another type
     * throws ClassCastException. Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setState((com.elnobex.control.userCabinetFragment.accessCreation.AccessCreationScreenState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the state before raising bit 0x1000, which every field mask shares. The next
     * executeBindings then re-reads all twelve observables from this object and moves the listener
     * registrations onto them. A null state is accepted: the views get 0 (View.VISIBLE) for every
     * visibility, null text and a disabled button.
     */
    @Override
    public void setState(@Nullable com.elnobex.control.userCabinetFragment.accessCreation.AccessCreationScreenState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells listeners of this binding that variable 13 changed. The rebind request on the next
        // line is separate from this notification.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * The library calls this with the slot that an observable was registered under in
     * executeBindings, and the slot picks the handler. An unknown slot returns false, and no
     * rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateAccessChangeIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateEmailLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateAccessTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateButtonTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStatePlacesAccessLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStateUserContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStateAccessButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeStatePlacesDescriptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeStateAccessButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeStateAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id the library sends when the whole value
     * changes, for example through ObservableInt.set. Any other id returns false. On a match the
     * handler ORs in its own bit (0x1 here for slot 0) and returns true, so a rebind follows. The
     * handlers below follow the same pattern with bits 0x2 to 0x800 for slots 1 to 11.
     */
    private boolean onChangeStateAccessChangeIconVisibility(androidx.databinding.ObservableInt StateAccessChangeIconVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> StateTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeStateEmailLayoutVisibility(androidx.databinding.ObservableInt StateEmailLayoutVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeStateAccessTypeText(androidx.databinding.ObservableField<java.lang.String> StateAccessTypeText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeStateButtonTitle(androidx.databinding.ObservableField<java.lang.String> StateButtonTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeStateToolbarTitle(androidx.databinding.ObservableField<java.lang.String> StateToolbarTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeStatePlacesAccessLayoutVisibility(androidx.databinding.ObservableInt StatePlacesAccessLayoutVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeStateUserContentVisibility(androidx.databinding.ObservableInt StateUserContentVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeStateAccessButtonVisibility(androidx.databinding.ObservableInt StateAccessButtonVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeStatePlacesDescriptionText(androidx.databinding.ObservableField<java.lang.String> StatePlacesDescriptionText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    private boolean onChangeStateAccessButtonEnable(androidx.databinding.ObservableBoolean StateAccessButtonEnable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    /**
     * Slot 11 holds the highest per-field bit, 0x800. Bit 0x1000 belongs to setState and bit
     * 0x2000 to invalidateAll.
     */
    private boolean onChangeStateAvatar(androidx.databinding.ObservableField<java.lang.String> StateAvatar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }

    /**
     * Copying and zeroing mDirtyFlags under the lock means that a change recorded while the views
     * are being updated sets a fresh bit and schedules another pass, so the change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when state or an observable is null: 0 (View.VISIBLE) for
        // the visibility ints, null for the strings and false for the enabled flag.
        int stateAccessChangeIconVisibilityGet = 0;
        java.lang.String stateTitleGet = null;
        int stateEmailLayoutVisibilityGet = 0;
        java.lang.String stateAccessTypeTextGet = null;
        java.lang.String stateButtonTitleGet = null;
        java.lang.String stateToolbarTitleGet = null;
        int statePlacesAccessLayoutVisibilityGet = 0;
        int stateUserContentVisibilityGet = 0;
        int stateUserContentVisibilityGetViewVISIBLEViewGONE = 0;
        int stateAccessButtonVisibilityGet = 0;
        java.lang.String statePlacesDescriptionTextGet = null;
        boolean stateAccessButtonEnableGet = false;
        java.lang.String stateAvatarGet = null;
        androidx.databinding.ObservableInt stateAccessChangeIconVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        androidx.databinding.ObservableInt stateEmailLayoutVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> stateAccessTypeText = null;
        androidx.databinding.ObservableField<java.lang.String> stateButtonTitle = null;
        androidx.databinding.ObservableField<java.lang.String> stateToolbarTitle = null;
        androidx.databinding.ObservableInt statePlacesAccessLayoutVisibility = null;
        androidx.databinding.ObservableInt stateUserContentVisibility = null;
        androidx.databinding.ObservableInt stateAccessButtonVisibility = null;
        // Read once into a local variable, so this whole pass works on a single state object.
        com.elnobex.control.userCabinetFragment.accessCreation.AccessCreationScreenState state = mState;
        androidx.databinding.ObservableField<java.lang.String> statePlacesDescriptionText = null;
        androidx.databinding.ObservableBoolean stateAccessButtonEnable = null;
        androidx.databinding.ObservableField<java.lang.String> stateAvatar = null;

        // 0x3fff covers all fourteen bits. When none is set there is nothing to read, and every
        // view block below is also skipped.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block runs when its own bit, the state bit 0x1000 or the full-refresh bit
            // 0x2000 is set. For example, after only the title changes dirtyFlags is 0x2, so only
            // the 0x3002 read and its setText run. After setState it is 0x1000, and every block
            // runs.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (state != null) {
                        // read state.accessChangeIconVisibility
                        stateAccessChangeIconVisibility = state.getAccessChangeIconVisibility();
                    }
                    // Called even when the observable is null, because passing null removes the
                    // listener in slot 0. The slot therefore follows the current state's
                    // observable and not one left over from an earlier state.
                    updateRegistration(0, stateAccessChangeIconVisibility);


                    if (stateAccessChangeIconVisibility != null) {
                        // read state.accessChangeIconVisibility.get()
                        stateAccessChangeIconVisibilityGet = stateAccessChangeIconVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    updateRegistration(1, stateTitle);


                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (state != null) {
                        // read state.emailLayoutVisibility
                        stateEmailLayoutVisibility = state.getEmailLayoutVisibility();
                    }
                    updateRegistration(2, stateEmailLayoutVisibility);


                    if (stateEmailLayoutVisibility != null) {
                        // read state.emailLayoutVisibility.get()
                        stateEmailLayoutVisibilityGet = stateEmailLayoutVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (state != null) {
                        // read state.accessTypeText
                        stateAccessTypeText = state.getAccessTypeText();
                    }
                    updateRegistration(3, stateAccessTypeText);


                    if (stateAccessTypeText != null) {
                        // read state.accessTypeText.get()
                        stateAccessTypeTextGet = stateAccessTypeText.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (state != null) {
                        // read state.buttonTitle
                        stateButtonTitle = state.getButtonTitle();
                    }
                    updateRegistration(4, stateButtonTitle);


                    if (stateButtonTitle != null) {
                        // read state.buttonTitle.get()
                        stateButtonTitleGet = stateButtonTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (state != null) {
                        // read state.toolbarTitle
                        stateToolbarTitle = state.getToolbarTitle();
                    }
                    updateRegistration(5, stateToolbarTitle);


                    if (stateToolbarTitle != null) {
                        // read state.toolbarTitle.get()
                        stateToolbarTitleGet = stateToolbarTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (state != null) {
                        // read state.placesAccessLayoutVisibility
                        statePlacesAccessLayoutVisibility = state.getPlacesAccessLayoutVisibility();
                    }
                    updateRegistration(6, statePlacesAccessLayoutVisibility);


                    if (statePlacesAccessLayoutVisibility != null) {
                        // read state.placesAccessLayoutVisibility.get()
                        statePlacesAccessLayoutVisibilityGet = statePlacesAccessLayoutVisibility.get();
                    }
            }
            // userContentVisibility drives two groups of views in opposite ways: the raw value
            // goes to mboundView4 and mboundView5, and an inverse goes to mboundView2 and
            // mboundView3. For example, VISIBLE gives GONE for 2 and 3. INVISIBLE or GONE gives
            // VISIBLE for 2 and 3. With a null state the default 0 counts as VISIBLE.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (state != null) {
                        // read state.userContentVisibility
                        stateUserContentVisibility = state.getUserContentVisibility();
                    }
                    updateRegistration(7, stateUserContentVisibility);


                    if (stateUserContentVisibility != null) {
                        // read state.userContentVisibility.get()
                        stateUserContentVisibilityGet = stateUserContentVisibility.get();
                    }


                    // read state.userContentVisibility.get() == View.VISIBLE ? View.GONE : View.VISIBLE
                    stateUserContentVisibilityGetViewVISIBLEViewGONE = (((stateUserContentVisibilityGet) == (android.view.View.VISIBLE))) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (state != null) {
                        // read state.accessButtonVisibility
                        stateAccessButtonVisibility = state.getAccessButtonVisibility();
                    }
                    updateRegistration(8, stateAccessButtonVisibility);


                    if (stateAccessButtonVisibility != null) {
                        // read state.accessButtonVisibility.get()
                        stateAccessButtonVisibilityGet = stateAccessButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (state != null) {
                        // read state.placesDescriptionText
                        statePlacesDescriptionText = state.getPlacesDescriptionText();
                    }
                    updateRegistration(9, statePlacesDescriptionText);


                    if (statePlacesDescriptionText != null) {
                        // read state.placesDescriptionText.get()
                        statePlacesDescriptionTextGet = statePlacesDescriptionText.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (state != null) {
                        // read state.accessButtonEnable
                        stateAccessButtonEnable = state.getAccessButtonEnable();
                    }
                    updateRegistration(10, stateAccessButtonEnable);


                    if (stateAccessButtonEnable != null) {
                        // read state.accessButtonEnable.get()
                        stateAccessButtonEnableGet = stateAccessButtonEnable.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (state != null) {
                        // read state.avatar
                        stateAvatar = state.getAvatar();
                    }
                    updateRegistration(11, stateAvatar);


                    if (stateAvatar != null) {
                        // read state.avatar.get()
                        stateAvatarGet = stateAvatar.get();
                    }
            }
        }
        // The view updates reuse the masks of the reads, so a view is touched only when the value
        // it shows was re-read in this pass.
        if ((dirtyFlags & 0x3040L) != 0) {

            this.accessForPlaceLayout.setVisibility(statePlacesAccessLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accessLevelTitle, stateAccessTypeTextGet);
        }
        // createAccessRequestBtn takes three separate values, each under its own bit: the enabled
        // flag, the text and the visibility. Changing one of them does not reapply the other two.
        if ((dirtyFlags & 0x3400L) != 0) {

            this.createAccessRequestBtn.setEnabled(stateAccessButtonEnableGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAccessRequestBtn, stateButtonTitleGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            this.createAccessRequestBtn.setVisibility(stateAccessButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.deviceCreationChosePasswordLayout.setVisibility(stateEmailLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUHelloDescription, statePlacesDescriptionTextGet);
        }
        // With INVISIBLE the two groups are not exact opposites: 2 and 3 become VISIBLE while 4
        // and 5 become INVISIBLE.
        if ((dirtyFlags & 0x3080L) != 0) {

            this.mboundView2.setVisibility(stateUserContentVisibilityGetViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(stateUserContentVisibilityGetViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(stateUserContentVisibilityGet);
            this.mboundView5.setVisibility(stateUserContentVisibilityGet);
        }
        // mboundView4 takes its visibility from userContentVisibility and its image through
        // MyBindingAdapters.bindUrlImage, each under its own bit. A null avatar string is passed
        // on as null.
        if ((dirtyFlags & 0x3800L) != 0) {

            MyBindingAdapters.bindUrlImage(this.mboundView4, stateAvatarGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stateTitleGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.mboundView8.setVisibility(stateAccessChangeIconVisibilityGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, stateToolbarTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.accessChangeIconVisibility
        flag 1 (0x2L): state.title
        flag 2 (0x4L): state.emailLayoutVisibility
        flag 3 (0x8L): state.accessTypeText
        flag 4 (0x10L): state.buttonTitle
        flag 5 (0x20L): state.toolbarTitle
        flag 6 (0x40L): state.placesAccessLayoutVisibility
        flag 7 (0x80L): state.userContentVisibility
        flag 8 (0x100L): state.accessButtonVisibility
        flag 9 (0x200L): state.placesDescriptionText
        flag 10 (0x400L): state.accessButtonEnable
        flag 11 (0x800L): state.avatar
        flag 12 (0x1000L): state
        flag 13 (0x2000L): null
    flag mapping end*/
}
