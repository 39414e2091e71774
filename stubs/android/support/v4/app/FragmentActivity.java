// Stand-in for the old support library's FragmentActivity, which the served SmartRefreshLayout
// 2.0.6 ClassicsHeader tests its context against (to find its fragment); the app's activities are
// androidx ones, so the test fails and the header goes on.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {

    public FragmentManager getSupportFragmentManager() {
        return null;
    }
}
