// Stand-in for the old support library's FragmentManager, named by the ClassicsHeader code that
// FragmentActivity's stand-in never reaches.
package android.support.v4.app;

import java.util.List;

public abstract class FragmentManager {

    public abstract List<Fragment> getFragments();
}
