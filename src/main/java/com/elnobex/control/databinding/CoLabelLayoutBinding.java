/*
 * Declares the view handles of the co_label_layout layout, two Guidelines and an icon ImageView,
 * and a nullable Integer title variable. Static factories either inflate that layout or wrap a
 * view already inflated from it. Calls without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. setTitle is left to a
 * subclass, and getTitle returns what is stored in mTitle.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public abstract class CoLabelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Guideline labelGuidLine;

  /**
   * Boxed Integer, so the title can be null; it stays null until something assigns it.
   */
  @Bindable
  protected Integer mTitle;

  /**
   * _localFieldCount is the subclass's observable slot count; the three views arrive already found
   * and cast.
   */
  protected CoLabelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline5, ImageView icon, Guideline labelGuidLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline5 = guideline5;
    this.icon = icon;
    this.labelGuidLine = labelGuidLine;
  }

  public abstract void setTitle(@Nullable Integer title);

  @Nullable
  public Integer getTitle() {
    return mTitle;
  }

  @NonNull
  public static CoLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoLabelLayoutBinding>inflateInternal(inflater, R.layout.co_label_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CoLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds getRoot() to a view tree.
    return ViewDataBinding.<CoLabelLayoutBinding>inflateInternal(inflater, R.layout.co_label_layout, null, false, component);
  }

  public static CoLabelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoLabelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks the binding, so view should come from co_label_layout.
    return (CoLabelLayoutBinding)bind(component, view, R.layout.co_label_layout);
  }
}
