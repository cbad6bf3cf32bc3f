/*
 * Base binding for the recommendation card. It holds the icon and title views and the bound
 * UICORecommendation. Its static inflate and bind methods create or attach a binding for
 * R.layout.item_co_card_recommendation, and ItemCoCardRecommendationBindingImpl supplies setState
 * and the view updates.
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
import com.elnobex.control.model.climateOnline.UICORecommendation;

public abstract class ItemCoCardRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @Bindable
  protected UICORecommendation mState;

  /**
   * Only stores views a subclass has already looked up; _localFieldCount is passed on as the
   * observable slot count.
   */
  protected ItemCoCardRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setState(@Nullable UICORecommendation state);

  @Nullable
  public UICORecommendation getState() {
    return mState;
  }

  /**
   * Delegates using the app's default binding component.
   */
  @NonNull
  public static ItemCoCardRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoCardRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemCoCardRecommendationBinding>inflateInternal(inflater, R.layout.item_co_card_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoCardRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoCardRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view stays detached.
    return ViewDataBinding.<ItemCoCardRecommendationBinding>inflateInternal(inflater, R.layout.item_co_card_recommendation, null, false, component);
  }

  public static ItemCoCardRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding bind returns for this layout id, so the view must come from
   * item_co_card_recommendation for the cast to hold.
   */
  @Deprecated
  public static ItemCoCardRecommendationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCoCardRecommendationBinding)bind(component, view, R.layout.item_co_card_recommendation);
  }
}
