/*
 * Keeps a TextView and a StateViewLayout in step with a UIScheduleTime. The TextView shows the
 * preset description and takes its visibility, and the StateViewLayout takes a visibility, a title
 * string and an icon array. A new state comes in through setState, which sets bit 0x8. Three
 * observables inside the state fire listeners that set bits 0x1, 0x2 and 0x4, and invalidateAll
 * sets 0x10. Each path only records its bit under the object's lock and asks for a rebind.
 * executeBindings later takes and clears the bits and reapplies only the view properties whose
 * masks they hit.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnobex.control.MyBindingAdapters;
import com.elnobex.control.model.UIStateInfo;
import com.elnobex.control.model.schedule.UIScheduleTime;
import com.elnobex.control.ui.views.stateView.StateViewLayout;

public class CurrentDeviceSheduleTimeBindingImpl extends CurrentDeviceSheduleTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone, so every bound view is
        // located by mapBindings through its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final StateViewLayout mboundView2;

    public CurrentDeviceSheduleTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: index 0 is the root LinearLayout, 1 the description TextView and
        // 2 the StateViewLayout, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CurrentDeviceSheduleTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, one for each local field id 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (StateViewLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.scheduleCreationCurrentTimeState.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before any
        // state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags: bit 0x10 lies in every mask tested in
                // executeBindings, so this bit alone forces a full rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is still owed.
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
            // A value for id 13 that is not a UIScheduleTime fails this cast with a
            // ClassCastException; any other id returns false.
            setState((UIScheduleTime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable UIScheduleTime State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 lies in every mask, so a new state rebinds all five view properties, whether
            // or not its observables changed.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that property 13 changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateRegistration: 0 for icons, 1 for visibility
        // and 2 for title. Returning true tells the base class that the change affects this
        // binding.
        switch (localFieldId) {
            case 0 :
                return onChangeStateStateIcons((ObservableField<String[]>) object, fieldId);
            case 1 :
                return onChangeStateStateVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateStateTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeStateStateIcons(ObservableField<String[]> StateStateIcons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStateVisibility(ObservableInt StateStateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStateTitle(ObservableField<String> StateStateTitle, int fieldId) {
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
        // Copies and clears the flags in one locked step. A change that arrives during the bind
        // then sets fresh bits and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when state or a nested value is null: text and icons become null
        // and visibility becomes 0, which is View.VISIBLE.
        int stateStateVisibility = 0;
        String[] stateStateIcons = null;
        UIScheduleTime state = mState;
        int statePresetDescriptionVisibility = 0;
        ObservableInt stateStateVisibilityAndroidDatabindingObservableObservableInt = null;
        ObservableField<String[]> stateStateIconsAndroidDatabindingObservableObservableFieldJavaLangStringArray = null;
        String stateStateTitleAndJavaLangObjectNull = null;
        UIStateInfo stateState = null;
        String statePresetDescription = null;
        ObservableField<String> stateStateTitleAndroidDatabindingObservableObservableFieldJavaLangString = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d covers icons, title, state and full rebind. The nested state object is read
            // only when one of its two observables or the state itself changed, so a change to
            // visibility alone (0x2) skips it.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (state != null) {
                        // read state.state
                        stateState = state.getState();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (stateState != null) {
                        // read state.state.icons
                        stateStateIconsAndroidDatabindingObservableObservableFieldJavaLangStringArray = stateState.getIcons();
                    }
                    // Moves listener slot 0 to the current icons observable. Passing null drops
                    // any earlier listener in that slot, so a replaced or cleared state stops
                    // triggering rebinds.
                    updateRegistration(0, stateStateIconsAndroidDatabindingObservableObservableFieldJavaLangStringArray);


                    if (stateStateIconsAndroidDatabindingObservableObservableFieldJavaLangStringArray != null) {
                        // read state.state.icons.get()
                        stateStateIcons = stateStateIconsAndroidDatabindingObservableObservableFieldJavaLangStringArray.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (stateState != null) {
                        // read state.state.title
                        stateStateTitleAndroidDatabindingObservableObservableFieldJavaLangString = stateState.getTitle();
                    }
                    updateRegistration(2, stateStateTitleAndroidDatabindingObservableObservableFieldJavaLangString);


                    if (stateStateTitleAndroidDatabindingObservableObservableFieldJavaLangString != null) {
                        // read state.state.title.get()
                        stateStateTitleAndJavaLangObjectNull = stateStateTitleAndroidDatabindingObservableObservableFieldJavaLangString.get();
                    }
            }
            // The description values come from plain getters with no listener. They refresh only
            // on a new state or a full rebind (0x18), not when an observable fires.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (state != null) {
                        // read state.presetDescriptionVisibility
                        statePresetDescriptionVisibility = state.getPresetDescriptionVisibility();
                        // read state.presetDescription
                        statePresetDescription = state.getPresetDescription();
                    }
            }
            // Example: only the visibility observable fires, giving flags 0x2. 0x2 & 0x1a is
            // nonzero, so this block and the setVisibility below run. The icon (0x19), title
            // (0x1c) and description (0x18) blocks are skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (state != null) {
                        // read state.stateVisibility
                        stateStateVisibilityAndroidDatabindingObservableObservableInt = state.getStateVisibility();
                    }
                    updateRegistration(1, stateStateVisibilityAndroidDatabindingObservableObservableInt);


                    if (stateStateVisibilityAndroidDatabindingObservableObservableInt != null) {
                        // read state.stateVisibility.get()
                        stateStateVisibility = stateStateVisibilityAndroidDatabindingObservableObservableInt.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, statePresetDescription);
            this.mboundView1.setVisibility(statePresetDescriptionVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(stateStateVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The title is null when state, its nested state or the title field is null.
            MyBindingAdapters.setProcessStateForView(this.mboundView2, stateStateTitleAndJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setEntries(stateStateIcons);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.state.icons
        flag 1 (0x2L): state.stateVisibility
        flag 2 (0x4L): state.state.title
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
