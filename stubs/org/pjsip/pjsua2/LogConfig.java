// Stand-in for pjsua2 (org.pjsip.pjsua2, the SWIG binding over the native pjsip SIP stack), which no registry serves: the log settings: writer and level.
package org.pjsip.pjsua2;

public class LogConfig {
    private LogWriter writer;
    private int level = 5;

    public void setWriter(LogWriter writer) { this.writer = writer; }
    public LogWriter getWriter() { return writer; }
    public void setLevel(int level) { this.level = level; }
    public int getLevel() { return level; }
}
