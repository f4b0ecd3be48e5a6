package com.file.manager.listener;

/**
 * A file of the index's document, download and APK lists: its name (nonce), the folder it lies in
 * (session) and its absolute path (token).
 */
public class TextPayload {
    private String nonce;
    private String session;
    private String token;

    public TextPayload(String nonce, String session, String token) {
        this.nonce = nonce;
        this.session = session;
        this.token = token;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getSession() {
        return session;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
