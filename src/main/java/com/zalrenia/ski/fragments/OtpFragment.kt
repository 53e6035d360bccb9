/*
 * Takes a six-character one-time code for a phone number and moves on once the view model accepts
 * it. onCreateView reads the optional event, tag id and phone number arguments, starts the SMS
 * Retriever and adds a watcher that calls verifyOtpCoroutine when the field holds exactly six
 * characters. onViewCreated observes userNameState and writes any value of six or more characters
 * into the same field, which sets off that watcher when the value is exactly six long. On success
 * the screen goes to reservation confirmation when an event is present, else to additional
 * information.
 */
package com.zalrenia.ski.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.event.Event
import com.zalrenia.ski.R
import app.databinding.OtpBindingBase
import app.ui.listeners.setOnClickActionListener
import org.koin.android.ext.android.getKoin
import app.viewmodels.UserNameViewModel

class OtpFragment : SkiFragment()
{
    private lateinit var binding: OtpBindingBase

    private var event: Event? = null
    private var tagId: Long? = null
    private var phoneNumber: String? = null

    private val viewModel: UserNameViewModel by lazy {
        getKoin().get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.otp_screen, container, false)

        arguments?.let {
            if (it.containsKey("arg_event")) {
                event = it["arg_event"] as Event
            }
            if (it.containsKey("tag_id")) {
                tagId = it["tag_id"] as Long
            }
            // Read without a key check; a missing PHONE_NUMBER leaves the value null.
            phoneNumber = it["PHONE_NUMBER"] as String?
        }

        binding.otpInputField.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?)
            {
                // Checked after each edit: going from five to six characters verifies, a seventh
                // does not, and deleting back to six verifies again.
                if (binding.otpInputField.text.toString().length == 6) {
                    // The first lambda is the failure path and shows the generic error dialog; the
                    // second runs on success.
                    viewModel.verifyOtpCoroutine(binding.otpInputField.text.toString(),
                    {
                        showDialog(getString(R.string.generic_error_dialog_title), getString(R.string.try_again_later))
                    },
                    {
                        event?.let {
                            findNavController().navigate(R.id.otp_screen_to_topic_website_reservation_confirmation,
                                bundleOf("arg_event" to it))
                        } ?: run {
                            findNavController().navigate(R.id.otp_screen_to_additional_information,
                                bundleOf())
                        }
                    })
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            )
            {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            )
            {
            }
        })

        binding.resendOtp.setOnClickActionListener(null) {
            viewModel.resendOtpCoroutine()
        }

        // With a number the title is the prompt, a space and the number; without one it is a space
        // followed by the prompt.
        binding.title.text = if (phoneNumber != null) {
            getString(R.string.enter_otp_to).plus(" ").plus(phoneNumber)
        } else {
            " " + getString(R.string.enter_otp_to)
        }

        // Starts the Play services SMS Retriever listening for an incoming code message; success
        // is ignored and failure is only logged.
        val client = SmsRetriever.getClient(requireContext())
        val task = client.startSmsRetriever()
        task.addOnSuccessListener { }
        task.addOnFailureListener { Log.d("Error", "Not started.") }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Values shorter than six are ignored; longer ones fill the field but do not start
        // verification, since the watcher needs exactly six.
        viewModel.userNameState.observe { userName ->
            if ((userName as String).length >= 6) {
                binding.otpInputField.setText(userName)
            }
        }
    }
}
