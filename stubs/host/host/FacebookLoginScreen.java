// Stand-in for Facebook's log-in screen (FacebookActivity, which would open the Facebook app or the
// browser), which this machine lacks; ShadowOtherAppsScreens installs it for every run. The user logs
// in as the Facebook user whose id is the system property ski.facebook.user (default
// 100000000000001; empty: the user backs out) and grants the permissions asked for. The answer is the
// result intent that Facebook's screen sets and LoginManager.onActivityResult reads: the request taken
// from the started intent and a new access token for that user and the request's app.
package host;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.Date;

final class FacebookLoginScreen extends Instrumentation.ActivityMonitor {
    private static final long DAY_MS = 86_400_000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public Instrumentation.ActivityResult onStartActivity(Intent intent) {
        if (intent.getComponent() == null || !FacebookActivity.class.getName().equals(intent.getComponent().getClassName())) {
            return null;
        }
        Bundle extras = intent.getBundleExtra(LoginFragment.REQUEST_KEY);
        if (extras == null) return null; // not a log-in
        extras.setClassLoader(LoginClient.Request.class.getClassLoader());
        LoginClient.Request request = extras.getParcelable(LoginFragment.EXTRA_REQUEST);
        String userId = System.getProperty("ski.facebook.user", "100000000000001").trim();
        LoginClient.Result result;
        int resultCode;
        if (userId.isEmpty()) {
            result = LoginClient.Result.createCancelResult(request, "User canceled log in.");
            resultCode = Activity.RESULT_CANCELED;
        } else {
            long now = System.currentTimeMillis();
            byte[] secret = new byte[48];
            RANDOM.nextBytes(secret);
            String token = "EAA" + Base64.encodeToString(secret, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            AccessToken accessToken = new AccessToken(token, request.getApplicationId(), userId, request.getPermissions(),
                    Collections.emptyList(), Collections.emptyList(), AccessTokenSource.WEB_VIEW,
                    new Date(now + 60 * DAY_MS), new Date(now), new Date(now + 90 * DAY_MS), "facebook");
            result = LoginClient.Result.createTokenResult(request, accessToken);
            resultCode = Activity.RESULT_OK;
        }
        Bundle data = new Bundle();
        data.putParcelable(LoginFragment.RESULT_KEY, result);
        return new Instrumentation.ActivityResult(resultCode, new Intent().putExtras(data));
    }
}
