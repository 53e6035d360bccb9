package model

/**
 * Days of the week in java.util.Calendar order, Sunday first, so DAY_OF_WEEK - 1 is the index.
 */
enum class WeekDay {
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
}
