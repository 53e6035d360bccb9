/*
 * Supplies a text label made from a fixed prefix and the checked state of the switch in the given
 * preference binding.
 */
package app.ui;

import app.databinding.PreferenceSwitchBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import webview.ClarityUtils;

public final class NotificationsToggleLabel extends Lambda<String> implements Function0<String> {
    public final PreferenceSwitchBinding $this_descendants;

    public NotificationsToggleLabel(PreferenceSwitchBinding preferenceSwitchBinding) {
        super(0);
        this.$this_descendants = preferenceSwitchBinding;
    }

    @Override
    public final String invoke() {
        // The switch is read each time invoke runs, not when this object is created, so the label
        // follows the current toggle.
        StringBuilder builder = ClarityUtils.newBuilder("notificationsToggle:")
                .append(this.$this_descendants.toggleSwitch.isChecked());
        String string = builder.toString();

        return string;
    }
}
