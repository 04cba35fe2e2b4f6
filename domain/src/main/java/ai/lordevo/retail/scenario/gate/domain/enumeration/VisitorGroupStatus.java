/*
 * Resolves visitor group states from integer codes or constant names, and both lookups return
 * INVALID rather than null when nothing matches.
 */
package ai.lordevo.retail.scenario.gate.domain.enumeration;

import java.io.Serializable;

public enum VisitorGroupStatus implements Serializable {
    INVALID(0, "INVALID"),
    IDLE(1, "IDLE"),
    MERGE(2, "MERGE");

    private Integer code;
    private String desc;

    VisitorGroupStatus(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Compares the boxed code with equals in declaration order: 1 returns IDLE, 2 returns MERGE,
     * and null or any other value returns INVALID.
     */
    public static VisitorGroupStatus codeOf(Integer code) {
        for (VisitorGroupStatus visitorGroupStatus : VisitorGroupStatus.values()) {
            if (visitorGroupStatus.code.equals(code)) {
                return visitorGroupStatus;
            }
        }
        return INVALID;
    }

    /**
     * Case-sensitive match on name(), so "idle" or a null name resolves to INVALID rather than
     * throwing.
     */
    public static VisitorGroupStatus nameOf(String name) {
        for (VisitorGroupStatus visitorGroupStatus : VisitorGroupStatus.values()) {
            if (visitorGroupStatus.name().equals(name)) {
                return visitorGroupStatus;
            }
        }
        return INVALID;
    }
}
