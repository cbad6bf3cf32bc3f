/*
 * Shows a UISubInfoPayment item's title in the header TextView and its description in a second
 * TextView, updating each one separately. setItem and changes to either observable set bits in
 * mDirtyFlags and request a rebind. executeBindings clears the bits and handles only the parts
 * whose masks match. The bits are 0x1 title, 0x2 description, 0x4 item and 0x8 full refresh. The
 * item and refresh bits are in both masks.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

public class ItemSubscriptionPaymentsInfoBindingImpl extends ItemSubscriptionPaymentsInfoBinding {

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
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSubscriptionPaymentsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: 0 is the root LinearLayout, 1 is the header TextView and 2 is
        // the description TextView, which is kept as mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionPaymentsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for the title and 1 for the description.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.itemBaseHeaderTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment discards earlier bits. 0x8 falls inside both 0xd and 0xe, so
                // both texts are rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 7 is handled, via setItem. Any other id returns false.
        if (7 == variableId) {
            setItem((com.elnobex.control.model.subscription.UISubInfoPayment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.elnobex.control.model.subscription.UISubInfoPayment Item) {
        // Setting 0x4 refreshes both views, and both slots are moved onto the new item's
        // observables in executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2. Either is set only when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemDescription((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField<java.lang.String> Item_title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDescription(ObservableField<java.lang.String> Item_description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under one lock, so changes made while the views are
        // written produce another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitleGet = null;
        java.lang.String itemDescriptionGet = null;
        // If item is null, both strings stay null and both slots are unregistered below.
        com.elnobex.control.model.subscription.UISubInfoPayment item = mItem;

        // 0xf is the union of all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1. Example: if only the description changed, dirtyFlags is
            // 0x2. Then 0x2 & 0xd is 0 and this block is skipped, while 0x2 & 0xe is nonzero, so
            // only mboundView2 is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<java.lang.String> itemTitle = null;
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
                    updateRegistration(0, itemTitle);
                    if (itemTitle != null) {
                        itemTitleGet = itemTitle.get();
                    }
            }
            // 0xe is 0x8, 0x4 and 0x2, so the title bit alone never re-reads the description.
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<java.lang.String> itemDescription = null;
                    if (item != null) {
                        // read item.description
                        itemDescription = item.getDescription();
                    }
                    updateRegistration(1, itemDescription);
                    if (itemDescription != null) {
                        itemDescriptionGet = itemDescription.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBaseHeaderTitle, itemTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The description goes to the view kept as mboundView2, which has no public field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDescriptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.title
        flag 1 (0x2L): Item.description
        flag 2 (0x4L): Item
        flag 3 (0x8L): null
    flag mapping end*/
}
