/*
 * Holds the inner RecyclerView into which PersonalGroupAdapter places the grouped item and bind
 * rows.
 */
package com.dorrotor.app.person.me.component.group;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class PersonalGroupVH extends RecyclerView.ViewHolder {

    public static String tag = "PersonalGroupVH";

    protected RecyclerView recyclerView;


    public PersonalGroupVH(View view) {
        super(view);
        recyclerView = view.findViewById(R.id.recycler);
    }

}
