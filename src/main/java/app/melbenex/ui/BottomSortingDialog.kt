/*
 * Shows four sort options in a bottom sheet, puts a check mark on the stored choice and passes the
 * clicked option's subName to callback. onCreate reads the stored position, wires the close and
 * cancel buttons to dismiss, and hands optionList with that position to SortingOptionsAdapter. The
 * adapter's clicks come back through onClick. Clicking a row neither dismisses this sheet nor
 * writes the preference here.
 */
package app.melbenex.ui

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.SortingDialogBinding
import com.tallelio.melbenex.R
import com.tallelio.melbenex.screen.detail.BottomSortingOptions
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSortingDialog(context: Context, private val callback: (String) -> Any?) :
    BottomSheetDialog(context) {
    /**
     * setContentView in init reads this, so the layout is inflated when the dialog is constructed,
     * before onCreate runs.
     */
    val binding by lazy { SortingDialogBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)

    }


    /**
     * Keeps the constructor's context, which is not otherwise a property, for the preference read
     * and the layout manager in onCreate.
     */
    private val appContext = context
    /**
     * The position in this list is compared with the stored value: 0 recent edit, 1 ascending,
     * 2 high to low, 3 low to high. The callback gets the option's subName.
     */
    private val optionList = ArrayList(
        listOf(
            BottomSortingOptions(
                R.drawable.icon_49,
                context.getString(R.string.most_recently_modified),
                context.getString(R.string.recent_edit)
            ), BottomSortingOptions(
                R.drawable.ascending_order,
                context.getString(R.string.most_recently_modified),
                context.getString(R.string.asc)
            ), BottomSortingOptions(
                R.drawable.icon_48,
                context.getString(R.string.largest_file),
                context.getString(R.string.high_to_low)
            ), BottomSortingOptions(
                R.drawable.icon_47,
                context.getString(R.string.largest_file),
                context.getString(R.string.low_to_high)
            )
        )
    )
    private val adapter by lazy { SortingOptionsAdapter(::onClick) }

    /**
     * -1 means no choice; no row position equals it, so no check mark is shown.
     */
    private var selectedOption = -1
    private var query: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {


            closeButton.setOnClickListener {


                dismiss()

            }

            cancelButton.setOnClickListener {
                dismiss()
            }
            // This is read on every onCreate, so reopening the sheet shows the last stored
            // position. A missing key gives -1.
            selectedOption = appContext.getSharedPreferences(
                "Favourite",
                Context.MODE_PRIVATE
            ).getInt("Bottom Sorting Options", -1)
            query = ""
            list.adapter = adapter
            list.layoutManager = LinearLayoutManager(appContext)


            adapter.submitList(optionList, selectedOption)

        }


    }

    /**
     * Only forwards the subName; callback's return value is ignored.
     */
    private fun onClick(subName: String) {


        callback(subName)



    }

}
