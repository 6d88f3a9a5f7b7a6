/*
 * Mutable holder for three strings, picUrl, toUrl and urlTitle, with plain getters and setters;
 * nothing is validated, and each value stays null until set.
 */
package com.cloud.oa.mvp.model.entity;

public class BannerModel {
    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getToUrl() {
        return toUrl;
    }

    public void setToUrl(String toUrl) {
        this.toUrl = toUrl;
    }

    public String getUrlTitle() {
        return urlTitle;
    }

    public void setUrlTitle(String urlTitle) {
        this.urlTitle = urlTitle;
    }

    private String picUrl;
    private  String toUrl;
    private  String urlTitle;

}
