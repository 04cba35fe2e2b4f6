/*
 * Translates integer codes and constant names into customer image states, and both lookups return
 * INVALID, never null, when nothing matches.
 */
package ai.lordevo.retail.scenario.gate.domain.enumeration;

public enum CustomerImageStatus {
    INVALID(0, "INVALID"),
    SAVE(1, "SAVE"),
    DELETE(2, "DELETE");

    private Integer code;
    private String desc;

    CustomerImageStatus(Integer code, String desc) {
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
     * Uses equals on the stored Integer, which keeps the match by value rather than by reference:
     * a null argument never matches, so it resolves to INVALID like any unknown code.
     */
    public static CustomerImageStatus codeOf(Integer code) {
        for (CustomerImageStatus customerImageStatus : CustomerImageStatus.values()) {
            if (customerImageStatus.code.equals(code)) {
                return customerImageStatus;
            }
        }
        return INVALID;
    }

    /**
     * Compares against the exact declared name, so "DELETE" resolves but "delete" or " DELETE"
     * give INVALID.
     */
    public static CustomerImageStatus nameOf(String name) {
        for (CustomerImageStatus customerImageStatus : CustomerImageStatus.values()) {
            if (customerImageStatus.name().equals(name)) {
                return customerImageStatus;
            }
        }
        return INVALID;
    }
}
