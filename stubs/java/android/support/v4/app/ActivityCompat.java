// Stand-in (shim) for the support-v4 library (com.android.support:support-v4), which cannot be had
// here: only what arouter 1.5.2 looks up (see the class comment).
package android.support.v4.app;

/**
 * Stand-in (shim) for support-v4's android.support.v4.app.ActivityCompat. arouter-api 1.5.2 was
 * built against support-v4 and calls ActivityCompat.startActivity / startActivityForResult
 * (Jetifier would rewrite that in a Gradle build); the static methods resolve through the androidx
 * superclass.
 */
public class ActivityCompat extends androidx.core.app.ActivityCompat {
    protected ActivityCompat() {
    }
}
