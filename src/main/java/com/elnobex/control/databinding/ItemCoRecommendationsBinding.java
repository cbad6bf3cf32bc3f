/*
 * Typed binding for the item_co_recommendations layout: it holds direct references to that
 * layout's RecyclerView and TextView plus a UIRecommendationsRow state. Its static inflate and
 * bind factories all resolve to ViewDataBinding with that layout id, and the concrete subclass
 * supplies setState and the view updates.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elnobex.control.R;
import com.elnobex.control.model.climateOnline.UIRecommendationsRow;

public abstract class ItemCoRecommendationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recommendationsRV;

  @NonNull
  public final TextView textView30;

  /**
   * Row last passed to setState, null until one is set; getState returns it and the subclass reads
   * it when it rebinds the views.
   */
  @Bindable
  protected UIRecommendationsRow mState;

  protected ItemCoRecommendationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recommendationsRV, TextView textView30) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendationsRV = recommendationsRV;
    this.textView30 = textView30;
  }

  /**
   * Implementations store the row, mark it dirty and request a rebind; they do not touch the views
   * directly.
   */
  public abstract void setState(@Nullable UIRecommendationsRow state);

  @Nullable
  public UIRecommendationsRow getState() {
    return mState;
  }

  @NonNull
  public static ItemCoRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one was set, so
    // binding adapters resolve as in the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params and the new view is not added
    // to it.
    return ViewDataBinding.<ItemCoRecommendationsBinding>inflateInternal(inflater, R.layout.item_co_recommendations, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoRecommendationsBinding>inflateInternal(inflater, R.layout.item_co_recommendations, null, false, component);
  }

  @NonNull
  public static ItemCoRecommendationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoRecommendationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCoRecommendationsBinding)bind(component, view, R.layout.item_co_recommendations);
  }
}
