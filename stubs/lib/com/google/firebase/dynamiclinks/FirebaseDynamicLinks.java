// Stand-in for Firebase Dynamic Links' FirebaseDynamicLinks (com.google.firebase:firebase-dynamic-links,
// not served here): the link is read from the intent's data. A link of the long form
// https://<domain>/?link=<deep link>&... yields the deep link; any other URI is the link itself.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /** Completes with the link carried by the intent, or with null when it carries none. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent != null ? intent.getData() : null;
        if (data == null) {
            return Tasks.forResult(null);
        }
        Uri link = data;
        if (data.isHierarchical()) {
            String deep = data.getQueryParameter("link");
            if (deep != null && !deep.isEmpty()) {
                link = Uri.parse(deep);
            }
        }
        return Tasks.forResult(new PendingDynamicLinkData(link));
    }
}
