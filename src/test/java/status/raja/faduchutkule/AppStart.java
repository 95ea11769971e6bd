package status.raja.faduchutkule;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as README says (mvn -B test -Dtest=AppStart; surefire's default run skips it):
 * the launch screen with the promo server served from stubs/promo/, its labels and grid printed,
 * and a screenshot written to target/launch-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        PromoServer promo = new PromoServer().start();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("status.raja.faduchutkule");
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class, launcher).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.gridView);
        PromoServer.waitFor(() -> false); // five seconds: the promo answer and its icons
        for (int id : new int[] {R.id.bstart, R.id.bshare, R.id.brate}) {
            System.out.println("button: " + ((Button) activity.findViewById(id)).getText());
        }
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("grid: " + ((TextView) grid.getChildAt(i).findViewById(R.id.textViewName)).getText());
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/launch-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/launch-screen.png");
        promo.stop();
    }
}
