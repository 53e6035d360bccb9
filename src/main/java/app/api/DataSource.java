package app.api;

import dl.i_2;

/**
 * Single-method interface exposing its source as a dl.i_2 value.
 */
public interface DataSource {

    i_2 getSource();

}
