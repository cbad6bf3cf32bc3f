/*
 * Exposes the views of the item_schedule_weekdays_title layout (a divider, an image, the root
 * LinearLayout and a text view) as final fields, and holds a bindable UISchedulePeriod. Subclasses
 * implement setState to apply the period to those views. The static inflate and bind overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and hand off to the
 * ViewDataBinding helpers with R.layout.item_schedule_weekdays_title.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.schedule.UISchedulePeriod;

public abstract class ItemScheduleWeekdaysTitleBinding extends ViewDataBinding {
  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final LinearLayout itemScheduleWeekdaysRootLayout;

  @NonNull
  public final TextView textView23;

  /**
   * mState is written only through a subclass's setState and may be null; getState returns it
   * unchanged.
   */
  @Bindable
  protected UISchedulePeriod mState;

  /**
   * _localFieldCount is how many observables the subclass tracks; the view arguments come from the
   * already inflated layout.
   */
  protected ItemScheduleWeekdaysTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider2, ImageView imageView13,
      LinearLayout itemScheduleWeekdaysRootLayout, TextView textView23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider2 = divider2;
    this.imageView13 = imageView13;
    this.itemScheduleWeekdaysRootLayout = itemScheduleWeekdaysRootLayout;
    this.textView23 = textView23;
  }

  /**
   * Implementations store the period and schedule a rebind, so the views change on the next
   * binding pass.
   */
  public abstract void setState(@Nullable UISchedulePeriod state);

  @Nullable
  public UISchedulePeriod getState() {
    return mState;
  }

  @NonNull
  public static ItemScheduleWeekdaysTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleWeekdaysTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a root view that is not attached to any parent.
    return ViewDataBinding.<ItemScheduleWeekdaysTitleBinding>inflateInternal(inflater, R.layout.item_schedule_weekdays_title, null, false, component);
  }

  @NonNull
  public static ItemScheduleWeekdaysTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation, but the caller supplies the parent and whether the view is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleWeekdaysTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleWeekdaysTitleBinding>inflateInternal(inflater, R.layout.item_schedule_weekdays_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleWeekdaysTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleWeekdaysTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, with the layout id R.layout.item_schedule_weekdays_title
    // passed along for the given view.
    return (ItemScheduleWeekdaysTitleBinding)bind(component, view, R.layout.item_schedule_weekdays_title);
  }
}
