/*
 * Keeps a row of six views in step with one UIEnergyPeriodDetails state: a container, four text
 * views and an icon. Each of the state's ten observable fields owns one bit of mDirtyFlags (0x1 to
 * 0x200), a new state reference owns 0x400, and a full refresh owns 0x800. setState, invalidateAll
 * and onFieldChange only set bits and ask for a rebind. executeBindings later takes and clears the
 * bits under the lock, re-reads only the marked fields, moves listeners onto them and writes the
 * values to the matching views. The constructor ends with invalidateAll so that the first pass
 * writes every view.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemEnergyPeriodDetailsBindingImpl extends ItemEnergyPeriodDetailsBinding  {

    /**
     * Both tables stay null because the layout has no included layouts and no views looked up by
     * id alone; they are handed to mapBindings as they are.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views are cached once from the array that mapBindings returns, in index order 0 to 5, and
     * never reassigned.
     */
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView boldTitleView;
    @NonNull
    private final android.widget.TextView valueView;
    @NonNull
    private final android.widget.TextView boldValueView;
    @NonNull
    private final android.widget.ImageView iconView;

    public ItemEnergyPeriodDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a six-slot array in which each tagged
        // view lands at its index; the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEnergyPeriodDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching localFieldId 0 to 9 in onFieldChange and
        // the slots passed to updateRegistration.
        super(bindingComponent, root, 10
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each view once it has been placed in the array.
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.boldTitleView = (android.widget.TextView) bindings[2];
        this.boldTitleView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[3];
        this.valueView.setTag(null);
        this.boldValueView = (android.widget.TextView) bindings[4];
        this.boldValueView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[5];
        this.iconView.setTag(null);
        // Associates this binding with the root view, so a later bind on the same root can find
        // it.
        setRootTag(root);
        // Runs only after every view field is assigned, because the pass it schedules writes to
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. Every mask in executeBindings contains 0x800
                // (for example 0xc01 = 0x800 | 0x400 | 0x1), so this one bit makes every read and
                // every view write run.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 13, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 13: id of the "state" variable
        if (13 == variableId) {
            setState((com.elnobex.control.model.energy.UIEnergyPeriodDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.elnobex.control.model.energy.UIEnergyPeriodDetails State) {
        // A new state reference means every field may differ; bit 0x400 is part of every mask, so
        // all ten blocks re-read and re-register on the next pass.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 13, the same id accepted by setVariable,
        // has changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and slot n
        // maps to bit 1 << n. For example, slot 6 is boldTitle and sets 0x40. Unknown slots return
        // false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStateValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateValueVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateIconTint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateBoldTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStateBoldValueVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStateBoldTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeStateBoldValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id raised when the observable's whole value changes, marks the bit and
     * returns true. Any other id returns false, so no rebind follows. The other handlers below
     * follow the same pattern with their own bit.
     */
    private boolean onChangeStateValue(androidx.databinding.ObservableField<java.lang.String> StateValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIconVisibility(androidx.databinding.ObservableInt StateIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> StateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateValueVisibility(androidx.databinding.ObservableInt StateValueVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitleVisibility(androidx.databinding.ObservableInt StateTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIconTint(androidx.databinding.ObservableField<java.lang.String> StateIconTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * boldTitle is an ObservableInt and its value is later passed to TextView.setText(int), so it
     * holds a string resource id, not text.
     */
    private boolean onChangeStateBoldTitle(androidx.databinding.ObservableInt StateBoldTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBoldValueVisibility(androidx.databinding.ObservableInt StateBoldValueVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBoldTitleVisibility(androidx.databinding.ObservableInt StateBoldTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is the highest field bit; together with 0x400 and 0x800 it forms the 0xe00 mask
     * used for the bold value view.
     */
    private boolean onChangeStateBoldValue(androidx.databinding.ObservableField<java.lang.String> StateBoldValue, int fieldId) {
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
        // The bits are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or 0. When state or one of its fields is null, the text views
        // receive null and the visibility views receive 0, which is View.VISIBLE.
        androidx.databinding.ObservableField<java.lang.String> stateValue = null;
        java.lang.String stateValueGet = null;
        androidx.databinding.ObservableInt stateBoldValueVisibility = null;
        int boldValueVisibility = 0;
        androidx.databinding.ObservableInt stateBoldTitleVisibility = null;
        int boldTitleVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> stateBoldValue = null;
        java.lang.String stateBoldValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateIconTint = null;
        java.lang.String stateIconTintGet = null;
        com.elnobex.control.model.energy.UIEnergyPeriodDetails state = mState;
        androidx.databinding.ObservableInt stateIconVisibility = null;
        int iconVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        java.lang.String stateTitleGet = null;
        androidx.databinding.ObservableInt stateBoldTitle = null;
        int boldTitle = 0;
        androidx.databinding.ObservableInt stateTitleVisibilityField = null;
        int stateTitleVisibility = 0;
        androidx.databinding.ObservableInt stateValueVisibilityField = null;
        int stateValueVisibility = 0;

        // 0xfff covers all twelve bits. When none are set, nothing is read and every view write
        // below is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


            // The mask combines the field's own bit 0x1 with 0x400 (state replaced) and 0x800
            // (full refresh), so the value is re-read when the field fires or the state object
            // changes.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (state != null) {
                        // read state.value
                        stateValue = state.getValue();
                    }
                    // Moves the slot-0 listener onto the current observable, or drops it when
                    // null. The registration happens before the value is read, so later changes to
                    // a newly set state's field still reach onFieldChange case 0.
                    updateRegistration(0, stateValue);


                    if (stateValue != null) {
                        // read state.value.get()
                        stateValueGet = stateValue.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (state != null) {
                        // read state.iconVisibility
                        stateIconVisibility = state.getIconVisibility();
                    }
                    updateRegistration(1, stateIconVisibility);


                    if (stateIconVisibility != null) {
                        // read state.iconVisibility.get()
                        iconVisibility = stateIconVisibility.get();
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
                        // read state.valueVisibility
                        stateValueVisibilityField = state.getValueVisibility();
                    }
                    updateRegistration(3, stateValueVisibilityField);


                    if (stateValueVisibilityField != null) {
                        // read state.valueVisibility.get()
                        stateValueVisibility = stateValueVisibilityField.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (state != null) {
                        // read state.titleVisibility
                        stateTitleVisibilityField = state.getTitleVisibility();
                    }
                    updateRegistration(4, stateTitleVisibilityField);


                    if (stateTitleVisibilityField != null) {
                        // read state.titleVisibility.get()
                        stateTitleVisibility = stateTitleVisibilityField.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (state != null) {
                        // read state.iconTint
                        stateIconTint = state.getIconTint();
                    }
                    updateRegistration(5, stateIconTint);


                    if (stateIconTint != null) {
                        // read state.iconTint.get()
                        stateIconTintGet = stateIconTint.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (state != null) {
                        // read state.boldTitle
                        stateBoldTitle = state.getBoldTitle();
                    }
                    updateRegistration(6, stateBoldTitle);


                    if (stateBoldTitle != null) {
                        // read state.boldTitle.get()
                        boldTitle = stateBoldTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (state != null) {
                        // read state.boldValueVisibility
                        stateBoldValueVisibility = state.getBoldValueVisibility();
                    }
                    updateRegistration(7, stateBoldValueVisibility);


                    if (stateBoldValueVisibility != null) {
                        // read state.boldValueVisibility.get()
                        boldValueVisibility = stateBoldValueVisibility.get();
                    }
            }
            // 0xd00 is 0x100 | 0x400 | 0x800, the boldTitleVisibility bit plus the two shared
            // bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (state != null) {
                        // read state.boldTitleVisibility
                        stateBoldTitleVisibility = state.getBoldTitleVisibility();
                    }
                    updateRegistration(8, stateBoldTitleVisibility);


                    if (stateBoldTitleVisibility != null) {
                        // read state.boldTitleVisibility.get()
                        boldTitleVisibility = stateBoldTitleVisibility.get();
                    }
            }
            // 0xe00 is 0x200 | 0x400 | 0x800, the boldValue bit plus the two shared bits.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (state != null) {
                        // read state.boldValue
                        stateBoldValue = state.getBoldValue();
                    }
                    updateRegistration(9, stateBoldValue);


                    if (stateBoldValue != null) {
                        // read state.boldValue.get()
                        stateBoldValueGet = stateBoldValue.get();
                    }
            }
        }
        // Each view write uses the same mask as the read that fed it, so a view is touched only
        // when its value was re-read in this pass. The order of the writes does not matter.
        if ((dirtyFlags & 0xc04L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // is already shown, which avoids needless layout work.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, stateTitleGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.titleView.setVisibility(stateTitleVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The int overload of setText looks up a string resource by id, unlike the String
            // writes done through the adapter.
            this.boldTitleView.setText(boldTitle);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The visibility int is passed straight to setVisibility, so the field must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.boldTitleView.setVisibility(boldTitleVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, stateValueGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.valueView.setVisibility(stateValueVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The bold value is a String, so it goes through the adapter like the plain value,
            // unlike the resource id used for the bold title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boldValueView, stateBoldValueGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.boldValueView.setVisibility(boldValueVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The tint string goes to the app's own adapter. It is null when the state or the
            // iconTint field is null.
            com.elnobex.control.MyBindingAdapters.setImageTint(this.iconView, stateIconTintGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The icon's visibility is applied independently of its tint; each has its own bit
            // (0x2 and 0x20).
            this.iconView.setVisibility(iconVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.value
        flag 1 (0x2L): state.iconVisibility
        flag 2 (0x4L): state.title
        flag 3 (0x8L): state.valueVisibility
        flag 4 (0x10L): state.titleVisibility
        flag 5 (0x20L): state.iconTint
        flag 6 (0x40L): state.boldTitle
        flag 7 (0x80L): state.boldValueVisibility
        flag 8 (0x100L): state.boldTitleVisibility
        flag 9 (0x200L): state.boldValue
        flag 10 (0x400L): state
        flag 11 (0x800L): null
    flag mapping end*/
}
