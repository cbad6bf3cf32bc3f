/*
 * Declares the typed binding for the item_user layout: a ShapeableImageView, two ImageViews and
 * two TextViews are exposed as final fields, and a UIUserAccess is held as the bindable list item.
 * Static helpers inflate R.layout.item_user, with or without a parent, or bind an already inflated
 * view, and the plain overloads pass DataBindingUtil's default component to the deprecated ones.
 * setListItem is left to a subclass.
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
import com.elnobex.control.userCabinetFragment.model.UIUserAccess;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemUserBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageView9;

  @NonNull
  public final ImageView itemUCommentBtn;

  @NonNull
  public final ImageView itemUInviteAcceptBtn;

  @NonNull
  public final TextView itemUInviteDescription;

  @NonNull
  public final TextView itemUInviteText;

  /**
   * Bindable property; getListItem returns it and is null until a subclass assigns it.
   */
  @Bindable
  protected UIUserAccess mListItem;

  /**
   * _localFieldCount is the number of observables the subclass can register; the five views come
   * in already found in the inflated layout.
   */
  protected ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageView9, ImageView itemUCommentBtn, ImageView itemUInviteAcceptBtn,
      TextView itemUInviteDescription, TextView itemUInviteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView9 = imageView9;
    this.itemUCommentBtn = itemUCommentBtn;
    this.itemUInviteAcceptBtn = itemUInviteAcceptBtn;
    this.itemUInviteDescription = itemUInviteDescription;
    this.itemUInviteText = itemUInviteText;
  }

  /**
   * Implementations receive the item, which may be null.
   */
  public abstract void setListItem(@Nullable UIUserAccess ListItem);

  @Nullable
  public UIUserAccess getListItem() {
    return mListItem;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false uses parent only for layout params.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, parent, attachToParent, component);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, null, false, component);
  }

  public static ItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_user instead of inflating a new one.
    return (ItemUserBinding)bind(component, view, R.layout.item_user);
  }
}
