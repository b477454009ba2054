/*
 * Entry screen of the junk cleaner. It shows JunkFragment on every create and offers the launching
 * row's message lazily.
 */
package com.tallelio.melbenex.screen.remove

import android.os.Bundle
import app.junk.JunkFragment
import app.junk.RemoveBindingInflater
import app.screens.FactoryInvoker
import app.ui.PanelBinding
import ui.BaseActivity

/**
 * The junk cleaner: JunkFragment's overview of image junk, general junk, duplicates and video
 * junk; its general-junk card opens RemoveJunkFragment in the same container.
 */
class RemoveActivity : BaseActivity<PanelBinding>(RemoveBindingInflater) {

    // The "main message" extra of the home row that opened the screen, "" when missing
    val junkMessage by lazy(FactoryInvoker(22, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every create, including after a recreate, without checking
        // savedInstanceState.
        showFragment(JunkFragment())
    }
}
