// Stand-in for pjsua2 (org.pjsip.pjsua2, the SWIG binding over the native pjsip SIP stack), which no registry serves: a conference-bridge audio port; its transmit links are kept as a set.
package org.pjsip.pjsua2;

public class AudioMedia {
    private final java.util.Set<AudioMedia> sinks = new java.util.HashSet<>();

    public void startTransmit(AudioMedia sink) { sinks.add(sink); }
    public void stopTransmit(AudioMedia sink) { sinks.remove(sink); }
    public boolean isTransmittingTo(AudioMedia sink) { return sinks.contains(sink); }
}
