// Stand-in for pjsua2 (org.pjsip.pjsua2, the SWIG binding over the native pjsip SIP stack), which no registry serves: the library instance: create/init/start, thread registration, call ids and the sound device ports. There is no network: the registrar and the door panel are the device side (see Account.create and Account.receiveCall).
package org.pjsip.pjsua2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Endpoint {
    private static Endpoint instance;
    private boolean started;
    private LogWriter writer;
    private int level;
    private int nextCallId;
    private final Map<Integer, String> remoteUris = new HashMap<>();
    private final Set<Thread> threads = new HashSet<>();
    private final AudDevManager audDevManager = new AudDevManager();

    public static Endpoint instance() throws Exception {
        if (instance == null) throw new Exception("Library not created");
        return instance;
    }

    public void libCreate() throws Exception {
        if (instance != null) throw new Exception("Library already created");
        instance = this;
        threads.add(Thread.currentThread());
    }

    /**
     * Only the log writer and level are taken; pjsua2 also applies the UA and media settings of
     * EpConfig here.
     */
    public void libInit(EpConfig config) throws Exception {
        if (instance != this) throw new Exception("Library not created");
        writer = config.getLogConfig().getWriter();
        level = config.getLogConfig().getLevel();
        log(3, "pjsua2 stand-in initialised");
    }

    /**
     * No socket is opened and the type's ordinal is returned as the id; pjsua2 binds a transport
     * on the configured port and returns that transport's id.
     */
    public int transportCreate(pjsip_transport_type_e type, TransportConfig config) throws Exception {
        if (instance != this) throw new Exception("Library not created");
        log(4, "transport " + type + " on port " + config.getPort());
        return type.ordinal();
    }

    public void libStart() throws Exception {
        if (instance != this) throw new Exception("Library not created");
        started = true;
    }

    boolean isStarted() {
        return started;
    }

    public void libRegisterThread(String name) {
        threads.add(Thread.currentThread());
    }

    public boolean libIsThreadRegistered() {
        return threads.contains(Thread.currentThread());
    }

    public void libDestroy() {
        started = false;
        remoteUris.clear();
        if (instance == this) instance = null;
    }

    public AudDevManager audDevManager() {
        return audDevManager;
    }

    int newCall(String remoteUri) {
        int id = nextCallId++;
        remoteUris.put(id, remoteUri);
        return id;
    }

    String remoteUri(int callId) {
        return remoteUris.get(callId);
    }

    void log(int lvl, String msg) {
        if (writer != null && lvl <= level) writer.write(new LogEntry(lvl, msg));
    }
}
