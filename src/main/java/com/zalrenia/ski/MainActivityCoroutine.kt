/*
 * Suspends while handing a new FCM token to the activity's token repository.
 */
package com.zalrenia.ski

suspend fun mainActivityCoroutine(mainActivity: MainActivity, fcmToken: String) {
    mainActivity.tokenRepository.value.updateFcmToken(fcmToken)
}
