/*
 * Binds a weekday-title list row: its text view shows the weekDaysDescription string of a
 * UISchedulePeriod set as the "state" variable. Setting the state, a change in its observable
 * description, or invalidateAll each set one bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under a lock, re-reads the description and
 * writes it to the text view. The image and divider views are only located by id and never receive
 * data.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public class ItemScheduleWeekdaysTitleBindingImpl extends ItemScheduleWeekdaysTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by a binding tag, and each value is the view's
        // slot in the bindings array, so imageView13 lands at 2 and divider2 at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView13, 2);
        sViewsWithIds.put(R.id.divider2, 3);
    }

    public ItemScheduleWeekdaysTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0 and the text view at 1 are found by their tags, and the
        // other two come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemScheduleWeekdaysTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings uses for the description
        // field.
        super(bindingComponent, root, 1
            ,(android.view.View) bindings[3]
            ,(android.widget.ImageView) bindings[2]
            ,(android.widget.LinearLayout) bindings[0]
            ,(android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these two views; the id-only views carry
        // no such tag.
        this.itemScheduleWeekdaysRootLayout.setTag(null);
        this.textView23.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, and it falls inside the 0x7 mask in executeBindings, so a
                // full pass re-reads and rewrites the text even when no state changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // call or field change until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13: binding id of the "state" variable
        if (13 == variableId) {
            setState((com.elnobex.control.model.schedule.UISchedulePeriod) variable);
        }
        else {
            // Any id other than 13 does not belong to this layout, so false is returned and
            // nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.elnobex.control.model.schedule.UISchedulePeriod State) {
        this.mState = State;
        synchronized(this) {
            // 0x2 marks a new state object; the listener on the old description is only swapped
            // when executeBindings runs updateRegistration.
            mDirtyFlags |= 0x2L;
        }
        // Notifies the binding's own property listeners under id 13, the same id setVariable
        // accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateWeekDaysDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateWeekDaysDescription(androidx.databinding.ObservableField<java.lang.String> StateWeekDaysDescription, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports, marks bit 0x1; any
        // other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set by another thread after this point
            // stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnobex.control.model.schedule.UISchedulePeriod State = mState;
        java.lang.String stateWeekDaysDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateWeekDaysDescription = null;

        // 0x7 covers all three bits; for example a description change alone gives 0x1 & 0x7 = 0x1,
        // so the value is re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (State != null) {
                    // read state.weekDaysDescription
                    stateWeekDaysDescription = State.getWeekDaysDescription();
                }
                // Called even with null, so switching to a state without a description, or to no
                // state, drops the listener left on the previous field in slot 0.
                updateRegistration(0, stateWeekDaysDescription);


                if (stateWeekDaysDescription != null) {
                    // read state.weekDaysDescription.get()
                    stateWeekDaysDescriptionGet = stateWeekDaysDescription.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null state or a null field, the text view receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, stateWeekDaysDescriptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.weekDaysDescription
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
