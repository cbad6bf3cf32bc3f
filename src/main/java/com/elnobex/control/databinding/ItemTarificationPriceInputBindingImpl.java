/*
 * Mirrors a UIEnergyTariffPeriod into the price-input row. Its observable value fills the edit
 * text, its title fills the title view, and its tint string goes to the dot through
 * MyBindingAdapters.setImageTint. Setting the state or changing any of the three observables only
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * under the lock, rereads the affected observables, moves listeners to the current state's
 * observables, and writes the matching views. Values flow one way: nothing in this class reads
 * typed text back into the state.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public class ItemTarificationPriceInputBindingImpl extends ItemTarificationPriceInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only textView4 has an id without an expression, and it
        // lands in slot 4 of the five-slot array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTarificationPriceInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTarificationPriceInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the listener slots: 0 for value, 1 for dot tint, 2 for title. Views
        // come from slots 1 (dot), 3 (edit text), 4 (textView4) and 2 (title).
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.dot.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the row reflects its state as soon as bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every guard mask, so the next pass rereads and rewrites all three
                // views.
                mDirtyFlags = 0x10L;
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
        // 13 routes to setState. Other ids return false and change nothing, and a value of another
        // type for id 13 fails the cast.
        if (13 == variableId) {
            setState((com.elnobex.control.model.energy.UIEnergyTariffPeriod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.elnobex.control.model.energy.UIEnergyTariffPeriod State) {
        this.mState = State;
        synchronized(this) {
            // 0x8 is in all three masks, so a new or null state rereads every property. With null,
            // the edit text and title are emptied and the tint adapter receives null.
            mDirtyFlags |= 0x8L;
        }
        // Notifies callbacks on this binding before the rebind is scheduled, using the same id
        // that setVariable accepts.
        notifyPropertyChanged(13);
        // Asynchronous. executePendingBindings applies the change at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // All three slots hold ObservableField<String>, so only the slot number tells them apart.
        // It must match updateRegistration: 0 for value, 1 for tint, 2 for title.
        switch (localFieldId) {
            case 0 :
                return onChangeStateValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateDotColorTint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateValue(androidx.databinding.ObservableField<java.lang.String> StateValue, int fieldId) {
        // Only field id 0 marks the flag, and true asks for a rebind. The tint and title handlers
        // follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDotColorTint(androidx.databinding.ObservableField<java.lang.String> StateDotColorTint, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means changes arriving during the pass
            // set new bits for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateDotColorTintGet = null;
        java.lang.String stateTitleGet = null;
        java.lang.String stateValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateValue = null;
        androidx.databinding.ObservableField<java.lang.String> stateDotColorTint = null;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        com.elnobex.control.model.energy.UIEnergyTariffPeriod state = mState;


        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is 0x10, 0x8 and 0x1 combined. For example, a value-only change gives 0x1,
                // so only this block and the edit-text write run, because 0x1 & 0x1a and 0x1 &
                // 0x1c are both 0.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (state != null) {
                        // read state.value
                        stateValue = state.getValue();
                    }
                    // Registering with null drops the listener from a previous state's observable.
                    updateRegistration(0, stateValue);

                    if (stateValue != null) {
                        // read state.value.get()
                        stateValueGet = stateValue.get();
                    }
                }
                // 0x1a is 0x10, 0x8 and 0x2 combined.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (state != null) {
                        // read state.dotColorTint
                        stateDotColorTint = state.getDotColorTint();
                    }
                    updateRegistration(1, stateDotColorTint);

                    if (stateDotColorTint != null) {
                        // read state.dotColorTint.get()
                        stateDotColorTintGet = stateDotColorTint.get();
                    }
                }
                // 0x1c is 0x10, 0x8 and 0x4 combined.
                if ((dirtyFlags & 0x1cL) != 0) {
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
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the raw tint string, which is null when the state or its dotColorTint is
            // null.
            com.elnobex.control.MyBindingAdapters.setImageTint(this.dot, stateDotColorTintGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null value empties the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, stateValueGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.value
        flag 1 (0x2L): state.dotColorTint
        flag 2 (0x4L): state.title
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
