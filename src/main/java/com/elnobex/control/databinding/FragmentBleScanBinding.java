/*
 * Gives typed access to the nine views of the fragment_ble_scan layout: a Lottie animation, a
 * RecyclerView of devices, a progress block with its title, close and scan controls, a title, a
 * toolbar and a centering guideline. Static inflate and bind methods create or attach instances
 * through ViewDataBinding with the default component. A concrete subclass fills the public final
 * fields through the protected constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elnobex.control.R;

public abstract class FragmentBleScanBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RecyclerView bleDevicesRV;

  @NonNull
  public final LinearLayout bleProgress;

  @NonNull
  public final TextView bleProgressTitle;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final TextView scanBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Subclasses must pass views in this parameter order, since each argument is stored in the field
   * in the same position. The local field count goes to ViewDataBinding unchanged.
   */
  protected FragmentBleScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, RecyclerView bleDevicesRV, LinearLayout bleProgress,
      TextView bleProgressTitle, ImageView closeBtn, Guideline guidelineCenter, TextView scanBtn,
      TextView title, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.bleDevicesRV = bleDevicesRV;
    this.bleProgress = bleProgress;
    this.bleProgressTitle = bleProgressTitle;
    this.closeBtn = closeBtn;
    this.guidelineCenter = guidelineCenter;
    this.scanBtn = scanBtn;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentBleScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBleScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the returned binding type as FragmentBleScanBinding.
    return ViewDataBinding.<FragmentBleScanBinding>inflateInternal(inflater, R.layout.fragment_ble_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBleScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBleScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a layout that is not attached to any parent.
    return ViewDataBinding.<FragmentBleScanBinding>inflateInternal(inflater, R.layout.fragment_ble_scan, null, false, component);
  }

  @NonNull
  public static FragmentBleScanBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must be the root of an inflated
    // fragment_ble_scan layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBleScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from fragment_ble_scan.
    return (FragmentBleScanBinding)bind(component, view, R.layout.fragment_ble_scan);
  }
}
