// Stand-in for Google's sign-in screen (Play services' SignInHubActivity and the account chooser
// behind it), which this machine lacks; ShadowOtherAppsScreens installs it for every run. The user
// picks the Google account named by the system property ski.google.account (default
// demo@ski.example; empty: the user backs out). As Google's screen does, it keeps the account as the
// last signed-in one (in Storage and in the library's in-memory copy, which
// GoogleSignIn.getLastSignedInAccount reads) and hands it back in
// the result intent that GoogleSignIn.getSignedInAccountFromIntent reads, with the scopes the sign-in
// options asked for and, when they ask for one, an ID token for their server client id.
package host;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Locale;
import java.util.UUID;

final class GoogleSignInScreen extends Instrumentation.ActivityMonitor {
    private static final long TOKEN_SECONDS = 3600;

    @Override
    public Instrumentation.ActivityResult onStartActivity(Intent intent) {
        if (intent.getComponent() == null || !SignInHubActivity.class.getName().equals(intent.getComponent().getClassName())) {
            return null;
        }
        Bundle config = intent.getBundleExtra("config");
        config.setClassLoader(SignInConfiguration.class.getClassLoader());
        GoogleSignInOptions options = ((SignInConfiguration) config.getParcelable("config")).zba(); // its options
        String address = System.getProperty("ski.google.account", "demo@ski.example").trim();
        if (address.isEmpty()) {
            return new Instrumentation.ActivityResult(Activity.RESULT_CANCELED, new Intent()
                    .putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        }
        // Google's account id: a number that stays the same for the address.
        String id = Long.toUnsignedString(UUID.nameUUIDFromBytes(address.toLowerCase(Locale.ROOT)
                .getBytes(StandardCharsets.UTF_8)).getMostSignificantBits());
        long now = System.currentTimeMillis() / 1000;
        String idToken = options.isIdTokenRequested() ? idToken(id, address, options.getServerClientId(), now) : null;
        // GoogleSignInAccount.zaa is the library's factory (id, idToken, email, displayName, givenName,
        // familyName, photoUrl, expiry in seconds, obfuscated id, granted scopes).
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, idToken, address, null, null, null, null,
                now + TOKEN_SECONDS, id, new HashSet<>(options.getScopes()));
        // zbn is the library's keeper of the last account: it saves it to Storage and keeps the copy in memory.
        zbn.zba(RuntimeEnvironment.getApplication()).zbc(options, account);
        return new Instrumentation.ActivityResult(Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
    }

    /** An ID token's form (a JWT) with Google's claims; unsigned, as nothing here checks it. */
    private static String idToken(String id, String address, String audience, long now) {
        JsonObject header = new JsonObject();
        header.addProperty("alg", "none");
        header.addProperty("typ", "JWT");
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", "https://accounts.google.com");
        claims.addProperty("aud", audience);
        claims.addProperty("sub", id);
        claims.addProperty("email", address);
        claims.addProperty("email_verified", true);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + TOKEN_SECONDS);
        return base64(header.toString()) + "." + base64(claims.toString()) + ".";
    }

    private static String base64(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
