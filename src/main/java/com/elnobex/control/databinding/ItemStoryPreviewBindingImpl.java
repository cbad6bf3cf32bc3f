/*
 * Keeps the story preview item's views in step with a UIStory whose properties are observables.
 * setStory stores the story and marks it dirty. Each observable read during executeBindings is
 * registered in its own slot, so a later change reaches onFieldChange, which sets that slot's bit
 * in mDirtyFlags. executeBindings takes and clears the dirty bits, re-reads only the properties
 * whose mask matches, and then writes them to the views. Bit 0x80 (new story) and bit 0x100
 * (invalidateAll) are in every mask, so either one refreshes all views.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public class ItemStoryPreviewBindingImpl extends ItemStoryPreviewBinding {

  /**
   * Null because this layout hands no included layouts to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots 5, 6 and 7 of the bindings array; mapBindings fills slots 0 to 4 from
    // the layout itself.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.story_preview_card_view, 5);
    sViewsWithIds.put(R.id.item_story_preview_image, 6);
    sViewsWithIds.put(R.id.item_story_preview_title_container, 7);
  }
  // views
  @NonNull
  private final android.widget.ImageView boundView2;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * mapBindings walks the root into an array of eight slots (0 to 7), which the private
   * constructor casts into fields.
   */
  public ItemStoryPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemStoryPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 is the number of observable registration slots (0 to 6) used by updateRegistration and
    // onFieldChange. The array slots are: 0 root layout, 1 small icon, 2 boundView2, 3 title, 4
    // subtitle, 5 card, 6 image, 7 title container.
    super(bindingComponent, root, 7
        , (android.widget.ImageView) bindings[6]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[5]
        );
    // Clears the tags these views carried from the layout once they have been mapped into fields.
    this.itemStoryPreviewRootLayout.setTag(null);
    this.itemStoryPreviewSmallIcon.setTag(null);
    this.itemStoryPreviewSubtitle.setTag(null);
    this.itemStoryPreviewTitle.setTag(null);
    // Slot 2 has no public field in the base class; it is held here so executeBindings can set its
    // visibility from gradientVisibility.
    this.boundView2 = (android.widget.ImageView) bindings[2];
    this.boundView2.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x100 and schedules the first
    // binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough, because 0x100 alone is included in every mask that
        // executeBindings tests.
        mDirtyFlags = 0x100L;
    }
    // Schedules executeBindings instead of running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one from a change that has not been applied yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 14 is the only variable id this binding holds; any other id returns false and leaves the
    // state untouched.
    if (14 == variableId) {
      setStory((com.elnobex.control.model.story.UIStory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStory(@Nullable com.elnobex.control.model.story.UIStory Story) {
    this.mStory = Story;
    synchronized(this) {
      // 0x80 is in every property mask, so the next pass re-reads all seven observables from the
      // new story and moves every registration; a null story clears the registrations and leaves
      // the views at their defaults.
      mDirtyFlags |= 0x80L;
    }
    // Tells listeners on this binding that the story property changed, then schedules the rebind.
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 subtitle, 1 titleColor, 2 title, 3
    // gradientVisibility, 4 smallIconVisibility, 5 subtitleVisible, 6 titleTextSize. Any other
    // slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeStorySubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeStoryTitleColor((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeStoryTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeStoryGradientVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeStorySmallIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 5 :
        return onChangeStorySubtitleVisible((androidx.databinding.ObservableInt) object, fieldId);
      case 6 :
        return onChangeStoryTitleTextSize((androidx.databinding.ObservableFloat) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStorySubtitle(androidx.databinding.ObservableField<java.lang.String> StorySubtitle, int fieldId) {
    // Only BR._all, the id an observable sends when its whole value is set, sets the bit;
    // returning true makes ViewDataBinding schedule a rebind. The other six handlers follow the
    // same rule with bits 0x2 to 0x40.
    if (fieldId == com.elnobex.control.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStoryTitleColor(androidx.databinding.ObservableInt StoryTitleColor, int fieldId) {
    if (fieldId == com.elnobex.control.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStoryTitle(androidx.databinding.ObservableField<java.lang.String> StoryTitle, int fieldId) {
    if (fieldId == com.elnobex.control.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStoryGradientVisibility(androidx.databinding.ObservableInt StoryGradientVisibility, int fieldId) {
    if (fieldId == com.elnobex.control.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStorySmallIconVisibility(androidx.databinding.ObservableInt StorySmallIconVisibility, int fieldId) {
    if (fieldId == com.elnobex.control.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStorySubtitleVisible(androidx.databinding.ObservableInt StorySubtitleVisible, int fieldId) {
    if (fieldId == com.elnobex.control.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStoryTitleTextSize(androidx.databinding.ObservableFloat StoryTitleTextSize, int fieldId) {
    if (fieldId == com.elnobex.control.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under the lock, so a change that arrives during this pass sets
      // fresh bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mStory is read once; every property below comes from this one reference.
    com.elnobex.control.model.story.UIStory story = mStory;
    // These defaults stay when the story or an observable is null: 0 for numbers and null for
    // strings. A visibility of 0 equals View.VISIBLE.
    int colorGetTitleColorContextGetColor = 0;
    int storyGradientVisibilityGet = 0;
    int storySmallIconVisibilityGet = 0;
    float titleTextSizeFloatValue = 0;
    int subtitleVisibleGet = 0;
    int titlePojoStoryColor = 0;
    androidx.databinding.ObservableInt titleContextGetColor = null;
    androidx.databinding.ObservableField<java.lang.String> titlePojoStoryTitle = null;
    java.lang.String subtitlePojoStorySubtitleGet = null;
    androidx.databinding.ObservableField<java.lang.String> subtitlePojoStorySubtitle1 = null;
    androidx.databinding.ObservableInt gradientVisibilityPojoStoryGradientVisibility = null;
    androidx.databinding.ObservableInt smallIconPojoStorySmallIconVisibility = null;
    androidx.databinding.ObservableFloat pojoStoryTitleTextSize = null;
    androidx.databinding.ObservableInt subtitlePojoStorySubtitleVisible = null;
    java.lang.String titlePojoStoryTitleGet = null;

    // 0x1ff is the union of all nine bits; if none is set, no property is read and no view is
    // touched.
    if ((dirtyFlags & 0x1ffL) != 0) {


        // 0x181 is the subtitle bit 0x1 plus 0x80 and 0x100. Example: if only titleColor changes,
        // dirtyFlags is 0x2, so only the 0x182 block and the title color setter run.
        if ((dirtyFlags & 0x181L) != 0) {

            if (story != null) {
              // read story.subtitle
              subtitlePojoStorySubtitle1 = story.getSubtitle();
            }
            // Points slot 0's listener at the current subtitle observable, or drops it when that
            // is null, so a previous story's field no longer triggers this binding.
            updateRegistration(0, subtitlePojoStorySubtitle1);


            if ((subtitlePojoStorySubtitle1 != null)) {
              // read story.subtitle.get()
              subtitlePojoStorySubtitleGet = subtitlePojoStorySubtitle1.get();
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            if (story != null) {
              // read story.titleColor
              titleContextGetColor = story.getTitleColor();
            }
            updateRegistration(1, titleContextGetColor);


            if ((titleContextGetColor != null)) {
              // read story.titleColor.get()
              titlePojoStoryColor = titleContextGetColor.get();
            }

            // read context.getColor(story.titleColor.get())
            if (titlePojoStoryColor != 0) {
              // titleColor holds a color resource id, which is resolved with the root's context; a
              // value of 0 skips the lookup, and setTextColor then receives the raw int 0.
              colorGetTitleColorContextGetColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), titlePojoStoryColor);
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {

            if (story != null) {
              // read story.title
              titlePojoStoryTitle = story.getTitle();
            }
            updateRegistration(2, titlePojoStoryTitle);


            if ((titlePojoStoryTitle != null)) {
              // read story.title.get()
              titlePojoStoryTitleGet = titlePojoStoryTitle.get();
            }
        }
        // gradientVisibility drives only boundView2.
        if ((dirtyFlags & 0x188L) != 0) {

            if (story != null) {
              // read story.gradientVisibility
              gradientVisibilityPojoStoryGradientVisibility = story.getGradientVisibility();
            }
            updateRegistration(3, gradientVisibilityPojoStoryGradientVisibility);


            if ((gradientVisibilityPojoStoryGradientVisibility != null)) {
              // read story.gradientVisibility.get()
              storyGradientVisibilityGet = gradientVisibilityPojoStoryGradientVisibility.get();
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {

            if (story != null) {
              // read story.smallIconVisibility
              smallIconPojoStorySmallIconVisibility = story.getSmallIconVisibility();
            }
            updateRegistration(4, smallIconPojoStorySmallIconVisibility);


            if ((smallIconPojoStorySmallIconVisibility != null)) {
              // read story.smallIconVisibility.get()
              storySmallIconVisibilityGet = smallIconPojoStorySmallIconVisibility.get();
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            if (story != null) {
              // read story.subtitleVisible
              subtitlePojoStorySubtitleVisible = story.getSubtitleVisible();
            }
            updateRegistration(5, subtitlePojoStorySubtitleVisible);


            if ((subtitlePojoStorySubtitleVisible != null)) {
              // read story.subtitleVisible.get()
              subtitleVisibleGet = subtitlePojoStorySubtitleVisible.get();
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            if (story != null) {
              // read story.titleTextSize
              pojoStoryTitleTextSize = story.getTitleTextSize();
            }
            updateRegistration(6, pojoStoryTitleTextSize);


            if ((pojoStoryTitleTextSize != null)) {
              // read story.titleTextSize.get()
              titleTextSizeFloatValue = pojoStoryTitleTextSize.get();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x190L) != 0) {

      // The observable's int goes straight to setVisibility, so it must be one of the View
      // visibility constants.
      this.itemStoryPreviewSmallIcon.setVisibility(storySmallIconVisibilityGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      // TextViewBindingAdapter.setText skips the update when the text is unchanged; a null story
      // or subtitle gives null text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStoryPreviewSubtitle, subtitlePojoStorySubtitleGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

      this.itemStoryPreviewSubtitle.setVisibility(subtitleVisibleGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStoryPreviewTitle, titlePojoStoryTitleGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {

      this.itemStoryPreviewTitle.setTextColor(colorGetTitleColorContextGetColor);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

      // A null story or titleTextSize passes 0 as the size.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.itemStoryPreviewTitle, titleTextSizeFloatValue);
    }
    if ((dirtyFlags & 0x188L) != 0) {

      // Visibility is the only property of boundView2 that this binding sets.
      this.boundView2.setVisibility(storyGradientVisibilityGet);
    }
  }
}
