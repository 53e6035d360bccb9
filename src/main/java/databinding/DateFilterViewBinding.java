/*
 * Holds the date filter's views exactly as they are passed to its constructor. It does no id
 * lookups of its own and is not a ViewBinding, so it has no root view, and whoever creates it
 * decides which views fill each field.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/** The views of date_filter_view that DateFilterView keeps. */
public final class DateFilterViewBinding {
    public final TextView clearAllButton;
    public final ImageView closeButton;
    public final RadioGroup radioGroup;
    public final RadioButton radioCustom;
    public final RadioButton radioFriday;
    public final RadioButton radioSaturday;
    public final RadioButton radioSoon;
    public final RadioButton radioToday;

    /**
     * Each argument is stored as given, with no null checks, so a null argument simply becomes a
     * null field.
     */
    public DateFilterViewBinding(TextView clearAllButton, ImageView closeButton, RadioGroup radioGroup,
            RadioButton radioCustom, RadioButton radioFriday, RadioButton radioSaturday, RadioButton radioSoon,
            RadioButton radioToday) {
        this.clearAllButton = clearAllButton;
        this.closeButton = closeButton;
        this.radioGroup = radioGroup;
        this.radioCustom = radioCustom;
        this.radioFriday = radioFriday;
        this.radioSaturday = radioSaturday;
        this.radioSoon = radioSoon;
        this.radioToday = radioToday;
    }
}
