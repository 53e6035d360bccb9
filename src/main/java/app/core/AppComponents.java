package app.core;

import android.content.Context;

import persistence.Storage;

import services.ServiceLocator;

import session.SessionReader;

/**
 * Holds a context and the components obtained for it.
 */
public final class AppComponents {

  /** The context the components were obtained for. */ public final Context context;
  /** Storage for the context. */ public final Storage storage;
  /** Session reader for the context. */ public final SessionReader preferences;

  /**
   * Both components come from the locator for this context, and the fields are final, so they stay
   * fixed after construction.
   */
  public AppComponents( Context context ) {
    this.context = context;
    // Read but not used.
    DisplayEventPhotoAdapter reporter = ServiceLocator.reporter;
    this.storage = ServiceLocator.Companion.getStorage(context);
    this.preferences = ServiceLocator.Companion.getSessionReader(context);
  }
}
