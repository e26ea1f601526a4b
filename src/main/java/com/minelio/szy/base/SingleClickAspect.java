package com.minelio.szy.base;

import android.os.SystemClock;
import android.view.View;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 防止重复点击: runs a @SingleClick method only when its View argument was not clicked within the
 * annotation's interval. Takes effect once the compiled classes are woven by AspectJ.
 */
@Aspect
public class SingleClickAspect {

    private static final SingleClickAspect INSTANCE = new SingleClickAspect();
    /**
     * Last accepted click time per view. Weak keys, so views that are gone are not kept alive.
     */
    private static final Map<View, Long> LAST_CLICK_TIMES = new WeakHashMap<>();

    /**
     * The single instance the woven code calls the advice on.
     */
    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    public static boolean hasAspect() {
        return true;
    }

    @Pointcut("execution(@com.minelio.szy.base.SingleClick * *(..))")
    public void methodAnnotated() {
    }

    @Around(value = "methodAnnotated()", argNames = "joinPoint")
    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        View view = null;
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        // Without a View argument there is nothing to throttle on.
        if (view == null) {
            return joinPoint.proceed();
        }
        Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
        SingleClick singleClick = method == null ? null : method.getAnnotation(SingleClick.class);
        long interval = singleClick == null ? 1000L : singleClick.value();
        if (isFastDoubleClick(view, interval)) {
            return null;
        }
        return joinPoint.proceed();
    }

    /**
     * True when the same view was accepted less than interval ms ago. An accepted click is
     * recorded, a rejected one is not, so holding the finger down does not extend the block.
     */
    public static boolean isFastDoubleClick(View view, long interval) {
        long now = SystemClock.elapsedRealtime();
        synchronized (LAST_CLICK_TIMES) {
            Long last = LAST_CLICK_TIMES.get(view);
            if (last != null && now - last >= 0 && now - last < interval) {
                return true;
            }
            LAST_CLICK_TIMES.put(view, now);
            return false;
        }
    }
}
