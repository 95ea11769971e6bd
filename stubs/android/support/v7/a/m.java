// Stand-in for the shortened support name m: AppCompatActivity, f() being
// getSupportFragmentManager().
package android.support.v7.a;

import android.support.v4.app.r;
import android.support.v4.app.w;

public class m extends r {

    public w f() {
        return new w(getSupportFragmentManager());
    }
}
