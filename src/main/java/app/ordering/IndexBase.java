package app.ordering;

/**
 * Base type of the text-lookup indexes.
 */
public abstract class IndexBase {
}
