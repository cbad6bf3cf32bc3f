/*
 * Keeps the views of a story layout in step with a UIStoryItem, whose five text properties and
 * seven visibility properties are observables. Pending work is a bit mask in mDirtyFlags:
 * setStoryItem sets bit 12, invalidateAll sets bit 13, and onFieldChange sets bit N when the
 * observable registered in slot N fires. The first two request a rebind themselves, and a true
 * return from onFieldChange lets the base class request one. executeBindings then takes and clears
 * the mask under the object lock, re-reads only the properties whose bits are set, re-registers
 * listeners on those observables, and writes text and visibility to the matching views. Every
 * per-property mask also contains bits 12 and 13, so a new item or a full invalidation refreshes
 * all twelve properties.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public class ItemStorySaveBindingImpl extends ItemStorySaveBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, keyed by id with their slot in the bindings
     * array (10 to 14); slots 0 to 9 are the views found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_stories_background, 10);
        sViewsWithIds.put(R.id.story_progress_view, 11);
        sViewsWithIds.put(R.id.item_story_close_btn, 12);
        sViewsWithIds.put(R.id.item_story_reverse, 13);
        sViewsWithIds.put(R.id.item_story_skip, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image at slot 1; its only binding is the gradientVisibility written at the end of
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * mapBindings walks the view tree under root and fills an array of 15 slots; that size must
     * exceed the largest slot used, which is 14 in sViewsWithIds.
     */
    public ItemStorySaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemStorySaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable slots this binding can register, matching
        // localFieldId 0 to 11 in onFieldChange; each cast must match the type of the view that
        // lands in that slot, otherwise construction fails with a ClassCastException.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (com.elnobex.control.stories.DStoryProgressView) bindings[11]
            );
        // Tags on these views, and on the two views bound below, served to locate them during
        // mapBindings; resetting them leaves each bound view with a null tag.
        this.itemButtonRightTitle.setTag(null);
        this.itemButtonTitle.setTag(null);
        this.itemStoriesDescription.setTag(null);
        this.itemStoriesSubtitle.setTag(null);
        this.itemStoriesTitle.setTag(null);
        this.itemStoryActionBtnView.setTag(null);
        this.itemStoryActionRightBtnView.setTag(null);
        this.itemStoryCheckList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind call or DataBindingUtil.getBinding
        // on that view returns it instead of building a second one.
        setRootTag(root);
        // Replaces the all-ones initial mask with bit 13 alone, which is part of every property
        // mask, so the first pass reads and applies all twelve properties; requestRebind schedules
        // that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR: bit 13 already forces every property to refresh, so any
        // narrower pending bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is due; this binding has no child bindings whose state would
        // also need checking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 15 is the only variable id this layout accepts, the same id setStoryItem reports through
        // notifyPropertyChanged; for any other id nothing changes and false is returned. A
        // non-null value that is not a UIStoryItem fails the cast with a ClassCastException.
        boolean variableSet = true;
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
        // The item is stored before bit 12 is set, so a rebind that snapshots the mask already
        // sees the new reference. A null item is accepted: every observable then reads as null, so
        // each bound text becomes null and each visibility becomes 0, which is View.VISIBLE.
        this.mStoryItem = StoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Observers of this binding's own properties are told that variable 15 changed; the views
        // themselves are updated only by the rebind that follows.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // adds bit 1 << slot to the mask through its handler; for example slot 11, the title, sets
        // 0x800. A true result makes the base class schedule a rebind; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeStoryItemSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStoryItemRightButtonTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStoryItemButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStoryItemRightButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStoryItemGradientVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStoryItemTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStoryItemButtonTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStoryItemSubTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStoryItemDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeStoryItemCheckListVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeStoryItemDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeStoryItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, the id ObservableField and ObservableInt report
     * when their whole value is set; any other id leaves the mask alone and returns false.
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
    private boolean onChangeStoryItemRightButtonTitle(androidx.databinding.ObservableField<java.lang.String> StoryItemRightButtonTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryItemButtonVisibility(androidx.databinding.ObservableInt StoryItemButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryItemRightButtonVisibility(androidx.databinding.ObservableInt StoryItemRightButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryItemGradientVisibility(androidx.databinding.ObservableInt StoryItemGradientVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryItemTitleVisibility(androidx.databinding.ObservableInt StoryItemTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryItemButtonTitle(androidx.databinding.ObservableField<java.lang.String> StoryItemButtonTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryItemSubTitleVisibility(androidx.databinding.ObservableInt StoryItemSubTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryItemDescription(androidx.databinding.ObservableField<java.lang.String> StoryItemDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryItemCheckListVisibility(androidx.databinding.ObservableInt StoryItemCheckListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryItemDescriptionVisibility(androidx.databinding.ObservableInt StoryItemDescriptionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryItemTitle(androidx.databinding.ObservableField<java.lang.String> StoryItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and zeroing it in one locked step means a change that lands during this
        // pass sets a fresh bit and triggers a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0; values are written to views only under the same mask
        // that read them, so a default reaches a view only when its property is dirty and the item
        // or observable is null.
        androidx.databinding.ObservableField<java.lang.String> storyItemSubTitle = null;
        com.elnobex.control.model.story.UIStoryItem storyItem = mStoryItem;
        int storyItemButtonVisibilityGONEInt0 = 0;
        java.lang.String storyItemSubTitleGet = null;
        java.lang.String storyItemRightButtonTitleGet = null;
        int storyItemRightButtonVisibilityGONEInt0 = 0;
        java.lang.String storyItemDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> storyItemDescription = null;
        androidx.databinding.ObservableInt storyItemButtonVisibility = null;
        androidx.databinding.ObservableInt storyItemGradientVisibility = null;
        androidx.databinding.ObservableInt storyItemDescriptionVisibility = null;
        java.lang.String storyItemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> storyItemTitle = null;
        androidx.databinding.ObservableField<java.lang.String> storyItemRightButtonTitle = null;
        androidx.databinding.ObservableInt storyItemTitleVisibility = null;
        int storyItemDescriptionVisibilityGONEInt0 = 0;
        androidx.databinding.ObservableInt storyItemSubTitleVisibility = null;
        int storyItemGradientVisibilityGONEInt0 = 0;
        int storyItemTitleVisibilityGONEInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> storyItemButtonTitle = null;
        int storyItemCheckListVisibilityGONEInt0 = 0;
        java.lang.String storyItemButtonTitleGet = null;
        androidx.databinding.ObservableInt storyItemRightButtonVisibility = null;
        int storyItemSubTitleVisibilityGONEInt0 = 0;
        androidx.databinding.ObservableInt storyItemCheckListVisibility = null;

        // 0x3fff spans bits 0 to 13, so this read phase is skipped only when nothing is pending.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block tests its own bit plus 0x3000 (bits 12 and 13). Example: after only the
            // title fires the mask is 0x800; 0x800 & 0x3001 is 0 so the subtitle is skipped, while
            // 0x800 & 0x3800 is non-zero so the title block runs.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (storyItem != null) {
                        // read StoryItem.subTitle
                        storyItemSubTitle = storyItem.getSubTitle();
                    }
                    // Points slot 0's listener at the current item's subTitle, dropping the one on
                    // a previous item's field; without this a set() on a new item's field would
                    // not reach onFieldChange. It runs even when storyItem is null, so a cleared
                    // item also stops being listened to.
                    updateRegistration(0, storyItemSubTitle);


                    // A null observable leaves the text null, which clears the view's text in the
                    // write phase below.
                    if (storyItemSubTitle != null) {
                        // read StoryItem.subTitle.get()
                        storyItemSubTitleGet = storyItemSubTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (storyItem != null) {
                        // read StoryItem.rightButtonTitle
                        storyItemRightButtonTitle = storyItem.getRightButtonTitle();
                    }
                    updateRegistration(1, storyItemRightButtonTitle);


                    if (storyItemRightButtonTitle != null) {
                        // read StoryItem.rightButtonTitle.get()
                        storyItemRightButtonTitleGet = storyItemRightButtonTitle.get();
                    }
            }
            // The int is passed straight to setVisibility, so the observable must hold a View
            // visibility constant; it stays 0, View.VISIBLE, when the item or observable is null.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (storyItem != null) {
                        // read StoryItem.buttonVisibility
                        storyItemButtonVisibility = storyItem.getButtonVisibility();
                    }
                    updateRegistration(2, storyItemButtonVisibility);


                    if (storyItemButtonVisibility != null) {
                        // read StoryItem.buttonVisibility.get()
                        storyItemButtonVisibilityGONEInt0 = storyItemButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (storyItem != null) {
                        // read StoryItem.rightButtonVisibility
                        storyItemRightButtonVisibility = storyItem.getRightButtonVisibility();
                    }
                    updateRegistration(3, storyItemRightButtonVisibility);


                    if (storyItemRightButtonVisibility != null) {
                        // read StoryItem.rightButtonVisibility.get()
                        storyItemRightButtonVisibilityGONEInt0 = storyItemRightButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (storyItem != null) {
                        // read StoryItem.gradientVisibility
                        storyItemGradientVisibility = storyItem.getGradientVisibility();
                    }
                    updateRegistration(4, storyItemGradientVisibility);


                    if (storyItemGradientVisibility != null) {
                        // read StoryItem.gradientVisibility.get()
                        storyItemGradientVisibilityGONEInt0 = storyItemGradientVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (storyItem != null) {
                        // read StoryItem.titleVisibility
                        storyItemTitleVisibility = storyItem.getTitleVisibility();
                    }
                    updateRegistration(5, storyItemTitleVisibility);


                    if (storyItemTitleVisibility != null) {
                        // read StoryItem.titleVisibility.get()
                        storyItemTitleVisibilityGONEInt0 = storyItemTitleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (storyItem != null) {
                        // read StoryItem.buttonTitle
                        storyItemButtonTitle = storyItem.getButtonTitle();
                    }
                    updateRegistration(6, storyItemButtonTitle);


                    if (storyItemButtonTitle != null) {
                        // read StoryItem.buttonTitle.get()
                        storyItemButtonTitleGet = storyItemButtonTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (storyItem != null) {
                        // read StoryItem.subTitleVisibility
                        storyItemSubTitleVisibility = storyItem.getSubTitleVisibility();
                    }
                    updateRegistration(7, storyItemSubTitleVisibility);


                    if (storyItemSubTitleVisibility != null) {
                        // read StoryItem.subTitleVisibility.get()
                        storyItemSubTitleVisibilityGONEInt0 = storyItemSubTitleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (storyItem != null) {
                        // read StoryItem.description
                        storyItemDescription = storyItem.getDescription();
                    }
                    updateRegistration(8, storyItemDescription);


                    if (storyItemDescription != null) {
                        // read StoryItem.description.get()
                        storyItemDescriptionGet = storyItemDescription.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (storyItem != null) {
                        // read StoryItem.checkListVisibility
                        storyItemCheckListVisibility = storyItem.getCheckListVisibility();
                    }
                    updateRegistration(9, storyItemCheckListVisibility);


                    if (storyItemCheckListVisibility != null) {
                        // read StoryItem.checkListVisibility.get()
                        storyItemCheckListVisibilityGONEInt0 = storyItemCheckListVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (storyItem != null) {
                        // read StoryItem.descriptionVisibility
                        storyItemDescriptionVisibility = storyItem.getDescriptionVisibility();
                    }
                    updateRegistration(10, storyItemDescriptionVisibility);


                    if (storyItemDescriptionVisibility != null) {
                        // read StoryItem.descriptionVisibility.get()
                        storyItemDescriptionVisibilityGONEInt0 = storyItemDescriptionVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (storyItem != null) {
                        // read StoryItem.title
                        storyItemTitle = storyItem.getTitle();
                    }
                    updateRegistration(11, storyItemTitle);


                    if (storyItemTitle != null) {
                        // read StoryItem.title.get()
                        storyItemTitleGet = storyItemTitle.get();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so each view is touched only when
        // its value was just read.
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemButtonRightTitle, storyItemRightButtonTitleGet);
        }
        // One visibility value controls both the right button's title and its action view.
        if ((dirtyFlags & 0x3008L) != 0) {

            this.itemButtonRightTitle.setVisibility(storyItemRightButtonVisibilityGONEInt0);
            this.itemStoryActionRightBtnView.setVisibility(storyItemRightButtonVisibilityGONEInt0);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemButtonTitle, storyItemButtonTitleGet);
        }
        // Likewise the main button's title and its action view share one visibility.
        if ((dirtyFlags & 0x3004L) != 0) {

            this.itemButtonTitle.setVisibility(storyItemButtonVisibilityGONEInt0);
            this.itemStoryActionBtnView.setVisibility(storyItemButtonVisibilityGONEInt0);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStoriesDescription, storyItemDescriptionGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.itemStoriesDescription.setVisibility(storyItemDescriptionVisibilityGONEInt0);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStoriesSubtitle, storyItemSubTitleGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.itemStoriesSubtitle.setVisibility(storyItemSubTitleVisibilityGONEInt0);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStoriesTitle, storyItemTitleGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.itemStoriesTitle.setVisibility(storyItemTitleVisibilityGONEInt0);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.itemStoryCheckList.setVisibility(storyItemCheckListVisibilityGONEInt0);
        }
        // The gradient visibility applies to the image at slot 1, mboundView1.
        if ((dirtyFlags & 0x3010L) != 0) {

            this.mboundView1.setVisibility(storyItemGradientVisibilityGONEInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storyItem.subTitle
        flag 1 (0x2L): storyItem.rightButtonTitle
        flag 2 (0x4L): storyItem.buttonVisibility
        flag 3 (0x8L): storyItem.rightButtonVisibility
        flag 4 (0x10L): storyItem.gradientVisibility
        flag 5 (0x20L): storyItem.titleVisibility
        flag 6 (0x40L): storyItem.buttonTitle
        flag 7 (0x80L): storyItem.subTitleVisibility
        flag 8 (0x100L): storyItem.description
        flag 9 (0x200L): storyItem.checkListVisibility
        flag 10 (0x400L): storyItem.descriptionVisibility
        flag 11 (0x800L): storyItem.title
        flag 12 (0x1000L): storyItem
        flag 13 (0x2000L): null
    flag mapping end*/
}
