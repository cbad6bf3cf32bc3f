/*
 * Binds a UIScheduleViewState to the schedule item layout. It sets the visibility of the empty
 * labels, the times title, and the week-days button and title. It also sets the week-days text and
 * the times title text. It drives an included current_device_shedule_time binding by setting that
 * binding's root visibility and its state. Setters and the six observable callbacks only set bits
 * in mDirtyFlags (0x1 to 0x20 for the observables, 0x40 for a replaced state, 0x80 for
 * invalidate-all). executeBindings consumes those bits, reads and re-registers only the affected
 * observables, and writes the views. Invalidation, pending checks and the lifecycle owner are all
 * forwarded to the included binding, and its bindings are executed at the end of each pass.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemScheduleViewBindingImpl extends ItemScheduleViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 11 slots. The included layout inside the view at slot 3 (linearLayout12)
        // gets its binding stored at slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"current_device_shedule_time"},
            new int[] {7},
            new int[] {com.elnobex.control.R.layout.current_device_shedule_time});
        // scheduleView, textView26 and textView28 are found by id, not by tag, and land in slots
        // 8, 9 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elnobex.control.R.id.scheduleView, 8);
        sViewsWithIds.put(com.elnobex.control.R.id.textView26, 9);
        sViewsWithIds.put(com.elnobex.control.R.id.textView28, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final com.elnobex.control.databinding.CurrentDeviceSheduleTimeBinding mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemScheduleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemScheduleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 matches the six observables handled in onFieldChange. The slots
        // map as: 3 is linearLayout12, 5 is the times title, 2 is the week-days button, 6 is the
        // week-days title, and 8 to 10 are the id-found views.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.elnobex.control.ScheduleView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.linearLayout12.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 7 holds the included layout's binding. setContainedBinding ties that binding to
        // this one as its child.
        this.mboundView3 = (com.elnobex.control.databinding.CurrentDeviceSheduleTimeBinding) bindings[7];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.scheduleCreationTimesTitle.setTag(null);
        this.scheduleCreationWeekDaysBtn.setTag(null);
        this.scheduleCreationWeekDaysTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every group mask (each includes 0xc0), so every view is
                // recomputed. The child is invalidated too, so it also fully rebinds.
                mDirtyFlags = 0x80L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here, even when this binding's own flags are
        // clear.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 13 is accepted; any other id returns false without touching the
            // state.
            if (13 == variableId) {
                setState((com.elnobex.control.model.schedule.UIScheduleViewState) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setState(@Nullable com.elnobex.control.model.schedule.UIScheduleViewState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x40 is in every group mask, so replacing the state re-reads all six observables
            // and currentTime on the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so both bindings follow one lifecycle.
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case index is the id that executeBindings used in updateRegistration for that
        // observable, from 0 (emptyLabelVisibility) to 5 (weekDaysDescription).
        switch (localFieldId) {
            case 0 :
                return onChangeStateEmptyLabelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateText((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeStateWeekDaysDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateCurrentSettingsLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateWeekDaysDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateEmptyLabelVisibility(androidx.databinding.ObservableInt StateEmptyLabelVisibility, int fieldId) {
        // Each handler marks its own bit only for fieldId 0; any other id returns false, and no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateText(androidx.databinding.ObservableField<android.text.SpannableString> StateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateWeekDaysDescriptionVisibility(androidx.databinding.ObservableInt StateWeekDaysDescriptionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCurrentSettingsLayoutVisibility(androidx.databinding.ObservableInt StateCurrentSettingsLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTextVisibility(androidx.databinding.ObservableInt StateTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateWeekDaysDescription(androidx.databinding.ObservableField<java.lang.String> StateWeekDaysDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets callbacks that fire during this
            // pass queue bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.text.SpannableString> stateText = null;
        int stateTextVisibilityGet = 0;
        int stateWeekDaysDescriptionVisibilityGet = 0;
        java.lang.String stateWeekDaysDescriptionGet = null;
        androidx.databinding.ObservableInt stateEmptyLabelVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> stateWeekDaysDescription = null;
        com.elnobex.control.model.schedule.UIScheduleTime stateCurrentTime = null;
        int stateWeekDaysDescriptionVisibilityGetStateCurrentSettingsLayoutVisibilityGet = 0;
        androidx.databinding.ObservableInt stateTextVisibility = null;
        int stateEmptyLabelVisibilityGet = 0;
        com.elnobex.control.model.schedule.UIScheduleViewState state = mState;
        android.text.SpannableString stateTextGet = null;
        androidx.databinding.ObservableInt stateWeekDaysDescriptionVisibility = null;
        androidx.databinding.ObservableInt stateCurrentSettingsLayoutVisibility = null;

        // 0xff covers all eight bits. For example, a change to state.text alone sets 0x2, so only
        // the 0xc2 groups run and only the times title text is rewritten.
        if ((dirtyFlags & 0xffL) != 0) {


            // If state is null, every visibility int stays at its default 0, which equals
            // View.VISIBLE, so the affected views are shown.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (state != null) {
                        // read state.emptyLabelVisibility
                        stateEmptyLabelVisibility = state.getEmptyLabelVisibility();
                    }
                    updateRegistration(0, stateEmptyLabelVisibility);


                    if (stateEmptyLabelVisibility != null) {
                        // read state.emptyLabelVisibility.get()
                        stateEmptyLabelVisibilityGet = stateEmptyLabelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (state != null) {
                        // read state.text
                        stateText = state.getText();
                    }
                    updateRegistration(1, stateText);


                    if (stateText != null) {
                        // read state.text.get()
                        stateTextGet = stateText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (state != null) {
                        // read state.weekDaysDescriptionVisibility
                        stateWeekDaysDescriptionVisibility = state.getWeekDaysDescriptionVisibility();
                    }
                    updateRegistration(2, stateWeekDaysDescriptionVisibility);


                    if (stateWeekDaysDescriptionVisibility != null) {
                        // read state.weekDaysDescriptionVisibility.get()
                        stateWeekDaysDescriptionVisibilityGet = stateWeekDaysDescriptionVisibility.get();
                    }
            }
            // The value read here goes into
            // stateWeekDaysDescriptionVisibilityGetStateCurrentSettingsLayoutVisibilityGet, which
            // is applied only to the included layout's root.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (state != null) {
                        // read state.currentSettingsLayoutVisibility
                        stateCurrentSettingsLayoutVisibility = state.getCurrentSettingsLayoutVisibility();
                    }
                    updateRegistration(3, stateCurrentSettingsLayoutVisibility);


                    if (stateCurrentSettingsLayoutVisibility != null) {
                        // read state.currentSettingsLayoutVisibility.get()
                        stateWeekDaysDescriptionVisibilityGetStateCurrentSettingsLayoutVisibilityGet = stateCurrentSettingsLayoutVisibility.get();
                    }
            }
            // currentTime is read without updateRegistration, so only a new state or invalidateAll
            // (0xc0) passes a fresh value to the child. A change inside the returned object does
            // not mark this binding dirty.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (state != null) {
                        // read state.currentTime
                        stateCurrentTime = state.getCurrentTime();
                    }
            }
            // 0xd0 is 0x80 | 0x40 | 0x10: the times title visibility depends on textVisibility,
            // not on the text itself.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (state != null) {
                        // read state.textVisibility
                        stateTextVisibility = state.getTextVisibility();
                    }
                    updateRegistration(4, stateTextVisibility);


                    if (stateTextVisibility != null) {
                        // read state.textVisibility.get()
                        stateTextVisibilityGet = stateTextVisibility.get();
                    }
            }
            // 0xe0 adds bit 0x20, so a change to the week-days description rewrites only the
            // week-days title text.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (state != null) {
                        // read state.weekDaysDescription
                        stateWeekDaysDescription = state.getWeekDaysDescription();
                    }
                    updateRegistration(5, stateWeekDaysDescription);


                    if (stateWeekDaysDescription != null) {
                        // read state.weekDaysDescription.get()
                        stateWeekDaysDescriptionGet = stateWeekDaysDescription.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // Both empty labels always share the same visibility value.
            this.mboundView1.setVisibility(stateEmptyLabelVisibilityGet);
            this.mboundView4.setVisibility(stateEmptyLabelVisibilityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Only the included layout's root visibility is set here; the views inside it are
            // handled by the child binding.
            this.mboundView3.getRoot().setVisibility(stateWeekDaysDescriptionVisibilityGetStateCurrentSettingsLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The child receives the current time, or null when state is null.
            this.mboundView3.setState(stateCurrentTime);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleCreationTimesTitle, stateTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.scheduleCreationTimesTitle.setVisibility(stateTextVisibilityGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The week-days button and title are shown or hidden together from one observable.
            this.scheduleCreationWeekDaysBtn.setVisibility(stateWeekDaysDescriptionVisibilityGet);
            this.scheduleCreationWeekDaysTitle.setVisibility(stateWeekDaysDescriptionVisibilityGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleCreationWeekDaysTitle, stateWeekDaysDescriptionGet);
        }
        // Runs the child's pending bindings in this same pass, after it has received its state
        // above, so parent and child update together.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
