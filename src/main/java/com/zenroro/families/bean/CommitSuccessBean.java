/*
 * Serializable holder of texts for a toolbar title, a notice title and content, and a button
 * label, plus an int fromId, each with a plain getter and setter.
 */
package com.zenroro.families.bean;

import java.io.Serializable;

public class CommitSuccessBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = 2424018431051497366L;
    private String toolbarTitle;//标题
    private String noticeTitle; //提醒标题
    private String noticeContent; //提醒内容
    private String btnContent; //按钮的文字

    /**
     * Nothing here restricts its values; it is 0 when unset.
     */
    private int fromId; //来源

    public String getToolbarTitle() {
        return toolbarTitle;
    }

    public void setToolbarTitle(String toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getBtnContent() {
        return btnContent;
    }

    public void setBtnContent(String btnContent) {
        this.btnContent = btnContent;
    }

    public int getFromId() {
        return fromId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    /**
     * Static, so it belongs to the class rather than to any instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
