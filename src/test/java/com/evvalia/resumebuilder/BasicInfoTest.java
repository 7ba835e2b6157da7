/*
 * Robolectric tests of the basic-info page. Typed fields must land in the shared resume. A gallery
 * pick must become a Base64 profile photo in SharedPrefs, and delete must clear it. Bad picks must
 * store nothing and crash no thread. A refused storage permission must open no gallery. Gallery is
 * a test content provider: each pick sets its static cursor first, and the faked result URI routes
 * the page's query to it.
 */
package com.evvalia.resumebuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import com.evvalia.resumebuilder.datamodel.BasicInfo;
import com.evvalia.resumebuilder.fragments.BasicInfoFragment;
import com.evvalia.resumebuilder.sharedPrefs.SharedPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class BasicInfoTest {

    /** Answers the MediaStore query for a picked image with the cursor a test gives it. */
    public static class Gallery extends ContentProvider {
        /**
         * This is static because Robolectric creates the provider instance itself. A null answer
         * makes the query return no cursor at all.
         */
        static Cursor answer;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return answer;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit builds a new instance for each test, so every test starts from a fresh activity. The
     * fields run in order: the screen is built, page 0 is shown, its view is taken, and then the
     * prefs are opened.
     */
    private final HomeScreen home = new HomeScreen();
    private final BasicInfoFragment fragment = home.show(0, BasicInfoFragment.class);
    private final View page = fragment.getView();
    private final SharedPrefs prefs = new SharedPrefs(home.activity);

    /**
     * This gives a one-column, one-row cursor, for example the image data column holding a file
     * path.
     */
    private static Cursor row(String column, String value) {
        MatrixCursor cursor = new MatrixCursor(new String[]{column});
        cursor.addRow(new Object[]{value});
        return cursor;
    }

    /** Picks an image in the gallery, whose provider answers with the given cursor. */
    private void pick(Cursor answer) {
        // The answer must be set before the result arrives, because the query happens while the
        // result is handled.
        Gallery.answer = answer;
        // With permission granted, tapping the photo must start ACTION_PICK for a result. The
        // result then hands back a content URI under gallery.test, the authority the provider is
        // registered with.
        page.findViewById(R.id.profile_image).performClick();
        Intent pick = shadowOf(home.activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(home.activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery.test/images/1")));
    }

    @Test
    public void fieldsAndProfilePhotoAreKept() throws Exception {
        HomeScreen.type(page, R.id.input_fname, "Ada");
        HomeScreen.type(page, R.id.input_city, "London");
        // resume() returns the same object the page's fields write into, so the typed text shows
        // here directly.
        BasicInfo basicInfo = home.resume().basicInfo;
        assertEquals("Ada", basicInfo.getFirstName());
        assertEquals("London", basicInfo.getCity());

        // A real 8×8 PNG is written, so the path in the cursor points to a file that decodes.
        File image = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
        // The grant makes the tap go straight to the gallery instead of first asking for
        // permission.
        shadowOf(home.activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        pick(row(MediaStore.Images.Media.DATA, image.getAbsolutePath()));

        // the photo is encoded in the background
        for (int i = 0; i < 100 && prefs.getProfilePic64Bit() == null; i++) {
            Thread.sleep(50);
        }
        // Waiting up to 100 times 50 ms, about 5 seconds, gives the background encoding time to
        // finish before the stored string is read.
        byte[] bytes = Base64.decode(prefs.getProfilePic64Bit(), 0);
        // Decoding the stored text back into a bitmap proves it holds a usable picture.
        assertNotNull(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));

        page.findViewById(R.id.deleteImage).performClick();
        assertNull(prefs.getProfilePic64Bit());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes for real: a file that is no picture gives no bitmap
    public void aPickWithNoPictureFileLeavesNoPhoto() throws Exception {
        // This list is thread-safe because exceptions arrive through the handler from the
        // background encoding thread.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // The default handler is replaced so that background-thread exceptions are recorded
        // instead of being lost. The finally block puts the old handler back for later tests.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            Robolectric.setupContentProvider(Gallery.class, "gallery.test");
            shadowOf(home.activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            // There are four bad answers: a null cursor, a cursor with no rows, a row without the
            // image data column, and a path to a text file that decodes to no bitmap.
            pick(null);
            pick(new MatrixCursor(new String[]{MediaStore.Images.Media.DATA}));
            pick(row("_id", "1"));
            pick(row(MediaStore.Images.Media.DATA, folder.newFile("notes.txt").getAbsolutePath()));
            // the last one is encoded in the background
            Thread.sleep(1000);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        // Comparing with an empty list makes a failure print every recorded exception.
        assertEquals(Collections.emptyList(), crashes);
        assertNull(prefs.getProfilePic64Bit());
    }

    @Test
    public void refusedPermissionOpensNoGallery() {
        // Without a grant, the tap must first start the system permission request.
        page.findViewById(R.id.profile_image).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(home.activity).getNextStartedActivityForResult().intent.getAction());
        // A denial arrives with request code 112.
        fragment.onRequestPermissionsResult(112, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied, the app may not work without these permission. Try again.",
                ShadowToast.getTextOfLatestToast());
        // A null here means nothing else was started after the request, so no gallery opened.
        assertNull(shadowOf(home.activity).getNextStartedActivityForResult());
    }
}
