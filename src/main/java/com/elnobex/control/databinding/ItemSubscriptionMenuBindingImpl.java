/*
 * Shows the title of a UISubInfoMenu item in the header TextView and keeps it current. setItem and
 * a change to the item's title observable each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then clears the bits, re-registers slot 0 on the current title observable and
 * writes its value. The bits are 0x1 title, 0x2 item and 0x4 full refresh, and all three feed the
 * one text view.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

public class ItemSubscriptionMenuBindingImpl extends ItemSubscriptionMenuBinding {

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

    public ItemSubscriptionMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: index 0 is the root LinearLayout and index 1 is the header
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, slot 0, which holds the item's title.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.itemBaseHeaderTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4. That bit is inside the 0x7 mask, so the
                // header is always rewritten.
                mDirtyFlags = 0x4L;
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
        // Variable id 7 is the only one handled here. Other ids return false without changing
        // state.
        if (7 == variableId) {
            setItem((com.elnobex.control.model.subscription.UISubInfoMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.elnobex.control.model.subscription.UISubInfoMenu Item) {
        // Marking 0x2 is enough to make executeBindings re-read the title from the new item and
        // re-register slot 0 on it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. A change there sets 0x1 when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((ObservableField<java.lang.String>) object, fieldId);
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

    @Override
    protected void executeBindings() {
        // The bits are read and cleared together under the lock, so a title change during the
        // write sets a bit for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitleGet = null;
        com.elnobex.control.model.subscription.UISubInfoMenu item = mItem;

        // Every bit leads to the same single view, so the mask 0x7 gates reading, re-registering
        // and writing alike.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    ObservableField<java.lang.String> itemTitle = null;
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
                    // With a null item or title, slot 0 is unregistered, so a replaced item's
                    // title no longer triggers rebinds.
                    updateRegistration(0, itemTitle);
                    if (itemTitle != null) {
                        itemTitleGet = itemTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setItem(null) sets 0x2, and 0x2 & 0x7 is nonzero, so null is written to the
            // header.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBaseHeaderTitle, itemTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.title
        flag 1 (0x2L): Item
        flag 2 (0x4L): null
    flag mapping end*/
}
