/*
 * Turns two parallel resource arrays, category titles and category icons, into CategoryItems and
 * shows them in a vertical RecyclerView through a CategoryAdapter. Tapping a row is left to that
 * adapter, which opens the category inside root_frame.
 */
package status.raja.faduchutkule.fragments;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import status.raja.faduchutkule.CategoryAdapter;
import status.raja.faduchutkule.CategoryItem;
import status.raja.faduchutkule.R;

/**
 * The "Jokes" page: the joke categories. Its root, root_frame, is where the category's titles and
 * then the joke open.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        String[] titles = getResources().getStringArray(R.array.category_titles);
        TypedArray icons = getResources().obtainTypedArray(R.array.category_icons);
        ArrayList<CategoryItem> categories = new ArrayList<CategoryItem>();
        // The titles array sets the count, and each index i also reads icon i, so the two arrays
        // are paired by position.
        for (int i = 0; i < titles.length; i++) {
            CategoryItem category = new CategoryItem();
            category.setTitle(titles[i]);
            category.setIconRes(icons.getResourceId(i, 0));
            categories.add(category);
        }
        // The icon ids are already copied into the items, so the TypedArray can be released here
        // and must not be read after this.
        icons.recycle();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new CategoryAdapter(categories, getActivity()));
        return view;
    }
}
