/*
 * Binds the layout R.layout.week_days_layout to a WeekDaysLayoutState and exposes one TextView per
 * weekday. Static inflate and bind factories create the binding, a subclass implements setState,
 * and getState returns whatever is held in mState. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which delegates to
 * ViewDataBinding.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.schedule.WeekDaysLayoutState;

public abstract class WeekDaysLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView friTextView;

  @NonNull
  public final TextView monTextView;

  @NonNull
  public final TextView satTextView;

  @NonNull
  public final TextView sunTextView;

  @NonNull
  public final TextView thuTextView;

  @NonNull
  public final TextView tueTextView;

  @NonNull
  public final TextView wedTextView;

  /**
   * Read back by getState; stays null until a state is stored.
   */
  @Bindable
  protected WeekDaysLayoutState mState;

  /**
   * The TextView parameters run fri, mon, sat, sun, thu, tue, wed, in alphabetical order rather
   * than weekday order, so a caller must pass the views in exactly that order or the fields get
   * the wrong days.
   */
  protected WeekDaysLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView friTextView, TextView monTextView, TextView satTextView, TextView sunTextView,
      TextView thuTextView, TextView tueTextView, TextView wedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friTextView = friTextView;
    this.monTextView = monTextView;
    this.satTextView = satTextView;
    this.sunTextView = sunTextView;
    this.thuTextView = thuTextView;
    this.tueTextView = tueTextView;
    this.wedTextView = wedTextView;
  }

  public abstract void setState(@Nullable WeekDaysLayoutState state);

  @Nullable
  public WeekDaysLayoutState getState() {
    return mState;
  }

  @NonNull
  public static WeekDaysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekDaysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<WeekDaysLayoutBinding>inflateInternal(inflater, R.layout.week_days_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WeekDaysLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekDaysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add binding's root to a view itself.
    return ViewDataBinding.<WeekDaysLayoutBinding>inflateInternal(inflater, R.layout.week_days_layout, null, false, component);
  }

  @NonNull
  public static WeekDaysLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekDaysLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only if the view came from
    // R.layout.week_days_layout.
    return (WeekDaysLayoutBinding)bind(component, view, R.layout.week_days_layout);
  }
}
