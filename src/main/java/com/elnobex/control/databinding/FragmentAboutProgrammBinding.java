/*
 * Holds the five views of the about screen and the static inflate and bind overloads for
 * R.layout.fragment_about_programm. Overloads without a component pass DataBindingUtil's default
 * component. All of them end in ViewDataBinding, whose runtime creates the concrete subclass and
 * fills these fields from the inflated layout.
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

/**
 * Binding for R.layout.fragment_about_programm.
 */
public abstract class FragmentAboutProgrammBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutAppVersion;

  /**
   * Two of the views are LinearLayouts, aboutGoToPoliceLayout and goToLicenceLayout, so a caller
   * sets listeners on whole rows rather than on single views.
   */
  @NonNull
  public final LinearLayout aboutGoToPoliceLayout;

  @NonNull
  public final ImageView backFromAboutBtn;

  @NonNull
  public final ImageView frAboutLogo;

  @NonNull
  public final LinearLayout goToLicenceLayout;

  /**
   * The subclass passes the views in this parameter order, which is the alphabetical order of the
   * fields.
   */
  protected FragmentAboutProgrammBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView aboutAppVersion, LinearLayout aboutGoToPoliceLayout, ImageView backFromAboutBtn, ImageView frAboutLogo, LinearLayout goToLicenceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutAppVersion = aboutAppVersion;
    this.aboutGoToPoliceLayout = aboutGoToPoliceLayout;
    this.backFromAboutBtn = backFromAboutBtn;
    this.frAboutLogo = frAboutLogo;
    this.goToLicenceLayout = goToLicenceLayout;
  }

  @NonNull
  public static FragmentAboutProgrammBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the returned view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAboutProgrammBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutProgrammBinding>inflateInternal(inflater, R.layout.fragment_about_programm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutProgrammBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflating with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAboutProgrammBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutProgrammBinding>inflateInternal(inflater, R.layout.fragment_about_programm, null, false, component);
  }

  /**
   * The view must come from R.layout.fragment_about_programm.
   */
  public static FragmentAboutProgrammBinding bind(@NonNull View view) {
    // Passes the default component to the two-argument bind, which finds the binding through the
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutProgrammBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutProgrammBinding)bind(component, view, R.layout.fragment_about_programm);
  }
}
