/*
 * Declares the typed handle for the email and password setup screen. It holds one public final
 * field for each view the layout gives an id, plus a bindable state object. Callers get an
 * instance through the static inflate or bind methods, which all resolve the same layout resource
 * and pass creation to the data binding library. A state object is then handed to setState so the
 * concrete subclass can push its values into the views. The constructor only stores the views it
 * is given, and every field stays fixed for the instance's life.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.ui.fragments.auth.emailAndPassword.UserEmailAndPasswordFragmentState;
import com.google.android.material.textfield.TextInputEditText;

/**
 * setState is abstract here; a subclass supplies it along with the observer registration and view
 * updates.
 */
public abstract class FragmentUserEmailAndPasswordSetupBinding extends ViewDataBinding {
  @NonNull
  public final TextView emailSetupActionButton;

  @NonNull
  public final ImageView emailSetupBackBtn;

  @NonNull
  public final TextInputEditText emailSetupEmailField;

  @NonNull
  public final TextInputEditText emailSetupNewPasswordTextField;

  @NonNull
  public final TextInputEditText emailSetupOldPasswordTextField;

  @NonNull
  public final TextInputEditText emailSetupPasswordConfirmationTextField;

  @NonNull
  public final TextInputEditText emailSetupPasswordTextField;

  @NonNull
  public final ProgressBar emailSetupProgressBar;

  @NonNull
  public final Guideline guideline3;

  /**
   * Starts null, so getState returns null until a state has been assigned.
   */
  @Bindable
  protected UserEmailAndPasswordFragmentState mState;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will watch; the
   * view arguments are stored unchanged.
   */
  protected FragmentUserEmailAndPasswordSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emailSetupActionButton, ImageView emailSetupBackBtn,
      TextInputEditText emailSetupEmailField, TextInputEditText emailSetupNewPasswordTextField,
      TextInputEditText emailSetupOldPasswordTextField,
      TextInputEditText emailSetupPasswordConfirmationTextField,
      TextInputEditText emailSetupPasswordTextField, ProgressBar emailSetupProgressBar,
      Guideline guideline3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailSetupActionButton = emailSetupActionButton;
    this.emailSetupBackBtn = emailSetupBackBtn;
    this.emailSetupEmailField = emailSetupEmailField;
    this.emailSetupNewPasswordTextField = emailSetupNewPasswordTextField;
    this.emailSetupOldPasswordTextField = emailSetupOldPasswordTextField;
    this.emailSetupPasswordConfirmationTextField = emailSetupPasswordConfirmationTextField;
    this.emailSetupPasswordTextField = emailSetupPasswordTextField;
    this.emailSetupProgressBar = emailSetupProgressBar;
    this.guideline3 = guideline3;
  }

  public abstract void setState(@Nullable UserEmailAndPasswordFragmentState state);

  @Nullable
  public UserEmailAndPasswordFragmentState getState() {
    return mState;
  }

  @NonNull
  public static FragmentUserEmailAndPasswordSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component set app-wide through DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserEmailAndPasswordSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentUserEmailAndPasswordSetupBinding>inflateInternal(inflater, R.layout.fragment_user_email_and_password_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserEmailAndPasswordSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserEmailAndPasswordSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false gives the inflated view no parent layout parameters and
    // leaves it detached.
    return ViewDataBinding.<FragmentUserEmailAndPasswordSetupBinding>inflateInternal(inflater, R.layout.fragment_user_email_and_password_setup, null, false, component);
  }

  public static FragmentUserEmailAndPasswordSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserEmailAndPasswordSetupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must already be the root of this layout; the base bind result is cast to this type.
    return (FragmentUserEmailAndPasswordSetupBinding)bind(component, view, R.layout.fragment_user_email_and_password_setup);
  }
}
