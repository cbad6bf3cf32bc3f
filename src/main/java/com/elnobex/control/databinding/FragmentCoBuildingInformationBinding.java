/*
 * Declares the three view fields of the fragment_co_building_information layout (a list, a close
 * icon and a refresh wrapper) and the static inflate and bind entry points that produce a binding
 * for it. No variables or bindable values are declared. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, each with
 * this layout's id. Overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnobex.control.R;

/**
 * Binding for R.layout.fragment_co_building_information.
 */
public abstract class FragmentCoBuildingInformationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView buildingCOInfoRV;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The fields are final and are set only here, from views the subclass has already looked up.
   */
  protected FragmentCoBuildingInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView buildingCOInfoRV, ImageView closeBtn, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildingCOInfoRV = buildingCOInfoRV;
    this.closeBtn = closeBtn;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentCoBuildingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the new root view, which stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCoBuildingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoBuildingInformationBinding>inflateInternal(inflater, R.layout.fragment_co_building_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoBuildingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCoBuildingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoBuildingInformationBinding>inflateInternal(inflater, R.layout.fragment_co_building_information, null, false, component);
  }

  /**
   * The view must come from R.layout.fragment_co_building_information.
   */
  public static FragmentCoBuildingInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoBuildingInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (FragmentCoBuildingInformationBinding)bind(component, view, R.layout.fragment_co_building_information);
  }
}
