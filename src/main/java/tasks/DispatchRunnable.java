package tasks;

import android.view.View;
import android.widget.ScrollView;

import com.zalrenia.ski.fragments.NotificationsFragment;

/**
 * A posted task chosen by kind. Kind 2: the notifications panel reloads its list. Kind 11: a
 * scroll view scrolls to one of its fields.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first) {
        this(kind, first, null);
    }

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((NotificationsFragment) first).loadNotifications();
                return;
            case 11:
                ScrollView scrollView = (ScrollView) first;
                scrollView.smoothScrollTo(0, ((View) second).getTop());
                return;
            default:
                return;
        }
    }
}
