/*
 * Declares typed fields for the object-creation layout's views and its bindable state. Static
 * methods either inflate R.layout.fragment_object_creation or bind a view already inflated from
 * it. A subclass supplies setState and the logic that updates the views.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.objectsFragment.objectCreation.ObjectCreationState;
import com.mapbox.mapboxsdk.maps.MapView;

public abstract class FragmentObjectCreationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView getMyLastLocationBtn;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final ImageView objectCreationClose;

  @NonNull
  public final TextView objectCreationManualAddressBtn;

  @NonNull
  public final MapView objectCreationMapView;

  @NonNull
  public final TextView objectCreationSaveBtn;

  @NonNull
  public final EditText objectCreationTextView;

  @NonNull
  public final TextView objectCreationTitle;

  @NonNull
  public final LinearLayout objectCreationUtcLayout;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final LinearLayout userDataFioLayout;

  /**
   * Holds the state last given to the subclass's setState; getState returns it, or null before any
   * state is set.
   */
  @Bindable
  protected ObjectCreationState mState;

  /**
   * _localFieldCount is how many observable slots the subclass listens to; each view argument is
   * kept as given in a final field.
   */
  protected FragmentObjectCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView getMyLastLocationBtn, LinearLayout linearLayout10,
      ConstraintLayout linearLayout6, ImageView objectCreationClose,
      TextView objectCreationManualAddressBtn, MapView objectCreationMapView,
      TextView objectCreationSaveBtn, EditText objectCreationTextView,
      TextView objectCreationTitle, LinearLayout objectCreationUtcLayout, TextView textView19,
      LinearLayout userDataFioLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getMyLastLocationBtn = getMyLastLocationBtn;
    this.linearLayout10 = linearLayout10;
    this.linearLayout6 = linearLayout6;
    this.objectCreationClose = objectCreationClose;
    this.objectCreationManualAddressBtn = objectCreationManualAddressBtn;
    this.objectCreationMapView = objectCreationMapView;
    this.objectCreationSaveBtn = objectCreationSaveBtn;
    this.objectCreationTextView = objectCreationTextView;
    this.objectCreationTitle = objectCreationTitle;
    this.objectCreationUtcLayout = objectCreationUtcLayout;
    this.textView19 = textView19;
    this.userDataFioLayout = userDataFioLayout;
  }

  public abstract void setState(@Nullable ObjectCreationState state);

  @Nullable
  public ObjectCreationState getState() {
    return mState;
  }

  @NonNull
  public static FragmentObjectCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and then follows the component overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentObjectCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: when attachToRoot is false, root
    // only supplies layout parameters and the caller must add the view itself.
    return ViewDataBinding.<FragmentObjectCreationBinding>inflateInternal(inflater, R.layout.fragment_object_creation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentObjectCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentObjectCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentObjectCreationBinding>inflateInternal(inflater, R.layout.fragment_object_creation, null, false, component);
  }

  public static FragmentObjectCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentObjectCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // really came from fragment_object_creation.
    return (FragmentObjectCreationBinding)bind(component, view, R.layout.fragment_object_creation);
  }
}
