/*
 * Shows a grid that starts empty, with an adapter over the apps list. It then loads the promoted
 * apps off the main thread, appends them to that list on the main thread and notifies the adapter.
 * A tap on a cell opens that app's store page through ItemClickListener.
 */
package status.raja.faduchutkule.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import status.raja.faduchutkule.ItemClickListener;
import status.raja.faduchutkule.R;
import status.raja.faduchutkule.adapter.ItemAdapter;
import status.raja.faduchutkule.model.Item;
import status.raja.faduchutkule.network.ApiClient;

/**
 * The "New Apps" page: the promoted apps from ApiClient, by the launch screen's rules.
 */
public class RemoteGridFragment extends Fragment {
    /**
     * ItemAdapter is given this list itself, so new apps are added to it in place rather than by
     * swapping in a new list.
     */
    final ArrayList<Item> apps = new ArrayList<Item>();
    ItemAdapter appAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView gridView = (GridView) inflater.inflate(R.layout.fragment_remote_grid, container, false);
        appAdapter = new ItemAdapter(getActivity(), apps);
        gridView.setAdapter(appAdapter);
        gridView.setOnItemClickListener(new ItemClickListener(getActivity()));
        new LoadTask().execute();
        return gridView;
    }

    class LoadTask extends AsyncTask<Void, Void, List<Item>> {

        @Override
        protected List<Item> doInBackground(Void... params) {
            // Parsing fills a local list, so apps is changed only on the main thread, in
            // onPostExecute. A null fetch result adds nothing.
            List<Item> loaded = new ArrayList<Item>();
            ApiClient.addGridApps(ApiClient.fetchData(), loaded);
            return loaded;
        }

        @Override
        protected void onPostExecute(List<Item> loaded) {
            apps.addAll(loaded);
            appAdapter.notifyDataSetChanged();
        }
    }
}
