/*
 * Declares the typed binding for the item_contract_check_point layout. It holds one bindable
 * UIContractCheckPoint and offers static inflate and bind entry points tied to that layout. Each
 * public overload fills in DataBindingUtil's default component and forwards to a deprecated
 * overload that takes an explicit component, which in turn calls the ViewDataBinding base helpers.
 * The concrete subclass supplies setItem and the view updates.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.subscription.contract.UIContractCheckPoint;

public abstract class ItemContractCheckPointBinding extends ViewDataBinding {
  @Bindable
  protected UIContractCheckPoint mItem;

  protected ItemContractCheckPointBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the item, marks it dirty and asks for a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable UIContractCheckPoint item);

  @Nullable
  public UIContractCheckPoint getItem() {
    return mItem;
  }

  @NonNull
  public static ItemContractCheckPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; attachToRoot decides whether the inflated view is
    // added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractCheckPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContractCheckPointBinding>inflateInternal(inflater, R.layout.item_contract_check_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContractCheckPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the deprecated overload passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractCheckPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContractCheckPointBinding>inflateInternal(inflater, R.layout.item_contract_check_point, null, false, component);
  }

  public static ItemContractCheckPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContractCheckPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_contract_check_point; the cast
    // expects the base helper to return this type.
    return (ItemContractCheckPointBinding)bind(component, view, R.layout.item_contract_check_point);
  }
}
