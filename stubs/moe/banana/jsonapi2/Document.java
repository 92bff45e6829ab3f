// Stand-in for moshi-jsonapi (moe.banana.jsonapi2): a JSON:API document, its primary data and included resources.
package moe.banana.jsonapi2;

import java.util.ArrayList;
import java.util.List;

public class Document<T extends Resource> {
    final List<Resource> data = new ArrayList<>();
    final List<Resource> included = new ArrayList<>();

    /** Adds a resource to the included set, so relationships to it resolve in this document. */
    public void include(Resource resource) {
        resource.setContext(this);
        included.add(resource);
    }

    /** The primary data, when this document holds a single resource (or none). */
    @SuppressWarnings("unchecked")
    public ObjectDocument<T> asObjectDocument() {
        if (this instanceof ObjectDocument) return (ObjectDocument<T>) this;
        if (data.size() > 1) throw new IllegalStateException("Document holds an array");
        ObjectDocument<T> doc = new ObjectDocument<>();
        for (Resource r : data) doc.set((T) r);
        for (Resource r : included) doc.include(r);
        return doc;
    }

    Resource find(String type, String id) {
        for (List<Resource> list : java.util.Arrays.asList(data, included)) {
            for (Resource r : list) {
                if (type != null && type.equals(r.getType()) && id != null && id.equals(r.getId())) return r;
            }
        }
        return null;
    }
}
