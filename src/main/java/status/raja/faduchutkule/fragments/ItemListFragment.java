/*
 * Looks up one category's joke titles and joke texts, pairs them by index into CategoryItems and
 * shows them through a TitleAdapter that also gets the category position. Both lookups go through
 * stringArray, which finds the category's own array by way of a per-category array of array
 * references.
 */
package status.raja.faduchutkule.fragments;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import status.raja.faduchutkule.CategoryItem;
import status.raja.faduchutkule.R;
import status.raja.faduchutkule.TitleAdapter;

/**
 * The titles of the jokes of category `position`, each CategoryItem holding a title as its
 * categoryName and the joke as its name.
 */
public class ItemListFragment extends Fragment {
    final int position;

    public ItemListFragment(int position) {
        this.position = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView view = (RecyclerView) inflater.inflate(R.layout.fragment_item_list, container, false);
        String[] titles = stringArray(R.array.joke_titles);
        String[] jokes = stringArray(R.array.joke_texts);
        ArrayList<CategoryItem> items = new ArrayList<CategoryItem>();
        // Titles set the count, so jokes needs at least as many entries or jokes[i] throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < titles.length; i++) {
            CategoryItem item = new CategoryItem();
            item.setCategoryName(titles[i]);
            item.setName(jokes[i]);
            items.add(item);
        }
        view.setLayoutManager(new LinearLayoutManager(getActivity()));
        view.setAdapter(new TitleAdapter(items, position, getActivity()));
        return view;
    }

    // The string array that entry `position` of the array `perCategory` names.
    private String[] stringArray(int perCategory) {
        Resources resources = getResources();
        TypedArray arrays = resources.obtainTypedArray(perCategory);
        // Example: position 1 picks the second reference in joke_titles, the array that
        // MainActivityTest reads as Invisible through Waiting room. An entry that is not a
        // reference yields 0.
        int arrayId = arrays.getResourceId(position, 0);
        arrays.recycle();
        return resources.getStringArray(arrayId);
    }
}
