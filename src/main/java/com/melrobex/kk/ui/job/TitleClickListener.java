/*
 * Handles a tap on one title of the strip. onClick wraps the real action in a TitleClickClosure
 * and hands it, with a JoinPoint, to the AspectDoubleClick aspect. The page switch in
 * onClick_aroundBody0 happens only when that closure is run. The static join point part is built
 * once when the class loads, before any click.
 */
package com.melrobex.kk.ui.job;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TitleClickListener implements View.OnClickListener {
    final TitleNavigatorAdapter adapter;
    /**
     * Page index this title stands for, set when TitleNavigatorAdapter creates the title.
     */
    final int index;

    TitleClickListener(TitleNavigatorAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("SearchRecruitAndWorkActivity.java", TitleClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.job.SearchRecruitAndWorkActivity$4$2", "android.view.View", "v", "", "void"), 294);
    }

    static final /*synthetic*/ void onClick_aroundBody0(TitleClickListener titleClickListener, View v, JoinPoint joinPoint) {
        titleClickListener.adapter.activity.viewpager.setCurrentItem(titleClickListener.index);
        // Sets currentPosition directly as well, because setCurrentItem fires the page listener
        // only when the page actually changes.
        titleClickListener.adapter.activity.currentPosition = titleClickListener.index;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // The order matters: TitleClickClosure.run reads slot 0 as the listener, slot 1 as the
            // view and slot 2 as the join point.
            Object[] state = {this, v, joinPoint};
            aspect.onClickListener(new TitleClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, as the woven advice may throw checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
