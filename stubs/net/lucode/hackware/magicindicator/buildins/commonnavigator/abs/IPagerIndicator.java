// Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator, served by
// JitPack only): the mark under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {
    /** The title views in page order, laid out. */
    void onTitlesLaidOut(View[] titles);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
