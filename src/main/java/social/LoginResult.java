package social;

import java.util.Set;

/**
 * Value holder whose equality and hash cover all four fields.
 */
public final class LoginResult {

    public final s4.a_2 accessToken;
    public final s4.h_2 authenticationToken;
    public final Set<String> recentlyDeniedPermissions;
    public final Set<String> recentlyGrantedPermissions;

    public LoginResult(
        s4.a_2 accessToken, s4.h_2 authenticationToken, Set<String> recentlyGrantedPermissions, Set<String> recentlyDeniedPermissions) {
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
            if (og.i_2.a(accessToken, loginResult.accessToken) && og.i_2.a(authenticationToken, loginResult.authenticationToken) && og.i_2.a(recentlyGrantedPermissions, loginResult.recentlyGrantedPermissions) && og.i_2.a(recentlyDeniedPermissions, loginResult.recentlyDeniedPermissions)) {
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
        // accessToken and both permission sets are dereferenced here, so they must be non-null. A
        // null authenticationToken adds 0. Hashes 1, 0, 0, 0 give ((1*31+0)*31+0)*31+0 = 29791,
        // and larger values wrap silently in int.
        int i = accessToken.hashCode() * 31;
        s4.h_2 authenticationToken = this.authenticationToken;

        int i2 = 0;
        if (authenticationToken != null) {
            i2 = authenticationToken.hashCode();
        }

        return recentlyDeniedPermissions.hashCode() + ((recentlyGrantedPermissions.hashCode() + ((i + i2) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Produces "LoginResult(accessToken=..., authenticationToken=...,
        // recentlyGrantedPermissions=..., recentlyDeniedPermissions=...)".
        StringBuilder builder = b.b_2.d("LoginResult(accessToken=");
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
