/*
 * Lists CategoryItem entries by categoryName in a RecyclerView, reusing CategoryViewHolder with
 * the app_list_title_view layout, which therefore needs the same view ids. Binding a row creates
 * fresh StartApp and interstitial ad objects and attaches a TitleClickListener. The interstitial
 * only gets its unit id here and is loaded when the row is tapped. TitleClickListener and
 * InterstitialFlowListener read this adapter's ads, items, sectionId and context to open the
 * detail screen.
 */
package status.raja.faduchutkule;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;

public class TitleAdapter extends RecyclerView.Adapter {

    InterstitialAd interstitialAd;
    ArrayList<CategoryItem> items;
    StartAppAd startAppAd;
    int sectionId;
    Context context;

    /**
     * sectionId is passed unchanged to DetailFragment. context must be an AppCompatActivity for the fragment
     * transaction.
     */
    public TitleAdapter(ArrayList<CategoryItem> items, int sectionId,FragmentActivity context) {
        this.items = items;
        this.sectionId = sectionId;
        this.context = context;
    }

    public CategoryViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_list_title_view, parent, false);

        CategoryViewHolder viewHolder = new CategoryViewHolder(v);

        return viewHolder;
    }

    public void bindTitle(CategoryViewHolder holder, final int position) {

        holder.titleView.setText(items.get(position).getCategoryName());
        startAppAd = new StartAppAd(context);
        startAppAd.loadAd();
        // Each bind overwrites interstitialAd and startAppAd, so a tap uses whichever objects the
        // latest bind created, not ones tied to the tapped row.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.admob_interstitial));
        holder.cardView.setOnClickListener(new TitleClickListener(this, position));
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
        bindTitle((CategoryViewHolder) holder, position);
    }
}
