/*
 * Exposes the views of the fragment_geolocation_dashboard layout, including a places RecyclerView
 * and an androidx.appcompat SearchView, as typed public fields. It also provides static factories
 * that inflate that layout or wrap a view already inflated from it. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_geolocation_dashboard. All bind overloads
 * end in ViewDataBinding.bind with that id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The layout declares no variables, so the class holds only
 * view references.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnobex.control.R;

public abstract class FragmentGeolocationDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backFromGeoDash;

  @NonNull
  public final TextView geoDashDescription;

  @NonNull
  public final RecyclerView geoDashPlacesRv;

  @NonNull
  public final TextView geoDashTitle;

  /**
   * The appcompat SearchView, not android.widget.SearchView, so code that expects the framework
   * type will not accept it.
   */
  @NonNull
  public final SearchView geoDashboardSearchField;

  @NonNull
  public final ImageView geolocationSettingsHelpBtn;

  /**
   * Typed as ConstraintLayout despite its name, so a LinearLayout cast would throw.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  protected FragmentGeolocationDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backFromGeoDash, TextView geoDashDescription,
      RecyclerView geoDashPlacesRv, TextView geoDashTitle, SearchView geoDashboardSearchField,
      ImageView geolocationSettingsHelpBtn, ConstraintLayout linearLayout6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backFromGeoDash = backFromGeoDash;
    this.geoDashDescription = geoDashDescription;
    this.geoDashPlacesRv = geoDashPlacesRv;
    this.geoDashTitle = geoDashTitle;
    this.geoDashboardSearchField = geoDashboardSearchField;
    this.geolocationSettingsHelpBtn = geolocationSettingsHelpBtn;
    this.linearLayout6 = linearLayout6;
  }

  @NonNull
  public static FragmentGeolocationDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeolocationDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes layout params only and does not receive the new
    // view.
    return ViewDataBinding.<FragmentGeolocationDashboardBinding>inflateInternal(inflater, R.layout.fragment_geolocation_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeolocationDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeolocationDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view that has no parent layout params.
    return ViewDataBinding.<FragmentGeolocationDashboardBinding>inflateInternal(inflater, R.layout.fragment_geolocation_dashboard, null, false, component);
  }

  public static FragmentGeolocationDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeolocationDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_geolocation_dashboard.
    return (FragmentGeolocationDashboardBinding)bind(component, view, R.layout.fragment_geolocation_dashboard);
  }
}
