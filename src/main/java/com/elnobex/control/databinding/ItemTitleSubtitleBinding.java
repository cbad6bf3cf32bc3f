/*
 * Declares the typed binding for the item_title_subtitle layout: it exposes an ImageView and two
 * TextViews and holds a UIGooglePrediction as the bindable data property. Its static helpers
 * either inflate R.layout.item_title_subtitle or attach to a view that is already inflated, and
 * ItemTitleSubtitleBindingImpl supplies setData and updates the views.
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
import com.elnobex.control.model.geo.UIGooglePrediction;

public abstract class ItemTitleSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemAddToSearch;

  @NonNull
  public final TextView itemUInviteDescription;

  @NonNull
  public final TextView itemUInviteText;

  /**
   * Bindable, so setData can notify listeners of the data property; getData returns it, null until
   * it is set.
   */
  @Bindable
  protected UIGooglePrediction mData;

  /**
   * _localFieldCount is the number of observables the subclass can register; the three views
   * arrive already found in the layout.
   */
  protected ItemTitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemAddToSearch, TextView itemUInviteDescription, TextView itemUInviteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddToSearch = itemAddToSearch;
    this.itemUInviteDescription = itemUInviteDescription;
    this.itemUInviteText = itemUInviteText;
  }

  /**
   * ItemTitleSubtitleBindingImpl stores the value and schedules a rebind; null is accepted and
   * leaves both texts null.
   */
  public abstract void setData(@Nullable UIGooglePrediction data);

  @Nullable
  public UIGooglePrediction getData() {
    return mData;
  }

  @NonNull
  public static ItemTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default component set through DataBindingUtil, if there is one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleSubtitleBinding>inflateInternal(inflater, R.layout.item_title_subtitle, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is left unattached and no parent layout params are applied.
    return ViewDataBinding.<ItemTitleSubtitleBinding>inflateInternal(inflater, R.layout.item_title_subtitle, null, false, component);
  }

  public static ItemTitleSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_title_subtitle without inflating a new one.
    return (ItemTitleSubtitleBinding)bind(component, view, R.layout.item_title_subtitle);
  }
}
