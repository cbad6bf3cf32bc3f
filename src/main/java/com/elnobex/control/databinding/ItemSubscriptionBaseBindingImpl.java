/*
 * Binds a UISubInfoDetail item to a row made of a dot image, a header text and a title line, and
 * redraws only the views whose source values changed. Setting the item, or a change in any of its
 * five observable fields, ORs one bit into mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock, re-reads and re-registers only the dirty
 * observables, and writes the results to the views. The item bit 0x20 and the full-refresh bit
 * 0x40 appear in every mask, so a new item or invalidateAll rewrites all views.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class ItemSubscriptionBaseBindingImpl extends ItemSubscriptionBaseBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id-only views to
     * collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSubscriptionBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 4-slot array by binding index. The
        // private constructor reads it as 0 the root LinearLayout, 1 the header TextView, 2 the
        // ImageView and 3 the line TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots. It must match the slots 0 to 4 used by
        // updateRegistration in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The views are now held in fields, so their tags are cleared.
        this.imageView14.setTag(null);
        this.itemBaseHeaderTitle.setTag(null);
        this.itemSimpleLine.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, then marks everything dirty so the first pass fills
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are dropped. Nothing is lost,
                // because 0x40 is part of every mask in executeBindings and all five views get
                // rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change. The all-ones
            // initial value is replaced by invalidateAll in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, and it is routed to setItem. Any other id leaves the
        // binding untouched and returns false. A non-null value of the wrong type fails at the
        // cast.
        if (7 == variableId) {
            setItem((com.elnobex.control.model.subscription.UISubInfoDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.elnobex.control.model.subscription.UISubInfoDetail Item) {
        // The previous item's observables stay registered until executeBindings moves each slot to
        // the new item's fields. notifyPropertyChanged(7) tells listeners on this binding that the
        // item changed.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Slots 0, 1, 2, 3 and 4 map to
        // bits 0x1, 0x2, 0x4, 0x8 and 0x10. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDotColor((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemDotVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemTitle((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemTitleColor((ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemHeader((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method sets its bit only when fieldId is 0, meaning the observable as a whole
     * changed. Any other fieldId returns false and sets no bit.
     */
    private boolean onChangeItemDotColor(ObservableField<java.lang.String> Item_dotColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDotVisibility(ObservableInt Item_dotVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField<java.lang.String> Item_title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitleColor(ObservableInt Item_titleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeader(ObservableField<java.lang.String> Item_header, int fieldId) {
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
        // The flags are copied and zeroed in one locked step. A change that arrives while views
        // are being written sets fresh bits and leads to another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDotColorGet = null;
        java.lang.String itemTitleGet = null;
        java.lang.String itemHeaderGet = null;
        int itemTitleColorGet = 0;
        com.elnobex.control.model.subscription.UISubInfoDetail item = mItem;
        // These defaults are used when the item or one of its observables is null. The texts then
        // get null, visibility 0 (View.VISIBLE) and text color 0.
        int itemDotVisibilityGet = 0;

        // 0x7f covers all seven bits, so the reading phase runs whenever anything is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: if only the dot color changed, dirtyFlags is 0x1. Then 0x1 & 0x61 is
            // nonzero, while 0x62, 0x64, 0x70 and 0x68 all give 0, so only this block and the tint
            // write further down run.
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<java.lang.String> itemDotColor = null;
                    if (item != null) {
                        // read item.dotColor
                        itemDotColor = item.getDotColor();
                    }
                    // Moves slot 0's listener to the current observable, or drops it when that
                    // observable is null. A replaced item's field then stops marking this binding
                    // dirty.
                    updateRegistration(0, itemDotColor);
                    if (itemDotColor != null) {
                        itemDotColorGet = itemDotColor.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableInt itemDotVisibility = null;
                    if (item != null) {
                        // read item.dotVisibility
                        itemDotVisibility = item.getDotVisibility();
                    }
                    updateRegistration(1, itemDotVisibility);
                    if (itemDotVisibility != null) {
                        itemDotVisibilityGet = itemDotVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField<java.lang.String> itemTitle = null;
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
                    updateRegistration(2, itemTitle);
                    if (itemTitle != null) {
                        itemTitleGet = itemTitle.get();
                    }
            }
            // The header uses slot 4 and title color uses slot 3, whatever the order they are read
            // in. Each slot must stay paired with its bit in onFieldChange.
            if ((dirtyFlags & 0x70L) != 0) {
                    ObservableField<java.lang.String> itemHeader = null;
                    if (item != null) {
                        // read item.header
                        itemHeader = item.getHeader();
                    }
                    updateRegistration(4, itemHeader);
                    if (itemHeader != null) {
                        itemHeaderGet = itemHeader.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableInt itemTitleColor = null;
                    if (item != null) {
                        // read item.titleColor
                        itemTitleColor = item.getTitleColor();
                    }
                    updateRegistration(3, itemTitleColor);
                    if (itemTitleColor != null) {
                        itemTitleColorGet = itemTitleColor.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // The int is passed straight through, so the model must supply one of the View
            // visibility constants.
            this.imageView14.setVisibility(itemDotVisibilityGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The dot color string is passed on as read, including null when the item or its field
            // is null.
            com.elnobex.control.MyBindingAdapters.setImageTint(this.imageView14, itemDotColorGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBaseHeaderTitle, itemHeaderGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // With no item this writes color 0, which is fully transparent.
            this.itemSimpleLine.setTextColor(itemTitleColorGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSimpleLine, itemTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.dotColor
        flag 1 (0x2L): Item.dotVisibility
        flag 2 (0x4L): Item.title
        flag 3 (0x8L): Item.titleColor
        flag 4 (0x10L): Item.header
        flag 5 (0x20L): Item
        flag 6 (0x40L): null
    flag mapping end*/
}
