/*
 * Declares typed fields for the on-boarding helper layout's views and its bindable screen state.
 * Static methods either inflate R.layout.fragment_on_boarding_helper or bind a view already
 * inflated from it. A subclass implements setState and the view updates that the state drives.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.onBoardingFragment.OnBoardingHelperFragmentScreenState;

import im.ene.toro.widget.Container;

import me.relex.circleindicator.CircleIndicator2;

public abstract class FragmentOnBoardingHelperBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator2 firstStartOnBoardingIndicator;

  @NonNull
  public final TextView helperOnBoardingBackBtn;

  @NonNull
  public final ImageView helperOnBoardingCloseBtn;

  @NonNull
  public final TextView helperOnBoardingNextBtn;

  @NonNull
  public final Container helperOnBoardingViewPager;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final TextView onBoardingReloadDataBtn;

  @NonNull
  public final TextView textView;

  /**
   * Holds the last state passed to the subclass's setState and is returned by getState; it is null
   * until a state is set.
   */
  @Bindable
  protected OnBoardingHelperFragmentScreenState mState;

  /**
   * Each view argument is stored as given; _localFieldCount goes to the superclass as the number
   * of observable slots.
   */
  protected FragmentOnBoardingHelperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleIndicator2 firstStartOnBoardingIndicator, TextView helperOnBoardingBackBtn,
      ImageView helperOnBoardingCloseBtn, TextView helperOnBoardingNextBtn,
      Container helperOnBoardingViewPager, LinearLayout linearLayout5,
      ConstraintLayout linearLayout6, TextView onBoardingReloadDataBtn, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstStartOnBoardingIndicator = firstStartOnBoardingIndicator;
    this.helperOnBoardingBackBtn = helperOnBoardingBackBtn;
    this.helperOnBoardingCloseBtn = helperOnBoardingCloseBtn;
    this.helperOnBoardingNextBtn = helperOnBoardingNextBtn;
    this.helperOnBoardingViewPager = helperOnBoardingViewPager;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.onBoardingReloadDataBtn = onBoardingReloadDataBtn;
    this.textView = textView;
  }

  public abstract void setState(@Nullable OnBoardingHelperFragmentScreenState state);

  @Nullable
  public OnBoardingHelperFragmentScreenState getState() {
    return mState;
  }

  @NonNull
  public static FragmentOnBoardingHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root only when attachToRoot is true; otherwise root, if given,
    // only lends layout parameters.
    return ViewDataBinding.<FragmentOnBoardingHelperBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_helper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnBoardingHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is left unattached.
    return ViewDataBinding.<FragmentOnBoardingHelperBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_helper, null, false, component);
  }

  public static FragmentOnBoardingHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnBoardingHelperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_on_boarding_helper.
    return (FragmentOnBoardingHelperBinding)bind(component, view, R.layout.fragment_on_boarding_helper);
  }
}
