/*
 * Binds one UISchedule to the schedule screen layout. The constructor finds the views through a
 * table that maps view ids to binding slots. Any change to the schedule, or to its observable
 * isOn, pinned or title fields, sets a bit in a shared dirty mask and requests a rebind.
 * executeBindings then takes that mask and clears it under the lock, re-reads only the values
 * whose bits are set and re-registers listeners on the current observables. It then pushes the pin
 * icon visibility, the title text and the apply button label into the views.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public class FragmentScheduleBindingImpl extends FragmentScheduleBinding {

    /**
     * Stays null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slots 0 to 3 are left out
        // here because those views (root, title, pin image, apply button) are found by their
        // layout tags, since they receive expression values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout6, 4);
        sViewsWithIds.put(R.id.back_from_single_schedule, 5);
        sViewsWithIds.put(R.id.single_schedule_action_btn, 6);
        sViewsWithIds.put(R.id.single_schedule_refresh_layout, 7);
        sViewsWithIds.put(R.id.item_place_schedule_tabs, 8);
        sViewsWithIds.put(R.id.palace_schedules_recycler_view, 9);
        sViewsWithIds.put(R.id.divider34, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one more than the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding can watch, matching local field ids 0 to 2
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        // Clears the layout tags that were used to locate these views once mapping is done.
        this.itemSchedulePinImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scheduleTitle.setTag(null);
        this.singleScheduleApplyButton.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the root later.
        setRootTag(root);
        // Forces a full first pass even before a schedule is set. With a null schedule the title
        // gets null, the pin icon becomes GONE and the button gets the string chosen for false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because bit 0x10 alone matches every mask in
                // executeBindings, so any earlier bits would add nothing.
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
        // 12 is the schedule variable id, the same one setSchedule passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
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
            // Bit 0x8 is part of all three masks (0x19, 0x1a, 0x1c), so a new schedule refreshes
            // all three views and moves all three observer registrations to the new object's
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 for isOn,
        // 1 for pinned, 2 for title. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleIsOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSchedulePinned((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeScheduleTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScheduleIsOn(androidx.databinding.ObservableBoolean ScheduleIsOn, int fieldId) {
        // Field id 0 is the whole-object notification an observable raises when set() changes its
        // value, and any other id is ignored. The pinned and title handlers below follow the same
        // rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSchedulePinned(androidx.databinding.ObservableBoolean SchedulePinned, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleTitle(androidx.databinding.ObservableField<java.lang.String> ScheduleTitle, int fieldId) {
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
            // The mask is copied and zeroed in one locked step, so a change that arrives while the
            // views are updating sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scheduleTitleScheduleTitleGet = null;
        com.elnobex.control.model.schedule.UISchedule schedule = mSchedule;
        androidx.databinding.ObservableBoolean scheduleIsOn = null;
        java.lang.String scheduleIsOnColor = null;
        boolean schedulePinnedGet = false;
        boolean scheduleIsOnGet = false;
        androidx.databinding.ObservableField<java.lang.String> scheduleTitle = null;
        androidx.databinding.ObservableBoolean schedulePinned = null;
        int schedulePinnedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers invalidate-all, schedule and isOn. A true isOn picks the first string
            // resource for the button, while a false or missing isOn picks the second.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (schedule != null) {
                        // read schedule.isOn
                        scheduleIsOn = schedule.isOn();
                    }
                    // Called even when the observable is null, so switching to another schedule,
                    // or to none, stops listening to the previous isOn.
                    updateRegistration(0, scheduleIsOn);


                    if (scheduleIsOn != null) {
                        // read schedule.isOn.get()
                        scheduleIsOnGet = scheduleIsOn.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(scheduleIsOnGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read schedule.isOn.get() ? @string/Выключить : @string/Включить
                    scheduleIsOnColor = this.singleScheduleApplyButton.getResources().getString(scheduleIsOnGet ? R.string.Выключить : R.string.Включить);
            }
            // 0x1a covers invalidate-all, schedule and pinned.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (schedule != null) {
                        // read schedule.pinned
                        schedulePinned = schedule.getPinned();
                    }
                    updateRegistration(1, schedulePinned);


                    if (schedulePinned != null) {
                        // read schedule.pinned.get()
                        schedulePinnedGet = schedulePinned.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(schedulePinnedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // A null schedule or null pinned leaves schedulePinnedGet false, which hides the
                // icon with GONE.
                if((dirtyFlags & 0x1aL) != 0) {
                    // read schedule.pinned.get() ? View.VISIBLE : View.GONE
                    schedulePinnedViewVISIBLEViewGONE = (schedulePinnedGet) ? View.VISIBLE : View.GONE;
                }
            }
            // 0x1c covers invalidate-all, schedule and title. A missing title leaves the text
            // null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (schedule != null) {
                        // read schedule.title
                        scheduleTitle = schedule.getTitle();
                    }
                    updateRegistration(2, scheduleTitle);


                    if (scheduleTitle != null) {
                        // read schedule.title.get()
                        scheduleTitleScheduleTitleGet = scheduleTitle.get();
                    }
            }
        }
        // Views are written only when their own bits are set. For example, a title change sets
        // 0x4, which matches 0x1f and 0x1c but not 0x1a or 0x19, so only the title text is
        // rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.itemSchedulePinImage.setVisibility(schedulePinnedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleTitle, scheduleTitleScheduleTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The button text comes from the isOn branch above, not from any observable string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleScheduleApplyButton, scheduleIsOnColor);
        }
    }
    // bits 0-2: schedule.isOn, schedule.pinned, schedule.title; bit 3: schedule; bit 4: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
