// Stand-in for moshi-jsonapi (moe.banana.jsonapi2), a JSON:API adapter for Moshi that no registry serves: names a resource class's JSON:API type.
package moe.banana.jsonapi2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JsonApi {
    String type();
}
