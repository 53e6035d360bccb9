/*
 * Exposes a form's confirm button, people-count input and seating-type list as final fields;
 * NumberOfPeopleBinding fills them from slots 6, 3 and 5 of its bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FormBindingBase extends ViewDataBinding {
    public final TextView confirmButton;
    public final EditText numberOfPeopleInput;
    public final RecyclerView seatingTypeRecycler;
    /**
     * The three parameters differ in type, so swapping any two of them does not compile.
     */
    public FormBindingBase(Object bindingComponent, View root, TextView confirmButton, EditText numberOfPeopleInput, RecyclerView seatingTypeRecycler) {
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.numberOfPeopleInput = numberOfPeopleInput;
        this.seatingTypeRecycler = seatingTypeRecycler;
    }
}
