/*
 * A click listener whose onClick only reads a constant from TagUnverifiedFragment and takes no
 * other action.
 */
package app.ui.handlers;

import android.view.View;

import com.zalrenia.ski.fragments.TagUnverifiedFragment;

public final class TagUnverifiedClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        int initialState = TagUnverifiedFragment.INITIAL_STATE;
    }
}
