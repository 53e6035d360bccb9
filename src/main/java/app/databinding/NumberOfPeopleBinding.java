/*
 * Binds the number-of-people form: mapBindings gathers seven views, three go to FormBindingBase as
 * the confirm button, count input and seating list, and the rest are cast locally. A dirty-flag
 * long marks a pending rebind; construction and invalidateAll set it, and executeBindings clears
 * it without setting any view value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrenia.ski.R;

public final class NumberOfPeopleBinding extends FormBindingBase {

    /**
     * R.id.confirmReservationButton sits in slot 6 and becomes confirmButton; the label, scroll
     * part and tip label in slots 2, 1 and 4 reach no field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollPart, 1);
        sViewsWithIds.put(R.id.number_of_people_label, 2);
        sViewsWithIds.put(R.id.number_of_people_input, 3);
        sViewsWithIds.put(R.id.tip_group_label, 4);
        sViewsWithIds.put(R.id.seating_type_recycler, 5);
        sViewsWithIds.put(R.id.confirmReservationButton, 6);
    }
    public long mDirtyFlags = -1L;

    public NumberOfPeopleBinding(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views, indexed as in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private NumberOfPeopleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[6]
                , (EditText) bindings[3]
                , (RecyclerView) bindings[5]
        );
        // These casts still check each view's type at construction, so if the layout changes, say,
        // the scroll part's class, ClassCastException is thrown here.
        TextView numberOfPeopleLabel = (TextView) bindings[2];
        ScrollView scrollPart = (ScrollView) bindings[1];
        TextView tipGroupLabel = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets code that holds only the root view retrieve this binding from its tag.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
        // Accepts no variable id; callers receive false and nothing is stored.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
