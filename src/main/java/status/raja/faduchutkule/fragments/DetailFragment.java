package status.raja.faduchutkule.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import status.raja.faduchutkule.CategoryItem;
import status.raja.faduchutkule.R;

/**
 * Shows the joke at `position` of a category's titles. sectionId, the category, is not needed:
 * items are already that category's.
 */
public class DetailFragment extends Fragment {
    final ArrayList<CategoryItem> items;
    final int position;

    public DetailFragment(ArrayList<CategoryItem> items, int position, int sectionId) {
        this.items = items;
        this.position = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = (TextView) inflater.inflate(R.layout.fragment_detail, container, false);
        view.setText(items.get(position).getName());
        return view;
    }
}
