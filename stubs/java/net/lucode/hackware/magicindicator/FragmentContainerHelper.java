// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves:
// hands a pager's page selection to the tab strip.
package net.lucode.hackware.magicindicator;

import android.view.animation.Interpolator;

public class FragmentContainerHelper {
    private final MagicIndicator indicator;
    private Interpolator interpolator;
    private int duration;

    public FragmentContainerHelper(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void handlePageSelected(int position) {
        indicator.onPageSelected(position);
    }
}
