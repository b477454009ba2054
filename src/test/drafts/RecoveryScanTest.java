package app.media.picker;

// Draft (issue 5, recover by type): move to src/test/java/app/media/picker once the core is out of pending/.

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.media.MediaScanner2;
import app.picker.MediaType;
import com.tallelio.melbenex.R;
import com.tallelio.melbenex.screen.detail.DetailActivity;
import com.tallelio.melbenex.screen.result.ResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Scan by type, as a user does: the scan screen (ResultActivity) scans storage, then shows the
 * folders holding files of the type, with counts; a folder opens its file list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
// Real image decoding, so only real images count as images.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecoveryScanTest
{
    private File root;

    @Before
    public void setUp() throws IOException
    {
        root = Environment.getExternalStorageDirectory();
        MediaScanner2.knownPaths.clear();
        writeImage(new File(root, "Pictures/Holiday/a.png"));
        writeImage(new File(root, "Pictures/Holiday/b.png"));
        writeImage(new File(root, "Download/Shared/c.png"));
        File video = new File(root, "Movies/Clips/v.mp4");
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video))
        {
            out.write(new byte[64]);
        }
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(),
            MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
    }

    private static void writeImage(File file) throws IOException
    {
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", file);
    }

    /** Starts the scan screen for a type and waits until the folders replace the progress screen. */
    private ResultActivity scan(String type) throws InterruptedException
    {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ResultActivity.class)
            .putExtra("main message", type);
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ProgressFragment);
        long end = System.currentTimeMillis() + 60_000;
        while (!(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof RecoveredFilesFragment))
        {
            if (System.currentTimeMillis() > end) fail("the scan did not finish");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String keyEndingWith(String suffix)
    {
        for (String key : ProgressFragment.Companion.getSelectedItems().keySet())
        {
            if (key.endsWith(suffix)) return key;
        }
        fail("no group for " + suffix + " in " + ProgressFragment.Companion.getSelectedItems().keySet());
        return null;
    }

    @Test
    public void imagesScanShowsTheTwoFoldersWithCountsAndOpensOne() throws Exception
    {
        ResultActivity activity = scan("select images");
        Map<String, List<String>> groups = ProgressFragment.Companion.getSelectedItems();
        assertEquals(3, ProgressFragment.Companion.getSelectedCount());
        String holiday = keyEndingWith("Pictures/Holiday");
        assertEquals(2, groups.get(holiday).size());
        assertEquals(1, groups.get(keyEndingWith("Download/Shared")).size());
        assertEquals(3, app.media.MediaScanner.Companion.getLargeImagePaths().size());

        RecoveredFilesFragment fragment = (RecoveredFilesFragment)
            activity.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView list = fragment.getBinding().btnSelectedRL;
        assertEquals(View.GONE, fragment.getBinding().cl3.getVisibility());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        int position = new java.util.ArrayList<>(groups.keySet()).indexOf(holiday);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull(row);
        row.itemView.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(holiday, started.getStringExtra("nameList"));
        assertEquals(MediaType.IMAGE, started.getSerializableExtra("mediaType"));
    }

    @Test
    public void videosScanFindsTheVideoFolder() throws Exception
    {
        scan("select videos");
        assertEquals(1, ProgressFragment.Companion.getSelectedCount());
        assertEquals(1, ProgressFragment.Companion.getSelectedItems().get(keyEndingWith("Movies/Clips")).size());
    }

    @Test
    public void noFileOfTheTypeShowsTheEmptyPanel() throws Exception
    {
        ResultActivity activity = scan("select documents");
        assertEquals(0, ProgressFragment.Companion.getSelectedCount());
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(View.VISIBLE, ((RecoveredFilesFragment) fragment).getBinding().cl3.getVisibility());
    }
}
