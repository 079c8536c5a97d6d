// Stand-in (shim) for the support-v4 library (com.android.support:support-v4), which cannot be had
// here: only what arouter 1.5.2 looks up (see the class comment).
package android.support.v4.app;

/**
 * Stand-in (shim) for support-v4's android.support.v4.app.Fragment. arouter-compiler 1.5.2 looks this
 * type up by name while generating route tables; it only needs to exist.
 */
public class Fragment extends androidx.fragment.app.Fragment {
}
