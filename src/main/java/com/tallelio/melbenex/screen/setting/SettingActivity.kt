/*
 * Hosts the settings screen's only fragment in a plain frame layout. The activity wires no
 * controls and keeps no state; both are left to SettingFragment.
 */
package com.tallelio.melbenex.screen.setting

import android.os.Bundle
import app.settingscreen.ActivitySettingBindingInflater
import app.settingscreen.SettingFragment
import app.ui.FrameBinding
import ui.BaseActivity

/**
 * The settings screen, opened from home's action button; it hosts SettingFragment, whose back
 * button closes it.
 */
class SettingActivity : BaseActivity<FrameBinding>(ActivitySettingBindingInflater.INFLATER) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreate (theme switch) the fragment manager restores the shown fragment itself.
        if (savedInstanceState == null) {
            showFragment(SettingFragment())
        }
    }
}
