/*
 * Abstract binding for the item_user_header layout. It holds the title, description and avatar
 * image views plus the bindable UIUser item, and it creates instances either by inflating that
 * layout or by binding an already inflated view. setItem is abstract, so a subclass decides how
 * the item reaches the views.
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
import com.elnobex.control.model.UIUser;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemUserHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ShapeableImageView imageView9;

  @NonNull
  public final TextView title;

  /**
   * getItem reads this field; the subclass's setItem writes it.
   */
  @Bindable
  protected UIUser mItem;

  /**
   * The views arrive already found in the inflated layout. _localFieldCount is how many
   * observables the subclass may register.
   */
  protected ItemUserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ShapeableImageView imageView9, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.imageView9 = imageView9;
    this.title = title;
  }

  public abstract void setItem(@Nullable UIUser item);

  @Nullable
  public UIUser getItem() {
    return mItem;
  }

  /**
   * Uses the default component set through DataBindingUtil. When attachToRoot is true, the
   * inflated layout is added to root.
   */
  @NonNull
  public static ItemUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserHeaderBinding>inflateInternal(inflater, R.layout.item_user_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ItemUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserHeaderBinding>inflateInternal(inflater, R.layout.item_user_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_user_header, using the default component.
   */
  public static ItemUserHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserHeaderBinding)bind(component, view, R.layout.item_user_header);
  }
}
