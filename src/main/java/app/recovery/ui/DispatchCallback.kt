/*
 * A function object whose kind picks one of nine unrelated UI actions. target holds the screen,
 * adapter or callback the action works on, and the invoke argument carries the event value. Each
 * branch casts both to the types it expects, so a kind paired with the wrong target fails with a
 * ClassCastException when it is invoked. Six branches return Unit, and kinds 2, 3 and 4 return a
 * computed value.
 */
package app.recovery.ui

import J1.D_2

import android.content.Intent


import com.tallelio.melbenex.adapter.LanguageItem
import app.picker.FileGroupAdapter as MediaFileAdapter

import com.tallelio.melbenex.screen.information.InformationActivity
import com.tallelio.melbenex.screen.summary.SummaryActivity

import dialog.ResultDialog

import app.fragments.ContactDeletedFragment
import com.tallelio.melbenex.screen.setting.DeviceContact

import app.settingscreen.LanguageFragment
import app.util.AppUtils


class DispatchCallback(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {

    /**
     * The no-argument form builds kind 4 around e.g_2.f, which is called with no arguments on
     * every invoke.
     */
    constructor() : this(4, e.g_2.f)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        when (kind) {
            4 -> {
                return (target as () -> Any?).invoke()
            }
            // Renders a collection element. An element that is the collection itself prints as the
            // marker, so a collection containing itself does not recurse. A null element prints as
            // "null".
            3 -> {
                return if (it === target) "(this Collection)" else it.toString()
            }
            0 -> {
                // Only true deletes. Each selected file is deleted and recorded, and then the view
                // model's selection is set to empty. false returns without doing anything, and any
                // non-Boolean argument throws.
                if (it as Boolean) {
                    target as SummaryActivity
                    for (i in SummaryActivity.selectedFiles) {
                        AppUtils.deleteFileAndRecord(target, i.filePath)
                        target.updateResult(SummaryActivity.resultCode)
                    }

                    // Clear the selection once the files are deleted
                    target.viewModelDelegate.value.selectedFiles.setValue(emptyList())
                    return Unit
                }
                return Unit
            }
            1 -> {
                it as R1.a_2
                target as A.f_2

                target.h_3 = it
                return Unit
            }
            2 -> {
                it as J1.a_2
                target as D_2
                return target.f(it)
            }
            5 -> {
                it as String

                target as MediaFileAdapter
                // Opens InformationActivity with the path under "Selected file" and the adapter's
                // mediaType under "mediaType"; the receiving screen has to read these exact keys.
                val intent = Intent(
                    target.context,
                    InformationActivity::class.java
                )
                intent.putExtra(
                    "Selected file",
                    it
                )
                intent.putExtra(
                    "mediaType",
                    target.mediaType
                )
                target.context.startActivity(intent)
                return Unit
            }
            6 -> {
                it as List<DeviceContact>
                target as ContactDeletedFragment
                // Replaces the selection with the given list instead of merging into it. It then
                // shows the count at full opacity, or 0 dimmed to 0.4 when the list is empty.
                target.selectedItems.clear()
                target.selectedItems.addAll(it)

                if (target.selectedItems.size > 0) {
                    target.binding.tvActiveCount.alpha = 1.0f
                    target.binding.tvActiveCount.text =
                        target.requireContext().getString(2131886567, target.selectedItems.size)
                } else {

                    target.binding.tvActiveCount.alpha = 0.4f
                    target.binding.tvActiveCount.text =
                        target.requireContext().getString(2131886567, 0)
                }

                return Unit
            }
            7 -> {
                it as String
                target as ResultDialog
                target.result = it
                return Unit
            }
            else -> {
                it as LanguageItem
                target as LanguageFragment
                // Every kind outside 0 to 7 ends up here. It stores a new LanguageItem built from
                // the item's code and name, not the item itself, and then restyles adTitle's
                // container and check icon with fixed drawables.
                target.selectedLanguage = LanguageItem(it.code, it.name)

                target.binding.adTitle.container
                    .setBackgroundResource(2131230924)
                target.binding.adTitle.checkIcon.setImageResource(2131230938)
                return Unit
            }
        }

    }
}
