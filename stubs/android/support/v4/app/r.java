// Stand-in for the shortened support name r: FragmentActivity, here an AppCompatActivity so that
// m can be both.
package android.support.v4.app;

import android.support.v7.app.AppCompatActivity;

public class r extends AppCompatActivity {
}
