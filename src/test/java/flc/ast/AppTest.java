/*
 * Robolectric tests that drive the app from HomeActivity's tabs and check what each action leaves
 * behind: started activities, dialogs, toasts, files and the media provider. A provider registered
 * under the media authority answers the app's MediaStore queries with the two files setUp writes
 * and records inserts. Helpers build the home screen, wait for background work by sleeping and
 * advancing the main looper together, and reach list rows and menu dialogs. Static fields such as
 * PlayActivity.listPlay and VideoLibraryActivity.kind carry data between pages within one test,
 * and the assertions read them.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.*;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import cszy.syqk.jms.R;

import flc.ast.activity.*;

import java.io.*;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

/** The jobs of shared/JOBS.md, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Registered under the media authority in setUp, so the app's resolver calls on MediaStore
     * URIs land here; its static fields hold what a test arranges and what the app wrote.
     */
    public static class Media extends ContentProvider {
        /**
         * The files reported, in list order; setUp refills it with a and b, and a test may clear
         * it to get an empty list.
         */
        static final List<File> videos = new ArrayList<>();
        /**
         * The last insert as URI, _data and mime_type joined with no separators, compared as one
         * string by the rename test.
         */
        static String inserted;

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Columns come from the caller but each row has five values, so a query must ask for
            // exactly five columns, in the order id, path, name, duration, size; another count
            // makes MatrixCursor throw.
            MatrixCursor cursor = new MatrixCursor(columns);
            for (File f : videos) {
                // The id is the file's place in the list (0 for a, 1 for b), the File gives its
                // path through toString, and every video reports 65000 as duration.
                cursor.addRow(new Object[]{videos.indexOf(f), f, f.getName(), 65000, f.length()});
            }
            return cursor;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Every call() answers with a PendingIntent under result, whatever the method; the
            // delete test then finds an intent-sender request started for result.
            Bundle result = new Bundle();
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { inserted = uri + values.getAsString("_data") + values.get("mime_type"); return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Granting both satisfies the media check StkPermissionHelper makes from TIRAMISU on.
     */
    private static final String[] MEDIA = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Both videos sit in the app's external files folder; setUp rewrites them as 2048 zero bytes,
     * which the size and copy checks rely on.
     */
    private final File a = new File(app.getExternalFilesDir(null), "a.mp4");
    private final File b = new File(a.getParent(), "b.mp4");
    /**
     * Set by home(), so a test can pause and resume the same HomeActivity and read its refreshed
     * library counts.
     */
    private ActivityController<HomeActivity> launcher;

    @Before
    public void setUp() throws IOException {
        // create("media") registers the provider under that authority.
        Robolectric.buildContentProvider(Media.class).create("media");
        // Gives the utility library the app, which Utils.getApp() and PathUtils in the app code
        // need.
        Utils.init(app);
        // The list is static, so entries from a previous test must not carry over.
        Media.videos.clear();
        for (File f : new File[]{a, b}) {
            Files.write(f.toPath(), new byte[2048]);
            Media.videos.add(f);
        }
    }

    /**
     * Up to 500 rounds: each sleeps 10 ms of real time so background threads can run, then
     * advances the main looper 10 ms so their posted results are delivered; that caps the wait
     * near 5 seconds (500 × 10 ms) before the final assert fails.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            LockSupport.parkNanos(10_000_000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
    }

    private Activity home(boolean granted) {
        // Granted before the activity is built, so the pages see it from their first check.
        if (granted) {
            shadowOf(app).grantPermissions(MEDIA);
        }
        launcher = Robolectric.buildActivity(HomeActivity.class).setup();
        // Opens the video tab; idle() then runs the fragment transaction and other main-looper
        // work the click posted.
        launcher.get().findViewById(R.id.tvHomeVideo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return launcher.get();
    }

    private Activity videoPage() {
        Activity home = home(true);
        // Position 1 being bound means both a and b are in the list.
        waitFor(() -> item(home, R.id.rvVideo, 1) != null);
        return home;
    }

    private static View item(Activity activity, int list, int position) {
        // Null while the row isn't laid out yet, which is what waitFor polls on.
        RecyclerView.ViewHolder holder = ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String started(Activity activity) {
        // getNextStartedActivity takes the intent off the queue, so each call reads the following
        // start.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static Dialog menu(Activity home, int row) {
        // Always opens the more menu of row 0, video a, then taps the given row; the result is the
        // newest dialog, the one that row opened.
        item(home, R.id.rvVideo, 0).findViewById(R.id.ivVideoItemMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startShowsGamePageAndSwitchesTabs() throws IOException {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        // NATIVE graphics mode lets this draw real pixels; the window is saved as
        // target/launcher.png, and no assertion reads it.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        screen.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/launcher.png"));
        // No permission is granted here, so after switching the video page shows its empty text.
        assertTrue(home.findViewById(R.id.ivGame1).isShown());
        home.findViewById(R.id.tvHomeVideo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // isShown also checks ancestors, so the hidden game page's tile reports false.
        assertFalse(home.findViewById(R.id.ivGame1).isShown());
        assertTrue(home.findViewById(R.id.tvVideoNoData).isShown());
    }

    @Test
    public void gameTilesOpenTheirGames() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] tiles = {R.id.ivGame1, R.id.ivGame2, R.id.ivGame3, R.id.ivGame4};
        // Tile i opens Game(i+1)Activity: index 0 gives flc.ast.activity.Game1Activity.
        for (int i = 0; i < 4; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals("flc.ast.activity.Game" + (i + 1) + "Activity", started(home));
        }
    }

    @Test
    public void listShowsDevicesVideosOrEmptyText() {
        View item = item(videoPage(), R.id.rvVideo, 0);
        assertEquals("a.mp4", text(item.findViewById(R.id.tvVideoItemName)));
        // The provider's 65000 must read as 01:05, that is 65 seconds.
        assertEquals("01:05", text(item.findViewById(R.id.tvVideoItemDuration)));
        // With the provider empty, a fresh home with permission must hide the list and show No
        // videos.
        Media.videos.clear();
        Activity empty = home(true);
        waitFor(() -> !empty.findViewById(R.id.rvVideo).isShown());
        assertEquals("No videos", text(empty.findViewById(R.id.tvVideoNoData)));
    }

    @Test
    public void emptyTextAsksForPermission() {
        Activity home = home(false);
        View noData = home.findViewById(R.id.tvVideoNoData);
        String before = text(noData);
        // A denied round, where the text must stay as before, then a granted one, where it turns
        // to No videos and the two rows follow.
        for (boolean grant : new boolean[]{false, true}) {
            noData.performClick();
            assertEquals("Allow access to list your videos", ShadowToast.getTextOfLatestToast());
            // The permission prompt is taken as the next activity started for result, and
            // receiveResult answers that same intent.
            Intent ask = shadowOf(home).getNextStartedActivityForResult().intent;
            if (grant) {
                shadowOf(app).grantPermissions(MEDIA);
            }
            shadowOf(home).receiveResult(ask, Activity.RESULT_OK, null);
            assertEquals(grant ? "No videos" : before, text(noData));
        }
        // After the grant the rows arrive later, so the test waits for the second one.
        waitFor(() -> item(home, R.id.rvVideo, 1) != null);
    }

    @Test
    public void pictureOpensPlayer() {
        Activity home = videoPage();
        // Row 1 is b.mp4.
        item(home, R.id.rvVideo, 1).findViewById(R.id.ivVideoItemImg).performClick();
        Intent play = shadowOf(home).getNextStartedActivity();
        // PlayActivity reads the static listPlay rather than the intent, so the path check proves
        // the tapped row's video was put there.
        VideoView view = Robolectric.buildActivity(PlayActivity.class, play).setup().get().findViewById(R.id.videoPlay);
        assertEquals(b.getPath(), shadowOf(view).getVideoPath());
        assertTrue(view.isPlaying());
    }

    @Test
    public void renameRenamesFileAndAsksForRescan() {
        Activity home = videoPage();
        Dialog rename = menu(home, R.id.llDialogMoreRename);
        // Confirming with an empty field must keep the dialog open and toast Enter a name.
        rename.findViewById(R.id.ivDialogRenameRight).performClick();
        assertEquals("Enter a name", toast());
        assertTrue(rename.isShowing());
        // The slash name must end in the Could not rename toast checked below, and holiday must
        // rename a.mp4; each confirm shows a busy dialog that is waited out before the next.
        for (String name : new String[]{"10/12", "holiday"}) {
            ((EditText) rename.findViewById(R.id.etDialogRename)).setText(name);
            rename.findViewById(R.id.ivDialogRenameRight).performClick();
            Dialog busy = ShadowDialog.getLatestDialog();
            waitFor(() -> !busy.isShowing());
        }
        // Read after both attempts, so the successful rename must add no newer toast.
        assertEquals("Could not rename", toast());
        // The extension is kept: holiday becomes holiday.mp4 in the same folder.
        File renamed = new File(a.getParent(), "holiday.mp4");
        assertTrue(renamed.exists() && !a.exists());
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(app).getBroadcastIntents().get(0).getAction());
        // The app must insert the new path into the external video table with mime type video/mp4,
        // joined as Media.insert records it.
        assertEquals("content://media/external/video/media" + renamed + "video/mp4", Media.inserted);
        item(home, R.id.rvVideo, 0).findViewById(R.id.ivVideoItemImg).performClick();
        // Row 0 now plays the renamed file.
        assertEquals(renamed.getPath(), PlayActivity.listPlay.get(0).getPath());
    }

    @Test
    public void shareOpensChooserWithTheVideo() {
        Activity home = videoPage();
        menu(home, R.id.llDialogMoreShare);
        // The started intent is a chooser; the send intent sits in its EXTRA_INTENT.
        Intent send = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        // A FileProvider URI: the app's fileprovider authority, the root path name, then a's
        // absolute path.
        assertEquals("content://cszy.syqk.jms.fileprovider/root" + a, send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void addToLibraryCopiesAndCountsOnResume() {
        Activity home = videoPage();
        // Kind 3 in the add dialog copies into folder library3 of the internal files directory.
        menu(home, R.id.llDialogMoreAdd).findViewById(R.id.tvDialogAddLibraryKind3).performClick();
        Dialog busy = ShadowDialog.getLatestDialog();
        // A busy dialog stays up while copying and closes when done.
        assertTrue(busy.isShowing());
        waitFor(() -> !busy.isShowing());
        assertEquals(2048, new File(app.getFilesDir(), "library3").listFiles()[0].length());
        // The label doesn't change right after the copy; only the pause and resume below refresh
        // it to 1.
        assertEquals("Total 0 videos", text(home.findViewById(R.id.tvVideoLibrary3Num)));
        launcher.pause().resume();
        assertEquals("Total 1 videos", text(home.findViewById(R.id.tvVideoLibrary3Num)));
    }

    @Test
    public void infoShowsFileDetails() {
        // A fixed default zone keeps the formatted modification time the same on every machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        a.setLastModified(1700000000000L);
        // Registers metadata for a.mp4; 125000, as milliseconds, gives the 02:05 expected in the
        // last row.
        ShadowMediaMetadataRetriever.addMetadata(a.getPath(), 9, "125000");
        Dialog info = menu(videoPage(), R.id.llDialogMoreInfo);
        // Rows in order: name, full path, size in KB and bytes (2048 / 1024 = 2.0), modification
        // time, extension, duration.
        String[] expected = {"a.mp4", a.getPath(), "2.0KB (2048 bytes)", "2023年11月14日 22:13", "mp4", "02:05"};
        int[] ids = {R.id.tvDialogInfoText1, R.id.tvDialogInfoText2, R.id.tvDialogInfoText3, R.id.tvDialogInfoText4,
            R.id.tvDialogInfoText5, R.id.tvDialogInfoText6};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], text(info.findViewById(ids[i])));
        }
    }

    @Test
    public void deleteLeavesListOnlyWhenConfirmed() {
        Activity home = videoPage();
        RecyclerView.Adapter<?> list = ((RecyclerView) home.findViewById(R.id.rvVideo)).getAdapter();
        Dialog delete = menu(home, R.id.llDialogMoreDelete);
        // Cancel must close the dialog without asking the system for delete consent.
        delete.findViewById(R.id.ivDialogDeleteCancel).performClick();
        assertFalse(delete.isShowing());
        assertNull(shadowOf(home).getLastIntentSenderRequest());
        menu(home, R.id.llDialogMoreDelete).findViewById(R.id.ivDialogDeleteRight).performClick();
        // Confirming starts an intent-sender request with code 1000; HomeActivity forwards its
        // result to the video page.
        assertEquals(1000, shadowOf(home).getLastIntentSenderRequest().requestCode);
        shadowOf(home).callOnActivityResult(1000, Activity.RESULT_CANCELED, null);
        // A cancelled answer keeps both rows; only RESULT_OK below removes the deleted one.
        assertEquals(2, list.getItemCount());
        shadowOf(home).callOnActivityResult(1000, Activity.RESULT_OK, null);
        assertEquals(1, list.getItemCount());
    }

    @Test
    public void libraryTileOpensItsFolderWhichPlaysAndDeletes() throws IOException {
        // Placed in library2 before the home page loads, so the second tile counts 1.
        File copy = new File(app.getFilesDir(), "library2/c.mp4");
        copy.getParentFile().mkdirs();
        Files.copy(a.toPath(), copy.toPath());
        Activity home = videoPage();
        assertEquals("Total 1 videos", text(home.findViewById(R.id.tvVideoLibrary2Num)));
        home.findViewById(R.id.ivVideoLibrary2).performClick();
        assertEquals(VideoLibraryActivity.class.getName(), started(home));
        // Tile 2 sets kind to 1, the zero-based number VideoLibraryActivity adds 1 to.
        assertEquals(1, VideoLibraryActivity.kind);
        Activity library = Robolectric.buildActivity(VideoLibraryActivity.class).setup().get();
        waitFor(() -> item(library, R.id.rvVideoLibrary, 0) != null);
        View item = item(library, R.id.rvVideoLibrary, 0);
        item.findViewById(R.id.ivVideoItemImg).performClick();
        assertEquals(PlayActivity.class.getName(), started(library));
        // The library page hands PlayActivity a one-item list holding the copy.
        assertEquals(copy.getPath(), PlayActivity.listPlay.get(0).getPath());
        item.findViewById(R.id.ivVideoItemMore).performClick();
        // Here the more button opens the delete confirm directly, and OK removes the file at once
        // with no system consent step.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogDeleteRight).performClick();
        assertFalse(copy.exists());
        waitFor(() -> item(library, R.id.rvVideoLibrary, 0) == null);
        // Resuming home recounts library2, now empty.
        launcher.pause().resume();
        assertEquals("Total 0 videos", text(home.findViewById(R.id.tvVideoLibrary2Num)));
    }

    private static String toast() {
        // Takes the text from the message view inside the latest toast's own layout.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
