package com.zalrenia.ski.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentAdditionalLoginBinding
import app.event.Event
import app.event.Result
import app.ui.handlers.ScrollOnFocusListener
import app.viewmodels.AdditionalUserInformationViewModel
import com.zalrenia.common.User
import com.zalrenia.ski.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Name, last name and phone (add_additional_information), asked for before a reservation or a
 * slot (arg_event / tag_id) or after log-in; then the OTP check of the phone, or home when the
 * phone is the one already on the account.
 */
class AdditionalUserInformationFragment : SkiFragment() {
    companion object {
        /** Read by decompiled callers as class-initialisation markers; the values are not used. */
        const val defaultFlag = 0
        const val INIT_MARKER = 0
    }

    private val viewModel: AdditionalUserInformationViewModel by inject()
    private lateinit var binding: FragmentAdditionalLoginBinding

    /** The event whose reservation asked for the details (arg_event), passed on to OTP. */
    @JvmField
    var event: Event? = null

    /** The tag whose slot asked for the details (tag_id), passed on to OTP. */
    @JvmField
    var tagId: Long? = null

    private var user: User? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.additional_login, container, false)
        setupToolbar()
        hideBottomNavigation()
        val args = arguments
        event = args?.get("arg_event") as? Event
        tagId = if (args != null && args.containsKey("tag_id")) (args.get("tag_id") as? Number)?.toLong() else null
        val scrollListener = ScrollOnFocusListener(0, binding)
        binding.nameInput.onFocusChangeListener = scrollListener
        binding.lastNameInput.onFocusChangeListener = scrollListener
        binding.phoneInput.onFocusChangeListener = scrollListener
        binding.continueButton.setOnClickListener { submit() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.usersRepository.userState.collect { state ->
                if (state is Result.EventScreenDataState<*, *>) {
                    val loaded = state.data as? User ?: return@collect
                    user = loaded
                    if (binding.nameInput.text.isEmpty()) binding.nameInput.setText(loaded.name ?: "")
                    if (binding.lastNameInput.text.isEmpty()) binding.lastNameInput.setText(loaded.lastName ?: "")
                    if (binding.phoneInput.text.isEmpty()) binding.phoneInput.setText(loaded.phone ?: "")
                }
            }
        }
        viewModel.initCoroutine()
    }

    private fun submit() {
        val name = binding.nameInput.text.toString().trim()
        val lastName = binding.lastNameInput.text.toString().trim()
        val phone = binding.phoneInput.text.toString().trim()
        if (name.isEmpty() || lastName.isEmpty() || phone.isEmpty()) {
            showDialog(getString(R.string.empty_field_generic_title), getString(R.string.empty_field_generic_message))
            return
        }
        hideKeyboard()
        showLoading()
        // A phone other than the one on the account has to be confirmed with a code.
        val needsOtp = phone != user?.phone
        viewModel.setAdditionalInformationCoroutine(
            name, lastName, phone,
            { error -> AdditionalUserInfoFailureHandler(this).invoke(error) },
            { AdditionalUserInfoContinueAction(this, binding, needsOtp).invoke() },
        )
    }
}
