/*
 * Copies a wheel's selected position into DatePickerDialog's fields through the dialog's current
 * lists: index 0 month, 1 year, anything else day. Month and year changes rebuild the day range
 * from the new year and month.
 */
package app.melbenex.ui

import com.cheonjaeung.powerwheelpicker.android.WheelPicker

class WheelValueListener(private val owner: DatePickerDialog, private val index: Int) :
    WheelPicker.OnItemSelectedListener {

    override fun onItemSelected(wheelPicker: WheelPicker, position: Int) {
        onValueChanged(wheelPicker, position)
    }


    fun onValueChanged(picker: WheelPicker, position: Int) {


        when (index) {
            0 -> {

                owner.apply {
                    selectedMonth = monthList[position]
                    updateDayRange(selectedYear, selectedMonth)
                }
            }

            1 -> {
                owner.apply {
                    selectedYear = yearList[position]
                    updateDayRange(selectedYear, selectedMonth)
                }
            }

            else -> {
                owner.apply {


                    // dayList is the list after the latest updateDayRange, so position 0 is day 1.
                    selectedDay = dayList[position]
                }
            }
        }


    }
}
