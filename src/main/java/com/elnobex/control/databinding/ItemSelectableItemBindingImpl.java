/*
 * Fills a selectable row from a UISelectableItem: its title, icon and selected observables drive
 * the title text, the image through MyBindingAdapters.bindUrlImage, and the check box. Each
 * observable owns one dirty bit (0x1 title, 0x2 icon, 0x4 selected), a new item sets 0x8, and
 * invalidateAll sets 0x10. setItem and the field listeners only set bits and request a rebind.
 * executeBindings snapshots the bits and updates only the views whose masks are hit, registering
 * each observable in its own slot so later changes arrive through onFieldChange.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSelectableItemBindingImpl extends ItemSelectableItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; all four are reached through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundLayout;

    public ItemSelectableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the ConstraintLayout root, 1 the check box, 2 the title and 3 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches slots 0 to 2, which updateRegistration uses for title, icon and selected.
        super(bindingComponent, root, 3
            ,(android.widget.ImageView) bindings[3]
            ,(android.widget.CheckBox) bindings[1]
            ,(android.widget.TextView) bindings[2]
            );
        this.imageView4.setTag(null);
        this.itemPlaceSelectCheckBox.setTag(null);
        this.itemPlaceSelectTitle.setTag(null);
        // The root is kept here because the base class exposes no field for it.
        this.boundLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask checked in executeBindings (0x19, 0x1a, 0x1c), so a full
                // pass refreshes all three views.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: binding id of the "item" variable
        if (7 == variableId) {
            setItem((com.elnobex.control.model.UISelectableItem) variable);
        }
        else {
            // Any id other than 7 is not this layout's, so false is returned and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.elnobex.control.model.UISelectableItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x8 marks the item itself and is in all three masks, so every field is re-read from
            // the new item.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for title, 1 for icon, 2 for
        // selected.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        // fieldId 0 means the whole observable changed; only then is the title bit set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIcon(androidx.databinding.ObservableField<java.lang.String> ItemIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by another thread after this point
            // survive into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnobex.control.model.UISelectableItem Item = mItem;
        java.lang.String itemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        java.lang.String itemIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemIcon = null;
        boolean itemSelectedGet = false;
        androidx.databinding.ObservableBoolean itemSelected = null;

        // 0x1f is the union of all five bits; with no bit set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, meaning a full invalidate, a new item or a title change. If
            // only the icon changed, flags are 0x2 and 0x2 & 0x19 = 0, so the title is neither
            // re-read nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Item != null) {
                        // read Item.title
                        itemTitle = Item.getTitle();
                    }
                    // Registering null when the item or its title is absent removes the listener
                    // left on the previous title.
                    updateRegistration(0, itemTitle);


                    if (itemTitle != null) {
                        // read Item.title.get()
                        itemTitleGet = itemTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Item != null) {
                        // read Item.icon
                        itemIcon = Item.getIcon();
                    }
                    updateRegistration(1, itemIcon);


                    if (itemIcon != null) {
                        // read Item.icon.get()
                        itemIconGet = itemIcon.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Item != null) {
                        // read Item.selected
                        itemSelected = Item.getSelected();
                    }
                    updateRegistration(2, itemSelected);


                    // With no item or no selected field, the check box gets false, the starting
                    // value of itemSelectedGet.
                    if (itemSelected != null) {
                        // read Item.selected.get()
                        itemSelectedGet = itemSelected.get();
                    }
            }
        }
        // Uses the same mask as the icon read, so the image is set only when the icon value may
        // have changed; a null icon string is passed on as is.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.elnobex.control.MyBindingAdapters.bindUrlImage(this.imageView4, itemIconGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemPlaceSelectCheckBox, itemSelectedGet);
        }
        // A null item or title passes null to the text view.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPlaceSelectTitle, itemTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item.icon
        flag 2 (0x4L): item.selected
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
