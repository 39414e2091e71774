// Stands in for the old Android support library class of this name, which the served
// SmartRefreshLayout kernel (io.github.scwang90 2.0.6) was built against.
package android.support.v4.view;

public interface NestedScrollingParent {
}
