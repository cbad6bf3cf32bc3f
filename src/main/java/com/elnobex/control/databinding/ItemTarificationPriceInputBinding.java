/*
 * Declares the typed binding for the tariff-price input row. Its dot image, edit text and two text
 * views are exposed as final fields, and the UIEnergyTariffPeriod being shown is held in mState.
 * inflate builds the item_tarification_price_input view tree and bind wraps one already inflated,
 * with the library choosing the concrete subclass. setState is abstract so that subclass can flag
 * the change and schedule the rebind that copies the period's values into the views.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.energy.UIEnergyTariffPeriod;

public abstract class ItemTarificationPriceInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dot;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView title;

  /**
   * Changes through setState raise a dirty flag. A direct assignment bypasses setState and so
   * schedules nothing.
   */
  @Bindable
  protected UIEnergyTariffPeriod mState;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * slots it may register.
   */
  protected ItemTarificationPriceInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dot, EditText editText, TextView textView4, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dot;
    this.editText = editText;
    this.textView4 = textView4;
    this.title = title;
  }

  public abstract void setState(@Nullable UIEnergyTariffPeriod state);

  @Nullable
  public UIEnergyTariffPeriod getState() {
    return mState;
  }

  @NonNull
  public static ItemTarificationPriceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below, passing DataBindingUtil's default component, which supplies
    // any instance-level adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTarificationPriceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTarificationPriceInputBinding>inflateInternal(inflater, R.layout.item_tarification_price_input, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTarificationPriceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTarificationPriceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTarificationPriceInputBinding>inflateInternal(inflater, R.layout.item_tarification_price_input, null, false, component);
  }

  public static ItemTarificationPriceInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTarificationPriceInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding for item_tarification_price_input.
    return (ItemTarificationPriceInputBinding)bind(component, view, R.layout.item_tarification_price_input);
  }
}
