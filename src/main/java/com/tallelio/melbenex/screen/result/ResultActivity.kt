/*
 * Hosts the per-type scan flow. It takes the type from the launch intent, publishes it in a static
 * field and in shared preferences, then starts with ProgressFragment.
 */
package com.tallelio.melbenex.screen.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.media.picker.ProgressFragment
import app.ui.ContentFrameBinding
import com.tallelio.melbenex.R
import ui.BaseActivity

/**
 * The scan screen of one type (RecoveryActivity starts it as StorageActivity, extra "main message" =
 * "select images|videos|audios|documents"): ProgressFragment scans, then RecoveredFilesFragment
 * shows the folders found.
 */
class ResultActivity : BaseActivity<ContentFrameBinding>(::inflateResultBinding) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // orEmpty turns a missing extra into "", so resultType is never null.
        resultType = intent.getStringExtra("main message").orEmpty()
        // Both fragments read the type from the "Favourite" file.
        getSharedPreferences("Favourite", Context.MODE_PRIVATE).edit()
            .putString("main message", resultType).apply()
        // Only a fresh start adds ProgressFragment. After a recreate the restored fragment stays,
        // but the type above is still read and stored again.
        if (savedInstanceState == null) {
            showFragment(ProgressFragment())
        }
    }

    companion object {
        var resultType: String = ""
    }
}

// activity_result: one FrameLayout (R.id.container) that holds the fragments.
private fun inflateResultBinding(inflater: LayoutInflater): ContentFrameBinding {
    // A root of any other type than ConstraintLayout throws ClassCastException here.
    val root = inflater.inflate(R.layout.activity_result, null, false) as ConstraintLayout
    return ContentFrameBinding(root, root.findViewById<FrameLayout>(R.id.container))
}
