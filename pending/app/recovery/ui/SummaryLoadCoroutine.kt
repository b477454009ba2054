package app.recovery.ui

import androidx.fragment.app.E_2

import com.tallelio.melbenex.databinding.ActivitySummaryBinding
import com.tallelio.melbenex.screen.summary.SummaryActivity

import h8.C_2

import lambdas.TabConfigurationCallback

import tabs.AllFilesFragment
import tabs.AudioFilesFragment
import tabs.PhotoFilesFragment
import tabs.VideoFilesFragment

import viewmodel.SummaryViewModel

/**
 * A two-argument coroutine body; create gives each start its own instance.
 */
class SummaryLoadCoroutine(
    @JvmField val activity: SummaryActivity,
    @JvmField val selectedTab: Int,
    completion: M7.d_2<Any?>?
) : O7.i(2, completion), (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun create(
        obj: Any?,
        completion: M7.d_2<*>
    ): M7.d_2<Unit> {
        return SummaryLoadCoroutine(activity, selectedTab, completion as M7.d_2<Any?>)
    }

    override fun invoke(
        obj: Any?,
        obj2: Any?
    ): Any? {

        (create(
            obj as C_2?,
            obj2 as M7.d_2<*>
        ) as SummaryLoadCoroutine).invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(p0: Any): Any? {
        I7.a_2.f(p0)
        (activity.viewModelDelegate.value as SummaryViewModel).setAllFiles(SummaryActivity.allFiles)
        (activity.viewModelDelegate.value as SummaryViewModel).photoFiles.f(SummaryActivity.photoFiles)
        (activity.viewModelDelegate.value as SummaryViewModel).videoFiles.f(SummaryActivity.videoFiles)
        (activity.viewModelDelegate.value as SummaryViewModel).audioFiles.f(SummaryActivity.audioFiles)
        val savedTab = (activity.initialTabDelegate.value as Number).toInt()

        // The list order fixes the page indexes: 0 all, 1 photo, 2 video, 3 audio.
        arrayListOf<E_2>(
            AllFilesFragment(),
            PhotoFilesFragment(),
            VideoFilesFragment(),
            AudioFilesFragment()
        ).also {
            val adapter = SummaryPagerAdapter(it, activity)
            (activity.binding as ActivitySummaryBinding).viewPager.adapter = adapter
            (activity.binding as ActivitySummaryBinding).viewPager.offscreenPageLimit = 4
            // Set up after the pager's adapter has been assigned.
            K4.p_2((activity.binding as ActivitySummaryBinding).tabLayout,
                (activity.binding as ActivitySummaryBinding).viewPager, TabConfigurationCallback(
                    2,
                    activity,
                )
            ).a()
            (activity.binding as ActivitySummaryBinding).tabLayout.a(SummaryTabListener(0, activity))
            (activity.binding as ActivitySummaryBinding).viewPager.setCurrentItem(if (selectedTab != -1) selectedTab else savedTab)
        }
        return Unit
    }

}
