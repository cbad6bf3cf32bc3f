/*
 * Keeps a list row's icon, title and description in step with a UIHeader model. The setter and the
 * observable-change callbacks each set a bit in mDirtyFlags and request a rebind, and
 * executeBindings later reads those bits, re-reads only the affected values and writes them to the
 * three views. The item's useCustomText flag decides whether the description shows the span or the
 * subtitle, so only one of the two is read in a pass. mDirtyFlags is shared between callers and
 * the binding pass, and every access to it holds the object's lock.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemUserHelloBindingImpl extends ItemUserHelloBinding  {

    /**
     * Both are null: there are no included layouts and no views looked up by id, so every slot of
     * the bindings array holds one of the layout's bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit map: 0x1 subtitle, 0x2 span, 0x4 title, 0x8 icon, 0x10 useCustomText, 0x20 listItem,
     * 0x40 full refresh. It starts with all bits set, so hasPendingBindings is true before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root layout, kept here only so its tag can be cleared, since the base class has no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUserHelloBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers slots 0 to 3: the root at 0, title text at 1, description at 2 and
        // image at 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserHelloBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, ids 0 to 4, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once mapBindings has placed each view in the array; from here on the
        // binding uses direct references.
        this.imageView9.setTag(null);
        this.itemUHelloDescription.setTag(null);
        this.itemUHelloText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is in every mask tested by executeBindings, so
                // this one bit refreshes all three views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the listItem variable
        if (8 == variableId) {
            setListItem((com.elnobex.control.userCabinetFragment.model.UIHeader) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout has no such variable; a
            // value of the wrong type for id 8 fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable com.elnobex.control.userCabinetFragment.model.UIHeader ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            // 0x20 is in the title, icon and description masks, so a new item refreshes all three
            // views and re-registers all its observables.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of the binding's own listItem property before the rebind is
        // scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under in executeBindings;
        // returning true marks the binding dirty, false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeListItemSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeListItemSpan((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeListItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeListItemIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeListItemUseCustomText((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItemSubTitle(androidx.databinding.ObservableField<java.lang.String> ListItemSubTitle, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports from its set; other property
        // ids are ignored, as in the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItemSpan(androidx.databinding.ObservableField<android.text.SpannableString> ListItemSpan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItemTitle(androidx.databinding.ObservableField<java.lang.String> ListItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItemIcon(androidx.databinding.ObservableInt ListItemIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItemUseCustomText(androidx.databinding.ObservableBoolean ListItemUseCustomText, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int listItemIconGet = 0;
        java.lang.String listItemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> listItemSubTitle = null;
        com.elnobex.control.userCabinetFragment.model.UIHeader listItem = mListItem;
        java.lang.CharSequence listItemDescription = null;
        android.graphics.drawable.Drawable listItemIconDrawable = null;
        boolean listItemUseCustomTextGet = false;
        androidx.databinding.ObservableInt listItemIcon = null;
        androidx.databinding.ObservableField<java.lang.String> listItemTitle = null;
        androidx.databinding.ObservableBoolean listItemUseCustomText = null;
        android.text.SpannableString listItemSpanGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> listItemSpan = null;
        java.lang.String listItemSubTitleGet = null;

        // 0x7f covers all seven stored bits; the subtitle and span blocks below test 0x80 and
        // 0x100, which are only ever set on this local copy.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x64 = 0x40 | 0x20 | 0x4: a title change, a new item or a full refresh.
            if ((dirtyFlags & 0x64L) != 0) {

                if (listItem != null) {
                    listItemTitle = listItem.getTitle();
                }
                // Re-registers slot 2 on the item's current title observable so later set calls
                // reach onChangeListItemTitle; with a null item the slot is registered with null.
                updateRegistration(2, listItemTitle);

                if (listItemTitle != null) {
                    listItemTitleGet = listItemTitle.get();
                }
            }
            // 0x68 = 0x40 | 0x20 | 0x8: an icon change, a new item or a full refresh.
            if ((dirtyFlags & 0x68L) != 0) {


                if (listItem != null) {
                    listItemIcon = listItem.getIcon();
                }
                updateRegistration(3, listItemIcon);


                if (listItemIcon != null) {
                    listItemIconGet = listItemIcon.get();
                }

                // The icon value is used as a drawable resource id and resolved against the root
                // view's context.
                listItemIconDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), listItemIconGet);
            }
            // 0x73 = 0x40 | 0x20 | 0x10 | 0x2 | 0x1, every input of the description. Example: a
            // span change alone (0x2) enters here, reads useCustomText and, if it is true, sets
            // 0x100 so that only the span is fetched; the title and icon blocks are skipped
            // because 0x2 is in neither of their masks.
            if ((dirtyFlags & 0x73L) != 0) {


                if (listItem != null) {
                    listItemUseCustomText = listItem.getUseCustomText();
                }
                updateRegistration(4, listItemUseCustomText);


                if (listItemUseCustomText != null) {
                    listItemUseCustomTextGet = listItemUseCustomText.get();
                }

                if((dirtyFlags & 0x73L) != 0) {
                    // A null item or null flag reads as false, which picks the subtitle branch
                    // (0x80).
                    if(listItemUseCustomTextGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            if (listItem != null) {
                listItemSubTitle = listItem.getSubTitle();
            }
            updateRegistration(0, listItemSubTitle);

            if (listItemSubTitle != null) {
                listItemSubTitleGet = listItemSubTitle.get();
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            if (listItem != null) {
                listItemSpan = listItem.getSpan();
            }
            updateRegistration(1, listItemSpan);


            if (listItemSpan != null) {
                listItemSpanGet = listItemSpan.get();
            }
        }
        if ((dirtyFlags & 0x73L) != 0) {

            // Custom text shows the span, otherwise the subtitle is shown
            if(listItemUseCustomTextGet) {
                listItemDescription = listItemSpanGet;
            }
            else {
                listItemDescription = listItemSubTitleGet;
            }
        }
        // Each view is written only when one of its inputs is dirty, using the same mask that
        // guarded the read above.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView9, listItemIconDrawable);
        }
        if ((dirtyFlags & 0x73L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUHelloDescription, listItemDescription);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUHelloText, listItemTitleGet);
        }
    }
}
