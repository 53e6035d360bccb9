/*
 * Fills FragmentMyProfileBinding's ten views from an inflated fragment_my_profile tree: two
 * images, six text inputs, an edit button and a loader. mapBindings gathers the views into an
 * eleven-slot array. The private constructor casts them in order, tags the root with itself and
 * queues a first rebind. mDirtyFlags, under the instance lock, records whether that rebind is
 * outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalrenia.ski.R;

import databinding.FragmentMyProfileBinding;

/**
 * Binds fragment_my_profile: slot 0 is the root, slots 1 on come from sViewsWithIds.
 */
public final class MyProfileBinding extends FragmentMyProfileBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileImage, 1);
        sViewsWithIds.put(R.id.editImage, 2);
        sViewsWithIds.put(R.id.tagNameInput, 3);
        sViewsWithIds.put(R.id.bio, 4);
        sViewsWithIds.put(R.id.websiteInput, 5);
        sViewsWithIds.put(R.id.soundcloudInput, 6);
        sViewsWithIds.put(R.id.instagramInput, 7);
        sViewsWithIds.put(R.id.facebookInput, 8);
        sViewsWithIds.put(R.id.editButton, 9);
        sViewsWithIds.put(R.id.loader, 10);
    }

    /**
     * Set to 1 by the constructor and to 0 by executeBindings; -1 is only seen before construction
     * finishes.
     */
    public long mDirtyFlags = -1L;

    public MyProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MyProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six EditText slots, 3 to 8, share a type, so reordering them still compiles but puts
        // each input in the wrong field.
        super(bindingComponent, root, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.EditText) bindings[3], (android.widget.EditText) bindings[4], (android.widget.EditText) bindings[5], (android.widget.EditText) bindings[6], (android.widget.EditText) bindings[7], (android.widget.EditText) bindings[8], (android.widget.TextView) bindings[9], (android.widget.ProgressBar) bindings[10]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No variables, so every id gets false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
