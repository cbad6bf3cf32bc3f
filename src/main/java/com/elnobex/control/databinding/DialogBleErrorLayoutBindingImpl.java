/*
 * Keeps the views of a BLE error dialog in step with a UIBleErrorDialogState. The state holds nine
 * observables: a title, a description and a details text, plus six visibility values. setState and
 * the observable change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the observables whose bits are
 * set, re-registers listeners on them and writes the values into the TextViews. Bits 9 (state
 * replaced) and 10 (invalidate all) are part of every per-field mask, so either one refreshes all
 * nine values, and every access to mDirtyFlags happens under the instance lock.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogBleErrorLayoutBindingImpl extends DialogBleErrorLayoutBinding  {

    /**
     * Left null, so mapBindings is given no included-layout descriptions.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Also null, so no view is looked up by resource id; all nine slots are filled from the
     * binding tags the views carry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout from slot 0 of the bindings array; it is kept only so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and fills a nine-slot array (the root plus eight TextViews), which
     * the private constructor then unpacks.
     */
    public DialogBleErrorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogBleErrorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable fields, matching local field ids 0 to 8 in
        // onFieldChange and updateRegistration. Slots are passed in the superclass parameter
        // order, not slot order: slot 8 (the close button) comes first.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is reset to null once the view has been located and stored in its
        // field.
        this.dialogBleCloseBtn.setTag(null);
        this.dialogBleDescription.setTag(null);
        this.dialogBleDetails.setTag(null);
        this.dialogBleRequestPermissionsBtn.setTag(null);
        this.dialogBleRetryBtn.setTag(null);
        this.dialogBleSettingsBtn.setTag(null);
        this.dialogBleSwitchToServerControl.setTag(null);
        this.dialogBleTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view, even before
        // any state has been set.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them: bit 10 alone is enough, because every mask
     * in executeBindings contains 0x400, so all nine values are re-read and all views are written.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including the all-ones starting value of the field.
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
     * Only id 13 is accepted, and the cast throws ClassCastException if the object is not a
     * UIBleErrorDialogState. Any other id stores nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13: binding variable id of "state"
        if (13 == variableId) {
            setState((com.elnobex.control.model.ble.UIBleErrorDialogState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. Setting bit 9 matches every per-field mask, so a new state causes all nine
     * observables to be re-read and re-registered on the next pass. notifyPropertyChanged(13)
     * tells listeners of this binding that the state variable changed.
     */
    @Override
    public void setState(@Nullable com.elnobex.control.model.ble.UIBleErrorDialogState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Routes a change callback from the observable registered under localFieldId to its flag
     * setter. The ids match the first argument of each updateRegistration call in executeBindings;
     * for example, id 1 is the title. Case 7 casts to ObservableField<String> and the others to
     * ObservableInt, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateOpenSettingsButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateRetryButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateCancelButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateRequestPermissionsAgainVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateNavigateToServerMode((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateDetailsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStateDetails((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStateDescription((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each setter sets only its own bit, so one observable change refreshes one view. For example,
     * the title firing (local id 1, fieldId 0) sets 0x2, and only the 0x602 blocks match in
     * executeBindings. A fieldId other than 0 changes nothing and returns false.
     */
    private boolean onChangeStateOpenSettingsButtonVisibility(androidx.databinding.ObservableInt StateOpenSettingsButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableInt StateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRetryButtonVisibility(androidx.databinding.ObservableInt StateRetryButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCancelButtonVisibility(androidx.databinding.ObservableInt StateCancelButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRequestPermissionsAgainVisibility(androidx.databinding.ObservableInt StateRequestPermissionsAgainVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateNavigateToServerMode(androidx.databinding.ObservableInt StateNavigateToServerMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDetailsVisibility(androidx.databinding.ObservableInt StateDetailsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the String details field: bit 7 drives only the details text, while its
     * visibility is bit 6.
     */
    private boolean onChangeStateDetails(androidx.databinding.ObservableField<java.lang.String> StateDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 is the highest per-field bit; together with bits 9 and 10 it forms the mask 0x700.
     */
    private boolean onChangeStateDescription(androidx.databinding.ObservableInt StateDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags inside the lock means a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateDetailsGet = null;
        int stateDescriptionGet = 0;
        int stateDetailsVisibilityGet = 0;
        int stateTitleGet = 0;
        int stateRequestPermissionsAgainVisibilityInt = 0;
        int stateNavigateToServerModeInt = 0;
        androidx.databinding.ObservableInt stateOpenSettingsButtonVisibility = null;
        androidx.databinding.ObservableInt stateDescription = null;
        androidx.databinding.ObservableField<java.lang.String> stateDetails = null;
        int stateOpenSettingsButtonVisibilityInt = 0;
        // mState is read once, so every block below works from the same state object.
        com.elnobex.control.model.ble.UIBleErrorDialogState state = mState;
        androidx.databinding.ObservableInt stateTitle = null;
        androidx.databinding.ObservableInt stateRetryButtonVisibility = null;
        androidx.databinding.ObservableInt stateDetailsVisibility = null;
        int stateRetryButtonVisibilityInt = 0;
        int stateCancelButtonVisibilityInt = 0;
        androidx.databinding.ObservableInt stateCancelButtonVisibility = null;
        androidx.databinding.ObservableInt stateRequestPermissionsAgainVisibility = null;
        androidx.databinding.ObservableInt stateNavigateToServerMode = null;

        // 0x7ff covers all eleven bits; when none is set, no observable is read or registered.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // Each mask is 0x600 plus one field bit. For example, 0x601 = invalidate all
                // (0x400) | state replaced (0x200) | openSettingsButtonVisibility (0x1).
                if ((dirtyFlags & 0x601L) != 0) {

                        if (state != null) {
                            // read state.openSettingsButtonVisibility
                            stateOpenSettingsButtonVisibility = state.getOpenSettingsButtonVisibility();
                        }
                        // Called even when the observable is null, so a null state, or a state
                        // returning null, leaves no listener registered under id 0; id 0 leads
                        // back to case 0 in onFieldChange.
                        updateRegistration(0, stateOpenSettingsButtonVisibility);

                        // When the observable is missing, the int keeps its default 0, which
                        // setVisibility treats as View.VISIBLE.
                        if (stateOpenSettingsButtonVisibility != null) {
                            // read state.openSettingsButtonVisibility.get()
                            stateOpenSettingsButtonVisibilityInt = stateOpenSettingsButtonVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (state != null) {
                            // read state.title
                            stateTitle = state.getTitle();
                        }
                        // The title value is later passed to TextView.setText(int), so the
                        // observable holds a string resource id rather than text.
                        updateRegistration(1, stateTitle);

                        if (stateTitle != null) {
                            // read state.title.get()
                            stateTitleGet = stateTitle.get();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (state != null) {
                            // read state.retryButtonVisibility
                            stateRetryButtonVisibility = state.getRetryButtonVisibility();
                        }
                        updateRegistration(2, stateRetryButtonVisibility);

                        if (stateRetryButtonVisibility != null) {
                            // read state.retryButtonVisibility.get()
                            stateRetryButtonVisibilityInt = stateRetryButtonVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (state != null) {
                            // read state.cancelButtonVisibility
                            stateCancelButtonVisibility = state.getCancelButtonVisibility();
                        }
                        updateRegistration(3, stateCancelButtonVisibility);

                        if (stateCancelButtonVisibility != null) {
                            // read state.cancelButtonVisibility.get()
                            stateCancelButtonVisibilityInt = stateCancelButtonVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (state != null) {
                            // read state.requestPermissionsAgainVisibility
                            stateRequestPermissionsAgainVisibility = state.getRequestPermissionsAgainVisibility();
                        }
                        updateRegistration(4, stateRequestPermissionsAgainVisibility);

                        if (stateRequestPermissionsAgainVisibility != null) {
                            // read state.requestPermissionsAgainVisibility.get()
                            stateRequestPermissionsAgainVisibilityInt = stateRequestPermissionsAgainVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (state != null) {
                            // read state.navigateToServerMode
                            stateNavigateToServerMode = state.getNavigateToServerMode();
                        }
                        updateRegistration(5, stateNavigateToServerMode);

                        if (stateNavigateToServerMode != null) {
                            // read state.navigateToServerMode.get()
                            stateNavigateToServerModeInt = stateNavigateToServerMode.get();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        if (state != null) {
                            // read state.detailsVisibility
                            stateDetailsVisibility = state.getDetailsVisibility();
                        }
                        updateRegistration(6, stateDetailsVisibility);

                        if (stateDetailsVisibility != null) {
                            // read state.detailsVisibility.get()
                            stateDetailsVisibilityGet = stateDetailsVisibility.get();
                        }
                }
                // details is the only String observable; a null state or a null field leaves
                // stateDetailsGet null.
                if ((dirtyFlags & 0x680L) != 0) {

                        if (state != null) {
                            // read state.details
                            stateDetails = state.getDetails();
                        }
                        updateRegistration(7, stateDetails);

                        if (stateDetails != null) {
                            // read state.details.get()
                            stateDetailsGet = stateDetails.get();
                        }
                }
                // Like the title, the description value is an int that setText(int) treats as a
                // string resource id.
                if ((dirtyFlags & 0x700L) != 0) {

                        if (state != null) {
                            // read state.Description
                            stateDescription = state.getDescription();
                        }
                        updateRegistration(8, stateDescription);

                        if (stateDescription != null) {
                            // read state.Description.get()
                            stateDescriptionGet = stateDescription.get();
                        }
                }
        }
        // Views are written only after all reads are done, each under the same mask as the block
        // that read its value, so a view is never given a value that was not just read.
        if ((dirtyFlags & 0x608L) != 0) {

            this.dialogBleCloseBtn.setVisibility(stateCancelButtonVisibilityInt);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.dialogBleDescription.setText(stateDescriptionGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.dialogBleDetails.setVisibility(stateDetailsVisibilityGet);
        }
        // dialogBleDetails gets two separate updates, visibility under bit 6 and text under bit 7,
        // so a change to the text does not reapply the visibility.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogBleDetails, stateDetailsGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.dialogBleRequestPermissionsBtn.setVisibility(stateRequestPermissionsAgainVisibilityInt);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.dialogBleRetryBtn.setVisibility(stateRetryButtonVisibilityInt);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.dialogBleSettingsBtn.setVisibility(stateOpenSettingsButtonVisibilityInt);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.dialogBleSwitchToServerControl.setVisibility(stateNavigateToServerModeInt);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.dialogBleTitle.setText(stateTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.openSettingsButtonVisibility
        flag 1 (0x2L): state.title
        flag 2 (0x4L): state.retryButtonVisibility
        flag 3 (0x8L): state.cancelButtonVisibility
        flag 4 (0x10L): state.requestPermissionsAgainVisibility
        flag 5 (0x20L): state.navigateToServerMode
        flag 6 (0x40L): state.detailsVisibility
        flag 7 (0x80L): state.details
        flag 8 (0x100L): state.Description
        flag 9 (0x200L): state
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
