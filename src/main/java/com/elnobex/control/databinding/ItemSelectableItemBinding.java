/*
 * Declares the views and the nullable "item" variable of the item_selectable_item layout: an
 * image, a check box and a title. The static inflate and bind methods each end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument fill it in from DataBindingUtil.getDefaultComponent(). A concrete subclass supplies
 * setItem and writes the item's fields into the views.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.UISelectableItem;

public abstract class ItemSelectableItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final CheckBox itemPlaceSelectCheckBox;

  @NonNull
  public final TextView itemPlaceSelectTitle;

  @Bindable
  protected UISelectableItem mItem;

  protected ItemSelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, CheckBox itemPlaceSelectCheckBox, TextView itemPlaceSelectTitle) {
    // _localFieldCount sets how many observables the subclass can register; the concrete subclass
    // passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.itemPlaceSelectCheckBox = itemPlaceSelectCheckBox;
    this.itemPlaceSelectTitle = itemPlaceSelectTitle;
  }

  public abstract void setItem(@Nullable UISelectableItem item);

  @Nullable
  public UISelectableItem getItem() {
    // Returns null until setItem has stored an item.
    return mItem;
  }

  @NonNull
  public static ItemSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ItemSelectableItemBinding>inflateInternal(inflater, R.layout.item_selectable_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view comes back detached and its root layout params are not
    // resolved against any parent.
    return ViewDataBinding.<ItemSelectableItemBinding>inflateInternal(inflater, R.layout.item_selectable_item, null, false, component);
  }

  public static ItemSelectableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one; the view is expected to come
    // from item_selectable_item.
    return (ItemSelectableItemBinding)bind(component, view, R.layout.item_selectable_item);
  }
}
