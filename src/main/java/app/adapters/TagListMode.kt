package app.adapters

/**
 * Row layout of TagSubscriptionAdapter: one line (name only) or two lines (name and event count).
 */
enum class TagListMode {
    OneLineMode,
    TwoLineMode,
}
