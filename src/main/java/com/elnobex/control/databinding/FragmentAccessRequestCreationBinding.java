/*
 * Declares the view references and the state variable for the access request creation layout, plus
 * static factories that inflate or bind that layout. The protected constructor stores each view
 * once in a final field, so the same objects serve for the binding's whole life. A subclass must
 * implement setState; getState only reads back mState. Callers first get an instance from inflate
 * or bind, then set the state.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.userCabinetFragment.accessCreation.AccessCreationScreenState;

/**
 * Base binding for fragment_access_request_creation, the screen that creates an access request for a user.
 */
public abstract class FragmentAccessRequestCreationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accessCreateAvatarLayout;

  @NonNull
  public final EditText accessEmailTitle;

  @NonNull
  public final ConstraintLayout accessForPlaceLayout;

  @NonNull
  public final TextView accessLevelTitle;

  @NonNull
  public final LinearLayout accessSelectAccessLevelLayout;

  @NonNull
  public final ImageView backToUserListFromRequestCreation;

  @NonNull
  public final TextView createAccessRequestBtn;

  @NonNull
  public final LinearLayout deviceCreationChosePasswordLayout;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView itemUHelloDescription;

  @NonNull
  public final TextView itemUHelloText;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final ImageView phoneBookBtn;

  @NonNull
  public final TextView textView;

  /**
   * Holds the last state a subclass's setState stored; it stays null until then, so getState can
   * return null.
   */
  @Bindable
  protected AccessCreationScreenState mState;

  /**
   * Stores fourteen references in parameter order; several share a type (five TextViews, three
   * LinearLayouts), so a caller that swaps two of them compiles and runs but wires the wrong view.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentAccessRequestCreationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout accessCreateAvatarLayout, EditText accessEmailTitle, ConstraintLayout accessForPlaceLayout, TextView accessLevelTitle, LinearLayout accessSelectAccessLevelLayout, ImageView backToUserListFromRequestCreation, TextView createAccessRequestBtn, LinearLayout deviceCreationChosePasswordLayout, ImageView imageView9, TextView itemUHelloDescription, TextView itemUHelloText, ConstraintLayout linearLayout6, ImageView phoneBookBtn, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessCreateAvatarLayout = accessCreateAvatarLayout;
    this.accessEmailTitle = accessEmailTitle;
    this.accessForPlaceLayout = accessForPlaceLayout;
    this.accessLevelTitle = accessLevelTitle;
    this.accessSelectAccessLevelLayout = accessSelectAccessLevelLayout;
    this.backToUserListFromRequestCreation = backToUserListFromRequestCreation;
    this.createAccessRequestBtn = createAccessRequestBtn;
    this.deviceCreationChosePasswordLayout = deviceCreationChosePasswordLayout;
    this.imageView9 = imageView9;
    this.itemUHelloDescription = itemUHelloDescription;
    this.itemUHelloText = itemUHelloText;
    this.linearLayout6 = linearLayout6;
    this.phoneBookBtn = phoneBookBtn;
    this.textView = textView;
  }

  /**
   * The annotation allows null, so implementations must cope with an empty state.
   */
  public abstract void setState(@Nullable AccessCreationScreenState state);

  @Nullable
  public AccessCreationScreenState getState() {
    return mState;
  }

  /**
   * Uses the default DataBindingComponent; root supplies layout parameters and, when attachToRoot
   * is true, also receives the new view as a child.
   */
  @NonNull
  public static FragmentAccessRequestCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here; inflateInternal inflates the fixed
   * fragment_access_request_creation resource and returns the binding for its root.
   */
  @NonNull
  @Deprecated
  public static FragmentAccessRequestCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccessRequestCreationBinding>inflateInternal(inflater, R.layout.fragment_access_request_creation, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the view gets no layout parameters from a container and is not attached;
   * the caller adds it to a hierarchy.
   */
  @NonNull
  public static FragmentAccessRequestCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccessRequestCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccessRequestCreationBinding>inflateInternal(inflater, R.layout.fragment_access_request_creation, null, false, component);
  }

  /**
   * The layout id passed on lets the binding library choose the binding class for a view already
   * inflated from this layout.
   */
  public static FragmentAccessRequestCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccessRequestCreationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccessRequestCreationBinding)bind(component, view, R.layout.fragment_access_request_creation);
  }
}
