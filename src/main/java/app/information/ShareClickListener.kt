/*
 * Each click resolves a content Uri for the file, labels the intent with the resolver's MIME type
 * and starts an ACTION_SEND chooser.
 */
package app.information

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import com.tallelio.melbenex.screen.information.InformationActivity
import java.io.File

/**
 * Share button of InformationActivity (kind 0): offers the file to other apps through the system
 * chooser. The file is handed out as a content Uri of the app's FileProvider.
 */
class ShareClickListener(
    private val activity: InformationActivity,
    private val file: File,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The authority is the package name plus ".provider"; getUriForFile throws
        // IllegalArgumentException when the file lies outside the paths that provider shares.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = activity.contentResolver.getType(uri) ?: "*/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Without this flag the receiving app could not open the Uri.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
