/*
 * Holds the date picker dialog's views in final fields, so callers reach the three wheels and both
 * buttons without any lookup. inflate hands construction to FactoryInvoker and casts what it
 * returns, and getRoot returns the root passed to the constructor.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cheonjaeung.powerwheelpicker.android.WheelPicker;

/**
 * Views of dialog_custom_pickers (month, day and year wheels). The body is app.screens.FactoryInvoker kind 17.
 */
public final class DatePickerBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final TextView cancelButton;
    public final TextView titleText;
    public final WheelPicker monthPicker;
    public final TextView confirmButton;
    public final WheelPicker dayPicker;
    public final View separator;
    public final WheelPicker yearPicker;

    /**
     * Parameter names differ from field names: llCancel becomes titleText, llSelectDate becomes
     * monthPicker and btnOk becomes confirmButton. The position in the argument list, not the
     * name, decides which field a view lands in.
     */
    public DatePickerBinding(
        ConstraintLayout root,
        TextView btnCancel,
        TextView llCancel,
        WheelPicker llSelectDate,
        TextView btnOk,
        WheelPicker selectDayPicker,
        View separator,
        WheelPicker selectYearPicker)
    {
        this.root = root;
        this.cancelButton = btnCancel;
        this.titleText = llCancel;
        this.monthPicker = llSelectDate;
        this.confirmButton = btnOk;
        this.dayPicker = selectDayPicker;
        this.separator = separator;
        this.yearPicker = selectYearPicker;
    }

    // The body is app.screens.FactoryInvoker kind 17.
    public static DatePickerBinding inflate(LayoutInflater inflater)
    {
        return (DatePickerBinding) new app.screens.FactoryInvoker(17, inflater).invoke();
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
