// Stand-in for pjsua2 (org.pjsip.pjsua2, the SWIG binding over the native pjsip SIP stack), which no registry serves: an object that can be saved to and read from a ContainerNode.
package org.pjsip.pjsua2;

public abstract class PersistentObject {
    public abstract void readObject(ContainerNode node) throws Exception;

    public abstract void writeObject(ContainerNode node) throws Exception;
}
