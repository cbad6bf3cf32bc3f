/*
 * Exposes five views of the stories support-info screen as typed non-null fields: a linear layout,
 * a Lottie animation view, two image views and a text view. It builds the binding by inflating
 * fragment_stories_support_info or by attaching to a view already inflated from it. Overloads
 * without a component use DataBindingUtil's default component and forward to the ones that take
 * one, which delegate to ViewDataBinding. The class holds no variables or state; the subclass
 * supplies the views through the constructor.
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

public abstract class FragmentStoriesSupportInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ImageView placeCreationStepTwoCloseButton;

  @NonNull
  public final TextView storiesSupportCloseBtn;

  @NonNull
  public final ImageView supportBackBtn;

  /**
   * Stores the views as given and passes the local field count up unchanged.
   */
  protected FragmentStoriesSupportInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, LottieAnimationView lottieAnimationView,
      ImageView placeCreationStepTwoCloseButton, TextView storiesSupportCloseBtn,
      ImageView supportBackBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.lottieAnimationView = lottieAnimationView;
    this.placeCreationStepTwoCloseButton = placeCreationStepTwoCloseButton;
    this.storiesSupportCloseBtn = storiesSupportCloseBtn;
    this.supportBackBtn = supportBackBtn;
  }

  @NonNull
  public static FragmentStoriesSupportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoriesSupportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view is not added anywhere.
    return ViewDataBinding.<FragmentStoriesSupportInfoBinding>inflateInternal(inflater, R.layout.fragment_stories_support_info, null, false, component);
  }

  @NonNull
  public static FragmentStoriesSupportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoriesSupportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters for the
    // inflated root.
    return ViewDataBinding.<FragmentStoriesSupportInfoBinding>inflateInternal(inflater, R.layout.fragment_stories_support_info, root, attachToRoot, component);
  }

  public static FragmentStoriesSupportInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoriesSupportInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by the fragment_stories_support_info layout id, so the view should
    // come from that layout.
    return (FragmentStoriesSupportInfoBinding)bind(component, view, R.layout.fragment_stories_support_info);
  }
}
