/*
 * Mutable bean carrying a node id, a date string, a last merge timestamp and a merge interval. It
 * has no constructor logic or validation, so every field stays null until its setter is called.
 */
package ai.lordevo.retail.scenario.gate.domain.msg;

public class VisitorMergeMsg {

    private String nodeId;
    private String date;
    /**
     * Boxed Long, so an unset value reads as null rather than 0, and callers must check for null
     * before unboxing.
     */
    private Long lastMergeGmt;
    private Long mergeInterval;

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Long getLastMergeGmt() {
        return lastMergeGmt;
    }

    public void setLastMergeGmt(Long lastMergeGmt) {
        this.lastMergeGmt = lastMergeGmt;
    }

    public Long getMergeInterval() {
        return mergeInterval;
    }

    public void setMergeInterval(Long mergeInterval) {
        this.mergeInterval = mergeInterval;
    }
}
