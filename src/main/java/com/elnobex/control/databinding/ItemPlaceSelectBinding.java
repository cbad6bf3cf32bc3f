/*
 * Binds the item_place_select layout: its check box and title text are exposed as final fields,
 * and one UISelectableItem is held as the bindable variable. Each inflate and bind overload ends
 * in a ViewDataBinding call for that layout id, and the shorter ones pass DataBindingUtil's
 * default component. ItemPlaceSelectBindingImpl in this package implements setItem and moves the
 * item's fields into the two views.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.UISelectableItem;

public abstract class ItemPlaceSelectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox itemPlaceSelectCheckBox;

  @NonNull
  public final TextView itemPlaceSelectTitle;

  /**
   * Written only by the subclass's setItem; getItem returns it unchanged, and it stays null until
   * an item is set.
   */
  @Bindable
  protected UISelectableItem mItem;

  /**
   * ItemPlaceSelectBindingImpl passes 2 here, one listener slot for the title observable and one
   * for the selected observable.
   */
  protected ItemPlaceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox itemPlaceSelectCheckBox, TextView itemPlaceSelectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPlaceSelectCheckBox = itemPlaceSelectCheckBox;
    this.itemPlaceSelectTitle = itemPlaceSelectTitle;
  }

  public abstract void setItem(@Nullable UISelectableItem item);

  @Nullable
  public UISelectableItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPlaceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPlaceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // added to root.
    return ViewDataBinding.<ItemPlaceSelectBinding>inflateInternal(inflater, R.layout.item_place_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPlaceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and the caller must place it.
    return ViewDataBinding.<ItemPlaceSelectBinding>inflateInternal(inflater, R.layout.item_place_select, null, false, component);
  }

  public static ItemPlaceSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPlaceSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves the binding for a view from item_place_select; the cast
    // narrows it to this type.
    return (ItemPlaceSelectBinding)bind(component, view, R.layout.item_place_select);
  }
}
