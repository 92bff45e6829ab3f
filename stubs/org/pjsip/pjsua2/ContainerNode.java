// Stand-in for pjsua2 (org.pjsip.pjsua2, the SWIG binding over the native pjsip SIP stack), which no registry serves: an in-memory settings tree (named values, containers and arrays, read back in order).
package org.pjsip.pjsua2;

public class ContainerNode {
    private final java.util.List<Object[]> entries = new java.util.ArrayList<>();
    private int cursor;

    public boolean hasUnread() {
        return cursor < entries.size();
    }

    private Object next(String name) throws Exception {
        for (int i = cursor; i < entries.size(); i++) {
            Object[] e = entries.get(i);
            if (name.equals(e[0])) {
                cursor = i + 1;
                return e[1];
            }
        }
        throw new Exception("No entry " + name);
    }

    public ContainerNode readContainer(String name) throws Exception {
        return (ContainerNode) next(name);
    }

    public ContainerNode readArray(String name) throws Exception {
        return (ContainerNode) next(name);
    }

    public String readString(String name) throws Exception {
        return (String) next(name);
    }

    public ContainerNode writeNewContainer(String name) {
        ContainerNode n = new ContainerNode();
        entries.add(new Object[]{name, n});
        return n;
    }

    public ContainerNode writeNewArray(String name) {
        return writeNewContainer(name);
    }

    public void writeString(String name, String value) {
        entries.add(new Object[]{name, value});
    }
}
