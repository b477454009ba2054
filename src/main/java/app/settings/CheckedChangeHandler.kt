/*
 * Reacts to checked-state changes for three kinds of target. Kind 0 forwards the change to
 * SwitchView.b with a Boolean callback. Kind 1 regroups a DetailActivity's list by last-modified
 * time and resubmits it to its adapter. Any other kind saves the theme switch and recreates the
 * activity. The target is cast by kind, so a mismatched kind and target throws ClassCastException.
 */
package app.settings

import android.widget.CompoundButton
import app.melbenex.scan.FileUtils
import app.picker.FileGroupAdapter
import app.settingscreen.SettingFragment
import com.google.android.material.chip.Chip
import com.tallelio.melbenex.screen.detail.DetailActivity
import com.tallelio.melbenex.screen.home.MainActivity
import com.yandex.div.internal.widget.SwitchView

/**
 * Shared checked-change listener; [kind] selects which [target] it serves.
 */
public class CheckedChangeHandler(
    public val kind: Int,
    public val target: Any
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> SwitchView.b(target as (Boolean) -> Unit, button, isChecked)
            1 -> {
                val activity = target as DetailActivity
                // Both branches submit the same arguments, so every toggle rebuilds the groups
                // from currentList regardless of the new state.
                if (isChecked) {
                    FileGroupAdapter.submitFiles(
                        activity.fileGroupAdapter,
                        FileUtils.groupByLastModified(activity.currentList),
                        activity.allFilesSelected,
                        0,
                        activity.searchText,
                        16
                    )
                } else {
                    FileGroupAdapter.submitFiles(
                        activity.fileGroupAdapter,
                        FileUtils.groupByLastModified(activity.currentList),
                        activity.allFilesSelected,
                        0,
                        activity.searchText,
                        16
                    )
                }
            }
            else -> {
                val fragment = target as SettingFragment
                val editor = fragment.sharedPreferences.edit()
                editor.putBoolean("theme_mode", isChecked)
                // apply() writes to disk in the background, but the in-memory preferences already
                // hold the new value before the activity is recreated.
                editor.apply()
                // The flag is set before recreate() so that the home screen can tell that a theme
                // change caused the restart.
                MainActivity.needsRecreate = true
                fragment.requireActivity().recreate()
            }
        }
    }
}
