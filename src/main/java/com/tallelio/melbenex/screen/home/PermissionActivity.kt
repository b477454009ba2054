/*
 * Storage-permission screen. Two click listeners start or abandon the request, and both result
 * callbacks lead to one check that closes the screen with RESULT_OK once storage access is held.
 */
package com.tallelio.melbenex.screen.home

import android.content.Intent
import android.os.Bundle
import app.scan.ActivityPermissionBindingInflater
import app.scan.PermissionClickListener
import com.tallelio.melbenex.databinding.ActivityPermissionBinding
import permissions.PermissionUtils
import ui.BaseActivity

/**
 * Asks for storage access. The allow button (kind 0) requests it; the back button (kind 1) closes
 * the screen. Once access is granted the screen closes and home is in front again.
 */
class PermissionActivity :
    BaseActivity<ActivityPermissionBinding>(ActivityPermissionBindingInflater) {

    companion object {
        // The request code of the storage access request (also handled by MainActivity).
        const val requestCode = 1001
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.txtTitle.setOnClickListener(PermissionClickListener(this, 0))
        binding.iconImageView.setOnClickListener(PermissionClickListener(this, 1))
    }

    // The all-files access settings screen returned (Android 11+).
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not used; the permission state is read again instead.
        if (requestCode == PermissionActivity.requestCode) {
            finishIfGranted()
        }
    }

    // The storage permissions were answered (before Android 11).
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both callbacks test the same request code, so results of any other request are ignored.
        if (requestCode == PermissionActivity.requestCode) {
            finishIfGranted()
        }
    }

    private fun finishIfGranted() {
        // While access is still missing the screen stays open, so the user can tap allow again or
        // go back.
        if (PermissionUtils.hasStoragePermission(this)) {
            // An empty Intent goes with RESULT_OK, so the caller learns only that access was
            // granted.
            setResult(RESULT_OK, Intent())
            finish()
        }
    }
}
