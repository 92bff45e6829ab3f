// Stand-in for moshi-jsonapi (moe.banana.jsonapi2): Moshi adapters for JSON:API documents and the resource classes registered with it.
package moe.banana.jsonapi2;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ResourceAdapterFactory implements JsonAdapter.Factory {
    private final Map<String, Class<? extends Resource>> types;

    private ResourceAdapterFactory(Map<String, Class<? extends Resource>> types) {
        this.types = types;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final Map<String, Class<? extends Resource>> types = new LinkedHashMap<>();

        public Builder add(Class<? extends Resource> type) {
            JsonApi api = type.getAnnotation(JsonApi.class);
            if (api == null) throw new IllegalArgumentException(type + " has no @JsonApi annotation");
            types.put(api.type(), type);
            return this;
        }

        public ResourceAdapterFactory build() {
            return new ResourceAdapterFactory(new LinkedHashMap<>(types));
        }
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        if (!annotations.isEmpty()) return null;
        Class<?> raw = Types.getRawType(type);
        if (Document.class.isAssignableFrom(raw)) return new DocumentAdapter(moshi).nullSafe();
        if (Resource.class.isAssignableFrom(raw) && types.containsValue(raw)) {
            return new FieldsAdapter(raw, moshi, true).nullSafe();
        }
        return null;
    }

    /** {"data": resource | [resources], "included": [resources]}; resources of unregistered types are skipped. */
    private final class DocumentAdapter extends JsonAdapter<Document<?>> {
        private final Moshi moshi;

        DocumentAdapter(Moshi moshi) {
            this.moshi = moshi;
        }

        @Override
        public Document<?> fromJson(JsonReader reader) throws IOException {
            List<Resource> data = new ArrayList<>();
            List<Resource> included = new ArrayList<>();
            boolean array = false;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("data") && reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                    array = true;
                    readArray(reader, data);
                } else if (name.equals("data") && reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                    Resource r = readResource(reader);
                    if (r != null) data.add(r);
                } else if (name.equals("included") && reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                    readArray(reader, included);
                } else {
                    // Members other than data and included, such as errors, meta and links, are
                    // skipped here, so they never reach the Document; moshi-jsonapi reads them
                    // into the document.
                    reader.skipValue();
                }
            }
            reader.endObject();
            Document<Resource> doc = array ? new Document<>() : new ObjectDocument<>();
            for (Resource r : data) {
                r.setContext(doc);
                doc.data.add(r);
            }
            for (Resource r : included) doc.include(r);
            return doc;
        }

        private void readArray(JsonReader reader, List<Resource> into) throws IOException {
            reader.beginArray();
            while (reader.hasNext()) {
                Resource r = readResource(reader);
                if (r != null) into.add(r);
            }
            reader.endArray();
        }

        private Resource readResource(JsonReader reader) throws IOException {
            Object json = reader.readJsonValue();
            if (!(json instanceof Map)) return null;
            Class<? extends Resource> cls = types.get(((Map<?, ?>) json).get("type"));
            if (cls == null) return null;
            return (Resource) new FieldsAdapter(cls, moshi, true).read(json);
        }

        @Override
        public void toJson(JsonWriter writer, Document<?> doc) throws IOException {
            writer.beginObject();
            writer.name("data");
            if (doc instanceof ObjectDocument) {
                writeResource(writer, ((ObjectDocument<?>) doc).get());
            } else {
                writer.beginArray();
                for (Resource r : doc.data) writeResource(writer, r);
                writer.endArray();
            }
            if (!doc.included.isEmpty()) {
                writer.name("included");
                writer.beginArray();
                for (Resource r : doc.included) writeResource(writer, r);
                writer.endArray();
            }
            writer.endObject();
        }

        private void writeResource(JsonWriter writer, Resource r) throws IOException {
            if (r == null) {
                writer.nullValue();
            } else {
                new FieldsAdapter(r.getClass(), moshi, true).toJson(writer, r);
            }
        }
    }

    /**
     * Reads and writes an object's own fields. As a resource: {"type","id","attributes","relationships"},
     * HasOne/HasMany fields being relationships; otherwise a plain JSON object of the fields.
     * A field's JSON name is its @Json name, else the field name.
     */
    static final class FieldsAdapter extends JsonAdapter<Object> {
        private final Class<?> cls;
        private final Moshi moshi;
        private final boolean resource;
        private final Map<String, Field> fields = new LinkedHashMap<>();

        FieldsAdapter(Class<?> cls, Moshi moshi, boolean resource) {
            this.cls = cls;
            this.moshi = moshi;
            this.resource = resource;
            for (Class<?> c = cls; c != null && c != Object.class && c != Resource.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                    Json json = f.getAnnotation(Json.class);
                    String name = json != null ? json.name() : f.getName();
                    if (fields.containsKey(name)) continue;
                    f.setAccessible(true);
                    fields.put(name, f);
                }
            }
        }

        private JsonAdapter<Object> valueAdapter(Field f) {
            Type t = f.getGenericType();
            try {
                return moshi.adapter(t);
            } catch (IllegalArgumentException e) {
                // Kotlin classes that Moshi will not reflect on: read their fields the same way
                return new FieldsAdapter(Types.getRawType(t), moshi, false);
            }
        }

        @Override
        public Object fromJson(JsonReader reader) throws IOException {
            return read(reader.readJsonValue());
        }

        Object read(Object value) {
            if (!(value instanceof Map)) return null;
            Map<?, ?> json = (Map<?, ?>) value;
            Object obj = newInstance();
            try {
                if (resource) {
                    Object id = json.get("id");
                    ((Resource) obj).setId(id == null ? null : String.valueOf(id));
                    setFields(obj, (Map<?, ?>) json.get("attributes"), false);
                    setFields(obj, (Map<?, ?>) json.get("relationships"), true);
                } else {
                    setFields(obj, json, false);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return obj;
        }

        private void setFields(Object obj, Map<?, ?> json, boolean relationships) throws IllegalAccessException {
            if (json == null) return;
            for (Map.Entry<String, Field> e : fields.entrySet()) {
                Field f = e.getValue();
                boolean isRelationship = HasOne.class.isAssignableFrom(f.getType()) || HasMany.class.isAssignableFrom(f.getType());
                if (isRelationship != relationships || !json.containsKey(e.getKey())) continue;
                Object v = json.get(e.getKey());
                if (v == null) continue;
                if (relationships) {
                    Object linkage = v instanceof Map ? ((Map<?, ?>) v).get("data") : null;
                    if (f.getType() == HasOne.class && linkage instanceof Map) {
                        Map<?, ?> l = (Map<?, ?>) linkage;
                        f.set(obj, new HasOne<>((String) l.get("type"), String.valueOf(l.get("id"))));
                    } else if (f.getType() == HasMany.class && linkage instanceof List) {
                        HasMany<Resource> many = new HasMany<>();
                        for (Object o : (List<?>) linkage) {
                            Map<?, ?> l = (Map<?, ?>) o;
                            many.add((String) l.get("type"), String.valueOf(l.get("id")));
                        }
                        f.set(obj, many);
                    }
                } else {
                    f.set(obj, valueAdapter(f).fromJsonValue(v));
                }
            }
        }

        private Object newInstance() {
            try {
                Constructor<?> c = cls.getDeclaredConstructor();
                c.setAccessible(true);
                return c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No no-argument constructor for " + cls, e);
            }
        }

        @Override
        public void toJson(JsonWriter writer, Object value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            try {
                writer.beginObject();
                if (resource) {
                    Resource r = (Resource) value;
                    writer.name("type").value(r.getType());
                    if (r.getId() != null) writer.name("id").value(r.getId());
                    writer.name("attributes");
                    writer.beginObject();
                    writeFields(writer, value, false);
                    writer.endObject();
                    writer.name("relationships");
                    writer.beginObject();
                    writeFields(writer, value, true);
                    writer.endObject();
                } else {
                    writeFields(writer, value, false);
                }
                writer.endObject();
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private void writeFields(JsonWriter writer, Object obj, boolean relationships) throws IOException, IllegalAccessException {
            for (Map.Entry<String, Field> e : fields.entrySet()) {
                Field f = e.getValue();
                Object v = f.get(obj);
                if (v == null) continue;
                if (v instanceof HasOne) {
                    if (!relationships) continue;
                    HasOne<?> one = (HasOne<?>) v;
                    writer.name(e.getKey()).beginObject().name("data");
                    writeLink(writer, one.type, one.id);
                    writer.endObject();
                } else if (v instanceof HasMany) {
                    if (!relationships) continue;
                    writer.name(e.getKey()).beginObject().name("data").beginArray();
                    for (String[] link : ((HasMany<?>) v).links) writeLink(writer, link[0], link[1]);
                    writer.endArray().endObject();
                } else if (!relationships) {
                    writer.name(e.getKey());
                    valueAdapter(f).toJson(writer, v);
                }
            }
        }

        private static void writeLink(JsonWriter writer, String type, String id) throws IOException {
            writer.beginObject().name("type").value(type).name("id").value(id).endObject();
        }
    }

}
