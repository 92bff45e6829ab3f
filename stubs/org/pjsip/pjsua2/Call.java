// Stand-in for pjsua2 (org.pjsip.pjsua2, the SWIG binding over the native pjsip SIP stack), which no registry serves: a call: answering with 200 confirms it with one active audio stream, a 1xx keeps it ringing, any other code or hangup disconnects it; each change is reported through onCallState (and onCallMediaState).
package org.pjsip.pjsua2;

public class Call {
    private final int id;
    private final String remoteUri;
    private pjsip_inv_state state;
    private final CallMediaInfoVector media = new CallMediaInfoVector();
    private final AudioMedia audio = new AudioMedia();
    private boolean deleted;

    public Call(Account account, int callId) {
        this.id = callId;
        String uri = null;
        try {
            uri = Endpoint.instance().remoteUri(callId);
        } catch (Exception ignored) {
        }
        this.remoteUri = uri;
        this.state = uri != null ? pjsip_inv_state.PJSIP_INV_STATE_INCOMING : pjsip_inv_state.PJSIP_INV_STATE_NULL;
    }

    public int getId() {
        return id;
    }

    public CallInfo getInfo() throws Exception {
        if (deleted) throw new Exception("Call deleted");
        return new CallInfo(remoteUri, state, media);
    }

    public void answer(CallOpParam prm) throws Exception {
        if (deleted || state == pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED) throw new Exception("Call ended");
        int code = prm.getStatusCode().swigValue();
        if (code / 100 == 1) {
            state = pjsip_inv_state.PJSIP_INV_STATE_EARLY;
            onCallState(new OnCallStateParam());
        } else if (code / 100 == 2) {
            state = pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED;
            media.add(new CallMediaInfo(pjmedia_type.PJMEDIA_TYPE_AUDIO, pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE));
            onCallState(new OnCallStateParam());
            onCallMediaState(new OnCallMediaStateParam());
        } else {
            hangup(prm);
        }
    }

    public void hangup(CallOpParam prm) throws Exception {
        if (deleted) throw new Exception("Call deleted");
        state = pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED;
        onCallState(new OnCallStateParam());
    }

    public AudioMedia getMedia(long index) throws Exception {
        if (index < 0 || index >= media.size()) throw new Exception("No media " + index);
        return audio;
    }

    /**
     * Only the deleted check runs; op and param are ignored and no video stream is added or
     * changed, unlike pjsua2, where this performs the requested video stream operation.
     */
    public void vidSetStream(pjsua_call_vid_strm_op op, CallVidSetStreamParam param) throws Exception {
        if (deleted) throw new Exception("Call deleted");
    }

    public String dump(boolean withMedia, String indent) {
        return indent + "Call " + id + " " + remoteUri + " " + state + (withMedia ? " media: " + media.size() : "");
    }

    public void delete() {
        deleted = true;
    }

    public void onCallState(OnCallStateParam prm) {
    }

    public void onCallMediaState(OnCallMediaStateParam prm) {
    }
}
