/*
 * A labelled source whose value arrives as an asynchronous String task and can be refreshed.
 */
package data;

import com.google.android.gms.tasks.Task;

public interface Source {
    String getLabel();

    Task<String> observe();

    void refresh();
}
