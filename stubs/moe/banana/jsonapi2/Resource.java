// Stand-in for moshi-jsonapi (moe.banana.jsonapi2): base of a JSON:API resource (type, id and the document it was read from).
package moe.banana.jsonapi2;

public abstract class Resource {
    private String id;
    private transient Document<?> context;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** The type named by the class's @JsonApi annotation. */
    public String getType() {
        JsonApi api = getClass().getAnnotation(JsonApi.class);
        return api == null ? null : api.type();
    }

    /** The document this resource belongs to; relationships resolve against it. */
    public Document<?> getContext() {
        return context;
    }

    public void setContext(Document<?> context) {
        this.context = context;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Resource other = (Resource) o;
        return id == null ? other.id == null : id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return 31 * getClass().hashCode() + (id == null ? 0 : id.hashCode());
    }
}
