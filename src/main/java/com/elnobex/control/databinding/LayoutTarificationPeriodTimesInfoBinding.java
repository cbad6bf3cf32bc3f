/*
 * Declares the handle for a tariff period info row: a dot ImageView, a title TextView and a
 * description TextView, exposed as final fields with no bindable variables, so callers fill them
 * directly. inflate overloads create the tree from R.layout.layout_tarification_period_times_info,
 * optionally under a parent, and bind overloads wrap a tree already inflated from it. Each
 * overload without a component forwards to a deprecated one using
 * DataBindingUtil.getDefaultComponent().
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

/**
 * Base binding for layout_tarification_period_times_info: a coloured dot with the period title and description.
 */
public abstract class LayoutTarificationPeriodTimesInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  /**
   * This class never sets the dot's colour or drawable; callers style it through this field.
   */
  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView title;

  /**
   * Assigns the three views as passed; the concrete subclass supplies them from the views found in
   * the layout.
   */
  protected LayoutTarificationPeriodTimesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, ImageView dot, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.dot = dot;
    this.title = title;
  }

  @NonNull
  public static LayoutTarificationPeriodTimesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTarificationPeriodTimesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root joins root; root alone still sets its layout
    // params.
    return ViewDataBinding.<LayoutTarificationPeriodTimesInfoBinding>inflateInternal(inflater, R.layout.layout_tarification_period_times_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTarificationPeriodTimesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTarificationPeriodTimesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached tree with no parent layout params; the caller adds it.
    return ViewDataBinding.<LayoutTarificationPeriodTimesInfoBinding>inflateInternal(inflater, R.layout.layout_tarification_period_times_info, null, false, component);
  }

  public static LayoutTarificationPeriodTimesInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTarificationPeriodTimesInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from layout_tarification_period_times_info.
    return (LayoutTarificationPeriodTimesInfoBinding)bind(component, view, R.layout.layout_tarification_period_times_info);
  }
}
