package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.story.UIStory;

/**
 * Holds the views of the item_story_preview layout and the story variable bound to them. The
 * concrete subclass writes the views from that story.
 */
public abstract class ItemStoryPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemStoryPreviewImage;

  @NonNull
  public final FrameLayout itemStoryPreviewRootLayout;

  @NonNull
  public final ImageView itemStoryPreviewSmallIcon;

  @NonNull
  public final TextView itemStoryPreviewSubtitle;

  @NonNull
  public final TextView itemStoryPreviewTitle;

  @NonNull
  public final LinearLayout itemStoryPreviewTitleContainer;

  @NonNull
  public final CardView storyPreviewCardView;

  @Bindable
  protected UIStory mStory;

  /**
   * The view arguments are stored as passed. _localFieldCount is the number of observable slots
   * the subclass watches.
   */
  protected ItemStoryPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemStoryPreviewImage, FrameLayout itemStoryPreviewRootLayout,
      ImageView itemStoryPreviewSmallIcon, TextView itemStoryPreviewSubtitle,
      TextView itemStoryPreviewTitle, LinearLayout itemStoryPreviewTitleContainer,
      CardView storyPreviewCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemStoryPreviewImage = itemStoryPreviewImage;
    this.itemStoryPreviewRootLayout = itemStoryPreviewRootLayout;
    this.itemStoryPreviewSmallIcon = itemStoryPreviewSmallIcon;
    this.itemStoryPreviewSubtitle = itemStoryPreviewSubtitle;
    this.itemStoryPreviewTitle = itemStoryPreviewTitle;
    this.itemStoryPreviewTitleContainer = itemStoryPreviewTitleContainer;
    this.storyPreviewCardView = storyPreviewCardView;
  }

  /**
   * Implementations store the story and schedule a rebind. Null is accepted, and the views then
   * take default values.
   */
  public abstract void setStory(@Nullable UIStory story);

  /**
   * Returns the value last passed to setStory, or null before any call.
   */
  @Nullable
  public UIStory getStory() {
    return mStory;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned view is not
   * added to it.
   */
  @NonNull
  public static ItemStoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @deprecated Use
   * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemStoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoryPreviewBinding>inflateInternal(inflater, R.layout.item_story_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root layout attributes that need a parent's layout parameters are
   * not applied.
   */
  @NonNull
  public static ItemStoryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemStoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoryPreviewBinding>inflateInternal(inflater, R.layout.item_story_preview, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_story_preview layout.
   */
  public static ItemStoryPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ItemStoryPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoryPreviewBinding)bind(component, view, R.layout.item_story_preview);
  }
}
