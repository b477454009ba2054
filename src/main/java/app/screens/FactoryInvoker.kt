/*
 * Maps an integer kind to one action on target, so that a single Function0 class can cover many
 * small deferred jobs. Each branch casts target to the type it expects. It then either builds
 * something from target (adapters, view bindings, a banner, a database helper, a compiled
 * statement) or reads a value from it (an intent extra, shared preferences). The kind fixes which
 * cast runs, so a kind paired with the wrong target fails with ClassCastException only when invoke
 * is called. Nothing is stored between calls, so every invoke builds or reads afresh.
 */
package app.screens

import app.dispatch.DispatchRunnable
import app.audio.AudioFragment
import app.audio.ListCallback
import app.audio.DocumentFragment
import app.audio.DocumentListCallback
import app.audio.ImageFragment
import app.audio.ImageListCallback
import app.audio.VideoFragment
import app.audio.VideoListCallback
import app.dispatch.StatementSource
import app.runner.ScopedRunner
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.cheonjaeung.powerwheelpicker.android.WheelPicker
import com.tallelio.melbenex.R
import com.tallelio.melbenex.screen.recovery.RecoveryActivity
import com.tallelio.melbenex.screen.remove.RemoveActivity
import com.tallelio.melbenex.screen.splash.SplashActivity
import com.tallelio.melbenex.screen.summary.SummaryActivity
import com.tradplus.ads.open.banner.TPBanner
import java.io.File
import app.picker.MediaType
import app.picker.JunkAdapter
import app.picker.ContactAdapter
import app.picker.FileGroupAdapter
import app.ui.DatePickerBinding
import app.ui.ProgressBinding
import app.ui.ConfirmBinding
import app.ui.InputBinding
import app.fragments.ContactDeletedFragment
import app.melbenex.ui.DatePickerDialog
import app.melbenex.ui.FileActionDialog
import app.information.ConfirmDialog
import app.junk.JunkScanner
import app.junk.ScanCallback
import app.junk.FileTreeWalker
import app.junk.JunkFragment
import app.junk.RemoveResultCallback
import app.junk.RemoveJunkFragment
import app.input.InputDialog
import app.settingscreen.LanguageFragment
import app.contacts.ProgressCountDialog
import app.recovery.ui.DispatchCallback
import ui.BaseActivity
import ui.BaseFragment
import app.sqlite.DatabaseConfig
import app.sqlite.AppSQLiteOpenHelper
import app.options.DatabaseOptions
import android.view.LayoutInflater

// Builds the object selected by kind from target on demand.
class FactoryInvoker(val kind: Int, val target: Any?) : Function0<Any?> {

    /**
     * Kinds 0 to 24 are matched explicitly. Any other value, including a negative one, falls to
     * the else branch and expects a LanguageFragment.
     */
    override fun invoke(): Any? {
        when (kind) {
            // runOnUiThread runs the runnable at once when already on the UI thread and posts it
            // otherwise. Either way this branch returns Unit, not the runnable's outcome.
            0 -> {
                val splashActivity = target as SplashActivity;
                splashActivity.runOnUiThread(DispatchRunnable(1, splashActivity));
                return Unit;
            }
            1 -> {
                // Falls back to 0 when the launching intent carries no currentItem extra.
                return (target as SummaryActivity).intent.getIntExtra(
                    "currentItem",
                    0
                );
            }
            // Kinds 2 to 5 differ only in media type and callback class. Each callback wraps the
            // owning fragment with the integer 1.
            2 -> {
                return FileGroupAdapter(
                    MediaType.AUDIO,
                    ListCallback(target as AudioFragment, 1)
                );
            }
            3 -> {
                return FileGroupAdapter(
                    MediaType.DOCUMENT,
                    DocumentListCallback(target as DocumentFragment, 1)
                );
            }
            4 -> {
                return FileGroupAdapter(
                    MediaType.IMAGE,
                    ImageListCallback(target as ImageFragment, 1)
                );
            }
            5 -> {
                return FileGroupAdapter(
                    MediaType.VIDEO,
                    VideoListCallback(target as VideoFragment, 1)
                );
            }
            // The SQL text is fetched first. Both thread checks then run before the writable
            // database is opened and the statement is compiled.
            6 -> {
                val statementSource: StatementSource = target as StatementSource;
                val sql = statementSource.sql()
                val database = statementSource.database
                database.assertNotMainThread()
                database.assertNotSuspendingTransaction()
                return database.getOpenHelper().writableDatabase.compileStatement(sql);
            }
            // Returns a new iterator over the array on each call.
            7 -> {
                return (target as Array<*>).iterator();
            }
            // Passes the stored argument to the wrapped target and returns whatever that call
            // returns.
            8 -> {
                val scopedRunner: ScopedRunner = target as ScopedRunner;
                return scopedRunner.target.run(scopedRunner.arg);
            }
            9 -> {
                val databaseConfig: DatabaseConfig = target as DatabaseConfig;

                val file = databaseConfig.name
                // Only databasePath is rewritten. The null check is on file, so a null name passes
                // through unchanged and never reaches the no-backup directory.
                var databasePath = databaseConfig.name
                val errorHandler = databaseConfig.handler;
                val context = databaseConfig.context
                // Example: with a name of app.db and useNoBackupDir set, the helper gets the
                // absolute path of app.db inside the context's no-backup files directory. With the
                // flag off, app.db is passed as given.
                if (file != null && databaseConfig.useNoBackupDir) {
                    val parentFile = File(
                        context.noBackupFilesDir,
                        databasePath
                    )
                    databasePath = parentFile.absolutePath
                }
                val appSQLiteOpenHelper =
                    AppSQLiteOpenHelper(context, databasePath, DatabaseOptions(27, 0.toByte()),
                        errorHandler);
                // WAL is configured on the helper before it is returned, so the setting is in
                // place before any caller opens the database.
                appSQLiteOpenHelper.setWriteAheadLoggingEnabled(databaseConfig.walEnabled);
                return appSQLiteOpenHelper;
            }
            // Returns target unchanged, so kind 10 only defers a value that already exists.
            10 -> {
                return target;
            }
            11 -> {
                // Each call inflates a new binding through the activity's own inflater function.
                val bindingActivity: BaseActivity<*> = target as BaseActivity<*>;
                return bindingActivity.inflater.invoke(bindingActivity.layoutInflater);
            }
            12 -> {
                val bindingFragment: BaseFragment<*> = target as BaseFragment<*>;
                return bindingFragment.inflate.invoke(bindingFragment.layoutInflater);
            }
            13 -> {
                // Constructs a new banner tied to the given activity on each call.
                return TPBanner(target as Activity);
            }
            14 -> {
                // Kind 20 does exactly the same for the same dialog type.
                return ProgressBinding.inflate((target as ProgressCountDialog).layoutInflater);
            }
            15 -> {
                return ContactAdapter(
                    DispatchCallback(
                        6,
                        target as ContactDeletedFragment
                    )
                );
            }
            16 -> {
                return ProgressBinding.inflate((target as FileActionDialog).layoutInflater);
            }
            17 -> {
                // Accepts either a LayoutInflater directly or a DatePickerDialog whose inflater is
                // used. The root is inflated with no parent, so it stays detached until the caller
                // attaches it.
                val inflate = (target as? LayoutInflater ?: (target as DatePickerDialog).layoutInflater)
                    .inflate(R.layout.dialog_custom_pickers, null, false);
                // i is set to each ID just before that view is looked up, so the exception names
                // the first missing view. For example, if btnCancel is absent, the chain stops
                // there and the message reports btnCancel's resource name.
                var i = R.id.botSelectBar;
                val linearLayout = ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.botSelectBar);
                if (linearLayout != null) {
                    i = R.id.btnCancel;
                    val textView = ViewBindings.findChildViewById<TextView>(inflate, R.id.btnCancel);
                    if (textView != null) {
                        i = R.id.customLayout;
                        val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(inflate, R.id.customLayout);
                        if (constraintLayout != null) {
                            i = R.id.llButtons;
                            val buttonRow = ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.llButtons);
                            if (buttonRow != null) {
                                i = R.id.llCancel;
                                val pickerTitle = ViewBindings.findChildViewById<TextView>(inflate, R.id.llCancel);
                                if (pickerTitle != null) {
                                    i = R.id.llDivider;
                                    val dividerRow = ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.llDivider);
                                    if (dividerRow != null) {
                                        i = R.id.llSelectDate;
                                        val wheelPicker = ViewBindings.findChildViewById<WheelPicker>(inflate, R.id.llSelectDate);
                                        if (wheelPicker != null) {
                                            i = R.id.btnOk;
                                            val okText = ViewBindings.findChildViewById<TextView>(inflate, R.id.btnOk);
                                            if (okText != null) {
                                                i = R.id.selectDayPicker;
                                                val dayWheel = ViewBindings.findChildViewById<WheelPicker>(inflate, R.id.selectDayPicker);
                                                if (dayWheel != null) {
                                                    i = R.id.separator;
                                                    val separator = ViewBindings.findChildViewById<View>(inflate, R.id.separator);
                                                    if (separator != null) {
                                                        i = R.id.selectYearPicker;
                                                        val yearWheel = ViewBindings.findChildViewById<WheelPicker>(inflate, R.id.selectYearPicker);
                                                        if (yearWheel != null) {
                                                            // The root must itself be a ConstraintLayout, or
                                                            // this cast fails even when every child was found.
                                                            // Some of the checked views are required to exist
                                                            // but are not passed into the binding.
                                                            return DatePickerBinding(
                                                                inflate as ConstraintLayout,
                                                                textView,
                                                                pickerTitle,
                                                                wheelPicker,
                                                                okText,
                                                                dayWheel,
                                                                separator,
                                                                yearWheel
                                                            );
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the stored ID
                // into a readable name for the message.
                throw NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(i))
            }
            // Uses the same chain as kind 17: lookupId tracks the current ID, so the exception
            // names the first missing child of dialog_confirm.
            18 -> {
                val confirmRoot = (target as ConfirmDialog).layoutInflater
                    .inflate(R.layout.dialog_confirm, null, false);
                var lookupId = R.id.view;
                val view = ViewBindings.findChildViewById<TextView>(confirmRoot, R.id.view);
                if (view != null) {
                    lookupId = R.id.llButton;
                    val buttonBar = ViewBindings.findChildViewById<LinearLayout>(confirmRoot, R.id.llButton);
                    if (buttonBar != null) {
                        lookupId = R.id.tvaccountDeletionTitle;
                        val confirmTitle = ViewBindings.findChildViewById<TextView>(confirmRoot, R.id.tvaccountDeletionTitle);
                        if (confirmTitle != null) {
                            lookupId = R.id.tvdeleteTitile;
                            val deleteTitle = ViewBindings.findChildViewById<TextView>(confirmRoot, R.id.tvdeleteTitile);
                            if (deleteTitle != null) {
                                // deleteTitle must be present, but it is not passed into the
                                // binding.
                                return ConfirmBinding(
                                    confirmRoot as ConstraintLayout,
                                    view,
                                    buttonBar,
                                    confirmTitle
                                );
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + confirmRoot.getResources().getResourceName(lookupId))
            }
            // Uses the same Favourite preferences file that the else branch reads, so edits
            // committed here are visible there.
            19 -> {
                // This returns an Editor, and nothing is stored until the
                // caller applies or commits it.
                return (target as RecoveryActivity)
                    .getSharedPreferences("Favourite", Context.MODE_PRIVATE).edit();
            }
            20 -> {
                return ProgressBinding.inflate((target as ProgressCountDialog).layoutInflater);
            }
            21 -> {
                // Both callbacks wrap the same scanner and differ only in the integer: 0 for the
                // first argument and 1 for the second.
                return FileTreeWalker(
                    ScanCallback(target as JunkScanner, 0),
                    ScanCallback(target as JunkScanner, 1)
                );
            }
            22 -> {
                // A missing main message extra yields an empty string rather than null.
                return (target as RemoveActivity).intent.getStringExtra("main message") ?: "";
            }
            23 -> {
                // The adapter gets a callback on the fragment with the integer 0.
                return JunkAdapter(RemoveResultCallback(target as RemoveJunkFragment, 0));
            }
            24 -> {
                val inputRoot = (target as InputDialog).layoutInflater
                    .inflate(R.layout.dialog_input, null, false);
                // lookupId follows each check in order, so the exception names the first of the
                // seven required views that is missing.
                var lookupId = R.id.btnCancel;
                val cancelText = ViewBindings.findChildViewById<TextView>(inputRoot, R.id.btnCancel);
                if (cancelText != null) {
                    lookupId = R.id.btnOk;
                    val okText = ViewBindings.findChildViewById<TextView>(inputRoot, R.id.btnOk);
                    if (okText != null) {
                        lookupId = R.id.gfxAlertIcon;
                        val alertIcon = ViewBindings.findChildViewById<ConstraintLayout>(inputRoot, R.id.gfxAlertIcon);
                        if (alertIcon != null) {
                            lookupId = R.id.tvTitle;
                            val inputTitle = ViewBindings.findChildViewById<TextView>(inputRoot, R.id.tvTitle);
                            if (inputTitle != null) {
                                lookupId = R.id.clInput;
                                val inputLayout = ViewBindings.findChildViewById<ConstraintLayout>(inputRoot, R.id.clInput);
                                if (inputLayout != null) {
                                    lookupId = R.id.lyMain;
                                    val messageView = ViewBindings.findChildViewById<TextView>(inputRoot, R.id.lyMain);
                                    if (messageView != null) {
                                        lookupId = R.id.tvfolderName;
                                        val imageView = ViewBindings.findChildViewById<ImageView>(inputRoot, R.id.tvfolderName);
                                        if (imageView != null) {
                                            // The alert icon, title, input layout and image view
                                            // must exist, but they are not passed into the
                                            // binding.
                                            return InputBinding(
                                                inputRoot as ConstraintLayout,
                                                cancelText,
                                                okText,
                                                messageView
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + inputRoot.getResources().getResourceName(lookupId))
            }
            else -> {
                // Returns the SharedPreferences object itself. requireContext throws if the
                // fragment is not attached to a context.
                return (target as LanguageFragment)
                    .requireContext().getSharedPreferences("Favourite", Context.MODE_PRIVATE);
            }
        }
    }
}
