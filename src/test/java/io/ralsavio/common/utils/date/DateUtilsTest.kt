/*
 * Checks DateUtils' labels against the real current date. getDateRange names the days next to
 * today, splits the rest of the month by week, and gives other months their name, adding the year
 * for other years. formatDate adds the hour unless the time is exactly midnight. Because the
 * expected labels depend on today, some checks are guarded or pick their day from today's position
 * in the month.
 */
package io.ralsavio.common.utils.date

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The job list's date headers, seen from today (French locale: weeks start on Monday). Days near
 * a year's end are only checked where the rule gives them a name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "fr-rFR")
class DateUtilsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val today = LocalDate.now()

    /**
     * Each day is placed at noon, well inside that calendar day, before it is handed to
     * getDateRange as a java.util.Date.
     */
    private fun label(day: LocalDate) = DateUtils.getDateRange(context, day.toDateTimeAtStartOfDay().plusHours(12).toDate())

    @Test
    fun nearDaysAreNamed() {
        assertEquals("Aujourd'hui", label(today))
        // Skipped on the year's first day, where yesterday belongs to the previous year and has no
        // checked name.
        if (today.dayOfYear > 1) assertEquals("Hier", label(today.minusDays(1)))
        if (today.plusDays(1).year == today.year) assertEquals("Demain", label(today.plusDays(1)))
    }

    @Test
    fun restOfTheMonthIsSplitByWeek() {
        // Takes whichever of a week ahead or a week back stays in this month. On day 3 of a month,
        // plus 7 gives day 10 and is taken. On day 25 of a 28-day month, minus 7 gives day 18. One
        // of the two always qualifies, so first never throws.
        val weekLater = listOf(today.plusDays(7), today.minusDays(7)).first { it.monthOfYear == today.monthOfYear }
        assertEquals("Ce mois-ci", label(weekLater))
        (2..6).flatMap { listOf(today.plusDays(it), today.minusDays(it)) }
            .firstOrNull { it.monthOfYear == today.monthOfYear && it.weekOfWeekyear == today.weekOfWeekyear }
            ?.let { assertEquals("Cette semaine", label(it)) }
    }

    @Test
    fun otherMonthsGetTheirNameAndOtherYearsTheirYear() {
        val otherYear = LocalDate(2001, 3, 15)
        // The index is the year times 12 plus the zero-based month, so March 2001 gives 2001 * 12
        // + 2.
        assertEquals(2001 * 12 + 2L, DateUtils.getDateRangeIndex(otherYear.toDate()))
        assertEquals("Mars 2001", label(otherYear))
        // (month + 5) % 12 + 1 moves six months. June (6) gives 11 % 12 + 1 = 12, and December
        // (12) gives 17 % 12 + 1 = 6. The day is therefore never in the current month, and day 15
        // exists in every month.
        val sameYear = today.withDayOfMonth(15).withMonthOfYear((today.monthOfYear + 5) % 12 + 1)
        assertEquals(sameYear.monthOfYear().getAsText(java.util.Locale.FRANCE).replaceFirstChar { it.titlecase() }, label(sameYear))
    }

    @Test
    fun hourIsShownUnlessMidnight() {
        val midnight = today.toDateTimeAtStartOfDay()
        // 12 * 60 + 30 minutes after midnight is 12:30.
        assertEquals("Aujourd'hui à 12h30", DateUtils.formatDate(context, midnight.plusMinutes(12 * 60 + 30).toDate(), true))
        // The same true flag that showed the hour above shows none when the time is exactly
        // midnight.
        assertEquals("Aujourd'hui", DateUtils.formatDate(context, midnight.toDate(), true))
    }

    @Test
    fun shortFormatWithoutHourIsShort() {
        assertEquals("15 mars 2001", DateUtils.formatDateShort(context, LocalDate(2001, 3, 15).toDate()))
    }
}
