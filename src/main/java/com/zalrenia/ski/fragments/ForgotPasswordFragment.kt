package com.zalrenia.ski.fragments

import actions.IndexedActionListener
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.handlers.FragmentClickHandler
import app.viewmodels.FallbackViewModel
import com.zalrenia.ski.R
import app.databinding.ResetPasswordBindingBase
import listeners.IndexedClickListener
import org.koin.android.ext.android.get
import java.util.regex.Pattern

/**
 * Password reset fragment.
 **/
class ForgotPasswordFragment : SkiFragment() {

    internal val viewModel by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get<FallbackViewModel>()
    }

    lateinit var binding: ResetPasswordBindingBase

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false)

        hideBottomNavigation()
        hideToolbar()

        return binding.root;
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // "email" must be a String argument; a missing entry makes the cast throw. An empty string
        // leaves the input untouched.
        requireArguments().apply{
            get("email").let {
                val identity = it as String

                if( identity.isNotEmpty()) {
                    binding.emailInput.setText(identity)
                }
            }
        }



        // This is registered after the prefill, so only later edits run the check on the reset
        // button.
        binding.emailInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Trimming keeps surrounding spaces from failing an otherwise matching address.
                val text = s.toString().trim()

                val emailRegex ="^[A-Za-z](.*)([@]{1})(.{1,})(\\.)(.{1,})"

                val pattern = Pattern.compile(emailRegex)
                val matcher = pattern.matcher(text)
                val res = matcher.matches()

                // Activated and enabled switch together, only while the text matches.
                binding.resetButton.apply {
                    isActivated = res
                    isEnabled = res

                }
            }

        })

        binding.resetButton.setOnClickListener(FragmentClickHandler(2,this))

        binding.resendButton.setOnClickListener(IndexedClickListener(1,this))

        binding.backButton.setOnClickListener(IndexedActionListener(this, 2))

    }
}
