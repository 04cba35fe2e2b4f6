/*
 * Resolves group kinds from integer codes or constant names through two codeOf overloads, each
 * returning INVALID when nothing matches.
 */
package ai.lordevo.retail.scenario.gate.domain.enumeration;

import java.io.Serializable;

public enum GroupType implements Serializable {
    INVALID(0, "INVALID"),
    TEMP(1, "TEMP"),
    DEFAULT(2, "DEFAULT"),
    DEFINE(3, "DEFINE");

    private Integer code;
    private String desc;

    GroupType(Integer code, String desc) {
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
     * A code of 2 returns DEFAULT, while null or any code outside 0 to 3 returns INVALID.
     */
    public static GroupType codeOf(Integer code) {
        for (GroupType type : GroupType.values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return INVALID;
    }

    /**
     * This overload compares with name() rather than the code, and case matters, so "temp" yields
     * INVALID.
     */
    public static GroupType codeOf(String name) {
        for (GroupType type : GroupType.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return INVALID;
    }
}
