// Stand-in for the double-click guard library (com.liys.doubleclicklibrary): names activities
// whose clicks the guard leaves alone.
package com.liys.doubleclicklibrary.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ACancelActivity {
    Class<?>[] activitys();
}
