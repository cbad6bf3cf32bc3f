/*
 * Keeps the views of a schedule card in step with a UISchedule. setSchedule or setVariable stores
 * the schedule, and changes to its title, on-state, places, week-days and background observables
 * arrive through onFieldChange. Each of these paths only ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and re-reads only the
 * parts whose bits are set. It then re-registers listeners on those parts and pushes the values
 * into the three text views, the switch and the root layout.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Passes four bound views up to ItemCardScheduleBinding and keeps the root layout itself in
 * mboundView0.
 */
public class ItemCardScheduleBindingImpl extends ItemCardScheduleBinding {

    /**
     * Both are null here, so mapBindings gets no included layouts and no id-to-index table to work
     * with.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.elnobex.control.ui.views.layouts.DConstraintLayout mboundView0;

    /**
     * mapBindings fills a 5-entry array (indices 0 to 4) with the layout's bound views, which the
     * private constructor then casts into fields.
     */
    public ItemCardScheduleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCardScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observable slots, matching onFieldChange cases 0 to 4
        // and the five updateRegistration slots in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.elnobex.control.DSwitchView) bindings[2]
            );
        // Clears the tag on each bound view once that view is held in a field.
        this.itemCardSchedulePlaces.setTag(null);
        this.itemCardWeekDays.setTag(null);
        this.itemDeviceTitle.setTag(null);
        this.mboundView0 = (com.elnobex.control.ui.views.layouts.DConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchScheduleCardIsOn.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Makes the first pass fill every view even before a schedule is set; with no schedule the
        // texts get null, the switch false and the background 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (12 == variableId) {
            setSchedule((com.elnobex.control.model.schedule.UISchedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every read mask, so a new schedule, or null, re-reads all five observables
     * and moves each listener slot over to the new schedule's fields.
     */
    public void setSchedule(@Nullable com.elnobex.control.model.schedule.UISchedule Schedule) {
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeScheduleIsOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSchedulePlacesDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeScheduleWeekDaysDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeScheduleBackground((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the title bit 0x1 and returns true so a rebind follows; any other
     * fieldId is ignored. The four handlers below do the same with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeScheduleTitle(androidx.databinding.ObservableField<java.lang.String> ScheduleTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleIsOn(androidx.databinding.ObservableBoolean ScheduleIsOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSchedulePlacesDescription(androidx.databinding.ObservableField<java.lang.String> SchedulePlacesDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleWeekDaysDescription(androidx.databinding.ObservableField<java.lang.String> ScheduleWeekDaysDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleBackground(androidx.databinding.ObservableInt ScheduleBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while the
        // views are being written sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> scheduleTitle = null;
        boolean scheduleIsOn = false;
        java.lang.String schedulePlacesDescription_ = null;
        com.elnobex.control.model.schedule.UISchedule schedule = mSchedule;
        int scheduleBackground = 0;
        androidx.databinding.ObservableBoolean scheduleIsOnJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleWeekDaysDescription = null;
        androidx.databinding.ObservableField<java.lang.String> schedulePlacesDescription = null;
        java.lang.String scheduleWeekDaysDescription_ = null;
        androidx.databinding.ObservableInt scheduleBackgroundJavaLangObjectNull = null;
        java.lang.String scheduleTitle_ = null;

        // 0x7f covers all seven bits; when none is set, the read phase is skipped and no view is
        // touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a title change alone leaves 0x1. 0x1 & 0x61 is non-zero, but 0x1 & 0x62 is
            // zero, so only the title is read and only itemDeviceTitle is written.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (schedule != null) {
                        // read schedule.title
                        scheduleTitle = schedule.getTitle();
                    }
                    // Called even when the field is null, so slot 0 always follows the current
                    // schedule's title observable and drops any earlier one.
                    updateRegistration(0, scheduleTitle);


                    if (scheduleTitle != null) {
                        // read schedule.title.get()
                        scheduleTitle_ = scheduleTitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (schedule != null) {
                        // read schedule.isOn
                        scheduleIsOnJavaLangObjectNull = schedule.isOn();
                    }
                    // When the schedule or its isOn observable is null, scheduleIsOn stays false
                    // and the switch is set to off.
                    updateRegistration(1, scheduleIsOnJavaLangObjectNull);


                    if (scheduleIsOnJavaLangObjectNull != null) {
                        // read schedule.isOn.get()
                        scheduleIsOn = scheduleIsOnJavaLangObjectNull.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (schedule != null) {
                        // read schedule.placesDescription
                        schedulePlacesDescription = schedule.getPlacesDescription();
                    }
                    updateRegistration(2, schedulePlacesDescription);


                    if (schedulePlacesDescription != null) {
                        // read schedule.placesDescription.get()
                        schedulePlacesDescription_ = schedulePlacesDescription.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (schedule != null) {
                        // read schedule.weekDaysDescription
                        scheduleWeekDaysDescription = schedule.getWeekDaysDescription();
                    }
                    updateRegistration(3, scheduleWeekDaysDescription);


                    if (scheduleWeekDaysDescription != null) {
                        // read schedule.weekDaysDescription.get()
                        scheduleWeekDaysDescription_ = scheduleWeekDaysDescription.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (schedule != null) {
                        // read schedule.background
                        scheduleBackgroundJavaLangObjectNull = schedule.getBackground();
                    }
                    // With no schedule or no background observable, scheduleBackground stays 0,
                    // and 0 is what setDConstraintOptions receives.
                    updateRegistration(4, scheduleBackgroundJavaLangObjectNull);


                    if (scheduleBackgroundJavaLangObjectNull != null) {
                        // read schedule.background.get()
                        scheduleBackground = scheduleBackgroundJavaLangObjectNull.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is written only with a value read
        // in this same pass.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCardSchedulePlaces, schedulePlacesDescription_);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCardWeekDays, scheduleWeekDaysDescription_);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDeviceTitle, scheduleTitle_);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Only the background value is bound; the two trailing arguments are always null.
            com.elnobex.control.MyBindingAdapters.setDConstraintOptions(this.mboundView0, scheduleBackground, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.elnobex.control.MyBindingAdapters.setStateForDSwitch(this.switchScheduleCardIsOn, scheduleIsOn, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schedule.title
        flag 1 (0x2L): schedule.isOn
        flag 2 (0x4L): schedule.placesDescription
        flag 3 (0x8L): schedule.weekDaysDescription
        flag 4 (0x10L): schedule.background
        flag 5 (0x20L): schedule
        flag 6 (0x40L): null
    flag mapping end*/
}
