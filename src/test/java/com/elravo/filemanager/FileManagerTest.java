/*
 * Exercises the file manager screens under Robolectric on files it creates in the emulated
 * external storage. It covers the document list with its space bar split by type, the
 * size-and-time filter dialog, the audio list's click callback and image typing by extension.
 * Helpers create sized empty files, host fragments in a resumed activity and measure views by hand
 * where nothing else lays them out.
 */
package com.elravo.filemanager;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elravo.filemanager.adapter.AudioListAdapter;
import com.elravo.filemanager.dialog.FilterDialog;
import com.elravo.filemanager.fragment.DocumentFragment;
import com.elravo.filemanager.fragment.DocumentHomeFragment;
import com.elravo.filemanager.view.SpaceView;
import com.lorvaria.cleaner.R;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Calendar;

import unnamed.ImageFileUtils;

@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {

    /**
     * Creates the parent folders, then sets the length through RandomAccessFile, so the file
     * reports the given size without any content being written.
     */
    private static File document(String path, long size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }

    /** Hosts the fragment in an activity that is not made visible: nothing lays it out on its own. */
    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        // commitNow attaches the fragment at once, and idling the main looper then runs whatever
        // was posted to the main thread before the asserts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Measures with exact specs at the given width by 800 pixels, then lays the view out at the
     * origin, so its children exist and have sizes.
     */
    private static void layOut(View view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, 800);
    }

    @Test
    public void documentList_fillsAdapter() throws IOException {
        // The test expects the .pdf and the upper-case .DOCX in a subfolder to count as documents
        // and the .jpg not to, which gives two rows.
        document("a.pdf", 10);
        document("docs/b.DOCX", 20);
        document("c.jpg", 30);
        DocumentHomeFragment fragment = new DocumentHomeFragment();
        host(fragment);

        assertEquals(2, fragment.adapter.getItemCount());
    }

    /** Adds the fragment in its onCreate, as an app adds it. */
    public static class DocumentHost extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Uses commit rather than commitNow, so the fragment attaches when the activity's
            // lifecycle runs the pending transaction.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DocumentFragment()).commit();
        }
    }

    @Test
    public void documentSpaceBar_segmentsTakeEachTypeShare() throws IOException {
        // The pdf and the txt are the documents, 300 and 100 bytes; the mp3 is expected to be left
        // out.
        document("a.pdf", 300);
        document("b.txt", 100);
        document("c.mp3", 500);
        DocumentHost activity = Robolectric.buildActivity(DocumentHost.class).setup().get();
        shadowOf(getMainLooper()).idle();
        DocumentFragment fragment = (DocumentFragment) activity.getSupportFragmentManager().getFragments().get(0);
        SpaceView spaceView = fragment.binding.spaceView;

        assertEquals(2, fragment.adapter.getItemCount());
        float width = spaceView.getWidth();
        assertTrue(width > 0);
        // With 400 document bytes, the fourth segment is expected at 300/400 of the width and the
        // fifth at 100/400, while a type with no files has zero width.
        assertEquals(0f, spaceView.firstSegmentWidth, 0f);
        assertEquals(width * 3 / 4, spaceView.fourthSegmentWidth, 0.01f);
        assertEquals(width / 4, spaceView.fifthSegmentWidth, 0.01f);

        // no width known: the list still fills the adapter, the bar stays as it was
        document("d.txt", 300);
        spaceView.viewWidth = null;
        // Reloading scans the storage root again, so d.txt joins the two earlier documents.
        fragment.viewModel.loadDocuments(Environment.getExternalStorageDirectory());
        shadowOf(getMainLooper()).idle();
        assertEquals(3, fragment.adapter.getItemCount());
        // With 700 document bytes the shares would shift if the bar were recomputed, so a fifth
        // segment still at a quarter shows it was skipped.
        assertEquals(width / 4, spaceView.fifthSegmentWidth, 0.01f);
    }

    @Test
    public void fileFilter_needsAChoiceThenHandsRangeAndStartTime() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FilterDialog dialog = new FilterDialog(activity);
        Long[][] chosen = new Long[1][];
        dialog.onFilterSelected = (minSize, maxSize, startTime) -> {
            chosen[0] = new Long[] {minSize, maxSize, startTime};
            return Unit.INSTANCE;
        };
        dialog.show();
        View root = dialog.findViewById(R.id.filter_confirm).getRootView();
        // Nothing lays the dialog out here, so its root is measured by hand to give the two lists
        // their rows.
        layOut(root, 480);

        dialog.findViewById(R.id.filter_confirm).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(dialog.isShowing());
        assertNull(chosen[0]);

        RecyclerView sizes = dialog.findViewById(R.id.filter_size_list);
        RecyclerView times = dialog.findViewById(R.id.filter_time_list);
        // Row 1 of each list is picked; the test expects the 1 MB to 5 MB range (1048576 to
        // 5242880 bytes) and a start three days before today's midnight.
        sizes.getChildAt(1).performClick();
        times.getChildAt(1).performClick();
        dialog.findViewById(R.id.filter_confirm).performClick();

        // The expected start is today's local midnight less 3 × 86,400,000 ms; milliseconds are
        // not zeroed, so the check allows up to one second of difference.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        long threeDaysAgo = today.getTimeInMillis() - 3 * 24 * 60 * 60 * 1000L;
        assertEquals(Arrays.asList(1048576L, 5242880L), Arrays.asList(chosen[0][0], chosen[0][1]));
        assertTrue(Math.abs(chosen[0][2] - threeDaysAgo) < 1000);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void audioListClick_callbackGetsPosition() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AudioListAdapter adapter = new AudioListAdapter();
        Object[] clicked = new Object[1];
        // The callback gets only a position, kept in an array slot because the lambda cannot
        // assign a local variable.
        adapter.itemClickCallback = position -> {
            clicked[0] = position;
            return Unit.INSTANCE;
        };
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        adapter.setNewData(Arrays.asList(new File("a.mp3"), new File("b.mp3"), new File("c.mp3")));
        // setNewData fills three rows, and the manual layout turns them into child views so that
        // row 2 can be clicked.
        layOut(list, 480);

        list.getChildAt(2).performClick();

        assertEquals(2, clicked[0]);
    }

    @Test
    public void imageType_byExtension() {
        // Extension matching is expected to ignore case and folders: jpg and jpeg give 1 and png
        // gives 2, while gif, a bare "jpg" with no dot and an empty path give 0.
        assertEquals(1, ImageFileUtils.getImageType("/sdcard/a.JPG"));
        assertEquals(1, ImageFileUtils.getImageType("b.jpeg"));
        assertEquals(2, ImageFileUtils.getImageType("c.png"));
        assertEquals(0, ImageFileUtils.getImageType("d.gif"));
        assertEquals(0, ImageFileUtils.getImageType("jpg"));
        assertEquals(0, ImageFileUtils.getImageType(""));
    }
}
