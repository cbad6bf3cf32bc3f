/*
 * Implements the co layout binding from a 5-slot view array and a 6-bit dirty mask. It watches
 * four observables on the story item: title, subtitle and their two visibilities. Observable
 * callbacks and setStoryItem set bits, and executeBindings clears the mask under the lock. It then
 * re-reads only the flagged observables and applies text and visibility to the title and subtitle
 * views. The container and description views receive no values here. Only their slots and tags are
 * handled.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public class ItemStoryCoLayoutBindingImpl extends ItemStoryCoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The description view is found only by id and placed in
        // slot 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_stories_description, 4);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ItemStoryCoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the ScrollView root, 1 to 3 are views it finds in the
        // layout, and 4 comes from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStoryCoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 listener slots match onFieldChange cases 0 to 3. Slot 1 is the subtitle view and slot
        // 2 is the title view, which is the reverse of the super parameter names' order.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.coDevicesContainer.setTag(null);
        this.itemStoriesSubtitle.setTag(null);
        this.itemStoriesTitle.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 (flag 5) is in every mask below, so the next pass reads and applies all
                // four values.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No nested bindings exist, so only this mask decides whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Like the outer binding, this accepts only variable id 15 and returns false for any other
        // id.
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
        this.mStoryItem = StoryItem;
        synchronized(this) {
            // Bit 0x10 is in each per-field mask (0x31, 0x32, 0x34, 0x38). For example, 0x10 &
            // 0x34 = 0x10, so a new item re-reads all four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets one bit, and only for fieldId 0: slot 0 sets 0x1 (subtitle), 1 sets 0x2
        // (title visibility), 2 sets 0x4 (subtitle visibility) and 3 sets 0x8 (title).
        switch (localFieldId) {
            case 0 :
                return onChangeStoryItemSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStoryItemTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStoryItemSubTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStoryItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * For example, a subtitle change sets 0x1. Only the 0x31 branches then pass, so the next pass
     * updates just the subtitle text.
     */
    private boolean onChangeStoryItemSubTitle(androidx.databinding.ObservableField<java.lang.String> StoryItemSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryItemTitleVisibility(androidx.databinding.ObservableInt StoryItemTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryItemSubTitleVisibility(androidx.databinding.ObservableInt StoryItemSubTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryItemTitle(androidx.databinding.ObservableField<java.lang.String> StoryItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so bits set during the pass start
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> storyItemSubTitle = null;
        int storyItemTitleVisibilityInt8Visible = 0;
        int storyItemSubTitleVisibilityInt8Visible = 0;
        androidx.databinding.ObservableField<java.lang.String> storyItemTitle = null;
        com.elnobex.control.model.story.UIStoryItem storyItem = mStoryItem;
        java.lang.String storyItemSubTitleGet = null;
        java.lang.String storyItemTitleGet = null;
        androidx.databinding.ObservableInt storyItemTitleVisibility = null;
        androidx.databinding.ObservableInt storyItemSubTitleVisibility = null;

        // 0x3f covers all six bits, so any pending change enters the read section.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the subtitle bit together with the new-item bit and the full-refresh bit.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (storyItem != null) {
                        // read storyItem.subTitle
                        storyItemSubTitle = storyItem.getSubTitle();
                    }
                    // This re-points slot 0's listener at the current subtitle field, or drops it
                    // if the item or field is null.
                    updateRegistration(0, storyItemSubTitle);


                    if (storyItemSubTitle != null) {
                        // read storyItem.subTitle.get()
                        storyItemSubTitleGet = storyItemSubTitle.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (storyItem != null) {
                        // read storyItem.titleVisibility
                        storyItemTitleVisibility = storyItem.getTitleVisibility();
                    }
                    updateRegistration(1, storyItemTitleVisibility);


                    if (storyItemTitleVisibility != null) {
                        // read storyItem.titleVisibility.get()
                        storyItemTitleVisibilityInt8Visible = storyItemTitleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (storyItem != null) {
                        // read storyItem.subTitleVisibility
                        storyItemSubTitleVisibility = storyItem.getSubTitleVisibility();
                    }
                    updateRegistration(2, storyItemSubTitleVisibility);


                    if (storyItemSubTitleVisibility != null) {
                        // read storyItem.subTitleVisibility.get()
                        storyItemSubTitleVisibilityInt8Visible = storyItemSubTitleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (storyItem != null) {
                        // read storyItem.title
                        storyItemTitle = storyItem.getTitle();
                    }
                    updateRegistration(3, storyItemTitle);


                    if (storyItemTitle != null) {
                        // read storyItem.title.get()
                        storyItemTitleGet = storyItemTitle.get();
                    }
            }
        }
        // With no item or field, the text is set to null and the visibility stays 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStoriesSubtitle, storyItemSubTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.itemStoriesSubtitle.setVisibility(storyItemSubTitleVisibilityInt8Visible);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStoriesTitle, storyItemTitleGet);
        }
        // The title's visibility and its text are applied in separate blocks with their own masks.
        // A visibility-only change therefore leaves the text as it is.
        if ((dirtyFlags & 0x32L) != 0) {

            this.itemStoriesTitle.setVisibility(storyItemTitleVisibilityInt8Visible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storyItem.subTitle
        flag 1 (0x2L): storyItem.titleVisibility
        flag 2 (0x4L): storyItem.subTitleVisibility
        flag 3 (0x8L): storyItem.title
        flag 4 (0x10L): storyItem
        flag 5 (0x20L): null
    flag mapping end*/
}
