/*
 * Shows the start screen for one recovery category, chosen by the "main message" extra string.
 * onCreate saves that string to the Favourite preferences, reads it back, and uses it to pick a
 * title and icon, falling back to images. The two buttons forward the category to the summary and
 * result screens. Each resume reattaches a listener to the registered ad and loads it.
 */
package com.tallelio.melbenex.screen.recovery

import ads.AdRegistry
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import com.tallelio.melbenex.R
import databinding.ActivityRecoveryBinding
import app.media.picker.ProgressFragment
import ui.BaseActivity
import app.recovery.ui.BannerLoadedListener
import com.tallelio.melbenex.screen.result.ResultActivity as StorageActivity
import com.tallelio.melbenex.screen.summary.SummaryActivity as AllRecoveredFiles

class RecoveryActivity : BaseActivity<ActivityRecoveryBinding>(ActivityRecoveryBinding::inflate) {

    /**
     * Set in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var fileType: String

    /**
     * Created once on first use, so every write in this activity goes through the same editor.
     */
    private val editor: SharedPreferences.Editor by lazy { getSharedPreferences("Favourite", Context.MODE_PRIVATE).edit() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing extra becomes an empty string, which is then stored and later falls through to
        // the images defaults.
        fileType = intent.getStringExtra("main message").orEmpty()
        // Clears the shared pending list held by ProgressFragment each time this screen is
        // created.
        ProgressFragment.pendingItems.clear()
        editor.putString("main message", fileType).apply()


        // apply() updates the in-memory preferences at once, so this read returns the value just
        // written.
        val sh = getSharedPreferences("Favourite", Context.MODE_PRIVATE)
        fileType = sh.getString("main message", "").orEmpty()

        // Any unrecognised or empty category gets the images title, matching the icon fallback
        // below.
        binding.tvTitle.text = when (fileType) {
            "select images" -> getString(R.string.text_images)
            "select videos" -> getString(R.string.videos_txt)
            "select audios" -> getString(R.string.audios_txt)
            "select documents" -> getString(R.string.documents_txt)
            else -> getString(R.string.text_images)
        }



        when (fileType) {
            "select images" -> binding.ivRecovery.setImageResource(R.drawable.images_recovery_icon)
            "select videos" -> binding.ivRecovery.setImageResource(R.drawable.video_recovery)
            "select audios" -> binding.ivRecovery.setImageResource(R.drawable.music_recovery)
            "select documents" -> binding.ivRecovery.setImageResource(R.drawable.doc_recovery)
            else -> binding.ivRecovery.setImageResource(R.drawable.images_recovery_icon)
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnRecovered.setOnClickListener {
                // Sends the category's position in this fixed list, for example "select audios"
                // gives 2; an unknown category gives -1.
                startActivity(Intent(this, AllRecoveredFiles::class.java).putExtra("currentItem", listOf("select images", "select videos", "select audios", "select documents").indexOf(fileType)))

        }

        binding.btnScan.setOnClickListener {
            // Passes the raw category string on unchanged, under the same key this screen read it
            // from.
            startActivity(Intent(this, StorageActivity::class.java).putExtra("main message", fileType))
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the "main message" key from the "main message" file; Favourite is left
        // untouched.
        val sharedPreferences = getSharedPreferences("main message", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.remove("main message")
        editor.apply()
    }

    override fun onResume() {
        super.onResume()
        // Attach a listener to the registered ad for this screen, then load it
        val ad = AdRegistry.ads["DC499C11E6869C3C9DF2A7F98E22C6AD"]
        // If no ad is registered under that key, nothing is loaded. Otherwise every resume
        // replaces the listener and loads again.
        if (ad != null) {
            ad.listener = BannerLoadedListener(ad, this, 6)
            ad.load()
        }
    }
}
