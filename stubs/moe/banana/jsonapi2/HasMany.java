// Stand-in for moshi-jsonapi (moe.banana.jsonapi2): a to-many relationship, kept as (type, id) pairs and resolved in a document.
package moe.banana.jsonapi2;

import java.util.ArrayList;
import java.util.List;

public class HasMany<T extends Resource> {
    final List<String[]> links = new ArrayList<>();

    public void add(String type, String id) {
        links.add(new String[]{type, id});
    }

    /** The linked resources present in the document, in link order. */
    @SuppressWarnings("unchecked")
    public List<T> get(Document<?> document) {
        List<T> result = new ArrayList<>();
        if (document == null) return result;
        for (String[] link : links) {
            Resource r = document.find(link[0], link[1]);
            if (r != null) result.add((T) r);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof HasMany)) return false;
        List<String[]> other = ((HasMany<?>) o).links;
        if (other.size() != links.size()) return false;
        for (int i = 0; i < links.size(); i++) {
            if (!java.util.Arrays.equals(links.get(i), other.get(i))) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = 1;
        for (String[] link : links) h = 31 * h + java.util.Arrays.hashCode(link);
        return h;
    }
}
