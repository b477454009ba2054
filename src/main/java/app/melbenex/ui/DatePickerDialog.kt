/*
 * Lets the user pick a date on three wheel pickers (month, day, year) whose current values live in
 * selectedYear, selectedMonth and selectedDay. Each wheel has a WheelValueListener that writes its
 * value back into these fields by index (0 month, 1 year, 2 day). Month and year changes call
 * updateDayRange, which swaps in a day wheel with the right length. The year wheel offers 2015
 * through the current year, and the confirm button is handed to ClickDispatcher.
 */
package app.melbenex.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import app.audio.ClickDispatcher
import app.picker.SelectionHandler
import app.ui.DatePickerBinding
import com.tallelio.melbenex.R
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Picks a year, month and day, twice: the first confirm keeps the start date, the second the end
 * date, and then the callback gets Pair(start, end) in milliseconds (ClickDispatcher kind 9).
 */
class DatePickerDialog(context: Context, val callback: SelectionHandler) :
    Dialog(context) {

    val binding by lazy { DatePickerBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
        // Makes the window background transparent, so only the layout's own background is drawn.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * Kept for the theme colour lookups in onCreate.
     */
    val hostContext = context

    // The start and end dates picked so far (local midnight in milliseconds); 0 while not picked.
    var startDateMillis = 0L
    var endDateMillis = 0L

    private fun buildYearList(): ArrayList<Int> {
        val yearsList = ArrayList<Int>()

        // Boot time on the wall clock is now minus the time elapsed since boot. It feeds only the
        // log line below.
        val deviceBootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime()

        val firstBootDate = Date(deviceBootTime)

        val firstYear = SimpleDateFormat("yyyy", Locale.getDefault()).format(firstBootDate)
        Log.d("getAllYearsMonthsAndDays", "The year the device was first boot: ${firstYear.toInt()}")

        val currentYear = LocalDate.now().year

        // The offered years always start at 2015, whatever the boot year
        for (year in 2015..currentYear) {
            yearsList.add(year)
        }


        return yearsList
    }

    /**
     * These default to today, so the wheels open on today's date.
     */
    var selectedYear = LocalDate.now().year
    var selectedMonth = LocalDate.now().monthValue
    var selectedDay = LocalDate.now().dayOfMonth
    val textSize = 14f
    val monthList = (1..12).toList().map { it }
    /**
     * This is a var because updateDayRange replaces it, and WheelValueListener maps day positions
     * through the current list.
     */
    var dayList = (1..31).toList().map { it }

    /**
     * Picks the month's length, refreshes the old day adapter, then builds a new adapter from the
     * first to the last day and sets it on the day wheel. selectedDay is left unchanged.
     */
    fun updateDayRange(year: Int, month: Int) {
        val days = when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            // The leap test is year divisible by 4 and not by 100: 2024 gives 29, 2023 gives 28.
            2 -> if (year % 4 == 0 && year % 100 != 0) 29 else 28
            else -> 30
        }


        dayList = (1..days).toList().map { it }
        dayAdapter.apply {
            items.clear()
            items.addAll(dayList)
            notifyItemRangeChanged(items.size - 5, 5)
        }
        dayAdapter = WheelNumberAdapter(dayList[0], dayList[dayList.size - 1])
        binding.dayPicker.setAdapter(dayAdapter)
    }

    /**
     * These are assigned in onCreate. updateDayRange touches dayAdapter, so calling it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var yearAdapter: WheelNumberAdapter
    private lateinit var monthAdapter: WheelNumberAdapter
    private lateinit var dayAdapter: WheelNumberAdapter
    /**
     * Built at construction from buildYearList, so the range is fixed for the dialog's lifetime.
     */
    val yearList = buildYearList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            monthAdapter = WheelNumberAdapter(monthList)

            dayAdapter = WheelNumberAdapter(dayList[0], dayList[dayList.size - 1])
            yearAdapter = WheelNumberAdapter(yearList[0], yearList[yearList.size - 1])

            monthPicker.apply {

                // Position is the value's index in its list, so month 5 scrolls to position 4.
                recyclerView.scrollToPosition(monthList.indexOf(selectedMonth))
                // These listener indices must match WheelValueListener's when: 0 month, 1 year and
                // 2 day (the day wheel, below).
                addOnItemSelectedListener(WheelValueListener(this@DatePickerDialog, 0))



            }
            dayPicker.apply {

                recyclerView.scrollToPosition(dayList.indexOf(selectedDay))
                addOnItemSelectedListener(WheelValueListener(this@DatePickerDialog, 2))


            }
            yearPicker.apply {

                recyclerView.scrollToPosition(yearList.indexOf(selectedYear))
                addOnItemSelectedListener(WheelValueListener(this@DatePickerDialog, 1))


            }

            // Adapters are attached only after the scroll positions and listeners are set.
            monthPicker.setAdapter(monthAdapter)
            dayPicker.setAdapter(dayAdapter)
            yearPicker.setAdapter(yearAdapter)

            // Each wheel gets the same effector: idle and selected text colours come from theme
            // attributes, with text size 14.
            monthPicker.addItemEffector(
                WheelTextColor(
                    wheelPicker = monthPicker,
                    idleTextColor = resolveThemeColor(hostContext, R.attr.testOnBackground),
                    selectedTextColor = resolveThemeColor(hostContext, R.attr.primaryColor),
                    size = textSize
                )
            )
            dayPicker.addItemEffector(
                WheelTextColor(
                    wheelPicker = dayPicker,
                    idleTextColor = resolveThemeColor(hostContext, R.attr.testOnBackground),
                    selectedTextColor = resolveThemeColor(hostContext, R.attr.primaryColor),
                    size = textSize
                )
            )
            yearPicker.addItemEffector(
                WheelTextColor(
                    wheelPicker = yearPicker,
                    idleTextColor = resolveThemeColor(hostContext, R.attr.testOnBackground),
                    selectedTextColor = resolveThemeColor(hostContext, R.attr.primaryColor), size = textSize
                )
            )

            cancelButton.setOnClickListener {
                dismiss()
            }

            confirmButton.setOnClickListener(ClickDispatcher(9, this@DatePickerDialog, binding))


        }


    }

    companion object {
        /**
         * Maps 1 to 12 to English month names. Any other value, such as 0 or 13, gives "January".
         */
        fun monthName(month: Int): String {
            return when (month) {
                1 -> "January"
                2 -> "February"
                3 -> "March"
                4 -> "April"
                5 -> "May"
                6 -> "June"
                7 -> "July"
                8 -> "August"
                9 -> "September"
                10 -> "October"
                11 -> "November"
                12 -> "December"
                else -> "January"
            }
        }
    }
}
