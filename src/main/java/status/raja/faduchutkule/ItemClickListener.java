package status.raja.faduchutkule;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import status.raja.faduchutkule.model.Item;

/**
 * Opens the store page of the promoted app tapped in a grid of ItemAdapter rows. The Item's link
 * holds its package name.
 */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    final Context context;

    public ItemClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Item item = (Item) parent.getAdapter().getItem(position);
        openStorePage(context, item.getLink());
    }

    static void openStorePage(Context context, String packageName) {
        //Open the specific App Page in Google Play Store
        try {
            // Both links point to the same store page for this package. Only the first start
            // is guarded.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            //if Google Play is not installed, open url in browser
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
