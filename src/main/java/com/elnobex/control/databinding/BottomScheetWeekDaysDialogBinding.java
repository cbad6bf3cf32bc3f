/*
 * Abstract binding for the week-days bottom sheet layout: it keeps typed references to the apply
 * and close buttons, the frame, the linear layout and a text view, plus a WeekDaysLayoutState
 * variable. The static inflate and bind overloads funnel into ViewDataBinding with the layout
 * fixed to bottom_scheet_week_days_dialog and return the generated subclass. setWeekDays is left
 * to that subclass, which stores the state and schedules a rebind.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.schedule.WeekDaysLayoutState;

public abstract class BottomScheetWeekDaysDialogBinding extends ViewDataBinding {

    public final TextView bsWeekDaysApplyBtn;
    public final ImageView bsWeekDaysCloseBtn;
    public final FrameLayout frameLayout2;
    public final LinearLayout linearLayout;
    public final TextView textView8;
    /**
     * Written by the subclass's setWeekDays; null until that is first called.
     */
    @Bindable
    protected WeekDaysLayoutState mWeekDays;

    /**
     * The Object argument is handed to ViewDataBinding as the binding component; the view
     * arguments arrive already resolved by the subclass from its bindings array.
     */
    protected BottomScheetWeekDaysDialogBinding(Object localFieldCount, View localRoot, int localFieldId, TextView bsWeekDaysApplyBtn, ImageView bsWeekDaysCloseBtn, FrameLayout frameLayout2, LinearLayout linearLayout, TextView textView8) {
        super(localFieldCount, localRoot, localFieldId);
        this.bsWeekDaysApplyBtn = bsWeekDaysApplyBtn;
        this.bsWeekDaysCloseBtn = bsWeekDaysCloseBtn;
        this.frameLayout2 = frameLayout2;
        this.linearLayout = linearLayout;
        this.textView8 = textView8;
    }

    public abstract void setWeekDays(WeekDaysLayoutState weekDays);

    /**
     * Shortest form: supplies the default component and lands in the deprecated overload that
     * inflates with no parent and unattached.
     */
    public static BottomScheetWeekDaysDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BottomScheetWeekDaysDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends here or in the parentless variant below; inflateInternal builds the
     * binding registered for this layout id, which this cast expects.
     */
    @Deprecated
    public static BottomScheetWeekDaysDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object localFieldCount) {
        return (BottomScheetWeekDaysDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_scheet_week_days_dialog, root, attachToRoot, localFieldCount);
    }

    @Deprecated
    public static BottomScheetWeekDaysDialogBinding inflate(LayoutInflater inflater, Object localFieldCount) {
        return (BottomScheetWeekDaysDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_scheet_week_days_dialog, null, false, localFieldCount);
    }

    /**
     * Attaches to an already inflated view of this layout instead of inflating a new one, again
     * using the default component.
     */
    public static BottomScheetWeekDaysDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomScheetWeekDaysDialogBinding bind(View view, Object localFieldCount) {
        return (BottomScheetWeekDaysDialogBinding) ViewDataBinding.bind(localFieldCount, view, R.layout.bottom_scheet_week_days_dialog);
    }

    /**
     * Returns the state last set, or null if none was.
     */
    public WeekDaysLayoutState getWeekDays() {
        return this.mWeekDays;
    }
}
