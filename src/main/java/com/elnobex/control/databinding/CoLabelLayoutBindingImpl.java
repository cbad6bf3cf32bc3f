/*
 * Binds one nullable Integer title, read as a string resource id, onto the label TextView.
 * setTitle or setVariable stores the value and sets a dirty bit, and requestRebind schedules a
 * pass. executeBindings then takes and clears the bits under the object's lock before it writes
 * the label. The icon and the two guidelines are only looked up and handed to the base class;
 * nothing is bound to them.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public class CoLabelLayoutBindingImpl extends CoLabelLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound value are found by id and placed in these slots of the
        // bindings array; slots 0 and 1, the root and the label, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.labelGuidLine, 3);
        sViewsWithIds.put(R.id.guideline5, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView labelText;

    public CoLabelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, label, icon and the two guidelines; the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CoLabelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the title is a plain Integer, so no observable is ever registered and
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (android.widget.TextView) bindings[1];
        this.labelText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the label even if setTitle is never
        // called; with no title, that pass clears the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; executeBindings tests against 0x3, so this
                // bit alone makes it reread the title.
                mDirtyFlags = 0x2L;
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
        // 17 is the id this binding treats as the title variable; any other id is left unset and
        // reported with false.
        if (17 == variableId) {
            setTitle((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.Integer Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks only the title; it is OR-ed in so a pending full refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setTitle that arrives during
            // this pass sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer title = mTitle;
        int titleRId = 0;

        // Either bit in 0x3 (title changed or full refresh) rereads the title; for example, a
        // setTitle before the first pass leaves dirtyFlags at 0x3 (0x2 from the constructor plus
        // 0x1), and 0x3 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                // a null title unboxes to 0
                titleRId = ViewDataBinding.safeUnbox(title);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // setText(int) looks the value up as a string resource. A null title has already been
            // unboxed to 0 above, and 0 is never a valid id, so the label is cleared instead.
            if (titleRId != 0) {
                this.labelText.setText(titleRId);
            } else {
                this.labelText.setText((java.lang.CharSequence) null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
