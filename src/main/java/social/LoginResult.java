/*
 * Immutable value holding a Facebook login result: the access and authentication tokens plus the
 * recently granted and denied permission sets, with field-by-field equality, hashing and text
 * form.
 */
package social;

import java.util.Set;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import kotlin.jvm.internal.Intrinsics;
import webview.ClarityUtils;

public final class LoginResult {

    public final AccessToken accessToken;
    public final AuthenticationToken authenticationToken;
    public final Set<String> recentlyDeniedPermissions;
    public final Set<String> recentlyGrantedPermissions;

    /**
     * Takes granted before denied, the reverse of the field order above, so callers must pass them
     * in this order.
     */
    public LoginResult(
        AccessToken accessToken, AuthenticationToken authenticationToken, Set<String> recentlyGrantedPermissions, Set<String> recentlyDeniedPermissions) {
        this.accessToken = accessToken;
        this.authenticationToken = authenticationToken;
        this.recentlyGrantedPermissions = recentlyGrantedPermissions;
        this.recentlyDeniedPermissions = recentlyDeniedPermissions;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;

        if (this == obj) {
            result = true;
        }
        else if (obj instanceof LoginResult) {
            LoginResult loginResult = (LoginResult) obj;
            // areEqual treats two nulls as equal, so results with no authentication token can
            // still match.
            if (Intrinsics.areEqual(accessToken, loginResult.accessToken) && Intrinsics.areEqual(authenticationToken, loginResult.authenticationToken) && Intrinsics.areEqual(recentlyGrantedPermissions, loginResult.recentlyGrantedPermissions) && Intrinsics.areEqual(recentlyDeniedPermissions, loginResult.recentlyDeniedPermissions)) {
                result = true;
            }
            else {
                result = false;
            }
        }
        else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Only authenticationToken may be null here, counting as 0; a null access token or
        // permission set throws NullPointerException.
        int i = accessToken.hashCode() * 31;
        AuthenticationToken authenticationToken = this.authenticationToken;

        int i2 = 0;
        if (authenticationToken != null) {
            i2 = authenticationToken.hashCode();
        }

        // Fields fold in constructor order with multiplier 31: hash codes 1, 0, 2 and 3 give
        // ((1*31+0)*31+2)*31+3 = 29856.
        return recentlyDeniedPermissions.hashCode() + ((recentlyGrantedPermissions.hashCode() + ((i + i2) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Each field is appended after its label, and a null one appears as the text null.
        StringBuilder builder = ClarityUtils.newBuilder("LoginResult(accessToken=");
        builder.append(accessToken);
        builder.append(", authenticationToken=");
        builder.append(authenticationToken);
        builder.append(", recentlyGrantedPermissions=");
        builder.append(recentlyGrantedPermissions);
        builder.append(", recentlyDeniedPermissions=");
        builder.append(recentlyDeniedPermissions);
        builder.append(')');
        return builder.toString();
    }
}
