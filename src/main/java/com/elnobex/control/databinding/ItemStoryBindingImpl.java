/*
 * Shows a story item in a layout: a root ConstraintLayout, two nested bindings (base and co
 * layouts) in FrameLayout containers, left and right button titles with their action views, and a
 * gradient ImageView. A long bitmask, mDirtyFlags, records what needs updating. Observable
 * callbacks and setStoryItem set single bits, and invalidateAll sets a full-refresh bit.
 * executeBindings takes and clears the mask under the lock, then reads only the observables whose
 * bits are set and moves their listeners to the current objects. It then pushes the values into
 * the views and finally runs the two nested bindings, which share this binding's story item and
 * lifecycle owner.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

/**
 * Each observable the layout reads gets a bit in mDirtyFlags, listed in the flag mapping at the
 * end, and its listener slot number equals that bit's position.
 */
public class ItemStoryBindingImpl extends ItemStoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 15 slots cover every view and nested binding this layout resolves. Each setIncludes
        // call names a parent slot (2 or 3, the FrameLayout containers) and puts the included
        // layout's binding into slot 8 or 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"item_story_base_layout"},
            new int[] {8},
            new int[] {R.layout.item_story_base_layout});
        sIncludes.setIncludes(3, 
            new String[] {"item_story_co_layout"},
            new int[] {9},
            new int[] {R.layout.item_story_co_layout});
        // These views have ids but no bound expressions, so mapBindings finds them by id and
        // stores them in slots 10 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_stories_background, 10);
        sViewsWithIds.put(R.id.story_progress_view, 11);
        sViewsWithIds.put(R.id.item_story_close_btn, 12);
        sViewsWithIds.put(R.id.item_story_reverse, 13);
        sViewsWithIds.put(R.id.item_story_skip, 14);
    }
    /**
     * The root view from slot 0. It receives no values, but its tag is cleared like the other
     * bound views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The ImageView from slot 1, whose visibility follows the story item's gradient visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 15-element array, which the
        // private constructor then unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of listener slots (0 to 8) used by updateRegistration and
        // onFieldChange. Slots 8 and 9 of the array hold the nested bindings, not views.
        super(bindingComponent, root, 9
            , (com.elnobex.control.databinding.ItemStoryBaseLayoutBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (com.elnobex.control.databinding.ItemStoryCoLayoutBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (com.elnobex.control.stories.DStoryProgressView) bindings[11]
            );
        // Each nested binding is registered as contained by this one before its container's tag is
        // cleared.
        setContainedBinding(this.baseLayout);
        // Clearing the tags removes the markers mapBindings used to locate these views, which
        // leaves the tag free for other uses.
        this.baseLayoutContainer.setTag(null);
        setContainedBinding(this.coLayout);
        this.coLayoutContainer.setTag(null);
        this.itemButtonRightTitle.setTag(null);
        this.itemButtonTitle.setTag(null);
        this.itemStoryActionBtnView.setTag(null);
        this.itemStoryActionRightBtnView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Storing this binding on the root lets a later lookup on the same root view find it.
        setRootTag(root);
        // The mask starts as all ones. This call replaces it with the full-refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 (flag 10) is part of every mask tested in executeBindings, from 0x6fb down
                // to 0x600, so the next pass re-reads and re-applies everything.
                mDirtyFlags = 0x400L;
        }
        // Nested bindings are invalidated too, because their own masks are separate from this one.
        baseLayout.invalidateAll();
        coLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this mask is nonzero or if either nested binding still has
        // pending work. Each check returns as soon as one is true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseLayout.hasPendingBindings()) {
            return true;
        }
        if (coLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id for the story item. It is also the id passed to
        // notifyPropertyChanged in setStoryItem. Any other id is rejected by returning false, and
        // nothing is stored.
        if (15 == variableId) {
            setStoryItem((com.elnobex.control.model.story.UIStoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoryItem(@Nullable com.elnobex.control.model.story.UIStoryItem StoryItem) {
        // Bit 0x200 (flag 9) is in every read mask and in 0x600, so a new item, or null, makes the
        // next pass re-read all seven observables and hand the item to both nested bindings.
        this.mStoryItem = StoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(15);
        // The rebind is only scheduled here, so several setter calls before it runs are merged
        // into one executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the nested bindings' updates tied to the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        baseLayout.setLifecycleOwner(lifecycleOwner);
        coLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler sets its bit only for
        // fieldId 0, the whole-object change, and returns true so a rebind is requested. Other
        // ids, and unknown slots, return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStoryItemRightButtonTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStoryItemButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeCoLayout((com.elnobex.control.databinding.ItemStoryCoLayoutBinding) object, fieldId);
            case 3 :
                return onChangeStoryItemBaseLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStoryItemRightButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStoryItemGradientVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStoryItemCoLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStoryItemButtonTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeBaseLayout((com.elnobex.control.databinding.ItemStoryBaseLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For example, when rightButtonTitle changes, this sets 0x1. The next pass then enters only
     * the 0x601 branches, so it re-reads that one field and sets the right title text while
     * leaving the other views untouched.
     */
    private boolean onChangeStoryItemRightButtonTitle(androidx.databinding.ObservableField<java.lang.String> StoryItemRightButtonTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryItemButtonVisibility(androidx.databinding.ObservableInt StoryItemButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested by none of the masks in executeBindings. The co layout binding is run at
     * the end of every pass in any case.
     */
    private boolean onChangeCoLayout(com.elnobex.control.databinding.ItemStoryCoLayoutBinding CoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryItemBaseLayoutVisibility(androidx.databinding.ObservableInt StoryItemBaseLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryItemRightButtonVisibility(androidx.databinding.ObservableInt StoryItemRightButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryItemGradientVisibility(androidx.databinding.ObservableInt StoryItemGradientVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryItemCoLayoutVisibility(androidx.databinding.ObservableInt StoryItemCoLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryItemButtonTitle(androidx.databinding.ObservableField<java.lang.String> StoryItemButtonTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100. Like 0x4, this bit falls outside 0x6fb, so on its own it skips all of this
     * binding's reads and only the nested executeBindingsOn calls do work.
     */
    private boolean onChangeBaseLayout(com.elnobex.control.databinding.ItemStoryBaseLayoutBinding BaseLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. A change arriving during the pass
        // sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults apply when the item or an observable is null: text becomes null and
        // visibility becomes 0, which is View.VISIBLE.
        androidx.databinding.ObservableField<java.lang.String> storyItemRightButtonTitle = null;
        int storyItemButtonVisibilityInt8Visible = 0;
        int storyItemBaseLayoutVisibilityInt8Visible = 0;
        int storyItemRightButtonVisibilityInt8Visible = 0;
        int storyItemGradientVisibilityInt8Visible = 0;
        int storyItemCoLayoutVisibilityInt8Visible = 0;
        androidx.databinding.ObservableField<java.lang.String> storyItemButtonTitle = null;
        com.elnobex.control.model.story.UIStoryItem storyItem = mStoryItem;
        java.lang.String storyItemRightButtonTitleGet = null;
        androidx.databinding.ObservableInt storyItemButtonVisibility = null;
        androidx.databinding.ObservableInt storyItemBaseLayoutVisibility = null;
        androidx.databinding.ObservableInt storyItemRightButtonVisibility = null;
        androidx.databinding.ObservableInt storyItemGradientVisibility = null;
        androidx.databinding.ObservableInt storyItemCoLayoutVisibility = null;
        java.lang.String storyItemButtonTitleGet = null;

        // 0x6fb is every bit except 0x4 and 0x100, the nested-binding bits. It skips all reads
        // when only a nested binding changed.
        if ((dirtyFlags & 0x6fbL) != 0) {


            // 0x601 combines the field's own bit (0x1) with the new-item bit (0x200) and the
            // full-refresh bit (0x400), so the field is read if any of these is set.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (storyItem != null) {
                        // read storyItem.rightButtonTitle
                        storyItemRightButtonTitle = storyItem.getRightButtonTitle();
                    }
                    // This moves slot 0's listener to the current observable, or removes it when
                    // that is null. A replaced item's old field then stops triggering rebinds
                    // here.
                    updateRegistration(0, storyItemRightButtonTitle);


                    if (storyItemRightButtonTitle != null) {
                        // read storyItem.rightButtonTitle.get()
                        storyItemRightButtonTitleGet = storyItemRightButtonTitle.get();
                    }
            }
            // The remaining blocks repeat the same pattern. Each tests its own bit with 0x600 and
            // re-registers on the slot whose number matches its onFieldChange case.
            if ((dirtyFlags & 0x602L) != 0) {
                    if (storyItem != null) {
                        // read storyItem.buttonVisibility
                        storyItemButtonVisibility = storyItem.getButtonVisibility();
                    }
                    updateRegistration(1, storyItemButtonVisibility);


                    if (storyItemButtonVisibility != null) {
                        // read storyItem.buttonVisibility.get()
                        storyItemButtonVisibilityInt8Visible = storyItemButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (storyItem != null) {
                        // read storyItem.baseLayoutVisibility
                        storyItemBaseLayoutVisibility = storyItem.getBaseLayoutVisibility();
                    }
                    updateRegistration(3, storyItemBaseLayoutVisibility);


                    if (storyItemBaseLayoutVisibility != null) {
                        // read storyItem.baseLayoutVisibility.get()
                        storyItemBaseLayoutVisibilityInt8Visible = storyItemBaseLayoutVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    if (storyItem != null) {
                        // read storyItem.rightButtonVisibility
                        storyItemRightButtonVisibility = storyItem.getRightButtonVisibility();
                    }
                    updateRegistration(4, storyItemRightButtonVisibility);


                    if (storyItemRightButtonVisibility != null) {
                        // read storyItem.rightButtonVisibility.get()
                        storyItemRightButtonVisibilityInt8Visible = storyItemRightButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    if (storyItem != null) {
                        // read storyItem.gradientVisibility
                        storyItemGradientVisibility = storyItem.getGradientVisibility();
                    }
                    updateRegistration(5, storyItemGradientVisibility);


                    if (storyItemGradientVisibility != null) {
                        // read storyItem.gradientVisibility.get()
                        storyItemGradientVisibilityInt8Visible = storyItemGradientVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (storyItem != null) {
                        // read storyItem.coLayoutVisibility
                        storyItemCoLayoutVisibility = storyItem.getCoLayoutVisibility();
                    }
                    updateRegistration(6, storyItemCoLayoutVisibility);


                    if (storyItemCoLayoutVisibility != null) {
                        // read storyItem.coLayoutVisibility.get()
                        storyItemCoLayoutVisibilityInt8Visible = storyItemCoLayoutVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    if (storyItem != null) {
                        // read storyItem.buttonTitle
                        storyItemButtonTitle = storyItem.getButtonTitle();
                    }
                    updateRegistration(7, storyItemButtonTitle);


                    if (storyItemButtonTitle != null) {
                        // read storyItem.buttonTitle.get()
                        storyItemButtonTitleGet = storyItemButtonTitle.get();
                    }
            }
        }
        // Only a new item or a full refresh (0x600) passes the item down. A change to a single
        // field does not re-send it to the nested bindings.
        if ((dirtyFlags & 0x600L) != 0) {

            this.baseLayout.setStoryItem(storyItem);
            this.coLayout.setStoryItem(storyItem);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The int from the ObservableInt is passed straight to setVisibility, so it is
            // expected to hold a View visibility constant.
            this.baseLayoutContainer.setVisibility(storyItemBaseLayoutVisibilityInt8Visible);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.coLayoutContainer.setVisibility(storyItemCoLayoutVisibilityInt8Visible);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The text is applied under the same 0x601 mask used to read it, so the value is
            // always fresh whenever it is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemButtonRightTitle, storyItemRightButtonTitleGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // One value controls both the right title and its action view, so the two are always
            // shown or hidden together.
            this.itemButtonRightTitle.setVisibility(storyItemRightButtonVisibilityInt8Visible);
            this.itemStoryActionRightBtnView.setVisibility(storyItemRightButtonVisibilityInt8Visible);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemButtonTitle, storyItemButtonTitleGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The left title and its action view likewise share a single visibility value.
            this.itemButtonTitle.setVisibility(storyItemButtonVisibilityInt8Visible);
            this.itemStoryActionBtnView.setVisibility(storyItemButtonVisibilityInt8Visible);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Slot 1's ImageView is driven only by gradient visibility (bit 0x20).
            this.mboundView1.setVisibility(storyItemGradientVisibilityInt8Visible);
        }
        // Nested bindings run synchronously after this binding's own views are set, so the item
        // passed down above is shown in this same pass.
        executeBindingsOn(baseLayout);
        executeBindingsOn(coLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storyItem.rightButtonTitle
        flag 1 (0x2L): storyItem.buttonVisibility
        flag 2 (0x4L): coLayout
        flag 3 (0x8L): storyItem.baseLayoutVisibility
        flag 4 (0x10L): storyItem.rightButtonVisibility
        flag 5 (0x20L): storyItem.gradientVisibility
        flag 6 (0x40L): storyItem.coLayoutVisibility
        flag 7 (0x80L): storyItem.buttonTitle
        flag 8 (0x100L): baseLayout
        flag 9 (0x200L): storyItem
        flag 10 (0x400L): null
    flag mapping end*/
}
