/*
 * Declares the view references of the building settings layout and static factories that inflate
 * or bind fragment_building_settings. It declares no bound variable, so there is no setState or
 * getState, and code using it sets the views directly. The protected constructor stores each of
 * the nine references once in a final field. Callers get an instance only through inflate or bind.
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
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for fragment_building_settings: building tabs, the info list and the access action buttons.
 */
public abstract class FragmentBuildingSettingsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once, so it refers to the same view for the binding's life.
   */
  @NonNull
  public final RecyclerView buildingInfoRV;

  @NonNull
  public final SwipeRefreshLayout buildingInfoRefreshLayout;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView guestAccessControlBtn;

  @NonNull
  public final LinearLayout masterAccessControlLayout;

  @NonNull
  public final TextView masterDeleteBuilding;

  @NonNull
  public final TextView masterRejectAccess;

  @NonNull
  public final TextView ownerAccessControlBtn;

  /**
   * TabLayout from the Material Components library.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stores nine references in parameter order; four TextView parameters share a type, so swapping
   * any of them still compiles but mixes up the access buttons.
   */
  protected FragmentBuildingSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView buildingInfoRV, SwipeRefreshLayout buildingInfoRefreshLayout, ImageView closeBtn, TextView guestAccessControlBtn, LinearLayout masterAccessControlLayout, TextView masterDeleteBuilding, TextView masterRejectAccess, TextView ownerAccessControlBtn, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildingInfoRV = buildingInfoRV;
    this.buildingInfoRefreshLayout = buildingInfoRefreshLayout;
    this.closeBtn = closeBtn;
    this.guestAccessControlBtn = guestAccessControlBtn;
    this.masterAccessControlLayout = masterAccessControlLayout;
    this.masterDeleteBuilding = masterDeleteBuilding;
    this.masterRejectAccess = masterRejectAccess;
    this.ownerAccessControlBtn = ownerAccessControlBtn;
    this.tabLayout = tabLayout;
  }

  /**
   * Uses the default component; root gives layout parameters and, when attachToRoot is true,
   * adopts the view.
   */
  @NonNull
  public static FragmentBuildingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts component to a DataBindingComponent and inflates the fixed layout resource.
   */
  @NonNull
  @Deprecated
  public static FragmentBuildingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuildingSettingsBinding>inflateInternal(inflater, R.layout.fragment_building_settings, root, attachToRoot, component);
  }

  /**
   * No parent: the view is not attached and gets no container layout parameters.
   */
  @NonNull
  public static FragmentBuildingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuildingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuildingSettingsBinding>inflateInternal(inflater, R.layout.fragment_building_settings, null, false, component);
  }

  /**
   * The view must come from fragment_building_settings, since the layout id chooses the binding
   * class.
   */
  public static FragmentBuildingSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuildingSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBuildingSettingsBinding)bind(component, view, R.layout.fragment_building_settings);
  }
}
