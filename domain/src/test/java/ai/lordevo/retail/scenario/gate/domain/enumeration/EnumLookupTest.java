/*
 * Checks the lookup helpers of eight gate enums. Every constant must come back, as the same
 * instance, from its own code and from its name. Unknown, null or wrongly cased input must give
 * that enum's INVALID constant instead of null or an exception. Most enums look names up through
 * nameOf. CustomerType, GateMethodType and GroupType instead overload codeOf with a String.
 */
package ai.lordevo.retail.scenario.gate.domain.enumeration;

import static org.junit.Assert.*;

import org.junit.Test;

public class EnumLookupTest {

    @Test
    public void everyConstantIsFoundByCodeAndName() {
        // Looping over values() covers new constants automatically, and two constants sharing a
        // code would fail assertSame.
        for (CorrectionType type : CorrectionType.values()) {
            assertSame(type, CorrectionType.codeOf(type.getCode()));
            assertSame(type, CorrectionType.nameOf(type.name()));
        }
        for (CustomerImageStatus type : CustomerImageStatus.values()) {
            assertSame(type, CustomerImageStatus.codeOf(type.getCode()));
            assertSame(type, CustomerImageStatus.nameOf(type.name()));
        }
        for (CustomerImageType type : CustomerImageType.values()) {
            assertSame(type, CustomerImageType.codeOf(type.getCode()));
            assertSame(type, CustomerImageType.nameOf(type.name()));
        }
        for (CustomerType type : CustomerType.values()) {
            // For this enum the String overload of codeOf does the name lookup.
            assertSame(type, CustomerType.codeOf(type.getCode()));
            assertSame(type, CustomerType.codeOf(type.name()));
        }
        for (GateMethodType type : GateMethodType.values()) {
            assertSame(type, GateMethodType.codeOf(type.getCode()));
            assertSame(type, GateMethodType.codeOf(type.name()));
        }
        for (GroupType type : GroupType.values()) {
            assertSame(type, GroupType.codeOf(type.getCode()));
            assertSame(type, GroupType.codeOf(type.name()));
        }
        for (MergeCheckType type : MergeCheckType.values()) {
            assertSame(type, MergeCheckType.codeOf(type.getCode()));
            assertSame(type, MergeCheckType.nameOf(type.name()));
        }
        for (VisitorGroupStatus type : VisitorGroupStatus.values()) {
            assertSame(type, VisitorGroupStatus.codeOf(type.getCode()));
            assertSame(type, VisitorGroupStatus.nameOf(type.name()));
        }
    }

    @Test
    public void unknownCodesAndNamesFallBackToInvalid() {
        // Declared as Integer so that the null resolves to the Integer overload. A bare null would
        // be ambiguous where codeOf also takes a String.
        Integer none = null;
        assertSame(CorrectionType.INVALID, CorrectionType.codeOf(none));
        // Names are matched case-sensitively: "merge" does not find MERGE.
        assertSame(CorrectionType.INVALID, CorrectionType.nameOf("merge"));
        // 9 is a code that no constant uses, so the lookup falls back to INVALID.
        assertSame(CustomerImageStatus.INVALID, CustomerImageStatus.codeOf(9));
        assertSame(CustomerImageStatus.INVALID, CustomerImageStatus.nameOf(null));
        assertSame(CustomerImageType.INVALID, CustomerImageType.codeOf(9));
        assertSame(CustomerImageType.INVALID, CustomerImageType.nameOf("origin"));
        assertSame(CustomerType.INVALID, CustomerType.codeOf(none));
        assertSame(CustomerType.INVALID, CustomerType.codeOf("special"));
        // Both the number and the lower-case name are unknown to GateMethodType.
        assertSame(GateMethodType.INVALID, GateMethodType.codeOf(23));
        assertSame(GateMethodType.INVALID, GateMethodType.codeOf("system_clear_visitor"));
        assertSame(GroupType.INVALID, GroupType.codeOf(none));
        assertSame(GroupType.INVALID, GroupType.codeOf("temp"));
        assertSame(MergeCheckType.INVALID, MergeCheckType.codeOf(9));
        assertSame(MergeCheckType.INVALID, MergeCheckType.nameOf("merge"));
        assertSame(VisitorGroupStatus.INVALID, VisitorGroupStatus.codeOf(9));
        assertSame(VisitorGroupStatus.INVALID, VisitorGroupStatus.nameOf(null));
    }
}
