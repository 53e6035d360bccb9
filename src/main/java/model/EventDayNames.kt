package model

/**
 * Short Serbian (Latin script) names of the week days, the counterpart of Texts.dayName.
 */
object EventDayNames {
    fun serbianDayName(day: WeekDay): String = when (day) {
        WeekDay.SUNDAY -> "Ned"
        WeekDay.MONDAY -> "Pon"
        WeekDay.TUESDAY -> "Uto"
        WeekDay.WEDNESDAY -> "Sre"
        WeekDay.THURSDAY -> "Čet"
        WeekDay.FRIDAY -> "Pet"
        WeekDay.SATURDAY -> "Sub"
    }
}
