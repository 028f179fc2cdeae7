/*
 * Holds a bid tab's integer status and a long timer, and maps the status to a Chinese label; the
 * timer is only stored and returned.
 */
package com.dravino.jiajiahuan.bean.bid;

public class BidTimerTabBean {
    private int status;
    private long timer;

    public int getStatus() {
        return status;
    }

    /**
     * Status 0 gives 已结束 and 1 gives 竞购中. Any other value, such as 2 or -1, falls through to 待开始.
     */
    public String getStatusText() {
        String text;
        switch (status) {
            case 0:
                text = "已结束";
                break;
            case 1:
                text = "竞购中";
                break;
            default:
                text = "待开始";
                break;
        }
        return text;
    }

    public long getTimer() {
        return timer;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimer(long timer) {
        this.timer = timer;
    }
}
