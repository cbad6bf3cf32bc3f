/*
 * Base binding for the item_energy_summary layout, holding seven view references and a bindable
 * UISummaryEnergyConsumption state. Its static inflate and bind methods create or recover a
 * concrete subclass through ViewDataBinding, and that subclass implements setState to store the
 * state and schedule view updates.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.energy.UISummaryEnergyConsumption;

public abstract class ItemEnergySummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final CardView energyCard;

  @NonNull
  public final CardView priceCard;

  @NonNull
  public final FrameLayout setupTarification;

  @NonNull
  public final ImageView statsIcon;

  @NonNull
  public final TextView statsText;

  @Bindable
  protected UISummaryEnergyConsumption mState;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its table of observable slots. The views
   * arrive already looked up, and each field is assigned exactly once.
   */
  protected ItemEnergySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView calendarIcon, TextView dateText, CardView energyCard, CardView priceCard,
      FrameLayout setupTarification, ImageView statsIcon, TextView statsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarIcon = calendarIcon;
    this.dateText = dateText;
    this.energyCard = energyCard;
    this.priceCard = priceCard;
    this.setupTarification = setupTarification;
    this.statsIcon = statsIcon;
    this.statsText = statsText;
  }

  public abstract void setState(@Nullable UISummaryEnergyConsumption state);

  @Nullable
  public UISummaryEnergyConsumption getState() {
    return mState;
  }

  @NonNull
  public static ItemEnergySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnergySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given parent and attach flag, with the same meaning as
    // LayoutInflater, and returns the binding created for its root.
    return ViewDataBinding.<ItemEnergySummaryBinding>inflateInternal(inflater, R.layout.item_energy_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnergySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnergySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached and its own layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ItemEnergySummaryBinding>inflateInternal(inflater, R.layout.item_energy_summary, null, false, component);
  }

  public static ItemEnergySummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnergySummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_energy_summary. The cast assumes
    // the view came from this layout.
    return (ItemEnergySummaryBinding)bind(component, view, R.layout.item_energy_summary);
  }
}
