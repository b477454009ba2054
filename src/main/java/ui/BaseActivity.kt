/*
 * A base activity that inflates a view binding lazily and applies a saved light or dark theme
 * before creation. It hides the navigation bar in immersive mode and re-applies those flags a
 * second after the system changes them. Fragments are swapped into R.id.container, and touch
 * events on the root's direct children go through onTouch.
 */
package ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.widget.EditText
import android.widget.FrameLayout
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.tallelio.melbenex.MyApplication
import com.tallelio.melbenex.R
import com.tallelio.melbenex.screen.splash.SplashActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseActivity<out T : ViewBinding>(
    val inflater: (LayoutInflater) -> T
) : AppCompatActivity() {

    /**
     * The binding is inflated on first access, which happens at setContentView in onCreate, after
     * the theme is set.
     */
    val binding: T by lazy(
        initializer = { inflater.invoke(layoutInflater) },
    )

    var contentFrame: FrameLayout? = null

    /**
     * With allowStateLoss, the commit does not throw after state is saved, and nothing is added to
     * the back stack.
     */
    fun showFragment(fragment: BaseFragment<*>) {
        supportFragmentManager.commit(allowStateLoss = true) {
            replace(R.id.container, fragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be chosen before super.onCreate and before inflation, so the views pick
        // up the right style.
        val theme = getSharedPreferences("Favourite", Context.MODE_PRIVATE)
            .getBoolean("theme_mode", false)
       val themeRes = if (theme) R.style.Theme_MelbeNex_Dark else R.style.Theme_MelbeNex_Light
        setTheme(themeRes)
        super.onCreate(savedInstanceState)
        // Only the light theme adds the light-status-bar flag, so status icons are drawn dark on a
        // light background.
        window.decorView.systemUiVisibility = if (!theme) SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or SYSTEM_UI_FLAG_IMMERSIVE_STICKY or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or SYSTEM_UI_FLAG_HIDE_NAVIGATION else SYSTEM_UI_FLAG_IMMERSIVE_STICKY or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or SYSTEM_UI_FLAG_HIDE_NAVIGATION
        window.decorView.setOnSystemUiVisibilityChangeListener {
            // Re-apply the immersive flags a second after the system changed them
            lifecycleScope.launch {
                delay(1000)
                window.decorView.systemUiVisibility = SYSTEM_UI_FLAG_IMMERSIVE_STICKY or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or SYSTEM_UI_FLAG_HIDE_NAVIGATION
                val theme = getSharedPreferences("Favourite", Context.MODE_PRIVATE)
                    .getBoolean("theme_mode", false)
               // The theme preference is read again here, so a change made since onCreate is
               // reflected when the flags are restored.
               val uiFlags = if (!theme) SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or SYSTEM_UI_FLAG_IMMERSIVE_STICKY or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or SYSTEM_UI_FLAG_HIDE_NAVIGATION
                  else SYSTEM_UI_FLAG_IMMERSIVE_STICKY or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or SYSTEM_UI_FLAG_HIDE_NAVIGATION
                window.decorView.systemUiVisibility = uiFlags
            }
        }

        // Set up the transparent status and navigation bars
        window.navigationBarColor = Color.TRANSPARENT
        window.statusBarColor = Color.TRANSPARENT

        setContentView(binding.root)
        // This stays null if the inflated layout has no view with that id.
        contentFrame = findViewById(R.id.container)

        (binding.root as? ViewGroup)?.let { parent ->
            for (pos in 0..<parent.childCount) {
                val child = parent.getChildAt(pos) ?: throw IndexOutOfBoundsException()
                // Only the root's direct children get the listener, and EditText children are
                // skipped.
                if (child !is EditText) {
                    child.setOnTouchListener(::onTouch)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (MyApplication.initialized) {
            val isSplash = this is SplashActivity
        }
    }

    /**
     * A scroll action is consumed by returning true; any other action returns false, so the view's
     * normal handling continues.
     */
    private fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_SCROLL -> {
                return true
            }
        }
        return false
    }
}
