/*
 * Keeps a header row's views in step with a UIHeader item: a root LinearLayout, the inherited
 * userDescription text view and two more text views. Setting the item, or a change in any of its
 * six ObservableInt properties, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits. It re-reads and re-registers only the dirty properties, then
 * pushes string resource ids and visibility values into the matching views. Each method that
 * touches mDirtyFlags does so under the instance lock, so no bit is lost when callbacks and a
 * binding pass run on different threads.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHeaderBindingImpl extends ItemHeaderBinding  {

    /**
     * Both tables stay null, so mapBindings gets no included-layout or id-only view lookups.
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
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array mapBindings fills: index 0 is the root
        // LinearLayout, 1 is userDescription, and 2 and 3 are the other text views, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can watch, one for each
        // localFieldId case in onFieldChange, 0 to 5.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.userDescription.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which also replaces the all-ones initial value.
                // 0x80 is the full-rebind bit and is part of every mask tested in executeBindings,
                // so the next pass refreshes all six view properties.
                mDirtyFlags = 0x80L;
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
        // Only variable id 7 is accepted and is cast to UIHeader; any other id returns false and
        // the value is ignored.
        if (7 == variableId) {
            setItem((com.elnobex.control.model.ui.UIHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.elnobex.control.model.ui.UIHeader Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x40 is part of every per-property mask, so a new item makes all six properties
            // be re-read and re-registered, which moves the listeners off the old item's
            // observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so case n must
        // match the slot that property registers under; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSubtitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemSubtitle((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemDescription((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeItemTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSubtitleVisibility(androidx.databinding.ObservableInt Item_subtitleVisibility, int fieldId) {
        // Only field id 0, the whole-value change an ObservableInt reports on set, marks bit 0x1,
        // and returning true asks for a rebind; any other id leaves the flags alone. Each
        // following method does the same with its own bit, 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableInt Item_title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubtitle(androidx.databinding.ObservableInt Item_subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDescriptionVisibility(androidx.databinding.ObservableInt Item_descriptionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDescription(androidx.databinding.ObservableInt Item_description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitleVisibility(androidx.databinding.ObservableInt Item_titleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives while views are
            // being updated sets a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These zeros remain when the item or a property is null; a visibility of 0 is
        // View.VISIBLE.
        int itemSubtitleVisibilityGet = 0;
        int itemTitleGet = 0;
        int itemSubtitleGet = 0;
        int itemDescriptionVisibilityGet = 0;
        int itemDescriptionGet = 0;
        int itemTitleVisibilityGet = 0;
        androidx.databinding.ObservableInt itemSubtitleVisibility = null;
        com.elnobex.control.model.ui.UIHeader item = mItem;
        androidx.databinding.ObservableInt itemTitle = null;
        androidx.databinding.ObservableInt itemSubtitle = null;
        androidx.databinding.ObservableInt itemDescriptionVisibility = null;
        androidx.databinding.ObservableInt itemDescription = null;
        androidx.databinding.ObservableInt itemTitleVisibility = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 (full rebind) + 0x40 (new item) + 0x1 (subtitleVisibility changed). The
            // later blocks swap in their own bit; for example, 0xd0 = 0x80 + 0x40 + 0x10 for
            // description.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (item != null) {
                        // read Item.subtitleVisibility
                        itemSubtitleVisibility = item.getSubtitleVisibility();
                    }
                    // Registering slot 0 with the current observable replaces the earlier
                    // registration; with a null item, null is registered and the old observable is
                    // no longer watched.
                    updateRegistration(0, itemSubtitleVisibility);


                    if (itemSubtitleVisibility != null) {
                        // read Item.subtitleVisibility.get()
                        itemSubtitleVisibilityGet = itemSubtitleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (item != null) {
                        // read Item.title
                        itemTitle = item.getTitle();
                    }
                    updateRegistration(1, itemTitle);


                    if (itemTitle != null) {
                        // read Item.title.get()
                        itemTitleGet = itemTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (item != null) {
                        // read Item.subtitle
                        itemSubtitle = item.getSubtitle();
                    }
                    updateRegistration(2, itemSubtitle);


                    if (itemSubtitle != null) {
                        // read Item.subtitle.get()
                        itemSubtitleGet = itemSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (item != null) {
                        // read Item.descriptionVisibility
                        itemDescriptionVisibility = item.getDescriptionVisibility();
                    }
                    updateRegistration(3, itemDescriptionVisibility);


                    if (itemDescriptionVisibility != null) {
                        // read Item.descriptionVisibility.get()
                        itemDescriptionVisibilityGet = itemDescriptionVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (item != null) {
                        // read Item.description
                        itemDescription = item.getDescription();
                    }
                    updateRegistration(4, itemDescription);


                    if (itemDescription != null) {
                        // read Item.description.get()
                        itemDescriptionGet = itemDescription.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (item != null) {
                        // read Item.titleVisibility
                        itemTitleVisibility = item.getTitleVisibility();
                    }
                    updateRegistration(5, itemTitleVisibility);


                    if (itemTitleVisibility != null) {
                        // read Item.titleVisibility.get()
                        itemTitleVisibilityGet = itemTitleVisibility.get();
                    }
            }
        }
        // text values are string resource ids
        if ((dirtyFlags & 0xc4L) != 0) {
            // Each view write reuses the mask under which its value was read, so only recomputed
            // values reach the views. Subtitle text and visibility go to mboundView2, description
            // text and visibility go to mboundView3, and title text and visibility go to
            // userDescription.
            this.mboundView2.setText(itemSubtitleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView2.setVisibility(itemSubtitleVisibilityGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView3.setText(itemDescriptionGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView3.setVisibility(itemDescriptionVisibilityGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.userDescription.setText(itemTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.userDescription.setVisibility(itemTitleVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.subtitleVisibility
        flag 1 (0x2L): item.title
        flag 2 (0x4L): item.subtitle
        flag 3 (0x8L): item.descriptionVisibility
        flag 4 (0x10L): item.description
        flag 5 (0x20L): item.titleVisibility
        flag 6 (0x40L): item
        flag 7 (0x80L): null
    flag mapping end*/
}
