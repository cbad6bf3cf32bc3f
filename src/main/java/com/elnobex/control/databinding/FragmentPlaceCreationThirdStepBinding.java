/*
 * Holds typed references to five views of the fragment_place_creation_third_step layout, together
 * with a bindable PlaceCreationThirdStepState. Static factories inflate that layout or bind an
 * existing view to it. The state enters through the abstract setState and is read back by
 * getState, while the concrete subclass decides how its values reach the views.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.placeCreation.serachController.PlaceCreationThirdStepState;

/**
 * Each view field is final and non-null, filled once by the constructor.
 */
public abstract class FragmentPlaceCreationThirdStepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceCreationBackToSecondStep;

  @NonNull
  public final ImageView deviceCreationImageHolder;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView placeCreationThirdStepCloseButton;

  /**
   * Null until setState is called.
   */
  @Bindable
  protected PlaceCreationThirdStepState mState;

  /**
   * _localFieldCount is the number of observable slots the subclass will track.
   */
  protected FragmentPlaceCreationThirdStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deviceCreationBackToSecondStep,
      ImageView deviceCreationImageHolder, LinearLayout linearLayout, LinearLayout linearLayout3,
      ImageView placeCreationThirdStepCloseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceCreationBackToSecondStep = deviceCreationBackToSecondStep;
    this.deviceCreationImageHolder = deviceCreationImageHolder;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.placeCreationThirdStepCloseButton = placeCreationThirdStepCloseButton;
  }

  /**
   * The concrete subclass decides how a new or null state is applied to the views.
   */
  public abstract void setState(@Nullable PlaceCreationThirdStepState state);

  @Nullable
  public PlaceCreationThirdStepState getState() {
    // Returns the last state given to setState, or null if none was given.
    return mState;
  }

  @NonNull
  public static FragmentPlaceCreationThirdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceCreationThirdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaceCreationThirdStepBinding>inflateInternal(inflater, R.layout.fragment_place_creation_third_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaceCreationThirdStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceCreationThirdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentPlaceCreationThirdStepBinding>inflateInternal(inflater, R.layout.fragment_place_creation_third_step, null, false, component);
  }

  public static FragmentPlaceCreationThirdStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaceCreationThirdStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from the third-step layout.
    return (FragmentPlaceCreationThirdStepBinding)bind(component, view, R.layout.fragment_place_creation_third_step);
  }
}
