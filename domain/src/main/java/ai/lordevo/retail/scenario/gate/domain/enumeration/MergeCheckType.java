/*
 * Resolves merge review states from integer codes or constant names, and both lookups return
 * INVALID instead of null when the input is null or unmatched.
 */
package ai.lordevo.retail.scenario.gate.domain.enumeration;

import java.io.Serializable;

public enum MergeCheckType implements Serializable {
    INVALID(0, "INVALID"),
    UNMARKED(1, "UNMARKED"),
    MERGE(2, "MERGE"),
    UN_MERGE(3, "UN_MERGE");
    private Integer code;
    private String desc;

    MergeCheckType(Integer code, String desc) {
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
     * A code of 3 returns UN_MERGE, while null, 4 or any other unmatched value returns INVALID,
     * which also owns code 0.
     */
    public static MergeCheckType codeOf(Integer code) {
        for (MergeCheckType type : MergeCheckType.values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return INVALID;
    }

    /**
     * The match is exact against name(), so "UN_MERGE" resolves but "UNMERGE" or "un_merge" fall
     * back to INVALID.
     */
    public static MergeCheckType nameOf(String name) {
        for (MergeCheckType type : MergeCheckType.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return INVALID;
    }
}
