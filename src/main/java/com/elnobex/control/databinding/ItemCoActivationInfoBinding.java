/*
 * Base binding for the co-activation info row. It holds two image views, two text views and the
 * bound UICOActivationInfo. Its static inflate and bind methods create or attach a binding for
 * R.layout.item_co_activation_info, and ItemCoActivationInfoBindingImpl supplies setState and the
 * view updates.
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
import com.elnobex.control.model.climateOnline.UICOActivationInfo;

public abstract class ItemCoActivationInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @Bindable
  protected UICOActivationInfo mState;

  /**
   * Only stores the views a subclass has already looked up; _localFieldCount is passed on as the
   * number of observable slots.
   */
  protected ItemCoActivationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView20, ImageView imageView21, TextView textView32, TextView textView33) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.textView32 = textView32;
    this.textView33 = textView33;
  }

  public abstract void setState(@Nullable UICOActivationInfo state);

  @Nullable
  public UICOActivationInfo getState() {
    return mState;
  }

  /**
   * Delegates using the app's default binding component.
   */
  @NonNull
  public static ItemCoActivationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoActivationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemCoActivationInfoBinding>inflateInternal(inflater, R.layout.item_co_activation_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoActivationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoActivationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view stays detached.
    return ViewDataBinding.<ItemCoActivationInfoBinding>inflateInternal(inflater, R.layout.item_co_activation_info, null, false, component);
  }

  public static ItemCoActivationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding bind returns for this layout id, so the view must come from
   * item_co_activation_info for the cast to hold.
   */
  @Deprecated
  public static ItemCoActivationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCoActivationInfoBinding)bind(component, view, R.layout.item_co_activation_info);
  }
}
