/*
 * Declares a binding for the item_country_preview layout that has no bound variables: it only
 * exposes the icon ImageView and the title TextView for callers to fill in code. The static
 * inflate and bind overloads add DataBindingUtil's default component and forward to deprecated
 * overloads, which call the ViewDataBinding helpers with that layout.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public abstract class ItemCountryPreviewBinding extends ViewDataBinding {
  /**
   * Icon view; callers set it directly because the binding has no variable for it.
   */
  @NonNull
  public final ImageView icon;

  /**
   * Title text view, also set by callers.
   */
  @NonNull
  public final TextView title;

  /**
   * Stores the two views after the base constructor; the subclass supplies _localFieldCount.
   */
  protected ItemCountryPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ItemCountryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view joins root or only takes its layout parameters.
    return ViewDataBinding.<ItemCountryPreviewBinding>inflateInternal(inflater, R.layout.item_country_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemCountryPreviewBinding>inflateInternal(inflater, R.layout.item_country_preview, null, false, component);
  }

  public static ItemCountryPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_country_preview; the cast expects the helper to
    // return this type.
    return (ItemCountryPreviewBinding)bind(component, view, R.layout.item_country_preview);
  }
}
