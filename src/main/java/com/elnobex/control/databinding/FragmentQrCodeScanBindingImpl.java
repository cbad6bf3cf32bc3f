/*
 * Binds the QR-scan screen's views to a QrCodeScanScreenState. Ten observables on that state drive
 * several texts, an edit-field hint, the visibility of three views and the enabled flag of the
 * manual-apply button. A long dirty mask connects the parts: setState, invalidateAll and the
 * per-observable change handlers only set bits, and executeBindings later reads and clears that
 * mask. It then re-reads only the observables whose own bit or a shared bit is set, moves their
 * listeners, and writes the values into the views. Bits 0–9 match registration slots 0–9, bit 10
 * marks a new state object, and bit 11 forces a full refresh.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

/**
 * Keeps as private fields the bound views that the superclass does not expose; the exposed ones go
 * to the superclass constructor by array index.
 */
public class FragmentQrCodeScanBindingImpl extends FragmentQrCodeScanBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10–15 of the bindings array; the constructor reads those same indexes
     * back, so an index changed here must change there too.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 through 9 are not listed here, yet the constructor also reads them from the same
        // 16-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout15, 10);
        sViewsWithIds.put(R.id.qr_scan_data_close_btn, 11);
        sViewsWithIds.put(R.id.barcode_view, 12);
        sViewsWithIds.put(R.id.imageView16, 13);
        sViewsWithIds.put(R.id.m_device_creation_enter_serial, 14);
        sViewsWithIds.put(R.id.qr_scan_back_to_scan_btn, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Takes its text from state.title as a string resource id, under mask 0xc04.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Its visibility follows state.scanLayoutVisibility, under mask 0xc40.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Gets both its text (descriptionTitle, 0xc08) and its visibility (descriptionTitleVisible,
     * 0xd00), each under its own bit.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Takes its text from state.description under mask 0xe00.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Its visibility follows state.manualLayoutVisibility, under mask 0xc01.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    /**
     * Takes its text from state.manualInputHeader under mask 0xc10.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Maps the root's views into a 16-slot array (indexes 0–15) and passes it to the private
     * constructor.
     */
    public FragmentQrCodeScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentQrCodeScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable registration slots, matching localFieldId 0–9 in
        // onFieldChange and the first argument of each updateRegistration call; each cast assumes
        // its slot holds that view class, otherwise a ClassCastException is thrown.
        super(bindingComponent, root, 10
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Each bound view's tag is cleared once it is captured, and the root is then tagged by
        // setRootTag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.qrScanActionBtn.setTag(null);
        this.qrScanDataTextView.setTag(null);
        this.qrScanManualApplyBtn.setTag(null);
        setRootTag(root);
        // Leaves only bit 11 set, and every mask in executeBindings includes it, so the first pass
        // writes all ten values even before any state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since bit 11 alone already selects every read and write.
            mDirtyFlags = 0x800L;
        }
        // Queues a later executeBindings pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before
            // invalidateAll first runs.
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
            setState((com.elnobex.control.qrCodeScanner.QrCodeScanScreenState) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.elnobex.control.qrCodeScanner.QrCodeScanScreenState State) {
        // The new state is stored before bit 10 is set; every mask includes that bit, so the next
        // pass re-reads all ten observables from the new object. Example: 0x400 & 0xc04 is
        // nonzero, so the title is read again.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells property listeners on this binding that variable 13 changed, and
        // super.requestRebind then queues the pass.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so slot n here must name
        // the same observable there; any id outside 0–9 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateManualLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateActionButtonText((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateDescriptionTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateManualInputHeader((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateManualButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeStateScanLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStateManualInputHint((androidx.databinding.ObservableField) object, fieldId);
            case 8 :
                return onChangeStateDescriptionTitleVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeStateDescription((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit, and only when fieldId is 0; any other fieldId returns
     * false and leaves the mask unchanged, so no rebind follows.
     */
    private boolean onChangeStateManualLayoutVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActionButtonText(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescriptionTitle(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateManualInputHeader(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with an ObservableBoolean, whose value later feeds setEnabled on the apply
     * button.
     */
    private boolean onChangeStateManualButtonEnable(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateScanLayoutVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80; this observable holds a String, which goes straight to setHint rather than
     * being used as a resource id.
     */
    private boolean onChangeStateManualInputHint(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100); its mask 0xd00 is this bit plus the shared 0xc00.
     */
    private boolean onChangeStateDescriptionTitleVisible(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200); its mask 0xe00 is this bit plus the shared 0xc00.
     */
    private boolean onChangeStateDescription(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and queues another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain whenever the state or an observable is null: 0 for ints, false for
        // the button, null for the hint.
        androidx.databinding.ObservableInt stateManualLayoutVisibility = null;
        int stateManualLayoutVisibilityGet = 0;
        androidx.databinding.ObservableInt stateActionButtonText = null;
        int stateActionButtonTextGet = 0;
        androidx.databinding.ObservableInt stateTitle = null;
        int stateTitleGet = 0;
        androidx.databinding.ObservableInt stateDescriptionTitle = null;
        int stateDescriptionTitleGet = 0;
        androidx.databinding.ObservableInt stateManualInputHeader = null;
        int stateManualInputHeaderGet = 0;
        androidx.databinding.ObservableBoolean stateManualButtonEnable = null;
        boolean stateManualButtonEnableGet = false;
        androidx.databinding.ObservableInt stateScanLayoutVisibility = null;
        int stateScanLayoutVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateManualInputHint = null;
        java.lang.String stateManualInputHintGet = null;
        androidx.databinding.ObservableInt stateDescriptionTitleVisible = null;
        int stateDescriptionTitleVisibleGet = 0;
        androidx.databinding.ObservableInt stateDescription = null;
        int stateDescriptionGet = 0;
        // mState is read once, so the whole pass works from a single state object.
        com.elnobex.control.qrCodeScanner.QrCodeScanScreenState state = mState;

        // 0xfff covers bits 0–11; when no bit is set, nothing is read.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each mask is the field's own bit plus 0xc00. Example: a manualLayoutVisibility
            // change sets 0x1, and 0x1 & 0xc01 is nonzero, so only this block and the matching
            // setVisibility run.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (state != null) {
                    // read state.manualLayoutVisibility
                    stateManualLayoutVisibility = state.getManualLayoutVisibility();
                }
                // Runs even when the observable is null, which drops whatever listener an earlier
                // state left in slot 0; otherwise slot 0 now tracks the current observable.
                updateRegistration(0, stateManualLayoutVisibility);

                if (stateManualLayoutVisibility != null) {
                    // read state.manualLayoutVisibility.get()
                    stateManualLayoutVisibilityGet = stateManualLayoutVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                if (state != null) {
                    // read state.actionButtonText
                    stateActionButtonText = state.getActionButtonText();
                }
                updateRegistration(1, stateActionButtonText);

                if (stateActionButtonText != null) {
                    // read state.actionButtonText.get()
                    stateActionButtonTextGet = stateActionButtonText.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                if (state != null) {
                    // read state.title
                    stateTitle = state.getTitle();
                }
                updateRegistration(2, stateTitle);

                if (stateTitle != null) {
                    // read state.title.get()
                    stateTitleGet = stateTitle.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (state != null) {
                    // read state.descriptionTitle
                    stateDescriptionTitle = state.getDescriptionTitle();
                }
                updateRegistration(3, stateDescriptionTitle);

                if (stateDescriptionTitle != null) {
                    // read state.descriptionTitle.get()
                    stateDescriptionTitleGet = stateDescriptionTitle.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                if (state != null) {
                    // read state.manualInputHeader
                    stateManualInputHeader = state.getManualInputHeader();
                }
                updateRegistration(4, stateManualInputHeader);

                if (stateManualInputHeader != null) {
                    // read state.manualInputHeader.get()
                    stateManualInputHeaderGet = stateManualInputHeader.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (state != null) {
                    // read state.manualButtonEnable
                    stateManualButtonEnable = state.getManualButtonEnable();
                }
                updateRegistration(5, stateManualButtonEnable);

                if (stateManualButtonEnable != null) {
                    // read state.manualButtonEnable.get()
                    stateManualButtonEnableGet = stateManualButtonEnable.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                if (state != null) {
                    // read state.scanLayoutVisibility
                    stateScanLayoutVisibility = state.getScanLayoutVisibility();
                }
                updateRegistration(6, stateScanLayoutVisibility);

                if (stateScanLayoutVisibility != null) {
                    // read state.scanLayoutVisibility.get()
                    stateScanLayoutVisibilityGet = stateScanLayoutVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                if (state != null) {
                    // read state.manualInputHint
                    stateManualInputHint = state.getManualInputHint();
                }
                updateRegistration(7, stateManualInputHint);

                if (stateManualInputHint != null) {
                    // read state.manualInputHint.get()
                    stateManualInputHintGet = stateManualInputHint.get();
                }
            }
            // 0xd00 is bit 8 (0x100) plus 0xc00.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (state != null) {
                    // read state.descriptionTitleVisible
                    stateDescriptionTitleVisible = state.getDescriptionTitleVisible();
                }
                updateRegistration(8, stateDescriptionTitleVisible);

                if (stateDescriptionTitleVisible != null) {
                    // read state.descriptionTitleVisible.get()
                    stateDescriptionTitleVisibleGet = stateDescriptionTitleVisible.get();
                }
            }
            // 0xe00 is bit 9 (0x200) plus 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {
                if (state != null) {
                    // read state.description
                    stateDescription = state.getDescription();
                }
                updateRegistration(9, stateDescription);

                if (stateDescription != null) {
                    // read state.description.get()
                    stateDescriptionGet = stateDescription.get();
                }
            }
        }
        // Each view write uses the same mask as its read above, so a value still at its default is
        // written only when its block actually ran.
        if ((dirtyFlags & 0xc04L) != 0) {

            // The int goes through TextView.setText(int), which treats it as a string resource id.
            this.mboundView1.setText(stateTitleGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // With a null state this passes 0, which equals View.VISIBLE.
            this.mboundView2.setVisibility(stateScanLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.mboundView3.setText(stateDescriptionTitleGet);
        }
        // This view is written twice under separate masks, so a change to its text does not touch
        // its visibility.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.mboundView3.setVisibility(stateDescriptionTitleVisibleGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.mboundView4.setText(stateDescriptionGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mboundView6.setVisibility(stateManualLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.mboundView7.setText(stateManualInputHeaderGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.qrScanActionBtn.setText(stateActionButtonTextGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Only the hint is bound; text the user has typed into the field is left untouched.
            this.qrScanDataTextView.setHint(stateManualInputHintGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The button stays disabled (false) whenever the state or its observable is null.
            this.qrScanManualApplyBtn.setEnabled(stateManualButtonEnableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.manualLayoutVisibility
        flag 1 (0x2L): state.actionButtonText
        flag 2 (0x4L): state.title
        flag 3 (0x8L): state.descriptionTitle
        flag 4 (0x10L): state.manualInputHeader
        flag 5 (0x20L): state.manualButtonEnable
        flag 6 (0x40L): state.scanLayoutVisibility
        flag 7 (0x80L): state.manualInputHint
        flag 8 (0x100L): state.descriptionTitleVisible
        flag 9 (0x200L): state.description
        flag 10 (0x400L): state
        flag 11 (0x800L): null
    flag mapping end*/
}
