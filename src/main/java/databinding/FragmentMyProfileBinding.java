package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrenia.ski.R;

/**
 * Binds fragment_my_profile: slot 0 is the root, slots 1 on come from sViewsWithIds.
 * Views of the my-profile screen (fragment_my_profile).
 */
public final class FragmentMyProfileBinding extends ViewDataBinding {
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

    public final android.widget.ImageView avatar;
    public final android.widget.ImageView editImage;
    public final android.widget.EditText tagNameInput;
    public final android.widget.EditText bio;
    public final android.widget.EditText websiteInput;
    public final android.widget.EditText soundcloudInput;
    public final android.widget.EditText instagramInput;
    public final android.widget.EditText facebookInput;
    public final android.widget.TextView saveButton;
    public final android.widget.ProgressBar loader;

    public long mDirtyFlags = -1L;

    public FragmentMyProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentMyProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.avatar = (android.widget.ImageView) bindings[1];
        this.editImage = (android.widget.ImageView) bindings[2];
        this.tagNameInput = (android.widget.EditText) bindings[3];
        this.bio = (android.widget.EditText) bindings[4];
        this.websiteInput = (android.widget.EditText) bindings[5];
        this.soundcloudInput = (android.widget.EditText) bindings[6];
        this.instagramInput = (android.widget.EditText) bindings[7];
        this.facebookInput = (android.widget.EditText) bindings[8];
        this.saveButton = (android.widget.TextView) bindings[9];
        this.loader = (android.widget.ProgressBar) bindings[10];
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
