/*
 * Declares the typed binding for the radius-selection layout. Public final fields expose its
 * views, among them a Mapbox MapView and a DMapRadiusView, and static inflate and bind methods
 * build a binding for R.layout.fragment_radius_selection. The constructor only stores the views it
 * is given, and a subclass supplies them along with the number of observables it tracks.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.radiusView.DMapRadiusView;
import com.mapbox.mapboxsdk.maps.MapView;

public abstract class FragmentRadiusSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView geoDashTitle;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final DMapRadiusView mRadiusView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView radiusCloseBtn;

  @NonNull
  public final Button radiusConfirmBtn;

  @NonNull
  public final TextView radiusTextView;

  protected FragmentRadiusSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView geoDashTitle, LinearLayout linearLayout11,
      ConstraintLayout linearLayout6, DMapRadiusView mRadiusView, MapView mapView,
      ImageView radiusCloseBtn, Button radiusConfirmBtn, TextView radiusTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.geoDashTitle = geoDashTitle;
    this.linearLayout11 = linearLayout11;
    this.linearLayout6 = linearLayout6;
    this.mRadiusView = mRadiusView;
    this.mapView = mapView;
    this.radiusCloseBtn = radiusCloseBtn;
    this.radiusConfirmBtn = radiusConfirmBtn;
    this.radiusTextView = radiusTextView;
  }

  @NonNull
  public static FragmentRadiusSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the DataBindingComponent currently set as the default in DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadiusSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object liveComponent) {
    // Passes no parent and false for attach, so the root is inflated without layout params from a
    // parent.
    return ViewDataBinding.<FragmentRadiusSelectionBinding>inflateInternal(inflater, R.layout.fragment_radius_selection, null, false, liveComponent);
  }

  @NonNull
  public static FragmentRadiusSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent is still used to build the root's layout params, but the
    // root is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadiusSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object liveComponent) {
    return ViewDataBinding.<FragmentRadiusSelectionBinding>inflateInternal(inflater, R.layout.fragment_radius_selection, parent, attachToParent, liveComponent);
  }

  @NonNull
  public static FragmentRadiusSelectionBinding bind(@NonNull View root) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadiusSelectionBinding bind(@NonNull View root, @Nullable Object liveComponent) {
    // The cast assumes root was inflated from fragment_radius_selection.
    return (FragmentRadiusSelectionBinding)bind(liveComponent, root, R.layout.fragment_radius_selection);
  }
}
