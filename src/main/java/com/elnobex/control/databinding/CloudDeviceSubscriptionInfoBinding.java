/*
 * Declares the view handles and the subscription variable of the cloud_device_subscription_info
 * layout, plus static factories that either inflate that layout or wrap a view already inflated
 * from it. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which do the work. setSubscription is left to a subclass, and getSubscription
 * returns whatever was stored in mSubscription.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.UISubscriptionInfo;

public abstract class CloudDeviceSubscriptionInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final TextView popupDescription;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView subPopupActionBtn;

  /**
   * Holds the last value given to setSubscription; null until one is set.
   */
  @Bindable
  protected UISubscriptionInfo mSubscription;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the five views arrive
   * already found and cast.
   */
  protected CloudDeviceSubscriptionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, LinearLayout linearLayout14,
      TextView popupDescription, TextView popupTitle, TextView subPopupActionBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.linearLayout14 = linearLayout14;
    this.popupDescription = popupDescription;
    this.popupTitle = popupTitle;
    this.subPopupActionBtn = subPopupActionBtn;
  }

  public abstract void setSubscription(@Nullable UISubscriptionInfo subscription);

  @Nullable
  public UISubscriptionInfo getSubscription() {
    return mSubscription;
  }

  @NonNull
  public static CloudDeviceSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudDeviceSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudDeviceSubscriptionInfoBinding>inflateInternal(inflater, R.layout.cloud_device_subscription_info, root, attachToRoot, component);
  }

  @NonNull
  public static CloudDeviceSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudDeviceSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<CloudDeviceSubscriptionInfoBinding>inflateInternal(inflater, R.layout.cloud_device_subscription_info, null, false, component);
  }

  public static CloudDeviceSubscriptionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudDeviceSubscriptionInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects the binding, so the view is expected to come from
    // cloud_device_subscription_info.
    return (CloudDeviceSubscriptionInfoBinding)bind(component, view, R.layout.cloud_device_subscription_info);
  }
}
