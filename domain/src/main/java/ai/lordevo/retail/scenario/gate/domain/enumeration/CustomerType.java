/*
 * Resolves customer kinds from an integer code or a constant name through two overloads of codeOf,
 * each falling back to INVALID.
 */
package ai.lordevo.retail.scenario.gate.domain.enumeration;

import java.io.Serializable;

public enum CustomerType implements Serializable {
    INVALID(0, "INVALID"),
    SPECIAL(1, "SPECIAL"),
    STRANGER(2, "STRANGER"),
    NEW(3, "NEW");
    private Integer code;
    private String desc;

    CustomerType(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return this.code;
    }

    public String getDesc() {
        return this.desc;
    }

    /**
     * A null or unknown Integer gives INVALID, because equals on the stored code never matches it.
     */
    public static CustomerType codeOf(Integer code) {
        for (CustomerType type : CustomerType.values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return INVALID;
    }

    /**
     * Looks up by name(), not by code. A bare codeOf(null) call does not compile, because it
     * matches both overloads.
     */
    public static CustomerType codeOf(String name) {
        for (CustomerType type : CustomerType.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return INVALID;
    }
}
