/*
 * Holds one embed link filled in through setters; only its host and URL can be read back, and they
 * are printed as a host-and-URL line.
 */
package com.bralero.dday.model;

public class Link {
    private String quality, url, host, infoTwo;
    private int colorCode, colorTwo;

    public String getUrl() {
        return url;
    }

    public String getHost() {
        return host;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setInfoTwo(String infoTwo) {
        this.infoTwo = infoTwo;
    }

    public void setColorCode(int colorCode) {
        this.colorCode = colorCode;
    }

    public void setColorTwo(int colorTwo) {
        this.colorTwo = colorTwo;
    }
}
