/*
 * Enumerates the gate operation kinds with integer codes 0 to 22, one per constant in declaration
 * order, so each code equals that constant's ordinal. Two overloads of codeOf resolve a constant
 * from a code or from an exact name, and both return INVALID instead of null when nothing matches.
 * For every constant desc repeats the constant name.
 */
package ai.lordevo.retail.scenario.gate.domain.enumeration;

import java.io.Serializable;

public enum GateMethodType implements Serializable {
    INVALID(0, "INVALID"),
    SYSTEM_REGISTER_FACE(1, "SYSTEM_REGISTER_FACE"),
    SYSTEM_SEARCH_FACE(2, "SYSTEM_SEARCH_FACE"),
    REGISTER_FACE(3, "REGISTER_FACE"),
    SEARCH_FACE(4, "SEARCH_FACE"),
    SYSTEM_QUERY_GROUP(5, "SYSTEM_QUERY_GROUP"),
    SYSTEM_QUERY_USER(6, "SYSTEM_QUERY_USER"),
    SYSTEM_DELETE_USER(7, "SYSTEM_DELETE_USER"),
    SYSTEM_DELETE_FACE(8, "SYSTEM_DELETE_FACE"),
    SYSTEM_DELETE_GROUP(9, "SYSTEM_DELETE_GROUP"),
    SYSTEM_QUERY_DEFAULT_GROUP(10, "SYSTEM_QUERY_DEFAULT_GROUP"),
    SYSTEM_QUERY_DEFAULT_USER(11, "SYSTEM_QUERY_DEFAULT_USER"),
    SYSTEM_DELETE_DEFAULT_USER(12, "SYSTEM_DELETE_DEFAULT_USER"),
    SYSTEM_DELETE_DEFAULT_FACE(13, "SYSTEM_DELETE_DEFAULT_FACE"),
    SYSTEM_CHANGE_USER(14, "SYSTEM_CHANGE_USER"),
    SYSTEM_SEARCH_VISITOR(15, "SYSTEM_SEARCH_VISITOR"),
    SYSTEM_REGISTER_VISITOR(16, "SYSTEM_REGISTER_VISITOR"),
    SYSTEM_COMPARE_VISITOR(17, "SYSTEM_COMPARE_VISITOR"),
    SYSTEM_MERGE_VISITOR(18, "SYSTEM_MERGE_VISITOR"),
    SYSTEM_QUERY_GROUP_CONFIG(19, "SYSTEM_QUERY_GROUP_CONFIG"),
    SYSTEM_SYNC_VISITOR_RECORD(20, "SYSTEM_SYNC_VISITOR_RECORD"),
    SYSTEM_QUERY_VISITOR_META(21, "SYSTEM_QUERY_VISITOR_META"),
    SYSTEM_CLEAR_VISITOR(22, "SYSTEM_CLEAR_VISITOR");
    /**
     * Boxed code, compared with equals in codeOf, so lookups match by value even for codes outside
     * the Integer cache range.
     */
    private Integer code;
    private String desc;

    GateMethodType(Integer code, String desc) {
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
     * Linear scan over all 23 constants. A code of 15 returns SYSTEM_SEARCH_VISITOR, while null,
     * -1 or 23 return INVALID.
     */
    public static GateMethodType codeOf(Integer code) {
        for (GateMethodType type : GateMethodType.values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return INVALID;
    }

    /**
     * Despite the name codeOf, this overload matches name() exactly and case-sensitively, so
     * "search_face" returns INVALID. A literal null argument is ambiguous between the two
     * overloads and does not compile.
     */
    public static GateMethodType codeOf(String name) {
        for (GateMethodType type : GateMethodType.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return INVALID;
    }
}
