// Stand-in for moshi-jsonapi (moe.banana.jsonapi2): a to-one relationship, kept as (type, id) and resolved in a document.
package moe.banana.jsonapi2;

import java.util.Objects;

public class HasOne<T extends Resource> {
    final String type;
    final String id;

    public HasOne(String type, String id) {
        this.type = type;
        this.id = id;
    }

    public HasOne(T resource) {
        this(resource.getType(), resource.getId());
    }

    /** The linked resource found among the document's data and included resources, or null. */
    @SuppressWarnings("unchecked")
    public T get(Document<?> document) {
        return document == null ? null : (T) document.find(type, id);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HasOne && Objects.equals(type, ((HasOne<?>) o).type) && Objects.equals(id, ((HasOne<?>) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, id);
    }
}
