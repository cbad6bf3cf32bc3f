/*
 * Declares the binding for the item_subscription_menu layout. It exposes that layout's header
 * TextView and holds a UISubInfoMenu item, while setItem is left to the implementing subclass. The
 * static inflate and bind overloads all go through ViewDataBinding with this layout id, and the
 * two-step ones fill in DataBindingUtil's default component.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.subscription.UISubInfoMenu;

public abstract class ItemSubscriptionMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemBaseHeaderTitle;

  /**
   * The value is stored by the subclass's setItem and returned as-is by getItem, so it is null
   * until an item is set.
   */
  @Bindable
  protected UISubInfoMenu mItem;

  protected ItemSubscriptionMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemBaseHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBaseHeaderTitle = itemBaseHeaderTitle;
  }

  public abstract void setItem(@Nullable UISubInfoMenu item);

  @Nullable
  public UISubInfoMenu getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSubscriptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom binding component need only the
    // inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionMenuBinding>inflateInternal(inflater, R.layout.item_subscription_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent (root null, attachToRoot false), so the caller has to place the returned
    // binding's root view into a layout itself.
    return ViewDataBinding.<ItemSubscriptionMenuBinding>inflateInternal(inflater, R.layout.item_subscription_menu, null, false, component);
  }

  public static ItemSubscriptionMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so view is expected to be the root of
    // item_subscription_menu.
    return (ItemSubscriptionMenuBinding)bind(component, view, R.layout.item_subscription_menu);
  }
}
