// Stand-in for the shortened support name p: the support Fragment.
package android.support.v4.app;

public class p extends Fragment {
}
