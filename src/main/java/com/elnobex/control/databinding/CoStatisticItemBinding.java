/*
 * Declares the public face of the co_statistic_item binding: the exposed icon view, the bindable
 * UICOStatistic state and factory methods that inflate the layout or attach to an existing view.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with R.layout.co_statistic_item,
 * either directly or through an overload that supplies DataBindingUtil's default component;
 * setState is left to a subclass.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.climateOnline.UICOStatistic;

public abstract class CoStatisticItemBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected UICOStatistic mState;

  /**
   * The only view exposed to callers; the text views and root stay private to the subclass.
   */
  public final ImageView imageView18;

  /**
   * _localFieldCount is the number of observable fields the subclass may watch; it is passed
   * straight to ViewDataBinding.
   */
  protected CoStatisticItemBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ImageView imageView18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView18 = imageView18;
  }

  @NonNull
  public static CoStatisticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CoStatisticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.co_statistic_item, root, attachToRoot, component);
  }

  @NonNull
  public static CoStatisticItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CoStatisticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.co_statistic_item, null, false, component);
  }

  public static CoStatisticItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static CoStatisticItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated co_statistic_item tree for this cast to hold.
    return (CoStatisticItemBinding) bind(component, view, R.layout.co_statistic_item);
  }

  /**
   * Implementations store the state and schedule a rebind.
   */
  public abstract void setState(@Nullable UICOStatistic State);

  /**
   * Null until setState is first called.
   */
  @Nullable
  public UICOStatistic getState() {
    return mState;
  }
}
