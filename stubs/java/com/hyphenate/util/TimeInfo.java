// Stands in for com.hyphenate.util.TimeInfo of Easemob's chat SDK (hyphenate-chat), which needs a
// native library and Easemob's server: a start and end time, which ease-im-kit's EaseDateUtils
// fills to decide how a message time is shown (today, yesterday, ...).
package com.hyphenate.util;

public class TimeInfo {

    private long startTime;
    private long endTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
