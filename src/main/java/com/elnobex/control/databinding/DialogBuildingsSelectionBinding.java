/*
 * Typed view holder for the dialog_buildings_selection layout, exposing its RecyclerView and the
 * SwipeRefreshLayout around it. The static inflate and bind methods without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads give
 * R.layout.dialog_buildings_selection to ViewDataBinding.inflateInternal or bind, which return the
 * concrete subclass.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnobex.control.R;

public abstract class DialogBuildingsSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView buildingSelectionRV;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The two views are assigned once here and never change afterward; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected DialogBuildingsSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView buildingSelectionRV, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildingSelectionRV = buildingSelectionRV;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static DialogBuildingsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuildingsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with it false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogBuildingsSelectionBinding>inflateInternal(inflater, R.layout.dialog_buildings_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuildingsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuildingsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<DialogBuildingsSelectionBinding>inflateInternal(inflater, R.layout.dialog_buildings_selection, null, false, component);
  }

  public static DialogBuildingsSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuildingsSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that already exists, instead of inflating a new one.
    return (DialogBuildingsSelectionBinding)bind(component, view, R.layout.dialog_buildings_selection);
  }
}
