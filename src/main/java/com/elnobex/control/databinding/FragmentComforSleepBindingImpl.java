/*
 * Connects the comfort-sleep layout to a ComfortSleepFragmentState. The constructor resolves the
 * layout's views into a 16-slot array, and setState and the observable callbacks raise bits in
 * mDirtyFlags. executeBindings later reads those bits and pushes only the affected values into the
 * views. Two ObservableInt fields of the state are watched: one supplies the description text and
 * the other sets the visibility of five content views. Every flag write happens under the object's
 * lock, and executeBindings takes and clears the flags in one locked step, so a change that
 * arrives during a pass schedules another pass instead of being lost.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public class FragmentComforSleepBindingImpl extends FragmentComforSleepBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 7 to 15 of the bindings array; the views in slots 0 to 6 are the
        // ones whose tags the constructor clears, with slot 0 being the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.close_btn, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.picker_view, 10);
        sViewsWithIds.put(R.id.graph_view, 11);
        sViewsWithIds.put(R.id.sleep_time_value_text_view, 12);
        sViewsWithIds.put(R.id.temp_minus_btn, 13);
        sViewsWithIds.put(R.id.temp_value_text_view, 14);
        sViewsWithIds.put(R.id.temp_plus_btn, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 5, a bare View with no field in the parent class, kept here so its visibility can
     * follow contentVisibility.
     */
    @NonNull
    private final android.view.View mboundView5;

    public FragmentComforSleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 16 slots, one more than the highest slot number 15, and hands the filled array
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentComforSleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable registration slots, matching updateRegistration slots 0
        // and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.elnobex.control.ui.views.ComfortSleepGraphView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (com.elnobex.control.ui.views.VerticalNumberPickerViewLayout) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The layout tags only served to locate these views during mapBindings, so they are reset
        // to null here.
        this.description.setTag(null);
        this.enableComfortSleepBtn.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.pickerLayout.setTag(null);
        this.sleepTimeLayout.setTag(null);
        this.temperatureControlLayout.setTag(null);
        // Stores this binding on the root view, which is how a later bind call on the same view
        // finds the existing binding.
        setRootTag(root);
        // Raises the full-refresh flag and requests the first pass, so the views receive values
        // even before setState is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the full-refresh bit and is included in every
                // mask in executeBindings, so every view update runs on the next pass.
                mDirtyFlags = 0x8L;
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
        // Only variable id 13 is known, the same id setState passes to notifyPropertyChanged; any
        // other id returns false so the caller knows nothing was stored.
        if (13 == variableId) {
            setState((com.elnobex.control.ui.fragments.comfortSleep.ComfortSleepFragmentState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.elnobex.control.ui.fragments.comfortSleep.ComfortSleepFragmentState State) {
        // The field itself is written outside the lock; only the flag bits are guarded.
        this.mState = State;
        synchronized(this) {
            // 0x4 marks the state object as replaced; both masks 0xd and 0xe include it, so a new
            // state refreshes the text and the visibility and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for contentVisibility, 1 for
        // description; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStateContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateDescription((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateContentVisibility(androidx.databinding.ObservableInt StateContentVisibility, int fieldId) {
        // Field id 0 is what an ObservableInt reports when its value is set; only then is the
        // contentVisibility bit raised and true returned to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescription(androidx.databinding.ObservableInt StateDescription, int fieldId) {
        // Same rule as above, raising the description bit 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step; a change landing after this sets
            // fresh bits and another pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt stateContentVisibility = null;
        int stateContentVisibilityGet = 0;
        int stateDescriptionGet = 0;
        com.elnobex.control.ui.fragments.comfortSleep.ComfortSleepFragmentState state = mState;
        androidx.databinding.ObservableInt stateDescription = null;

        // 0xf is the union of all four flags; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = contentVisibility (0x1) + state (0x4) + full refresh (0x8); a change to
            // description alone (0x2) skips this branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (state != null) {
                        // read state.contentVisibility
                        stateContentVisibility = state.getContentVisibility();
                    }
                    // Called even with null: it moves slot 0's listener to the new observable or
                    // drops it, so an old state's observable stops triggering rebinds.
                    updateRegistration(0, stateContentVisibility);


                    // With a null state or observable the value stays 0, which is View.VISIBLE.
                    if (stateContentVisibility != null) {
                        // read state.contentVisibility.get()
                        stateContentVisibilityGet = stateContentVisibility.get();
                    }
            }
            // 0xe = description (0x2) + state + full refresh; a contentVisibility change alone
            // (0x1) leaves the description untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (state != null) {
                        // read state.description
                        stateDescription = state.getDescription();
                    }
                    updateRegistration(1, stateDescription);


                    if (stateDescription != null) {
                        // read state.description.get()
                        stateDescriptionGet = stateDescription.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int goes to TextView.setText(int), so it is treated as a string resource id.
            this.description.setText(stateDescriptionGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // One value drives five views; for example, setting contentVisibility to View.GONE (8)
            // raises only 0x1, so this branch hides all five while the description branch is
            // skipped.
            this.enableComfortSleepBtn.setVisibility(stateContentVisibilityGet);
            this.mboundView5.setVisibility(stateContentVisibilityGet);
            this.pickerLayout.setVisibility(stateContentVisibilityGet);
            this.sleepTimeLayout.setVisibility(stateContentVisibilityGet);
            this.temperatureControlLayout.setVisibility(stateContentVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.contentVisibility
        flag 1 (0x2L): state.description
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
