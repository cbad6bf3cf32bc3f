/*
 * Abstract binding for the creation-type selection item. It exposes the header title text view and
 * a bindable creation-type item, which getItem returns and the concrete setItem sets. The inflate
 * overloads without a component pass the default one on. Every path either gives
 * R.layout.item_place_ctreation_type_select to the data binding library or attaches the binding to
 * an existing view of that layout.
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
import com.elnobex.control.model.subscription.UIPlaceCreationType;

@SuppressWarnings("unchecked")
public abstract class ItemPlaceCtreationTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemBaseHeaderTitle;

  /**
   * The item last set on the binding; getItem returns it unchanged, so it may be null.
   */
  @Bindable
  protected UIPlaceCreationType mItem;

  /**
   * Stores the title view only; the observable field count goes to the base class.
   */
  protected ItemPlaceCtreationTypeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemBaseHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBaseHeaderTitle = itemBaseHeaderTitle;
  }

  public abstract void setItem(@Nullable UIPlaceCreationType item);

  @Nullable
  public UIPlaceCreationType getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPlaceCtreationTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceCtreationTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaceCtreationTypeSelectBinding>inflateInternal(inflater, R.layout.item_place_ctreation_type_select, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no root; the caller must attach the view.
   */
  @NonNull
  public static ItemPlaceCtreationTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceCtreationTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlaceCtreationTypeSelectBinding>inflateInternal(inflater, R.layout.item_place_ctreation_type_select, null, false, component);
  }

  /**
   * The view passed in should be the root of the creation-type select layout.
   */
  public static ItemPlaceCtreationTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaceCtreationTypeSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPlaceCtreationTypeSelectBinding)bind(component, view, R.layout.item_place_ctreation_type_select);
  }
}
