// Stand-in for pjsua2 (org.pjsip.pjsua2, the SWIG binding over the native pjsip SIP stack), which no registry serves: a log record handed to a LogWriter.
package org.pjsip.pjsua2;

public class LogEntry {
    private final int level;
    private final String msg;

    public LogEntry(int level, String msg) {
        this.level = level;
        this.msg = msg;
    }

    public int getLevel() { return level; }
    public String getMsg() { return msg; }
}
