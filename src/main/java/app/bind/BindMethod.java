/*
 * Method marker annotation with an optional string value, kept in class files but not readable
 * through runtime reflection.
 */
package app.bind;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface BindMethod {

    String value() default "";

}
