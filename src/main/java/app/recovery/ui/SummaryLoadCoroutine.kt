/*
 * Fills the summary screen's four media lists and sets up its tab pager, shaped as a coroutine
 * block invoked with a scope and a continuation. invoke makes a fresh instance bound to the
 * continuation and runs its body at once; the body never suspends and returns Unit. The body
 * copies the shared static file lists into the view model, builds the four fragment pages, links
 * the tabs to the pager, and selects the starting page.
 */
package app.recovery.ui

import androidx.fragment.app.Fragment

import com.tallelio.melbenex.screen.summary.SummaryActivity

import kotlinx.coroutines.CoroutineScope

import app.callbacks.TabConfigurator

import app.audio.AudioFragment
import app.audio.DocumentFragment
import app.audio.ImageFragment
import app.audio.VideoFragment

import com.google.android.material.tabs.TabLayoutMediator

import kotlin.coroutines.Continuation


class SummaryLoadCoroutine(
    @JvmField val activity: SummaryActivity,
    @JvmField val selectedTab: Int,
    completion: Continuation<Any?>?
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    fun create(
        obj: Any?,
        completion: Continuation<*>
    ): SummaryLoadCoroutine {
        // Copies activity and selectedTab into the new instance; obj is not used.
        return SummaryLoadCoroutine(activity, selectedTab, completion as Continuation<Any?>)
    }

    override fun invoke(
        obj: Any?,
        obj2: Any?
    ): Any? {

        create(
            obj as CoroutineScope?,
            obj2 as Continuation<*>
        ).invokeSuspend(Unit)
        return Unit
    }

    fun invokeSuspend(p0: Any): Any? {
        // LiveData.setValue must be called on the main thread, so this body has to run there.
        activity.viewModelDelegate.value.imageFiles.setValue(SummaryActivity.imageFiles)
        activity.viewModelDelegate.value.videoFiles.setValue(SummaryActivity.videoFiles)
        activity.viewModelDelegate.value.audioFiles.setValue(SummaryActivity.audioFiles)
        activity.viewModelDelegate.value.documentFiles.setValue(SummaryActivity.documentFiles)
        // initialTabDelegate must hold a Number; its int value is the starting page when no tab
        // was chosen.
        val savedTab = (activity.initialTabDelegate.value as Number).toInt()

        // The list order fixes the page indexes: 0 images, 1 videos, 2 audios, 3 documents.
        arrayListOf<Fragment>(
            ImageFragment(),
            VideoFragment(),
            AudioFragment(),
            DocumentFragment()
        ).also {
            val adapter = MediaPagerAdapter(it, activity)
            activity.binding.viewPager.adapter = adapter
            // A limit of 4 keeps every page alive off screen, so switching tabs does not recreate
            // the fragments.
            activity.binding.viewPager.offscreenPageLimit = 4
            // attach must come after the adapter is set, because TabLayoutMediator throws if
            // ViewPager2 has no adapter yet.
            TabLayoutMediator(activity.binding.tabLayout,
                activity.binding.viewPager, TabConfigurator(
                    2,
                    activity,
                )
            ).attach()
            activity.binding.tabLayout.addOnTabSelectedListener(TabStyleListener(0, activity))
            // -1 means no tab was chosen, so the saved tab is used. For example, selectedTab 2
            // opens the audio page, and -1 with a saved 0 opens images.
            activity.binding.viewPager.setCurrentItem(if (selectedTab != -1) selectedTab else savedTab)
        }
        return Unit
    }

}
