/*
 * Lists the services that ServiceManager holds. A tap makes the tapped service the selected one,
 * saves its id and user id in loginPrefs and hands over to SplashActivity.
 */
package com.valtavo.platinumguardianvpn.view.activities;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valtavo.platinumguardianvpn.model.pojo.getServicesPojo;

import java.util.ArrayList;

import shared.client.core.common.ServiceManager;

public class MultipleServicesActivity extends ListActivity {

    /**
     * Read when the activity object is built, so it keeps the list ServiceManager held at that
     * moment; a later setServices replaces the manager's list, not this one.
     */
    public ArrayList<getServicesPojo> services = ServiceManager.getInstance().getServices();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, services));
    }

    @Override
    public void onListItemClick(ListView list, View view, int position, long id) {
        ServiceManager.getInstance().setSelectedService(services.get(position));
        // Integer.toString here throws NullPointerException if the service came without an id or a
        // user id.
        getSharedPreferences("loginPrefs", MODE_PRIVATE).edit().putString("service_id", services.get(position).getId().toString())
                .putString("active_user_id", services.get(position).getUserId().toString()).apply();
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }
}
