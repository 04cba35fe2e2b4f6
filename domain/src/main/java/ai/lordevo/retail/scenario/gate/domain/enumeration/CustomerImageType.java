/*
 * Resolves customer image kinds from integer codes or constant names, and both lookups return
 * INVALID rather than null when the input matches no constant.
 */
package ai.lordevo.retail.scenario.gate.domain.enumeration;

public enum CustomerImageType {
    INVALID(0, "INVALID"),
    ORIGIN(1, "ORIGIN"),
    NON_ORIGIN(2, "NON_ORIGIN");

    private Integer code;
    private String desc;

    CustomerImageType(Integer code, String desc) {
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
     * Walks all three constants linearly, so a code of 1 returns ORIGIN while null, 3 or a
     * negative value return INVALID.
     */
    public static CustomerImageType codeOf(Integer code) {
        for (CustomerImageType customerImageType : CustomerImageType.values()) {
            if (customerImageType.code.equals(code)) {
                return customerImageType;
            }
        }
        return INVALID;
    }

    /**
     * Exact, case-sensitive comparison with name(), so "NON_ORIGIN" matches but "non_origin" or
     * "NON-ORIGIN" give INVALID.
     */
    public static CustomerImageType nameOf(String name) {
        for (CustomerImageType customerImageType : CustomerImageType.values()) {
            if (customerImageType.name().equals(name)) {
                return customerImageType;
            }
        }
        return INVALID;
    }
}
