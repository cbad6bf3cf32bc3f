/*
 * Concrete binding that puts the item's title into the header text view and its icon resource into
 * an image view. The two observable fields get local ids 0 and 1 and dirty bits 0x1 and 0x2; 0x4
 * marks a new item and 0x8 a full invalidation. Setters and callbacks only set bits and request a
 * rebind. executeBindings then clears the bits under the lock and updates only the views those
 * bits cover.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPlaceCtreationTypeSelectBindingImpl extends ItemPlaceCtreationTypeSelectBinding  {

    /**
     * No included layouts and no views looked up by id: all three views are found through binding
     * tags, so both tables stay null.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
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
    private final android.widget.ImageView mboundView1;
    // one bit per observed field, one for the item and one for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPlaceCtreationTypeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * 2 is the number of observable fields. bindings[2] is the header title, 0 the root and 1 the
     * icon image, and each view has its lookup tag cleared before invalidateAll schedules the
     * first pass.
     */
    private ItemPlaceCtreationTypeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            );
        this.itemBaseHeaderTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8, which is part of both masks 0xd and 0xe, so the next pass re-reads and redraws
     * both the title and the icon.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 7 goes to setItem with an unchecked cast, so a value of the wrong type throws
     * ClassCastException; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((com.elnobex.control.model.subscription.UIPlaceCreationType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so a new or null item re-reads and re-registers both fields before
     * notifying listeners and scheduling a rebind.
     */
    public void setItem(@Nullable com.elnobex.control.model.subscription.UIPlaceCreationType Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Cases must match the ids passed to updateRegistration: 0 for the title and 1 for the icon.
     * Only field id 0 from either observable marks its bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIcon(androidx.databinding.ObservableInt ItemIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags atomically, so changes during the view updates schedule another
     * pass. For example, an icon change leaves dirtyFlags at 0x2. Since 0xd & 0x2 is 0, the title
     * is untouched, and since 0xe & 0x2 is 0x2, the icon is re-read, resolved and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnobex.control.model.subscription.UIPlaceCreationType item = mItem;
        java.lang.String itemGetTitle = null;
        android.graphics.drawable.Drawable itemModelMboundView1AndroidDrawableIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> item1 = null;
        int itemGetIcon = 0;
        androidx.databinding.ObservableInt item2 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Re-registering under id 0 moves the listener to the current item's title; a null
            // item registers null and yields a null title.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read item.title
                    item1 = (item != null) ? item.getTitle() : null;
                    updateRegistration(0, item1);
                    // read item.title.get()
                    itemGetTitle = (item1 != null) ? item1.get() : null;
                }
            // The icon value is used as a drawable resource id and resolved against the root
            // view's context.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read item.icon
                    item2 = (item != null) ? item.getIcon() : null;
                    updateRegistration(1, item2);
                    // read item.icon.get()
                    itemGetIcon = (item2 != null) ? item2.get() : 0;
                    // read ContextCompat.getDrawable(context, item.icon.get())
                    itemModelMboundView1AndroidDrawableIconGet = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), itemGetIcon);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter skips the update when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBaseHeaderTitle, itemGetTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemModelMboundView1AndroidDrawableIconGet);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): item.title
//   flag 1 (0x2L): item.icon
//   flag 2 (0x4L): item
//   flag 3 (0x8L): invalidate all
//  flag mapping end
