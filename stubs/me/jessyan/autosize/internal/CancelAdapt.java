// Stand-in for AndroidAutoSize's CancelAdapt (not served by Maven Central): marks a screen that
// keeps the system density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
