/*
 * Declares the handle for the phone-number input: a country selector LinearLayout, a flag image, a
 * more-countries icon and an EditText for the number. It carries no variables, so callers read and
 * set these views directly. inflate overloads build the tree from R.layout.layout_phone_input and
 * bind overloads wrap an existing one, each forwarding to a deprecated overload with
 * DataBindingUtil.getDefaultComponent().
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

/**
 * Base binding for layout_phone_input: the country button (flag and arrow) and the phone field.
 */
public abstract class LayoutPhoneInputBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout countryBtn;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final ImageView moreCountriesIcon;

  /**
   * Text field for the number; no listener or formatting is attached to it here.
   */
  @NonNull
  public final EditText phone;

  /**
   * Each view argument is stored in its final field as passed; the subclass supplies them from its
   * mapped slots 1 to 4.
   */
  protected LayoutPhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout countryBtn, ImageView flagImage, ImageView moreCountriesIcon, EditText phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryBtn = countryBtn;
    this.flagImage = flagImage;
    this.moreCountriesIcon = moreCountriesIcon;
    this.phone = phone;
  }

  @NonNull
  public static LayoutPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the new root is added to root; root alone still gives it layout
    // params.
    return ViewDataBinding.<LayoutPhoneInputBinding>inflateInternal(inflater, R.layout.layout_phone_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned detached, with no parent layout params.
    return ViewDataBinding.<LayoutPhoneInputBinding>inflateInternal(inflater, R.layout.layout_phone_input, null, false, component);
  }

  public static LayoutPhoneInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPhoneInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_phone_input.
    return (LayoutPhoneInputBinding)bind(component, view, R.layout.layout_phone_input);
  }
}
