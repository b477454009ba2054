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
import app.dispatch2.StatementSource
import app.runner.ScopedRunner
import android.app.Activity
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
import app.settings2.LanguageFragment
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
     * Each kind casts target to one fixed type, and a target of any other type throws
     * ClassCastException. Every kind outside 0..24 falls to the else branch, which expects a
     * LanguageFragment.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val splashActivity = target as SplashActivity;
                // The runnable is posted to the UI thread and runs after this call returns, so the
                // result here is always Unit.
                splashActivity.runOnUiThread(DispatchRunnable(1, splashActivity));
                return Unit;
            }
            1 -> {
                // A missing "currentItem" extra yields 0.
                return (target as SummaryActivity).intent.getIntExtra(
                    "currentItem",
                    0
                );
            }
            2 -> {
                // Kinds 2 to 5 build the same adapter and differ only in media type and callback
                // class. Each uses callback variant 1.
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
            6 -> {
                val statementSource2: StatementSource = target as StatementSource;
                val sql = statementSource2.sql()
                val database = statementSource2.database
                // Both checks run before getOpenHelper(), so a caller on the wrong thread or
                // inside a suspending transaction fails before the writable database is opened.
                database.assertNotMainThread()
                database.assertNotSuspendingTransaction()
                // The statement is compiled against the writable database, so it can run writes as
                // well as reads.
                return database.getOpenHelper().writableDatabase.compileStatement(sql);
            }
            7 -> {
                // The iterator walks the array itself, so later changes to its elements show
                // through.
                return (target as Array<*>).iterator();
            }
            8 -> {
                val scopedRunner2: ScopedRunner = target as ScopedRunner;
                // Runs on the calling thread and returns whatever the target returns for its
                // stored arg.
                return scopedRunner2.target.run(scopedRunner2.arg);
            }
            9 -> {
                val databaseConfig2: DatabaseConfig = target as DatabaseConfig;

                val file = databaseConfig2.name
                // Only file2 is rewritten. The null check is on file, so a null name passes
                // through unchanged and never reaches the no-backup directory.
                var file2 = databaseConfig2.name
                val errorHandler = databaseConfig2.handler;
                val context = databaseConfig2.context
                if (file != null && databaseConfig2.useNoBackupDir) {
                    // For example, name "app.db" with useNoBackupDir set becomes
                    // "<noBackupFilesDir>/app.db". Files there are excluded from Android's
                    // automatic backup.
                    val parentFile = File(
                        context.noBackupFilesDir,
                        file2
                    )
                    file2 = parentFile.absolutePath
                }
                val appSQLiteOpenHelper =
                    AppSQLiteOpenHelper(context, file2, DatabaseOptions(27, 0.toByte()),
                        errorHandler);
                // Set before the helper is returned, so it is in place before any caller opens the
                // database.
                appSQLiteOpenHelper.setWriteAheadLoggingEnabled(databaseConfig2.walEnabled);
                return appSQLiteOpenHelper;
            }
            10 -> {
                // Returns target unchanged, including null.
                return target;
            }
            11 -> {
                val baseVBActivity2: BaseActivity<*> = target as BaseActivity<*>;
                // The stored inflater function receives the activity's own layoutInflater.
                return baseVBActivity2.inflater.invoke(baseVBActivity2.layoutInflater);
            }
            12 -> {
                val baseVBFragment2: BaseFragment<*> = target as BaseFragment<*>;
                // The stored inflater function receives the fragment's own layoutInflater.
                return baseVBFragment2.inflate.invoke(baseVBFragment2.layoutInflater);
            }
            13 -> {
                return TPBanner(target as Activity);
            }
            14 -> {
                return ProgressBinding.inflate((target as ProgressCountDialog).layoutInflater);
            }
            15 -> {
                // The adapter's callback is DispatchCallback variant 6, bound to the fragment.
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
                // Inflated with no parent and not attached, so the root is detached until the
                // dialog adds it.
                val inflate = (target as? LayoutInflater ?: (target as DatePickerDialog).layoutInflater)
                    .inflate(R.layout.dialog_custom_pickers, null, false);
                // i always holds the ID of the lookup in progress. When a lookup returns null,
                // control falls through to the throw, and i names the first missing view.
                var i = R.id.botSelectBar;
                // All eleven views must exist in the layout, but only the root and seven children
                // are passed to the binding.
                val linearLayout = ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.botSelectBar);
                if (linearLayout != null) {
                    i = R.id.btnCancel;
                    val textView = ViewBindings.findChildViewById<TextView>(inflate, R.id.btnCancel);
                    if (textView != null) {
                        i = R.id.customLayout;
                        val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(inflate, R.id.customLayout);
                        if (constraintLayout != null) {
                            i = R.id.llButtons;
                            val linearLayout2 = ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.llButtons);
                            if (linearLayout2 != null) {
                                i = R.id.llCancel;
                                val textView2 = ViewBindings.findChildViewById<TextView>(inflate, R.id.llCancel);
                                if (textView2 != null) {
                                    i = R.id.llDivider;
                                    val linearLayout3 = ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.llDivider);
                                    if (linearLayout3 != null) {
                                        i = R.id.llSelectDate;
                                        val wheelPicker = ViewBindings.findChildViewById<WheelPicker>(inflate, R.id.llSelectDate);
                                        if (wheelPicker != null) {
                                            i = R.id.btnOk;
                                            val textView3 = ViewBindings.findChildViewById<TextView>(inflate, R.id.btnOk);
                                            if (textView3 != null) {
                                                i = R.id.selectDayPicker;
                                                val wheelPicker2 = ViewBindings.findChildViewById<WheelPicker>(inflate, R.id.selectDayPicker);
                                                if (wheelPicker2 != null) {
                                                    i = R.id.separator;
                                                    val separator = ViewBindings.findChildViewById<View>(inflate, R.id.separator);
                                                    if (separator != null) {
                                                        i = R.id.selectYearPicker;
                                                        val wheelPicker3 = ViewBindings.findChildViewById<WheelPicker>(inflate, R.id.selectYearPicker);
                                                        if (wheelPicker3 != null) {
                                                            // The layout root must be a ConstraintLayout, or
                                                            // this cast throws.
                                                            return DatePickerBinding(
                                                                inflate as ConstraintLayout,
                                                                textView,
                                                                textView2,
                                                                wheelPicker,
                                                                textView3,
                                                                wheelPicker2,
                                                                separator,
                                                                wheelPicker3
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
                // getResourceName gives the full name, for example "pkg:id/btnCancel".
                throw NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(i))
            }
            18 -> {
                // Same pattern as kind 17: each ID is recorded before its lookup, and the first
                // null ends the chain at the throw.
                val inflate2 = (target as ConfirmDialog).layoutInflater
                    .inflate(R.layout.dialog_confirm, null, false);
                var i12 = R.id.view;
                val view = ViewBindings.findChildViewById<TextView>(inflate2, R.id.view);
                if (view != null) {
                    i12 = R.id.llButton;
                    val linearLayout4 = ViewBindings.findChildViewById<LinearLayout>(inflate2, R.id.llButton);
                    if (linearLayout4 != null) {
                        i12 = R.id.tvaccountDeletionTitle;
                        val textView4 = ViewBindings.findChildViewById<TextView>(inflate2, R.id.tvaccountDeletionTitle);
                        if (textView4 != null) {
                            i12 = R.id.tvdeleteTitile;
                            val textView5 = ViewBindings.findChildViewById<TextView>(inflate2, R.id.tvdeleteTitile);
                            if (textView5 != null) {
                                // Four views must exist, but only the root and three of them go
                                // into the binding.
                                return ConfirmBinding(
                                    inflate2 as ConstraintLayout,
                                    view,
                                    linearLayout4,
                                    textView4
                                );
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + inflate2.getResources().getResourceName(i12))
            }
            19 -> {
                // Mode 0 is MODE_PRIVATE. This returns an Editor, and nothing is stored until the
                // caller applies or commits it.
                return (target as RecoveryActivity)
                    .getSharedPreferences("Favourite", 0).edit();
            }
            20 -> {
                return ProgressBinding.inflate((target as ProgressCountDialog).layoutInflater);
            }
            21 -> {
                // Both callbacks wrap the same scanner, as variants 0 and 1.
                return FileTreeWalker(
                    ScanCallback(target as JunkScanner, 0),
                    ScanCallback(target as JunkScanner, 1)
                );
            }
            22 -> {
                // A missing extra yields an empty string, never null.
                return (target as RemoveActivity).intent.getStringExtra("main message") ?: "";
            }
            23 -> {
                return JunkAdapter(RemoveResultCallback(target as RemoveJunkFragment, 0));
            }
            24 -> {
                // Same pattern as kind 17. Seven views are required, and three of them plus the
                // root reach the binding.
                val inflate3 = (target as InputDialog).layoutInflater
                    .inflate(R.layout.dialog_input, null, false);
                var i16 = R.id.btnCancel;
                val textView6 = ViewBindings.findChildViewById<TextView>(inflate3, R.id.btnCancel);
                if (textView6 != null) {
                    i16 = R.id.btnOk;
                    val textView7 = ViewBindings.findChildViewById<TextView>(inflate3, R.id.btnOk);
                    if (textView7 != null) {
                        i16 = R.id.gfxAlertIcon;
                        val constraintLayout2 = ViewBindings.findChildViewById<ConstraintLayout>(inflate3, R.id.gfxAlertIcon);
                        if (constraintLayout2 != null) {
                            i16 = R.id.tvTitle;
                            val textView8 = ViewBindings.findChildViewById<TextView>(inflate3, R.id.tvTitle);
                            if (textView8 != null) {
                                i16 = R.id.clInput;
                                val constraintLayout3 = ViewBindings.findChildViewById<ConstraintLayout>(inflate3, R.id.clInput);
                                if (constraintLayout3 != null) {
                                    i16 = R.id.lyMain;
                                    val textView9 = ViewBindings.findChildViewById<TextView>(inflate3, R.id.lyMain);
                                    if (textView9 != null) {
                                        i16 = R.id.tvfolderName;
                                        val imageView = ViewBindings.findChildViewById<ImageView>(inflate3, R.id.tvfolderName);
                                        if (imageView != null) {
                                            return InputBinding(
                                                inflate3 as ConstraintLayout,
                                                textView6,
                                                textView7,
                                                textView9
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + inflate3.getResources().getResourceName(i16))
            }
            else -> {
                // Uses the same "Favourite" file as kind 19, so values saved there are read here.
                // requireContext() throws IllegalStateException if the fragment is not attached.
                return (target as LanguageFragment)
                    .requireContext().getSharedPreferences("Favourite", 0);
            }
        }
    }
}
