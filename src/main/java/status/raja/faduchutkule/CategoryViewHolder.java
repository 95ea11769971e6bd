/*
 * Looks up a row's title text, icon image and card once per inflated view, so the adapters can
 * bind data without repeating findViewById calls.
 */
package status.raja.faduchutkule;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class CategoryViewHolder extends RecyclerView.ViewHolder {

    ImageView iconView;
    public TextView titleView;
    View rootView;
    public TextView titleLabel;
    CardView cardFrame;
    CardView cardView;

    public CategoryViewHolder(View v) {
        super(v);
        rootView = v;
        titleView = (TextView) v.findViewById(R.id.cat_title);
        iconView = (ImageView) v.findViewById(R.id.imageview);
        cardView = (CardView) v.findViewById(R.id.cat_cardView);
        // titleLabel and cardFrame use the same ids as titleView and cardView, so each pair refers
        // to the same view object.
        titleLabel = (TextView) v.findViewById(R.id.cat_title);
        cardFrame = (CardView) v.findViewById(R.id.cat_cardView);

    }


}
