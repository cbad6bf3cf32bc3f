/*
 * Binds one group row to a UIGroupPreview, showing a title, a count text and its visibility, a
 * pin-icon visibility, and a pin or unpin drawable chosen by the pinned state. Setting the group,
 * or a change in any of its five observables, sets a bit in mDirtyFlags under the object's lock
 * and asks for a rebind. executeBindings later takes and clears those bits, rereads only the
 * values whose bits are set, and writes them to the views. Listeners on the observables sit in
 * slots 0 to 4, which onFieldChange maps back to the same bits.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnobex.control.R;

public class ItemGroupBindingImpl extends ItemGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expression get slots 5 to 10 in the array that mapBindings
     * fills; slots 0 to 4 are left for the views the layout marks with binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_group_swiped_layout, 5);
        sViewsWithIds.put(R.id.item_group_icon_context_menu, 6);
        sViewsWithIds.put(R.id.item_group_left_swipe_layout, 7);
        sViewsWithIds.put(R.id.item_group_main_layout, 8);
        sViewsWithIds.put(R.id.imageView7, 9);
        sViewsWithIds.put(R.id.item_group_rv_places, 10);
    }

    /**
     * Collects the layout's views into an 11-slot array and hands it to the private constructor.
     */
    public ItemGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed as local field count matches the five observable slots that updateRegistration
     * uses. Clearing the tags removes the binding markers that mapBindings read, setRootTag links
     * the root back to this binding, and invalidateAll schedules the first full bind.
     */
    private ItemGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.zerobranch.layout.SwipeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.itemGroupIconPin.setTag(null);
        this.itemGroupMoreInfo.setTag(null);
        this.itemGroupSwipeLayout.setTag(null);
        this.itemGroupTitle.setTag(null);
        this.itemPlacePinIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags with 0x40, a bit that every section mask in
        // executeBindings includes, so the next pass rereads and writes every value.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit has not yet been taken by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5, the same id setGroup notifies, is accepted; any other id changes
        // nothing and returns false.
        if (5 == variableId) {
            setGroup((com.elnobex.control.model.UIGroupPreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable com.elnobex.control.model.UIGroupPreview Group) {
        this.mGroup = Group;
        synchronized(this) {
            // Bit 0x20 is part of all five section masks, so a new group, including null,
            // refreshes every view on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 pinned, 1 pin icon visibility, 2
        // title, 3 more-text visibility, 4 count text; an unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupIsPinned((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeGroupPinIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeGroupTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGroupMoreTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeGroupMoreCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupIsPinned(androidx.databinding.ObservableBoolean Group_isPinned, int fieldId) {
        // Only fieldId 0 counts as a change; it sets this observable's bit and returns true so a
        // rebind follows, and the four handlers below follow the same rule with bits 0x2 to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupPinIconVisibility(androidx.databinding.ObservableInt Group_pinIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupTitle(androidx.databinding.ObservableField<java.lang.String> Group_title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupMoreTextVisibility(androidx.databinding.ObservableInt Group_moreTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupMoreCountText(androidx.databinding.ObservableField<java.lang.String> Group_moreCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits that are kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupMoreCountTextGet = null;
        boolean groupIsPinnedGet = false;
        android.graphics.drawable.Drawable itemGroupIconPinAndroidGetContextItemGroupIconPinAndroidDrawablePicIcUnpinWithShadowItemGroupIconPinAndroidDrawablePicIcPinWithShadow = null;
        androidx.databinding.ObservableBoolean groupIsPinned = null;
        java.lang.String groupTitleGet = null;
        com.elnobex.control.model.UIGroupPreview group = mGroup;
        int groupMoreTextVisibilityInt = 0;
        androidx.databinding.ObservableField<java.lang.String> groupMoreCountText = null;
        androidx.databinding.ObservableInt groupPinIconVisibility = null;
        int groupPinIconVisibilityInt = 0;
        androidx.databinding.ObservableInt groupMoreTextVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> groupTitle = null;

        // Each block below tests its own bit together with 0x20 and 0x40. Example: a title change
        // alone gives 0x4, which matches 0x64 but not 0x61, 0x62, 0x68 or 0x70, so only the title
        // is reread and written.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    // With a null group the observable stays null, so updateRegistration(0, null)
                    // drops the old listener and groupIsPinnedGet stays false.
                    if (group != null) {
                        // read group.isPinned()
                        groupIsPinned = group.isPinned();
                    }
                    updateRegistration(0, groupIsPinned);


                    // A pinned group gets ic_unpin_with_shadow; any other state, including a null
                    // group, gets ic_pin_with_shadow.
                    if((dirtyFlags & 0x61L) != 0) {
                        if(groupIsPinned != null) {
                            // read group.isPinned().get()
                            groupIsPinnedGet = groupIsPinned.get();
                        }
                        if((dirtyFlags & 0x61L) != 0) {
                            if(groupIsPinnedGet) {
                                    // Records the chosen branch in the local copy only: 0x100 when
                                    // pinned, 0x80 otherwise.
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read AppCompatResources.getDrawable(itemGroupIconPin.getContext(), groupIsPinnedGet ? R.drawable.ic_unpin_with_shadow : R.drawable.ic_pin_with_shadow)
                        itemGroupIconPinAndroidGetContextItemGroupIconPinAndroidDrawablePicIcUnpinWithShadowItemGroupIconPinAndroidDrawablePicIcPinWithShadow = androidx.appcompat.content.res.AppCompatResources.getDrawable(itemGroupIconPin.getContext(), groupIsPinnedGet ? com.elnobex.control.R.drawable.ic_unpin_with_shadow : com.elnobex.control.R.drawable.ic_pin_with_shadow);
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // A null group leaves the visibility at 0, which is View.VISIBLE, and clears
                    // the listener in slot 1.
                    if (group != null) {
                        // read group.getPinIconVisibility()
                        groupPinIconVisibility = group.getPinIconVisibility();
                    }
                    updateRegistration(1, groupPinIconVisibility);


                    if((dirtyFlags & 0x62L) != 0) {
                        if(groupPinIconVisibility != null) {
                            // read group.getPinIconVisibility().get()
                            groupPinIconVisibilityInt = groupPinIconVisibility.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // A null group or title observable leaves groupTitleGet null for the title
                    // view.
                    if (group != null) {
                        // read group.getTitle()
                        groupTitle = group.getTitle();
                    }
                    updateRegistration(2, groupTitle);


                    if((dirtyFlags & 0x64L) != 0) {
                        if(groupTitle != null) {
                            // read group.getTitle().get()
                            groupTitleGet = groupTitle.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (group != null) {
                        // read group.getMoreTextVisibility()
                        groupMoreTextVisibility = group.getMoreTextVisibility();
                    }
                    updateRegistration(3, groupMoreTextVisibility);


                    if((dirtyFlags & 0x68L) != 0) {
                        if(groupMoreTextVisibility != null) {
                            // read group.getMoreTextVisibility().get()
                            groupMoreTextVisibilityInt = groupMoreTextVisibility.get();
                        }
                    }
            }
            // The count text and the slot 3 visibility both go to itemGroupMoreInfo, but each
            // under its own mask, so one can change without rewriting the other.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (group != null) {
                        // read group.getMoreCountText()
                        groupMoreCountText = group.getMoreCountText();
                    }
                    updateRegistration(4, groupMoreCountText);


                    if((dirtyFlags & 0x70L) != 0) {
                        if(groupMoreCountText != null) {
                            // read group.getMoreCountText().get()
                            groupMoreCountTextGet = groupMoreCountText.get();
                        }
                    }
            }
        }
        // Writes follow all reads and happen only for sections whose masks matched, so views whose
        // values did not change are left alone.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemGroupIconPin, itemGroupIconPinAndroidGetContextItemGroupIconPinAndroidDrawablePicIcUnpinWithShadowItemGroupIconPinAndroidDrawablePicIcPinWithShadow);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGroupMoreInfo, groupMoreCountTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.itemGroupMoreInfo.setVisibility(groupMoreTextVisibilityInt);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGroupTitle, groupTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.itemPlacePinIcon.setVisibility(groupPinIconVisibilityInt);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40; every
     * read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group.isPinned
        flag 1 (0x2L): group.pinIconVisibility
        flag 2 (0x4L): group.title
        flag 3 (0x8L): group.moreTextVisibility
        flag 4 (0x10L): group.moreCountText
        flag 5 (0x20L): group
        flag 6 (0x40L): null
        flag 7 (0x80L): group.isPinned false
        flag 8 (0x100L): group.isPinned true
    flag mapping end*/
}
