/*
 * Connects the schedule-creation screen layout to a ScheduleCreationScreenState and a
 * WeekDaysLayoutState, copying the state's observable values into button enablement, view
 * visibility, one text and one icon. Setters and observable callbacks only set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes and clears those bits
 * in one step and refreshes only the views whose bit groups are set. Each observable read from the
 * state is registered under its local field id 0–7, so a later change to it returns through
 * onFieldChange as a single bit. The embedded week-days binding is invalidated, queried, given the
 * lifecycle owner and executed alongside this one.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.scheduleCreationFragment.ScheduleCreationScreenState;

public class FragmentScheduleCreationBindingImpl extends FragmentScheduleCreationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 17 to match the array that mapBindings fills in the public constructor: index 9
        // holds the included binding, indices 10–16 are the views looked up by id, and the rest
        // come from the layout itself.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits inside the view at index 1, and its week_days_layout binding is stored
        // at index 9, which the constructor casts to WeekDaysLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"week_days_layout"},
            new int[] {9},
            new int[] {R.layout.week_days_layout});
        // Maps each id-only view to a fixed index in the bindings array; the private constructor
        // casts those same indices back, so an index changed here must change there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout6, 10);
        sViewsWithIds.put(R.id.schedule_creation_title, 11);
        sViewsWithIds.put(R.id.schedule_creation_close_btn, 12);
        sViewsWithIds.put(R.id.schedule_creation_tab_layout, 13);
        sViewsWithIds.put(R.id.schedule_add_place_btn, 14);
        sViewsWithIds.put(R.id.schedules_times_recycler_view, 15);
        sViewsWithIds.put(R.id.schedule_creation_summary_action_layout, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shows state.periodEditingText; taken from bindings[6].
     */
    @NonNull
    private final android.widget.TextView periodEditingTextView;
    /**
     * Shows the drawable made from state.periodEditingIcon; taken from bindings[7].
     */
    @NonNull
    private final android.widget.ImageView periodEditingIconView;

    public FragmentScheduleCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 17 views and bindings that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, matching ids 0–7 in onFieldChange; each cast
        // must agree with the object mapBindings placed at that index, or construction fails with
        // a ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.elnobex.control.databinding.WeekDaysLayoutBinding) bindings[9]
            );
        // Views located through their layout tags have the tag cleared once they are mapped.
        this.frameLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scheduleActionLayout.setTag(null);
        this.scheduleChangeSettingsLabel.setTag(null);
        this.scheduleCreationCopySettings.setTag(null);
        this.scheduleCreationSave.setTag(null);
        this.schedulePlacesConfirmChose.setTag(null);
        // Makes the week-days binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.weekdays);
        this.periodEditingTextView = (android.widget.TextView) bindings[6];
        this.periodEditingTextView.setTag(null);
        this.periodEditingIconView = (android.widget.ImageView) bindings[7];
        this.periodEditingIconView.setTag(null);
        // Ties this binding to the root view; invalidateAll then schedules the first full binding
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 10 is part of every mask executeBindings tests, so setting only it, and dropping any
     * other bits, refreshes every view and the week-days state; the included binding keeps its own
     * flags, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        weekdays.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included week-days binding
     * still has its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (weekdays.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by its numeric id: 19 goes to setWeekDays and 13 to setState, both returning
     * true; any other id is ignored and returns false. A value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setWeekDays((com.elnobex.control.model.schedule.WeekDaysLayoutState) variable);
        }
        else if (13 == variableId) {
            setState((ScheduleCreationScreenState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the week-days state and sets bit 8, which only the 0x500 mask tests, so the next pass
     * hands it to the included binding without rereading the screen state.
     */
    @Override
    public void setWeekDays(@Nullable com.elnobex.control.model.schedule.WeekDaysLayoutState WeekDays) {
        this.mWeekDays = WeekDays;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Stores the screen state and sets bit 9, which every state mask from 0x601 to 0x680 includes,
     * so all seven observable groups are reread and re-registered. For example, after setState
     * alone the flags are 0x200, and 0x200 & 0x500 is 0, so weekdays.setState is skipped.
     */
    @Override
    public void setState(@Nullable ScheduleCreationScreenState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included binding follows the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        weekdays.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered at localFieldId 0–7 reports a change; each handler sets
     * bit 1 << localFieldId only when fieldId is 0 and returns whether it did, so id 5 sets 0x20.
     * Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateSaveButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeWeekdays((com.elnobex.control.databinding.WeekDaysLayoutBinding) object, fieldId);
            case 2 :
                return onChangeStatePeriodEditingText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateButtonLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStatePeriodEditingIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateCopyButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeStateSingleSaveButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStatePeriodEditingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0 drives the enabled state of both save views in executeBindings.
     */
    private boolean onChangeStateSaveButtonEnable(androidx.databinding.ObservableBoolean State_saveButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 is in none of the masks executeBindings tests, so it updates no view here; only the
     * final executeBindingsOn(weekdays) runs.
     */
    private boolean onChangeWeekdays(com.elnobex.control.databinding.WeekDaysLayoutBinding Weekdays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePeriodEditingText(androidx.databinding.ObservableField<java.lang.String> State_periodEditingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateButtonLayoutVisibility(androidx.databinding.ObservableInt State_buttonLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 also rebuilds the drawable, not just the resource id.
     */
    private boolean onChangeStatePeriodEditingIcon(androidx.databinding.ObservableInt State_periodEditingIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCopyButtonEnable(androidx.databinding.ObservableBoolean State_copyButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 sets only schedulePlacesConfirmChose's visibility, apart from its enabled state under
     * bit 0.
     */
    private boolean onChangeStateSingleSaveButtonVisibility(androidx.databinding.ObservableInt State_singleSaveButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePeriodEditingVisibility(androidx.databinding.ObservableInt State_periodEditingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits in one locked step, so a change that arrives during the pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals. Every computed value starts at false, null or
        // 0 and keeps that default when the state, an observable or the group's bit is missing.
        com.elnobex.control.model.schedule.WeekDaysLayoutState weekDays = mWeekDays;
        boolean stateSaveButtonEnableGet = false;
        com.elnobex.control.scheduleCreationFragment.ScheduleCreationScreenState state = mState;
        java.lang.String statePeriodEditingTextGet = null;
        androidx.databinding.ObservableBoolean stateSaveButtonEnable = null;
        int statePeriodEditingIconGet = 0;
        androidx.databinding.ObservableInt statePeriodEditingVisibility = null;
        int statePeriodEditingVisibilityGet = 0;
        androidx.databinding.ObservableInt statePeriodEditingIcon = null;
        androidx.databinding.ObservableBoolean stateCopyButtonEnable = null;
        androidx.databinding.ObservableField<java.lang.String> statePeriodEditingText = null;
        androidx.databinding.ObservableInt stateSingleSaveButtonVisibility = null;
        androidx.databinding.ObservableInt stateButtonLayoutVisibility = null;
        android.graphics.drawable.Drawable androidxAppCompatContentContextStatePeriodEditingIconGet = null;
        int stateSingleSaveButtonVisibilityGet = 0;
        int stateButtonLayoutVisibilityGet = 0;
        boolean stateCopyButtonEnableGet = false;

        // 0x6fd joins bits 0 and 2–7 with bits 9 and 10 but leaves out bits 1 and 8, so a change
        // to only the week-days state or the included binding skips all state reads.
        if ((dirtyFlags & 0x6fdL) != 0) {


            // Each group reads one observable from the state, registers it under its local field
            // id in place of whatever was registered there, then reads its value; with no state,
            // null is registered and the value keeps its default.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (state != null) {
                        // read state.saveButtonEnable
                        stateSaveButtonEnable = state.getSaveButtonEnable();
                    }
                    updateRegistration(0, stateSaveButtonEnable);


                    if (stateSaveButtonEnable != null) {
                        // read state.saveButtonEnable.get()
                        stateSaveButtonEnableGet = stateSaveButtonEnable.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (state != null) {
                        // read state.periodEditingText
                        statePeriodEditingText = state.getPeriodEditingText();
                    }
                    updateRegistration(2, statePeriodEditingText);


                    if (statePeriodEditingText != null) {
                        // read state.periodEditingText.get()
                        statePeriodEditingTextGet = statePeriodEditingText.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (state != null) {
                        // read state.buttonLayoutVisibility
                        stateButtonLayoutVisibility = state.getButtonLayoutVisibility();
                    }
                    updateRegistration(3, stateButtonLayoutVisibility);


                    if (stateButtonLayoutVisibility != null) {
                        // read state.buttonLayoutVisibility.get()
                        stateButtonLayoutVisibilityGet = stateButtonLayoutVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (state != null) {
                        // read state.periodEditingIcon
                        statePeriodEditingIcon = state.getPeriodEditingIcon();
                    }
                    updateRegistration(4, statePeriodEditingIcon);


                    if (statePeriodEditingIcon != null) {
                        // read state.periodEditingIcon.get()
                        statePeriodEditingIconGet = statePeriodEditingIcon.get();
                    }


                    // read ContextCompat.getDrawable(context, state.periodEditingIcon.get())
                    androidxAppCompatContentContextStatePeriodEditingIconGet = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), statePeriodEditingIconGet);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (state != null) {
                        // read state.copyButtonEnable
                        stateCopyButtonEnable = state.getCopyButtonEnable();
                    }
                    updateRegistration(5, stateCopyButtonEnable);


                    if (stateCopyButtonEnable != null) {
                        // read state.copyButtonEnable.get()
                        stateCopyButtonEnableGet = stateCopyButtonEnable.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (state != null) {
                        // read state.singleSaveButtonVisibility
                        stateSingleSaveButtonVisibility = state.getSingleSaveButtonVisibility();
                    }
                    updateRegistration(6, stateSingleSaveButtonVisibility);


                    if (stateSingleSaveButtonVisibility != null) {
                        // read state.singleSaveButtonVisibility.get()
                        stateSingleSaveButtonVisibilityGet = stateSingleSaveButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (state != null) {
                        // read state.periodEditingVisibility
                        statePeriodEditingVisibility = state.getPeriodEditingVisibility();
                    }
                    updateRegistration(7, statePeriodEditingVisibility);


                    if (statePeriodEditingVisibility != null) {
                        // read state.periodEditingVisibility.get()
                        statePeriodEditingVisibilityGet = statePeriodEditingVisibility.get();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask that computed its
        // value. For example, a change to the copy flag alone (0x20) reaches only the 0x620 block
        // and updates the copy-settings view.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.periodEditingIconView, androidxAppCompatContentContextStatePeriodEditingIconGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodEditingTextView, statePeriodEditingTextGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.scheduleActionLayout.setVisibility(stateButtonLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.scheduleChangeSettingsLabel.setVisibility(statePeriodEditingVisibilityGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.scheduleCreationCopySettings.setEnabled(stateCopyButtonEnableGet);
        }
        // One save-enable value drives two views; schedulePlacesConfirmChose also takes its
        // visibility from the bit 6 block below.
        if ((dirtyFlags & 0x601L) != 0) {

            this.scheduleCreationSave.setEnabled(stateSaveButtonEnableGet);
            this.schedulePlacesConfirmChose.setEnabled(stateSaveButtonEnableGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.schedulePlacesConfirmChose.setVisibility(stateSingleSaveButtonVisibilityGet);
        }
        // 0x500 is bit 8 or bit 10, so only setWeekDays or a full invalidation passes new
        // week-days state down; setState does not.
        if ((dirtyFlags & 0x500L) != 0) {

            this.weekdays.setState(weekDays);
        }
        // Runs the included binding's own pending work after its state may have been set above, so
        // it binds with the latest value.
        executeBindingsOn(weekdays);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.saveButtonEnable
        flag 1 (0x2L): weekdays
        flag 2 (0x4L): state.periodEditingText
        flag 3 (0x8L): state.buttonLayoutVisibility
        flag 4 (0x10L): state.periodEditingIcon
        flag 5 (0x20L): state.copyButtonEnable
        flag 6 (0x40L): state.singleSaveButtonVisibility
        flag 7 (0x80L): state.periodEditingVisibility
        flag 8 (0x100L): weekDays
        flag 9 (0x200L): state
        flag 10 (0x400L): null
    flag mapping end*/
}
