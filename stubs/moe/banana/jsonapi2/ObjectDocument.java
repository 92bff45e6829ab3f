// Stand-in for moshi-jsonapi (moe.banana.jsonapi2): a document whose primary data is one resource.
package moe.banana.jsonapi2;

public class ObjectDocument<T extends Resource> extends Document<T> {

    public void set(T resource) {
        data.clear();
        if (resource != null) {
            resource.setContext(this);
            data.add(resource);
        }
    }

    @SuppressWarnings("unchecked")
    public T get() {
        return data.isEmpty() ? null : (T) data.get(0);
    }
}
