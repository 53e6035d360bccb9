/*
 * Exposes the CommandSource that an implementing decoder was built with.
 */
package app.codec;

import source.CommandSource;

public interface SourceProvider {
   CommandSource getSource();
}
