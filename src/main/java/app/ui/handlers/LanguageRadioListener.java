/*
 * Radio group listener on the language settings screen that stores the chosen description language
 * code under the key chosenDeslanguage in the view model's settings. Only the English and Serbian
 * buttons write a value. Any other checked id, including -1 when the group is cleared, leaves the
 * stored choice unchanged.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.widget.RadioGroup;

import app.event.Language;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.SettingsLanguageFragment;

public final class LanguageRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsLanguageFragment fragment;

    public LanguageRadioListener(SettingsLanguageFragment settingsLanguageFragment) {
        this.fragment = settingsLanguageFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        SettingsLanguageFragment this$0 = this.fragment;
        int i2 = SettingsLanguageFragment.DEFAULT_TAB;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (i == R.id.event_description_english) {
            this$0.getViewModel().getSettings().putString("chosenDeslanguage", Language.ENGLISH.code);
        } else if (i == R.id.event_description_srpski) {
            this$0.getViewModel().getSettings().putString("chosenDeslanguage", Language.SERBIAN.code);
        }
    }
}
