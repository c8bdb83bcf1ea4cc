/*
 * Builds each list row from the platform's stock two-line layout, then writes the contact's name
 * and card number into its two text views.
 */
package kh.com.truemoney.truemoneymobile.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import kh.com.truemoney.truemoneymobile.models.ContactModel;

/**
 * One row per saved contact: its name over its card number.
 */
public class ContactAdapter extends ArrayAdapter<ContactModel> {

    public ContactAdapter(Context context, List<ContactModel> contacts) {
        // text1 is the view ArrayAdapter fills with the item's toString(); getView overwrites it
        // afterwards.
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, contacts);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass reuses convertView when one is given, so both texts are set on every
        // call.
        View view = super.getView(position, convertView, parent);
        ContactModel contact = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(contact.getName());
        ((TextView) view.findViewById(android.R.id.text2)).setText(contact.getCardnumber());
        return view;
    }
}
