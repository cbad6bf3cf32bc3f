/*
 * Declares the public form of the place-confirmation screen binding: five view references, a
 * bindable PlaceConfirmationFragmentState, and static factories that inflate or bind
 * fragment_place_creation_confirm. A concrete subclass supplies setState and the work of pushing
 * the state into views. Callers get an instance through inflate or bind, then call setState.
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

import com.airbnb.lottie.LottieAnimationView;
import com.elnobex.control.R;
import com.elnobex.control.placeCreation.confirmDeviceCreation.PlaceConfirmationFragmentState;

/**
 * Each view field is final and set once in the constructor from the views the subclass located.
 */
public abstract class FragmentPlaceCreationConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceCreationConfirmAutoCreationBtn;

  @NonNull
  public final LottieAnimationView deviceCreationConfirmAutoLottieView;

  @NonNull
  public final ImageView deviceStatusImageView;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout3;

  @Bindable
  protected PlaceConfirmationFragmentState mState;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields.
   */
  protected FragmentPlaceCreationConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deviceCreationConfirmAutoCreationBtn,
      LottieAnimationView deviceCreationConfirmAutoLottieView, ImageView deviceStatusImageView,
      LinearLayout linearLayout13, LinearLayout linearLayout3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceCreationConfirmAutoCreationBtn = deviceCreationConfirmAutoCreationBtn;
    this.deviceCreationConfirmAutoLottieView = deviceCreationConfirmAutoLottieView;
    this.deviceStatusImageView = deviceStatusImageView;
    this.linearLayout13 = linearLayout13;
    this.linearLayout3 = linearLayout3;
  }

  public abstract void setState(@Nullable PlaceConfirmationFragmentState state);

  @Nullable
  public PlaceConfirmationFragmentState getState() {
    return mState;
  }

  @NonNull
  public static FragmentPlaceCreationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceCreationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, a
    // non-null root is used only for layout parameters.
    return ViewDataBinding.<FragmentPlaceCreationConfirmBinding>inflateInternal(inflater, R.layout.fragment_place_creation_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaceCreationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceCreationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentPlaceCreationConfirmBinding>inflateInternal(inflater, R.layout.fragment_place_creation_confirm, null, false, component);
  }

  public static FragmentPlaceCreationConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaceCreationConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout id.
    return (FragmentPlaceCreationConfirmBinding)bind(component, view, R.layout.fragment_place_creation_confirm);
  }
}
