/*
 * Declares the item_story_base_layout binding: three text views (title, subtitle, description), a
 * LinearLayout check list, and a nullable UIStoryItem held in mStoryItem. Writing the story item
 * into those views is left to a subclass through the abstract setStoryItem, and getStoryItem only
 * returns the stored reference. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_story_base_layout, and the bind overloads end in ViewDataBinding.bind. Each uses
 * DataBindingUtil.getDefaultComponent() where no component is passed.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.story.UIStoryItem;

public abstract class ItemStoryBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemStoriesDescription;

  @NonNull
  public final TextView itemStoriesSubtitle;

  @NonNull
  public final TextView itemStoriesTitle;

  /**
   * The check list is a plain container; nothing in this class fills it.
   */
  @NonNull
  public final LinearLayout itemStoryCheckList;

  @Bindable
  protected UIStoryItem mStoryItem;

  protected ItemStoryBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemStoriesDescription, TextView itemStoriesSubtitle, TextView itemStoriesTitle,
      LinearLayout itemStoryCheckList) {
    // _localFieldCount is the number of observables a subclass may register through
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemStoriesDescription = itemStoriesDescription;
    this.itemStoriesSubtitle = itemStoriesSubtitle;
    this.itemStoriesTitle = itemStoriesTitle;
    this.itemStoryCheckList = itemStoryCheckList;
  }

  public abstract void setStoryItem(@Nullable UIStoryItem storyItem);

  @Nullable
  public UIStoryItem getStoryItem() {
    // Returns whatever a subclass last stored, which is null before any item is set.
    return mStoryItem;
  }

  @NonNull
  public static ItemStoryBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoryBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; with true, the view is added to
    // it.
    return ViewDataBinding.<ItemStoryBaseLayoutBinding>inflateInternal(inflater, R.layout.item_story_base_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoryBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoryBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the view comes back detached for the caller to place.
    return ViewDataBinding.<ItemStoryBaseLayoutBinding>inflateInternal(inflater, R.layout.item_story_base_layout, null, false, component);
  }

  public static ItemStoryBaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoryBaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_story_base_layout view instead of inflating a new one.
    return (ItemStoryBaseLayoutBinding)bind(component, view, R.layout.item_story_base_layout);
  }
}
