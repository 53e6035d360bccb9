package data;

import a8.i_2;

/**
 * A labelled source that exposes observe() for String values and can be told to reload.
 */
public interface Source {
    String getLabel();

    i_2<String> observe();

    void refresh();
}
