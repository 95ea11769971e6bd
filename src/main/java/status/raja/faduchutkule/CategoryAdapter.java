/*
 * Lists CategoryItem entries in a RecyclerView, drawing each row's title and icon into a
 * CategoryViewHolder inflated from the lista_view layout. Binding a row also creates and loads a
 * StartApp ad, kept in startAppAd, and attaches a CategoryClickListener. That listener reads this
 * adapter's startAppAd and context to show the ad and open the item list for the row's position.
 */
package status.raja.faduchutkule;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Both getItemCount and bindCategory index straight into this list, so changes to it must be
     * followed by an adapter notification.
     */
    ArrayList<CategoryItem> items;
    StartAppAd startAppAd;
    Context context;

    /**
     * CategoryClickListener casts this context to AppCompatActivity, so it must be an activity of that type.
     */
    public CategoryAdapter(ArrayList<CategoryItem> items, FragmentActivity context) {
        this.items = items;
        this.context = context;
    }

    public CategoryViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lista_view, parent, false);

        CategoryViewHolder viewHolder = new CategoryViewHolder(v);

        return viewHolder;
    }

    public void bindCategory(CategoryViewHolder holder, final int position) {

        holder.titleView.setText(items.get(position).getTitle());
        holder.iconView.setImageResource(items.get(position).getIconRes());
        // Each bind replaces the shared startAppAd, so a tap on any row shows the ad created by
        // the most recent bind, whichever row that was.
        startAppAd = new StartAppAd(context);
        startAppAd.loadAd();
        holder.cardView.setOnClickListener(new CategoryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Run our ViewHolder class
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCategory((CategoryViewHolder) holder, position);
    }
}
