// Stand-in for the double-click guard library (com.liys.doubleclicklibrary), which no registry
// here serves: the aspect that the woven click listeners call. A click on the same view within
// INTERVAL ms of the last one is dropped; any other click proceeds.
package com.liys.doubleclicklibrary.aspect;

import android.os.SystemClock;

import org.aspectj.lang.ProceedingJoinPoint;

public class AspectDoubleClick {
    public static final long INTERVAL = 500;
    private static final AspectDoubleClick INSTANCE = new AspectDoubleClick();
    private Object lastTarget;
    private long lastTime = -INTERVAL;

    public static AspectDoubleClick aspectOf() {
        return INSTANCE;
    }

    public void onClickListener(ProceedingJoinPoint joinPoint) throws Throwable {
        Object[] args = joinPoint.getArgs();
        Object target = args != null && args.length > 0 ? args[0] : joinPoint.getTarget();
        long now = SystemClock.uptimeMillis();
        if (target == lastTarget && now - lastTime < INTERVAL) return;
        lastTarget = target;
        lastTime = now;
        joinPoint.proceed();
    }
}
