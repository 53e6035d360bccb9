/*
 * Base for the language screen binding: holds its two radio groups as final fields set once here,
 * and passes 0 up as the count of observable fields.
 */
package app.databinding;

import android.view.View;

public abstract class LanguageBindingBase extends androidx.databinding.ViewDataBinding {
    public final android.widget.RadioGroup buttonLabelsLanguageGroup;
    public final android.widget.RadioGroup eventDescriptionLanguageGroup;
    public LanguageBindingBase(Object bindingComponent, View root,
        android.widget.RadioGroup buttonLabelsLanguageGroup,
        android.widget.RadioGroup eventDescriptionLanguageGroup) {
        super(bindingComponent, root, 0);
        this.buttonLabelsLanguageGroup = buttonLabelsLanguageGroup;
        this.eventDescriptionLanguageGroup = eventDescriptionLanguageGroup;
    }
}
