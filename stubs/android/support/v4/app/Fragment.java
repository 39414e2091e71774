// Stand-in for the old support library's Fragment, which arouter-api 1.5.2 tests a fragment
// route's instance against before android.app.Fragment; nothing is ever one, so the test fails.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {

    public void setArguments(Bundle args) {
    }
}
