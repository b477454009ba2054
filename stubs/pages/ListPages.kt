// Stand-ins for the four list pages (pages.FirstListPage..FourthListPage, each with its refreshLayout) whose refresh
// callback that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls them.
package pages

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

abstract class FirstListPage {
    abstract val refreshLayout: SwipeRefreshLayout
}

abstract class SecondListPage {
    abstract val refreshLayout: SwipeRefreshLayout
}

abstract class ThirdListPage {
    abstract val refreshLayout: SwipeRefreshLayout
}

abstract class FourthListPage {
    abstract val refreshLayout: SwipeRefreshLayout
}
