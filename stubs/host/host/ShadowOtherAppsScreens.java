// Stand-in for the screens of other apps that the app starts for a result and that this machine
// lacks (Google's sign-in screen, Facebook's log-in screen): Robolectric starts no activity, so
// nothing would answer. Installed for every run as a Robolectric shadow listed in
// src/test/resources/robolectric.properties. Each screen is an Instrumentation.ActivityMonitor that
// sees every start and answers the one meant for it; Android's Instrumentation asks its monitors
// first, and Robolectric hands a monitor's ActivityResult to the starting activity
// (dispatchActivityResult, then onActivityResult), as Android hands back a finished screen's result.
package host;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

@Implements(value = Instrumentation.class)
public class ShadowOtherAppsScreens extends ShadowInstrumentation {
    private boolean screensAdded;

    @Implementation
    @Override
    protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token,
            Activity target, Intent intent, int requestCode, Bundle options) {
        if (!screensAdded) {
            screensAdded = true;
            realObject.addMonitor(new GoogleSignInScreen());
            realObject.addMonitor(new FacebookLoginScreen());
        }
        return super.execStartActivity(who, contextThread, token, target, intent, requestCode, options);
    }
}
