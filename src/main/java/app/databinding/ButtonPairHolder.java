/*
 * Groups two image buttons and two text views into one immutable holder; the constructor stores
 * each reference exactly as given, and nothing here checks for null.
 */
package app.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

public final class ButtonPairHolder {
    public final ImageButton primaryButton;
    public final ImageButton secondaryButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public ButtonPairHolder(ImageButton primaryButton, ImageButton secondaryButton, TextView titleView, TextView subtitleView) {
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
