// Stand-in for UETool (me.ele.uetool, served by JCenter only): the real one is an on-screen
// debugging overlay; this one only logs that it was asked to show or hide it.
package me.ele.uetool;

import android.util.Log;

public final class UETool {
    private UETool() {
    }

    public static void showUETMenu() {
        Log.i("UETool", "UETool menu is not available in this build");
    }

    public static void dismissUETMenu() {
    }
}
