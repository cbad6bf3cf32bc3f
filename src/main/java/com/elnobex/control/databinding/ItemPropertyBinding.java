/*
 * Binds the item_property layout: an ImageView and a TextView are exposed as final fields, and one
 * UIProperty is held as the bindable variable named state. Each inflate and bind overload ends in
 * a ViewDataBinding call for that layout id, and the shorter ones supply DataBindingUtil's default
 * component. ItemPropertyBindingImpl in this package implements setState and fills both views from
 * the property's observables.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.ui.UIProperty;

public abstract class ItemPropertyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemPlaceSelectCheckBox;

  @NonNull
  public final TextView itemUInviteText;

  /**
   * Written only by the subclass's setState; getState returns it unchanged, and it stays null
   * until a state is set.
   */
  @Bindable
  protected UIProperty mState;

  /**
   * ItemPropertyBindingImpl passes 2 here, one listener slot for the title observable and one for
   * the icon observable.
   */
  protected ItemPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemPlaceSelectCheckBox, TextView itemUInviteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPlaceSelectCheckBox = itemPlaceSelectCheckBox;
    this.itemUInviteText = itemUInviteText;
  }

  public abstract void setState(@Nullable UIProperty state);

  @Nullable
  public UIProperty getState() {
    return mState;
  }

  @NonNull
  public static ItemPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // added to root.
    return ViewDataBinding.<ItemPropertyBinding>inflateInternal(inflater, R.layout.item_property, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and the caller must place it.
    return ViewDataBinding.<ItemPropertyBinding>inflateInternal(inflater, R.layout.item_property, null, false, component);
  }

  public static ItemPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves the binding for a view from item_property; the cast
    // narrows it to this type.
    return (ItemPropertyBinding)bind(component, view, R.layout.item_property);
  }
}
