/*
 * Typed holder for the avatar change bottom sheet, giving its root layout, close image and edit
 * and delete text views as final fields that a concrete subclass fills in. Every static inflate
 * and bind method reaches the bottom_sheet_avatar_change layout through ViewDataBinding, and the
 * shorter forms pass the default binding component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public abstract class BottomSheetAvatarChangeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  protected BottomSheetAvatarChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheetLayout, ImageView close, TextView delete,
      TextView edit) {
    // _localFieldCount sets how many observable slots the base class tracks; a layout with nothing
    // to observe passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.close = close;
    this.delete = delete;
    this.edit = edit;
  }

  @NonNull
  public static BottomSheetAvatarChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAvatarChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAvatarChangeBinding>inflateInternal(inflater, R.layout.bottom_sheet_avatar_change, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAvatarChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAvatarChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<BottomSheetAvatarChangeBinding>inflateInternal(inflater, R.layout.bottom_sheet_avatar_change, null, false, component);
  }

  public static BottomSheetAvatarChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAvatarChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the view having come from the
    // layout id given here.
    return (BottomSheetAvatarChangeBinding)bind(component, view, R.layout.bottom_sheet_avatar_change);
  }
}
