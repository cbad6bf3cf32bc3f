/*
 * Holds typed references to the views of the fragment_energy_tarification_setup_modal layout and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin hands the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete subclass, and
 * the subclass fills every final field once through the protected constructor. No bindable
 * variables are declared here, so callers only read the view fields.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentEnergyTarificationSetupModalBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView errorStateDescription;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout tariffConfirmationContainer;

  /**
   * Binding of the included confirmation layout rather than a View; the views inside that include
   * are reached through this object, and its root sits inside tariffConfirmationContainer.
   */
  @NonNull
  public final LayoutEnergyTariffSetupDoneBinding tariffConfirmationLayout;

  @NonNull
  public final RecyclerView tarificationSetupRV;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Arguments are positional and several share a type, so two TextViews or two ImageViews passed
   * in the wrong order would compile and silently swap views; _localFieldCount tells the base
   * class how many observable slots to reserve.
   */
  protected FragmentEnergyTarificationSetupModalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionBtn, ImageView back, ImageView close,
      TextView errorStateDescription, LinearProgressIndicator progress,
      SwipeRefreshLayout refreshLayout, FrameLayout tariffConfirmationContainer,
      LayoutEnergyTariffSetupDoneBinding tariffConfirmationLayout, RecyclerView tarificationSetupRV,
      LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.back = back;
    this.close = close;
    this.errorStateDescription = errorStateDescription;
    this.progress = progress;
    this.refreshLayout = refreshLayout;
    this.tariffConfirmationContainer = tariffConfirmationContainer;
    this.tariffConfirmationLayout = tariffConfirmationLayout;
    this.tarificationSetupRV = tarificationSetupRV;
    this.toolbar = toolbar;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root still supplies
   * layout params for the top-level view.
   */
  @NonNull
  public static FragmentEnergyTarificationSetupModalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnergyTarificationSetupModalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The type argument must match the class bound to this layout id, because inflateInternal's
    // result is returned under that type.
    return ViewDataBinding.<FragmentEnergyTarificationSetupModalBinding>inflateInternal(inflater, R.layout.fragment_energy_tarification_setup_modal, root, attachToRoot, component);
  }

  /**
   * With no parent the inflated root is not attached, and the layout params declared on the XML
   * root are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentEnergyTarificationSetupModalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnergyTarificationSetupModalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnergyTarificationSetupModalBinding>inflateInternal(inflater, R.layout.fragment_energy_tarification_setup_modal, null, false, component);
  }

  /**
   * Reuses a view tree that was already inflated from this layout, for example by a fragment,
   * instead of inflating a second copy.
   */
  public static FragmentEnergyTarificationSetupModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnergyTarificationSetupModalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEnergyTarificationSetupModalBinding)bind(component, view, R.layout.fragment_energy_tarification_setup_modal);
  }
}
