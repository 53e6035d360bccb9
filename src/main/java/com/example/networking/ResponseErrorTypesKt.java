/*
 * Maps a ResponseError's message text onto the matching ResponseErrorType singleton, sorting known
 * error codes into user, reservation and stale-token categories. Any other text yields null, so
 * callers must handle a null result.
 */
package com.example.networking;

import kotlin.jvm.internal.Intrinsics;
import config.AppConfig;

public final class ResponseErrorTypesKt {
    public static final ResponseErrorType toResponseErrorType(ResponseError responseError) {
        // Rejects a null receiver with an exception before the message field is read.
        Intrinsics.checkNotNullParameter(responseError, "<this>");
        AppConfig.INSTANCE.getClass();
        String message = responseError.message;
        // Matching is exact and case-sensitive, and a null message would make this string switch
        // throw NullPointerException instead of reaching default.
        switch (message) {
            case "MissingEmail":
                return ResponseErrorType.UserError.MissingEmail.INSTANCE;
            case "AccessTokenExpired":
                // An expired access token is the only code classed as StaleTokenError rather than
                // as a user or reservation error.
                return ResponseErrorType.StaleTokenError.INSTANCE;
            case "PhoneNumberAlreadyRegistered":
                return ResponseErrorType.UserError.PhoneNumberAlreadyRegistered.INSTANCE;
            case "WrongEmailPasswordCombination":
                return ResponseErrorType.UserError.WrongEmailPasswordCombination.INSTANCE;
            case "UserTooFarFromHostToCheckIn":
                return ResponseErrorType.ReservationError.UserTooFarFromHostToCheckIn.INSTANCE;
            case "BadNumberFormat":
                return ResponseErrorType.UserError.BadNumberFormat.INSTANCE;
            case "EmailAlreadyRegistered":
                return ResponseErrorType.UserError.EmailAlreadyRegistered.INSTANCE;
            case "MissingPhoneNumber":
                return ResponseErrorType.UserError.MissingPhoneNumber.INSTANCE;
            case "NoUserWithThatEmailRegistered":
                return ResponseErrorType.UserError.NoUserWithThatEmailRegistered.INSTANCE;
            case "UserNotSignedIn":
                return ResponseErrorType.UserError.UserNotSignedIn.INSTANCE;
            case "UserAlreadyHasReservationForSimilarTimeFrame":
                return ResponseErrorType.ReservationError.UserAlreadyHasReservationForSimilarTimeFrame.INSTANCE;
            case "NotAValidEmailAddress":
                return ResponseErrorType.UserError.NotAValidEmailAddress.INSTANCE;
            case "PhoneNumberNotVerified":
                return ResponseErrorType.UserError.PhoneNumberNotVerified.INSTANCE;
            default:
                break;
        }
        // Unrecognised messages end up here, for example "accesstokenexpired" in lower case, and
        // the caller receives null.
        return null;
    }
}
