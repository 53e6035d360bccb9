/*
 * Listens for the SMS Retriever broadcast and, when its status is success, takes the first
 * standalone six-digit number from the message text. It hands that number to the users repository
 * as the one-time code.
 */
package com.zalrenia.ski

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.koin.android.ext.android.get
import org.koin.core.component.KoinComponent
import app.users.UsersRepository
import java.util.regex.Pattern

class SmsReceiver : BroadcastReceiver(), KoinComponent {

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action are ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {

            val extras = intent.extras
            val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status?

            if (smsRetrieverStatus?.statusCode == CommonStatusCodes.SUCCESS) {

                val smsMessage = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String?
                // one-time code: six digits standing as a whole word
                val pattern = Pattern.compile("\\b\\d{6}\\b")
                // A missing message is matched as an empty string, so no code is found and nothing
                // is set.
                val matcher = pattern.matcher(smsMessage ?: "")
                val otpCode = if (matcher.find(0)) matcher.group() else null
                // Resolved from Koin through the application context, and only when a code was
                // actually found.
                val usersRepository = lazy {
                    (context.applicationContext as SkiApplication).get<UsersRepository>()
                }
                if (otpCode != null) {
                    usersRepository.value.setOtpCode(otpCode)
                }
            }
        }
    }
}
