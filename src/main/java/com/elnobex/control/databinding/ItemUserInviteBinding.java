/*
 * Declares the views and two bindable variables of the item_user_invite layout, and leaves the
 * binding itself to a subclass that implements setListItem and setState. The static inflate and
 * bind methods pass the layout id to the data binding library and cast its result to this type.
 * The overloads without a component use DataBindingUtil's default one.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.userCabinetFragment.model.UIHeader;
import com.elnobex.control.userCabinetFragment.model.UIUserInvite;
import com.google.android.material.imageview.ShapeableImageView;
import com.zerobranch.layout.SwipeLayout;

public abstract class ItemUserInviteBinding extends ViewDataBinding {
  /**
   * Image view that the concrete binding fills from the state's avatar.
   */
  @NonNull
  public final ShapeableImageView imageView9;

  @NonNull
  public final SwipeLayout itemInviteSwipeLayout;

  /**
   * The accept button, delete icon, inner root and swiped layout get no data from the concrete
   * binding; they are only exposed as view references.
   */
  @NonNull
  public final TextView itemUInviteAcceptBtn;

  @NonNull
  public final TextView itemUInviteDescription;

  @NonNull
  public final TextView itemUInviteText;

  @NonNull
  public final TextView itemUserInviteIconDelete;

  @NonNull
  public final ConstraintLayout itemUserInviteRoot;

  @NonNull
  public final LinearLayout itemUserInviteSwipedLayout;

  /**
   * Supplies the title and, chosen by its useCustomText flag, the description text.
   */
  @Bindable
  protected UIHeader mListItem;

  /**
   * Supplies the avatar shown in imageView9.
   */
  @Bindable
  protected UIUserInvite mState;

  protected ItemUserInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageView9, SwipeLayout itemInviteSwipeLayout,
      TextView itemUInviteAcceptBtn, TextView itemUInviteDescription, TextView itemUInviteText,
      TextView itemUserInviteIconDelete, ConstraintLayout itemUserInviteRoot,
      LinearLayout itemUserInviteSwipedLayout) {
    // _localFieldCount sizes the base class's table of observable slots; the concrete binding
    // passes 5.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView9 = imageView9;
    this.itemInviteSwipeLayout = itemInviteSwipeLayout;
    this.itemUInviteAcceptBtn = itemUInviteAcceptBtn;
    this.itemUInviteDescription = itemUInviteDescription;
    this.itemUInviteText = itemUInviteText;
    this.itemUserInviteIconDelete = itemUserInviteIconDelete;
    this.itemUserInviteRoot = itemUserInviteRoot;
    this.itemUserInviteSwipedLayout = itemUserInviteSwipedLayout;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params, and the caller adds the row
   * view itself.
   */
  @NonNull
  public static ItemUserInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_user_invite, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemUserInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUserInviteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_invite, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to apply them.
   */
  @NonNull
  public static ItemUserInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_user_invite, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemUserInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemUserInviteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_invite, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_user_invite layout.
   */
  public static ItemUserInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemUserInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserInviteBinding)bind(component, view, R.layout.item_user_invite);
  }

  @Nullable
  public UIHeader getListItem() {
    // Null until setListItem has been called.
    return mListItem;
  }

  /**
   * Implementations store the item and schedule a rebind of the title and description.
   */
  public abstract void setListItem(@Nullable UIHeader listItem);

  @Nullable
  public UIUserInvite getState() {
    // Null until setState has been called.
    return mState;
  }

  public abstract void setState(@Nullable UIUserInvite state);
}
