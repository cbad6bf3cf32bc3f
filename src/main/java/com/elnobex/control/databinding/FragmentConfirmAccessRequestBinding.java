/*
 * Holds typed references to five views of the confirm-access-request layout and offers static
 * helpers that inflate or attach that layout and return the binding. The layout declares no
 * variables, so this class has no state field, no setter and nothing to update. Each overload
 * without a component argument forwards to its counterpart with DataBindingUtil's default
 * component, and that counterpart calls into ViewDataBinding with
 * R.layout.fragment_confirm_access_request.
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

import com.airbnb.lottie.LottieAnimationView;
import com.elnobex.control.R;

public abstract class FragmentConfirmAccessRequestBinding extends ViewDataBinding {
  @NonNull
  public final TextView accessGrantedHelloText;

  @NonNull
  public final ImageView closeAccessGranted;

  @NonNull
  public final TextView goToDashboardAfterGranted;

  /**
   * Animation view from the Lottie library, exposed like the other views for direct use.
   */
  @NonNull
  public final LottieAnimationView lottieViewEmptyObjectsAnimation;

  @NonNull
  public final TextView tvObjectsHelloText;

  /**
   * Views arrive already resolved by the subclass and are stored once.
   */
  protected FragmentConfirmAccessRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accessGrantedHelloText, ImageView closeAccessGranted,
      TextView goToDashboardAfterGranted, LottieAnimationView lottieViewEmptyObjectsAnimation,
      TextView tvObjectsHelloText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessGrantedHelloText = accessGrantedHelloText;
    this.closeAccessGranted = closeAccessGranted;
    this.goToDashboardAfterGranted = goToDashboardAfterGranted;
    this.lottieViewEmptyObjectsAnimation = lottieViewEmptyObjectsAnimation;
    this.tvObjectsHelloText = tvObjectsHelloText;
  }

  @NonNull
  public static FragmentConfirmAccessRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_access_request, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentConfirmAccessRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmAccessRequestBinding>inflateInternal(inflater, R.layout.fragment_confirm_access_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmAccessRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_access_request, null, false, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentConfirmAccessRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmAccessRequestBinding>inflateInternal(inflater, R.layout.fragment_confirm_access_request, null, false, component);
  }

  public static FragmentConfirmAccessRequestBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentConfirmAccessRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding class by layout id and casts the result to this type.
    return (FragmentConfirmAccessRequestBinding)bind(component, view, R.layout.fragment_confirm_access_request);
  }
}
