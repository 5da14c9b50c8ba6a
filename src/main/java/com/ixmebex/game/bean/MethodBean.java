/*
 * Holds the fields parsed from a JSON payload sent through callAndroid. cbMessageCentre and
 * cbMethod name where callBack sends the answer, and value carries the main argument, such as a
 * comma-separated permission list. The other fields hold extra payload data as plain getters and
 * setters, with no checks; any field absent from the JSON stays null.
 */
package com.ixmebex.game.bean;

/**
 * 方法类
 */

public class MethodBean {

    //sdk回调值
    private String cbMessageCentre;
    /**
     * When this is null, callBack still forwards it to the callback unchanged.
     */
    private String cbMethod;

    /**
     * requestPermissions treats null or empty here as "use its default permission set".
     */
    private String value;
    private String code;
    private String event;

    /**
     * The four share fields travel together in one payload.
     */
    private String shareType;
    private String shareTitle;
    private String shareContent;
    private String sharePath;

    public String getCbMessageCentre() {
        return cbMessageCentre;
    }

    public void setCbMessageCentre(String cbMessageCentre) {
        this.cbMessageCentre = cbMessageCentre;
    }

    public String getCbMethod() {
        return cbMethod;
    }

    public void setCbMethod(String cbMethod) {
        this.cbMethod = cbMethod;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getSharePath() {
        return sharePath;
    }

    public void setSharePath(String sharePath) {
        this.sharePath = sharePath;
    }
}
