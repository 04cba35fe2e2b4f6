/*
 * Maps integer codes and exact constant names to correction kinds, and both lookups fall back to
 * INVALID rather than returning null.
 */
package ai.lordevo.retail.scenario.gate.domain.enumeration;

public enum CorrectionType {
    INVALID(0, "INVALID"),
    SYSTEM(1, "SYSTEM"),
    MERGE(2, "MERGE");

    private Integer code;
    private String desc;

    CorrectionType(Integer code, String desc) {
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
     * Scans values() in declaration order and compares with equals on the boxed code, so a null or
     * unmatched code (for example 7) gives INVALID, and so does 0.
     */
    public static CorrectionType codeOf(Integer code) {
        for (CorrectionType correctionType : CorrectionType.values()) {
            if (correctionType.code.equals(code)) {
                return correctionType;
            }
        }
        return INVALID;
    }

    /**
     * Matching is exact and case-sensitive against name(), so "merge" or null both fall back to
     * INVALID.
     */
    public static CorrectionType nameOf(String name) {
        for (CorrectionType correctionType : CorrectionType.values()) {
            if (correctionType.name().equals(name)) {
                return correctionType;
            }
        }
        return INVALID;
    }
}
