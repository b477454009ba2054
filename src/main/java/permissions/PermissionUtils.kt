/*
 * Checks and requests storage access, choosing by Android version. On API 30 (Android 11) and
 * above it uses all-files access, and on older versions the read and write runtime permissions.
 * hasStoragePermission checks the same split that requestStoragePermission asks for, and the
 * answer to a request reaches the calling activity under PermissionActivity.requestCode.
 */
package permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.tallelio.melbenex.MyApplication
import com.tallelio.melbenex.screen.home.PermissionActivity

/**
 * App-wide helpers: the Application instance and storage access.
 * From Android 11 storage access means all-files access; before it, the read and write
 * permissions.
 */
object PermissionUtils {

    @JvmStatic
    fun getApp(): MyApplication = MyApplication.app

    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean {
        // On Android 11 and later the read and write permissions are not checked at all; only
        // all-files access counts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Asked for the primary external storage, the same as the no-argument form.
            return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
        }
        // Both permissions must be granted, and either one missing gives false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
    }

    /**
     * Opens the all-files access settings of this app (Android 11+) or asks for the storage
     * permissions; the answer comes back to activity under PermissionActivity.requestCode.
     */
    @JvmStatic
    fun requestStoragePermission(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The package URI opens this app's own entry in the settings screen rather than the
            // list of all apps.
            val intent = Intent(
                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + activity.packageName)
            )
            activity.startActivityForResult(intent, PermissionActivity.requestCode)
        } else {
            // Both permissions are asked for in one request, so the answer arrives as a single
            // onRequestPermissionsResult callback.
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                PermissionActivity.requestCode
            )
        }
    }
}
