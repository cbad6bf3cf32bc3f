/*
 * Shows one story item's title, subtitle and description texts, and the visibility of those views
 * and of a checklist container, by copying them from the item's observable fields. Setting the
 * item, or a change in any of its seven observables, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits in one step, re-reads only the groups
 * whose bits are set, and writes the values to the views. Every read and write of mDirtyFlags
 * happens inside synchronized(this).
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemStoryBaseLayoutBindingImpl extends ItemStoryBaseLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStoryBaseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of views picked out of the layout: index 0 is the root
        // ConstraintLayout and indices 1 to 4 are the four child views passed to the superclass
        // below. No included layouts and no id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStoryBaseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots. Slots 0 to 6 match the ids used by
        // updateRegistration in executeBindings and by the cases in onFieldChange, so the three
        // must be changed together.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The views have already been taken from the bindings array, so their tags are reset to
        // null here.
        this.itemStoriesDescription.setTag(null);
        this.itemStoriesSubtitle.setTag(null);
        this.itemStoriesTitle.setTag(null);
        this.itemStoryCheckList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind, so every view gets its value without waiting for a setter
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 8 rather than OR-ing it in. Because every read mask in
                // executeBindings includes 0x100, this one bit re-reads all seven fields.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 15 (storyItem) is known here. Any other id returns false, so the caller
        // learns that the variable does not belong to this binding.
        boolean variableSet = true;
        // 15: storyItem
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
        // Bit 7 (0x80) is part of every read mask, so a new item re-reads all seven observables.
        // Their registrations are also moved from the old item to the new one.
        this.mStoryItem = StoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of the bindable storyItem property, id 15, that its value has changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. For example, a change in
        // the title observable registered in slot 6 arrives as case 6. Unknown slots return false
        // and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStoryItemSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStoryItemTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStoryItemSubTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStoryItemDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStoryItemCheckListVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStoryItemDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStoryItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoryItemSubTitle(androidx.databinding.ObservableField<java.lang.String> StoryItemSubTitle, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Returning true makes the base
        // class request a rebind, which then runs only the 0x181 group because bit 0 is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 reruns only the title-visibility read and its setVisibility call.
     */
    private boolean onChangeStoryItemTitleVisibility(androidx.databinding.ObservableInt StoryItemTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 reruns only the subtitle-visibility read and its setVisibility call.
     */
    private boolean onChangeStoryItemSubTitleVisibility(androidx.databinding.ObservableInt StoryItemSubTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 reruns only the description text read and its setText call.
     */
    private boolean onChangeStoryItemDescription(androidx.databinding.ObservableField<java.lang.String> StoryItemDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 reruns only the checklist visibility update.
     */
    private boolean onChangeStoryItemCheckListVisibility(androidx.databinding.ObservableInt StoryItemCheckListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 reruns only the description-visibility update.
     */
    private boolean onChangeStoryItemDescriptionVisibility(androidx.databinding.ObservableInt StoryItemDescriptionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 reruns only the title text read and its setText call.
     */
    private boolean onChangeStoryItemTitle(androidx.databinding.ObservableField<java.lang.String> StoryItemTitle, int fieldId) {
        if (fieldId == 0) {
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
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being written therefore sets new bits and leads to another pass instead of being cleared
        // by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so every group below works from the same item even if
        // setStoryItem runs during the pass.
        com.elnobex.control.model.story.UIStoryItem storyItem = mStoryItem;
        java.lang.String storyItemSubTitleGet = null;
        androidx.databinding.ObservableInt storyItemTitleVisibility = null;
        int storyItemTitleVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> storyItemSubTitle = null;
        androidx.databinding.ObservableInt storyItemSubTitleVisibility = null;
        int storyItemSubTitleVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> storyItemDescription = null;
        java.lang.String storyItemDescriptionGet = null;
        androidx.databinding.ObservableInt storyItemCheckListVisibility = null;
        int storyItemCheckListVisibilityGet = 0;
        androidx.databinding.ObservableInt storyItemDescriptionVisibility = null;
        int storyItemDescriptionVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> storyItemTitle = null;
        java.lang.String storyItemTitleGet = null;

        // 0x1ff covers all nine flag bits, so any set bit enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0 (subTitle), bit 7 (item) and bit 8 (full refresh). If only the
            // description changed, the flags are 0x8, and 0x8 & 0x181 is 0, so this group is
            // skipped.
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (storyItem != null) {
                        // read storyItem.subTitle
                        storyItemSubTitle = storyItem.getSubTitle();
                    }
                    // When the item is null, null is registered in slot 0. This drops the listener
                    // from any previous subtitle observable, and the text below becomes null.
                    updateRegistration(0, storyItemSubTitle);


                    if (storyItemSubTitle != null) {
                        // read storyItem.subTitle.get()
                        storyItemSubTitleGet = storyItemSubTitle.get();
                    }
            }
            if (((dirtyFlags & 0x182L) != 0)) {

                    if (storyItem != null) {
                        // read storyItem.titleVisibility
                        storyItemTitleVisibility = storyItem.getTitleVisibility();
                    }
                    updateRegistration(1, storyItemTitleVisibility);


                    // When the item or its observable is null, the value stays 0, which equals
                    // View.VISIBLE, so the title is shown.
                    if (storyItemTitleVisibility != null) {
                        // read storyItem.titleVisibility.get()
                        storyItemTitleVisibilityGet = storyItemTitleVisibility.get();
                    }
            }
            // 0x184 is the subtitle-visibility bit plus the item and full-refresh bits.
            if (((dirtyFlags & 0x184L) != 0)) {

                    if (storyItem != null) {
                        // read storyItem.subTitleVisibility
                        storyItemSubTitleVisibility = storyItem.getSubTitleVisibility();
                    }
                    updateRegistration(2, storyItemSubTitleVisibility);


                    if (storyItemSubTitleVisibility != null) {
                        // read storyItem.subTitleVisibility.get()
                        storyItemSubTitleVisibilityGet = storyItemSubTitleVisibility.get();
                    }
            }
            // 0x188 is the description bit plus the item and full-refresh bits.
            if (((dirtyFlags & 0x188L) != 0)) {

                    if (storyItem != null) {
                        // read storyItem.description
                        storyItemDescription = storyItem.getDescription();
                    }
                    updateRegistration(3, storyItemDescription);


                    if (storyItemDescription != null) {
                        // read storyItem.description.get()
                        storyItemDescriptionGet = storyItemDescription.get();
                    }
            }
            // 0x190 is the checklist-visibility bit plus the item and full-refresh bits.
            if (((dirtyFlags & 0x190L) != 0)) {

                    if (storyItem != null) {
                        // read storyItem.checkListVisibility
                        storyItemCheckListVisibility = storyItem.getCheckListVisibility();
                    }
                    updateRegistration(4, storyItemCheckListVisibility);


                    if (storyItemCheckListVisibility != null) {
                        // read storyItem.checkListVisibility.get()
                        storyItemCheckListVisibilityGet = storyItemCheckListVisibility.get();
                    }
            }
            // 0x1a0 is the description-visibility bit plus the item and full-refresh bits.
            if (((dirtyFlags & 0x1a0L) != 0)) {

                    if (storyItem != null) {
                        // read storyItem.descriptionVisibility
                        storyItemDescriptionVisibility = storyItem.getDescriptionVisibility();
                    }
                    updateRegistration(5, storyItemDescriptionVisibility);


                    if (storyItemDescriptionVisibility != null) {
                        // read storyItem.descriptionVisibility.get()
                        storyItemDescriptionVisibilityGet = storyItemDescriptionVisibility.get();
                    }
            }
            // 0x1c0 is the title bit plus the item and full-refresh bits.
            if (((dirtyFlags & 0x1c0L) != 0)) {

                    if (storyItem != null) {
                        // read storyItem.title
                        storyItemTitle = storyItem.getTitle();
                    }
                    updateRegistration(6, storyItemTitle);


                    if (storyItemTitle != null) {
                        // read storyItem.title.get()
                        storyItemTitleGet = storyItemTitle.get();
                    }
            }
        }
        // Each write mask equals the matching read mask. A view is only written in a pass that
        // also read its value; in other passes the local still holds its null or 0 default and
        // would wrongly clear the view.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStoriesDescription, storyItemDescriptionGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The int goes straight to setVisibility, so the item must hold one of the View
            // visibility constants.
            this.itemStoriesDescription.setVisibility(storyItemDescriptionVisibilityGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStoriesSubtitle, storyItemSubTitleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.itemStoriesSubtitle.setVisibility(storyItemSubTitleVisibilityGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStoriesTitle, storyItemTitleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.itemStoriesTitle.setVisibility(storyItemTitleVisibilityGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Only the checklist container's visibility is bound here; nothing in this method
            // fills its contents.
            this.itemStoryCheckList.setVisibility(storyItemCheckListVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storyItem.subTitle
        flag 1 (0x2L): storyItem.titleVisibility
        flag 2 (0x4L): storyItem.subTitleVisibility
        flag 3 (0x8L): storyItem.description
        flag 4 (0x10L): storyItem.checkListVisibility
        flag 5 (0x20L): storyItem.descriptionVisibility
        flag 6 (0x40L): storyItem.title
        flag 7 (0x80L): storyItem
        flag 8 (0x100L): null
    flag mapping end*/
}
