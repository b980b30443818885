// Stand-in for the vivo ad SDK (no ad service is reached here): the link back to the app after an ad.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    private final String backUrl;
    private final String buttonName;

    public BackUrlInfo(String backUrl, String buttonName) {
        this.backUrl = backUrl;
        this.buttonName = buttonName;
    }
}
