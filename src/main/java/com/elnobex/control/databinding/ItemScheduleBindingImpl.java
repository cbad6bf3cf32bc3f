/*
 * Keeps the views of a swipeable schedule list item in step with a UISchedule and its five
 * observable fields: pinned, title, places description, on state and week-days description.
 * Setting the schedule, or a change in any registered observable, sets a bit in the shared
 * mDirtyFlags mask under this object's lock and asks for a rebind. executeBindings later takes and
 * clears the mask, re-reads only the values whose bits are set, re-registers listeners on them and
 * writes them into the views. Bits 0 to 4 track the observables, bit 5 the schedule itself and bit
 * 6 a full invalidation, so a new schedule or invalidateAll refreshes every view.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public class ItemScheduleBindingImpl extends ItemScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression get fixed slots 6 to 11 in the bindings array.
        // Slots 0 to 5 hold the views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_preset_swiped_layout, 6);
        sViewsWithIds.put(R.id.item_place_icon_context_menu, 7);
        sViewsWithIds.put(R.id.item_preset_swiped_left_layout, 8);
        sViewsWithIds.put(R.id.item_schedule_main, 9);
        sViewsWithIds.put(R.id.item_preset_root_layout, 10);
        sViewsWithIds.put(R.id.view2, 11);
    }
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 entries, which must cover 11, the highest slot index
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching the local field ids 0 to 4 used by
        // updateRegistration and onFieldChange. Each cast must match the view type at that slot.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.zerobranch.layout.SwipeLayout) bindings[0]
            , (com.elnobex.control.DSwitchView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[11]
            );
        // Clearing the tags takes the layout's lookup markers off the bound views once mapBindings
        // has located them.
        this.itemCardSchedulePlaces.setTag(null);
        this.itemCardWeekDays.setTag(null);
        this.itemScheduleSwipeLayout.setTag(null);
        this.itemScheduleSwitch.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.pinBtn.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this instance.
        setRootTag(root);
        // Starting fully dirty makes the first pass fill every view, even before a schedule is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only bit 6 is enough, because every read and write mask below (0x61,
                // 0x62, 0x64, 0x68 and 0x70) includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a pending setSchedule or field change, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id of schedule, the same id passed to notifyPropertyChanged. Any
        // other id leaves the binding untouched and returns false, so the caller knows this layout
        // has no such variable.
        if (12 == variableId) {
            setSchedule((com.elnobex.control.model.schedule.UISchedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSchedule(@Nullable com.elnobex.control.model.schedule.UISchedule Schedule) {
        this.mSchedule = Schedule;
        synchronized(this) {
            // Bit 5 is part of every field mask, so a new schedule, or null, re-reads all five
            // observables and moves the listener registrations onto its fields on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is pinned, 1
        // title, 2 placesDescription, 3 isOn and 4 weekDaysDescription. A true result tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSchedulePinned((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeScheduleTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSchedulePlacesDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeScheduleIsOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeScheduleWeekDaysDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSchedulePinned(androidx.databinding.ObservableBoolean Schedule_pinned, int fieldId) {
        // Only fieldId 0, the change reported for the observable's whole value, marks the pinned
        // bit. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleTitle(androidx.databinding.ObservableField<java.lang.String> Schedule_title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSchedulePlacesDescription(androidx.databinding.ObservableField<java.lang.String> Schedule_placesDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleIsOn(androidx.databinding.ObservableBoolean Schedule_isOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleWeekDaysDescription(androidx.databinding.ObservableField<java.lang.String> Schedule_weekDaysDescription, int fieldId) {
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
        // The mask is copied and zeroed inside the lock. A change that arrives while views are
        // being written then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scheduleWeekDaysDescriptionGet = null;
        boolean schedulePinnedGet = false;
        androidx.databinding.ObservableBoolean schedulePinned = null;
        java.lang.String scheduleTitleGet = null;
        java.lang.String schedulePlacesDescriptionGet = null;
        boolean scheduleIsOnGet = false;
        com.elnobex.control.model.schedule.UISchedule schedule = mSchedule;
        android.graphics.drawable.Drawable pinBtnAndroidDrawableDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleTitle = null;
        androidx.databinding.ObservableField<java.lang.String> schedulePlacesDescription = null;
        androidx.databinding.ObservableBoolean scheduleIsOn = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleWeekDaysDescription = null;

        // 0x7f covers bits 0 to 6. The drawable bits 7 and 8 are set only on the local copy
        // further down.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: toggling pinned sets 0x1, and 0x1 & 0x61 is nonzero, so this block and the
            // pin drawable update run. The other masks (0x62, 0x64, 0x68 and 0x70) give zero, and
            // their views are left alone.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (schedule != null) {
                        // read schedule.pinned
                        schedulePinned = schedule.getPinned();
                    }
                    // Registering the current observable, or null, in slot 0 detaches the listener
                    // from any earlier schedule's pinned field, so only the bound schedule can
                    // mark this item dirty.
                    updateRegistration(0, schedulePinned);


                    if (schedulePinned != null) {
                        // read schedule.pinned.get()
                        schedulePinnedGet = schedulePinned.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    // schedulePinnedGet stays false when the schedule or its pinned field is null.
                    // That case shows ic_pin_with_shadow, and only a pinned schedule shows
                    // ic_unpin_with_shadow.
                    if(schedulePinnedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read schedulePinned.get() ? @drawable/ic_unpin_with_shadow : @drawable/ic_pin_with_shadow
                    pinBtnAndroidDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(pinBtn.getContext(), schedulePinnedGet ? R.drawable.ic_unpin_with_shadow : R.drawable.ic_pin_with_shadow);
            }
            // Each of the following blocks reads one observable, registers it in its own slot, and
            // falls back to null when the schedule or the field is null.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (schedule != null) {
                        // read schedule.title
                        scheduleTitle = schedule.getTitle();
                    }
                    updateRegistration(1, scheduleTitle);


                    if (scheduleTitle != null) {
                        // read schedule.title.get()
                        scheduleTitleGet = scheduleTitle.get();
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
                        schedulePlacesDescriptionGet = schedulePlacesDescription.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (schedule != null) {
                        // read schedule.isOn
                        scheduleIsOn = schedule.isOn();
                    }
                    updateRegistration(3, scheduleIsOn);


                    if (scheduleIsOn != null) {
                        // read schedule.isOn.get()
                        scheduleIsOnGet = scheduleIsOn.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (schedule != null) {
                        // read schedule.weekDaysDescription
                        scheduleWeekDaysDescription = schedule.getWeekDaysDescription();
                    }
                    updateRegistration(4, scheduleWeekDaysDescription);


                    if (scheduleWeekDaysDescription != null) {
                        // read schedule.weekDaysDescription.get()
                        scheduleWeekDaysDescriptionGet = scheduleWeekDaysDescription.get();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask as its read, so a view
        // changes only when its value was re-read. With no schedule, the texts become null and the
        // switch adapter gets false.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCardSchedulePlaces, schedulePlacesDescriptionGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCardWeekDays, scheduleWeekDaysDescriptionGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.elnobex.control.MyBindingAdapters.setStateForDSwitch(this.itemScheduleSwitch, scheduleIsOnGet, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scheduleTitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pinBtn, pinBtnAndroidDrawableDrawable);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schedule.pinned
        flag 1 (0x2L): schedule.title
        flag 2 (0x4L): schedule.placesDescription
        flag 3 (0x8L): schedule.isOn
        flag 4 (0x10L): schedule.weekDaysDescription
        flag 5 (0x20L): schedule
        flag 6 (0x40L): null
        flag 7 (0x80L): schedulePinned.get() ? @drawable/ic_unpin_with_shadow : @drawable/ic_pin_with_shadow
        flag 8 (0x100L): schedulePinned.get() ? @drawable/ic_unpin_with_shadow : @drawable/ic_pin_with_shadow
    flag mapping end*/
}
