/*
 * Binds a full-screen activation-info item. It keeps the state object handed to setState, reads
 * four observable values from it (title and subtitle resource ids, an active-until string and one
 * shared visibility) and pushes them into the layout's views. Changes are tracked as bits in
 * mDirtyFlags: bits 0–3 are set when one of the four observables fires, bit 4 when the state
 * object is replaced, and bit 5 by invalidateAll. setState and the change callbacks only set bits
 * and request a rebind. executeBindings later takes and clears the bits, re-reads and re-registers
 * just the affected observables, and writes only the matching views.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnobex.control.R;

public class ItemCoFullScreenActivationInfoBindingImpl extends ItemCoFullScreenActivationInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id rather than by tag; they
        // take slots 6 and 7 of the eight-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView21, 6);
        sViewsWithIds.put(R.id.guideline, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the root view once and fills an eight-entry array with the views it finds;
     * the private constructor then hands them out.
     */
    public ItemCoFullScreenActivationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCoFullScreenActivationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves one listener slot for each observable read in
        // executeBindings; array entries 7, 1, 6, 2 and 3 become the base class's view fields in
        // the order it declares them.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the binding marker the layout carried for mapBindings, so the
        // view's tag is free again.
        this.imageView20.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView32.setTag(null);
        this.textView33.setTag(null);
        // Links the root view back to this binding so a later lookup of the binding from that view
        // can find it.
        setRootTag(root);
        // Forces a full first pass; without it no view would receive a value until something
        // called setState.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with bit 5, which every mask in
                // executeBindings includes, so the next pass re-reads and rewrites all four
                // values.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left; the flags start as all ones, so a
            // fresh instance reports pending until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the only variable this binding accepts; any other id returns false so the
        // caller can tell the variable was not applied.
        if (13 == variableId) {
            setState((com.elnobex.control.model.climateOnline.UICOFullScreenActivationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.elnobex.control.model.climateOnline.UICOFullScreenActivationInfo State) {
        this.mState = State;
        synchronized(this) {
            // Bit 4 appears in every field mask, so a new state object makes all four observables
            // be read again and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that its state property changed.
        notifyPropertyChanged(13);
        // requestRebind schedules executeBindings instead of running it here, so several setState
        // or field changes before the next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument of each updateRegistration call in
        // executeBindings: 0 title, 1 activeUntil, 2 subTitle, 3 activationInfoVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateActiveUntil((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateSubTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateActivationInfoVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableInt State, int fieldId) {
        // These observables report a whole-value change with field id 0; only that sets bit 0, and
        // returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActiveUntil(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSubTitle(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActivationInfoVisibility(androidx.databinding.ObservableInt State, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateTitleGet = 0;
        androidx.databinding.ObservableInt stateTitle = null;
        java.lang.String stateActiveUntilGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateActiveUntil = null;
        // mState is read once so the whole pass works on one state object even if setState runs
        // meanwhile.
        com.elnobex.control.model.climateOnline.UICOFullScreenActivationInfo state = mState;
        int stateSubTitleGet = 0;
        androidx.databinding.ObservableInt stateSubTitle = null;
        int stateActivationInfoVisibilityGet = 0;
        androidx.databinding.ObservableInt stateActivationInfoVisibility = null;

        // 0x3f covers all six bits; with none set nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bit 0 (title), bit 4 (state) and bit 5 (invalidateAll). Example: after only
            // the title observable fires, dirtyFlags is 0x1, so this block runs while 0x1 & 0x32,
            // 0x34 and 0x38 are all zero and the other three values are neither read nor written.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    // Runs even when state is null: it moves listener slot 0 onto the current
                    // title observable, or clears it, so a replaced state's observable stops
                    // triggering rebinds.
                    updateRegistration(0, stateTitle);


                    // If state or its title is null the value stays 0.
                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (state != null) {
                        // read state.activeUntil
                        stateActiveUntil = state.getActiveUntil();
                    }
                    updateRegistration(1, stateActiveUntil);


                    if (stateActiveUntil != null) {
                        // read state.activeUntil.get()
                        stateActiveUntilGet = stateActiveUntil.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (state != null) {
                        // read state.subTitle
                        stateSubTitle = state.getSubTitle();
                    }
                    updateRegistration(2, stateSubTitle);


                    if (stateSubTitle != null) {
                        // read state.subTitle.get()
                        stateSubTitleGet = stateSubTitle.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (state != null) {
                        // read state.activationInfoVisibility
                        stateActivationInfoVisibility = state.getActivationInfoVisibility();
                    }
                    updateRegistration(3, stateActivationInfoVisibility);


                    // With no state the visibility stays 0, which equals View.VISIBLE, so the
                    // three info views are shown.
                    if (stateActivationInfoVisibility != null) {
                        // read state.activationInfoVisibility.get()
                        stateActivationInfoVisibilityGet = stateActivationInfoVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // One visibility value drives the image and both text views together.
            this.imageView20.setVisibility(stateActivationInfoVisibilityGet);
            this.textView32.setVisibility(stateActivationInfoVisibilityGet);
            this.textView33.setVisibility(stateActivationInfoVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The int overload of setText treats the value as a string resource id.
            this.mboundView4.setText(stateTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView5.setText(stateSubTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The adapter takes a String that may be null and skips the write when the text
            // already matches, unlike the direct setText calls above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView33, stateActiveUntilGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.activeUntil
        flag 2 (0x4L): state.subTitle
        flag 3 (0x8L): state.activationInfoVisibility
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
