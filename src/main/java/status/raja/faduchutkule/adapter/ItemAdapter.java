/*
 * Binds a list of Item objects to list or grid rows. Each row shows the item's name and an image
 * that Picasso loads from the item's image URL, and both views start an animation every time the
 * row is bound. Rows are reused through a ViewHolder kept in the row view's tag, so findViewById
 * runs only when a row is first inflated.
 */
package status.raja.faduchutkule.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import status.raja.faduchutkule.R;
import status.raja.faduchutkule.model.Item;

public class ItemAdapter extends ArrayAdapter {
    Context context;
    List<Item> items;
    private LayoutInflater inflater;


    /**
     * Returns the same element as getItemAt, read from the list this adapter keeps.
     */
    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    /**
     * Caches a row's child views so a recycled row need not look them up again. create expects the
     * inflated root to be a LinearLayout holding imageView, textViewName and cardView.
     */
    private static class ViewHolder {
        public final LinearLayout root;
        public final ImageView image;
        public final TextView name;
        CardView card;
        private ViewHolder(LinearLayout root, ImageView image, TextView name, CardView card) {
            this.root = root;
            this.image = image;
            this.name = name;
            this.card = card;
        }

        public static ViewHolder create(LinearLayout rootView) {
            ImageView image = (ImageView) rootView.findViewById(R.id.imageView);
            TextView name = (TextView) rootView.findViewById(R.id.textViewName);
            CardView card = (CardView) rootView.findViewById(R.id.cardView);
            return new ViewHolder(rootView, image, name, card);
        }
    }

    public ItemAdapter(Context context, List<Item> items) {
        // Resource id 0 is passed because getView inflates its own layout and never calls
        // ArrayAdapter's default row creation.
        super(context, 0, items);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }


    public Item getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row is free for reuse. The new row stores its holder in its
        // tag, and the else branch reads it back when this row is recycled.
        if (convertView == null) {
            final View rowView = inflater.inflate(R.layout.lay_row_view, parent, false);
            holder = ViewHolder.create((LinearLayout) rowView);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Item item = getItemAt(position);


        holder.name.setText(item.getName());
        // The launcher icon shows while the image loads and stays if loading fails.
        Picasso.with(context).load(item.getImageUrl()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(holder.image);


        // Both animations are loaded and started on every bind, so a recycled row replays them
        // when it scrolls back into view.
        Animation animation = AnimationUtils.loadAnimation(context,R.anim.move);
        holder.name.startAnimation(animation);


        Animation animation2 = AnimationUtils.loadAnimation(context,R.anim.alpha);
        holder.image.startAnimation(animation2);

        // holder.root is the inflated or recycled row itself.
        return holder.root;
    }
}
