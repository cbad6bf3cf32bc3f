/*
 * Exposes the views of the fragment_geo_debug layout as typed public fields and provides static
 * factories that either inflate that layout or wrap a view already inflated from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_geo_debug. Each bind
 * overload ends in ViewDataBinding.bind with that same id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). The layout declares no variables, so the
 * class has no setters.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnobex.control.R;

public abstract class FragmentGeoDebugBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backToDashboardFromGeolocationSettings;

  @NonNull
  public final ImageView debugClose;

  @NonNull
  public final RecyclerView debugCoordinatesRv;

  /**
   * Typed as ConstraintLayout despite its name, so casting it to LinearLayout would fail at
   * runtime.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final TextView textView;

  protected FragmentGeoDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backToDashboardFromGeolocationSettings, ImageView debugClose,
      RecyclerView debugCoordinatesRv, ConstraintLayout linearLayout6, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToDashboardFromGeolocationSettings = backToDashboardFromGeolocationSettings;
    this.debugClose = debugClose;
    this.debugCoordinatesRv = debugCoordinatesRv;
    this.linearLayout6 = linearLayout6;
    this.textView = textView;
  }

  @NonNull
  public static FragmentGeoDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeoDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentGeoDebugBinding>inflateInternal(inflater, R.layout.fragment_geo_debug, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeoDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeoDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentGeoDebugBinding>inflateInternal(inflater, R.layout.fragment_geo_debug, null, false, component);
  }

  public static FragmentGeoDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeoDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_geo_debug.
    return (FragmentGeoDebugBinding)bind(component, view, R.layout.fragment_geo_debug);
  }
}
