// Stand-in for a private CarouselLayoutManager member (c, the posted keyline refresh) that R8 merged into
// dispatch.DispatchRunnable kind 26; nothing in the app calls it. It does nothing.
package dispatch

import com.google.android.material.carousel.CarouselLayoutManager

internal fun CarouselLayoutManager.c() {}
