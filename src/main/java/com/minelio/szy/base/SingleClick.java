package com.minelio.szy.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a click handler whose repeated calls on the same view within value() milliseconds are
 * dropped (see SingleClickAspect). Read reflectively at run time, hence RUNTIME retention.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    /**
     * 点击间隔时间(毫秒)
     */
    long value() default 1000L;
}
