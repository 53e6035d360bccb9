package social;

import androidx.fragment.app.Fragment;

/**
 * The screen that ClickDispatcher kind 0 is built for: its click runs w0() on the host fragment.
 * No screen of the app extends it yet, so kind 0 is never dispatched.
 */
public abstract class DisplayEventPhotoAdapter extends Fragment {

    public static final int DEFAULT_FLAG = 0;

    public abstract void w0();
}
