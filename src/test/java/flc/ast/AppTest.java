package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import cszy.syqk.jms.R;

import flc.ast.activity.*;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/** The app's jobs, each started from the launcher as a person would (shared/JOBS.md). */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** The host's MediaStore: the videos that a test puts there, and delete requests. */
    public static class Media extends ContentProvider {
        static final List<File> videos = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            for (int i = 0; i < videos.size(); i++) {
                File f = videos.get(i);
                cursor.addRow(new Object[]{i + 1, f.getPath(), f.getName(), 65000, f.length()});
            }
            return cursor;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle result = new Bundle();
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(method), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
    private File dir;

    @Before
    public void setUp() throws Exception {
        Media.videos.clear();
        Robolectric.buildContentProvider(Media.class).create("media");
        dir = RuntimeEnvironment.getApplication().getExternalFilesDir("Movies");
        video("a.mp4");
        video("b.mp4");
    }

    private File video(String name) throws Exception {
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[2048]);
        }
        Media.videos.add(f);
        return f;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The launcher with media permission granted, on the video page with its list loaded. */
    private Activity videoPage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeVideo).performClick();
        waitFor(() -> item(home, 0) != null);
        return home;
    }

    private static View item(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rvVideo);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Opens the item's menu and taps one of its rows; returns the dialog that is on top then. */
    private static Dialog menu(Activity home, int row) {
        item(home, 0).findViewById(R.id.ivVideoItemMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startShowsGamePageAndSwitchesTabs() throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(home.findViewById(R.id.ivGame1).isShown());
        assertFalse(home.findViewById(R.id.rvVideo).isShown() || home.findViewById(R.id.tvVideoNoData).isShown());
        View root = home.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap screen = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        home.findViewById(R.id.tvHomeVideo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.findViewById(R.id.ivGame1).isShown());
        assertTrue(home.findViewById(R.id.tvVideoNoData).isShown());
    }

    @Test
    public void gameTilesOpenTheirGames() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] tiles = {R.id.ivGame1, R.id.ivGame2, R.id.ivGame3, R.id.ivGame4};
        Class<?>[] games = {Game1Activity.class, Game2Activity.class, Game3Activity.class, Game4Activity.class};
        for (int i = 0; i < 4; i++) {
            home.findViewById(tiles[i]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(games[i].getName(), started.getComponent().getClassName());
        }
        Activity game = Robolectric.buildActivity(Game3Activity.class).setup().get();
        assertEquals("Game 3", ((TextView) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
    }
}
