/*
 * Binds one group-preview card to a UIGroupPreview. The preview's title, more-count text and
 * more-text visibility observables are pushed into two TextViews, and the root DConstraintLayout
 * gets fixed options. Setting the preview, or any of its observables firing, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and refreshes only the views whose bits are set. Bits 0x1, 0x2 and 0x4 belong to
 * the three observables, 0x8 to the preview itself and 0x10 to a full refresh from invalidateAll.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.UIGroupPreview;
import com.elnobex.control.ui.views.layouts.DConstraintLayout;

public class ItemCardGroupBindingImpl extends ItemCardGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.card_group_places_rv is mapped to index 3, so mapBindings places the RecyclerView
        // there, and the other three views fill indexes 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_group_places_rv, 3);
    }
    // views
    @NonNull
    private final DConstraintLayout mboundView0;

    public ItemCardGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of slots mapBindings fills, matching indexes 0 to 3 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCardGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the count of observable slots, matching the ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.cardGroupMoreInfo.setTag(null);
        this.cardGroupTitle.setTag(null);
        this.mboundView0 = (com.elnobex.control.ui.views.layouts.DConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views are initialised even if setGroupPreview is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because every mask in
                // executeBindings includes it, so all views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a setter, an observable or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled. For any other id nothing changes and false is returned,
        // so the caller can tell the variable does not belong to this layout.
        if (6 == variableId) {
            setGroupPreview((UIGroupPreview) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGroupPreview(@Nullable UIGroupPreview GroupPreview) {
        this.mGroupPreview = GroupPreview;
        synchronized(this) {
            // Bit 0x8 is in all three read masks (0x19, 0x1a, 0x1c), so a new preview makes
            // executeBindings re-read and re-register each of its observables, replacing the
            // registrations on the old ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the more-count text, 1 the
        // title, 2 the more-text visibility. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupPreviewMoreCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGroupPreviewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGroupPreviewMoreTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupPreviewMoreCountText(androidx.databinding.ObservableField<java.lang.String> GroupPreviewMoreCountText, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Any other field id is ignored and returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupPreviewTitle(androidx.databinding.ObservableField<java.lang.String> GroupPreviewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupPreviewMoreTextVisibility(androidx.databinding.ObservableInt GroupPreviewMoreTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so that a change arriving while views are being
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupPreviewMoreCountTextGet = null;
        int groupPreviewMoreTextVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> groupPreviewMoreCountText = null;
        androidx.databinding.ObservableInt groupPreviewMoreTextVisibility = null;
        com.elnobex.control.model.UIGroupPreview groupPreview = mGroupPreview;
        androidx.databinding.ObservableField<java.lang.String> groupPreviewTitle = null;
        java.lang.String groupPreviewTitleGet = null;

        // 0x1f is all five bits. If none are set, nothing is read and every view-update block
        // below is skipped too.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, meaning full refresh, new preview or more-count text
            // change. For example, a title-only change leaves dirtyFlags at 0x2, which matches
            // only the 0x1a block.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (groupPreview != null) {
                        // read groupPreview.moreCountText
                        groupPreviewMoreCountText = groupPreview.getMoreCountText();
                    }
                    // Called even with null, so a missing preview or field releases the listener
                    // in slot 0, and the text then stays null.
                    updateRegistration(0, groupPreviewMoreCountText);


                    if (groupPreviewMoreCountText != null) {
                        // read groupPreview.moreCountText.get()
                        groupPreviewMoreCountTextGet = groupPreviewMoreCountText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (groupPreview != null) {
                        // read groupPreview.title
                        groupPreviewTitle = groupPreview.getTitle();
                    }
                    updateRegistration(1, groupPreviewTitle);


                    if (groupPreviewTitle != null) {
                        // read groupPreview.title.get()
                        groupPreviewTitleGet = groupPreviewTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (groupPreview != null) {
                        // read groupPreview.moreTextVisibility
                        groupPreviewMoreTextVisibility = groupPreview.getMoreTextVisibility();
                    }
                    updateRegistration(2, groupPreviewMoreTextVisibility);


                    if (groupPreviewMoreTextVisibility != null) {
                        // read groupPreview.moreTextVisibility.get()
                        groupPreviewMoreTextVisibilityGet = groupPreviewMoreTextVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardGroupMoreInfo, groupPreviewMoreCountTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With no preview or no visibility field the value stays 0, which is View.VISIBLE.
            this.cardGroupMoreInfo.setVisibility(groupPreviewMoreTextVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardGroupTitle, groupPreviewTitleGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Bit 0x10 is set only by invalidateAll, so these constant options are applied on a
            // full refresh and not when the preview changes.
            com.elnobex.control.MyBindingAdapters.setDConstraintOptions(this.mboundView0, 1, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
