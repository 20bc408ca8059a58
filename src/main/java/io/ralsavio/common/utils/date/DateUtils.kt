/*
 * Turns Date values and date strings into display text, time-bucket indexes and small comparisons,
 * always measured against the current moment in the default time zone and locale. The object keeps
 * no state. Each call makes its own Calendar, SimpleDateFormat or Joda value, so calls can run in
 * any order. getDateRangeIndex and getDateRangeIndexWithNow put a date into a bucket, and
 * getDateRange and getDateRangeWithNow turn that bucket into a resource label or a month name. The
 * string-based time formatters first parse their input with parseStringToDateISO8601, then apply
 * patterns read from the Context's string resources.
 */
package io.ralsavio.common.utils.date

import android.content.Context

import io.ralsavio.common.R
import io.ralsavio.common.utils.Log
import io.ralsavio.common.utils.StringUtils

import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.Years
import org.ocpsoft.prettytime.PrettyTime

object DateUtils {

    /**
     * Named buckets use 1..6, with NOW being 6. Only getDateRangeIndexWithNow ever returns NOW.
     */
    const val DATE_RANGE_INDEX_NOW = 6
    private const val DATE_RANGE_INDEX_THIS_MONTH = 5
    private const val DATE_RANGE_INDEX_THIS_WEEK = 4
    private const val DATE_RANGE_INDEX_TOMORROW = 3
    private const val DATE_RANGE_INDEX_TODAY = 2
    private const val DATE_RANGE_INDEX_YESTERDAY = 1

    /**
     * Parse pattern for the string inputs of formatStringTimeInHourMin and
     * formatListStringTimePeriodInHourMin.
     */
    private const val ISO8601_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"

    /**
     * Word forms that formatStringTimeInHMin and formatTimeInHMin shorten to H.
     */
    private const val HOUR = "hour"
    private const val HOURS = "hours"
    private const val H = "h"

    const val HOUR_WITH_SPACE = " h "
    const val MIN_WITH_SPACE = " min"

    private const val MIN = "min"
    private const val MINS = "mins"

    private const val TAG = "DateUtils"

    /**
     * Input pattern for getDateFromMonthlyFormat, for example "2024_03".
     */
    private const val MONTHLY_FORMAT = "yyyy_MM"

    /**
     * Builds a PrettyTime phrase for the distance between date and now, such as a number of
     * minutes ago, in the default locale.
     */
    fun formatTimeAgo(date: Date): String {
        Log.d(TAG, "formatTimeAgo")
        return PrettyTime().format(date)
    }

    @SuppressWarnings("WeakerAccess")
    fun getYearsBetween(date: Date?): Int {
        Log.d(TAG, "getYearsBetween")
        val myBirthdate = LocalDate(date)
        val today = LocalDate()
        return Years.yearsBetween(myBirthdate, today).years
    }

    /**
     * Returns 1..5 for yesterday, today, tomorrow, this week or this month, and year * 12 + month
     * for every other date. The Calendar month is zero-based, so March 2023 gives 2023 * 12 + 2 =
     * 24278. That is far above the named buckets, and later months give larger values.
     */
    fun getDateRangeIndex(beginDate: Date): Long {
        Log.d(TAG, "getDateRangeIndex")
        val now = Date()

        val currentCalendar = Calendar.getInstance()
        currentCalendar.timeInMillis = now.time
        val currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH)
        val currentYear = currentCalendar.get(Calendar.YEAR)
        val currentDayYear = currentCalendar.get(Calendar.DAY_OF_YEAR)
        val currentMonth = currentCalendar.get(Calendar.MONTH)
        val currentWeekMonth = currentCalendar.get(Calendar.WEEK_OF_MONTH)

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = beginDate.time
        val dayYear = calendar.get(Calendar.DAY_OF_YEAR)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val weekMonth = calendar.get(Calendar.WEEK_OF_MONTH)

        // Yesterday and tomorrow are only matched inside the current year. A date on 31 December
        // seen from 1 January falls through to the month value.
        if (currentYear == year) {
            if (dayYear == currentDayYear - 1)
                return DATE_RANGE_INDEX_YESTERDAY.toLong()
            else if (dayYear == currentDayYear + 1)
                return DATE_RANGE_INDEX_TOMORROW.toLong()
            else if (currentMonth == month) {
                if (day == currentDay)
                    return DATE_RANGE_INDEX_TODAY.toLong()
                else if (weekMonth == currentWeekMonth)
                    return DATE_RANGE_INDEX_THIS_WEEK.toLong()
                else
                    return DATE_RANGE_INDEX_THIS_MONTH.toLong()
            }
        }
        return (year * 12 + month).toLong()
    }

    //same as getDateRangeIndex, plus the "now" index for dates in the current month between one hour ago and the same time tomorrow
    fun getDateRangeIndexWithNow(beginDate: Date): Long {
        Log.d(TAG, "getDateRangeIndexWithNow")
        val now = Date()

        val currentCalendar = Calendar.getInstance()
        currentCalendar.timeInMillis = now.time
        val currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH)
        val currentYear = currentCalendar.get(Calendar.YEAR)
        val currentDayYear = currentCalendar.get(Calendar.DAY_OF_YEAR)
        val currentMonth = currentCalendar.get(Calendar.MONTH)
        val currentWeekMonth = currentCalendar.get(Calendar.WEEK_OF_MONTH)

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = beginDate.time
        val dayYear = calendar.get(Calendar.DAY_OF_YEAR)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val weekMonth = calendar.get(Calendar.WEEK_OF_MONTH)

        val current = DateTime()
        val oneHourLess = current.minusMinutes(60)
        val oneHourLessDate = oneHourLess.toDate()

        //same time tomorrow
        val sameTimeTomorrow = current.plusDays(1)
        val sameTimeTomorrowDate = sameTimeTomorrow.toDate()

        // Both bounds are inclusive, so exactly one hour ago still counts as now.
        val isForNow =
            beginDate <= sameTimeTomorrowDate && beginDate >= oneHourLessDate

        if (currentYear == year) {
            if (dayYear == currentDayYear - 1)
                return DATE_RANGE_INDEX_YESTERDAY.toLong()
            else if (dayYear == currentDayYear + 1)
                return DATE_RANGE_INDEX_TOMORROW.toLong()
            else if (currentMonth == month) {
                if (isForNow) {
                    return DATE_RANGE_INDEX_NOW.toLong()
                } else if (day == currentDay)
                    return DATE_RANGE_INDEX_TODAY.toLong()
                else if (weekMonth == currentWeekMonth)
                    return DATE_RANGE_INDEX_THIS_WEEK.toLong()
                else
                    return DATE_RANGE_INDEX_THIS_MONTH.toLong()
            }
        }
        return (year * 12 + month).toLong()
    }

    fun getDayIndex(beginDate: Date): Long {
        Log.d(TAG, "getDayIndex")
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = beginDate.time
        // Day index: (year - 2000) * 366 + day of year, so a leap year's day 366 stays apart from
        // the next year's first day. 2024-01-01 gives 24 * 366 + 1 = 8785. Years before 2000 give
        // negative values.
        return (calendar.get(Calendar.YEAR) - 2000) * 366L + calendar.get(Calendar.DAY_OF_YEAR)
    }

    fun getDateRange(context: Context, beginDate: Date): String {
        Log.d(TAG, "getDateRange")

        // Values 1..5 map to labels. Every other value is a year * 12 + month value and is shown
        // as a month name.
        return when (getDateRangeIndex(beginDate).toInt()) {
            DATE_RANGE_INDEX_YESTERDAY -> context.getString(R.string.yesterday)
            DATE_RANGE_INDEX_TODAY -> context.getString(R.string.this_day)
            DATE_RANGE_INDEX_TOMORROW -> context.getString(R.string.tomorrow)
            DATE_RANGE_INDEX_THIS_WEEK -> context.getString(R.string.this_week)
            DATE_RANGE_INDEX_THIS_MONTH -> context.getString(R.string.this_month)
            else -> {
                val formatMonthYear: SimpleDateFormat
                val now = Date()

                val currentCalendar = Calendar.getInstance()
                currentCalendar.timeInMillis = now.time
                val currentYear = currentCalendar.get(Calendar.YEAR)

                val calendar = Calendar.getInstance()
                calendar.timeInMillis = beginDate.time
                // A month in the current year shows only its name, for example "March". An older
                // or later year adds the year, as in "March 2023". SimpleDateFormat uses the
                // default locale here.
                if (currentYear == calendar.get(Calendar.YEAR)) {
                    formatMonthYear = SimpleDateFormat("MMMM")
                    StringUtils.capitalize(formatMonthYear.format(beginDate))!!
                } else {
                    formatMonthYear = SimpleDateFormat("MMMM yyyy")
                    StringUtils.capitalize(formatMonthYear.format(beginDate))!!
                }
            }
        }

    }

    /*
    Same as getDateRange, with the "now" label for the "now" index of getDateRangeIndexWithNow
     */
    fun getDateRangeWithNow(context: Context, beginDate: Date): String {
        Log.d(TAG, "getDateRangeWithNow")
        val dateRangeIndex = getDateRangeIndexWithNow(beginDate)
        Log.d(TAG, "getDateRangeWithNow - dateRangeIndex:$dateRangeIndex")
        // NOW (6) is only produced by getDateRangeIndexWithNow, so it is checked here but not in
        // getDateRange.
        return when (dateRangeIndex.toInt()) {
            DATE_RANGE_INDEX_NOW -> context.getString(R.string.now)
            DATE_RANGE_INDEX_YESTERDAY -> context.getString(R.string.yesterday)
            DATE_RANGE_INDEX_TODAY -> context.getString(R.string.this_day)
            DATE_RANGE_INDEX_TOMORROW -> context.getString(R.string.tomorrow)
            DATE_RANGE_INDEX_THIS_WEEK -> context.getString(R.string.this_week)
            DATE_RANGE_INDEX_THIS_MONTH -> context.getString(R.string.this_month)
            else -> {
                val formatMonthYear: SimpleDateFormat
                val now = Date()

                val currentCalendar = Calendar.getInstance()
                currentCalendar.timeInMillis = now.time
                val currentYear = currentCalendar.get(Calendar.YEAR)

                val calendar = Calendar.getInstance()
                calendar.timeInMillis = beginDate.time
                if (currentYear == calendar.get(Calendar.YEAR)) {
                    formatMonthYear = SimpleDateFormat("MMMM")
                    StringUtils.capitalize(formatMonthYear.format(beginDate))!!
                } else {
                    formatMonthYear = SimpleDateFormat("MMMM yyyy")
                    StringUtils.capitalize(formatMonthYear.format(beginDate))!!
                }
            }
        }
    }

    @JvmOverloads
    fun formatDate(context: Context?, beginDate: Date?, showHour: Boolean = false): String {
        Log.d(TAG, "formatDate")
        try {
            val now = Date()

            val calendar = Calendar.getInstance()
            // A null date puts the calendar at the epoch, and isInFuture below is then false.
            calendar.timeInMillis =
                beginDate?.time ?: 0

            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)

            val year = calendar.get(Calendar.YEAR)
            val week = calendar.get(Calendar.WEEK_OF_YEAR)
            val dayYear = calendar.get(Calendar.DAY_OF_YEAR)

            // The same calendar is reused for now, so the date fields must be read before this
            // reassignment.
            calendar.timeInMillis = now.time

            val currentYear = calendar.get(Calendar.YEAR)
            val currentWeek = calendar.get(Calendar.WEEK_OF_YEAR)
            val currentDayYear = calendar.get(Calendar.DAY_OF_YEAR)
            val isInFuture = beginDate?.after(now) ?: false
            // The hour is shown only when the time is not exactly midnight. A date at 00:00 with
            // showHour true still uses the pattern without the hour, while 00:05 uses the pattern
            // with it.
            val showHourTmp = showHour && (hour > 0 || minute > 0)

            return StringUtils.capitalize(
                when {
                    year == currentYear && dayYear == currentDayYear - 1 -> {
                        if (showHourTmp) SimpleDateFormat(context?.getString(R.string.begin_yesterday_no_end_with_hour))
                        else {
                            context?.getString(R.string.begin_today_no_end)?.let { Log.d(TAG, it) }
                            SimpleDateFormat(context?.getString(R.string.begin_yesterday_no_end))
                        }
                    }
                    year == currentYear && dayYear == currentDayYear -> {
                        if (showHourTmp) SimpleDateFormat(context?.getString(R.string.begin_today_no_end_with_hour))
                        else {
                            context?.getString(R.string.begin_today_no_end)?.let { Log.d(TAG, it) }
                            SimpleDateFormat(context?.getString(R.string.begin_today_no_end))
                        }
                    }
                    year == currentYear && dayYear == currentDayYear + 1 -> {
                        if (showHourTmp) SimpleDateFormat(context?.getString(R.string.begin_tomorrow_no_end_with_hour))
                        else SimpleDateFormat(context?.getString(R.string.begin_tomorrow_no_end))
                    }
                    // Only future dates in the current week, less than seven days ahead (late
                    // December can be counted in week 1), get the week pattern. Past days
                    // earlier this week fall through to the year pattern. Like the other branches,
                    // this depends on yesterday, today and tomorrow being tested first.
                    year == currentYear && week == currentWeek && isInFuture && dayYear - currentDayYear < 7 -> {
                        if (showHourTmp) SimpleDateFormat(context?.getString(R.string.begin_in_week_no_end_with_hour))
                        else SimpleDateFormat(context?.getString(R.string.begin_in_week_no_end))
                    }
                    year == currentYear -> {
                        if (showHourTmp) SimpleDateFormat(context?.getString(R.string.begin_in_year_no_end_with_hour))
                        else SimpleDateFormat(context?.getString(R.string.begin_in_year_no_end))
                    }
                    else -> {
                        if (showHourTmp) SimpleDateFormat(context?.getString(R.string.begin_other_no_end_with_hour))
                        else SimpleDateFormat(context?.getString(R.string.begin_other_no_end))
                    }
                }.format(beginDate)
            )!!
        } catch (e: Exception) {
            Log.e(TAG, "Exception occured when formatting date $beginDate", e)

            // The fallback always includes the hour, whatever showHour was.
            return SimpleDateFormat(context?.getString(R.string.begin_other_no_end_with_hour)).format(
                beginDate
            )
        }
    }

    @SuppressWarnings("WeakerAccess")
    fun formatDate(date: Date?, format: String): String {
        Log.d(TAG, "formatDate")
        return SimpleDateFormat(format).format(date)
    }

    /**
     * Keeps the no-hour default for callers that pass no showHour flag.
     */
    fun formatDateShort(context: Context, beginDate: Date): String {
        Log.d(TAG, "formatDateShort")
        return formatDateShort(context, beginDate, false)
    }

    /**
     * Follows the same branch order and midnight rule as formatDate, but uses the short resource
     * patterns. Its fallback on error is the long begin_other_no_end_with_hour pattern.
     */
    fun formatDateShort(context: Context?, beginDate: Date?, showHour: Boolean): String {
        Log.d(TAG, "formatDateShort")
        try {
            val now = Date()

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = beginDate?.time ?: 0

            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)

            val year = calendar.get(Calendar.YEAR)
            val week = calendar.get(Calendar.WEEK_OF_YEAR)
            val dayYear = calendar.get(Calendar.DAY_OF_YEAR)

            calendar.timeInMillis = now.time

            val currentYear = calendar.get(Calendar.YEAR)
            val currentWeek = calendar.get(Calendar.WEEK_OF_YEAR)
            val currentDayYear = calendar.get(Calendar.DAY_OF_YEAR)
            val isInFuture = beginDate?.after(now) ?: false
            val showHourTmp = showHour && (hour > 0 || minute > 0)

            return StringUtils.capitalize(
                when {
                    year == currentYear && dayYear == currentDayYear - 1 -> {
                        if (showHourTmp) SimpleDateFormat(context?.getString(R.string.begin_short_yesterday_no_end_with_hour))
                        else {
                            context?.getString(R.string.begin_today_no_end)?.let { Log.d(TAG, it) }
                            SimpleDateFormat(context?.getString(R.string.begin_short_yesterday_no_end))
                        }
                    }
                    year == currentYear && dayYear == currentDayYear -> {
                        if (showHourTmp) SimpleDateFormat(context?.getString(R.string.begin_short_today_no_end_with_hour))
                        else {
                            context?.getString(R.string.begin_today_no_end)?.let { Log.d(TAG, it) }
                            SimpleDateFormat(context?.getString(R.string.begin_short_today_no_end))
                        }
                    }
                    year == currentYear && dayYear == currentDayYear + 1 -> {
                        if (showHourTmp) SimpleDateFormat(context?.getString(R.string.begin_short_tomorrow_no_end_with_hour))
                        else SimpleDateFormat(context?.getString(R.string.begin_short_tomorrow_no_end))
                    }
                    year == currentYear && week == currentWeek && isInFuture && dayYear - currentDayYear < 7 -> {
                        if (showHourTmp) SimpleDateFormat(context?.getString(R.string.begin_short_in_week_no_end_with_hour))
                        else SimpleDateFormat(context?.getString(R.string.begin_short_in_week_no_end))
                    }
                    year == currentYear -> {
                        if (showHourTmp) SimpleDateFormat(context?.getString(R.string.begin_short_in_year_no_end_with_hour))
                        else SimpleDateFormat(context?.getString(R.string.begin_short_in_year_no_end))
                    }
                    else -> {
                        if (showHourTmp) SimpleDateFormat(context?.getString(R.string.begin_short_other_no_end_with_hour))
                        else SimpleDateFormat(context?.getString(R.string.begin_short_other_no_end))
                    }
                }.format(beginDate)
            )!!

        } catch (e: Exception) {
            Log.e(TAG, "Exception occured when formatting date $beginDate", e)
            return SimpleDateFormat(context?.getString(R.string.begin_other_no_end_with_hour)).format(
                beginDate
            )
        }
    }

    /**
     * Formats both ends with time_format, then places them as the two arguments of the
     * time_format_period template, in begin-then-end order.
     */
    fun formatTimePeriod(context: Context?, begin: Date?, end: Date?): String {
        Log.d(TAG, "formatTimePeriod")
        val internalFormat = SimpleDateFormat(context?.getString(R.string.time_format))

        val formattedBegin = internalFormat.format(begin)
        val formattedEnd = internalFormat.format(end)

        return String.format(
            context?.getString(R.string.time_format_period).toString(), formattedBegin, formattedEnd
        )
    }

    fun formatDateInHourMin(context: Context, dateToformat: Date): String {
        Log.d(TAG, "formatDateInHourMin")
        val internalFormat = SimpleDateFormat(context.getString(R.string.time_format))

        return internalFormat.format(dateToformat)
    }

    /**
     * "hours" is checked first because replacing "hour" inside "hours" would leave "hs". For
     * example, "2 hours 30 mins" becomes "2 h 30 mins".
     */
    fun formatStringTimeInHMin(dateToformat: String): String {
        Log.d(TAG, "formatStringTimeInHMin")

        return if (dateToformat.contains(HOURS))
            dateToformat.replace(HOURS, H)
        else
            dateToformat.replace(HOUR, H)
    }

    fun formatStringTimeInHourMin(
        context: Context, dateToformat: String, deleteLeadingZeroForHour: Boolean,
        deleteZeroForMinute: Boolean
    ): String {
        Log.d(TAG, "formatStringTimeInHourMin")
        // Text that does not parse becomes the current time, so the result then shows the time of
        // the call.
        val date = parseStringToDateISO8601(dateToformat)
        // deleteZeroForMinute only has an effect when deleteLeadingZeroForHour is true. The other
        // branch always uses the full time_format.
        return if (deleteLeadingZeroForHour)
            formatTimeInHourMin(context, date, deleteZeroForMinute)
        else
            formatDateInHourMin(context, date)
    }

    /**
     * With deleteZeroForMinute, a whole hour such as 09:00 uses the pattern without minutes, while
     * 09:15 keeps them. Without the flag, minutes are always shown.
     */
    fun formatTimeInHourMin(context: Context, dateToformat: Date?, deleteZeroForMinute: Boolean): String {
        Log.d(TAG, "formatTimeInHourMin")

        val internalFormat = if (deleteZeroForMinute) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis =
                dateToformat?.time ?: 0

            if (calendar.get(Calendar.MINUTE) == 0)
                SimpleDateFormat(context.getString(R.string.time_format_without_min_and_leading_zero))
            else
                SimpleDateFormat(context.getString(R.string.time_format_without_leading_zero))
        } else {
            SimpleDateFormat(context.getString(R.string.time_format_without_leading_zero))
        }

        return internalFormat.format(dateToformat)
    }

    /**
     * Same shortening as formatStringTimeInHMin, except that text containing neither word comes
     * back unchanged without a replace call.
     */
    fun formatTimeInHMin(date: String): String {
        Log.d(TAG, "formatTimeInHMin")
        return if (date.contains(HOURS))
            date.replace(HOURS, H)
        else if (date.contains(HOUR))
            date.replace(HOUR, H)
        else
            date
    }

    /**
     * Keeps the input order and produces one output entry for each input string. Each entry keeps
     * its minutes and drops the hour's leading zero, and an unparsable entry shows the current
     * time.
     */
    fun formatListStringTimePeriodInHourMin(
        context: Context,
        listDateToFormat: List<String>
    ): List<String> {
        Log.d(TAG, "formatListStringTimePeriodInHourMin")
        val result = mutableListOf<String>()
        for (dateString in listDateToFormat) {
            val date = parseStringToDateISO8601(dateString)
            result.add(formatTimeInHourMin(context, date, false))
        }
        return result
    }

    /**
     * A parse failure is logged and returns the current time, so callers cannot tell bad input
     * from now. DateFormat.parse reads from the start of the string and may ignore trailing text.
     */
    fun parseStringToDateISO8601(dateToParse: String): Date {
        Log.d(TAG, "parseStringToDateISO8601")

        val dateFormat = SimpleDateFormat(ISO8601_PATTERN)

        return try {
            dateFormat.parse(dateToParse)
        } catch (e: ParseException) {
            Log.e(TAG, "parseStringToDateISO8601: ", e)
            Date()
        }

    }

    /**
     * Compares year and day of year in the default time zone, ignoring the time of day.
     */
    fun isToday(date: Date?): Boolean {
        Log.d(TAG, "isToday")
        val todayCalendar = Calendar.getInstance()
        val dateCalendar = Calendar.getInstance()
        todayCalendar.time = Date()
        dateCalendar.time =
            date
        return (todayCalendar.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR)
                && todayCalendar.get(Calendar.DAY_OF_YEAR) == dateCalendar.get(Calendar.DAY_OF_YEAR))
    }

    /**
     * Matches on calendar day only, so 08:00 and 23:59 on the same date are equal.
     */
    fun isSameDay(date1: Date?, date2: Date?): Boolean {
        Log.d(TAG, "isSameDay")
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar1.time = date1
        calendar2.time = date2
        return (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR))
    }

    /**
     * Compares only hour and minute and ignores the date and seconds, so 10:15 on Monday matches
     * 10:15 on Friday.
     */
    fun isSameHours(date1: Date?, date2: Date?): Boolean {
        Log.d(TAG, "isSameHours")
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar1.time = date1
        calendar2.time = date2
        return (calendar1.get(Calendar.HOUR_OF_DAY) == calendar2.get(Calendar.HOUR_OF_DAY)
                && calendar1.get(Calendar.MINUTE) == calendar2.get(Calendar.MINUTE))
    }

    /**
     * LocalDate.toDate gives the start of the day, so any time fields in dateFormat show midnight.
     */
    fun addOneWeek(dateFormat: String): String {
        Log.d(TAG, "addOneWeek")
        return SimpleDateFormat(dateFormat).format(LocalDate.now().plusWeeks(1).toDate())
    }

    fun addTwoWeeks(dateFormat: String): String {
        Log.d(TAG, "addTwoWeeks")
        return SimpleDateFormat(dateFormat).format(LocalDate.now().plusWeeks(2).toDate())
    }

    /**
     * Joda clamps the day to the end of a shorter month, so 31 January plus one month gives the
     * last day of February.
     */
    fun addOneMonth(dateFormat: String): String {
        Log.d(TAG, "addOneMonth")
        return SimpleDateFormat(dateFormat).format(LocalDate.now().plusMonths(1).toDate())
    }

    fun addTwoMonth(dateFormat: String): String {
        Log.d(TAG, "addTwoMonth")
        return SimpleDateFormat(dateFormat).format(LocalDate.now().plusMonths(2).toDate())
    }

    @SuppressWarnings("WeakerAccess")
    @Throws(ParseException::class)
    fun getDateFromMonthlyFormat(date: String) : String {
        Log.d(TAG, "getDateFromMonthlyFormat")
        val cal = Calendar.getInstance()
        cal.time = SimpleDateFormat(MONTHLY_FORMAT).parse(date)
        // months is zero-based, matching Calendar.MONTH.
        val monthName = DateFormatSymbols().months[cal.get(Calendar.MONTH)]
        return "$monthName ${cal.get(Calendar.YEAR)}"
    }
}
