/*
 * Adapts a list of Contact objects for a list view, showing each contact's name as a single text
 * row built in code. Each row is a styled TextView produced by getGenericView.
 */
package com.midevio.whatsap.ringtones;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class ListContactsAdapter extends ArrayAdapter<Contact> {
    private Context context;
    private ArrayList<Contact> contacts;

    public ListContactsAdapter(Context context, int textViewResourceId,
            ArrayList<Contact> data) {
        super(context, textViewResourceId, data);
        this.context = context;
        this.contacts = data;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
   
    	// A recycled view only has its background reset; the method always returns a newly built
    	// TextView instead.
    	if (convertView != null) convertView.setBackgroundResource(R.drawable.list_selector);
    	
    	TextView view = getGenericView();
        view.setBackgroundResource(R.drawable.list_selector);
        // Reads from the same list handed to the superclass, so positions match the adapter's
        // count.
        view.setText(contacts.get(position).getName());  
       
        return view;
    }
    

    public TextView getGenericView() {
        // The row height of 70 is in pixels, as are the 16 of left padding below; the text size of
        // 18 is in sp.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 70);
        TextView textView = new TextView(context);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        textView.setPadding(16, 0, 0, 0);
        textView.setTextSize(18);
        textView.setShadowLayer(1, 1, 1, Color.BLACK);
        textView.setTextColor(0xffeeeeee);
       
       
        return textView;
    }



}
