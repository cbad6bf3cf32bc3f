/*
 * Declares the views of the schedule creation layout and two bindable variables, week days and
 * screen state, for that layout. Static factories either inflate the layout or attach to a view
 * that is already inflated. Both routes go through ViewDataBinding and return a concrete subclass
 * cast to this type, which supplies setWeekDays and setState. The getters only read the protected
 * fields that those setters fill.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.schedule.WeekDaysLayoutState;
import com.elnobex.control.scheduleCreationFragment.ScheduleCreationScreenState;

public abstract class FragmentScheduleCreationBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout linearLayout6;
    @NonNull
    public final android.widget.LinearLayout scheduleActionLayout;
    @NonNull
    public final android.widget.ImageView scheduleAddPlaceBtn;
    @NonNull
    public final android.widget.LinearLayout scheduleChangeSettingsLabel;
    @NonNull
    public final android.widget.ImageView scheduleCreationCloseBtn;
    @NonNull
    public final android.widget.TextView scheduleCreationCopySettings;
    @NonNull
    public final android.widget.TextView scheduleCreationSave;
    @NonNull
    public final android.widget.LinearLayout scheduleCreationSummaryActionLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout scheduleCreationTabLayout;
    @NonNull
    public final android.widget.TextView scheduleCreationTitle;
    @NonNull
    public final android.widget.TextView schedulePlacesConfirmChose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView schedulesTimesRecyclerView;
    @Bindable
    protected WeekDaysLayoutState mWeekDays;
    @Bindable
    protected ScheduleCreationScreenState mState;
    /**
     * Holds the binding of the included week-day layout, so its views are reached through this
     * object rather than as direct fields.
     */
    @NonNull
    public final WeekDaysLayoutBinding weekdays;

    /**
     * The view arguments must come in this order because the subclass passes them from its own
     * binding slots. _localFieldCount tells the base class how many observables the subclass can
     * watch.
     */
    protected FragmentScheduleCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout, androidx.constraintlayout.widget.ConstraintLayout linearLayout6,
        android.widget.LinearLayout scheduleActionLayout, android.widget.ImageView scheduleAddPlaceBtn,
        android.widget.LinearLayout scheduleChangeSettingsLabel, android.widget.ImageView scheduleCreationCloseBtn,
        android.widget.TextView scheduleCreationCopySettings, android.widget.TextView scheduleCreationSave,
        android.widget.LinearLayout scheduleCreationSummaryActionLayout,
        com.google.android.material.tabs.TabLayout scheduleCreationTabLayout, android.widget.TextView scheduleCreationTitle,
        android.widget.TextView schedulePlacesConfirmChose,
        androidx.recyclerview.widget.RecyclerView schedulesTimesRecyclerView,
        WeekDaysLayoutBinding weekdays) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.linearLayout6 = linearLayout6;
        this.scheduleActionLayout = scheduleActionLayout;
        this.scheduleAddPlaceBtn = scheduleAddPlaceBtn;
        this.scheduleChangeSettingsLabel = scheduleChangeSettingsLabel;
        this.scheduleCreationCloseBtn = scheduleCreationCloseBtn;
        this.scheduleCreationCopySettings = scheduleCreationCopySettings;
        this.scheduleCreationSave = scheduleCreationSave;
        this.scheduleCreationSummaryActionLayout = scheduleCreationSummaryActionLayout;
        this.scheduleCreationTabLayout = scheduleCreationTabLayout;
        this.scheduleCreationTitle = scheduleCreationTitle;
        this.schedulePlacesConfirmChose = schedulePlacesConfirmChose;
        this.schedulesTimesRecyclerView = schedulesTimesRecyclerView;
        this.weekdays = weekdays;
    }

    /**
     * Only declared here. getWeekDays returns the field this setter fills, and setState and
     * getState pair the same way.
     */
    public abstract void setWeekDays(@Nullable WeekDaysLayoutState weekDays);
    @Nullable
    public WeekDaysLayoutState getWeekDays() {
        return mWeekDays;
    }

    public abstract void setState(@Nullable ScheduleCreationScreenState state);
    @Nullable
    public ScheduleCreationScreenState getState() {
        return mState;
    }

    @NonNull
    public static FragmentScheduleCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentScheduleCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The overloads that take an explicit component are deprecated in favour of the ones
        // above.
        return ViewDataBinding.<FragmentScheduleCreationBinding>inflateInternal(inflater, R.layout.fragment_schedule_creation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentScheduleCreationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentScheduleCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentScheduleCreationBinding>inflateInternal(inflater, R.layout.fragment_schedule_creation, null, false, component);
    }
    @NonNull
    public static FragmentScheduleCreationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentScheduleCreationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentScheduleCreationBinding)bind(component, view, R.layout.fragment_schedule_creation);
    }
}
