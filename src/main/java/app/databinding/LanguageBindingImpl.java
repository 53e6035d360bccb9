/*
 * Maps the language screen's views and keeps only its two radio groups; the four radio buttons are
 * cast and then dropped. A single dirty bit, set at construction and cleared by executeBindings,
 * is the only binding state, and it is guarded by a lock on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrenia.ski.R;

public final class LanguageBindingImpl extends LanguageBindingBase  {
    /**
     * Ids take slots 1 to 6 and slot 0 is the root. The two groups sit at 1 and 4, and each
     * group's buttons fill the two slots after it.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.button_labels_language_group, 1);
        viewIdMap.put(R.id.button_labels_english, 2);
        viewIdMap.put(R.id.button_labels_srpski, 3);
        viewIdMap.put(R.id.event_description_language_group, 4);
        viewIdMap.put(R.id.event_description_english, 5);
        viewIdMap.put(R.id.event_description_srpski, 6);
    }

    public long mDirtyFlags = -1L;

    public LanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor
    private LanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RadioGroup) bindings[1],
            (RadioGroup) bindings[4]
        );
        // Views the binding does not keep are still type-checked
        RadioButton buttonLabelsEnglish = (RadioButton) bindings[2];
        RadioButton buttonLabelsSrpski = (RadioButton) bindings[3];
        RadioButton eventDescriptionEnglish = (RadioButton) bindings[5];
        RadioButton eventDescriptionSrpski = (RadioButton) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Mark everything dirty
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Clears the dirty flags; this layout binds no variables
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so the 0x1 set at construction or by invalidateAll reports
            // pending until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // Nothing can be set on this layout, so false rejects every variable id.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
