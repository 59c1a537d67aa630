// Stand-in for the support library's activity base: the app's screens run on android.app.Activity.
package g;

import android.app.Activity;

public class h_2 extends Activity {
}
