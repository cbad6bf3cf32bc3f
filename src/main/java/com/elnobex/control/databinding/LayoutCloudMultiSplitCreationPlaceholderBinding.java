/*
 * Abstract binding for the multi-split creation placeholder layout, exposing its action button and
 * a nullable Integer state variable. Its static inflate and bind methods all use
 * R.layout.layout_cloud_multi_split_creation_placeholder, and setState is left to the subclass.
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

public abstract class LayoutCloudMultiSplitCreationPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final TextView multiSplitCreationActionBtn;

  /**
   * Only the subclass's setState writes this field, and the getter returns it as stored, null
   * included.
   */
  @Bindable
  protected Integer mState;

  /**
   * The action button arrives already found in the inflated layout, and _localFieldCount is passed
   * on to ViewDataBinding unchanged.
   */
  protected LayoutCloudMultiSplitCreationPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView multiSplitCreationActionBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiSplitCreationActionBtn = multiSplitCreationActionBtn;
  }

  public abstract void setState(@Nullable Integer state);

  @Nullable
  public Integer getState() {
    return mState;
  }

  @NonNull
  public static LayoutCloudMultiSplitCreationPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default from DataBindingUtil.getDefaultComponent() is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCloudMultiSplitCreationPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCloudMultiSplitCreationPlaceholderBinding>inflateInternal(inflater, R.layout.layout_cloud_multi_split_creation_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCloudMultiSplitCreationPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCloudMultiSplitCreationPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the new view is not attached, so the caller adds getRoot() to
    // its container.
    return ViewDataBinding.<LayoutCloudMultiSplitCreationPlaceholderBinding>inflateInternal(inflater, R.layout.layout_cloud_multi_split_creation_placeholder, null, false, component);
  }

  @NonNull
  public static LayoutCloudMultiSplitCreationPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCloudMultiSplitCreationPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout.
    return (LayoutCloudMultiSplitCreationPlaceholderBinding)bind(component, view, R.layout.layout_cloud_multi_split_creation_placeholder);
  }
}
