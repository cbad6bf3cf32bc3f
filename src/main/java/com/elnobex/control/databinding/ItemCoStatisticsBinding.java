/*
 * Typed binding for the item_co_statistics layout, exposing its two FrameLayout containers and a
 * UICOStatisticsRow state. Its static inflate and bind factories all resolve to ViewDataBinding
 * with R.layout.item_co_statistics, and the concrete subclass implements setState and the view
 * updates.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.climateOnline.UICOStatisticsRow;

public abstract class ItemCoStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final FrameLayout frameLayout5;

  /**
   * Row last given to setState, null until then; the subclass reads it when it rebinds.
   */
  @Bindable
  protected UICOStatisticsRow mState;

  protected ItemCoStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout4, FrameLayout frameLayout5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout4 = frameLayout4;
    this.frameLayout5 = frameLayout5;
  }

  /**
   * Implementations only record the change and request a rebind; the views are updated later in a
   * single pass.
   */
  public abstract void setState(@Nullable UICOStatisticsRow state);

  @Nullable
  public UICOStatisticsRow getState() {
    return mState;
  }

  @NonNull
  public static ItemCoStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoStatisticsBinding>inflateInternal(inflater, R.layout.item_co_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so adapters resolve the same way as with the deprecated
    // overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoStatisticsBinding>inflateInternal(inflater, R.layout.item_co_statistics, null, false, component);
  }

  @NonNull
  public static ItemCoStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from item_co_statistics.
    return (ItemCoStatisticsBinding)bind(component, view, R.layout.item_co_statistics);
  }
}
