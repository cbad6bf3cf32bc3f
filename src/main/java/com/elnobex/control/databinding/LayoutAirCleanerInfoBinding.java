/*
 * Holds the three text views of the air-cleaner info layout, and creates the binding either by
 * inflating that layout or by wrapping a view that is already inflated. Each inflate overload
 * without a component passes DataBindingUtil's default component to the matching deprecated
 * overload. Those overloads call inflateInternal with the layout id, so the concrete binding class
 * handles view lookup. bind(view) attaches a binding to an existing view of the same layout and
 * casts the result.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public abstract class LayoutAirCleanerInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView airQuality;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The three views must be handed in by a
   * subclass that has already located them.
   */
  protected LayoutAirCleanerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView airQuality, TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airQuality = airQuality;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static LayoutAirCleanerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAirCleanerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAirCleanerInfoBinding>inflateInternal(inflater, R.layout.layout_air_cleaner_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAirCleanerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAirCleanerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The overloads without a root inflate with no parent and no attachment, so the view gets no
    // layout parameters from a parent.
    return ViewDataBinding.<LayoutAirCleanerInfoBinding>inflateInternal(inflater, R.layout.layout_air_cleaner_info, null, false, component);
  }

  public static LayoutAirCleanerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAirCleanerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for layout_air_cleaner_info being a
    // LayoutAirCleanerInfoBinding.
    return (LayoutAirCleanerInfoBinding)bind(component, view, R.layout.layout_air_cleaner_info);
  }
}
