/*
 * Shows one group of found files, taken from ProgressFragment.pendingItems according to the
 * intent, as a grouped, searchable and sortable list. onCreate reads the intent extras into
 * companion state, filters the pending items into currentList, copies that list into displayList
 * and sortedList, wires the header and sort-bar listeners, and calls loadFiles(""), which hands
 * off to refreshFiles. showSortOptions fills the shared option list for one sort tab, using the
 * labels from DetailOptionsProvider and the choice saved in the "Favourite" preferences.
 * handleLoadResult takes a loaded result and regroups displayList by last-modified time for
 * fileGroupAdapter. onResume drops any paths saved under "fileType" from every list and reloads.
 */
package com.tallelio.melbenex.screen.detail

import app.audio.ClickDispatcher
import app.recovery.ui.BannerLoadedListener
import ads.AdRegistry
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.recyclerview.widget.LinearLayoutManager
import ui.BaseActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.picker.FileGroupAdapter
import app.picker.MediaType as MediaFile
import app.picker.StringOptionAdapter
import com.tallelio.melbenex.screen.recovery.FileItem
import app.ui.ActivityDetailBinding
import app.melbenex.ui.DetailButtonListener
import app.melbenex.ui.DetailClickListener
import app.melbenex.ui.DetailOptionsProvider
import app.melbenex.ui.DetailResultHandler
import app.melbenex.ui.refreshFiles
import app.melbenex.scan.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listeners.PlayClickListener
import app.recycler.ScrollListener
import app.refresh.RefreshListener
import app.media.MediaScanner
import app.fragments.EditorActionListener
import app.fragments.FieldTextWatcher
import app.media.picker.ProgressFragment
import app.settings.CheckedChangeHandler
import app.util.AppUtils
import com.tallelio.melbenex.R

/**
 * The binding comes from the inflate lambda passed to BaseActivity, and onCreate sets binding.root
 * as the content view.
 */
class DetailActivity : BaseActivity<ActivityDetailBinding>(
    {
        ActivityDetailBinding.inflate(it)
    }
) {

    // Built on first use from DetailOptionsProvider with selector 4 and then cast;
    // handleLoadResult submits the grouped files to it.
    val fileGroupAdapter by lazy {
        DetailOptionsProvider(this, 4)() as FileGroupAdapter
    }
    // One option adapter serves all three sort tabs; showSortOptions refills its options, selected
    // index and preference key on each call.
    val adapter by lazy {
        DetailOptionsProvider(this, 5)() as StringOptionAdapter
    }
    // Labels for the first sort tab; showSortOptions copies them into sortOptionList for any
    // position other than 2 or 3.
    private val dateOptions by lazy {
        DetailOptionsProvider(this, 0)() as List<String>
    }
    private val sizeOptions by lazy {
        DetailOptionsProvider(this, 1)() as List<String>
    }
    private val gridOptions by lazy {
        DetailOptionsProvider(this, 2)() as List<String>
    }
    // Size of MediaScanner.largeImagePaths, read once in onCreate and shown in the large image
    // label.
    var largeImageCount: Int = 0
    // Set in onCreate from the "mediaType" extra and reassigned there for some empty junk lists;
    // because it is lateinit, reading it before onCreate throws.
    lateinit var selectedFileType: MediaFile
    // The three sort tabs (date, size or duration, grid); DetailButtonListener keeps at most one on.
    var dateTabSelected: Boolean = false
    var sizeTabSelected: Boolean = false
    var gridTabSelected: Boolean = false
    // Java listeners (FieldTextWatcher, EditorActionListener) write it as a field.
    @JvmField
    var searchText: String = ""
    // Set to 2 when there is a junk message and to 1 otherwise; onCreate shows layoutModeBar only
    // when the value is 0.
    var viewModeState = 0
    // Counted by buildSubtitle, which first drops entries with an empty path; onResume also
    // removes stored paths from it.
    var fileList: MutableList<FileItem> = mutableListOf()
    // The files last shown; handleLoadResult replaces its contents and regroups it for
    // fileGroupAdapter.
    val displayList = mutableListOf<FileItem>()
    // The filtered files of this group, built in onCreate; displayList and sortedList start as
    // copies of it.
    val currentList = mutableListOf<FileItem>()
    // Labels of the sort tab that is open, rebuilt by showSortOptions.
    val sortOptionList = mutableListOf<String>()
    // Assigned to FileUtils.allFileItems each time showSortOptions runs.
    val sortedList = mutableListOf<FileItem>()
    // True while every listed file is selected (the header tick shows it).
    var allFilesSelected: Boolean = false

    // Selection changes of the grouped file list (FileGroupAdapter).
    fun onClickGroup(files: List<FileItem>) {
        DetailResultHandler(this, 0).invoke(files)
    }

    // A sort or filter option picked in the option list (StringOptionAdapter).
    fun onClick(option: String) {
        DetailResultHandler(this, 2).invoke(option)
    }

    // Shows the ad controller registered under this key, if there is one, before the activity
    // closes.
    override fun finish() {
        (AdRegistry.adControllers["7160F7B9016DDB69723422F251BCF3C8"])?.show()
        super.finish()
    }

    // When on, the tab gets a fixed color resource and one arrow image; when off, it gets the
    // theme color from testOnBackground and the other arrow. The size and grid setters below
    // follow the same pattern.
    fun setFirstTabSelected(tabSelected: Boolean) {
        val activityDetailBinding: ActivityDetailBinding = binding
        if (tabSelected) {
            activityDetailBinding.tvDateSort.setTextColor(ContextCompat.getColor(this, 2131099720))
            activityDetailBinding.ivDateSortArrow.setImageResource(2131231095)
            return
        }
        val color = FileUtils.resolveThemeData(this, R.attr.testOnBackground)

        activityDetailBinding.tvDateSort.setTextColor(color)
        activityDetailBinding.ivDateSortArrow.setImageResource(2131231094)

    }

    fun setSecondTabSelected(tabSelected: Boolean) {
        val activityDetailBinding: ActivityDetailBinding = binding
        if (tabSelected) {
            activityDetailBinding.tvSizeSort.setTextColor(ContextCompat.getColor(this, 2131099720))
            activityDetailBinding.ivSizeSortArrow.setImageResource(2131231095)
            return
        }
        val color = FileUtils.resolveThemeData(this, R.attr.testOnBackground)

        activityDetailBinding.tvSizeSort.setTextColor(color)
        activityDetailBinding.ivSizeSortArrow.setImageResource(2131231094)

    }

    fun setThirdTabSelected(tabSelected: Boolean) {
        val activityDetailBinding: ActivityDetailBinding = binding
        if (tabSelected) {
            activityDetailBinding.tvGridSort.setTextColor(ContextCompat.getColor(this, 2131099720))
            activityDetailBinding.ivGridSortArrow.setImageResource(2131231095)
            return
        }
        val color = FileUtils.resolveThemeData(this, R.attr.testOnBackground)

        activityDetailBinding.tvGridSort.setTextColor(color)
        activityDetailBinding.ivGridSortArrow.setImageResource(2131231094)

    }

    // Position 2 picks the size options, 3 the grid options, and any other value the date options.
    // For example, position 2 with VIDEO uses sizeOptions, the key "Duration Options" and a
    // default index of 0; position 3 defaults to index 1 when no choice has been saved.
    fun showSortOptions(position: Int) {

        sortOptionList.clear()
        val activityDetailBinding = binding
        when (position) {
            2 -> sortOptionList.addAll(sizeOptions)
            3 -> sortOptionList.addAll(gridOptions)
            else -> {
                sortOptionList.addAll(dateOptions)
            }
        }
        // Preference key under which the chosen option of this sort tab is stored
        val key = when {
            position == 1 -> "Date Options"
            position == 2 && listOf(MediaFile.DOCUMENT, MediaFile.IMAGE).contains(
                selectedFileType
            ) -> "Size Options"

            // Position 2 with any other file type falls through to the else key.
            position == 2 && listOf(MediaFile.VIDEO, MediaFile.AUDIO).contains(
                selectedFileType
            ) -> "Duration Options"

            position == 3 -> "Grid Options"
            else -> "Date Options"
        }
        val prefs = getSharedPreferences("Favourite", Context.MODE_PRIVATE)
        val selectedIndex =
            prefs.getInt(key, if (position == 3) 1 else 0)

        // The list and its saved selection are both replaced before notifyDataSetChanged redraws
        // every row.
        activityDetailBinding.rvSortOptions.adapter = adapter
        activityDetailBinding.rvSortOptions.layoutManager = LinearLayoutManager(this)
        adapter.options.clear()
        adapter.options.addAll(sortOptionList)
        adapter.selected = selectedIndex
        adapter.prefKey = key
        adapter.notifyDataSetChanged()

        (if (!dateTabSelected && !sizeTabSelected && !gridTabSelected) View.GONE else View.VISIBLE).let {
            binding.viewFilterIndicator.visibility = it
        }
        FileUtils.allFileItems = sortedList
    }

    // The keyword matches anywhere in the path, ignoring case. An empty keyword matches every
    // file. refreshFiles shows the matching files and the subtitle.
    fun loadFiles(keyword: String) {

        // The spinner turns on here; handleLoadResult turns it off again.
        binding.swipeRefresh.isRefreshing = true
        binding.viewFilterIndicator.visibility = View.GONE
        CoroutineScope(Dispatchers.Main).launch {
            // searchText changes only when the posted block runs on the main thread, just before
            // refreshFiles is called with the same keyword.
            searchText = keyword
            refreshFiles(this@DetailActivity, keyword)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // junkMessage lives in the companion, so it also drives headerText and buildSubtitle; a
        // missing extra gives the empty string, which means normal mode.
        junkMessage = intent.getStringExtra("junk_message") ?: ""
        val nameListIntent = intent.getStringExtra("nameList").orEmpty()
        Log.d("DetailActivity", "DetailActivity: $nameListIntent and $junkMessage")
        // lastGroupKey lives in the companion, so an intent without "nameList" reuses the last one
        // this process received.
        if (nameListIntent.isNotEmpty() && junkMessage.isEmpty()) lastGroupKey = nameListIntent

        // In normal mode, pending items are picked by lastGroupKey. Two string resources select
        // fixed path filters, a third takes every item, and any other key matches as a
        // case-insensitive path substring, so an empty key matches everything. Junk mode uses
        // pendingItems unfiltered.
        val files: List<FileItem> = if (junkMessage.isEmpty()) {
            val listType = lastGroupKey
            Log.d("DetailActivity", "getCorrectFiles: $listType")
            when (listType) {
                getString(2131886338) -> ProgressFragment.pendingItems.filter {
                    it.filePath.contains("/storage/emulated/0/Android", true)
                }

                getString(2131886617) -> ProgressFragment.pendingItems.filter {
                    // This match is case-sensitive, unlike the other two filters.
                    it.filePath.contains("thumbnails", false)
                }

                getString(2131886118) -> ProgressFragment.pendingItems
                else -> ProgressFragment.pendingItems.filter {
                    it.filePath.contains(listType, true)
                }
            }.toMutableList()
        } else ProgressFragment.pendingItems
        viewModeState = if (junkMessage.isNotEmpty()) 2 else 1
        // The intent must carry "mediaType" as a MediaFile; if the extra is missing, this cast
        // throws.
        selectedFileType = intent.getSerializableExtra("mediaType") as MediaFile
        largeImageCount = MediaScanner.largeImagePaths.size
        binding.header.apply {
            this.ivSearch.setOnClickListener(PlayClickListener(20, this))
            val editSearch: EditText = this.editSearch
            editSearch.addTextChangedListener(FieldTextWatcher(1, this, this@DetailActivity))
            editSearch.setOnEditorActionListener(EditorActionListener(1, this, this@DetailActivity))
            this.ivClearSearch.setOnClickListener(DetailClickListener(this@DetailActivity, this, 0))
        }
        binding.rvFiles.addOnScrollListener(
            ScrollListener(3, this)
        )
        binding.header.apply {
            val count = largeImageCount
            if (viewModeState == 0) {
                this.layoutModeBar.visibility = View.VISIBLE
                this.tvLargeImages.visibility = View.GONE
                this.switchLargeImages.visibility = View.GONE
                this.ivInfo.visibility = View.GONE
                this.ivLargeImagesIcon.visibility = View.GONE
                this.layoutLargeImages.visibility = View.GONE
            } else this.layoutModeBar.visibility = View.GONE
            // The large image switch only applies to a plain image listing
            if (selectedFileType != MediaFile.IMAGE || junkMessage.isNotEmpty()) {
                this.tvLargeImages.visibility = View.GONE
                this.ivLargeImagesIcon.visibility = View.GONE
                this.switchLargeImages.visibility = View.GONE
                this.layoutLargeImages.visibility = View.GONE
            }

            // The search icon shows only for audio and document lists.
            this.ivSearch.visibility =
                if (listOf(MediaFile.AUDIO, MediaFile.DOCUMENT).contains(
                        selectedFileType
                    )
                ) View.VISIBLE else View.GONE


            this.ivFilter.setOnClickListener(
                DetailClickListener(this@DetailActivity, this, 1)
            )
            // The count fills the string's placeholder, and the text from "(" through ")" gets the
            // text appearance. For example, "(" at index 10 and ")" at 13 styles indices 10 to 13,
            // because the end index passed in is exclusive.
            val text = getString(2131886340, count)
            val spannable = SpannableString(text)
            val start = text.indexOf("(", ignoreCase = true)
            val end = text.indexOf(")", ignoreCase = true)
            val span = TextAppearanceSpan(this@DetailActivity, 2131951912)
            // If there is no "(", the text stays unstyled.
            if (start >= 0) {
                spannable.setSpan(span, start, end + 1, 33)
            }
            this.tvLargeImages.text = spannable

            this.switchLargeImages.setOnCheckedChangeListener(
                CheckedChangeHandler(1, this@DetailActivity)
            )
            this.ivInfo.setOnClickListener(
                DetailButtonListener(this@DetailActivity, 3)
            )
        }

        currentList.clear()
        // FileUtils.filterFiles is called with 0L for both long arguments, and only the third part
        // of its result is kept as this group's base list.
        currentList.addAll(FileUtils.filterFiles(this, getString(2131886498), files, 0L, 0L).third.toMutableList())
        displayList.clear()
        displayList.addAll(currentList)
        sortedList.clear()
        sortedList.addAll(currentList)
        // An empty keyword matches every file, so the first load is unfiltered.
        loadFiles("")
        binding.apply {
            this.layoutDateSort.setOnClickListener(
                DetailButtonListener(this@DetailActivity, 0)
            )
            this.layoutSizeSort.setOnClickListener(
                DetailButtonListener(this@DetailActivity, 1)
            )
            this.layoutGridSort.setOnClickListener(
                DetailButtonListener(this@DetailActivity, 2)
            )

            // Audio and video use a different label than images and documents, in line with the
            // "Duration Options" key in showSortOptions.
            this.tvSizeSort.text =
                getString(if (listOf(MediaFile.AUDIO, MediaFile.VIDEO).contains(selectedFileType)) 2131886254 else 2131886607)

            // Audio and document lists have no grid tab.
            this.layoutGridSort.visibility =
                if (listOf(MediaFile.AUDIO, MediaFile.DOCUMENT).contains(selectedFileType)) View.GONE else View.VISIBLE

            // The action starts dimmed, labelled with zero files or, in junk mode, with "0 B".
            this.tvAction.alpha = 0.4f
            this.tvAction.text = if (junkMessage.isEmpty()) getString(
                2131886567,
                0
            ) else getString(2131886228, "0 B")
            this.btnBack.setOnClickListener(
                DetailButtonListener(this@DetailActivity, 4)
            )
            this.swipeRefresh.setOnRefreshListener(RefreshListener(29, this))

            // The empty state shows when nothing is pending or the filter left nothing; each junk
            // message also resets selectedFileType to its own type.
            if (ProgressFragment.pendingItems.isEmpty() || currentList.isEmpty()) {

                this.layoutEmpty.visibility = View.VISIBLE
                this.layoutContent.visibility = View.GONE
                if (junkMessage.isNotEmpty()) {
                    // A junk message that matches none of the three strings leaves the empty texts
                    // unset.
                    when (junkMessage) {
                        getString(2131886591) -> {
                            selectedFileType = MediaFile.IMAGE
                            tvEmptyTitle.text = getString(2131886519)
                            tvEmptyMessage.text = getString(2131886520)
                        }

                        getString(2131886253) -> {
                            selectedFileType = MediaFile.IMAGE
                            tvEmptyTitle.text = getString(2131886508)
                            tvEmptyMessage.text = getString(2131886509)
                        }

                        getString(2131886353) -> {
                            selectedFileType = MediaFile.VIDEO
                            tvEmptyTitle.text = getString(2131886512)
                            tvEmptyMessage.text = getString(2131886513)
                        }

                    }
                } else {
                    tvEmptyTitle.text = getString(2131886518)
                    when (selectedFileType) {
                        MediaFile.IMAGE -> {
                            tvEmptyMessage.text = getString(2131886499)
                        }


                        MediaFile.VIDEO -> {
                            tvEmptyMessage.text = getString(2131886521)
                        }

                        MediaFile.AUDIO -> {
                            tvEmptyMessage.text = getString(2131886516)
                        }
                        MediaFile.DOCUMENT -> {
                            tvEmptyMessage.text = getString(2131886506)
                        }
                    }
                }
            }
            // headerText is computed here on first access, after junkMessage was set above.
            this.tvTitle.text = headerText
            // Select all receives the local files list built above, not currentList.
            this.btnSelectAll.setOnClickListener(ClickDispatcher(10, this@DetailActivity, files))
            this.tvAction.setOnClickListener(
                DetailButtonListener(this@DetailActivity, 5)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        (AdRegistry.adControllers["C4EF6BCC918577A0ACE321B9C01BAE1B"])?.apply {
            listener = BannerLoadedListener(this, this@DetailActivity, 4)
            load()
        }

        val sharedPreferences =
            getSharedPreferences("Favourite", Context.MODE_PRIVATE)
        // "fileType" holds a JSON array of path strings; an empty value means there is nothing to
        // remove.
        val jsonString: String = sharedPreferences.getString("fileType", "").orEmpty()
        val listType = object : TypeToken<List<String>>() {}
        // Paths stored under "fileType" are dropped from every file list
        if (jsonString.isNotEmpty()) {
            val paths: List<String> = Gson().fromJson(
                jsonString,
                listType.type
            )
            // Each path is removed from all five lists, including ProgressFragment.pendingItems.
            paths.forEach { path ->
                currentList.removeAll { it.filePath == path }
                displayList.removeAll { it.filePath == path }
                sortedList.removeAll { it.filePath == path }
                ProgressFragment.pendingItems.removeAll { it.filePath == path }
                fileList.removeAll { it.filePath == path }
            }
            // The list reloads only when a stored value was found.
            loadFiles("")
        }
        // The value is cleared on every resume, so each stored batch is applied once; commit =
        // false writes asynchronously.
        sharedPreferences.edit(commit = false) { putString("fileType", "") }
    }

    // Turns the spinner on and hides the header actions. The list is copied off the main thread,
    // then displayList and the adapter are updated on the main thread, where the spinner stops.
    fun handleLoadResult(result: Triple<*, *, List<FileItem>>) {
        binding.swipeRefresh.isRefreshing = true
        binding.header.layoutHeaderActions.visibility = View.GONE
        val files = result.third
        CoroutineScope(Dispatchers.IO).launch {
            val items = files.toMutableList()
            withContext(Dispatchers.Main) {
                displayList.clear()
                displayList.addAll(items)
                // The list shows the new order; the first value is the column count.
                fileGroupAdapter.submitFiles(FileUtils.groupByLastModified(displayList), false, result.first as Int, searchText)
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }
    // Values held by the class rather than by one activity instance, so they carry over between
    // launches in the same process.
    companion object {
        @JvmField
        var lastGroupKey = ""

        /**
         * Set by each onCreate; headerText and buildSubtitle read it.
         */
        var junkMessage = ""
    }

    // Evaluated once per activity. Each of the three junk messages maps to its own title, and
    // anything else, including no message, gets the default.
    val headerText: String by lazy {

        when (junkMessage) {
            getString(2131886591) -> getString(2131886597)
            getString(2131886253) -> getString(2131886254)
            getString(2131886353) -> getString(2131886379)
            else -> getString(2131887134)
        }
    }
    // In count mode the result uses fileList.size, not the files argument; in junk mode it sums
    // the sizes of the files argument. For example, five fileList entries with one empty path give
    // a count of 4.
    fun buildSubtitle(files: List<FileItem>): String {
        fileList.removeAll { it.filePath.isEmpty() }
        return if (junkMessage.isEmpty()) {
            getString(2131886567, fileList.size)
        } else getString(
            2131886228,
            AppUtils.formatTotalFileSize(
                this, files.map { it.filePath })
        )
    }
}
