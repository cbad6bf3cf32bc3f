/*
 * Declares the typed handle for the tariff-setup confirmation layout and the static ways to get
 * one. inflate builds a fresh view tree from R.layout.layout_energy_tariff_setup_done, and bind
 * wraps a tree already inflated from it. Each overload without a component argument forwards to
 * its deprecated twin with DataBindingUtil.getDefaultComponent(), so every path ends in
 * ViewDataBinding, which returns the concrete subclass built for this layout.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

/**
 * Base binding for layout_energy_tariff_setup_done, the confirmation shown when a tariff is set up.
 */
public abstract class LayoutEnergyTariffSetupDoneBinding extends ViewDataBinding {
  /**
   * Button text view found by its confirmationBtn id; the constructor assigns it once.
   */
  @NonNull
  public final TextView confirmationBtn;

  protected LayoutEnergyTariffSetupDoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmationBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationBtn = confirmationBtn;
  }

  @NonNull
  public static LayoutEnergyTariffSetupDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnergyTariffSetupDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new root is not added to root, though root still supplies its
    // layout params; the caller then adds it.
    return ViewDataBinding.<LayoutEnergyTariffSetupDoneBinding>inflateInternal(inflater, R.layout.layout_energy_tariff_setup_done, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEnergyTariffSetupDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnergyTariffSetupDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned tree has no parent and no parent layout params; the
    // caller must attach it.
    return ViewDataBinding.<LayoutEnergyTariffSetupDoneBinding>inflateInternal(inflater, R.layout.layout_energy_tariff_setup_done, null, false, component);
  }

  public static LayoutEnergyTariffSetupDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEnergyTariffSetupDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree was inflated from layout_energy_tariff_setup_done.
    return (LayoutEnergyTariffSetupDoneBinding)bind(component, view, R.layout.layout_energy_tariff_setup_done);
  }
}
