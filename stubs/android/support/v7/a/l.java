// Stand-in for the shortened support name l (AlertDialog), whose builder is l.a_2.
package android.support.v7.a;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class l {

    /** AlertDialog.Builder with the shortened member names. */
    public static class a_2 extends AlertDialog.Builder {

        public a_2(Context context) {
            super(context);
        }

        /** setTitle */
        public a_2 a(CharSequence title) {
            setTitle(title);
            return this;
        }

        /** setMessage */
        public a_2 b(CharSequence message) {
            setMessage(message);
            return this;
        }

        /** setPositiveButton */
        public a_2 a(CharSequence text, DialogInterface.OnClickListener listener) {
            setPositiveButton(text, listener);
            return this;
        }

        /** setNegativeButton */
        public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
            setNegativeButton(text, listener);
            return this;
        }

        /** create() */
        public AlertDialog b() {
            return create();
        }

        /** show() */
        public AlertDialog c() {
            return show();
        }
    }
}
