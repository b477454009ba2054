/*
 * Routes a view click to one action chosen by kind, casting target and extra to the types that
 * branch expects. Kinds 0 to 3 toggle select-all for the audio, document, image and video tabs.
 * Each of those flips the fragment's mode, swaps the icon, sets isSelected on every item of the
 * matching SummaryActivity list and pushes the selection to the fragment's view model. Other kinds
 * forward to helper classes or handle a language pick, a two-step date range, sorting, exit,
 * confirmation and showing a player. Any unmatched kind opens an input dialog.
 */
package app.audio

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.input.InputDialog
import app.exit.ExitDialog
import app.melbenex.ui.BottomSortingDialog
import app.melbenex.ui.DatePickerDialog
import app.information.ConfirmDialog
import app.media.picker.ListCallback as RecoveredFilesCallback
import app.media.picker.RecoveredFilesFragment
import app.picker.LanguageAdapter
import app.recovery.ui.SummaryCallback
import app.util.DateUtils
import com.tallelio.melbenex.R
import com.tallelio.melbenex.adapter.LanguageItem
import app.ui.ActivityInformationBinding
import app.ui.SettingsBinding
import app.ui.DatePickerBinding
import com.tallelio.melbenex.screen.detail.DetailActivity
import com.tallelio.melbenex.screen.home.MainActivity
import com.tallelio.melbenex.screen.information.InformationActivity
import com.tallelio.melbenex.screen.summary.SummaryActivity
import com.yandex.div.core.view2.BindingContext
import com.yandex.div.core.view2.divs.DivActionBinder
import com.yandex.div.json.expressions.Expression
import yads.i82
import yads.n0_2
import yads.pb
import yads.r90
import yads.u90

class ClickDispatcher(
    val kind: Int,
    val target: Any,
    val extra: Any,
) : View.OnClickListener {
    /**
     * A kind paired with the wrong target or extra types throws ClassCastException only when the
     * view is clicked, not when the listener is built.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as AudioFragment
                // The mode is flipped before the branch, so the first tap (mode false to true)
                // selects all and the next one clears all.
                fragment.isSelectionMode = !fragment.isSelectionMode

                val binding = extra as SettingsBinding

                if (fragment.isSelectionMode) {
                    (binding.selectAllIcon as ImageView).setImageResource(R.drawable.ic_checked_mark)

                    // Mark all items as selected
                    SummaryActivity.audioFiles.forEach { it.isSelected = true }
                    // Both the view model's selection and the selectedFiles LiveData are updated,
                    // so anything observing selectedFiles sees the full list.
                    fragment.getViewModel()
                        .updateSelection(SummaryActivity.audioFiles.filter { it.isSelected })
                    // setValue must run on the main thread, which holds because click callbacks
                    // arrive there.
                    fragment.getViewModel().selectedFiles
                        .setValue(SummaryActivity.audioFiles.filter { it.isSelected })
                } else {
                    (binding.selectAllIcon as ImageView).setImageResource(R.drawable.ic_unchecked_mark)

                    // Mark all items as unselected
                    SummaryActivity.audioFiles.forEach { it.isSelected = false }
                    fragment.getViewModel()
                        .updateSelection(SummaryActivity.audioFiles.filter { !it.isSelected })
                    fragment.getViewModel().selectedFiles
                        .setValue(SummaryActivity.audioFiles.filter { it.isSelected })
                }
            }
            // Same toggle as kind 0, applied to DocumentFragment and
            // SummaryActivity.documentFiles.
            1 -> {
                val fragment = target as DocumentFragment
                fragment.isSelectionMode = !fragment.isSelectionMode

                val binding = extra as SettingsBinding

                if (fragment.isSelectionMode) {
                    (binding.selectAllIcon as ImageView).setImageResource(R.drawable.ic_checked_mark)

                    // Mark all items as selected
                    SummaryActivity.documentFiles.forEach { it.isSelected = true }
                    fragment.getViewModel()
                        .updateSelection(SummaryActivity.documentFiles.filter { it.isSelected })
                    fragment.getViewModel().selectedFiles
                        .setValue(SummaryActivity.documentFiles.filter { it.isSelected })
                } else {
                    (binding.selectAllIcon as ImageView).setImageResource(R.drawable.ic_unchecked_mark)

                    // Mark all items as unselected
                    SummaryActivity.documentFiles.forEach { it.isSelected = false }
                    fragment.getViewModel()
                        .updateSelection(SummaryActivity.documentFiles.filter { !it.isSelected })
                    fragment.getViewModel().selectedFiles
                        .setValue(SummaryActivity.documentFiles.filter { it.isSelected })
                }
            }
            // Same toggle, applied to ImageFragment and SummaryActivity.imageFiles.
            2 -> {
                val fragment = target as ImageFragment
                fragment.isSelectionMode = !fragment.isSelectionMode

                val binding = extra as SettingsBinding

                if (fragment.isSelectionMode) {
                    (binding.selectAllIcon as ImageView).setImageResource(R.drawable.ic_checked_mark)

                    // Mark all items as selected
                    SummaryActivity.imageFiles.forEach { it.isSelected = true }
                    fragment.getViewModel()
                        .updateSelection(SummaryActivity.imageFiles.filter { it.isSelected })
                    fragment.getViewModel().selectedFiles
                        .setValue(SummaryActivity.imageFiles.filter { it.isSelected })
                } else {
                    (binding.selectAllIcon as ImageView).setImageResource(R.drawable.ic_unchecked_mark)

                    // Mark all items as unselected
                    SummaryActivity.imageFiles.forEach { it.isSelected = false }
                    fragment.getViewModel()
                        .updateSelection(SummaryActivity.imageFiles.filter { !it.isSelected })
                    fragment.getViewModel().selectedFiles
                        .setValue(SummaryActivity.imageFiles.filter { it.isSelected })
                }
            }
            // Same toggle, applied to VideoFragment and SummaryActivity.videoFiles.
            3 -> {
                val fragment = target as VideoFragment
                fragment.isSelectionMode = !fragment.isSelectionMode

                val binding = extra as SettingsBinding

                if (fragment.isSelectionMode) {
                    (binding.selectAllIcon as ImageView).setImageResource(R.drawable.ic_checked_mark)

                    // Mark all items as selected
                    SummaryActivity.videoFiles.forEach { it.isSelected = true }
                    fragment.getViewModel()
                        .updateSelection(SummaryActivity.videoFiles.filter { it.isSelected })
                    fragment.getViewModel().selectedFiles
                        .setValue(SummaryActivity.videoFiles.filter { it.isSelected })
                } else {
                    (binding.selectAllIcon as ImageView).setImageResource(R.drawable.ic_unchecked_mark)

                    // Mark all items as unselected
                    SummaryActivity.videoFiles.forEach { it.isSelected = false }
                    fragment.getViewModel()
                        .updateSelection(SummaryActivity.videoFiles.filter { !it.isSelected })
                    fragment.getViewModel().selectedFiles
                        .setValue(SummaryActivity.videoFiles.filter { it.isSelected })
                }
            }
            // Kinds 4 to 7 only forward the click, with target, extra and the clicked view, to a
            // static function on another class.
            4 -> i82.a(target as i82, extra as CheckBox, view)
            5 -> n0_2.a(target as n0_2, extra as u90, view)
            6 -> pb.a(target as pb, extra as r90, view)
            7 -> DivActionBinder.a(target as Expression, extra as BindingContext, view)
            8 -> {
                val adapter = target as LanguageAdapter
                val item = extra as LanguageItem
                // The callback runs before selectedLanguage changes, so it still sees the previous
                // selection on the adapter.
                adapter.onLanguageSelected.invoke(item)
                adapter.selectedLanguage = item
                // A full data-set refresh redraws every row, clearing the old row's highlight and
                // showing the new one.
                adapter.notifyDataSetChanged()
            }
            9 -> {
                val dialog = target as DatePickerDialog
                // A zero startDateMillis means no start date is stored yet, so the first confirm
                // records the start and a later one records the end.
                if (dialog.startDateMillis == 0L) {
                    // The date is built as the month name, day and year joined by a comma and
                    // space, and DateUtils.parseDate turns it into milliseconds.
                    dialog.startDateMillis = DateUtils.parseDate(
                        DatePickerDialog.monthName(dialog.selectedMonth) + ", " + dialog.selectedDay + ", " + dialog.selectedYear
                    )
                    // Stored in the private "Favourite" preferences under "start_date"; apply
                    // writes in the background without blocking the click.
                    val preferences = dialog.hostContext.getSharedPreferences("Favourite", Context.MODE_PRIVATE)
                    preferences.edit().putLong("start_date", dialog.startDateMillis).apply()
                } else {
                    // extra is cast only on this second confirm, so the first confirm works even
                    // if extra is not a DatePickerBinding.
                    val binding = extra as DatePickerBinding
                    binding.titleText.text = dialog.hostContext.getString(R.string.end_date)
                    dialog.endDateMillis = DateUtils.parseDate(
                        DatePickerDialog.monthName(dialog.selectedMonth) + ", " + dialog.selectedDay + ", " + dialog.selectedYear
                    )

                    // If the parsed end is zero, nothing is saved, the callback is not run and the
                    // dialog stays open for another try.
                    if (dialog.endDateMillis != 0L) {
                        val preferences = dialog.hostContext.getSharedPreferences("Favourite", Context.MODE_PRIVATE)
                        preferences.edit().putLong("end_date", dialog.endDateMillis).apply()
                        // The callback receives the start and end in milliseconds as a pair,
                        // before the dialog closes.
                        dialog.callback.invoke(Pair(dialog.startDateMillis, dialog.endDateMillis))
                        dialog.dismiss()
                    }
                }
            }
            10 -> {
                val activity = target as DetailActivity
                val list = extra as List<*>
                // The list is handed to SummaryCallback kind 2, which acts on it once a sort
                // choice is made.
                BottomSortingDialog(activity, SummaryCallback(2, activity, list)).show()
            }
            11 -> {
                val activity = target as MainActivity
                extra as ExitDialog
                // The task moves to the background without finishing the activity, and only then
                // is the exit dialog dismissed.
                activity.moveTaskToBack(true)
                extra.dismiss()
            }
            12 -> {
                val activity = target as InformationActivity
                extra as String
                // The string extra travels to SummaryCallback kind 3, which runs when the dialog
                // is confirmed.
                val confirmDialog = ConfirmDialog(activity, true, SummaryCallback(3, activity, extra))
                confirmDialog.show()
            }
            13 -> {
                val binding = target as ActivityInformationBinding
                binding.previewLayout.root.visibility = View.GONE
                binding.playerContainer.visibility = View.VISIBLE
                val activity = extra as InformationActivity
                // The player view is switched from the preview and given the activity's existing
                // player instance; no new player is created here.
                activity.binding.playerView.setPlayer(activity.exoPlayer)
            }
            else -> {
                val recycler = target as RecyclerView
                val fragment = extra as RecoveredFilesFragment
                // Every kind not matched above lands here, so target must be a RecyclerView and
                // extra a RecoveredFilesFragment; the dialog uses the recycler's context.
                val loader = InputDialog(

                    recycler.context,
                    "",
                    RecoveredFilesCallback(fragment, 2)
                )
                loader.show()
            }
        }
    }
}
