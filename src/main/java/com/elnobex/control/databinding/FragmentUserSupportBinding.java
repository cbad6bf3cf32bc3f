/*
 * Declares the view references for the fragment_user_support layout and the static entry points
 * that create or attach a binding for it. Each inflate or bind overload without a component
 * fetches DataBindingUtil's default component and forwards to the overload that takes one. That
 * overload calls ViewDataBinding.inflateInternal or bind with R.layout.fragment_user_support. A
 * concrete subclass fills the final fields through the protected constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.elnobex.control.R;

public abstract class FragmentUserSupportBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout deviceCreationNextToStep3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ImageView placeCreationStepTwoCloseButton;

  @NonNull
  public final ImageView supportBackBtn;

  @NonNull
  public final TextView supportCallBtn;

  @NonNull
  public final TextView supportSendEmailBtn;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, where it sizes the table of observed
   * fields. The views are stored as given.
   */
  protected FragmentUserSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout deviceCreationNextToStep3, LinearLayout linearLayout,
      LottieAnimationView lottieAnimationView, ImageView placeCreationStepTwoCloseButton,
      ImageView supportBackBtn, TextView supportCallBtn, TextView supportSendEmailBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceCreationNextToStep3 = deviceCreationNextToStep3;
    this.linearLayout = linearLayout;
    this.lottieAnimationView = lottieAnimationView;
    this.placeCreationStepTwoCloseButton = placeCreationStepTwoCloseButton;
    this.supportBackBtn = supportBackBtn;
    this.supportCallBtn = supportCallBtn;
    this.supportSendEmailBtn = supportSendEmailBtn;
  }

  /**
   * Uses whatever default component is currently set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static FragmentUserSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserSupportBinding>inflateInternal(inflater, R.layout.fragment_user_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is inflated without parent layout
    // params and is left unattached.
    return ViewDataBinding.<FragmentUserSupportBinding>inflateInternal(inflater, R.layout.fragment_user_support, null, false, component);
  }

  @NonNull
  public static FragmentUserSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so view should be the root of
    // fragment_user_support.
    return (FragmentUserSupportBinding)bind(component, view, R.layout.fragment_user_support);
  }
}
