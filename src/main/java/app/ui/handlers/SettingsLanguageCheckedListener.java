/*
 * Radio group listener on the language settings screen that maps the English and Serbian buttons
 * to a Language, stores that language's code in the settings and then runs the matching selection
 * callback on the fragment. Any other checked id, including -1 after the group is cleared, returns
 * without storing anything.
 */
package app.ui.handlers;

import android.widget.RadioGroup;

import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.EnglishSelection;
import com.zalrenia.ski.fragments.SerbianSelection;
import com.zalrenia.ski.fragments.SettingsLanguageFragment;

import app.event.Language;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodels.SettingsViewModel;

public final class SettingsLanguageCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsLanguageFragment fragment;

    public SettingsLanguageCheckedListener(SettingsLanguageFragment settingsLanguageFragment) {
        this.fragment = settingsLanguageFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        SettingsLanguageFragment settingsLanguageFragment = this.fragment;
        int i2 = SettingsLanguageFragment.DEFAULT_TAB;
        Intrinsics.checkNotNullParameter(settingsLanguageFragment, "this$0");
        SettingsViewModel settingsViewModel;
        Language language;
        Function0 onSelected;
        // button_labels_english stores the code of Language.ENGLISH and runs EnglishSelection;
        // button_labels_srpski stores Language.SERBIAN and runs SerbianSelection.
        if (i != R.id.button_labels_english) {
            if (i != R.id.button_labels_srpski) {
                return;
            }
            settingsViewModel = settingsLanguageFragment.getViewModel();
            language = Language.SERBIAN;
            onSelected = new SerbianSelection(settingsLanguageFragment);
        } else {
            settingsViewModel = settingsLanguageFragment.getViewModel();
            language = Language.ENGLISH;
            onSelected = new EnglishSelection(settingsLanguageFragment);
        }
        // The language code is written under "chosenlanguage" before onSelected runs.
        settingsViewModel.getSettings().putString("chosenlanguage", language.code);
        onSelected.invoke();
    }
}
