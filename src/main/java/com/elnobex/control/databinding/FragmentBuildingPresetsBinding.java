/*
 * Declares the views of the building presets list screen and its state variable, with static
 * factories that inflate or bind fragment_building_presets. The constructor stores six references
 * once. A subclass must implement setState, and getState reads back mState. The refresh layout and
 * the recycler view are held as separate fields, so list refresh and list content are reached
 * through different references.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnobex.control.R;
import com.elnobex.control.placePresetsAndGroupPresets.BuildingPresetsScreenState;

/**
 * Binding for R.layout.fragment_building_presets.
 */
public abstract class FragmentBuildingPresetsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor.
   */
  @NonNull
  public final ImageView backToDashboardFromPresetsList;

  @NonNull
  public final ImageView buildingPresetHelpBtn;

  @NonNull
  public final SwipeRefreshLayout buildingPresetRefreshLayout;

  @NonNull
  public final TextView buildingPresetsActionButton;

  @NonNull
  public final RecyclerView buildingPresetsRv;

  @NonNull
  public final SearchView searchView;

  @Bindable
  protected BuildingPresetsScreenState mState;

  /**
   * _localFieldCount tells the base class how many observables the subclass watches; the six views
   * are stored in parameter order without checks.
   */
  protected FragmentBuildingPresetsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backToDashboardFromPresetsList, ImageView buildingPresetHelpBtn, SwipeRefreshLayout buildingPresetRefreshLayout, TextView buildingPresetsActionButton, RecyclerView buildingPresetsRv, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToDashboardFromPresetsList = backToDashboardFromPresetsList;
    this.buildingPresetHelpBtn = buildingPresetHelpBtn;
    this.buildingPresetRefreshLayout = buildingPresetRefreshLayout;
    this.buildingPresetsActionButton = buildingPresetsActionButton;
    this.buildingPresetsRv = buildingPresetsRv;
    this.searchView = searchView;
  }

  /**
   * Implementations store the value in mState; the annotation allows null.
   */
  public abstract void setState(@Nullable BuildingPresetsScreenState state);

  @Nullable
  public BuildingPresetsScreenState getState() {
    return mState;
  }

  /**
   * Uses the default component; root gives layout parameters and, if attachToRoot is true, adopts
   * the view.
   */
  @NonNull
  public static FragmentBuildingPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentBuildingPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuildingPresetsBinding>inflateInternal(inflater, R.layout.fragment_building_presets, root, attachToRoot, component);
  }

  /**
   * No parent: the view is not attached and gets no container layout parameters.
   */
  @NonNull
  public static FragmentBuildingPresetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentBuildingPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuildingPresetsBinding>inflateInternal(inflater, R.layout.fragment_building_presets, null, false, component);
  }

  /**
   * The view must come from R.layout.fragment_building_presets.
   */
  public static FragmentBuildingPresetsBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuildingPresetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class that wraps the view.
    return (FragmentBuildingPresetsBinding)bind(component, view, R.layout.fragment_building_presets);
  }
}
