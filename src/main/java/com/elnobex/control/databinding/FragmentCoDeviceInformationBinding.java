/*
 * Gives typed access to the views of the fragment_co_device_information layout and creates
 * bindings for it. Callers either inflate the layout with an inflate overload or wrap a view that
 * is already inflated with bind. Both paths end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and that lookup chooses the concrete binding class
 * that is returned. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The constructor sets each view field once, so the fields
 * stay tied to the hierarchy that was inflated or bound.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnobex.control.R;

/**
 * Binding for R.layout.fragment_co_device_information.
 */
public abstract class FragmentCoDeviceInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView deviceCOInfoRV;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout requestCreationBtnLayout;

  @NonNull
  public final ImageView requestCreationIcon;

  @NonNull
  public final TextView requestCreationLabel;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The concrete binding calls this with views it has already located in the hierarchy, in exactly
   * this parameter order; _localFieldCount tells the base class how many observable registration
   * slots to reserve.
   */
  protected FragmentCoDeviceInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn, RecyclerView deviceCOInfoRV, SwipeRefreshLayout refreshLayout, LinearLayout requestCreationBtnLayout, ImageView requestCreationIcon, TextView requestCreationLabel, ImageView toolbarImage, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.deviceCOInfoRV = deviceCOInfoRV;
    this.refreshLayout = refreshLayout;
    this.requestCreationBtnLayout = requestCreationBtnLayout;
    this.requestCreationIcon = requestCreationIcon;
    this.requestCreationLabel = requestCreationLabel;
    this.toolbarImage = toolbarImage;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentCoDeviceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component so that the four-argument form does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCoDeviceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentCoDeviceInformationBinding>inflateInternal(inflater, R.layout.fragment_co_device_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoDeviceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the two-argument form with a null parent, so the returned root is not
    // attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCoDeviceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentCoDeviceInformationBinding>inflateInternal(inflater, R.layout.fragment_co_device_information, null, false, component);
  }

  /**
   * The view must come from R.layout.fragment_co_device_information.
   */
  public static FragmentCoDeviceInformationBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoDeviceInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding class that extends this type.
    return (FragmentCoDeviceInformationBinding)bind(component, view, R.layout.fragment_co_device_information);
  }
}
