/*
 * Abstract binding for the image picker layout. It holds final references to six views that the
 * generated subclass passes in once through the constructor; the layout declares no variables. The
 * static inflate and bind methods route to the data binding library with this layout's id, using
 * the default binding component unless a component is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.ui.views.holeView.MHoleCameraLayout;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class FragmentImagePickerBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, and is marked non-null.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final MHoleCameraLayout holeCameraLayout;

  @NonNull
  public final SubsamplingScaleImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView placeCreationStepTwoCloseButton;

  @NonNull
  public final TextView saveBtn;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, passed to the base
   * class.
   */
  protected FragmentImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, MHoleCameraLayout holeCameraLayout, SubsamplingScaleImageView imageView,
      LinearLayout linearLayout, ImageView placeCreationStepTwoCloseButton, TextView saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.holeCameraLayout = holeCameraLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.placeCreationStepTwoCloseButton = placeCreationStepTwoCloseButton;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static FragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set up in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return (FragmentImagePickerBinding)ViewDataBinding.<FragmentImagePickerBinding>inflateInternal(inflater, R.layout.fragment_image_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout parameters from the XML are not resolved against a
    // container, and the view is not attached.
    return (FragmentImagePickerBinding)ViewDataBinding.<FragmentImagePickerBinding>inflateInternal(inflater, R.layout.fragment_image_picker, null, false, component);
  }

  public static FragmentImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImagePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one, casting the library's
    // result to this type.
    return (FragmentImagePickerBinding)bind(component, view, R.layout.fragment_image_picker);
  }
}
