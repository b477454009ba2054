package app.picker

/** The selection callback of SelectableListAdapter type 0: gets the adapter's selected paths. */
typealias FileListSource = (List<String>) -> Unit
