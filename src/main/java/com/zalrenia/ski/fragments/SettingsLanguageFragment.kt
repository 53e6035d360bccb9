package com.zalrenia.ski.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding.LanguageBindingBase
import app.ui.handlers.LanguageRadioListener
import app.ui.handlers.SettingsLanguageCheckedListener
import app.viewmodels.SettingsViewModel
import com.zalrenia.ski.R
import org.koin.android.ext.android.inject

/**
 * App language (English or Serbian, "chosenlanguage", applied by MainActivity on the next start)
 * and the language of event descriptions ("chosenDeslanguage").
 */
class SettingsLanguageFragment : SkiFragment() {
    companion object {
        /** Read by decompiled callers as class-initialisation markers; the values are not used. */
        const val DEFAULT_TAB = 0
    }

    val viewModel: SettingsViewModel by inject()
    private lateinit var binding: LanguageBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_language, container, false)
        setToolbarTitle(getString(R.string.screens_language))
        setupToolbar()
        hideBottomNavigation()
        // With nothing stored the app runs in the device's language, which the screen shows.
        val appLanguage = viewModel.settings.getString("chosenlanguage", resources.configuration.locales[0].language)
        binding.buttonLabelsLanguageGroup.check(if (appLanguage == "sr") R.id.button_labels_srpski else R.id.button_labels_english)
        val descLanguage = viewModel.settings.getString("chosenDeslanguage", "sr")
        binding.eventDescriptionLanguageGroup.check(if (descLanguage == "en") R.id.event_description_english else R.id.event_description_srpski)
        binding.buttonLabelsLanguageGroup.setOnCheckedChangeListener(SettingsLanguageCheckedListener(this))
        binding.eventDescriptionLanguageGroup.setOnCheckedChangeListener(LanguageRadioListener(this))
        return binding.root
    }

    /** Tells the user that the app language applies from the next start. */
    fun onAppLanguageSelected() {
        Toast.makeText(requireContext(), R.string.screens_language_on_restart, Toast.LENGTH_LONG).show()
    }
}

/** Runs once English is stored as the app language. */
class EnglishSelection(private val fragment: SettingsLanguageFragment) : () -> Unit {
    override fun invoke() = fragment.onAppLanguageSelected()
}

/** Runs once Serbian is stored as the app language. */
class SerbianSelection(private val fragment: SettingsLanguageFragment) : () -> Unit {
    override fun invoke() = fragment.onAppLanguageSelected()
}
