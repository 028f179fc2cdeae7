package ui.annotation;

import android.view.View;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept in class files but not visible through reflection at run time.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface ViewTarget {

  /**
   * View classes the annotated type applies to. The default value is an empty array.
   */
  Class<? extends View>[] value() default { };
}
