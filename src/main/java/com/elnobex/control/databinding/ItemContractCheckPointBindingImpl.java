/*
 * Implements the check-point item binding over three views: the root LinearLayout, a TextView and
 * an ImageView. setItem and the item's four observable fields (background, title, image,
 * titleColor) set bits in mDirtyFlags under this object's lock, and a rebind request leads the
 * base class to call executeBindings. executeBindings copies and clears the bits, re-reads the
 * item, moves its listeners onto the current observables and updates only the views whose bits
 * were set. The background and image ints are resolved to drawables, and titleColor to a color,
 * with ContextCompat and the root view's context.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemContractCheckPointBindingImpl extends ItemContractCheckPointBinding {

    /**
     * No included layouts and no id map, so mapBindings finds the three views by their binding
     * tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemContractCheckPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 3 views by bound position: 0 the LinearLayout root, 1
        // the TextView, 2 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemContractCheckPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, one for each field watched through
        // updateRegistration and dispatched in onFieldChange as ids 0 to 3.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapping, once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later bind call on that view returns this
        // instance.
        setRootTag(root);
        // Forces a first pass that refreshes every view before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 5, which every mask in executeBindings includes, so
                // the next pass rebinds all four properties; this also replaces the all-ones start
                // value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field change that executeBindings has not
            // yet handled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id for item; any other id is left alone and reported with false.
        if (7 == variableId) {
            setItem((com.elnobex.control.model.subscription.contract.UIContractCheckPoint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.elnobex.control.model.subscription.contract.UIContractCheckPoint Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 4 (0x10) marks the whole item as changed; it is part of all four property masks,
            // so every view is rebound.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's item property before the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 background, 1 title, 2 image, 3
        // titleColor. A true return makes the base class request a rebind, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemImage((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemTitleColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBackground(androidx.databinding.ObservableInt Item_background, int fieldId) {
        // Only fieldId 0, the id sent when the whole observable value changes, sets the bit; any
        // other id returns false with no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> Item_title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImage(androidx.databinding.ObservableInt Item_image, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitleColor(androidx.databinding.ObservableInt Item_titleColor, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives while views update
            // sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemBackgroundInt0 = 0;
        android.graphics.drawable.Drawable androidxCoreContentContextCompatGetDrawableItemBackgroundInt0 = null;
        com.elnobex.control.model.subscription.contract.UIContractCheckPoint item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        int itemImage1Int0 = 0;
        android.graphics.drawable.Drawable androidxCoreContentContextCompatGetDrawableItemImage1Int0 = null;
        java.lang.String itemTitleGet = null;
        int itemTitleColor2Int0 = 0;
        int androidxCoreContentContextCompatGetColorItemTitleColor2Int0 = 0;
        androidx.databinding.ObservableInt itemBackground = null;
        androidx.databinding.ObservableInt itemImage1 = null;
        androidx.databinding.ObservableInt itemTitleColor2 = null;

        // 0x3f covers bits 0 to 5; if any of them is set, all four observables are fetched again,
        // even when only one changed.
        if ((dirtyFlags & 0x3fL) != 0) {


                // With a null item the observables stay null, so each derived value below keeps
                // its default of 0 or null.
                if (item != null) {
                    // read item.background
                    itemBackground = item.getBackground();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image
                    itemImage1 = item.getImage();
                    // read item.titleColor
                    itemTitleColor2 = item.getTitleColor();
                }
            // 0x31 is bits 0, 4 and 5: a background change, a new item or a full invalidate.
            // Example: a title change sets only 0x2, and 0x2 & 0x31 is 0, so this block is skipped
            // while the 0x32 block runs.
            if ((dirtyFlags & 0x31L) != 0) {


                    // Moves the slot 0 listener onto the current background observable and drops
                    // the one on a previous item's field; a null argument only unregisters.
                    updateRegistration(0, itemBackground);


                // The resource id falls back to 0 when the item or its background is null;
                // getDrawable resolves the id against the root view's context.
                if (itemBackground != null) {
                    // read item.background.get()
                    itemBackgroundInt0 = itemBackground.get();
                }
                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), item.background.get())
                androidxCoreContentContextCompatGetDrawableItemBackgroundInt0 = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), itemBackgroundInt0);
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    updateRegistration(1, itemTitle);


                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = itemTitle.get();
                }
            }
            // Same pattern for the image: slot 2, bit 2, mask 0x34.
            if ((dirtyFlags & 0x34L) != 0) {


                    updateRegistration(2, itemImage1);


                if (itemImage1 != null) {
                    // read item.image.get()
                    itemImage1Int0 = itemImage1.get();
                }
                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), item.image.get())
                androidxCoreContentContextCompatGetDrawableItemImage1Int0 = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), itemImage1Int0);
            }
            // titleColor uses slot 3 and mask 0x38; its int is a color resource id that getColor
            // turns into a packed color value.
            if ((dirtyFlags & 0x38L) != 0) {


                    updateRegistration(3, itemTitleColor2);


                if (itemTitleColor2 != null) {
                    // read item.titleColor.get()
                    itemTitleColor2Int0 = itemTitleColor2.get();
                }
                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), item.titleColor.get())
                androidxCoreContentContextCompatGetColorItemTitleColor2Int0 = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), itemTitleColor2Int0);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // The write phase tests the same masks as the read phase, so a view is touched only
            // when its value was recomputed in this pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxCoreContentContextCompatGetDrawableItemBackgroundInt0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Text color and text share mboundView1 but are set under separate masks, so either
            // can change without resetting the other.
            this.mboundView1.setTextColor(androidxCoreContentContextCompatGetColorItemTitleColor2Int0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Puts the drawable resolved from item.image on the ImageView.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, androidxCoreContentContextCompatGetDrawableItemImage1Int0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.background
        flag 1 (0x2L): item.title
        flag 2 (0x4L): item.image
        flag 3 (0x8L): item.titleColor
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
