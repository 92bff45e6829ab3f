// Stand-in for pjsua2 (org.pjsip.pjsua2, the SWIG binding over the native pjsip SIP stack), which no registry serves: a call's media streams.
package org.pjsip.pjsua2;

public class CallMediaInfoVector {
    private final java.util.List<CallMediaInfo> items = new java.util.ArrayList<>();

    public long size() { return items.size(); }
    public CallMediaInfo get(int i) { return items.get(i); }
    public void add(CallMediaInfo info) { items.add(info); }
}
