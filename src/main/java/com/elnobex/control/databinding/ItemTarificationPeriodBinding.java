/*
 * Declares the typed binding for the tarification-period list item. It exposes the item's radio
 * button, two linear layouts and two text views as final fields, and holds the UIEnergyTariff
 * state that the layout's expressions read. Callers get an instance through inflate, which builds
 * the item_tarification_period view tree, or through bind, which wraps a tree that is already
 * inflated. In both cases the library picks the concrete subclass. setState is left abstract so
 * the subclass can flag the change and schedule a rebind.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.energy.UIEnergyTariff;

public abstract class ItemTarificationPeriodBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton tarifCheckBox;

  @NonNull
  public final LinearLayout tarificationPeriodsContainer;

  @NonNull
  public final TextView times;

  @NonNull
  public final LinearLayout timesContainer;

  @NonNull
  public final TextView title;

  /**
   * Read by the subclass during each rebind. Assigning it directly bypasses setState, so no dirty
   * flag is raised and no rebind is scheduled.
   */
  @Bindable
  protected UIEnergyTariff mState;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * slots the subclass may register listeners on.
   */
  protected ItemTarificationPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton tarifCheckBox, LinearLayout tarificationPeriodsContainer, TextView times,
      LinearLayout timesContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tarifCheckBox = tarifCheckBox;
    this.tarificationPeriodsContainer = tarificationPeriodsContainer;
    this.times = times;
    this.timesContainer = timesContainer;
    this.title = title;
  }

  public abstract void setState(@Nullable UIEnergyTariff state);

  @Nullable
  public UIEnergyTariff getState() {
    return mState;
  }

  @NonNull
  public static ItemTarificationPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below, passing the default component from DataBindingUtil, which
    // supplies any instance-level adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTarificationPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTarificationPeriodBinding>inflateInternal(inflater, R.layout.item_tarification_period, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTarificationPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is not attached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTarificationPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTarificationPeriodBinding>inflateInternal(inflater, R.layout.item_tarification_period, null, false, component);
  }

  public static ItemTarificationPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTarificationPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the library; the cast relies on it returning a binding for
    // item_tarification_period.
    return (ItemTarificationPeriodBinding)bind(component, view, R.layout.item_tarification_period);
  }
}
