/*
 * Binds a UISubPaymentsHistory to a payments history row. The header text goes to one text view;
 * the title text, colour and visibility go to another; the content text goes to
 * itemBaseHeaderTitle. setItem, or a change in any of the five observable properties, sets bits in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings takes and clears
 * those bits, re-reads and re-registers only the dirty properties in slots 0 to 4, and then writes
 * only the views whose values it read.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPaymentsHistoryBindingImpl extends ItemPaymentsHistoryBinding  {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPaymentsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size: index 0 is the root LinearLayout, 1 the header text, 2 the
        // title text and 3 itemBaseHeaderTitle. The 5 passed to super below is one slot per
        // onFieldChange case.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPaymentsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags drops the markers used to find these views, and setRootTag then links
        // this binding to the root.
        this.itemBaseHeaderTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit and is included in every per-property mask from 0x61
                // to 0x70; the assignment also replaces the all-ones initial value.
                mDirtyFlags = 0x40L;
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
        // Only variable id 7 maps to setItem; any other id returns false and changes nothing.
        if (7 == variableId) {
            setItem((com.elnobex.control.model.subscription.UISubPaymentsHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.elnobex.control.model.subscription.UISubPaymentsHistory Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x20 is part of every per-property mask, so a new item re-reads all five properties
            // and moves each registration off the old item's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must match the slot used for that property in updateRegistration. Slots
        // 2 and 3 hold ObservableInt and slots 0, 1 and 4 hold ObservableField<String>, and each
        // cast follows that.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemTitleColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> Item_title, int fieldId) {
        // Only field id 0, the whole-value change sent on set, marks the bit. Each following
        // method uses its own bit, 0x2 to 0x10, and these must match the masks in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemContent(androidx.databinding.ObservableField<java.lang.String> Item_content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitleColor(androidx.databinding.ObservableInt Item_titleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitleVisibility(androidx.databinding.ObservableInt Item_titleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeader(androidx.databinding.ObservableField<java.lang.String> Item_header, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps any change that arrives
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt itemTitleColor = null;
        java.lang.String itemTitleGet = null;
        java.lang.String itemContentGet = null;
        // When the item or a property is null, the strings stay null and the ints stay 0.
        // setTextColor then gets 0, which is fully transparent, and setVisibility gets 0, which is
        // View.VISIBLE.
        int itemTitleColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        com.elnobex.control.model.subscription.UISubPaymentsHistory item = mItem;
        java.lang.String itemHeaderGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemContent = null;
        androidx.databinding.ObservableInt itemTitleVisibility = null;
        int itemTitleVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemHeader = null;

        // 0x7f covers all seven bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 (full rebind) + 0x20 (new item) + 0x1 (title changed). The other blocks
            // swap in their own bit; for example, 0x70 = 0x40 + 0x20 + 0x10 for header.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (item != null) {
                        // read Item.title
                        itemTitle = item.getTitle();
                    }
                    // Registering slot 0 with the current observable replaces the earlier
                    // registration; when it is null, the old title is no longer watched.
                    updateRegistration(0, itemTitle);


                    if (itemTitle != null) {
                        // read Item.title.get()
                        itemTitleGet = itemTitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (item != null) {
                        // read Item.content
                        itemContent = item.getContent();
                    }
                    updateRegistration(1, itemContent);


                    if (itemContent != null) {
                        // read Item.content.get()
                        itemContentGet = itemContent.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (item != null) {
                        // read Item.titleColor
                        itemTitleColor = item.getTitleColor();
                    }
                    updateRegistration(2, itemTitleColor);


                    // read Item.titleColor.get()
                    if (itemTitleColor != null) {
                    itemTitleColorGet = itemTitleColor.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (item != null) {
                        // read Item.titleVisibility
                        itemTitleVisibility = item.getTitleVisibility();
                    }
                    updateRegistration(3, itemTitleVisibility);


                    if (itemTitleVisibility != null) {
                        // read Item.titleVisibility.get()
                        itemTitleVisibilityGet = itemTitleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (item != null) {
                        // read Item.header
                        itemHeader = item.getHeader();
                    }
                    updateRegistration(4, itemHeader);


                    // read Item.header.get()
                    if (itemHeader != null) {
                    itemHeaderGet = itemHeader.get();
                }
            }
        }
        // Each write reuses the mask that read its value. Content goes to itemBaseHeaderTitle,
        // header goes to mboundView1, and title text, colour and visibility all go to mboundView2.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBaseHeaderTitle, itemContentGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemHeaderGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView2.setTextColor(itemTitleColorGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView2.setVisibility(itemTitleVisibilityGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item.content
        flag 2 (0x4L): item.titleColor
        flag 3 (0x8L): item.titleVisibility
        flag 4 (0x10L): item.header
        flag 5 (0x20L): item
        flag 6 (0x40L): null
    flag mapping end*/
}
