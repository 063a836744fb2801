/*
 * On creation, the activity starts the ironSource SDK and asks AdsUtils to load a banner, a small
 * native ad and an interstitial. It fills the contacts list once READ_CONTACTS is held, either at
 * once or after the permission dialog answers. listContacts reads only display names into Contact
 * objects and hands them to ListContactsAdapter, and each row tap asks AdsUtils to show the
 * interstitial. onDestroy releases the banner before the activity goes.
 */
package com.midevio.whatsap.ringtones;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.ListView;

import com.ironsource.mediationsdk.IronSource;

import java.util.ArrayList;

/** Lists the phone's contacts between a native ad and a banner; a tap shows an interstitial. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        IronSource.init(this, Constant.irnSrc_AppKey);
        AdsUtils.loadBanner(this, findViewById(R.id.banner_container));
        AdsUtils.loadSmallNativeAd(this, findViewById(R.id.native_container));
        AdsUtils.loadInters(this);
        if (checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            listContacts();
        } else {
            // The answer arrives in onRequestPermissionsResult, which lists contacts only if the
            // first result is a grant; a denial leaves the ListView without an adapter.
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            listContacts();
        }
    }

    private void listContacts() {
        ArrayList<Contact> contacts = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts.DISPLAY_NAME}, null, null, null)) {
            // query may return null, which this loop treats as no contacts; try-with-resources
            // skips closing a null resource, so that case does not throw.
            while (cursor != null && cursor.moveToNext()) {
                contacts.add(new Contact(cursor.getString(0)));
            }
        }
        ListView list = findViewById(R.id.contacts);
        list.setAdapter(new ListContactsAdapter(this, 0, contacts));
        list.setOnItemClickListener((parent, view, position, id) -> AdsUtils.showInters(this));
    }

    @Override
    protected void onDestroy() {
        AdsUtils.destroyBanner(this);
        super.onDestroy();
    }
}
