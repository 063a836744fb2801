/*
 * The test runs MainActivity under Robolectric with READ_CONTACTS already granted and a fake
 * contacts cursor. It then checks that both names reach the list in cursor order and that both ad
 * containers end up visible.
 */
package com.midevio.whatsap.ringtones;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void listsContactsBetweenAds() {
        Application app = RuntimeEnvironment.getApplication();
        // Granting the permission up front makes onCreate list contacts at once instead of
        // requesting the permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(List.of(ContactsContract.Contacts.DISPLAY_NAME));
        cursor.setResults(new Object[][]{{"Ann"}, {"Bob"}});
        // The cursor is registered for the same URI that listContacts queries, and its single
        // column matches the index 0 that listContacts reads.
        shadowOf(app.getContentResolver()).setCursor(ContactsContract.Contacts.CONTENT_URI, cursor);

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = activity.findViewById(R.id.contacts);
        assertEquals("Ann", ((Contact) list.getItemAtPosition(0)).getName());
        assertEquals("Bob", ((Contact) list.getItemAtPosition(1)).getName());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.native_container).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner_container).getVisibility());
    }
}
